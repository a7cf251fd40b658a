/*
 * Builds an auth session state from the stored token, cached session info and stored app settings,
 * then passes the outcome to LoginResultHandler on the main thread. runCatching captures any
 * exception raised while building, and the handler receives it inside a failed CoroutineResult.
 * The selected project id travels through a shared Ref, so the handler can read whatever the block
 * wrote.
 */
package app.splash

import android.os.Handler
import app.instances.InstancesTask
import app.scp.selection.AuthRequest
import app.scp.selection.AuthSessionState
import com.oracle.aconex.data.auth.model.LoginType
import com.oracle.aconex.data.auth.model.Token
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.SessionCache

class CheckLoggedInStatus(
    private val presenter: SplashPresenter,
    private val handler: Handler,
) {
    suspend fun execute() {
        // Written inside the runCatching block and read later by LoginResultHandler; it stays null
        // for lobby users or when no user is found.
        val selectedProjectId = Ref.ObjectRef<String?>()

        val result = runCatching {
            // Only a single stored token identifies the logged-in user
            val loggedInUser: User? = try {
                if (Token.count == 1L) {
                    User.findByUserName(Token.currentToken?.userName)
                } else {
                    null
                }
            } catch (e: Throwable) {
                null
            }

            val authRequest = AuthRequest().apply {
                // True whenever cached related info exists; this flag also decides below whether
                // instance info is loaded.
                forceRefresh = SessionCache.isRelatedInfoAvailable()
                // Missing info or hatCount counts as zero, so rememberMe is true only for a
                // positive count, e.g. hatCount 2 gives true.
                rememberMe = (SessionCache.getRelatedInfo()?.hatCount?.toInt() ?: 0) > 0
            }

            // Skip configuration fetch if lobby user
            if (loggedInUser != null && loggedInUser.loginType == LoginType.LOBBY.loginType) {
                // Lobby sessions are marked logged in immediately and carry no authResult.
                AuthSessionState().apply {
                    request = authRequest
                    currentUser = loggedInUser
                    isLoggedIn = true
                }
            } else {
                selectedProjectId.element = loggedInUser?.selectedProjectId
                AuthSessionState().apply {
                    request = authRequest
                    currentUser = loggedInUser
                    // Instance info comes from stored app settings only when no refresh is forced;
                    // otherwise authResult stays null.
                    authResult = if (!authRequest.forceRefresh) {
                        InstancesTask.toInstanceInfo(presenter.dispatcher.store.loadAppSettings().userInstance)
                    } else {
                        null
                    }
                }
            }
        }

        // On failure this carries the exception and a null value; on success it carries the built
        // state.
        val coroutineResult = CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess)

        // The handler may show a dialog, so it runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            LoginResultHandler(
                coroutineResult, presenter, handler, selectedProjectId
            ).handle()
        }
    }

}
