/*
 * Reads one element of an OsSet by index for the element kind fixed at construction. Stored Long
 * values come back narrowed to byte or short, byte arrays are returned as is, and any other kind
 * is read by n2_2.
 */
package io.realm;

import io.realm.internal.OsSet;

public final class h_2 extends n2_2 {
  // Element kind: 0 binary, 1 byte, 5 short; other kinds are read by the superclass
  public final int d;

  public h_2(OsSet set, BaseRealm realm, int elementKind) {
    super(set, realm);
    this.d = elementKind;
  }

  @Override
  public final Object a(int index) {
    OsSet set = (OsSet) a;
    switch (d) {
      case 1:
        Object element = set.H(index);
        if (element == null) {
          return null;
        }
        // byteValue keeps only the low 8 bits, so a stored 300 comes back as 44.
        return ((Long) element).byteValue();

      case 5:
        Object elements = set.H(index);
        if (elements == null) {
          return null;
        }
        return ((Long) elements).shortValue();

      case 0:
        return (byte[]) set.H(index);

      default:
        return super.a(index);
    }
  }
}
