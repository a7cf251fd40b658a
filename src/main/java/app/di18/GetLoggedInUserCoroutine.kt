/*
 * Reads the auth repository's current user from within Dispatchers.IO.
 */
package app.di18

import com.oracle.aconex.data.auth.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginTask.getCorotineLoggedInUser(): User? = withContext(Dispatchers.IO) { authRepository.currentUser }
