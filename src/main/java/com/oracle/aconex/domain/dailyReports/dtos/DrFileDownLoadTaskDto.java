/*
 * Reports the state of one file download: its progress, whether the file was already present, the
 * resulting File and path, and an error code, message and key. All fields are plain mutable
 * values, and nothing links them, so for instance setting an error does not clear the file.
 */
package com.oracle.aconex.domain.dailyReports.dtos;

import java.io.File;

public final class DrFileDownLoadTaskDto {

    private boolean fileAlreadyExists;
    /**
     * Starts at -1 rather than the int default 0, so a new instance can be told apart from any
     * progress of 0 or more that a setter later stores.
     */
    private int fileDownloadProgress = -1;
    private File file;
    private String filePath;
    /**
     * A boxed Integer that stays null until set, unlike the primitive progress and flag fields,
     * which start at -1 and false.
     */
    private Integer errorCode;
    private String errorMessage;
    private String errorKey;

    public final Integer getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorKey() {
        return this.errorKey;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final File getFile() {
        return this.file;
    }

    public final boolean getFileAlreadyExists() {
        return this.fileAlreadyExists;
    }

    public final int getFileDownloadProgress() {
        return this.fileDownloadProgress;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public final void setErrorKey(String errorKey) {
        this.errorKey = errorKey;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setFile(File file) {
        this.file = file;
    }

    public final void setFileAlreadyExists(boolean fileAlreadyExists) {
        this.fileAlreadyExists = fileAlreadyExists;
    }

    public final void setFileDownloadProgress(int fileDownloadProgress) {
        this.fileDownloadProgress = fileDownloadProgress;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
