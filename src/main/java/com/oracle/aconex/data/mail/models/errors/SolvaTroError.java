/*
 * Realm model for one stored error record: code, key, message and type text, mail, project and
 * request ids, and a list of SolvaTroErrorField entries. Each public getter and setter forwards to
 * its realmGet$/realmSet$ method. On a plain instance those methods read and write the Java fields
 * below, while a Realm-generated proxy subclass can override them to reach the database. The
 * constructor leaves the primary key unset, so createPrimaryKey or setPrimaryKey must run before
 * the key is read.
 */
package com.oracle.aconex.data.mail.models.errors;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_mail_models_errors_SolvaTroErrorRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SolvaTroError extends RealmObject implements com_oracle_aconex_data_mail_models_errors_SolvaTroErrorRealmProxyInterface {
    private String errorCode;
    /**
     * Child field errors; left null until setErrorFields is called, so getErrorFields can return
     * null on an unmanaged instance.
     */
    private RealmList<SolvaTroErrorField> errorFields;
    private String errorKey;
    private String errorMessage;
    private String errorType;
    private String mailId;
    /**
     * Stays null until createPrimaryKey or setPrimaryKey runs; nothing else here assigns it.
     */
    private String primaryKey;
    private String projectId;
    private String requestId;

    public SolvaTroError() {
        // Only a Realm-generated proxy takes this branch. A plain `new SolvaTroError()` stays
        // unmanaged and holds its values in the fields below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Joins the two arguments with "----", so createPrimaryKey("P1", "R7") stores "P1----R7".
     * StringBuilder appends a null String as the text "null", so createPrimaryKey(null, "R7")
     * stores "null----R7". The stored requestId field is neither read nor changed here; only the
     * argument is used.
     */
    public final void createPrimaryKey(String primaryKey, String requestId) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(primaryKey);
        stringBuilder.append("----");
        stringBuilder.append(requestId);
        setPrimaryKey(stringBuilder.toString());
    }

    /**
     * The public accessors call realmGet$/realmSet$ rather than the fields, so a proxy that
     * overrides those methods serves managed reads and writes; touching the fields directly would
     * bypass it.
     */
    public final String getErrorCode() {
        return realmGet$errorCode();
    }

    public final RealmList<SolvaTroErrorField> getErrorFields() {
        return realmGet$errorFields();
    }

    public final String getErrorKey() {
        return realmGet$errorKey();
    }

    public final String getErrorMessage() {
        return realmGet$errorMessage();
    }

    public final String getErrorType() {
        return realmGet$errorType();
    }

    public final String getMailId() {
        return realmGet$mailId();
    }

    public final String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    public final String getRequestId() {
        return realmGet$requestId();
    }

    @Override
    public String realmGet$errorCode() {
        return this.errorCode;
    }

    /**
     * Returns the raw RealmList type to match the proxy interface; getErrorFields exposes the same
     * list as RealmList<SolvaTroErrorField> through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$errorFields() {
        return this.errorFields;
    }

    @Override
    public String realmGet$errorKey() {
        return this.errorKey;
    }

    @Override
    public String realmGet$errorMessage() {
        return this.errorMessage;
    }

    @Override
    public String realmGet$errorType() {
        return this.errorType;
    }

    @Override
    public String realmGet$mailId() {
        return this.mailId;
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
    public String realmGet$requestId() {
        return this.requestId;
    }

    @Override
    public void realmSet$errorCode(String str) {
        this.errorCode = str;
    }

    @Override
    public void realmSet$errorFields(RealmList realmList) {
        this.errorFields = realmList;
    }

    @Override
    public void realmSet$errorKey(String str) {
        this.errorKey = str;
    }

    @Override
    public void realmSet$errorMessage(String str) {
        this.errorMessage = str;
    }

    @Override
    public void realmSet$errorType(String str) {
        this.errorType = str;
    }

    @Override
    public void realmSet$mailId(String str) {
        this.mailId = str;
    }

    @Override
    public void realmSet$primaryKey(String str) {
        this.primaryKey = str;
    }

    @Override
    public void realmSet$projectId(String str) {
        this.projectId = str;
    }

    @Override
    public void realmSet$requestId(String str) {
        this.requestId = str;
    }

    public final void setErrorCode(String str) {
        realmSet$errorCode(str);
    }

    /**
     * On an unmanaged instance, this stores the given list reference itself, so later changes to
     * that list show through getErrorFields.
     */
    public final void setErrorFields(RealmList<SolvaTroErrorField> realmList) {
        realmSet$errorFields(realmList);
    }

    public final void setErrorKey(String str) {
        realmSet$errorKey(str);
    }

    public final void setErrorMessage(String str) {
        realmSet$errorMessage(str);
    }

    public final void setErrorType(String str) {
        realmSet$errorType(str);
    }

    public final void setMailId(String str) {
        realmSet$mailId(str);
    }

    public final void setPrimaryKey(String str) {
        realmSet$primaryKey(str);
    }

    public final void setProjectId(String str) {
        realmSet$projectId(str);
    }

    public final void setRequestId(String str) {
        realmSet$requestId(str);
    }
}
