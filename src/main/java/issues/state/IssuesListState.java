/*
 * List state events; IssuesLoaded delivers the loaded issues together with an Area filter.
 */
package issues.state;

import account.model.Area;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import java.util.ArrayList;
import java.util.List;

public abstract class IssuesListState {

    public abstract static class IssuesListUpdate extends IssuesListState {

        /**
         * The int argument is ignored; the subclass passes 0.
         */
        public IssuesListUpdate(int i) {
        }

        public static final class IssuesLoaded extends IssuesListUpdate {

            public final List<Issue> issues;

            public final Area filter;

            /**
             * Takes a raw ArrayList and stores the reference as List<Issue>, so later changes made
             * by the caller show through.
             */
            public IssuesLoaded(ArrayList issues, Area filter) {
                super(0);
                this.issues = issues;
                this.filter = filter;
            }
        }
    }
}
