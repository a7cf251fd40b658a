/*
 * Parses date strings into Date objects. Null or empty input returns null, and any parse failure
 * is rethrown unchecked.
 */
package app.ui4;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class DateParser {

    @SuppressLint("SimpleDateFormat")
    public static Date parseIsoDate(String isoDate) {
        try {
            if (TextUtils.isEmpty(isoDate)) {
                return null;
            }
            // The trailing Z is matched as literal text, not as a zone, so the UTC zone set next
            // decides how the time is read.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return dateFormat.parse(isoDate);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Date parseDate(String date, TimeZone timeZone) {
        try {
            Date dateObj = null;
            if (TextUtils.isEmpty(date)) {
                return null;
            }
            dateObj = new Date();
            // Tries the numeric year-month-day form first and, on any failure, the day-name form.
            // If both fail, the second parse error reaches the caller.
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                dateFormat.setTimeZone(timeZone);
                dateObj = dateFormat.parse(date);
            } catch (Exception e) {
                // Day and month names are matched against the default locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy");
                dateFormat.setTimeZone(timeZone);
                dateObj = dateFormat.parse(date);
            }
            return dateObj;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows the given throwable unchanged without declaring checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the throwable is thrown as is. The RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
