package app.login

/**
 * The logout step of [SessionViewModel]: deletes the signed-in user's local database, as the
 * other logout paths do with the user's id.
 */
class NavigationClickListener(private val viewModel: SessionViewModel) {

    suspend fun invokeSuspend() {
        val user = viewModel.repository.getLoggedInUser()
        viewModel.repository.deleteDb(user?.userId)
    }
}
