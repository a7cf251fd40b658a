/*
 * Get and set pairs for a record holding projectId, selectedBox, source and a hasMailBoxChanged
 * flag, plus links to a MailMeAllFilter, a SoltaLioParams and a MailSortParams object, keyed by
 * primaryKey.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailMeAllFilter;
import com.oracle.aconex.data.mail.models.filterandsort.MailSortParams;
import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioParams;

/**
 * Accessors that SoltaLio implements for its stored fields.
 */
public interface com_oracle_aconex_data_mail_models_SoltaLioRealmProxyInterface {
    /**
     * Primitive boolean, so this flag cannot be null.
     */
    boolean realmGet$hasMailBoxChanged();
    MailMeAllFilter realmGet$isMeFilter();
    SoltaLioParams realmGet$soltaLioParams();
    MailSortParams realmGet$mailSortParams();
    String realmGet$primaryKey();
    String realmGet$projectId();
    String realmGet$selectedBox();
    String realmGet$source();
    void realmSet$hasMailBoxChanged(boolean hasMailBoxChanged);
    /**
     * The parameter is named mailMeAllFilter, while the property it sets is isMeFilter.
     */
    void realmSet$isMeFilter(MailMeAllFilter mailMeAllFilter);
    void realmSet$soltaLioParams(SoltaLioParams soltaLioParams);
    void realmSet$mailSortParams(MailSortParams mailSortParams);
    void realmSet$primaryKey(String primaryKey);
    void realmSet$projectId(String projectId);
    void realmSet$selectedBox(String selectedBox);
    void realmSet$source(String source);
}
