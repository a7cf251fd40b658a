package app.common;

import ho.a_2;
import ho.b_2;

public enum ItemKind {
    GROUP_ITEM,
    LINE_ITEM;

    /**
     * Built once from values() at class load, in declaration order.
     */
    private static final a_2 ENTRIES = new b_2<>(values());
}
