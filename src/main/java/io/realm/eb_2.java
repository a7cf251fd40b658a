/*
 * Declares Realm accessor pairs for an organization record: String id, code, name and trading
 * name, plus boxed Boolean guestOrganization and isLocallyAdded flags.
 */
package io.realm;

public interface eb_2 {
    public String realmGet$id();
    public void realmSet$id(String str);

    /**
     * Boxed Boolean, so guestOrganization has a null state as well as true and false.
     */
    public Boolean realmGet$guestOrganization();
    public void realmSet$guestOrganization(Boolean bool);

    public String realmGet$organizationCode();
    public void realmSet$organizationCode(String str);

    public String realmGet$organizationName();
    public void realmSet$organizationName(String str);

    public String realmGet$tradingName();
    public void realmSet$tradingName(String str);

    /**
     * isLocallyAdded is also boxed and may be null.
     */
    public Boolean realmGet$isLocallyAdded();
    public void realmSet$isLocallyAdded(Boolean bool);

}
