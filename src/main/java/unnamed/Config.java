package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * Message with no known fields: every field read is kept as unknown and written back.
 */
public final class Config extends ExtendableMessageNano<Config> {
    @Override
    public final Config mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        // readTag returns 0 at the end of the input, which ends this message.
        while ((tag = input.readTag()) != 0) {
            // False means an end-group tag closed this message, so reading stops there.
            if (!storeUnknownField(input, tag)) {
                return this;
            }
        }
        return this;
    }
}
