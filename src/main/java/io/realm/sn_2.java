/*
 * Accessor contract for a mail's field data within a project, keyed by a String primaryKey and
 * holding lists of mail types and of single-value and multi-value fields.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailMultiValueField;
import com.oracle.aconex.data.mail.models.MailSingleValueField;
import com.oracle.aconex.data.mail.models.MailType;

public interface sn_2 {

    String realmGet$primaryKey();
    void realmSet$primaryKey(String primaryKey);

    String realmGet$projectId();
    void realmSet$projectId(String projectId);

    String realmGet$mailId();
    void realmSet$mailId(String mailId);

    /**
     * Each list property is a RealmList typed by its own element class, so the setters take whole
     * lists.
     */
    RealmList<MailType> realmGet$mailTypes();
    void realmSet$mailTypes(RealmList<MailType> mailTypes);

    RealmList<MailSingleValueField> realmGet$singleValueFields();
    void realmSet$singleValueFields(RealmList<MailSingleValueField> singleValueFields);

    RealmList<MailMultiValueField> realmGet$multiValueFields();
    void realmSet$multiValueFields(RealmList<MailMultiValueField> multiValueFields);
}
