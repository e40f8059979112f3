/*
 * Nano protobuf message with an enum-checked int32 kind (field 1), a nested VideoErrorInfo (field
 * 2) and a nested IntRangeMessage range (field 3). mergeFrom routes each tag to its field. A kind
 * that EnumValidator rejects, and every unrecognised field, go into unknown data instead. writeTo
 * emits the set fields in field-number order and then that unknown data, and computeSerializedSize
 * mirrors it byte for byte. VideoSessionEvent nests it as field 9.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class VideoEventInfo extends ExtendableMessageNano<VideoEventInfo> {
    private Integer kind = null;

    private VideoErrorInfo errorInfo = null;

    private IntRangeMessage range = null;

    public VideoEventInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (this.kind != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
        }
        if (this.errorInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.errorInfo);
        }
        if (this.range != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.range);
        }

        return size;
    }

    @Override
    public final VideoEventInfo mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Taken once the tag is consumed, so rewinding lands on the kind's first value
                    // byte.
                    final int position = input.getPosition();
                    try {
                        this.kind = EnumValidator.validate(input.readInt32());
                        break;
                    }
                    catch (IllegalArgumentException exception) {
                        // Invalid enum value: keep it as an unknown field
                        input.rewindToPosition(position);
                        // Stores the rejected varint under tag 8; kind is left as it was, null if
                        // never set.
                        storeUnknownField(input, tag);
                        break;
                    }
                case 18:
                    // Created on first sight and merged into afterwards, so two field-2 entries
                    // combine instead of the second replacing the first.
                    if (this.errorInfo == null) {
                        this.errorInfo = new VideoErrorInfo();
                    }
                    input.readMessage(this.errorInfo);
                    break;
                // Tag 26 is field 3, length-delimited (3 << 3 | 2).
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
        if (this.errorInfo != null) {
            output.writeMessage(2, this.errorInfo);
        }
        if (this.range != null) {
            output.writeMessage(3, this.range);
        }

        super.writeTo(output);
    }
}
