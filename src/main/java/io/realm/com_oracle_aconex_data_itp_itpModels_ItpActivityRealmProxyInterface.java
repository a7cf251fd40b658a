package io.realm;

/**
 * Accessors that ItpActivity implements for its stored fields.
 */
public interface com_oracle_aconex_data_itp_itpModels_ItpActivityRealmProxyInterface {
}
