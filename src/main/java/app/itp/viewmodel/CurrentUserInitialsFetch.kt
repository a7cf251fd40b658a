/*
 * Builds the current user's initials from the first letters of their first and last names and
 * passes them to the callback on the main thread.
 */
package app.itp.viewmodel

import androidx.activity.ConcatAndRowHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchCurrentUser(viewModel: ItpDetailsViewModel, callback: (String) -> Unit) {
    val user = viewModel.projectProvider.getCurrentUser()
    // If there is no user, or either name is null or empty, the callback is never called.
    if (user != null && !user.firstName.isNullOrEmpty() && !user.lastName.isNullOrEmpty()) {
        // The emptiness check above keeps substring(0, 1) in range.
        val firstNameFirstLetter = user.firstName?.substring(0, 1)
        val lastNameFirstLetter = user.lastName?.substring(0, 1)
        withContext(Dispatchers.Main) {
            callback.invoke(ConcatAndRowHelper.concat(firstNameFirstLetter, lastNameFirstLetter))
        }
    }
}
