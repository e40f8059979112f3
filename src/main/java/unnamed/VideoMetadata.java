/*
 * Nano protobuf message nested as field 11 of VideoSessionEvent, and the only message here that
 * carries a TripleIntMessage. Its four fields use numbers 1 to 4, so the tags it recognises are
 * 10, 16, 26 and 34. Parsing merges nested messages in place and sends any other tag to unknown
 * data, which writeTo appends after the known fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * Metadata with a nested triple, an enum-checked kind, an error and a range.
 */
public final class VideoMetadata extends ExtendableMessageNano<VideoMetadata> {

    /**
     * Field 1, parsed from tag 10 (1 << 3 | 2) into a TripleIntMessage created on first use.
     */
    private TripleIntMessage info = null;

    private Integer kind = null;

    private VideoErrorInfo error = null;

    private IntRangeMessage range = null;

    public VideoMetadata() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (this.info != null) {
            // Example: an info with only firstValue 1 serializes to 2 bytes, so it costs 1 tag
            // byte + 1 length byte + 2 = 4.
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.info);
        }
        if (this.kind != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.kind);
        }
        if (this.error != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.error);
        }
        if (this.range != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.range);
        }

        return size;
    }

    @Override
    public final VideoMetadata mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Reusing an existing info merges repeated field-1 entries; later scalar
                    // values in the triple overwrite earlier ones.
                    if (this.info == null) {
                        this.info = new TripleIntMessage();
                    }
                    input.readMessage(this.info);
                    break;
                case 16:
                    // Captured right after tag 16 so the catch can rewind onto the varint.
                    final int position = input.getPosition();
                    try {
                        this.kind = EnumValidator.validate(input.readInt32());
                        break;
                    }
                    catch (IllegalArgumentException exception) {
                        // Invalid enum value: keep it as an unknown field
                        input.rewindToPosition(position);
                        // A rejected kind is kept as an unknown field, and the kind field stays
                        // as it was.
                        storeUnknownField(input, tag);
                        break;
                    }
                case 26:
                    if (this.error == null) {
                        this.error = new VideoErrorInfo();
                    }
                    input.readMessage(this.error);
                    break;
                // Tag 34 is field 4, length-delimited (4 << 3 | 2), holding the range.
                case 34:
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
        if (this.info != null) {
            output.writeMessage(1, this.info);
        }
        if (this.kind != null) {
            output.writeInt32(2, this.kind);
        }
        if (this.error != null) {
            output.writeMessage(3, this.error);
        }
        if (this.range != null) {
            output.writeMessage(4, this.range);
        }

        // Unknown data, including any kind rejected during parsing, is written after field 4.
        super.writeTo(output);
    }
}
