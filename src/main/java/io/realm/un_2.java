/*
 * Declares realmGet$ and realmSet$ pairs for a form-field-like record with a string primary key,
 * tied to a project and a parent mail type. It holds label, type, identifier, hint text, ordering
 * and a RealmList of MailSpecification models.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.MailSpecification;

public interface un_2 {
    String realmGet$label();
    String realmGet$primaryKey();
    String realmGet$type();
    String realmGet$parentMailTypeId();
    String realmGet$identifier();
    RealmList<MailSpecification> realmGet$specifications();
    String realmGet$hinttext();
    /**
     * Boolean and Integer are boxed types, so mandatory and order can be null, and callers must
     * check them before unboxing.
     */
    Boolean realmGet$mandatory();
    Integer realmGet$order();

    void realmSet$primaryKey(String primaryKey);
    void realmSet$label(String label);
    void realmSet$type(String type);
    void realmSet$parentMailTypeId(String parentMailTypeId);
    void realmSet$identifier(String identifier);
    void realmSet$specifications(RealmList<MailSpecification> specifications);
    void realmSet$hinttext(String hinttext);
    void realmSet$mandatory(Boolean mandatory);
    void realmSet$order(Integer order);
    String realmGet$projectId();
    void realmSet$projectId(String projectId);
}
