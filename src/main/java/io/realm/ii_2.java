/*
 * Declares paired Realm getters and setters for attachment fields. Most are Strings, alongside a
 * Date, a linked CreatedBy object, a RealmList of linked ITPLink objects and numbers of mixed
 * boxing.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.CreatedBy;
import com.oracle.aconex.data.itp.itpModels.ITPLink;

import java.util.Date;

public interface ii_2 {
    String realmGet$activityId();

    String realmGet$attachmentId();

    /**
     * attachmentStatus is a String and status is a primitive int. The two are separate fields that
     * this interface does not link.
     */
    String realmGet$attachmentStatus();

    String realmGet$attachmentType();

    String realmGet$avScanStatus();

    String realmGet$category();

    String realmGet$comments();

    String realmGet$contentType();

    Date realmGet$createdAt();

    CreatedBy realmGet$createdBy();

    String realmGet$documentId();

    String realmGet$fileLink();

    String realmGet$fileName();

    /**
     * A RealmList of linked ITPLink objects, the only collection field here.
     */
    RealmList<ITPLink> realmGet$links();

    /**
     * Boxed Integer, like size as a boxed Long, so both can be null.
     */
    Integer realmGet$pfsFileId();

    String realmGet$projectId();

    Long realmGet$size();

    /**
     * Primitive int, so it always holds a number and can't be null.
     */
    int realmGet$status();

    String realmGet$thumbnailLink();

    void realmSet$activityId(String value);

    void realmSet$attachmentId(String value);

    void realmSet$attachmentStatus(String value);

    void realmSet$attachmentType(String value);

    void realmSet$avScanStatus(String value);

    void realmSet$category(String value);

    void realmSet$comments(String value);

    void realmSet$contentType(String value);

    void realmSet$createdAt(Date value);

    void realmSet$createdBy(CreatedBy value);

    void realmSet$documentId(String value);

    void realmSet$fileLink(String value);

    void realmSet$fileName(String value);

    void realmSet$links(RealmList<ITPLink> value);

    void realmSet$pfsFileId(Integer value);

    void realmSet$projectId(String value);

    void realmSet$size(Long value);

    void realmSet$status(int value);

    void realmSet$thumbnailLink(String value);
}
