package mathutil;

import java.math.RoundingMode;

public final class LongMath {
    /**
     * Returns a + b, throwing ArithmeticException instead of wrapping on long overflow.
     */
    public static long checkedAdd3(long a, long b) {
        long result = a + b;
        // Overflow only when a and b share a sign that the result does not
        if (!(((a ^ b) < 0L) | ((a ^ result) >= 0L))) {
            throw new ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ")");
        }
        return result;
    }

    /**
     * Divides p by q with the given rounding; q of zero throws ArithmeticException from the
     * division itself.
     */
    public static long divide(long p, long q, RoundingMode mode) {
        if (mode == null) {
            throw null;
        }
        // Java division truncates toward zero, so rem takes the sign of p; divide(-7, 2, FLOOR)
        // gives div -3, rem -1, then -4.
        long div = p / q;
        long rem = p - q * div;
        if (rem == 0L) {
            return div;
        }

        // -1 if p and q have different signs, 1 otherwise
        int signum = 1 | (int) ((p ^ q) >> (Long.SIZE - 1));
        boolean increment = switch (mode) {
            // Reaching here means rem is nonzero, so UNNECESSARY always throws.
            case UNNECESSARY -> {
                if (!(rem == 0L)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                yield false;
            }
            case DOWN -> false;
            case FLOOR -> (signum < 0);
            case UP -> true;
            case CEILING -> signum > 0;
            case HALF_DOWN, HALF_UP, HALF_EVEN -> {
                long absRem = Math.abs(rem);
                // Compares |rem| with |q|/2 without doubling rem; for 7/2, 1 - (2 - 1) = 0 is an
                // exact half, and HALF_EVEN bumps odd 3 to 4.
                long cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                if (cmpRemToHalfDivisor == 0L) { // exactly on the half mark
                    yield (mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div & 1L) != 0));
                } else {
                    yield cmpRemToHalfDivisor > 0;
                }
            }
            // Unreachable while every RoundingMode constant is handled above.
            default -> throw new AssertionError();
        };

        if (increment) {
            div += signum;
        }
        return div;
    }

    /**
     * Binary GCD of two nonnegative values; gcd(0, 0) is 0.
     */
    public static long gcd(long a, long b) {
        Preconditions.checkNonNegative(a, "a");
        Preconditions.checkNonNegative(b, "b");
        if (a == 0) {
            return b;
        }
        if (b == 0) {
            return a;
        }

        // The common power of two is removed here and restored at the end
        int aTwos = Long.numberOfTrailingZeros(a);
        a >>= aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        b >>= bTwos;
        while (a != b) { // both a, b are odd
            // The key to the binary GCD algorithm is as follows:
            // Both a and b are odd. Assume a > b; then gcd(a - b, a) = gcd(a, b).
            long delta = a - b; // can't overflow, a and b are nonnegatives
            // Equals delta when negative, otherwise zero, so the update below needs no branch.
            long minDeltaOrZero = delta & (delta >> (Long.SIZE - 1));
            // a is now |a - b|
            a = delta - minDeltaOrZero - minDeltaOrZero;
            // b is now the min of a and b
            b += minDeltaOrZero;
            // The difference of two odd values is even; shifting keeps a odd for the next pass.
            a >>= Long.numberOfTrailingZeros(a);

        }
        // gcd(12, 18): odd parts 3 and 9 reduce to 3, then the shared single two gives 6.
        return a << Math.min(aTwos, bTwos);
    }

    public static long saturatedMultiply(long a, long b) {
        // Leading zeros and ones of both operands bound the bit length of the product
        int leadingZeroes = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a)
                + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
        // Over 65 leading bits means the product surely fits in a long.
        if (leadingZeroes > Long.SIZE + 1) {
            return a * b;
        }

        // Long.MAX_VALUE, or Long.MIN_VALUE when the signs differ
        long limit = Long.MAX_VALUE + ((a ^ b) >>> (Long.SIZE - 1));
        // Under 64 leading bits surely overflows, as does a negative times Long.MIN_VALUE.
        if ((leadingZeroes < Long.SIZE) | (b == Long.MIN_VALUE) & (a < 0)) {
            return limit;
        }

        long result = a * b;
        // Near the boundary the product is checked by dividing it back.
        if (a == 0 || result / a == b) {
            return result;
        }
        return limit;
    }
}
