package app.common

/**
 * Data description for re-auth ui updates
 */
data class ReAuthUiUpdateData(
    val snackBarText: String = "",
    val shouldShowCloseButton: Boolean = false,
    val shouldShowBlockingAlert: Boolean = false,
    val isFirstAlert: Boolean = true,
    val cannotReAuthenticate: Boolean = false,
    val isPermanent: Boolean = false,
)
