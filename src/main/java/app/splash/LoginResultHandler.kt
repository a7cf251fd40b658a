/*
 * Routes the outcome of the login check. A successful session state goes to the presenter for
 * resolution. A failure with a database-unrecoverable exception shows a non-cancelable error
 * dialog, and any other failure moves on to the next screen. Nothing happens when the result fails
 * without an exception.
 */
package app.splash

import android.os.Handler
import androidx.appcompat.app.AlertDialog
import app.base.DialogClickListener
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import app.scp.selection.AuthSessionState
import kotlin.jvm.internal.Ref

class LoginResultHandler(
    private val result: CoroutineResult<AuthSessionState>,
    private val presenter: SplashPresenter,
    private val handler: Handler,
    private val selectedProjectId: Ref.ObjectRef<String?>,
) {
    suspend fun handle() {
        if (result.isSuccess) {
            // The lambda parameter is the session state despite its name, so this.handler refers
            // to the Android Handler field. A success with a null value does nothing.
            result.getOrNull()?.let { handler ->
                presenter.resolveSessionState(handler, this.handler)
            }
        } else {
            val ex = result.exception
            if (ex != null) {
                // Uses the project id recorded during the check, which is null for lobby users or
                // when no user was found.
                val isAllDataFetchStatus =
                    presenter.getAllMetaDataFetchedStatus(selectedProjectId.element)
                ex.localizedMessage
                if (ex is AconexException && ex.type === AconexException.Type.DATABASE_UNRECOVERABLE) {
                    presenter.value?.let {
                        // The dialog appears only when presenter.value is non-null, because that
                        // value serves as the dialog's Context.
                        val alert = AlertDialog.Builder(it).apply {
                            setMessage(R.string.database_error_prompt)
                            setNegativeButton(R.string.close, DialogClickListener(it, 10))
                            // With back and outside taps disabled, the close button is the only
                            // way to leave the dialog.
                            setCancelable(false)
                        }
                        alert.create().show()
                    }
                } else {
                    // Failures of any other kind still continue navigation, passing the metadata
                    // fetch status looked up above.
                    presenter.navigateToNextScreen(false, false, this.handler, null, isAllDataFetchStatus)
                }
            }
        }
    }
}
