package io.realm;

/**
 * Accessors that Event implements for its stored fields.
 */
public interface com_oracle_aconex_data_issues_issuesmodel_comments_EventRealmProxyInterface {
}
