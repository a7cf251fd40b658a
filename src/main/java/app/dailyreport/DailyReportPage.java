/*
 * Plain mutable holder of a page index, a size and an initially empty list of daily reports; the
 * list reference itself can't be replaced.
 */
package app.dailyreport;

import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;

import java.util.ArrayList;

public final class DailyReportPage {
    public int index;
    public int size;
    public final ArrayList<DailyReportDto> reports = new ArrayList<>();

    public DailyReportPage() {

    }
}
