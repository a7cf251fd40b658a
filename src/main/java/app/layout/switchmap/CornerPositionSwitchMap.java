/*
 * Builds a table once, at class load, that maps each CornerPosition ordinal to a fixed case number
 * from 1 to 9.
 */
package app.layout.switchmap;

import app.layout.position.CornerPosition;

// Maps each position's ordinal to its case index for switch statements.
public final class CornerPositionSwitchMap {
    /**
     * The table is sized to the number of constants at load, and any slot never assigned keeps 0.
     * For example, if TOP has ordinal k, slot k holds 6.
     */
    public static final int[] POSITION_ORDINAL_MAP = new int[CornerPosition.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time throws
        // NoSuchFieldError for that slot alone. That slot stays 0 while the rest are still filled.
        try {
            POSITION_ORDINAL_MAP[CornerPosition.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            POSITION_ORDINAL_MAP[CornerPosition.TOP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            POSITION_ORDINAL_MAP[CornerPosition.BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            POSITION_ORDINAL_MAP[CornerPosition.BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            POSITION_ORDINAL_MAP[CornerPosition.LEFT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            POSITION_ORDINAL_MAP[CornerPosition.TOP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            POSITION_ORDINAL_MAP[CornerPosition.RIGHT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            POSITION_ORDINAL_MAP[CornerPosition.BOTTOM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            POSITION_ORDINAL_MAP[CornerPosition.CENTER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
