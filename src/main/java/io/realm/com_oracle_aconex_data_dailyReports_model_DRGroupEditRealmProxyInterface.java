/*
 * Stores an edited group in two forms: as a linked DRGroup in groupData and as text in
 * groupDataString. Alongside these it keeps project, report and group keys, an id, a primary key
 * and a long timestamp.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRGroup;

/**
 * Accessors that keeps implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DRGroupEditRealmProxyInterface {
    String realmGet$drId();
    DRGroup realmGet$groupData();
    /**
     * This is a separate stored field, and setting groupData through these accessors leaves it
     * unchanged.
     */
    String realmGet$groupDataString();
    String realmGet$groupID();
    String realmGet$id();
    String realmGet$primaryKey();
    String realmGet$projectId();
    long realmGet$timeStamp();
    void realmSet$drId(String str);
    void realmSet$groupData(DRGroup group);
    void realmSet$groupDataString(String str);
    void realmSet$groupID(String str);
    void realmSet$id(String str);
    void realmSet$primaryKey(String str);
    void realmSet$projectId(String str);
    void realmSet$timeStamp(long timeStamp);
}
