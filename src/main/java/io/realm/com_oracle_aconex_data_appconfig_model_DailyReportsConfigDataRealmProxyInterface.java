/*
 * Getter and setter pairs for six string fields of a config entry: message, path, title, type,
 * version and version code.
 */
package io.realm;

/**
 * Accessors that DailyReportsConfigData implements for its stored fields.
 */
public interface com_oracle_aconex_data_appconfig_model_DailyReportsConfigDataRealmProxyInterface {
    String realmGet$message();
    void realmSet$message(String message);
    String realmGet$path();
    void realmSet$path(String path);
    String realmGet$title();
    void realmSet$title(String title);
    String realmGet$type();
    void realmSet$type(String type);
    /**
     * The version and the version code are both held as strings, not numbers.
     */
    String realmGet$version();
    void realmSet$version(String version);
    String realmGet$versionCode();
    void realmSet$versionCode(String versionCode);
}
