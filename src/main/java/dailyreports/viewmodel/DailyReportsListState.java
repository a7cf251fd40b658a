/*
 * The states of the report list. Empty, error and loading carry no data and each has a shared
 * INSTANCE. The loaded state carries the list and whether a refresh is running.
 */
package dailyreports.viewmodel;

import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto;

public abstract class DailyReportsListState {

    public static final class ListEmptyState extends DailyReportsListState {

        public static final ListEmptyState INSTANCE = new ListEmptyState();
    }

    public static final class ListErrorState extends DailyReportsListState {

        public static final ListErrorState INSTANCE = new ListErrorState();
    }

    public static final class ListLoadedState extends DailyReportsListState {

        public final DailyReportListDto report;

        /**
         * Set alongside the loaded list to mark that a refresh is in progress.
         */
        public final boolean isRefreshing;

        public ListLoadedState(DailyReportListDto report, boolean isRefreshing) {
            this.report = report;
            this.isRefreshing = isRefreshing;
        }
    }

    public static final class ListLoadingState extends DailyReportsListState {

        public static final ListLoadingState INSTANCE = new ListLoadingState();
    }
}
