/*
 * Wraps Realm's OsList for a list whose elements are all one of Boolean, Date, String or UUID, and
 * fixes that element type once at construction. Every overridden method except f switches on the
 * type code d. It then casts the Object argument or result to that type and exchanges it with the
 * inherited field b, which is cast to OsList at each use. Only e checks types and accepts null. c,
 * k and m cast without checking, so a value of the wrong class makes them throw
 * ClassCastException.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Final, and d is final too, so an instance keeps the same element type for its whole lifetime and
 * no subclass can change the dispatch.
 */
public final class i_2 extends m.b_2 {
    // Element type of the list: 0 Boolean, 1 Date, 2 String, anything else UUID.
    public final int d;

    /**
     * Passes realm, list and listClass to the superclass unchanged and stores valueType as d
     * without checking it. Any value other than 0, 1 or 2 falls into the UUID default branch of
     * every switch.
     */
    public i_2(a_2 realm, OsList list, Class listClass, int valueType) {
        super(realm, list, listClass);
        this.d = valueType;
    }

    /**
     * Casts value to the type picked by d and passes it, with no index, to the OsList method for
     * that type. A null value survives the cast, but a value of another class throws before the
     * list is reached. For example, with d == 2, c("x") goes to l, while c(5) throws
     * ClassCastException.
     */
    @Override
    public final void c(Object value) {
        switch (d) {
            case 0:
                ((OsList) this.b).b(((Boolean) value));
                return;
            case 1:
                ((OsList) this.b).c(((Date) value));
                return;
            case 2:
                ((OsList) this.b).l(((String) value));
                return;
            default:
                ((OsList) this.b).m(((UUID) value));
                return;
        }
    }

    /**
     * Only checks the value and stores nothing. Null is always accepted. Any other class throws
     * IllegalArgumentException naming the expected and actual class names, and Locale.ENGLISH
     * keeps that message the same on every device locale. For example, with d == 0 and value
     * "yes", the message names java.lang.Boolean and java.lang.String.
     */
    @Override
    public final void e(Object value) {
        switch (d) {
            case 0:
                if (value != null && !(value instanceof Boolean)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", new Object[]{"java.lang.Boolean", value.getClass().getName()}));
                }
                return;
            case 1:
                if (value != null && !(value instanceof Date)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", new Object[]{"java.util.Date", value.getClass().getName()}));
                }
                return;
            case 2:
                if (value != null && !(value instanceof String)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", new Object[]{"java.lang.String", value.getClass().getName()}));
                }
                return;
            default:
                if (value != null && !(value instanceof UUID)) {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", new Object[]{"java.util.UUID", value.getClass().getName()}));
                }
                return;
        }
    }

    /**
     * Returns false for every element type, whatever d holds.
     */
    @Override
    public final boolean f() {
        return false;
    }

    /**
     * Passes index to OsList.u and returns its result cast to the type picked by d. A null result
     * is returned as null, and a result of any other class would throw ClassCastException.
     */
    @Override
    public final Object g(int index) {
        switch (d) {
            case 0:
                return (Boolean) ((OsList) this.b).u(index);
            case 1:
                return (Date) ((OsList) this.b).u(index);
            case 2:
                return (String) ((OsList) this.b).u(index);
            default:
                return (UUID) ((OsList) this.b).u(index);
        }
    }

    /**
     * Works like c but also forwards index. It calls w, x, G or H for Boolean, Date, String or
     * UUID, and index is passed through without any check here.
     */
    @Override
    public final void k(int index, Object value) {
        switch (d) {
            case 0:
                ((OsList) this.b).w(index, ((Boolean) value));
                return;
            case 1:
                ((OsList) this.b).x(index, ((Date) value));
                return;
            case 2:
                ((OsList) this.b).G(index, ((String) value));
                return;
            default:
                ((OsList) this.b).H(index, ((UUID) value));
                return;
        }
    }

    /**
     * Has the same shape as k but calls N, O, X or Y instead. The value is cast per d and index
     * goes through unchecked.
     */
    @Override
    public final void m(int index, Object value) {
        switch (d) {
            case 0:
                ((OsList) this.b).N(index, ((Boolean) value));
                return;
            case 1:
                ((OsList) this.b).O(index, ((Date) value));
                return;
            case 2:
                ((OsList) this.b).X(index, ((String) value));
                return;
            default:
                ((OsList) this.b).Y(index, ((UUID) value));
                return;
        }
    }
}
