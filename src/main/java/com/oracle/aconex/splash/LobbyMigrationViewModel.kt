/*
 * Turns splash actions into SplashEvent values that the UI observes. For the sync check it calls
 * migrationRepository.migrate inside the view model's coroutine scope and stores the awaiting and
 * error counts in syncCounters. It then picks a message, or logs out and sends the user to login
 * when nothing is pending. A later ViewUnsavedChanges action reads the error count stored by that
 * check, so its result depends on the check having run first.
 */
package com.oracle.aconex.splash

import app.auth.SessionState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import app.modules.LobbyMigrationResult
import app.modules.ModuleProvider
import app.paging.PageCounter
import app.splash.handleLogout
import app.di20.ViewModelScopes
import app.qrcodescan.ShortcutPublisher
import app.qrcodescan.ShortcutManagerImpl

/**
 * The store comes in as ShortcutManagerImpl but is exposed only as the ShortcutPublisher
 * interface.
 */
class LobbyMigrationViewModel(
    val migrationRepository: ModuleProvider ,
    settingsStore: ShortcutManagerImpl,
    val eventTracker: SessionState,
):ViewModel(){

    val settingsStore: ShortcutPublisher = settingsStore

    // LiveData the UI observes for splash events
    val eventLiveData = MutableLiveData<SplashEvent>()
    /**
     * Holds the last check's figures: count is the awaiting-sync total and page is the error
     * total, which ViewUnsavedChanges reads back.
     */
    val syncCounters = PageCounter(0)

    fun handleRequest(
        action: SplashAction
    ) {
        when (action) {
            SplashAction.CheckForAwaitingSyncItems.INSTANCE -> {
                ViewModelScopes.scopeOf(this).launch {
                    // Errors win: with errorCount 3 and awaitingSyncCount 5 only the logout
                    // warning for 3 is posted. With 0 and 5 the awaiting message for 5 is posted,
                    // and with 0 and 0 the session is cleared and login is shown.
                    when (val checkMigration = migrationRepository.migrate()) {
                        is LobbyMigrationResult.ErrorResponse -> {
                            eventLiveData.postValue(SplashEvent.ShowError(checkMigration.errorMessage))
                        }

                        is LobbyMigrationResult.UnsyncedCount -> {
                            syncCounters.count = checkMigration.awaitingSyncCount
                            syncCounters.page = checkMigration.errorCount
                            if (checkMigration.errorCount > 0) {
                                eventLiveData.postValue(SplashEvent.ShowUnsyncedErrorItemsLogoutMessage(checkMigration.errorCount))
                            } else {
                                if (checkMigration.awaitingSyncCount > 0) {
                                    eventLiveData.postValue(SplashEvent.ShowOnlyAsyncItemsMessage(checkMigration.awaitingSyncCount))
                                } else {
                                    // Logout runs in its own coroutine, so NavigateToLoginScreen
                                    // is posted without waiting for it to finish.
                                    ViewModelScopes.scopeOf(this@LobbyMigrationViewModel).launch {
                                        this@LobbyMigrationViewModel.handleLogout()
                                    }
                                    eventLiveData.postValue(SplashEvent.NavigateToLoginScreen)
                                }
                            }
                        }
                    }
                }
            }

            SplashAction.Logout.INSTANCE -> {
                ViewModelScopes.scopeOf(this).launch {
                    ViewModelScopes.scopeOf(this@LobbyMigrationViewModel).launch {
                        this@LobbyMigrationViewModel.handleLogout()
                    }
                    eventLiveData.postValue(SplashEvent.NavigateToLoginScreen)
                }
            }
            SplashAction.ViewUnsavedChanges.INSTANCE -> {
                // Uses the error count saved by the last sync check; if that count is not above
                // zero, the banner is simply closed.
                if(syncCounters.page > 0) {
                    eventLiveData.postValue(SplashEvent.NavigateToTaskScreen(syncCounters.page))
                }else{
                    eventLiveData.postValue(SplashEvent.CloseBanner)
                }
            }
        }
    }
}
