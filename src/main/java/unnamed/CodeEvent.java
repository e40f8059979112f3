/*
 * Holds an optional enum code (field 1) and a repeated int32 list (field 2), and converts them to
 * and from the protobuf nano wire format. mergeFrom reads tags until input ends. It accepts field
 * 2 both unpacked and packed and appends to any values already held. writeTo always emits field 2
 * unpacked, one tag per value, and computeSerializedSize counts exactly that layout, so the two
 * must change together. Tags the parser does not handle are kept by the base class and written
 * after the known fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CodeEvent extends ExtendableMessageNano<CodeEvent> {
    private Integer code = null;   // optional enum
    /**
     * An empty array counts and writes nothing, the same as null.
     */
    private int[] values = WireFormatNano.EMPTY_INT_ARRAY;   // repeated int32

    public CodeEvent() {
        // No unknown fields are held until the parser stores one, and a cachedSize of -1 marks the
        // size as not yet computed.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class total, which covers stored unknown fields and extensions.
        int size = super.computeSerializedSize();
        if (this.code != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.code); // enum field
        }
        if (this.values != null && this.values.length > 0) {
            int dataSize = 0;
            for (int idx = 0; idx < this.values.length; idx++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.values[idx]);
            }
            // Each value carries its own one-byte tag, since tag 16 fits in one varint byte,
            // matching the unpacked layout writeTo uses. For example, values {1, 300} give 1 + 2
            // data bytes plus 2 tag bytes = 5.
            size += dataSize + (1 * this.values.length); // tag*count + varint data
        }
        return size;
    }

    private final CodeEvent parseFields(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 8: { // field 1: varint enum
                    // The position after the tag is remembered so that a value the validator
                    // rejects can be re-read and kept instead of lost. In that case code keeps its
                    // earlier value.
                    int mark = input.getPosition();
                    try {
                        this.code = EnumValidator.validate(input.readInt32());
                        continue;
                    } catch (IllegalArgumentException exception) {
                        // Rewinding lets storeUnknownField consume the same varint again and keep
                        // tag and value together as unknown data, which super.writeTo later emits.
                        input.rewindToPosition(mark);
                        storeUnknownField(input, tag);
                        continue;
                    }
                }
                case 16: { // field 2: varint (non-packed)
                    // The library counts how many consecutive tag-16 entries start here, including
                    // the one whose tag was already read, and leaves the position unchanged, so
                    // count is at least 1.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int oldLen = (this.values == null) ? 0 : this.values.length;
                    int[] newArr = new int[oldLen + count];
                    if (oldLen != 0) {
                        System.arraycopy(this.values, 0, newArr, 0, oldLen);
                    }
                    // Each value but the last is followed by consuming the next tag 16, which the
                    // count guarantees is present. The last value is read below without consuming
                    // the following tag, so the outer loop sees it. For 16,5,16,7,16,9 this reads
                    // 5, a tag, 7, a tag, then 9.
                    for (int k = oldLen; k < newArr.length - 1; k++) {
                        newArr[k] = input.readInt32();
                        input.readTag();
                    }
                    newArr[newArr.length - 1] = input.readInt32();
                    this.values = newArr;
                    continue;
                }
                case 18: { // field 2: length-delimited packed
                    // The length prefix bounds reading to the packed bytes, and pushLimit returns
                    // the enclosing limit so that popLimit can restore it after the block.
                    int oldLimit = input.pushLimit(input.readInt32());
                    int mark = input.getPosition();
                    int count = 0;
                    // A first pass only counts varints up to the limit, then the position is
                    // rewound so the second pass fills an exact-size array. For example, a 3-byte
                    // block holding 1 and 300 counts 2, appended after existing values.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        count++;
                    }
                    input.rewindToPosition(mark);
                    int oldLen = (this.values == null) ? 0 : this.values.length;
                    int[] newArr = new int[oldLen + count];
                    if (oldLen != 0) {
                        System.arraycopy(this.values, 0, newArr, 0, oldLen);
                    }
                    for (int k = oldLen; k < newArr.length; k++) {
                        newArr[k] = input.readInt32();
                    }
                    this.values = newArr;
                    input.popLimit(oldLimit);
                    continue;
                }
                default: {
                    // Unknown tags are stored by the base class. A false result ends parsing of
                    // this message and returns what was read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
        return this;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return this.parseFields(input);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.code != null) {
            output.writeInt32(1, this.code); // tag=8
        }
        // Written unpacked even if read packed, which is the layout computeSerializedSize counts.
        if (this.values != null && this.values.length > 0) {
            for (int k = 0; k < this.values.length; k++) {
                output.writeInt32(2, this.values[k]); // tag=16
            }
        }
        // Unknown fields and extensions follow the known fields.
        super.writeTo(output);
    }
}
