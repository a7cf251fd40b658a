/*
 * Records the reauthentication alert choice through the activity's login task, then dismisses the
 * activity's snackbar and clears its reference.
 */
package app.base

import app.common.ReAuthUiUpdateData

class DismissSnackbarAction(
    val fragment: BaseActivity,
    val settings: ReAuthUiUpdateData,
) : Function0<Unit> {
    override fun invoke() {
        fragment.loginTask.updateUserSettings(settings.isFirstAlert, !settings.isFirstAlert)
        fragment.snackbar?.dismiss()
        fragment.snackbar = null
    }
}
