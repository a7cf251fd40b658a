/*
 * A mutable pairing of a report column with its string value.
 */
package dailyreports.viewmodel;

import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;

public final class DailyReportsColumnEntry {

    public DailyReportsColumnDto column;

    public String value;
}
