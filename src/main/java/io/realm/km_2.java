/*
 * Declares get and set access to four properties: the String projectId and three RealmLists of
 * mail models, one holding MailType entries, one MailMultiValueField entries and one
 * MailSingleValueField entries, each list replaced as a whole by its setter.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailMultiValueField;
import com.oracle.aconex.data.mail.models.MailSingleValueField;
import com.oracle.aconex.data.mail.models.MailType;

public interface km_2 {
    RealmList<MailType> realmGet$mailTypes();

    String realmGet$projectId();

    RealmList<MailMultiValueField> realmGet$multiValueFields();

    RealmList<MailSingleValueField> realmGet$singleValueFields();

    void realmSet$mailTypes(RealmList<MailType> realmList);

    void realmSet$projectId(String str);

    void realmSet$multiValueFields(RealmList<MailMultiValueField> realmList);

    void realmSet$singleValueFields(RealmList<MailSingleValueField> realmList);
}
