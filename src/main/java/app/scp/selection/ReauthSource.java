/*
 * Where a reauthentication started; DEFAULT_UN_USED is the initial value ScpAuthState and
 * TaggedValue hold.
 */
package app.scp.selection;

public enum ReauthSource {
    DEFAULT_UN_USED,
    FROM_LOGIN,
    FROM_LOBBY_SESSION_EXPIRY,
    FROM_SCP_MANUAL_REAUTH,
    FROM_SESSION_EXPIRY_ALERT_REAUTH,
    FROM_SCP_HAT_SWITCH,
    FROM_SCP_AUTO_SESSION_EXPIRY,
    FROM_LOBBY_SCP_UPDATE
}
