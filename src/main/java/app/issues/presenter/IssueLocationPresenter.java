/*
 * Presenter for an IssuePinDetailFragment view that only holds a DrawingTask and an
 * IssueRemoteSource, both fixed at construction, and adds no behavior.
 */
package app.issues.presenter;

import app.base.ValueHolder;

import com.oracle.aconex.issues.IssuePinDetailFragment;
import app.drawings.coroutines.DrawingTask;
import app.issues2.IssueRemoteSource;

public final class IssueLocationPresenter extends app.base.BasePresenter<IssuePinDetailFragment> {

    public final DrawingTask locationRepository;

    public final IssueRemoteSource issueRepository;

    public IssueLocationPresenter(DrawingTask drawingTask, IssueRemoteSource issueRemoteSource) {
        this.locationRepository = drawingTask;
        this.issueRepository = issueRemoteSource;
    }
}
