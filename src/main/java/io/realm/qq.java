/*
 * Declares the Realm accessor contract for a mail-number filter choice: a primary key, a mailbox,
 * the mail-number metadata identifier and the selected value, all kept as Strings.
 */
package io.realm;

public interface qq {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$mailBox();
    public void realmSet$mailBox(String value);
    public String realmGet$mailMetaDataTypeMailNumberIdentifier();
    public void realmSet$mailMetaDataTypeMailNumberIdentifier(String value);
    public String realmGet$filterSelectedMailNumberValue();
    public void realmSet$filterSelectedMailNumberValue(String value);
}
