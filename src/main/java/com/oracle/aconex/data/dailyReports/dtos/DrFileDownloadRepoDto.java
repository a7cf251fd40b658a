/*
 * Carries the outcome of a file download as a plain mutable holder: progress, error details, the
 * local path and File, and whether the file already existed. It is not a Realm object, so nothing
 * in it is persisted.
 */
package com.oracle.aconex.data.dailyReports.dtos;

import java.io.File;

public class DrFileDownloadRepoDto {
    /**
     * Integer rather than int, so an absent error code stays null instead of reading as 0.
     */
    private Integer errorCode;
    private String errorKey;
    private String errorMessage;
    private File file;
    private boolean fileAlreadyExists;
    private String filePath;
    /**
     * Progress starts at -1, not 0, so a fresh holder is distinguishable from one reporting zero
     * progress.
     */
    private int downloadFileProgress = -1;

    public final int getDownloadFileProgress() {
        return this.downloadFileProgress;
    }

    public final void setDownloadFileProgress(int i) {
        this.downloadFileProgress = i;
    }

    public final String getErrorKey() {
        return this.errorKey;
    }

    public final void setErrorKey(String str) {
        this.errorKey = str;
    }

    public final Integer getErrorCode() {
        return this.errorCode;
    }

    public final void setErrorCode(Integer num) {
        this.errorCode = num;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setErrorMessage(String str) {
        this.errorMessage = str;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final void setFilePath(String str) {
        this.filePath = str;
    }

    public final boolean getFileAlreadyExists() {
        return this.fileAlreadyExists;
    }

    public final void setFileAlreadyExists(boolean z) {
        this.fileAlreadyExists = z;
    }

    public final File getFile() {
        return this.file;
    }

    public final void setFile(File file) {
        this.file = file;
    }
}
