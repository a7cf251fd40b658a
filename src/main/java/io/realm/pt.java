/*
 * Accessor contract for the pinId and childId string fields.
 */
package io.realm;

public interface pt{

    public String realmGet$pinId();
    public void realmSet$pinId(String pinId);

    String realmGet$childId();

    void realmSet$childId(String value);
}
