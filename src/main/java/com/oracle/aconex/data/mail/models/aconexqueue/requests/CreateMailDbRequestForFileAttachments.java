/*
 * Stores one file attachment in Realm: a file string, file name and size, project id, a stored
 * file name and a local file path. As in the other request records, every public accessor goes
 * through realmGet$/realmSet$, so Realm's generated proxy can take over reads and writes for a
 * managed object. The primary key is exactly the string passed to updatePrimaryKey, with nothing
 * added. Callers must therefore supply a value that is unique among these records.
 */
package com.oracle.aconex.data.mail.models.aconexqueue.requests;

import io.realm.annotations.PrimaryKey;

import io.realm.com_oracle_aconex_data_mail_models_aconexqueue_requests_CreateMailDbRequestForFileAttachmentsRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CreateMailDbRequestForFileAttachments extends RealmObject implements com_oracle_aconex_data_mail_models_aconexqueue_requests_CreateMailDbRequestForFileAttachmentsRealmProxyInterface {

    /**
     * Realm keeps at most one row per key. Saving another record with the same key either collides
     * with the stored row or replaces it, depending on how the caller writes it.
     */
    @PrimaryKey
    private String primaryKey;
    private String fileString;
    private String fileName;
    /**
     * Boxed, so it can be null; unboxing a null value throws NullPointerException.
     */
    private Long fileSize;
    private String projectId;
    /**
     * Held separately from fileName. Nothing here derives one from the other or keeps them
     * consistent.
     */
    private String storedFileName;
    private String localFilePath;

    /**
     * The test is true only for Realm's proxy subclass, which needs its object context injected. A
     * plain new instance has all fields null.
     */
    public CreateMailDbRequestForFileAttachments() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final void updatePrimaryKey(String key) {
        // The key is stored as given. Unlike the document-attachment record, no ids are joined
        // onto it here.
        realmSet$primaryKey(key);
    }

    /**
     * The getters and setters delegate to realmGet$/realmSet$ so that a managed proxy reads and
     * writes the database.
     */
    public final String getFileName() {
        return realmGet$fileName();
    }

    public final Long getFileSize() {
        return realmGet$fileSize();
    }

    public final String getFileString() {
        return realmGet$fileString();
    }

    public final String getLocalFilePath() {
        return realmGet$localFilePath();
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    public final String getStoredFileName() {
        return realmGet$storedFileName();
    }

    public final void setFileName(String fileName) {
        realmSet$fileName(fileName);
    }

    public final void setFileSize(Long fileSize) {
        realmSet$fileSize(fileSize);
    }

    public final void setFileString(String fileString) {
        realmSet$fileString(fileString);
    }

    public final void setLocalFilePath(String localFilePath) {
        realmSet$localFilePath(localFilePath);
    }

    public final void setProjectId(String projectId) {
        realmSet$projectId(projectId);
    }

    public final void setStoredFileName(String storedFileName) {
        realmSet$storedFileName(storedFileName);
    }

    /**
     * Plain field access; this is what runs for an instance that Realm does not manage.
     */
    @Override
    public String realmGet$fileString() {
        return fileString;
    }

    @Override
    public void realmSet$fileString(String fileString) {
        this.fileString = fileString;
    }

    @Override
    public String realmGet$fileName() {
        return fileName;
    }

    @Override
    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public Long realmGet$fileSize() {
        return fileSize;
    }

    @Override
    public void realmSet$fileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public String realmGet$projectId() {
        return projectId;
    }

    @Override
    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public String realmGet$storedFileName() {
        return storedFileName;
    }

    @Override
    public void realmSet$storedFileName(String storedFileName) {
        this.storedFileName = storedFileName;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public String realmGet$localFilePath() {
        return localFilePath;
    }

    @Override
    public void realmSet$localFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }
}
