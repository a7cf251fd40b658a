/*
 * Arithmetic in the prime field of 929 elements, using tables of powers of 3 and their logarithms
 * so multiplication and inversion become index arithmetic.
 */
package galois.poly;

public final class GaloisField
{
   public static final GaloisField instance = new GaloisField();

   private static final int FIELD_SIZE = 929;

   // powers of 3 modulo 929 and their discrete logarithms
   public final int[] expTable = new int[FIELD_SIZE];
   public final int[] logTable = new int[FIELD_SIZE];

   public final GfPoly one; // x^0
   public final GfPoly zero; // 0

   public GaloisField()
   {
      // All 929 slots are filled, so expTable[928] wraps back to 1 and inverse(1) can use index
      // 928.
      for (int i = 0, x = 1; i < FIELD_SIZE; i++)
      {
         expTable[i] = x;
         x *= 3;
         x %= 929;
      }
      for (int i = 0; i < FIELD_SIZE - 1; i++)
         logTable[expTable[i]] = i;

      zero = new GfPoly(this, new int[] { 0 });
      one = new GfPoly(this, new int[] { 1 });
   }

   public int inverse(int value)
   {
      if (value == 0)
         throw new ArithmeticException();

      // Example: inverse(3) uses index 929-1-1=927, the power of 3 that gives 1 when multiplied by
      // 3, namely 310.
      int index = FIELD_SIZE - logTable[value] - 1;
      return expTable[index];
   }

   public int multiply(int a, int b)
   {
      if (a == 0 || b == 0)
         return 0;
      else
      {
         // Operands must lie in 0..928; e.g. multiply(3,9) adds logs 1 and 2, giving
         // expTable[3]=27.
         int index = (logTable[a] + logTable[b]) % (FIELD_SIZE - 1);
         return expTable[index];
      }
   }
}
