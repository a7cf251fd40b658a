/*
 * Argument check that rejects negative longs with an exception naming the argument and its value;
 * zero passes.
 */
package mathutil;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

public final class Preconditions {
    @CanIgnoreReturnValue
    public static void checkNonNegative(long value, String label) {
        if (value < 0) {
            throw new IllegalArgumentException(label + " (" + value + ") must be >= 0");
        }
    }
}
