/*
 * Nano protobuf message nested as field 10 of VideoSessionEvent, holding an enum-checked kind, a
 * VideoErrorInfo and an IntRangeMessage as fields 1, 2 and 3. Each field is optional, and null
 * leaves it out of both computeSerializedSize and writeTo. Those two walk the fields in the same
 * order, so the counted and written bytes agree. Parsing keeps rejected kinds and unknown tags as
 * unknown data.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class VideoRequestInfo extends ExtendableMessageNano<VideoRequestInfo> {

    private Integer kind = null;

    private VideoErrorInfo error = null;

    /**
     * Field 3, parsed from tag 26 into an IntRangeMessage that is created once and merged into on
     * each later occurrence.
     */
    private IntRangeMessage range = null;

    public VideoRequestInfo() {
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
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.error);
        }
        // Example: a range holding minValue 0 and maxValue 10 serializes to 4 bytes, so this adds
        // 1 + 1 + 4 = 6.
        if (this.range != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.range);
        }

        return size;
    }

    @Override
    public final VideoRequestInfo mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Taken after tag 8 so a rejected value can be re-read from its start.
                    final int position = input.getPosition();
                    try {
                        this.kind = EnumValidator.validate(input.readInt32());
                        break;
                    }
                    catch (IllegalArgumentException exception) {
                        // Invalid enum value: keep it as an unknown field
                        input.rewindToPosition(position);
                        // The rejected kind goes to unknown data; the field keeps its previous
                        // value.
                        storeUnknownField(input, tag);
                        break;
                    }
                case 18:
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
                    // A false result from storeUnknownField ends parsing and returns what was read
                    // so far.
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
