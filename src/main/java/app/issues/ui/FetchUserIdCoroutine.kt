package app.issues.ui

class FetchUserIdCoroutine( val presenter: IssueFilterPresenter) {
        suspend fun invokeSuspend() {
            val user = presenter.view.fetchCurrentUser()
            // A null user passes a null id to setAssigneeIds.
            presenter.filter.setAssigneeIds(user?.userId)
        }

}
