package unnamed;

import java.io.IOException;

/**
 * Message with no known fields: every field read is kept as unknown and written back.
 */
public final class Config extends ExtendableMessage<Config> {

    public Config() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final Message2 mergeFrom(InputReader input) throws IOException {
        int tag;
        // Tag 0 marks end of input and stops the loop.
        while ((tag = input.readTag()) != 0) {
            if (!super.storeUnknownField(input, tag)) {
                return this;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(OutputWriter output) throws IOException {
        super.writeTo(output);
    }
}
