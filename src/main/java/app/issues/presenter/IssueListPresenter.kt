package app.issues.presenter

import app.base.AconexCoroutineScopes
import app.base.BasePresenter
import app.currentcontext.CurrentContext
import app.issues2.IssueRemoteSource
import app.issues2.IssueTaskGateway
import app.photodetail.ImageDetailFragment2

/**
 * Presenter of an issue's photo pages: it reads the issue from the issues source, or from the
 * edited copy while the issue has unsaved changes, and runs the photo deletion in its scopes.
 */
class IssueListPresenter(
    val issueRepository: IssueRemoteSource,
    val editedIssueDataSource: IssueTaskGateway,
    val currentContext: CurrentContext,
    val navigator: AconexCoroutineScopes
) : BasePresenter<ImageDetailFragment2>() {

    // The pieces read the same source and scopes under these names too.
    val issueDataSource: IssueRemoteSource
        get() = issueRepository

    val scopeProvider: AconexCoroutineScopes
        get() = navigator

    var view: ImageDetailFragment2?
        get() = value
        set(page) {
            setValue(page)
        }
}
