package app.common;

import ho.a_2;
import ho.b_2;

public enum RecipientType {
    TO,
    CC,
    BCC;

    /**
     * Wraps values() once, so it keeps the order TO, CC, BCC.
     */
    private static final a_2 ENTRIES = new b_2<>(values());
}
