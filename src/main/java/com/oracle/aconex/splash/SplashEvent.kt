/*
 * Closed set of splash outcomes posted by LobbyMigrationViewModel; the counts carry the error or
 * awaiting totals and ShowError carries the repository's message.
 */
package com.oracle.aconex.splash

sealed class SplashEvent {
    data class ShowUnsyncedErrorItemsLogoutMessage(val errorCount: Int) : SplashEvent()
    data class ShowOnlyAsyncItemsMessage(val asyncItemCount: Int) : SplashEvent()
    data object NavigateToLoginScreen :SplashEvent()
    data class NavigateToTaskScreen(val errorItemCount: Int):SplashEvent()
    data object CloseBanner :SplashEvent()
    data class ShowError(val error:String): SplashEvent()
}
