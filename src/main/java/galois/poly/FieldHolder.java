/*
 * Gives access to the shared GaloisField instance through a field.
 */
package galois.poly;

public final class FieldHolder
{
   public final GaloisField field = GaloisField.instance;
}
