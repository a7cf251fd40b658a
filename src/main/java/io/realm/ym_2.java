/*
 * Declares realmGet$/realmSet$ accessor pairs for three RealmLists, holding MailType,
 * MailSingleValueField and MailMultiValueField entries, plus String projectId, mailId and
 * primaryKey.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailMultiValueField;
import com.oracle.aconex.data.mail.models.MailSingleValueField;
import com.oracle.aconex.data.mail.models.MailType;

public interface ym_2 {
    public RealmList<MailType> realmGet$mailTypes();

    public void realmSet$mailTypes(RealmList<MailType> value);

    /**
     * Single-value and multi-value fields sit in separate lists of separate types, so code reading
     * every field must walk both.
     */
    public RealmList<MailSingleValueField> realmGet$singleValueFields();

    public void realmSet$singleValueFields(RealmList<MailSingleValueField> value);

    public RealmList<MailMultiValueField> realmGet$multiValueFields();

    public void realmSet$multiValueFields(RealmList<MailMultiValueField> value);

    public String realmGet$projectId();

    public void realmSet$projectId(String value);

    public String realmGet$mailId();

    public void realmSet$mailId(String value);

    public String realmGet$primaryKey();

    public void realmSet$primaryKey(String value);
}
