/*
 * Issue list screen states: idle, loading, or success carrying the list and an optional scroll
 * position.
 */
package issues.state;

import com.oracle.aconex.domain.issues.issuesmodel.IssueList;

public abstract class IssueListViewState {

    public static final class IssueListSuccess extends IssueListViewState {

        public final IssueList issueList;

        /**
         * Boxed, so callers may pass null when there is no position.
         */
        public final Integer position;

        /**
         * Always true for this subtype; it is set in the constructor.
         */
        public final boolean isSuccess;

        public IssueListSuccess(IssueList issueList, Integer position) {
            this.issueList = issueList;
            this.position = position;
            this.isSuccess = true;
        }
    }

    public static final class IssueListLoading extends IssueListViewState {
    }

    public static final class IssueListIdle extends IssueListViewState {
    }
}
