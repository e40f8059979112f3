/*
 * Reads bytes into nano-protobuf messages with mergeFrom, writes them out again with toByteArray
 * and compares the bytes exactly. The expected output fixes the write order: CounterPair's case
 * shows known fields first, in field order, then unknown ones in the order they were read.
 * ExperimentEvent's case shows repeated values written unpacked, whatever form they arrived in.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import org.junit.Test;

public class MessagesTest {

    /**
     * Taking ints lets values above 127, such as 0xAC, be written without casts; the cast keeps
     * the low 8 bits of each.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    /**
     * mergeFrom returns the message it filled, so the same instance is serialized.
     */
    private static byte[] roundTrip(MessageNano message, byte[] data) throws IOException {
        return MessageNano.toByteArray(message.mergeFrom(CodedInputByteBufferNano.newInstance(data)));
    }

    @Test
    public void eventBatchWithNestedMessagesRoundTrips() throws IOException {
        byte[] data = bytes(
                0x0A, 17,                                 // 1: header StringEvent
                    0x0A, 2, 'h', 'i',                    //   label "hi"
                    0x10, 2,                              //   code 2
                    0x18, 1, 0x18, 0xAC, 0x02,            //   values 1, 300
                    0x22, 4, 0x08, 5, 0x10, 9,            //   timing {5, 9}
                0x12, 9,                                  // 2: entry
                    0x0A, 1, 'a', 0x10, 1, 0x1A, 2, 0x08, 3,
                0x12, 3,                                  // 2: entry
                    0x0A, 1, 'b',
                0x18, 7,                                  // 3: count
                0x22, 4, 0x08, 1, 0x10, 2);               // 4: timing
        // Exact equality requires nested messages, repeated values and their order within each
        // message to come back unchanged.
        assertArrayEquals(data, roundTrip(new EventBatch(), data));
    }

    @Test
    public void packedAndUnpackedRepeatedFieldsAreRead() throws IOException {
        // Field 14: 1 unpacked, then 300 and 5 packed.
        ExperimentEvent event = new ExperimentEvent();
        // Both encodings of field 14 are accepted and appended to one array in the order read.
        event.mergeFrom(CodedInputByteBufferNano.newInstance(bytes(0x70, 1, 0x72, 3, 0xAC, 0x02, 5)));
        assertArrayEquals(new long[] {1, 300, 5}, event.timestamps);
        // On output, each value gets its own unpacked tag, so the bytes differ from the packed
        // input.
        assertArrayEquals(bytes(0x70, 1, 0x70, 0xAC, 0x02, 0x70, 5), MessageNano.toByteArray(event));
    }

    @Test
    public void unknownFieldsAreKept() throws IOException {
        // Unknown fields 5 (varint) and 6 (bytes) are written back after the known ones.
        byte[] data = bytes(0x08, 1, 0x28, 0x96, 0x01, 0x32, 2, 'x', 'y', 0x10, 2);
        assertArrayEquals(bytes(0x08, 1, 0x10, 2, 0x28, 0x96, 0x01, 0x32, 2, 'x', 'y'),
                roundTrip(new CounterPair(), data));
        // Config (15) and Session (18) know no fields and keep all of theirs.
        byte[] event = bytes(0x7A, 2, 0x08, 3, 0x92, 0x01, 4, 0x12, 2, 'o', 'k');
        // Neither nested message parses its contents, so the bytes inside them must come back
        // exactly as given.
        assertArrayEquals(event, roundTrip(new ExperimentEvent(), event));
    }

    @Test
    public void negativeEnumIsKeptAsUnknown() throws IOException {
        // Field 1 = -1 is not set as the code but kept, so it is written after field 2.
        byte[] data = bytes(0x08, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01, 0x10, 5);
        assertArrayEquals(bytes(0x10, 5, 0x08, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01),
                roundTrip(new CodeEvent(), data));
    }
}
