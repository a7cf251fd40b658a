/*
 * Two sort directions: ASCENDING holds true, DESCENDING holds false.
 */
package io.realm;

public enum r2_2 {
    ASCENDING(true),
    DESCENDING(false);

    private final boolean value;

    r2_2(boolean value) {
        this.value = value;
    }
}
