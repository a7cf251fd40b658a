/*
 * Describes one field-level error: its code, field type, name and message, and the mail, project
 * and primary key ids it refers to. It is a plain mutable bean whose getters and setters do no
 * checks, and any field may be null until set.
 */
package com.oracle.aconex.domain.mail.dtos;

public final class SolvaTroErrorFieldDto {
    private String code;

    /**
     * Held as a free string, not an enum, so any value a caller sets is kept as given.
     */
    private String fieldType;

    /**
     * mailId, primaryKey and projectId share names with fields on SolvaTroErrorDto, but nothing
     * here keeps the two in step.
     */
    private String mailId;

    private String message;

    /**
     * Stored as given; nothing here matches it against a form field or validates it.
     */
    private String name;

    private String primaryKey;

    private String projectId;

    public final String getCode() {
        return this.code;
    }

    public final String getFieldType() {
        return this.fieldType;
    }

    public final String getMailId() {
        return this.mailId;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrimaryKey() {
        return this.primaryKey;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public final void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
