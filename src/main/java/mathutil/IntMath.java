package mathutil;

public final class IntMath {
    /**
     * Throws ArithmeticException when the exact sum falls outside the int range.
     */
    public static int checkedAdd2(int a, int b) {
        long result = (long) a + b;
        int r = (int)result;
        // The sum fits in an int exactly when narrowing loses nothing
        if (result != r) {
            throw new ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ")");
        }
        return r;
    }
}
