/*
 * Updates the user settings so that exactly one of the two reauth alerts is enabled, chosen by the
 * request's isFirstAlert, and then removes the fragment's snackbar.
 */
package app.base

import app.common.ReAuthUiUpdateData

internal class RetryLoginAction(
    private val fragment: BaseReAuthDialogFragment<*>,
    private val request: ReAuthUiUpdateData,
) : () -> Unit {
    override fun invoke() {
        val isFirstAlert = request.isFirstAlert
        // component must be set by this point; a null value makes the !! throw.
        fragment.component!!.updateUserSettings(
            shouldShowFirstReAuthAlert = isFirstAlert,
            shouldShowSecondReAuthAlert = !isFirstAlert,
        )
        fragment.snackbarWrapper?.dismiss()
        fragment.snackbarWrapper = null
    }
}
