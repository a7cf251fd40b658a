/*
 * Declares accessor pairs for a stored work record: uuid, unique work name, update work id, tag
 * name, and an updateTimeStamp held as a primitive long that cannot be null.
 */
package io.realm;

public interface ma_2 {
    public String realmGet$uuid();
    public void realmSet$uuid(String uuid);
    public String realmGet$uniqueWorkName();
    public void realmSet$uniqueWorkName(String uniqueWorkName);
    public String realmGet$updateWorkId();
    public void realmSet$updateWorkId(String updateWorkId);
    public long realmGet$updateTimeStamp();
    public void realmSet$updateTimeStamp(long updateTimeStamp);
    public String realmGet$tagName();
    public void realmSet$tagName(String workTagName);
}
