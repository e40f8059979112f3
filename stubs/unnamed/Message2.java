// Stand-in for the protobuf runtime's message base: sizes are cached, bytes go through OutputWriter.
package unnamed;

import java.io.IOException;

public abstract class Message2 {
    protected volatile int cachedSize = -1;

    public abstract Message2 mergeFrom(InputReader input) throws IOException;

    public void writeTo(OutputWriter output) throws IOException {
    }

    protected int computeSize() {
        return 0;
    }

    public int getSerializedSize() {
        cachedSize = computeSize();
        return cachedSize;
    }

    public int getCachedSize() {
        return cachedSize < 0 ? getSerializedSize() : cachedSize;
    }

    public byte[] toByteArray() throws IOException {
        byte[] bytes = new byte[getSerializedSize()];
        OutputWriter output = new OutputWriter(bytes);
        writeTo(output);
        output.checkNoSpaceLeft();
        return bytes;
    }
}
