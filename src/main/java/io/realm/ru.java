/*
 * Accessor pairs for a string issueId and a boxed Integer syncStatus.
 */
package io.realm;

public interface ru {

    public String realmGet$issueId();
    public void realmSet$issueId(String value);

    public Integer realmGet$syncStatus();
    public void realmSet$syncStatus(Integer value);
}
