/*
 * Declares the file operations a repository offers: creating and deleting files by path, fetching
 * document files, preview images and attachments, and a Flow that downloads a project's file
 * attachment.
 */
package app.rentania;

import java.io.File;

import kotlinx.coroutines.flow.Flow;

import app.util2.IndexedValue;

public interface FileRepositoryApi {
    String createFile(String originalPath);

    IndexedValue<File> fetchDrPreviewImage(String uniqueProjectId, String drId, boolean syncDownload);

    boolean deleteFile(String filePath);

    IndexedValue fetchDrAttachment(String resource, String filePath);

    File getDocumentFile(String drDocumentUrl, String locale);

    File fetchAttachmentCoroutine(String attachmentUrl);

    Flow downLoadDrFileAttachment(String uniqueProjectId, String url, int safeExcessSpaceForCache, boolean synchronousDownload);
}
