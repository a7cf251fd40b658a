/*
 * Holds a drawings count and whether a previous current set exists, plus a settable error key and
 * default flag, and combines them into one yes/no decision in displayUpdateCsetPopup.
 */
package com.oracle.aconex.data.drawings.model;

import app.text.StringUtils;

public final class CurrentSetState {
    private final long drawingsCount;
    private final boolean prevCurrentSetExists;
    private String errorKey;
    private boolean isDefault;

    public CurrentSetState(long drawingsCount, boolean prevCurrentSetExists) {
        this.drawingsCount = drawingsCount;
        this.prevCurrentSetExists = prevCurrentSetExists;
    }

    /**
     * Returns false when the count is zero, when the default flag is set, or when a previous set
     * exists and the error key matches CURRENT_SET_NOT_CHANGED; otherwise returns true. Example:
     * count 5, no previous set and not default gives true.
     */
    public final boolean displayUpdateCsetPopup() {
        if (drawingsCount == 0L) return false;

        if (prevCurrentSetExists) {
            if (errorKey != null && StringUtils.matches(errorKey, "CURRENT_SET_NOT_CHANGED", false) || isDefault)
                return false;
        } else if (isDefault) {
            return false;
        }

        return true;
    }

    public final long getDrawingsCount() {
        return drawingsCount;
    }

    public final String getErrorKey() {
        return errorKey;
    }

    public final void setErrorKey(String error) {
        errorKey = error;
    }

    public final boolean getPrevCurrentSetExists() {
        return prevCurrentSetExists;
    }

    public final boolean isDefault() {
        return isDefault;
    }

    public final void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
