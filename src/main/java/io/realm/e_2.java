/*
 * Handles list elements of four kinds (byte arrays, floating-point numbers, integral numbers and
 * ObjectIds) over the OsList held in the inherited field b. The constructor's code d fixes the
 * kind. Each element method switches on d. e checks a value's runtime class and throws
 * IllegalArgumentException on a mismatch. c, k and m unbox any Number to double or long before
 * passing it to OsList. g reads an element back and, for integral lists, narrows the stored Long
 * to the Class held in the inherited field c.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.ObjectId;

public final class e_2 extends m.b_2 {
    /** Element kind: 0 byte[], 1 double, 2 integral number, otherwise ObjectId. */
    public final int d;

    /**
     * kind is not range-checked: any value other than 0, 1 or 2 selects the ObjectId branch in
     * every switching method.
     */
    public e_2(a_2 realm, OsList osList, Class elementClass, int kind) {
        super(realm, osList, elementClass);
        d = kind;
    }

    @Override
    public final void c(Object value) {
        switch (d) {
            case 0:
                ((OsList) b).a((byte[]) value);
                return;
            case 1:
                ((OsList) b).e(((Number) value).doubleValue());
                return;
            case 2:
                ((OsList) b).g(((Number) value).longValue());
                return;
            default:
                ((OsList) b).i((ObjectId) value);
                return;
        }
    }

    @Override
    public final void e(Object value) {
        switch (d) {
            case 0:
                if (value != null && !(value instanceof byte[])) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "byte[]",
                            value.getClass().getName()));
                }
                return;
            case 1:
                // Any Number subclass passes here, since c, k and m later convert it with
                // doubleValue.
                if (value != null && !(value instanceof Number)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Number",
                            value.getClass().getName()));
                }
                return;
            case 2:
                // The check accepts any Number; conversion to long happens later in c, k and m.
                if (value != null && !(value instanceof Number)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "java.lang.Long, java.lang.Integer, java.lang.Short, java.lang.Byte",
                            value.getClass().getName()));
                }
                return;
            default:
                // Default branch: reached for any d other than 0, 1 or 2.
                if (value != null && !(value instanceof ObjectId)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "org.bson.types.ObjectId",
                            value.getClass().getName()));
                }
                return;
        }
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final Object g(int index) {
        switch (d) {
            case 0:
                return (byte[]) ((OsList) b).u(index);
            case 1:
                return (Double) ((OsList) b).u(index);
            case 2: {
                Long stored = (Long) ((OsList) b).u(index);
                if (stored == null) {
                    return null;
                }
                // Narrow the stored long to the list's declared element type
                Class elementType = (Class) this.c;
                // For Long lists the stored object is returned as is, with no conversion.
                if (elementType == Long.class) {
                    return stored;
                }
                Number number;
                // Narrowing uses Java's primitive conversions, which keep only the low bits: a
                // stored 300 read as Byte gives 44.
                if (elementType == Integer.class) {
                    number = stored.intValue();
                } else if (elementType == Short.class) {
                    number = stored.shortValue();
                } else if (elementType == Byte.class) {
                    number = stored.byteValue();
                } else {
                    // Reached when the Class in c is none of Long, Integer, Short or Byte; it
                    // throws rather than returning a value of the wrong type.
                    throw new IllegalStateException("Unexpected element type: "
                            .concat(((Class) this.c).getName()));
                }
                // Class.cast always succeeds here, because each branch above autoboxes to exactly
                // the class it was chosen for.
                return elementType.cast(number);
            }
            default:
                return (ObjectId) ((OsList) b).u(index);
        }
    }

    @Override
    public final void k(int index, Object value) {
        switch (d) {
            case 0:
                ((OsList) b).v(index, (byte[]) value);
                return;
            case 1:
                ((OsList) b).z(index, ((Number) value).doubleValue());
                return;
            case 2:
                ((OsList) b).B(index, ((Number) value).longValue());
                return;
            default:
                ((OsList) b).D(index, (ObjectId) value);
                return;
        }
    }

    @Override
    public final void m(int index, Object value) {
        switch (d) {
            case 0:
                ((OsList) b).M(index, (byte[]) value);
                return;
            case 1:
                ((OsList) b).Q(index, ((Number) value).doubleValue());
                return;
            case 2:
                ((OsList) b).S(index, ((Number) value).longValue());
                return;
            default:
                ((OsList) b).U(index, (ObjectId) value);
                return;
        }
    }
}
