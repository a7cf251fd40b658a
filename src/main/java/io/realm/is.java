/*
 * Declares paired get and set accessors for nine String fields, starting with primaryKey, and for
 * two RealmList<String> fields, toOrgs and removeOrgs; each setter takes one value of its field's
 * type and returns nothing.
 */
package io.realm;

public interface is {

    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$evsaRiaId();
    public void realmSet$evsaRiaId(String value);
    public String realmGet$workId();
    public void realmSet$workId(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$dueDate();
    public void realmSet$dueDate(String value);
    public String realmGet$typeVal();
    public void realmSet$typeVal(String value);
    public String realmGet$tagVal();
    public void realmSet$tagVal(String value);
    /**
     * The two list fields are read and written as a whole RealmList<String>, not element by
     * element.
     */
    public RealmList<String> realmGet$toOrgs();
    public void realmSet$toOrgs(RealmList<String> value);
    public RealmList<String> realmGet$removeOrgs();
    public void realmSet$removeOrgs(RealmList<String> value);
}
