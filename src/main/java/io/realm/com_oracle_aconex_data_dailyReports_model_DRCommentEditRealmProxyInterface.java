/*
 * Holds one comment edit: the comment text in stringValue, keys linking it to a project, a daily
 * report and a group, its own id and primary key, and a primitive long timestamp that cannot be
 * null.
 */
package io.realm;

/**
 * Accessors that DRCommentEdit implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DRCommentEditRealmProxyInterface {
    String realmGet$drId();
    String realmGet$groupID();
    String realmGet$id();
    String realmGet$primaryKey();
    String realmGet$projectId();
    String realmGet$stringValue();
    long realmGet$timeStamp();
    void realmSet$drId(String str);
    void realmSet$groupID(String str);
    void realmSet$id(String str);
    void realmSet$primaryKey(String str);
    void realmSet$projectId(String str);
    void realmSet$stringValue(String str);
    void realmSet$timeStamp(long timeStamp);
}
