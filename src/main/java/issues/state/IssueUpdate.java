/*
 * Issue update events; IssueUpdated carries a single changed Issue.
 */
package issues.state;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;

public abstract class IssueUpdate {

    public abstract static class IssueUpdateState extends IssueUpdate {

        /**
         * The int argument is ignored.
         */
        public IssueUpdateState(int i) {
        }

        public static final class IssueUpdated extends IssueUpdateState {

            public final Issue issue;

            public IssueUpdated(Issue issue) {
                super(0);
                this.issue = issue;
            }
        }
    }
}
