/*
 * Declares realmGet$ and realmSet$ pairs for a record with a string primary key, scoped by a
 * project and a parent mail type id. Its two RealmList properties hold MailTypeFormField and
 * MailRestrictedFormField models, and each list is read and replaced as a whole.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailRestrictedFormField;
import com.oracle.aconex.data.mail.models.MailTypeFormField;

public interface um_2 {
    String realmGet$primaryKey();
    String realmGet$projectId();
    String realmGet$parentMailTypeId();
    RealmList<MailTypeFormField> realmGet$mailFormFields();

    void realmSet$primaryKey(String primaryKey);
    void realmSet$projectId(String projectId);
    void realmSet$parentMailTypeId(String parentMailTypeId);
    void realmSet$mailFormFields(RealmList<MailTypeFormField> mailFormFields);
    RealmList<MailRestrictedFormField> realmGet$restrictedFormFields();
    void realmSet$restrictedFormFields(RealmList<MailRestrictedFormField> restrictedFormFields);
}
