/*
 * Issue-list effects: a singleton reset, or a loaded issue list paired with its Area filter.
 */
package issues.state;

import account.model.Area;

import androidx.recyclerview.widget.DiffUtil;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import java.util.ArrayList;

public abstract class IssueEffect {

    public static final class IssueEffectReset extends IssueEffect {

        public static final IssueEffectReset INSTANCE = new IssueEffectReset();
    }

    public static final class IssueEffectLoaded extends IssueEffect {

        public final ArrayList<Issue> issues;

        public final Area filter;

        /**
         * The DiffResult argument is accepted but not kept; only issues and filter are stored.
         */
        public IssueEffectLoaded(DiffUtil.DiffResult state, ArrayList<Issue> issues, Area filter) {
            this.issues = issues;
            this.filter = filter;
        }
    }
}
