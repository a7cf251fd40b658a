package com.soldebex.pdf.tools;

import android.widget.TextView;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmSchema;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Small helpers that the shrinker pulled out of their callers: schema and query steps of the Realm
 * migrations and transactions, string joins, and a few text checks.
 */
public final class a_2 {

    private a_2() {
    }

    /** Length of the text; 0 for null. */
    public static int a(CharSequence text) {
        return text == null ? 0 : text.length();
    }

    /** The three parts joined, e.g. a folder, "/Original_" and a file name. */
    public static String c(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The four parts joined, e.g. two ids, "_" and a file name. */
    public static String d(Object first, Object second, Object third, Object fourth) {
        return String.valueOf(first) + second + third + fourth;
    }

    /** The current time in the given format. */
    public static String e(SimpleDateFormat format) {
        return format.format(new Date());
    }

    /** A header that is not required is read out as its own text. */
    public static void g(TextView header) {
        header.setContentDescription(header.getText().toString());
    }

    /** Creates the four classes in the schema (the migrations then add their fields). */
    public static void h(RealmSchema schema, String first, String second, String third, String fourth) {
        schema.create(first);
        schema.create(second);
        schema.create(third);
        schema.create(fourth);
    }

    /** Deletes every object of the query whose field equals the value. */
    public static <E> void i(RealmQuery<E> query, String field, String value, Case casing) {
        query.equalTo(field, value, casing).findAll().deleteAllFromRealm();
    }
}
