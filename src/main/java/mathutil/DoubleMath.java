/*
 * Tests whether a double is a whole number by checking that no set significand bit lies below the
 * binary point.
 */
package mathutil;

public final class DoubleMath {
    private static final int SIGNIFICAND_BITS = 52;
    public static final int ZERO = 0;

    static {
        Math.log(2.0);
    }

    public static boolean isMathematicalInteger(double x) {
        // NaN and infinities have an exponent above the finite range
        if (!((Math.getExponent(x) <= 1023))) {
            return false;
        }
        if (x == 0.0) {
            return true;
        }
        if (!((Math.getExponent(x) <= 1023))) {
            throw new IllegalArgumentException("not a normal value");
        }
        int exponent = Math.getExponent(x);
        long bits = Double.doubleToRawLongBits(x);
        bits &= 4503599627370495L;
        // Subnormal values have no implicit leading bit
        long significand = (exponent == -1023)
                ? (bits << 1)
                : (bits | 4503599627370496L);

        // Counts significand bits that must sit above the point and compares them to the exponent:
        // 6.0 has exponent 2 and 51 trailing zeros, so 1 <= 2 holds; 2.5 has exponent 1 and 50
        // trailing zeros, so 2 <= 1 fails.
        return SIGNIFICAND_BITS - Long.numberOfTrailingZeros(significand) <= Math.getExponent(x);
    }
}
