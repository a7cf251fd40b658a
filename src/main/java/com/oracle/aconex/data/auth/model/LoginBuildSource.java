/*
 * Fixed set of login build sources, each holding an int code and a display label; getEntries
 * returns the Kotlin entry list built once from values(), and getIntValue and getLoginBuildType
 * both return the same code field.
 */
package com.oracle.aconex.data.auth.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoginBuildSource {
    /**
     * Each code is the ordinal minus one: NOT_SELECTED has ordinal 0 and code -1, OTN has ordinal
     * 2 and code 1, so codes and ordinals are not interchangeable.
     */
    NOT_SELECTED(-1, "Not Selected"),
    PLAYSTORE(0, "PlayStore"),
    OTN(1, "OTN");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int loginBuildType;
    private final String loginTypeLabel;

    public static EnumEntries<LoginBuildSource> getEntries() {
        return $ENTRIES;
    }

    private LoginBuildSource(int loginBuildType2, String loginTypeLabel2) {
        this.loginBuildType = loginBuildType2;
        this.loginTypeLabel = loginTypeLabel2;
    }

    public final int getIntValue() {
        return this.loginBuildType;
    }

    public final int getLoginBuildType() {
        return this.loginBuildType;
    }

    public final String getLoginTypeLabel() {
        return this.loginTypeLabel;
    }

    public final String getStringLabel() {
        return this.loginTypeLabel;
    }
}
