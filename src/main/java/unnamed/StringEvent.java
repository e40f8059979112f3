/*
 * Holds a label string (field 1), an enum code (field 2), a repeated int32 list (field 3) and an
 * IntRangeMessage timing (field 4) in protobuf nano wire format. mergeFrom reads tags until input
 * ends. Field 3 is accepted both unpacked (tag 24) and packed (tag 26) and is appended to existing
 * values, code goes through EnumValidator, and timing is merged in place. writeTo always emits
 * field 3 unpacked, the layout computeSerializedSize counts, followed by unknown fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StringEvent extends ExtendableMessageNano<StringEvent> {
    private String label = null;   // optional string
    private Integer code = null;   // optional enum
    /**
     * Empty by default. A null or empty array writes nothing.
     */
    private int[] values = WireFormatNano.EMPTY_INT_ARRAY;   // repeated int32
    private IntRangeMessage timing = null;   // optional IntRangeMessage

    public StringEvent() {
        this.unknownFieldData = null;
        // Null unknown data and a cachedSize of -1 mean that nothing unknown is stored and no size
        // is cached.
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.label); // string field
        }
        if (this.code != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.code); // enum field
        }
        if (this.values != null && this.values.length > 0) {
            int dataSize = 0;
            for (int idx = 0; idx < this.values.length; idx++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.values[idx]);
            }
            // Tag 24 fits one byte, so each element adds 1 tag byte to its varint. For example,
            // {-1} costs 10 data bytes plus 1 tag = 11.
            size += dataSize + (1 * this.values.length); // tag*count + varint data
        }
        if (this.timing != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.timing); // message field
        }
        return size;
    }

    private final StringEvent parseFields(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 10: { // field 1: length-delimited string
                    // The last field-1 entry wins, and an empty string still counts as present.
                    this.label = input.readString();
                    continue;
                }
                case 16: { // field 2: varint enum
                    // Saved so that a value EnumValidator rejects can be rewound and kept as
                    // unknown data, leaving code unchanged.
                    int mark = input.getPosition();
                    try {
                        this.code = EnumValidator.validate(input.readInt32());
                        continue;
                    } catch (IllegalArgumentException exception) {
                        input.rewindToPosition(mark);
                        storeUnknownField(input, tag);
                        continue;
                    }
                }
                case 24: { // field 3: varint (non-packed)
                    // The count of back-to-back tag-24 entries, including the current one, so it
                    // is at least 1.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int oldLen = (this.values == null) ? 0 : this.values.length;
                    int[] newArr = new int[oldLen + count];
                    if (oldLen != 0) {
                        System.arraycopy(this.values, 0, newArr, 0, oldLen);
                    }
                    // For example, existing {4} plus entries 5 and 6 gives {4, 5, 6}. 5 is read
                    // and the next tag 24 consumed, then 6 is read below, leaving the following
                    // tag for the outer loop.
                    for (int k = oldLen; k < newArr.length - 1; k++) {
                        newArr[k] = input.readInt32();
                        input.readTag();
                    }
                    newArr[newArr.length - 1] = input.readInt32();
                    this.values = newArr;
                    continue;
                }
                case 26: { // field 3: length-delimited packed
                    // The length prefix bounds the packed run, and the returned limit is restored
                    // after the block.
                    int oldLimit = input.pushLimit(input.readInt32());
                    int mark = input.getPosition();
                    int count = 0;
                    // A counting pass, then a rewind. For example, a 2-byte block holding 7 and 8
                    // counts 2, and they are appended after existing values.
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
                    // Must follow the last read, or later fields would stay cut off at the block's
                    // end.
                    input.popLimit(oldLimit);
                    continue;
                }
                case 34: { // field 4: length-delimited message
                    // Reused when present, so a later field-4 entry merges into it.
                    if (this.timing == null) {
                        this.timing = new IntRangeMessage();
                    }
                    input.readMessage(this.timing);
                    continue;
                }
                default: {
                    // Tags other than 10, 16, 24, 26 and 34 are stored by the base class, and
                    // false stops parsing.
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
        if (this.label != null) {
            output.writeString(1, this.label); // tag=10
        }
        if (this.code != null) {
            output.writeInt32(2, this.code); // tag=16
        }
        // Always unpacked with tag 24, even for values read from a packed tag-26 block.
        if (this.values != null && this.values.length > 0) {
            for (int k = 0; k < this.values.length; k++) {
                output.writeInt32(3, this.values[k]); // tag=24
            }
        }
        if (this.timing != null) {
            output.writeMessage(4, this.timing); // tag=34
        }
        // Unknown data, including rejected code values, is written last.
        super.writeTo(output);
    }
}
