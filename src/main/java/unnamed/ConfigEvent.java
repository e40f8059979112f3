/*
 * Holds an optional enum kind (field 1) and an optional IntRangeMessage detail (field 2), read and
 * written in protobuf nano wire format. mergeFrom loops over tags until input ends, validating the
 * enum and merging the nested message. writeTo emits the fields in number order and then any
 * unknown fields, and computeSerializedSize must count exactly what writeTo writes.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class ConfigEvent extends ExtendableMessageNano<ConfigEvent> {
    private Integer kind = null;   // optional enum
    private IntRangeMessage detail = null;   // optional IntRangeMessage

    public ConfigEvent() {
        // Null unknown data and a cachedSize of -1 mean that nothing unknown is stored and no size
        // is cached yet.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.kind != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.kind); // enum field
        }
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.detail); // message field
        }
        return size;
    }

    private final ConfigEvent parseFields(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 8: { // field 1: varint enum
                    // The position after the tag is saved so that a value the validator rejects
                    // can be rewound and stored as an unknown field rather than dropped. kind then
                    // keeps its previous value.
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
                case 18: { // field 2: length-delimited message
                    // A repeated field-2 entry merges into the existing detail instead of
                    // replacing it.
                    if (this.detail == null) {
                        this.detail = new IntRangeMessage();
                    }
                    input.readMessage(this.detail);
                    continue;
                }
                default: {
                    // A false result from the base class ends this message early and returns the
                    // fields parsed so far.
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
        if (this.kind != null) {
            output.writeInt32(1, this.kind); // tag=8
        }
        if (this.detail != null) {
            // writeMessage prefixes the nested bytes with their length, which computeMessageSize
            // also counts.
            output.writeMessage(2, this.detail); // tag=18
        }
        super.writeTo(output);
    }
}
