/*
 * Presenter bound to an ImageDetailFragment2 view that only holds four collaborators: an issue
 * remote source, an issue task gateway, the current context and coroutine scopes. It adds no
 * behavior, and all four are fixed at construction as public final fields.
 */
package app.issues.presenter;

import app.base.ValueHolder;

import app.photodetail.ImageDetailFragment2;
import app.issues2.IssueRemoteSource;
import app.issues2.IssueTaskGateway;
import app.currentcontext.CurrentContext;
import app.base.AconexCoroutineScopes;

public final class DRVisitorCreateViewModel extends app.base.BasePresenter<ImageDetailFragment2> {

    public final IssueRemoteSource issueRemoteSource;

    public final IssueTaskGateway issueTaskGateway;

    public final CurrentContext currentContext;

    public final AconexCoroutineScopes coroutineScopes;

    /**
     * Stores each dependency exactly as passed, without null checks.
     */
    public DRVisitorCreateViewModel(IssueRemoteSource issueRemoteSource, IssueTaskGateway issueTaskGateway,
        CurrentContext currentContext, AconexCoroutineScopes coroutineScopes) {
        this.issueRemoteSource = issueRemoteSource;
        this.issueTaskGateway = issueTaskGateway;
        this.currentContext = currentContext;
        this.coroutineScopes = coroutineScopes;
    }
}
