/*
 * Runs the logged-in user transaction for the given name and keep-signed-in flag in the default
 * Realm on Dispatchers.IO. Unlike the LoginTask helpers it catches nothing, so a failed
 * transaction reaches the caller after the instance is closed in finally.
 */
package app.di18

import app.auth.UserLoggedInTransaction
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.User
import io.realm.Realm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginTask.updateLoggedInUser(userName: String?, keepSignedIn: Boolean) {
    withContext(Dispatchers.IO) {
        val result = Ref.ObjectRef<User?>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(UserLoggedInTransaction(result, userName, keepSignedIn))
        } finally {
            realm.refreshAndClose()
        }
    }
}
