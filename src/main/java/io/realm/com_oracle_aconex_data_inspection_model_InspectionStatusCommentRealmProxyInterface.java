/*
 * Records a change between a fromStatus and a toStatus String, with a comment, the creator held as
 * a String, and createdAt as a java.util.Date rather than text.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors that InspectionStatusComment implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_InspectionStatusCommentRealmProxyInterface {
    String realmGet$comment();
    Date realmGet$createdAt();
    String realmGet$createdBy();
    String realmGet$fromStatus();
    String realmGet$toStatus();
    void realmSet$comment(String str);
    void realmSet$createdAt(Date date);
    void realmSet$createdBy(String str);
    void realmSet$fromStatus(String str);
    void realmSet$toStatus(String str);
}
