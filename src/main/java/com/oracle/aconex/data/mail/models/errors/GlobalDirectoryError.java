package com.oracle.aconex.data.mail.models.errors;

/**
 * Plain mutable holder with no checks: every field starts null, and each setter stores its
 * argument as given, including null. Unlike SolvaTroError, it has no primary key and no list of
 * field errors.
 */
public class GlobalDirectoryError {
    private String errorCode;
    private String errorKey;
    private String errorMessage;
    private String errorType;
    private String mailId;
    private String projectId;
    private String requestId;

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorKey() {
        return this.errorKey;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getErrorType() {
        return this.errorType;
    }

    public final String getMailId() {
        return this.mailId;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final void setErrorCode(String str) {
        this.errorCode = str;
    }

    public final void setErrorKey(String str) {
        this.errorKey = str;
    }

    public final void setErrorMessage(String str) {
        this.errorMessage = str;
    }

    public final void setErrorType(String str) {
        this.errorType = str;
    }

    public final void setMailId(String str) {
        this.mailId = str;
    }

    public final void setProjectId(String str) {
        this.projectId = str;
    }

    public final void setRequestId(String str) {
        this.requestId = str;
    }
}
