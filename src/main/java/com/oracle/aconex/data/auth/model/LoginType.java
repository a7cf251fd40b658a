/*
 * Fixed set of login types, each holding an int code and a label; getIntValue and getLoginType
 * return the same code, and getStringLabel and getLoginTypeLabel return the same label.
 */
package com.oracle.aconex.data.auth.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoginType {
    /**
     * Codes run from -1 to 4, each one less than the ordinal (LOBBY: ordinal 5, code 4); labels
     * need not match constant names, since TWO_SV carries the label "2SV".
     */
    NOT_SELECTED(-1, "Not Selected"),
    NORMAL(0, "Normal"),
    SCP(1, "SCP"),
    SSO(2, "SSO"),
    TWO_SV(3, "2SV"),
    LOBBY(4, "LOBBY");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int loginType;
    private final String loginTypeLabel;

    public static EnumEntries<LoginType> getEntries() {
        return $ENTRIES;
    }

    private LoginType(int loginType2, String loginTypeLabel2) {
        this.loginType = loginType2;
        this.loginTypeLabel = loginTypeLabel2;
    }

    public final int getIntValue() {
        return this.loginType;
    }

    public final int getLoginType() {
        return this.loginType;
    }

    public final String getLoginTypeLabel() {
        return this.loginTypeLabel;
    }

    public final String getStringLabel() {
        return this.loginTypeLabel;
    }
}
