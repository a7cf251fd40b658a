/*
 * Exposes the stored fields of one attachment edit: keys tying it to a project, a daily report, a
 * group and an item, its own id and primary key, a type code, a timestamp and a linked
 * DRAttachments object.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments;

/**
 * Accessors that DRAttachmentEdit implements for its stored fields.
 */
public interface com_oracle_aconex_data_dailyReports_model_DRAttachmentEditRealmProxyInterface {
    DRAttachments realmGet$attachmentData();
    /**
     * The type is a boxed Integer, so it may be null, unlike the primitive long timeStamp, which
     * always reads as a number.
     */
    Integer realmGet$attachmentType();
    String realmGet$drId();
    String realmGet$groupID();
    String realmGet$id();
    String realmGet$itemId();
    String realmGet$primaryKey();
    String realmGet$projectId();
    long realmGet$timeStamp();
    void realmSet$attachmentData(DRAttachments attachments);
    void realmSet$attachmentType(Integer num);
    void realmSet$drId(String str);
    void realmSet$groupID(String str);
    void realmSet$id(String str);
    void realmSet$itemId(String str);
    void realmSet$primaryKey(String str);
    void realmSet$projectId(String str);
    void realmSet$timeStamp(long timeStamp);
}
