/*
 * Nano protobuf message carrying three optional int32 values as fields 1, 2 and 3. Unlike the
 * other messages here, its fields are public, so callers set them directly; null leaves a field
 * out of both the size and the output. mergeFrom reads each field by tag, and a later occurrence
 * overwrites an earlier one. Anything else is kept as unknown data and written back after the
 * known fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class TripleIntMessage extends ExtendableMessageNano<TripleIntMessage> {

    public Integer firstValue = null;

    public Integer secondValue = null;

    public Integer thirdValue = null;

    public TripleIntMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (this.firstValue != null) {
            // With firstValue 300 this adds 3 bytes: one tag byte and a two-byte varint, since 300
            // exceeds 127.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.firstValue);
        }
        if (this.secondValue != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.secondValue);
        }
        if (this.thirdValue != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.thirdValue);
        }

        return size;
    }

    @Override
    public final TripleIntMessage mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.firstValue = input.readInt32();
                    break;
                case 16:
                    this.secondValue = input.readInt32();
                    break;
                // Tag 24 is field 3 as a varint (3 << 3 | 0), just as 8 and 16 are fields 1 and 2.
                case 24:
                    this.thirdValue = input.readInt32();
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
        if (this.firstValue != null) {
            output.writeInt32(1, this.firstValue);
        }
        if (this.secondValue != null) {
            output.writeInt32(2, this.secondValue);
        }
        if (this.thirdValue != null) {
            output.writeInt32(3, this.thirdValue);
        }

        // Unknown data goes last, after all three known fields.
        super.writeTo(output);
    }
}
