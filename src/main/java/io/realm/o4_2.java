/*
 * Declares a getter and a setter for each property of a group record: a string id, primary key,
 * drId, groupID, project id and raw group data string, a linked DRGroup object and a long
 * timestamp.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRGroup;

public interface o4_2 {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$drId();
    public void realmSet$drId(String value);
    public String realmGet$groupID();
    public void realmSet$groupID(String value);
    public String realmGet$groupDataString();
    public void realmSet$groupDataString(String value);
    public DRGroup realmGet$groupData();
    public void realmSet$groupData(DRGroup value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public long realmGet$timeStamp();
    public void realmSet$timeStamp(long value);
}
