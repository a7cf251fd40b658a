package app.common;

import ho.a_2;
import ho.b_2;

public enum ExpandState {
    EXPAND,
    COLLAPSE;

    /**
     * Built once from values() at class load: EXPAND, then COLLAPSE.
     */
    private static final a_2 ENTRIES = new b_2<>(values());
}
