/*
 * Clears local session data in a fixed order: heap data, then shortcuts, then the event tracker's
 * local database, and finally reads the tracker's state.
 */
package app.splash

import com.oracle.aconex.splash.LobbyMigrationViewModel
import com.oracle.aconex.utils.HeapUtils

public suspend fun LobbyMigrationViewModel.handleLogout() {
    HeapUtils.HeapUtilsFacade.releaseHeapData()
    this.settingsStore.removeAllShortcuts()
    this.eventTracker.deleteLocalDb()
    this.eventTracker.getState()
}
