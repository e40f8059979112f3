/*
 * Holds two optional int32 counters, fields 1 and 2, and converts them to and from the protobuf
 * nano wire format. mergeFrom reads tags until input ends, and the last occurrence of each field
 * wins. writeTo emits the set fields in number order and then any unknown fields, matching what
 * computeSerializedSize counts.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class CounterPair extends ExtendableMessageNano<CounterPair> {
    /**
     * Null means the field is absent. Zero is a present value and is still written.
     */
    private Integer first = null;   // optional int32
    private Integer second = null;   // optional int32

    public CounterPair() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        // The base total covers unknown fields and extensions kept from parsing.
        int size = super.computeSerializedSize();
        if (this.first != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.first); // int32 field
        }
        if (this.second != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.second); // int32 field
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                // No range check is applied, so any int32, including a negative one, is stored.
                case 8: { // field 1: varint int32
                    this.first = input.readInt32();
                    continue;
                }
                case 16: { // field 2: varint int32
                    this.second = input.readInt32();
                    continue;
                }
                default: {
                    // Unrecognised tags are kept in unknown-field data. A false result from the
                    // base class ends parsing here.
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
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.first != null) {
            output.writeInt32(1, this.first); // tag=8
        }
        if (this.second != null) {
            output.writeInt32(2, this.second); // tag=16
        }
        super.writeTo(output);
    }
}
