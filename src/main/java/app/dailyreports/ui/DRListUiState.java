/*
 * Mutable state for the daily-report list: the loaded list, project and user, load and error
 * status, offline and edit flags, a role, string extras and auto-refresh.
 */
package app.dailyreports.ui;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto;

import java.util.HashMap;

public final class DRListUiState {
    public DailyReportListDto listDto;
    public Project project;
    public User user;
    public boolean loaded;
    public String errorMessage;
    public boolean isOffline;
    public boolean canEdit;
    /**
     * Role starts as observer; autoRefresh starts true, while every other boolean starts false.
     */
    public String role = "observer";
    public final HashMap<String, String> extras = new HashMap<>();
    public boolean autoRefresh = true;
}
