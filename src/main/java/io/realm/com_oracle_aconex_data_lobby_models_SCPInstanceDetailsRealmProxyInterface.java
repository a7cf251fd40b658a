package io.realm;

/**
 * Accessors that SCPInstanceDetails implements for its stored fields.
 */
public interface com_oracle_aconex_data_lobby_models_SCPInstanceDetailsRealmProxyInterface {
    String realmGet$instanceNameEnum();
    String realmGet$url();
    void realmSet$instanceNameEnum(String instanceNameEnum);
    void realmSet$url(String url);
}
