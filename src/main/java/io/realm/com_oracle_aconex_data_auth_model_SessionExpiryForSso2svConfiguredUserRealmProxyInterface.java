/*
 * Declares a getter and setter for each of six String fields: five describe an error and one holds
 * a user name. The same six accessors appear in the SessionExpiryInfo interface, so values can be
 * copied between the two by name.
 */
package io.realm;

/**
 * Accessors that it implements for its stored fields.
 */
public interface com_oracle_aconex_data_auth_model_SessionExpiryForSso2svConfiguredUserRealmProxyInterface {
    String realmGet$errorCode();
    void realmSet$errorCode(String str);
    String realmGet$errorKey();
    void realmSet$errorKey(String str);
    String realmGet$errorMessage();
    void realmSet$errorMessage(String str);
    String realmGet$errorRequestId();
    void realmSet$errorRequestId(String str);
    String realmGet$errorType();
    void realmSet$errorType(String str);
    String realmGet$userName();
    void realmSet$userName(String str);
}
