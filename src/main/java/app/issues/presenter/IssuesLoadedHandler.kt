package app.issues.presenter

import kotlinx.coroutines.launch

class IssuesLoadedHandler(private val presenter: IssueDetailPresenter) :
    (List<IssuesEntity>) -> Unit {
    override fun invoke(items: List<IssuesEntity>) {
        // Returns at once; the items are handled in a coroutine on the presenter's scope.
        presenter.scopeProvider.scope.launch(block = IssuesLoadedBlock(items, presenter))
    }
}
