/*
 * Declares realmGet$/realmSet$ accessor pairs for a String id and name, an enabled flag and a
 * RealmList of CustomField entries.
 */
package io.realm;

import account.model.CustomField;

public interface yg_2 {
    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$name();

    public void realmSet$name(String value);

    /**
     * Boolean is boxed, so enabled may be null as well as true or false.
     */
    public Boolean realmGet$enabled();

    public void realmSet$enabled(Boolean value);

    public RealmList<CustomField> realmGet$customFields();

    public void realmSet$customFields(RealmList<CustomField> value);
}
