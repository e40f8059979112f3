/*
 * Nano protobuf message nested as field 7 of VideoSessionEvent, with the same three-field shape as
 * VideoEventInfo and VideoRequestInfo. Its fields are kind as an enum-checked int32 (field 1),
 * error as a VideoErrorInfo (field 2) and range as an IntRangeMessage (field 3). A kind that
 * EnumValidator.validate rejects never reaches the kind field. It is kept with any unrecognised
 * field as unknown data, which writeTo appends after the known fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class VideoLoadInfo extends ExtendableMessageNano<VideoLoadInfo> {

    /**
     * Null until an accepted value is parsed or set, and skipped in size and output while null.
     */
    private Integer kind = null;

    private VideoErrorInfo error = null;

    private IntRangeMessage range = null;

    public VideoLoadInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (this.kind != null) {
            // Example: kind 2 adds 2 bytes, tag 8 and a one-byte varint.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
        }
        if (this.error != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.error);
        }
        if (this.range != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.range);
        }

        return size;
    }

    @Override
    public final VideoLoadInfo mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Saved after the tag so the rejected path can step back to the value's first
                    // byte.
                    final int position = input.getPosition();
                    try {
                        this.kind = EnumValidator.validate(input.readInt32());
                        break;
                    }
                    catch (IllegalArgumentException exception) {
                        // Invalid enum value: keep it as an unknown field
                        input.rewindToPosition(position);
                        // Keeps the rejected varint as unknown data under tag 8.
                        storeUnknownField(input, tag);
                        break;
                    }
                case 18:
                    // Merging into an existing error means a second field-2 entry updates it
                    // instead of replacing it.
                    if (this.error == null) {
                        this.error = new VideoErrorInfo();
                    }
                    input.readMessage(this.error);
                    break;
                case 26:
                    if (this.range == null) {
                        this.range = new IntRangeMessage();
                    }
                    input.readMessage(this.range);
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
        if (this.range != null) {
            output.writeMessage(3, this.range);
        }

        super.writeTo(output);
    }
}
