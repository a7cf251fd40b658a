/*
 * Two constants, each built with a fixed boolean: true for SENSITIVE and false for INSENSITIVE.
 */
package io.realm;

public enum o_2 {

    SENSITIVE(true),
    INSENSITIVE(false);

    private final boolean value;

    o_2(boolean value) {
        this.value = value;
    }

}
