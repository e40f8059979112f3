/*
 * Nano protobuf message nested as field 6 of VideoSessionEvent. Its fields 1 to 6 are an
 * enum-checked kind, a VideoErrorInfo, int32 startMs, endMs and count, and an int64 timestamp;
 * none of the values is derived from another. Parsing uses the same tag dispatch as its siblings.
 * Rejected kinds and unrecognised tags are kept as unknown data, which writeTo appends last.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class VideoSessionStats extends ExtendableMessageNano<VideoSessionStats> {

    private Integer kind = null;

    private VideoErrorInfo error = null;

    private Integer startMs = null;

    private Integer endMs = null;

    private Integer count = null;

    /**
     * Field 6, encoded as an int64 varint; a negative value takes 10 bytes plus the tag byte.
     */
    private Long timestamp = null;

    public VideoSessionStats() {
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
        if (this.startMs != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.startMs);
        }
        if (this.endMs != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.endMs);
        }
        if (this.count != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.count);
        }
        if (this.timestamp != null) {
            // Example: timestamp 1 costs 2 bytes here, since tag 48 fits in one byte, unlike field
            // 20 of VideoSessionEvent.
            size += CodedOutputByteBufferNano.computeInt64Size(6, this.timestamp);
        }

        return size;
    }

    @Override
    public final VideoSessionStats mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // The position after tag 8, where the kind's value starts.
                    final int position = input.getPosition();
                    try {
                        this.kind = EnumValidator.validate(input.readInt32());
                    } catch (IllegalArgumentException exception) {
                        // Invalid enum value: keep it as an unknown field
                        input.rewindToPosition(position);
                        // A rejected value is re-read as unknown data under tag 8, and kind stays
                        // unchanged.
                        storeUnknownField(input, tag);
                    }
                    // One break after the try/catch serves both the accepted and the rejected
                    // path.
                    break;
                case 18:
                    // Reuses an existing error so repeated field-2 entries merge into one object.
                    if (this.error == null) {
                        this.error = new VideoErrorInfo();
                    }
                    input.readMessage(this.error);
                    break;
                case 24:
                    this.startMs = input.readInt32();
                    break;
                case 32:
                    this.endMs = input.readInt32();
                    break;
                case 40:
                    this.count = input.readInt32();
                    break;
                // Tag 48 is field 6 with varint wire type (6 << 3 | 0), read as 64 bits.
                case 48:
                    this.timestamp = input.readInt64();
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
        if (this.startMs != null) {
            output.writeInt32(3, this.startMs);
        }
        if (this.endMs != null) {
            output.writeInt32(4, this.endMs);
        }
        if (this.count != null) {
            output.writeInt32(5, this.count);
        }
        if (this.timestamp != null) {
            output.writeInt64(6, this.timestamp);
        }

        super.writeTo(output);
    }
}
