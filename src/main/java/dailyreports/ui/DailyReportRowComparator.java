/*
 * Orders report rows, as text, by the part at index 1 of each row's organization value split on
 * "###". For each row it asks the adapter for the organization row and splits that row's value to
 * count the parts. With more than one part it looks the row up again and takes index 1, and
 * otherwise it uses "". Both rows go through the same steps before compareValues decides the
 * order.
 */
package dailyreports.ui;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto;

import java.util.Comparator;
import java.util.List;

import app.text.StringUtils2;
import kotlin.comparisons.ComparisonsKt;

public final class DailyReportRowComparator<T> implements Comparator {
    /**
     * The adapter supplies findOrganizationRow, the lookup used for both rows.
     */
    public final DailyReportSummaryAdapter owner;

    public DailyReportRowComparator(DailyReportSummaryAdapter dailyReportSummaryAdapter) {
        this.owner = dailyReportSummaryAdapter;
    }
    @Override
    public final int compare(Object obj, Object obj2) {
        DailyReportsRowsDto daiylReportsRowsDto = (DailyReportsRowsDto) obj;

        String primaryOrgValue = null;
        DailyReportSummaryAdapter adapter = owner;
            DailyReportsRowDto primaryOrg = adapter.findOrganizationRow(daiylReportsRowsDto);
            // size stays 0 when there is no organization row or its value is null, which sends
            // this row to the "" branch below.
            int size = 0;
            if (primaryOrg != null) {
                String value = primaryOrg.getValue();
                if (value != null) {
                    List v1 = StringUtils2.split(value, new String[]{"###"});
                    size = v1.size();
                }
            }
            String secondStr = null;
            // For example, a value whose split gives [North, Acme] yields the key "Acme", while a
            // single-part split gives "".
            if (size > 1) {
                DailyReportsRowDto primaryOrg2 = adapter.findOrganizationRow(daiylReportsRowsDto);
                if (primaryOrg2 != null) {
                    String value2 = primaryOrg2.getValue();
                    if (value2 != null) {
                        List v3 = StringUtils2.split(value2, new String[]{"###"});
                        String strV4 = (String) v3.get(1);
                        secondStr = strV4;
                    }
                }
            } else {
                secondStr = "";
            }
            primaryOrgValue = secondStr;


        int secondSize = 0;
        adapter = owner;

        DailyReportsRowsDto object = (DailyReportsRowsDto) obj2;
        DailyReportsRowDto bOrg = adapter.findOrganizationRow(object);
        if (bOrg != null) {
            String v6 = bOrg.getValue();
            if (v6 != null) {
                secondSize = StringUtils2.split(v6, new String[]{"###"}).size();
            }
        }
        String cString = null;
        if (secondSize > 1) {
            DailyReportsRowDto bOrgDetail = adapter.findOrganizationRow(object);
            if (bOrgDetail != null) {
                String value3 = bOrgDetail.getValue();
                if (value3 != null) {
                    List v8 = StringUtils2.split(value3, new String[]{"###"});
                    cString = (String) v8.get(1);
                }
            }
        } else {
            cString = "";
        }
        // compareValues falls back to String.compareTo, so the order is case-sensitive and rows
        // keyed "" come before any row with a non-empty key.
        return ComparisonsKt.compareValues(primaryOrgValue, cString);
    }
}
