/*
 * Builds the Intent that opens one daily report from the list. It packs fields of the chosen item
 * and the viewer's context from the shared DailyReportListState into string-keyed extras. The
 * repository, mapper and network monitor are kept as public fields, while state and intentLiveData
 * are created empty here.
 */
package dailyreports.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.data.utils.extensions.DateExtensionKt;
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.base.BaseAndroidViewModel;
import app.common.NetworkMonitor;
import app.dailyreports.DailyReportMapper;
import app.repository.DailyReportRepository;
import androidx.lifecycle.MutableLiveData;

public final class DailyReportIntentViewModel extends BaseAndroidViewModel {
    public final DailyReportListState state = new DailyReportListState();
    public final MutableLiveData<DailyReportsUiEvent2> intentLiveData = new MutableLiveData<>();

    public final DailyReportRepository repository;
    public final DailyReportMapper reportMapper;
    public final NetworkMonitor networkMonitor;

    public DailyReportIntentViewModel(@NonNull Application application,
                                      @NonNull DailyReportRepository repository,
                                      @NonNull DailyReportMapper reportMapper,
                                      @NonNull NetworkMonitor networkMonitor) {
        super(application);
        this.repository = repository;
        this.reportMapper = reportMapper;
        this.networkMonitor = networkMonitor;
    }

    public final Intent buildReportIntent(DailyReportListDto item) {
        // Both dates are cut to the start of their day in the local time zone. showCopyTo is
        // therefore false for any report dated today, whatever its time, and true for other days.
        boolean showCopyTo = DateExtensionKt.atStartOfDayOfLocalTimeZone(new Date()).compareTo(DateExtensionKt.atStartOfDayOfLocalTimeZone(item.getDate())) != 0;

        String id = item.getId();
        // Formats the date as eight digits, year then month then day, using the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Date date = item.getDate();
        // DateFormat.format accepts a Number and treats it as milliseconds since the epoch.
        String stringDate = formatter.format(date != null ? Long.valueOf(date.getTime()) : null);

        String dailyReportStatus = item.getDailyReportStatus();

        Project project = state.project;
        String projectId = project != null ? project.getProjectId() : null;

        // The role falls back to "observer", and the user id and name fall back to "", so these
        // extras are never null.
        String permissionRole = state.permissionRole;
        User user = state.user;
        String userId = user != null ? user.getUserId() : null;

        // copy_from_list is always false for intents built here, and report_owner_id comes
        // straight from the item.
        return new Intent()
                .putExtra("daily_reports_id", id)
                .putExtra("project_id", projectId)
                .putExtra("daily_report_date", stringDate)
                .putExtra("daily_report_status", dailyReportStatus)
                .putExtra("copy_from_list", false)
                .putExtra("show_copy_to", showCopyTo)
                .putExtra("permission_role", permissionRole != null
                        ? permissionRole
                        : "observer")
                .putExtra("current_user_id", userId != null ? userId : "")
                .putExtra("current_user_name",
                        user != null && user.getUserName() != null ? user.getUserName() : "")
                .putExtra("report_owner_id", item.getReportOwnerId());
    }
}
