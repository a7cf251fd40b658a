/*
 * Enumeration with one constant, CHECK_SAME_VALUES_BEFORE_SET.
 */
package io.realm;

public enum o0_2 {
    CHECK_SAME_VALUES_BEFORE_SET
}
