/*
 * Declares the Realm accessor contract for an error record tied to a mail, keyed by primary key,
 * project id and mail id. It stores the request id, error key, code, message and type as Strings,
 * and per-field details as a RealmList of SolvaTroErrorField.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.errors.SolvaTroErrorField;

public interface qp_2 {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public String realmGet$mailId();
    public void realmSet$mailId(String value);
    public String realmGet$requestId();
    public void realmSet$requestId(String value);
    public String realmGet$errorKey();
    public void realmSet$errorKey(String value);
    public String realmGet$errorCode();
    public void realmSet$errorCode(String value);
    public String realmGet$errorMessage();
    public void realmSet$errorMessage(String value);
    public String realmGet$errorType();
    public void realmSet$errorType(String value);
    public RealmList<SolvaTroErrorField> realmGet$errorFields();
    public void realmSet$errorFields(RealmList<SolvaTroErrorField> value);
}
