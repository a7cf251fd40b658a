package io.realm;

/**
 * Accessors that SoltaLio implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface {
}
