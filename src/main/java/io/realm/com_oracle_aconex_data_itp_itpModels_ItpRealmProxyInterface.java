package io.realm;

/**
 * Accessors that Itp implements for its stored fields.
 */
public interface com_oracle_aconex_data_itp_itpModels_ItpRealmProxyInterface {
}
