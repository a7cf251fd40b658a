/*
 * Declares Realm accessor pairs for two String fields, path and id.
 */
package io.realm;

public interface com_oracle_aconex_data_inspection_model_TemplateFileRealmProxyInterface {
    String realmGet$path();

    /**
     * The parameter named fileType is the new value for path.
     */
    void realmSet$path(String fileType);

    String realmGet$id();

    void realmSet$id(String id);
}
