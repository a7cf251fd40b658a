package io.realm;

/**
 * Accessors that SCPInstanceDetails implements for its stored fields.
 */
public interface wk_2 {
    String realmGet$instanceNameEnum();
    String realmGet$url();
    void realmSet$instanceNameEnum(String instanceNameEnum);
    void realmSet$url(String url);
}
