// Stand-in for the protobuf runtime's enum check: a negative value is not a known enum value.
package unnamed;

public final class EnumValidator {
    public static int validate(int value) {
        if (value < 0) {
            throw new IllegalArgumentException(value + " is not a valid enum value");
        }
        return value;
    }
}
