/*
 * Collects daily-report DTOs into two separate lists, created and updated; both lists start empty
 * and are never reassigned.
 */
package app.dailyreports.ui;

import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;

import java.util.ArrayList;

public final class DRUpdateLists {
    public final ArrayList<DailyReportDto> created = new ArrayList<>();
    public final ArrayList<DailyReportDto> updated = new ArrayList<>();
}
