/*
 * Holds the list screen's shared context and paging fields, with the reports loaded so far in a
 * final list.
 */
package dailyreports.viewmodel;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class DailyReportListState {
    @Nullable public Project project;
    @Nullable public User user;
    /**
     * Starts as "observer", the same role buildReportIntent falls back to.
     */
    @NotNull  public String permissionRole = "observer";
    public int  pageIndex;
    public int  pageCount;
    public boolean hasMore;
    @NotNull  public final ArrayList<DailyReportListDto> reports = new ArrayList<>();
}
