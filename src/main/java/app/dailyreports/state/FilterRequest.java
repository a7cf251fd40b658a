package app.dailyreports.state;

import ao.e_2;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters;
import com.oracle.aconex.data.projects.model.Project;

/**
 * filters may be replaced later, but userProject is fixed at construction.
 */
public final class FilterRequest {
    public final e_2<? extends User, ? extends Project> userProject;
    public DailyReportsFilters filters;

    /**
     * The raw e_2 parameter means its type arguments are not checked at compile time.
     */
    public FilterRequest(DailyReportsFilters filters, e_2 userProject) {
        this.filters = filters;
        this.userProject = userProject;
    }
}
