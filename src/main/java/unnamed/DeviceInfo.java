/*
 * Carries an enum platform (field 5), a nested TripleIntMessage clientVersion (field 6) and two
 * strings, name and model (fields 7 and 8), encoded in protobuf nano wire format. mergeFrom reads
 * tags until input ends. It range-checks platform inline, merges the nested message in place and
 * replaces each string with its last occurrence. writeTo emits fields in ascending number order
 * and then unknown fields, and computeSerializedSize must count the same bytes.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DeviceInfo extends ExtendableMessageNano<DeviceInfo> {
    /**
     * Parsing only ever assigns 0, 1 or 2 here. Other numbers go to unknown-field data.
     */
    private Integer platform = null;   // optional Platform
    private TripleIntMessage clientVersion = null;   // optional TripleIntMessage
    private String name = null;   // optional string
    private String model = null;   // optional string

    public DeviceInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Field numbers start at 5, and each of these tags still fits in one byte.
        if (this.platform != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.platform); // enum field
        }
        if (this.clientVersion != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.clientVersion); // message field
        }
        if (this.name != null) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.name); // string field
        }
        if (this.model != null) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.model); // string field
        }
        return size;
    }

    private final DeviceInfo parseFields(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 40: { // field 5: varint enum
                    // The position after the tag is saved so that an out-of-range value can be
                    // rewound and preserved as an unknown field.
                    int mark = input.getPosition();
                    try {
                        int val = input.readInt32();
                        // The accepted range is 0 to 2. For example, 3 or -1 throws, the catch
                        // below stores tag 40 with that value as unknown data, and platform keeps
                        // whatever it held.
                        if (val < 0 || val > 2) {
                            throw new IllegalArgumentException(
                                    val + " is not a valid enum Platform");
                        }
                        this.platform = val;
                        continue;
                    } catch (IllegalArgumentException exception) {
                        input.rewindToPosition(mark);
                        storeUnknownField(input, tag);
                        continue;
                    }
                }
                case 50: { // field 6: length-delimited message
                    // Creating the message only when absent lets several field-6 entries merge
                    // into one clientVersion.
                    if (this.clientVersion == null) {
                        this.clientVersion = new TripleIntMessage();
                    }
                    input.readMessage(this.clientVersion);
                    continue;
                }
                case 58: { // field 7: length-delimited string
                    // An empty string still sets name to a non-null value, so it is written back.
                    this.name = input.readString();
                    continue;
                }
                case 66: { // field 8: length-delimited string
                    this.model = input.readString();
                    continue;
                }
                default: {
                    // Any tag other than 40, 50, 58 or 66 is kept by the base class. A false
                    // result stops parsing.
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
        if (this.platform != null) {
            output.writeInt32(5, this.platform); // tag=40
        }
        if (this.clientVersion != null) {
            output.writeMessage(6, this.clientVersion); // tag=50
        }
        if (this.name != null) {
            output.writeString(7, this.name); // tag=58
        }
        if (this.model != null) {
            output.writeString(8, this.model); // tag=66
        }
        // Unknown fields, including rejected platform values, are written after the known ones.
        super.writeTo(output);
    }
}
