package androidx.emoji2.text;

import android.os.Bundle;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Shared helper code of the app that the shrinker moved into this package (it is not part of emoji2).
 * Only the members whose work is plain from their callers are here.
 */
public final class TextAndSchemaHelper {

    private TextAndSchemaHelper() {
    }

    /** (a - b) * c + d: a value scaled about a point, e.g. an edge moved by a zoom around its focus. */
    public static float scaleAbout(float a, float b, float c, float d) {
        return ((a - b) * c) + d;
    }

    /** A bundle of two string extras. */
    public static Bundle bundleOf(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    /** A migration step: adds a list field of linkedClass to the class, then gives the schema of nextClass. */
    public static RealmObjectSchema addListFieldThenGet(RealmSchema schema, String linkedClass,
            RealmObjectSchema objectSchema, String field, String nextClass) {
        objectSchema.addRealmListField(field, schema.get(linkedClass));
        return schema.get(nextClass);
    }

    /** A null check: throws NullPointerException when the value is null. */
    public static void requireNonNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }

    public static String concat(Object a, String b) {
        return a + b;
    }

    public static String concat(Object a, String b, Object c) {
        return a + b + c;
    }

    /** Starts a builder with five parts; callers append more. */
    public static StringBuilder newBuilder(Object a, String b, Object c, String d, Object e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
