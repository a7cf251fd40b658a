/*
 * A mutable column holding both its stored value and the text shown for it.
 */
package dailyreports.viewmodel;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;

public final class DailyReportsColumnValue {

    public DailyReportsColumnDto column;

    public String value;

    public String displayValue;
}
