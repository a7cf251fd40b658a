/*
 * Realm model for one field-level error entry: code, field type, message, name, mail and project
 * ids, and a composite primary key. It keeps no requestId field; the request id only enters
 * through the createPrimaryKey argument. Because createPrimaryKey reads code and name, set both
 * before building the key, or their current values (possibly null) are baked into it.
 */
package com.oracle.aconex.data.mail.models.errors;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_models_errors_SolvaTroErrorFieldRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model with the same accessor pattern as SolvaTroError. The public getters and setters go
 * through realmGet$/realmSet$ so a managed proxy can redirect them to the database.
 */
public class SolvaTroErrorField extends RealmObject implements com_oracle_aconex_data_mail_models_errors_SolvaTroErrorFieldRealmProxyInterface {
    private String code;
    private String fieldType;
    private String mailId;
    private String message;
    private String name;
    private String primaryKey;
    private String projectId;

    /**
     * A Realm-generated subclass injects its object context here; a plain instance skips the
     * branch and keeps values in its own fields.
     */
    public SolvaTroErrorField() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Joins four parts with "----". With code "E1" and name "subject", createPrimaryKey("P1",
     * "R7") stores "P1----R7----E1----subject". If code and name are still null, it stores
     * "P1----R7----null----null". Two entries with the same parent key, request, code and name get
     * the same key.
     */
    public final void createPrimaryKey(String primaryKey, String requestId) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(primaryKey);
        stringBuilder.append("----");
        stringBuilder.append(requestId);
        stringBuilder.append("----");
        // Reads code and name through realmGet$ so that, on a managed proxy, the stored values go
        // into the key instead of the unused Java fields.
        stringBuilder.append(realmGet$code());
        stringBuilder.append("----");
        stringBuilder.append(realmGet$name());
        setPrimaryKey(stringBuilder.toString());
    }

    public final String getCode() {
        return realmGet$code();
    }

    public final String getFieldType() {
        return realmGet$fieldType();
    }

    public final String getMailId() {
        return realmGet$mailId();
    }

    public final String getMessage() {
        return realmGet$message();
    }

    public final String getName() {
        return realmGet$name();
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    @Override
    public String realmGet$code() {
        return this.code;
    }

    @Override
    public String realmGet$fieldType() {
        return this.fieldType;
    }

    @Override
    public String realmGet$mailId() {
        return this.mailId;
    }

    @Override
    public String realmGet$message() {
        return this.message;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$primaryKey() {
        return this.primaryKey;
    }

    @Override
    public String realmGet$projectId() {
        return this.projectId;
    }

    @Override
    public void realmSet$code(String str) {
        this.code = str;
    }

    @Override
    public void realmSet$fieldType(String str) {
        this.fieldType = str;
    }

    @Override
    public void realmSet$mailId(String str) {
        this.mailId = str;
    }

    @Override
    public void realmSet$message(String str) {
        this.message = str;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    @Override
    public void realmSet$primaryKey(String str) {
        this.primaryKey = str;
    }

    @Override
    public void realmSet$projectId(String str) {
        this.projectId = str;
    }

    public final void setCode(String str) {
        realmSet$code(str);
    }

    public final void setFieldType(String str) {
        realmSet$fieldType(str);
    }

    public final void setMailId(String str) {
        realmSet$mailId(str);
    }

    public final void setMessage(String str) {
        realmSet$message(str);
    }

    public final void setName(String str) {
        realmSet$name(str);
    }

    /**
     * Stores any string as given; nothing checks that it follows the format createPrimaryKey
     * builds.
     */
    public final void setPrimaryKey(String str) {
        realmSet$primaryKey(str);
    }

    public final void setProjectId(String str) {
        realmSet$projectId(str);
    }
}
