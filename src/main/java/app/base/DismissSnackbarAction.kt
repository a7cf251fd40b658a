package app.base

import app.common.ReAuthUiUpdateData

class DismissSnackbarAction(
    val fragment: BaseActivity,
    val settings: ReAuthUiUpdateData,
) : Function0<Unit> {
    override fun invoke() {
        // The second flag is always the inverse of the first.
        fragment.getLoginTask().updateUserSettings(settings.isFirstAlert, !settings.isFirstAlert)
        fragment.getSnackbar()?.b(3)
        fragment.setSnackbar(null)
    }
}
