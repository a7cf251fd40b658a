/*
 * Accessor contract for a model with projectId and type strings and a boolean show flag.
 */
package io.realm;

public interface e3_2 {

    String realmGet$projectId();
    void realmSet$projectId(String value);

    /* Type */
    String realmGet$type();
    void realmSet$type(String value);

    /* Show */
    boolean realmGet$show();
    void realmSet$show(boolean value);
}
