// Stand-in for the protobuf runtime's wire-format helpers: hands on to protobuf-javanano's WireFormatNano.
package unnamed;

import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class WireUtil {
    public static final int[] EMPTY_INT_ARRAY = WireFormatNano.EMPTY_INT_ARRAY;
    public static final long[] EMPTY_LONG_ARRAY = WireFormatNano.EMPTY_LONG_ARRAY;

    public static int getRepeatedFieldArrayLength(InputReader input, int tag) throws IOException {
        return WireFormatNano.getRepeatedFieldArrayLength(input.in, tag);
    }
}
