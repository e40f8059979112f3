/*
 * Holds ten optional integers in fields 1 to 10, the first two checked by EnumValidator and the
 * rest plain int32, plus a nested CounterPair in field 11, in protobuf nano wire format. mergeFrom
 * reads tags until input ends. The last occurrence of each scalar wins, and repeated field-11
 * entries merge into one CounterPair. A rejected enum value is rewound and kept in unknown-field
 * data, which the base class adds to the size and writes after the known fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class SessionStats extends ExtendableMessageNano<SessionStats> {
    /**
     * Set only when EnumValidator accepts the parsed value. Null leaves field 1 out.
     */
    private Integer first = null;   // optional enum
    /**
     * Like first, assigned only when the validator accepts the value.
     */
    private Integer second = null;   // optional enum
    /**
     * Fields third to tenth take any int32 without checks. Null means absent, and zero is still
     * written when present.
     */
    private Integer third = null;   // optional int32
    private Integer fourth = null;   // optional int32
    private Integer fifth = null;   // optional int32
    private Integer sixth = null;   // optional int32
    private Integer seventh = null;   // optional int32
    private Integer eighth = null;   // optional int32
    private Integer ninth = null;   // optional int32
    private Integer tenth = null;   // optional int32
    /**
     * Parsed into in place, so several field-11 entries combine rather than replace one another.
     */
    private CounterPair extra = null;   // optional CounterPair

    public SessionStats() {
        this.unknownFieldData = null;
        // A cachedSize of -1 marks the size as not computed, and null unknown data means none has
        // been stored.
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        // The base total covers unknown fields and extensions, and the known fields below are
        // added in number order.
        int size = super.computeSerializedSize();
        if (this.first != null) {
            // computeInt32Size counts a one-byte tag plus the value as a varint, and a negative
            // int32 takes 10 bytes. For example, first = 3 adds 2 bytes, and first = -1 adds 11.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.first); // enum field
        }
        if (this.second != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.second); // enum field
        }
        if (this.third != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.third); // int32 field
        }
        if (this.fourth != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.fourth); // int32 field
        }
        if (this.fifth != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.fifth); // int32 field
        }
        if (this.sixth != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.sixth); // int32 field
        }
        if (this.seventh != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.seventh); // int32 field
        }
        if (this.eighth != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.eighth); // int32 field
        }
        if (this.ninth != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(9, this.ninth); // int32 field
        }
        if (this.tenth != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.tenth); // int32 field
        }
        if (this.extra != null) {
            // Includes the tag, the length prefix and CounterPair's own size.
            size += CodedOutputByteBufferNano.computeMessageSize(11, this.extra); // message field
        }
        return size;
    }

    private final SessionStats parseFields(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 8: { // field 1: varint enum
                    // The position after the tag is saved so that a value the validator throws on
                    // can be re-read into unknown-field data. first keeps its previous value.
                    int mark = input.getPosition();
                    try {
                        this.first = EnumValidator.validate(input.readInt32());
                        continue;
                    } catch (IllegalArgumentException exception) {
                        input.rewindToPosition(mark);
                        storeUnknownField(input, tag);
                        continue;
                    }
                }
                case 16: { // field 2: varint enum
                    // The same rewind-and-store handling as field 1, here for tag 16.
                    int mark = input.getPosition();
                    try {
                        this.second = EnumValidator.validate(input.readInt32());
                        continue;
                    } catch (IllegalArgumentException exception) {
                        input.rewindToPosition(mark);
                        storeUnknownField(input, tag);
                        continue;
                    }
                }
                case 24: { // field 3: varint int32
                    // Overwrites any earlier field-3 value, and no validation applies here or in
                    // cases 32 through 80.
                    this.third = input.readInt32();
                    continue;
                }
                case 32: { // field 4: varint int32
                    this.fourth = input.readInt32();
                    continue;
                }
                case 40: { // field 5: varint int32
                    this.fifth = input.readInt32();
                    continue;
                }
                case 48: { // field 6: varint int32
                    this.sixth = input.readInt32();
                    continue;
                }
                case 56: { // field 7: varint int32
                    this.seventh = input.readInt32();
                    continue;
                }
                case 64: { // field 8: varint int32
                    this.eighth = input.readInt32();
                    continue;
                }
                case 72: { // field 9: varint int32
                    this.ninth = input.readInt32();
                    continue;
                }
                case 80: { // field 10: varint int32
                    this.tenth = input.readInt32();
                    continue;
                }
                case 90: { // field 11: length-delimited message
                    // Created lazily, so the first field-11 entry builds it and later ones merge.
                    if (this.extra == null) {
                        this.extra = new CounterPair();
                    }
                    input.readMessage(this.extra);
                    continue;
                }
                default: {
                    // Unknown tags go to the base class. A false result stops parsing and returns
                    // the fields read so far.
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
        // Fields are written in ascending field-number order, the same order computeSerializedSize counts
        // them.
        if (this.first != null) {
            // Emitted only when non-null, so a field the validator rejected is not written here
            // but from unknown data.
            output.writeInt32(1, this.first); // tag=8
        }
        if (this.second != null) {
            output.writeInt32(2, this.second); // tag=16
        }
        if (this.third != null) {
            output.writeInt32(3, this.third); // tag=24
        }
        if (this.fourth != null) {
            output.writeInt32(4, this.fourth); // tag=32
        }
        if (this.fifth != null) {
            output.writeInt32(5, this.fifth); // tag=40
        }
        if (this.sixth != null) {
            output.writeInt32(6, this.sixth); // tag=48
        }
        if (this.seventh != null) {
            output.writeInt32(7, this.seventh); // tag=56
        }
        if (this.eighth != null) {
            output.writeInt32(8, this.eighth); // tag=64
        }
        if (this.ninth != null) {
            output.writeInt32(9, this.ninth); // tag=72
        }
        if (this.tenth != null) {
            output.writeInt32(10, this.tenth); // tag=80
        }
        if (this.extra != null) {
            // writeMessage writes the length before CounterPair's bytes, as counted by
            // computeMessageSize.
            output.writeMessage(11, this.extra); // tag=90
        }
        // Unknown fields, including enum values the validator rejected, come after field 11.
        super.writeTo(output);
    }
}
