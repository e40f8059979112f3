/*
 * Nano protobuf message with two optional int32 fields, 1 (minValue) and 2 (maxValue). mergeFrom
 * reads tags into them and keeps unrecognised fields as unknown data. writeTo emits the set fields
 * in field-number order and then that unknown data. computeSerializedSize has to count exactly
 * those bytes, or enclosing messages get a wrong length prefix.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

public final class IntRangeMessage extends ExtendableMessageNano<IntRangeMessage> {

    /**
     * Null means absent: the field is neither counted nor written, and a parsed value replaces any
     * earlier one.
     */
    private Integer minValue = null;

    private Integer maxValue = null;

    public IntRangeMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (this.minValue != null) {
            // Example: minValue 5 costs 2 bytes, one for tag 8 and one for the varint; a negative
            // value is sign-extended to a 10-byte varint, so it costs 11.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.minValue);
        }
        if (this.maxValue != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.maxValue);
        }

        return size;
    }

    @Override
    public final IntRangeMessage mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); tag 16 is field 2 in the
                // same way.
                case 8:
                    this.minValue = input.readInt32();
                    break;
                case 16:
                    this.maxValue = input.readInt32();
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
        if (this.minValue != null) {
            output.writeInt32(1, this.minValue);
        }
        if (this.maxValue != null) {
            output.writeInt32(2, this.maxValue);
        }

        super.writeTo(output);
    }

    private static volatile IntRangeMessage[] cache;

    public static IntRangeMessage[] emptyArray() {
        // Lazily initializes the empty array
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new IntRangeMessage[0];
                }
            }
        }
        return cache;
    }
}
