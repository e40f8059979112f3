/*
 * Groups a StringEvent header (field 1), a list of ProtoEntry events (field 2), an enum kind
 * (field 3) and an IntRangeMessage timing (field 4) in protobuf nano wire format. mergeFrom reads
 * tags until input ends. Single nested messages merge into existing instances, the event list
 * grows by appending each run of consecutive entries, and kind is checked by EnumValidator.
 * writeTo and computeSerializedSize both walk the fields in number order and skip null list
 * entries, so they agree on the output size.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class EventBatch extends ExtendableMessageNano<EventBatch> {
    private StringEvent header = null;   // optional StringEvent
    /**
     * Entries parsed later are appended, so merging two inputs concatenates their event lists.
     */
    private ProtoEntry[] events = ProtoEntry.emptyArray();   // repeated ProtoEntry
    private Integer kind = null;   // optional enum
    private IntRangeMessage timing = null;   // optional IntRangeMessage

    public EventBatch() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        // The base total already includes unknown fields and extensions.
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.header); // message field
        }
        if (this.events != null && this.events.length > 0) {
            for (int idx = 0; idx < this.events.length; idx++) {
                ProtoEntry item = this.events[idx];
                // Null slots are skipped here and in writeTo alike, so they leave no trace in the
                // output and the size stays consistent.
                if (item != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, item); // message field
                }
            }
        }
        if (this.kind != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.kind); // enum field
        }
        if (this.timing != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.timing); // message field
        }
        return size;
    }

    private final EventBatch parseFields(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 10: { // field 1: length-delimited message
                    // Reused if present, so a second field-1 entry merges into the same header.
                    if (this.header == null) {
                        this.header = new StringEvent();
                    }
                    input.readMessage(this.header);
                    continue;
                }
                case 18: { // field 2: length-delimited repeated message
                    // Counts how many tag-18 entries follow back to back, starting with the
                    // current one. Messages cannot be packed, so this is the only encoding of
                    // field 2 handled.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int oldLen = (this.events == null) ? 0 : this.events.length;
                    ProtoEntry[] newArr = new ProtoEntry[oldLen + count];
                    if (oldLen != 0) {
                        System.arraycopy(this.events, 0, newArr, 0, oldLen);
                    }
                    // Each entry except the last is read into a fresh ProtoEntry, and then the
                    // next tag 18 is consumed. The last is read below without consuming a tag, so
                    // the outer loop sees what follows. For example, three adjacent entries on top
                    // of one existing entry give a 4-element array, filling indexes 1 to 3.
                    for (int k = oldLen; k < newArr.length - 1; k++) {
                        newArr[k] = new ProtoEntry();
                        input.readMessage(newArr[k]);
                        input.readTag();
                    }
                    newArr[newArr.length - 1] = new ProtoEntry();
                    input.readMessage(newArr[newArr.length - 1]);
                    this.events = newArr;
                    continue;
                }
                case 24: { // field 3: varint enum
                    // If EnumValidator rejects the value, the input is rewound to here and the raw
                    // value is kept as an unknown field, leaving kind unchanged.
                    int mark = input.getPosition();
                    try {
                        this.kind = EnumValidator.validate(input.readInt32());
                        continue;
                    } catch (IllegalArgumentException exception) {
                        input.rewindToPosition(mark);
                        storeUnknownField(input, tag);
                        continue;
                    }
                }
                case 34: { // field 4: length-delimited message
                    // timing is reused if present, so a later field-4 entry merges into it.
                    if (this.timing == null) {
                        this.timing = new IntRangeMessage();
                    }
                    input.readMessage(this.timing);
                    continue;
                }
                default: {
                    // Tags other than 10, 18, 24 and 34 go to the base class, and false ends
                    // parsing.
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
        if (this.header != null) {
            output.writeMessage(1, this.header); // tag=10
        }
        // Each non-null event gets its own tag and length prefix.
        if (this.events != null && this.events.length > 0) {
            for (int k = 0; k < this.events.length; k++) {
                ProtoEntry item = this.events[k];
                if (item != null) {
                    output.writeMessage(2, item); // tag=18
                }
            }
        }
        if (this.kind != null) {
            output.writeInt32(3, this.kind); // tag=24
        }
        if (this.timing != null) {
            output.writeMessage(4, this.timing); // tag=34
        }
        // Unknown data is emitted last, after field 4.
        super.writeTo(output);
    }
}
