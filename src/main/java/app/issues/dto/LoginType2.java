/*
 * Maps each login option to a fixed int code from -1 to 3, which getValue() returns.
 */
package app.issues.dto;

public enum LoginType2 {
    NOT_SELECTED(-1),
    ACONEX(0),
    LOBBY(1),
    SSO(2),
    TWO_SV(3);

    private final int loginType;

    private LoginType2(int loginType) {
        this.loginType = loginType;
    }

    public final int getValue() {
        return loginType;
    }
}
