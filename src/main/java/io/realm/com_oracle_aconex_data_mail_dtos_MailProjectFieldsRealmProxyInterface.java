/*
 * Keys a set of saved-search fields by primaryKey and ties that set to a project, a section, a
 * search and a parent search through String ids.
 */
package io.realm;

import com.oracle.aconex.data.mail.dtos.MailSSDateValueField;
import com.oracle.aconex.data.mail.dtos.MailSSMultiValueField;
import com.oracle.aconex.data.mail.dtos.MailSSSingleValueField;

/**
 * Saved-search fields are split by value kind into single-value, multi-value and date lists. A
 * field belongs in exactly one of them.
 */
public interface com_oracle_aconex_data_mail_dtos_MailProjectFieldsRealmProxyInterface {
    /**
     * primaryKey is a separate String from projectId, sectionId and searchId, and none of these
     * accessors builds it from them.
     */
    String realmGet$primaryKey();
    void realmSet$primaryKey(String value);

    String realmGet$projectId();
    void realmSet$projectId(String value);

    String realmGet$savedSearchParentId();
    void realmSet$savedSearchParentId(String value);

    String realmGet$sectionId();
    void realmSet$sectionId(String value);

    String realmGet$searchId();
    void realmSet$searchId(String value);

    /**
     * The three field lists are typed RealmLists, unlike the raw lists in several other accessors
     * here. Each setter replaces the whole list for its kind of value.
     */
    RealmList<MailSSSingleValueField> realmGet$singleValueFields();
    void realmSet$singleValueFields(RealmList<MailSSSingleValueField> value);

    RealmList<MailSSMultiValueField> realmGet$multiValueFields();
    void realmSet$multiValueFields(RealmList<MailSSMultiValueField> value);

    RealmList<MailSSDateValueField> realmGet$dateValueFields();
    void realmSet$dateValueFields(RealmList<MailSSDateValueField> value);
}
