package app.inspections

class FetchCurrentUserTask(
    private val presenter: MetaDataInfoPresenter
) {
    suspend fun run() {
        val (user, _) = presenter.repository.dataSource.getCurrentUser()
        // A null user leaves the previously stored presenter user unchanged.
        user?.let {
            presenter.user = it
        }
    }
}
