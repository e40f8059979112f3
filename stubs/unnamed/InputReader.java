// Stand-in for the protobuf runtime's input buffer: hands on to protobuf-javanano's CodedInputByteBufferNano.
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;

public final class InputReader {
    final CodedInputByteBufferNano in;

    public InputReader(byte[] data) {
        in = CodedInputByteBufferNano.newInstance(data);
    }

    public int readTag() throws IOException {
        return in.readTag();
    }

    public int readInt32() throws IOException {
        return in.readInt32();
    }

    public long readInt64() throws IOException {
        return in.readInt64();
    }

    public String readString() throws IOException {
        return in.readString();
    }

    public void readMessage(Message2 message) throws IOException {
        int oldLimit = in.pushLimit(in.readRawVarint32());
        message.mergeFrom(this);
        in.checkLastTagWas(0);
        in.popLimit(oldLimit);
    }

    public int pushLimit(int byteLimit) throws IOException {
        return in.pushLimit(byteLimit);
    }

    public void popLimit(int oldLimit) {
        in.popLimit(oldLimit);
    }

    public int getBytesUntilLimit() {
        return in.getBytesUntilLimit();
    }

    public int getPosition() {
        return in.getPosition();
    }

    public void rewindToPosition(int position) {
        in.rewindToPosition(position);
    }

    boolean skipField(int tag) throws IOException {
        return in.skipField(tag);
    }

    byte[] getData(int offset, int length) {
        return in.getData(offset, length);
    }
}
