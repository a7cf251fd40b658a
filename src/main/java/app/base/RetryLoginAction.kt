package app.base

import app.common.ReAuthUiUpdateData
import com.oracle.aconex.BaseDialogFragment

internal class RetryLoginAction(
    private val fragment: BaseDialogFragment<*>,
    private val request: ReAuthUiUpdateData,
) : () -> Unit {
    override fun invoke() {
        val isFirstAlert = request.isFirstAlert
        // A first alert turns on the notification setting; any later alert turns on the dialog
        // setting instead.
        fragment.loginTask.updateUserSettings(
            showNotification = isFirstAlert,
            showDialog = !isFirstAlert,
        )
        fragment.snackbarWrapper?.dismiss()
        fragment.snackbarWrapper = null
    }
}
