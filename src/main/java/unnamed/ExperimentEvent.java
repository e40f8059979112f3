/*
 * Encodes fields 9 to 18 of a protobuf nano message: sequence, eventName, sampleRate, an enum
 * eventKind, a TripleIntMessage eventVersion, repeated int64 timestamps, and nested Config,
 * DeviceInfo, NetworkInfo and Session messages. mergeFrom reads tags until input ends and accepts
 * timestamps both unpacked and packed, appending them. It merges nested messages into existing
 * instances and sends a rejected eventKind value to unknown-field data. writeTo emits fields in
 * ascending number order, with timestamps always unpacked, and computeSerializedSize counts that
 * same layout, so an edit to one needs the same edit in the other.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ExperimentEvent extends ExtendableMessageNano<ExperimentEvent> {
    private Integer sequence = null;   // optional int32
    /**
     * Public and settable directly. Null leaves field 10 out of the output.
     */
    public String eventName = null;   // optional string
    /**
     * Both size and write use the raw tag-plus-varint calls rather than the int32 helpers, so
     * changing one side requires changing the other.
     */
    private Integer sampleRate = null;   // optional varint, written with a raw tag
    private Integer eventKind = null;   // optional enum
    private TripleIntMessage eventVersion = null;   // optional TripleIntMessage
    /**
     * Public. A null or empty array writes nothing, while parsed values are appended to whatever
     * it holds.
     */
    public long[] timestamps = WireFormatNano.EMPTY_LONG_ARRAY;   // repeated int64
    /**
     * Public, and merged in place during parsing rather than replaced.
     */
    public Config config = null;   // optional Config
    private DeviceInfo device = null;   // optional DeviceInfo
    private NetworkInfo network = null;   // optional NetworkInfo
    /**
     * Public, and created by the parser only when a field-18 entry arrives.
     */
    public Session session = null;   // optional Session

    public ExperimentEvent() {
        this.unknownFieldData = null;
        // Null unknown data and a cachedSize of -1 mean that nothing unknown is stored yet and the
        // size must be computed.
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.sequence != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, this.sequence); // int32 field
        }
        if (this.eventName != null) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.eventName); // string field
        }
        if (this.sampleRate != null) {
            // Tag 88 for field 11 takes one byte and the value's varint length follows. For
            // example, 150 needs 2 bytes, so the field costs 3.
            size += CodedOutputByteBufferNano.computeTagSize(11) + CodedOutputByteBufferNano.computeRawVarint32Size(this.sampleRate); // varint field
        }
        if (this.eventKind != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.eventKind); // enum field
        }
        if (this.eventVersion != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(13, this.eventVersion); // message field
        }
        if (this.timestamps != null && this.timestamps.length > 0) {
            int dataSize = 0;
            for (int idx = 0; idx < this.timestamps.length; idx++) {
                dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.timestamps[idx]);
            }
            // Tag 112 for field 14 fits in one varint byte, so each unpacked element adds one tag
            // byte. For example, timestamps {1, 1000} cost 1 + 2 data bytes plus 2 tag bytes = 5.
            size += dataSize + (1 * this.timestamps.length); // tag*count + varint data
        }
        if (this.config != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(15, this.config); // message field
        }
        if (this.device != null) {
            // Fields 16 to 18 have tags of 128 or more, so computeMessageSize counts a two-byte
            // tag for each, plus the length prefix and body.
            size += CodedOutputByteBufferNano.computeMessageSize(16, this.device); // message field
        }
        if (this.network != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(17, this.network); // message field
        }
        if (this.session != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(18, this.session); // message field
        }
        return size;
    }

    private final ExperimentEvent parseFields(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 72: { // field 9: varint int32
                    // No validation. A later field-9 entry overwrites an earlier one.
                    this.sequence = input.readInt32();
                    continue;
                }
                case 82: { // field 10: length-delimited string
                    this.eventName = input.readString();
                    continue;
                }
                case 88: { // field 11: varint
                    this.sampleRate = input.readInt32();
                    continue;
                }
                case 96: { // field 12: varint enum
                    // Saved so that a value EnumValidator rejects can be re-read as an unknown
                    // field. eventKind keeps its previous value in that case.
                    int mark = input.getPosition();
                    try {
                        this.eventKind = EnumValidator.validate(input.readInt32());
                        continue;
                    } catch (IllegalArgumentException exception) {
                        input.rewindToPosition(mark);
                        storeUnknownField(input, tag);
                        continue;
                    }
                }
                case 106: { // field 13: length-delimited message
                    if (this.eventVersion == null) {
                        this.eventVersion = new TripleIntMessage();
                    }
                    input.readMessage(this.eventVersion);
                    continue;
                }
                case 112: { // field 14: varint (non-packed)
                    // The number of consecutive tag-112 entries, beginning with the one whose tag
                    // was just read. The position is left where it was.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 112);
                    int oldLen = (this.timestamps == null) ? 0 : this.timestamps.length;
                    long[] newArr = new long[oldLen + count];
                    if (oldLen != 0) {
                        System.arraycopy(this.timestamps, 0, newArr, 0, oldLen);
                    }
                    // All but the last value are followed by consuming the next tag 112, while the
                    // last leaves the following tag for the outer loop. For example, 2 existing
                    // timestamps plus 3 unpacked ones yield 5, read into indexes 2 to 4.
                    for (int k = oldLen; k < newArr.length - 1; k++) {
                        newArr[k] = input.readInt64();
                        input.readTag();
                    }
                    newArr[newArr.length - 1] = input.readInt64();
                    this.timestamps = newArr;
                    continue;
                }
                case 114: { // field 14: length-delimited packed
                    // Restricts reading to the packed block's length so the count loop stops at
                    // its end. The returned outer limit is restored by popLimit.
                    int oldLimit = input.pushLimit(input.readInt32());
                    int mark = input.getPosition();
                    int count = 0;
                    // Counts varints in a first pass and then rewinds, so the array is allocated
                    // once at exact size. For example, a 4-byte block holding 1, 2 and 200 counts
                    // 3.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt64();
                        count++;
                    }
                    input.rewindToPosition(mark);
                    int oldLen = (this.timestamps == null) ? 0 : this.timestamps.length;
                    long[] newArr = new long[oldLen + count];
                    if (oldLen != 0) {
                        System.arraycopy(this.timestamps, 0, newArr, 0, oldLen);
                    }
                    for (int k = oldLen; k < newArr.length; k++) {
                        newArr[k] = input.readInt64();
                    }
                    this.timestamps = newArr;
                    // Must come after the last read. Without it, reading would stay bounded by the
                    // block's end.
                    input.popLimit(oldLimit);
                    continue;
                }
                case 122: { // field 15: length-delimited message
                    if (this.config == null) {
                        // Config is created only when absent, so repeated field-15 entries merge
                        // into one.
                        this.config = new Config();
                    }
                    input.readMessage(this.config);
                    continue;
                }
                case 130: { // field 16: length-delimited message
                    // Tag 130 is a two-byte varint, and readTag returns it whole, so it can be
                    // matched like the one-byte tags.
                    if (this.device == null) {
                        this.device = new DeviceInfo();
                    }
                    input.readMessage(this.device);
                    continue;
                }
                case 138: { // field 17: length-delimited message
                    if (this.network == null) {
                        this.network = new NetworkInfo();
                    }
                    input.readMessage(this.network);
                    continue;
                }
                case 146: { // field 18: length-delimited message
                    if (this.session == null) {
                        this.session = new Session();
                    }
                    input.readMessage(this.session);
                    continue;
                }
                default: {
                    // Tags not listed above, including field 14 with any other wire type, are
                    // stored as unknown data. A false result from the base class ends parsing.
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
        if (this.sequence != null) {
            output.writeInt32(9, this.sequence); // tag=72
        }
        if (this.eventName != null) {
            output.writeString(10, this.eventName); // tag=82
        }
        if (this.sampleRate != null) {
            // Wire type 0 makes this tag 88, the one parsed as field 11.
            output.writeTag(11, 0); // varint field
            output.writeRawVarint32(this.sampleRate);
        }
        if (this.eventKind != null) {
            output.writeInt32(12, this.eventKind); // tag=96
        }
        if (this.eventVersion != null) {
            output.writeMessage(13, this.eventVersion); // tag=106
        }
        // Written unpacked regardless of how they were read, matching the one-tag-byte-per-element
        // size count.
        if (this.timestamps != null && this.timestamps.length > 0) {
            for (int k = 0; k < this.timestamps.length; k++) {
                output.writeInt64(14, this.timestamps[k]); // tag=112
            }
        }
        if (this.config != null) {
            output.writeMessage(15, this.config); // tag=122
        }
        if (this.device != null) {
            output.writeMessage(16, this.device); // tag=130
        }
        if (this.network != null) {
            output.writeMessage(17, this.network); // tag=138
        }
        if (this.session != null) {
            output.writeMessage(18, this.session); // tag=146
        }
        // Unknown fields, including rejected eventKind values, are written last.
        super.writeTo(output);
    }
}
