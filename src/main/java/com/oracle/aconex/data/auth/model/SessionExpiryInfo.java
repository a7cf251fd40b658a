/*
 * Holds error detail for a user as a Realm object keyed by user name: five nullable strings (code,
 * key, message, request id, type). Accessors route through realmGet$/realmSet$, which a managed
 * Realm proxy overrides, so values reach the stored row when the object is managed and stay in the
 * plain fields when it is not. A new instance has every field null. It shares its field set with
 * SessionExpiryForSso2svConfiguredUser yet maps to its own Realm table.
 */
package com.oracle.aconex.data.auth.model;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_auth_model_SessionExpiryInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Changing any field here alters the Realm schema generated for this class and the proxy interface
 * it implements.
 */
public class SessionExpiryInfo extends RealmObject implements com_oracle_aconex_data_auth_model_SessionExpiryInfoRealmProxyInterface {
    private String errorCode;
    private String errorKey;
    private String errorMessage;
    private String errorRequestId;
    private String errorType;
    /**
     * Primary key: one row per user name; saving a second object with the same name through
     * copyToRealmOrUpdate replaces the first row's error fields.
     */
    @PrimaryKey
    private String userName;

    public final String getErrorCode() {
        return realmGet$errorCode();
    }

    public final void setErrorCode(String str) {
        realmSet$errorCode(str);
    }

    public final String getErrorKey() {
        return realmGet$errorKey();
    }

    public final void setErrorKey(String str) {
        realmSet$errorKey(str);
    }

    public final String getErrorMessage() {
        return realmGet$errorMessage();
    }

    public final void setErrorMessage(String str) {
        realmSet$errorMessage(str);
    }

    public final String getErrorRequestId() {
        return realmGet$errorRequestId();
    }

    public final void setErrorRequestId(String str) {
        realmSet$errorRequestId(str);
    }

    public final String getErrorType() {
        return realmGet$errorType();
    }

    public final void setErrorType(String str) {
        realmSet$errorType(str);
    }

    public final String getUserName() {
        return realmGet$userName();
    }

    public final void setUserName(String str) {
        realmSet$userName(str);
    }

    /**
     * No-argument constructor that Realm requires; the instanceof check injects Realm's object
     * context only for a generated proxy, and no field defaults follow.
     */
    public SessionExpiryInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Plain-field bodies reached on unmanaged instances; managed proxies override each getter and
     * setter pair.
     */
    @Override // io.realm.com_oracle_aconex_data_auth_model_SessionExpiryInfoRealmProxyInterface
    public String realmGet$errorCode() {
        return this.errorCode;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_SessionExpiryInfoRealmProxyInterface
    public void realmSet$errorCode(String str) {
        this.errorCode = str;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_SessionExpiryInfoRealmProxyInterface
    public String realmGet$errorKey() {
        return this.errorKey;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_SessionExpiryInfoRealmProxyInterface
    public void realmSet$errorKey(String str) {
        this.errorKey = str;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_SessionExpiryInfoRealmProxyInterface
    public String realmGet$errorMessage() {
        return this.errorMessage;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_SessionExpiryInfoRealmProxyInterface
    public void realmSet$errorMessage(String str) {
        this.errorMessage = str;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_SessionExpiryInfoRealmProxyInterface
    public String realmGet$errorRequestId() {
        return this.errorRequestId;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_SessionExpiryInfoRealmProxyInterface
    public void realmSet$errorRequestId(String str) {
        this.errorRequestId = str;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_SessionExpiryInfoRealmProxyInterface
    public String realmGet$errorType() {
        return this.errorType;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_SessionExpiryInfoRealmProxyInterface
    public void realmSet$errorType(String str) {
        this.errorType = str;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_SessionExpiryInfoRealmProxyInterface
    public String realmGet$userName() {
        return this.userName;
    }

    @Override // io.realm.com_oracle_aconex_data_auth_model_SessionExpiryInfoRealmProxyInterface
    public void realmSet$userName(String str) {
        this.userName = str;
    }
}
