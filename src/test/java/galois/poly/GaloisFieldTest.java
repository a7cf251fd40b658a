/*
 * Checks GaloisField.instance: each value from 1 to 928 times its inverse gives 1, 3 times 9 gives
 * 27, anything times 0 gives 0, and inverting 0 throws ArithmeticException.
 */
package galois.poly;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GaloisFieldTest {
    @Test
    public void everyNonZeroValueTimesItsInverseIsOne() {
        GaloisField field = GaloisField.instance;
        for (int a = 1; a < 929; a++) {
            assertEquals(1, field.multiply(a, field.inverse(a)));
        }
        assertEquals(27, field.multiply(3, 9));
        assertEquals(0, field.multiply(0, 5));
    }

    @Test(expected = ArithmeticException.class)
    public void zeroHasNoInverse() {
        GaloisField.instance.inverse(0);
    }
}
