/*
 * Declares Realm accessors for stored mail filter and sort state under a primaryKey string. The
 * state covers a project id, the selected mailbox, a MailMeAllFilter, a source string,
 * SoltaLioParams and MailSortParams. All getters come first and the setters after, with one setter
 * for each getter.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailMeAllFilter;
import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioParams;
import com.oracle.aconex.data.mail.models.filterandsort.MailSortParams;

public interface om_2 {

    String realmGet$primaryKey();

    String realmGet$projectId();

    String realmGet$selectedBox();

    MailMeAllFilter realmGet$isMeFilter();

    String realmGet$source();

    SoltaLioParams realmGet$soltaLioParams();

    MailSortParams realmGet$mailSortParams();

    /**
     * hasMailBoxChanged is a stored primitive boolean that reads false when unset. It is not
     * computed from selectedBox, so it changes only when its own setter is called.
     */
    boolean realmGet$hasMailBoxChanged();

    void realmSet$primaryKey(String primaryKey);

    void realmSet$projectId(String projectId);

    void realmSet$selectedBox(String mailBox);

    void realmSet$isMeFilter(MailMeAllFilter isMeFilter);

    void realmSet$source(String source);

    void realmSet$soltaLioParams(SoltaLioParams soltaLioParams);

    void realmSet$mailSortParams(MailSortParams mailSortParams);

    void realmSet$hasMailBoxChanged(boolean hasMailBoxChanged);
}
