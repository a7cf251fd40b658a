/*
 * Orders report row groups by the value of each group's safety organization row. Values containing
 * "###" are keyed by their second part and other values by the whole string, both lowercased with
 * the default locale. A missing row or value gives a null key, and the two keys are then compared
 * by ViewFinder.compareNullable.
 */
package app.issues.ui2;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto;

import app.callbacks.ViewFinder;
import app.text.StringUtils2;

import java.util.Comparator;
import java.util.Locale;

/**
 * T is unchecked; compare casts both arguments to DailyReportsRowsDto, so sorting any other type
 * throws ClassCastException.
 */
public final class RowValueComparator<T> implements Comparator<T> {
    public final SummaryAdapter adapter;

    public RowValueComparator(SummaryAdapter summaryAdapter) {
        this.adapter = summaryAdapter;
    }

    // Values made of several "###"-separated parts are compared by their second part, case-insensitively
    @Override
    public final int compare(T t, T t2) {
        DailyReportsRowsDto firstRows = (DailyReportsRowsDto) t;
        SummaryAdapter summaryAdapter = this.adapter;
        DailyReportsRowDto firstRow = summaryAdapter.findSafetyOrganizationRow(firstRows);
        int secondPartCount = 0;
        String value;
        int firstPartCount;
        if (firstRow != null && (value = firstRow.getValue()) != null) {
            // Counting the parts decides which key form is used; a group without the row, or with
            // a null value, counts 0 parts.
            firstPartCount = StringUtils2.split(value, new String[]{"###"}).size();
        } else {
            firstPartCount = 0;
        }
        String secondKey = null;
        String part;
        String firstKey;
        if (firstPartCount > 1) {
            if (firstRow == null) {
                firstKey = null;
            } else {
                String fullValue = firstRow.getValue();
                if (fullValue == null) {
                    firstKey = null;
                } else {
                    // If the value splits into 12, Acme Ltd and x, the key becomes acme ltd; parts
                    // after the second are ignored.
                    part = StringUtils2.split(fullValue, new String[]{"###"}).get(1);
                    if (part == null) {
                        firstKey = null;
                    } else {
                        // Locale.getDefault makes the lowercasing follow the device locale, so
                        // keys can differ between locales for letters such as I.
                        firstKey = part.toLowerCase(Locale.getDefault());
                    }
                }
            }
        } else if (firstRow == null) {
            firstKey = null;
        } else {
            part = firstRow.getValue();
            if (part == null) {
                firstKey = null;
            } else {
                firstKey = part.toLowerCase(Locale.getDefault());
            }
        }
        // The second argument goes through the same steps. Its count starts at 0, so a missing row
        // or null value falls to the whole-value path and yields a null key.
        DailyReportsRowDto secondRow = summaryAdapter.findSafetyOrganizationRow((DailyReportsRowsDto) t2);
        if (secondRow != null) {
            String fullValue = secondRow.getValue();
            if (fullValue != null) {
                secondPartCount = StringUtils2.split(fullValue, new String[]{"###"}).size();
            }
        }
        String secondPart;
        if (secondPartCount > 1) {
            if (secondRow != null) {
                String fullValue = secondRow.getValue();
                if (fullValue != null) {
                    secondPart = StringUtils2.split(fullValue, new String[]{"###"}).get(1);
                    if (secondPart != null) {
                        secondKey = secondPart.toLowerCase(Locale.getDefault());
                    }
                }
            }
        } else if (secondRow != null) {
            secondPart = secondRow.getValue();
            if (secondPart != null) {
                secondKey = secondPart.toLowerCase(Locale.getDefault());
            }
        }
        return ViewFinder.compareNullable(firstKey, secondKey);
    }
}
