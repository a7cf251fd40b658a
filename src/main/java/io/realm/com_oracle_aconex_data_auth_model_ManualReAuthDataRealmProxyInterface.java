/*
 * Pairs a getter and setter for each of eight stored values: a user name, three long time or
 * counter values and four boolean flags. The long and boolean fields are primitives, so they
 * cannot hold null and an unset one reads back as 0 or false.
 */
package io.realm;

/**
 * Accessors that ManualReAuthData implements for its stored fields.
 */
public interface com_oracle_aconex_data_auth_model_ManualReAuthDataRealmProxyInterface {
    String realmGet$userName();

    void realmSet$userName(String value);

    long realmGet$expiryTime();

    void realmSet$expiryTime(long value);

    boolean realmGet$hasSessionExpired();

    void realmSet$hasSessionExpired(boolean value);

    boolean realmGet$startedShowingAlert();

    void realmSet$startedShowingAlert(boolean value);

    boolean realmGet$dismissedFirstAlert();

    void realmSet$dismissedFirstAlert(boolean value);

    long realmGet$loginTime();

    void realmSet$loginTime(long value);

    boolean realmGet$dismissedSecondAlert();

    void realmSet$dismissedSecondAlert(boolean value);

    long realmGet$countDownValue();

    void realmSet$countDownValue(long value);
}
