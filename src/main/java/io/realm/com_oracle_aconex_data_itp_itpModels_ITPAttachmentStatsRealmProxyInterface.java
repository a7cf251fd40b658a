package io.realm;

/**
 * Accessors that ITPAttachmentStats implements for its stored fields.
 */
public interface com_oracle_aconex_data_itp_itpModels_ITPAttachmentStatsRealmProxyInterface {
}
