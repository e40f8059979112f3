/*
 * Nano protobuf message with one optional enum-valued int32, errorCode in field 1. Its accepted
 * values, 0 to 3, are checked inline while parsing. A value outside that set is not stored in
 * errorCode; it is kept with its tag as unknown data, so writeTo still emits it after any known
 * field. Several video messages nest this as their error field.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class VideoErrorInfo extends ExtendableMessageNano<VideoErrorInfo> {

    private Integer errorCode = null;

    public VideoErrorInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (this.errorCode != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode);
        }

        return size;
    }

    @Override
    public final VideoErrorInfo mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Marks the start of the value, just after the tag, so it can be re-read if
                    // rejected.
                    final int position = input.getPosition();
                    try {
                        final int number = input.readInt32();
                        switch (number) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.errorCode = number;
                                break;
                            default:
                                // Example: a wire value of 7 throws here; the catch rewinds to the
                                // value and stores tag 8 plus that varint as unknown data, leaving
                                // errorCode unchanged.
                                throw new IllegalArgumentException(number
                                        + " is not a valid enum VideoErrorCode");
                        }
                        // Leaves the outer switch; the break inside the inner switch only exits
                        // that one.
                        break;
                    }
                    catch (IllegalArgumentException exception) {
                        // Invalid enum value: keep it as an unknown field
                        input.rewindToPosition(position);
                        storeUnknownField(input, tag);
                        break;
                    }
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if (this.errorCode != null) {
            output.writeInt32(1, this.errorCode);
        }

        super.writeTo(output);
    }
}
