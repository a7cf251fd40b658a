/*
 * Sorts DailyReportsRowsDto entries by a text segment taken from each entry's visitor organization
 * row, which SummaryRowsAdapter's companion finds using the helper held here.
 */
package app.dailyreports3;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import kotlin.text.StringsKt;

/**
 * Orders rows by the part after the first "###" of their visitor organization value;
 * a value without that separator compares as an empty string.
 */
public final class RowValueComparator<T> implements Comparator {
    public final SummaryRowsAdapter helper;

    public RowValueComparator(SummaryRowsAdapter _helper) {
        this.helper = _helper;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int compare(Object value1, Object value2) {
        DailyReportsRowsDto rows1 = (DailyReportsRowsDto) value1;
        SummaryRowsAdapter helper = this.helper;
        DailyReportsRowDto row1 = SummaryRowsAdapter.Companion.findVisitorOrganization(helper, rows1);
        int count2 = 0;
        String value1_1;
        int count1;
        // A split with limit 0 returns every part, so the count is the number of "###" separators
        // plus one; a missing row or null value counts as 0.
        if(row1 != null && (value1_1 = row1.getValue()) != null)
            count1 = StringsKt.split(value1_1, new String[]{"###"}, false, 0).size();
        else
            count1 = 0;
        String another = null;
        String time1;
        // Index 1 is the segment between the first and second separator. "Acme###North###East"
        // yields "North", while "Acme" has only one part and falls back to "".
        if(count1 > 1) {
            DailyReportsRowDto row1_2 = SummaryRowsAdapter.Companion.findVisitorOrganization(helper, rows1);
            if(row1_2 != null) {
                String value1_2 = row1_2.getValue();
                if(value1_2 != null)
                    time1 = StringsKt.split(value1_2, new String[]{"###"}, false, 0).get(1);
                else
                    time1 = null;
            }
            else
                time1 = null;
        }
        else
            time1 = "";

        DailyReportsRowsDto rows2 = (DailyReportsRowsDto) value2;
        DailyReportsRowDto row2 = SummaryRowsAdapter.Companion.findVisitorOrganization(helper, rows2);
        if(row2 != null) {
            String value2_1 = row2.getValue();
            if(value2_1 != null)
                count2 = StringsKt.split(value2_1, new String[]{"###"}, false, 0).size();
        }
        // The second entry is read the same way; count2 starts at 0, so a missing row or value
        // also ends as "".
        if(count2 > 1) {
            DailyReportsRowDto row2_2 = SummaryRowsAdapter.Companion.findVisitorOrganization(helper, rows2);
            if(row2_2 != null) {
                String value2_2 = row2_2.getValue();
                if(value2_2 != null)
                    another = StringsKt.split(value2_2, new String[]{"###"}, false, 0).get(1);
            }
        }
        else
            another = "";

        // compareValues uses String.compareTo, which is case-sensitive and orders by UTF-16 code
        // units; "" sorts before "North", and a null segment would sort before both.
        return ComparisonsKt.compareValues(time1, another);
    }
}
