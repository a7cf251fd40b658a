/*
 * Declares Realm accessors for an attachment record that spans its local file, its server identity
 * and its transfer state. Local fields (file path, preview image path, filename and user-provided
 * name) sit beside server ids and links (the API attachment and request ids, and the self, file
 * and preview links), so one record can describe a file both before and after upload. Upload is
 * tracked through a sync status, a photo sync status and a DRAttachmentUploadResult, and download
 * through a status, a progress value and a time.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentUploadResult;
import com.oracle.aconex.data.inspection.model.attachment.AttachmentCreator;

import java.util.Date;

public interface of_2 {
    /**
     * attachmentId and apiAttachmentId are kept side by side, and no accessor derives one from the
     * other, so each must be written on its own.
     */
    public String realmGet$attachmentId();
    public void realmSet$attachmentId(String attachmentId);
    public String realmGet$apiAttachmentId();
    public void realmSet$apiAttachmentId(String apiAttachmentId);
    public String realmGet$checklistId();
    public void realmSet$checklistId(String checklistId);
    public String realmGet$apiRequestId();
    public void realmSet$apiRequestId(String apiRequestId);
    public String realmGet$attachmentType();
    public void realmSet$attachmentType(String attachmentType);
    public String realmGet$filePath();
    public void realmSet$filePath(String filePath);
    public boolean realmGet$isSaved();
    public void realmSet$isSaved(boolean isSaved);
    public String realmGet$category();
    public void realmSet$category(String category);
    public String realmGet$filename();
    public void realmSet$filename(String filename);
    /**
     * size is a String, not a number, so any comparison or arithmetic on it needs parsing by the
     * caller.
     */
    public String realmGet$size();
    public void realmSet$size(String size);
    public String realmGet$comments();
    public void realmSet$comments(String comments);
    /**
     * isSaved and isTemplateAttachment are primitive booleans, so they read false until set and
     * can never be null.
     */
    public boolean realmGet$isTemplateAttachment();
    public void realmSet$isTemplateAttachment(boolean isTemplateAttachment);
    public String realmGet$selfLink();
    public void realmSet$selfLink(String selfLink);
    public String realmGet$fileLink();
    public void realmSet$fileLink(String fileLink);
    public String realmGet$previewLink();
    public void realmSet$previewLink(String previewLink);
    public String realmGet$previewImageFilePath();
    public void realmSet$previewImageFilePath(String previewImageFilePath);
    public int realmGet$syncStatus();
    public void realmSet$syncStatus(int syncStatus);
    public int realmGet$photoSyncStatus();
    public void realmSet$photoSyncStatus(int photoSyncStatus);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date createdAt);
    /**
     * The creator is a linked AttachmentCreator object rather than an id string, while createdAt
     * is a Date.
     */
    public AttachmentCreator realmGet$createdBy();
    public void realmSet$createdBy(AttachmentCreator createdBy);
    public DRAttachmentUploadResult realmGet$uploadStatus();
    public void realmSet$uploadStatus(DRAttachmentUploadResult uploadStatus);
    public Date realmGet$downloadedTime();
    public void realmSet$downloadedTime(Date downloadedTime);
    /**
     * Download status and progress are primitive ints that read 0 when unset. Nothing here bounds
     * progress, so callers decide its range.
     */
    public int realmGet$attachmentDownLoadStatus();
    public void realmSet$attachmentDownLoadStatus(int attachmentDownLoadStatus);
    public int realmGet$attachmentDownloadProgress();
    public void realmSet$attachmentDownloadProgress(int attachmentDownloadProgress);
    /**
     * documentId and the three documentAttachment fields are independent strings, so linking an
     * attachment to a document means setting each field that is needed.
     */
    public String realmGet$documentId();
    public void realmSet$documentId(String documentId);
    public String realmGet$documentAttachmentUIID();
    public void realmSet$documentAttachmentUIID(String documentAttachmentUIID);
    public String realmGet$documentAttachmentComments();
    public void realmSet$documentAttachmentComments(String documentAttachmentComments);
    public  String realmGet$userProvidedFileName();
    public void realmSet$userProvidedFileName(String userProvidedFileName);
}
