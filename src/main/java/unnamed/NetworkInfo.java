/*
 * Holds two enum values, networkType (field 1) and cellularType (field 2), in protobuf nano wire
 * format, and range-checks each inline while parsing. mergeFrom reads tags until input ends. An
 * out-of-range number is rewound and kept as an unknown field so that it still reaches the output
 * via the base class, while the typed field keeps its earlier value. writeTo emits the fields in
 * number order, and computeSerializedSize counts the same bytes.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class NetworkInfo extends ExtendableMessageNano<NetworkInfo> {
    /**
     * Parsing only ever assigns 0, 1 or 2.
     */
    private Integer networkType = null;   // optional NetworkType
    /**
     * Parsing only ever assigns 0, 1, 2 or 4.
     */
    private Integer cellularType = null;   // optional CellularNetworkType

    public NetworkInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        // The base class adds unknown fields, which may include rejected enum values.
        int size = super.computeSerializedSize();
        if (this.networkType != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.networkType); // enum field
        }
        if (this.cellularType != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.cellularType); // enum field
        }
        return size;
    }

    private final NetworkInfo parseFields(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 8: { // field 1: varint enum
                    // Marks the byte after the tag so that a rejected value can be re-read by
                    // storeUnknownField.
                    int mark = input.getPosition();
                    try {
                        int val = input.readInt32();
                        // The accepted range is 0 to 2. For example, 5 throws, is stored under tag
                        // 8 as unknown data, and leaves networkType unchanged.
                        if (val < 0 || val > 2) {
                            throw new IllegalArgumentException(
                                    val + " is not a valid enum NetworkType");
                        }
                        this.networkType = val;
                        continue;
                    } catch (IllegalArgumentException exception) {
                        input.rewindToPosition(mark);
                        storeUnknownField(input, tag);
                        continue;
                    }
                }
                case 16: { // field 2: varint enum
                    int mark = input.getPosition();
                    try {
                        int val = input.readInt32();
                        // Accepts 0 to 2 and also 4. For example, 4 is stored, while 3 or -1
                        // throws and ends up as unknown data under tag 16.
                        if ((val < 0 || val > 2) && val != 4) {
                            throw new IllegalArgumentException(
                                    val + " is not a valid enum CellularNetworkType");
                        }
                        this.cellularType = val;
                        continue;
                    } catch (IllegalArgumentException exception) {
                        // Rewinding before storeUnknownField keeps the rejected tag and value
                        // together for the base class to emit later.
                        input.rewindToPosition(mark);
                        storeUnknownField(input, tag);
                        continue;
                    }
                }
                default: {
                    // Other tags are kept by the base class, and false ends parsing.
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
        if (this.networkType != null) {
            output.writeInt32(1, this.networkType); // tag=8
        }
        if (this.cellularType != null) {
            output.writeInt32(2, this.cellularType); // tag=16
        }
        // Unknown data follows the two enums.
        super.writeTo(output);
    }
}
