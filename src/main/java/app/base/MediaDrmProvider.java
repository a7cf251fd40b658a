/*
 * Static helpers that join strings, wrap them in builders or a map, add a row key to a list, and
 * read the clock.
 */
package app.base;

import io.realm.internal.OsList;
import io.realm.internal.Row;

import java.util.Date;
import java.util.Map;

public final class MediaDrmProvider {
    public static int addAndNotify(Row row, OsList list, int count, int incr) {
        // Only the row's object key is added; the returned count is simply count + incr, e.g. 5
        // and 1 give 6, whatever the list holds.
        list.addRow(row.getObjectKey());
        return count + incr;
    }

    public static long currentTimeMillis() {
        return (new Date()).getTime();
    }

    public static androidx.work.OneTimeWorkRequest.Builder buildKey(String a, String b, androidx.work.OneTimeWorkRequest.Builder builder) {
        // new StringBuilder(a) throws NullPointerException when a is null, while a null b is
        // appended as "null".
        return builder.addTag((new StringBuilder(a)).append(b).toString());
    }

    public static String concat(String s1, String s2, int num, String s3) {
        // num is written in decimal: ("id", "=", 42, ";") gives "id=42;".
        return s1 + s2 + num + s3;
    }

    public static String concat5(String s1, String s2, String s3, String s4, String s5) {
        return s1 + s2 + s3 + s4 + s5;
    }

    public static StringBuilder builderOf(String a, String b) {
        return (new StringBuilder()).append(a).append(b);
    }

    public static StringBuilder builderOf3(String a, String b, String c) {
        return (new StringBuilder(a)).append(b).append(c);
    }

    public static StringBuilder builderOf4(String a, String b, String c, String d) {
        return (new StringBuilder()).append(a).append(b).append(c).append(d);
    }

    public static Map singletonMap(String key, String value) {
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(key, value));
    }
}
