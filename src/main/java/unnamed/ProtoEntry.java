/*
 * Nano protobuf message with a string name (field 1), an enum-checked int32 kind (field 2) and a
 * nested IntRangeMessage detail (field 3). Parsing fills these from the wire. A kind that
 * EnumValidator rejects, and any unrecognised field, go into unknown data instead. writeTo
 * re-emits that data after the known fields, so the rejected value is not lost on output.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

public final class ProtoEntry extends ExtendableMessageNano<ProtoEntry> {

    private String name = null;

    private Integer kind = null;

    private IntRangeMessage detail = null;

    public ProtoEntry() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (this.name != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.kind != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.kind);
        }
        if (this.detail != null) {
            // computeMessageSize counts the tag, the length prefix and the nested size, e.g. a
            // detail with only minValue 5 costs 1 + 1 + 2 = 4 bytes.
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.detail);
        }

        return size;
    }

    @Override
    public final ProtoEntry mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2), which strings
                // use.
                case 10:
                    this.name = input.readString();
                    break;
                case 16:
                    // Taken after the tag but before the value, so a rejected value can be re-read
                    // from its first byte.
                    final int position = input.getPosition();
                    try {
                        this.kind = EnumValidator.validate(input.readInt32());
                        break;
                    }
                    catch (IllegalArgumentException exception) {
                        // Invalid enum value: keep it as an unknown field
                        input.rewindToPosition(position);
                        // Re-reads the varint under the original tag into unknown data; kind keeps
                        // whatever it held before.
                        storeUnknownField(input, tag);
                        break;
                    }
                case 26:
                    // An existing detail is merged into rather than replaced, so repeated field-3
                    // entries combine, with later scalar values winning.
                    if (this.detail == null) {
                        this.detail = new IntRangeMessage();
                    }
                    input.readMessage(this.detail);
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
        if (this.name != null) {
            output.writeString(1, this.name);
        }
        if (this.kind != null) {
            output.writeInt32(2, this.kind);
        }
        if (this.detail != null) {
            output.writeMessage(3, this.detail);
        }

        super.writeTo(output);
    }

    private static volatile ProtoEntry[] cache;

    public static ProtoEntry[] emptyArray() {
        // Lazily initializes the empty array
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new ProtoEntry[0];
                }
            }
        }
        return cache;
    }
}
