// Stand-in for the protobuf runtime's output buffer: hands on to protobuf-javanano's CodedOutputByteBufferNano.
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

public final class OutputWriter {
    private final CodedOutputByteBufferNano out;

    OutputWriter(byte[] buffer) {
        out = CodedOutputByteBufferNano.newInstance(buffer);
    }

    public static int computeTagSize(int fieldNumber) {
        return CodedOutputByteBufferNano.computeTagSize(fieldNumber);
    }

    public static int computeRawVarint32Size(int value) {
        return CodedOutputByteBufferNano.computeRawVarint32Size(value);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(fieldNumber, value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return CodedOutputByteBufferNano.computeInt64Size(fieldNumber, value);
    }

    public static int computeInt64SizeNoTag(long value) {
        return CodedOutputByteBufferNano.computeInt64SizeNoTag(value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return CodedOutputByteBufferNano.computeStringSize(fieldNumber, value);
    }

    public static int computeMessageSize(int fieldNumber, Message2 value) {
        int size = value.getSerializedSize();
        return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        out.writeTag(fieldNumber, wireType);
    }

    public void writeRawVarint32(int value) throws IOException {
        out.writeRawVarint32(value);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        out.writeInt64(fieldNumber, value);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        out.writeString(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, Message2 value) throws IOException {
        out.writeTag(fieldNumber, 2);
        out.writeRawVarint32(value.getCachedSize());
        value.writeTo(this);
    }

    void writeRawBytes(byte[] value) throws IOException {
        out.writeRawBytes(value);
    }

    void checkNoSpaceLeft() {
        out.checkNoSpaceLeft();
    }
}
