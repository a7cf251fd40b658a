package androidx.activity;

/**
 * Shared helper code of the app that the shrinker moved into this package (it is not part of androidx.activity).
 * Only the members whose work is plain from their callers are here.
 */
public final class ConcatAndRowHelper {

    private ConcatAndRowHelper() {
    }

    public static String concat(Object a, Object b) {
        return a + "" + b;
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return a + "" + b + c + d + e;
    }
}
