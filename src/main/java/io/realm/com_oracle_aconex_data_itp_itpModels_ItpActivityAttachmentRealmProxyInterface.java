/*
 * Describes a file attached to an ITP activity: activity, attachment, document and project ids,
 * file and thumbnail links, status strings, a CreatedBy link and a typed list of ITPLink objects.
 * The types are mixed: createdAt is a Date, size is a boxed Long and pfsFileId is a boxed Integer.
 */
package io.realm;

/**
 * Accessors that ItpActivityAttachment implements for its stored fields.
 */
public interface com_oracle_aconex_data_itp_itpModels_ItpActivityAttachmentRealmProxyInterface {
    String realmGet$activityId();
    String realmGet$attachmentId();
    String realmGet$attachmentStatus();
    String realmGet$attachmentType();
    String realmGet$avScanStatus();
    String realmGet$category();
    String realmGet$comments();
    String realmGet$contentType();
    java.util.Date realmGet$createdAt();
    com.oracle.aconex.data.inspection.model.CreatedBy realmGet$createdBy();
    String realmGet$documentId();
    String realmGet$fileLink();
    String realmGet$fileName();
    RealmList<com.oracle.aconex.data.itp.itpModels.ITPLink> realmGet$links();
    Integer realmGet$pfsFileId();
    String realmGet$projectId();
    /**
     * Because size is a Long, it can hold values above 2147483647. As a boxed type it may also be
     * null.
     */
    Long realmGet$size();
    /**
     * status is a primitive int, kept apart from the String fields attachmentStatus and
     * avScanStatus. It cannot be null, and the values it may take are not defined here.
     */
    int realmGet$status();
    String realmGet$thumbnailLink();
    void realmSet$activityId(String activityId);
    void realmSet$attachmentId(String attachmentId);
    void realmSet$attachmentStatus(String attachmentStatus);
    void realmSet$attachmentType(String attachmentType);
    void realmSet$avScanStatus(String avScanStatus);
    void realmSet$category(String category);
    void realmSet$comments(String comments);
    void realmSet$contentType(String contentType);
    void realmSet$createdAt(java.util.Date createdAt);
    void realmSet$createdBy(com.oracle.aconex.data.inspection.model.CreatedBy createdBy);
    void realmSet$documentId(String documentId);
    void realmSet$fileLink(String fileLink);
    void realmSet$fileName(String fileName);
    void realmSet$links(RealmList<com.oracle.aconex.data.itp.itpModels.ITPLink> links);
    void realmSet$pfsFileId(Integer pfsFileId);
    void realmSet$projectId(String projectId);
    void realmSet$size(Long size);
    void realmSet$status(int status);
    void realmSet$thumbnailLink(String thumbnailLink);
}
