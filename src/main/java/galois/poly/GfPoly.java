/*
 * Polynomials over the GaloisField, stored highest-degree coefficient first and kept trimmed so
 * the leading coefficient is non-zero unless the polynomial is zero. Addition, multiplication and
 * evaluation reduce every coefficient mod 929 and multiply through the field's log tables. Results
 * go through the trimming constructor, though some shortcuts return an operand or the field's
 * zero.
 */
package galois.poly;

public final class GfPoly
{
   public final GaloisField field;
   public final int[] coefficients; // coefficients[0] is coefficient of x^degree and coefficients[top] is constant term

   public GfPoly(GaloisField field, int[] coefficients)
   {
      // An empty array is rejected; e.g. {0,0,5,7} is trimmed to {5,7}, meaning 5x+7, and all
      // zeros become {0}. An untrimmed input array is kept as given, not copied.
      if (coefficients.length == 0)
         throw new IllegalArgumentException();

      // trim leading zeros
      this.field = field;
      int coeffsLength = coefficients.length;
      if (coeffsLength > 1 && coefficients[0] == 0)
      {
         int firstNonZero = 1;
         while (firstNonZero < coeffsLength && coefficients[firstNonZero] == 0)
            firstNonZero++;
         if (firstNonZero == coeffsLength)
            this.coefficients = new int[] { 0 }; // zero polynomial
         else
         {
            int newLength = coeffsLength - firstNonZero;
            this.coefficients = new int[newLength];
            System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, newLength);
         }
      }
      else
         this.coefficients = coefficients;
   }

   public GfPoly add(GfPoly other)
   {
      GfPoly a, b;

      if (!field.equals(other.field))
         throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");

      if (this.isZero())
         return other;
      if (other.isZero())
         return this;

      // The longer array becomes a; its extra leading terms are copied and the rest summed aligned
      // from the constant end, e.g. {1,2,3}+{4,5} gives {1,6,8}.
      if (this.coefficients.length > other.coefficients.length)
      {
         a = this;
         b = other;
      }
      else
      {
         a = other;
         b = this;
      }

      int[] resultCoeffs = new int[a.coefficients.length];
      int offset = a.coefficients.length - b.coefficients.length;
      System.arraycopy(a.coefficients, 0, resultCoeffs, 0, offset);
      for (int i = offset; i < a.coefficients.length; i++)
         resultCoeffs[i] = (b.coefficients[i - offset] + a.coefficients[i]) % 929;

      return new GfPoly(field, resultCoeffs);
   }

   /**
    * Degree 0 reads the last slot; a degree above the polynomial's degree indexes out of bounds.
    */
   public int coefficient(int degree)
   {
      return coefficients[coefficients.length - 1 - degree];
   }

   public boolean isZero()
   {
      // Valid only because the constructor removes leading zeros, leaving {0} as the sole zero
      // form.
      return coefficients[0] == 0;
   }

   public GfPoly scale(int scalar)
   {
      // Both shortcuts skip allocation: 0 returns the field's shared zero, 1 returns this
      // polynomial itself.
      if (scalar == 0)
         return field.zero;
      if (scalar == 1)
         return this;

      int size = coefficients.length;
      int[] result = new int[size];
      for (int i = 0; i < size; i++)
         result[i] = field.multiply(coefficients[i], scalar);
      return new GfPoly(field, result);
   }

   public GfPoly multiply(GfPoly other)
   {
      if (!field.equals(other.field))
         throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");

      if (this.isZero() || other.isZero())
         return field.zero;

      int aLength = this.coefficients.length;
      int bLength = other.coefficients.length;
      // Schoolbook product; e.g. {1,2} times {1,3}, that is (x+2)(x+3), gives {1,5,6}. Each
      // partial sum is reduced at once so values stay below 929.
      int[] product = new int[aLength + bLength - 1];
      for (int i = 0; i < aLength; i++)
      {
         int a = this.coefficients[i];
         for (int j = 0; j < bLength; j++)
            product[i + j] = (field.multiply(a, other.coefficients[j]) + product[i + j]) % 929;
      }
      return new GfPoly(field, product);
   }

   public GfPoly negate()
   {
      int size = coefficients.length;
      int[] result = new int[size];
      for (int i = 0; i < size; i++)
         result[i] = (929 - coefficients[i]) % 929;
      return new GfPoly(field, result);
   }

   public GfPoly subtract(GfPoly other)
   {
      if (!field.equals(other.field))
         throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
      if (other.isZero())
         return this;
      return this.add(other.negate());
   }

   public int evaluate(int a)
   {
      // Shortcuts: a=0 gives the constant term, a=1 the coefficient sum; otherwise Horner's rule,
      // e.g. {2,3,4} at 5 gives 2, then 13, then 69.
      if (a == 0)
         return coefficient(0);
      if (a == 1)
      {
         // Just the sum of the coefficients
         int sum = 0;
         for (int coefficient : coefficients)
            sum = (sum + coefficient) % 929;
         return sum;
      }
      int result = coefficients[0];
      for (int i = 1, length = coefficients.length; i < length; i++)
         result = (field.multiply(a, result) + coefficients[i]) % 929;
      return result;
   }

   @Override public String toString()
   {
      StringBuilder sb = new StringBuilder(8 * (coefficients.length - 1));
      // Walks from the highest degree down, skipping zero terms and omitting a coefficient of 1
      // except on the constant; e.g. {1,0,928} prints "x^2 + 928", and the zero polynomial prints
      // an empty string.
      for (int degree = coefficients.length; --degree >= 0; )
      {
         int coeff = coefficient(degree);
         if (coeff != 0)
         {
            if (coeff < 0)
            {
               sb.append(" - ");
               coeff = -coeff;
            }
            else if (sb.length() > 0)
               sb.append(" + ");

            if (degree == 0 || coeff != 1)
               sb.append(coeff);
            if (degree != 0)
            {
               if (degree == 1)
                  sb.append('x');
               else
               {
                  sb.append("x^");
                  sb.append(degree);
               }
            }
         }
      }
      return sb.toString();
   }
}
