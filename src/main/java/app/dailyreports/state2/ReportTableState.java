/*
 * A mutable holder for a report table's paging, row data and display flags. Boxed fields start
 * null and loading starts false, so readers must check for null before unboxing.
 */
package app.dailyreports.state2;

import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto;

import java.util.ArrayList;

public final class ReportTableState {
    public Integer pageCount;
    public ArrayList<DailyReportsRowsDto> rows;
    public boolean loading;
    public Boolean dirty;
    public Boolean visible;
    public Boolean sortable;
    public Boolean filterable;
    public Boolean expanded;
    public Integer pageIndex;
    public DailyReportTableDto table;
}
