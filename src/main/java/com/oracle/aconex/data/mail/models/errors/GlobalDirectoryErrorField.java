/*
 * Plain mutable holder for one field error: six String fields that all start null, six getters
 * that return them, and six setters that store the argument as given, including null, with no
 * checks. Unlike SolvaTroErrorField, it is not a Realm model and has no primary key or
 * createPrimaryKey.
 */
package com.oracle.aconex.data.mail.models.errors;

public class GlobalDirectoryErrorField {
    private String code;
    private String fieldType;
    private String mailId;
    private String message;
    private String name;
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

    public final String getProjectId() {
        return this.projectId;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setFieldType(String str) {
        this.fieldType = str;
    }

    public final void setMailId(String str) {
        this.mailId = str;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setProjectId(String str) {
        this.projectId = str;
    }
}
