package app.dailyreports.ui;

import java.util.ArrayList;

import kotlin.ResultKt;

/**
 * Small shared helpers of the daily report screens and of the Realm proxies' toString: finishing a
 * string builder, joining three parts of a content description, comparing a status and starting an
 * empty result list.
 */
public final class DailyReportHelpers {

    private DailyReportHelpers() {
    }

    /**
     * Appends value (null as "null") and then suffix, and returns the whole text.
     */
    public static String appendToBuilder(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return appendToBuilder(builder, value, suffix);
    }

    /**
     * first + separator + last, a null part written as "null".
     */
    public static String buildString(CharSequence first, String separator, String last) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(separator);
        builder.append(last);
        return builder.toString();
    }

    public static boolean matchesStatus(String status, String value) {
        return status == null ? value == null : status.equals(value);
    }

    /**
     * Rethrows a failed coroutine result, then gives a new empty list.
     */
    public static <T> ArrayList<T> toEmptyList(Object result) {
        ResultKt.throwOnFailure(result);
        return new ArrayList<>();
    }

    public static <T> ArrayList<T> toEmptyList() {
        return new ArrayList<>();
    }
}
