/*
 * Holds one error reply: code, key, type and message strings, the mail, project, primary key and
 * request ids it concerns, and a list of per-field errors. All members are unchecked getters and
 * setters. Any field may be null until set, except errorFields, which starts as an empty list.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.ArrayList;

public final class SolvaTroErrorDto {
    private String errorCode;

    /**
     * Starts empty so a new instance can be iterated without a null check; getErrorFields returns
     * this list itself, so adding to it changes the object.
     */
    private ArrayList<SolvaTroErrorFieldDto> errorFields = new ArrayList<>();

    private String errorKey;

    private String errorMessage;

    private String errorType;

    private String mailId;

    private String primaryKey;

    private String projectId;

    private String requestId;

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final ArrayList<SolvaTroErrorFieldDto> getErrorFields() {
        return this.errorFields;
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

    public final String getPrimaryKey() {
        return this.primaryKey;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show up
     * here, and null is accepted.
     */
    public final void setErrorFields(ArrayList<SolvaTroErrorFieldDto> errorFields) {
        this.errorFields = errorFields;
    }

    public final void setErrorKey(String errorKey) {
        this.errorKey = errorKey;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public final void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public final void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public final void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
