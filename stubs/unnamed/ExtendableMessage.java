// Stand-in for the protobuf runtime's extendable message base: keeps unknown fields and writes them back.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class ExtendableMessage<M extends ExtendableMessage<M>> extends Message2 {
    // Each entry is one whole unknown field as read: its tag, then its value bytes.
    protected List<byte[]> unknownFieldData;

    // A message that knows none of the fields it reads keeps them all as unknown.
    @Override
    public Message2 mergeFrom(InputReader input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (!storeUnknownField(input, tag)) {
                return this;
            }
        }
        return this;
    }

    @Override
    protected int computeSize() {
        int size = 0;
        if (unknownFieldData != null) {
            for (byte[] field : unknownFieldData) {
                size += field.length;
            }
        }
        return size;
    }

    @Override
    public void writeTo(OutputWriter output) throws IOException {
        if (unknownFieldData != null) {
            for (byte[] field : unknownFieldData) {
                output.writeRawBytes(field);
            }
        }
    }

    protected final boolean storeUnknownField(InputReader input, int tag) throws IOException {
        int start = input.getPosition();
        if (!input.skipField(tag)) {
            return false;
        }
        int length = input.getPosition() - start;
        byte[] field = new byte[OutputWriter.computeRawVarint32Size(tag) + length];
        OutputWriter output = new OutputWriter(field);
        output.writeRawVarint32(tag);
        output.writeRawBytes(input.getData(start, length));
        if (unknownFieldData == null) {
            unknownFieldData = new ArrayList<byte[]>();
        }
        unknownFieldData.add(field);
        return true;
    }
}
