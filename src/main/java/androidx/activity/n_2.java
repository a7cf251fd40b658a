package androidx.activity;

/**
 * Shared helper code of the app that the shrinker moved into this package (it is not part of androidx.activity).
 * Only the members whose work is plain from their callers are here.
 */
public final class n_2 {

    private n_2() {
    }

    public static String b(Object a, Object b) {
        return a + "" + b;
    }

    public static String c(Object a, Object b, Object c, Object d, Object e) {
        return a + "" + b + c + d + e;
    }
}
