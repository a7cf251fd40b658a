/*
 * Collects the mutable state of a daily report form in one holder: status, selected column ids,
 * columns, template, answers keyed by string, a saved Bundle, group, report, last section and a
 * report cache. The two lists and the cache are final, so they can be filled or emptied but never
 * replaced. The nullable fields start null and status starts empty.
 */
package dailyreports.viewmodel;

import android.os.Bundle;

import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate;
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

import app.dailyreports.util.ReportCache;

public final class DailyReportFormState {
    @NotNull  public String status = "";
    @NotNull  public final ArrayList<String> selectedColumns = new ArrayList<>();
    @NotNull  public final ArrayList<DailyReportsColumnDto> columns = new ArrayList<>();
    @Nullable public DailyReportsTemplate template;
    @Nullable public HashMap<String, String> answers;
    @Nullable public Bundle savedState;
    @Nullable public DRGroupDto group;
    @Nullable public DailyReportDto report;
    @Nullable public String lastSection;
    @NotNull  public final ReportCache reportState = new ReportCache();
}
