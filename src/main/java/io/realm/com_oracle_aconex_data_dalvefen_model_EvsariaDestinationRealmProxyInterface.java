package io.realm;

/**
 * Accessors that EvsariaDestination implements for its stored fields.
 */
public interface com_oracle_aconex_data_dalvefen_model_EvsariaDestinationRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String id);
}
