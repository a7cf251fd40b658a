/*
 * Publishes login success and failure events, reads the logged-in user from the auth repository,
 * keeps per-user re-auth data in the default Realm and deletes local database files. Each Realm
 * helper runs one transaction, swallows exceptions and closes the instance in finally, so failed
 * reads return null instead of throwing.
 */
package app.di18

import app.analytics.events.LoginFailureEvent
import app.analytics.events.LoginSuccessEvent
import app.analytics.events.TrackingUser
import app.rentania.LocalStorageRepository
import app.auth2.AuthTokenFetcher
import app.auth3.AuthRepository
import app.auth3.ManualReAuthAlertWriter
import app.events.EventPublisher
import app.sync.RealmReadTask
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.AuthResponse
import com.oracle.aconex.data.auth.model.ManualReAuthData
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.data.utils.UrlProvider
import inspections.pdf.RealmQueryTransaction
import io.realm.Realm
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginTask(
    val authRepository: AuthRepository,
    val localStorage: LocalStorageRepository,
    val eventBus: EventPublisher,
    val urlProvider: UrlProvider
) : AuthTokenFetcher {

    /**
     * A null response or a missing user falls back to a default User, so a success event is always
     * published.
     */
    fun postLoginSuccess(authResponse: AuthResponse?) {
        val user = authResponse?.user ?: User()
        val trackingUser = TrackingUser(user)
        eventBus.publish(LoginSuccessEvent(trackingUser))
    }

    /**
     * Both a null error and an error without a body give a null message in the failure event.
     */
    fun postLoginError(error: AconexException?) {
        val errorMessage = error?.errorBody?.errorMessage
        eventBus.publish(LoginFailureEvent(errorMessage))
    }

    /**
     * Returns null when the transaction throws or leaves the holder empty; a null name is passed
     * on as an empty string.
     */
    fun getUserIdByName(userName: String?): Long? {
        val realm = Realm.getDefaultInstance()
        val result = Ref.ObjectRef<Any?>()
        try {
            realm.executeTransaction(RealmQueryTransaction(userName.orEmpty(), result, 3))
        } catch (ignored: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return result.element as Long?
    }

    /**
     * Removes the folder named by replayQueue under the database file first, ignoring failures,
     * then clears the local database; deleteAllDbData runs the same steps in the opposite order.
     */
    suspend fun deleteDb(replayQueue: String?) {
        withContext(Dispatchers.IO) {
            try {
                File(localStorage.dbFile, replayQueue.toString()).deleteRecursively()
            } catch (ignored: Exception) {
            }
            localStorage.getState()
            localStorage.deleteLocalDb()
        }
    }

    fun getLoggedInUser(): User? = authRepository.findLoggedInUser()

    /**
     * Runs the block only while the stored user of the current token is logged in.
     */
    fun ensureSession(block: () -> Unit) {
        if (getLoggedInUser()?.isLoggedIn == true) {
            block()
        }
    }

    /**
     * Looks up stored re-auth data by the logged-in user's name, returning null when nothing is
     * found or the read throws.
     */
    fun getManualReAuthData(): ManualReAuthData? {
        val loggedInUser = getLoggedInUser()
        val username = loggedInUser?.userName ?: ""
        val realm = Realm.getDefaultInstance()
        val result = Ref.ObjectRef<Any?>()
        try {
            realm.executeTransaction(RealmReadTask(username, result, 2))
        } catch (ignored: Exception) {
        } finally {
            if (!realm.isClosed) {
                realm.refreshAndClose()
            }
        }
        return result.element as ManualReAuthData?
    }

    /**
     * Writes both alert flags for the logged-in user's name in one transaction; failures are
     * swallowed, so callers get no sign that the write did not happen.
     */
    fun updateUserSettings(shouldShowFirstReAuthAlert: Boolean, shouldShowSecondReAuthAlert: Boolean) {
        val loggedInUser = getLoggedInUser()
        val username = loggedInUser?.userName ?: ""
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(ManualReAuthAlertWriter(username, shouldShowFirstReAuthAlert, shouldShowSecondReAuthAlert))
        } catch (ignored: Exception) {
        } finally {
            if (!realm.isClosed) {
                realm.refreshAndClose()
            }
        }
    }

    override suspend fun deleteAllDbData(instanceInfoId: String) {
        withContext(Dispatchers.IO) {
            localStorage.getState()
            localStorage.deleteLocalDb()
            try {
                File(localStorage.dbFile, instanceInfoId).deleteRecursively()
            } catch (ignored: Exception) {
            }
        }
    }
}
