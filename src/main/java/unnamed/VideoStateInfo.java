/*
 * Nano protobuf message nested as field 8 of VideoSessionEvent, with just two fields: an
 * enum-checked int32 kind (field 1) and a nested VideoErrorInfo (field 2). mergeFrom fills them
 * from tags 8 and 18. Everything else, including a kind that EnumValidator rejects, is kept as
 * unknown data, which writeTo emits after the known fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class VideoStateInfo extends ExtendableMessageNano<VideoStateInfo> {

    private Integer kind = null;

    private VideoErrorInfo error = null;

    public VideoStateInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (this.kind != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
        }
        if (this.error != null) {
            // Includes the nested length prefix, e.g. an error holding only code 3 costs 1 + 1 + 2
            // = 4 bytes.
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.error);
        }

        return size;
    }

    @Override
    public final VideoStateInfo mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Recorded before the value is read so the catch can rewind onto it.
                    final int position = input.getPosition();
                    try {
                        this.kind = EnumValidator.validate(input.readInt32());
                        break;
                    }
                    catch (IllegalArgumentException exception) {
                        // Invalid enum value: keep it as an unknown field
                        input.rewindToPosition(position);
                        // Stores the rejected varint with tag 8 as unknown data; kind is not
                        // touched.
                        storeUnknownField(input, tag);
                        break;
                    }
                case 18:
                    // Created on the first tag 18 and merged into afterwards, so later entries
                    // update it rather than replace it.
                    if (this.error == null) {
                        this.error = new VideoErrorInfo();
                    }
                    input.readMessage(this.error);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (this.kind != null) {
            output.writeInt32(1, this.kind);
        }
        if (this.error != null) {
            output.writeMessage(2, this.error);
        }

        super.writeTo(output);
    }
}
