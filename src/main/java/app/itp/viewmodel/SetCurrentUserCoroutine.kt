/*
 * Reads the current user from the filter view model's repository on the calling dispatcher, then
 * delivers it to the callback on the main thread.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.auth.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetCurrentUserCoroutine(
    private val viewModel: ItpFilterViewModel,
    private val callback: (User) -> Unit
) {
    suspend fun execute() {
        val user = viewModel.repository.getCurrentUser()
        withContext(Dispatchers.Main) {
            callback(user)
        }
    }
}
