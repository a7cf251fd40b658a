/*
 * Identifies a template by id and title and ties it to an activity through the activityId String.
 * timesStamp is a boxed Long and may be null.
 */
package io.realm;

/**
 * Accessors that ItpChecklistTemplate implements for its stored fields.
 */
public interface com_oracle_aconex_data_itp_itpModels_ItpChecklistTemplateRealmProxyInterface {
    String realmGet$activityId();
    String realmGet$id();
    Long realmGet$timesStamp();
    String realmGet$title();
    void realmSet$activityId(String activityId);
    void realmSet$id(String id);
    void realmSet$timesStamp(Long timesStamp);
    void realmSet$title(String title);
}
