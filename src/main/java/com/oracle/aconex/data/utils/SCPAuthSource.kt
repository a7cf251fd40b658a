/*
 * Identifies what started an SCP authentication, and converts it to and from an Int for use under
 * the intent key defined here.
 */
package com.oracle.aconex.data.utils

enum class SCPAuthSource(keyValue: Int) {

    LOGIN(0), HAT_SWITCH(2),MANUAL_REAUTH(3), AUTO_REAUTH(4), SESSION_EXPIRY(5), LOBBY_TO_SCP_MIGRATION(6);
    /**
     * The key is the declaration position, not keyValue, so HAT_SWITCH gives 1.
     * getAuthSourceFromKey is the inverse, and any unknown key falls back to LOGIN.
     */
    fun getKeyForSource(): Int = ordinal

    companion object {
        const val SCP_AUTH_SOURCE_INTENT_KEY: String = "scp_auth_source"
        fun getSCP_AUTH_SOURCE_INTENT_KEY(): String = SCP_AUTH_SOURCE_INTENT_KEY

        fun getAuthSourceFromKey(key: Int): SCPAuthSource {
            return entries.find { key == it.ordinal } ?: LOGIN
        }
    }
}
