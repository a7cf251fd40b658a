package com.oracle.aconex.activeusers

import androidx.appcompat.app.AppCompatActivity
import app.callbacks.KeyboardUtils

/**
 * The screen of the user's active devices. Its bottom navigation switches between two tabs: the
 * active devices and the devices to remove.
 */
class ActiveUsersActivity : AppCompatActivity() {

    /** The tab shown: [ACTIVE_USERS_TAB] or [REMOVE_DEVICE_TAB]. */
    var selectedTab: Int = ACTIVE_USERS_TAB
        private set

    fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(this)
    }

    /**
     * Shows the given tab. Returns true, so the navigation view marks the item as selected.
     */
    fun switchTab(tab: Int): Boolean {
        selectedTab = tab
        return true
    }

    companion object {
        const val ACTIVE_USERS_TAB = 0
        const val REMOVE_DEVICE_TAB = 1
    }
}
