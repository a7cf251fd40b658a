package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Shared helper code of the app that the shrinker moved into this package (it is not part of androidx.fragment).
 * Only the members whose work is plain from their callers are here.
 */
public final class LayoutAndSchemaHelper {

    private LayoutAndSchemaHelper() {
    }

    /** One step of a hash: (hash + s.hashCode()) * multiplier. */
    public static int hashStep(String s, int hash, int multiplier) {
        return (hash + s.hashCode()) * multiplier;
    }

    /** Inflates a layout with the inflater of the parent's context. */
    public static View inflate(ViewGroup context, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(context.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** A migration step: links the field of the class to linkedClass, then gives the schema of nextClass. */
    public static RealmObjectSchema addObjectFieldThenGet(RealmSchema schema, String linkedClass,
            RealmObjectSchema objectSchema, String field, String nextClass) {
        objectSchema.addRealmObjectField(field, schema.get(linkedClass));
        return schema.get(nextClass);
    }

    public static String concat(String a, int b) {
        return a + b;
    }

    public static String concat(String a, int b, String c) {
        return a + b + c;
    }

    /** Appends four parts to a builder and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, String a, Object b, String c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static String concat(Object a, String b, Object c) {
        return a + b + c;
    }

    /** Appends four parts to a builder and returns the whole text. */
    public static String appendAllAndBuild(StringBuilder sb, String a, Object b, String c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }
}
