/*
 * Declares a suspending source from which callers obtain the current user session as a User2.
 */
package app.auth2

import app.user.User2

interface UserSessionSource {

    suspend fun fetchUserSession(): User2
}
