/*
 * Accessor contract for nine properties: String id, drId, projectId, primaryKey, groupID and
 * itemId, a primitive long timeStamp that cannot be null, a boxed Integer attachmentType that can,
 * and a DRAttachments value. Every getter has a matching setter of the same type.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments;

public interface g4_2 {

    java.lang.String realmGet$id();

    java.lang.String realmGet$drId();

    long realmGet$timeStamp();

    java.lang.String realmGet$projectId();

    DRAttachments realmGet$attachmentData();

    java.lang.String realmGet$primaryKey();

    java.lang.String realmGet$groupID();

    Integer realmGet$attachmentType();
    java.lang.String realmGet$itemId();

    void realmSet$id(java.lang.String value);

    void realmSet$drId(java.lang.String value);

    void realmSet$timeStamp(long value);

    void realmSet$projectId(java.lang.String value);

    void realmSet$attachmentData(DRAttachments value);

    void realmSet$primaryKey(java.lang.String value);

    void realmSet$groupID(java.lang.String value);

    void realmSet$attachmentType(Integer value);
    void realmSet$itemId(java.lang.String value);
}
