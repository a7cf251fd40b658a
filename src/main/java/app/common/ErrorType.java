package app.common;

import ho.a_2;
import ho.b_2;

public enum ErrorType {
    NETWORK_EXCEPTION,
    SERVER_EXCEPTION;

    /**
     * Built once from values(): NETWORK_EXCEPTION, then SERVER_EXCEPTION.
     */
    private static final a_2 ENTRIES = new b_2<>(values());
}
