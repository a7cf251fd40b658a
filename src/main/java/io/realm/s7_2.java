/*
 * Accessor contract for an attachment record. It holds server ids and links, local file paths,
 * download, sync and scan status codes, creator and upload-result objects, and user-supplied names
 * and comments. All 27 realmGet$ readers are declared first, then the 27 realmSet$ writers in the
 * same order, each typed like its reader.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRAttachmentsPerSection.DRAttachmentUploadResult;
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreator;

import java.util.Date;

public interface s7_2 {
    String realmGet$apiAttachmentId();

    String realmGet$apiRequestId();

    /**
     * Status and progress codes are primitive ints, so they have no null state.
     */
    int realmGet$attachmentDownLoadStatus();

    int realmGet$attachmentDownloadProgress();

    String realmGet$attachmentId();

    int realmGet$avScanStatusCode();

    String realmGet$category();

    String realmGet$checklistId();

    String realmGet$comments();

    /**
     * createdAt and downloadedTime are java.util.Date values, unlike the String timestamps used by
     * some records in this package.
     */
    Date realmGet$createdAt();

    DRAttachmentCreator realmGet$createdBy();

    String realmGet$documentId();

    Date realmGet$downloadedTime();

    String realmGet$fileLink();

    String realmGet$filePath();

    String realmGet$filename();

    /**
     * isSaved keeps its prefix in the accessor name, which gives realmGet$isSaved.
     */
    boolean realmGet$isSaved();

    int realmGet$photoSyncStatus();

    String realmGet$previewImageFilePath();

    String realmGet$previewLink();

    String realmGet$selfLink();

    /**
     * size is a String, so any numeric use requires parsing by the caller.
     */
    String realmGet$size();

    int realmGet$syncStatus();

    /**
     * uploadStatus has the nested DRAttachmentUploadResult type from DRAttachmentsPerSection,
     * while createdBy uses DRAttachmentCreator.
     */
    DRAttachmentUploadResult realmGet$uploadStatus();

    String realmGet$userProvidedFileName();

    /**
     * documentAttachmentUIID and documentAttachmentComments come after the alphabetical run of
     * names, both here and among the setters.
     */
    String realmGet$documentAttachmentUIID();

    String realmGet$documentAttachmentComments();

    void realmSet$apiAttachmentId(String apiAttachmentId);

    void realmSet$apiRequestId(String apiRequestId);

    void realmSet$attachmentDownLoadStatus(int attachmentDownLoadStatus);

    void realmSet$attachmentDownloadProgress(int attachmentDownloadProgress);

    void realmSet$attachmentId(String attachmentId);

    void realmSet$avScanStatusCode(int avScanStatusCode);

    void realmSet$category(String category);

    void realmSet$checklistId(String checklistId);

    void realmSet$comments(String comments);

    void realmSet$createdAt(Date createdAt);

    void realmSet$createdBy(DRAttachmentCreator createdBy);

    void realmSet$documentId(String documentId);

    void realmSet$downloadedTime(Date date);

    void realmSet$fileLink(String fileLink);

    void realmSet$filePath(String filePath);

    void realmSet$filename(String filename);

    void realmSet$isSaved(boolean isSaved);

    void realmSet$photoSyncStatus(int photoSyncStatus);

    void realmSet$previewImageFilePath(String previewImageFilePath);

    void realmSet$previewLink(String previewLink);

    void realmSet$selfLink(String selfLink);

    void realmSet$size(String size);

    void realmSet$syncStatus(int syncStatus);

    void realmSet$uploadStatus(DRAttachmentUploadResult uploadStatus);

    void realmSet$userProvidedFileName(String userProvidedFileName);

    void realmSet$documentAttachmentUIID(String documentAttachmentUIID);

    void realmSet$documentAttachmentComments(String documentAttachmentComments);
}
