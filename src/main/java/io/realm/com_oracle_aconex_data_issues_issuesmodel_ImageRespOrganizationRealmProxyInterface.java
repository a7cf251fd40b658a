/*
 * Getter and setter pairs for an organization's four strings, code, id, name and tradingName, and
 * for a guest flag.
 */
package io.realm;

public interface com_oracle_aconex_data_issues_issuesmodel_ImageRespOrganizationRealmProxyInterface {
    /**
     * isGuestOrganization is a boxed Boolean, so besides true and false it can hold null.
     */
    public Boolean realmGet$isGuestOrganization();
    public String realmGet$organizationCode();
    public String realmGet$organizationId();
    public String realmGet$organizationName();
    public String realmGet$tradingName();
    public void realmSet$isGuestOrganization(Boolean value);
    public void realmSet$organizationCode(String value);
    public void realmSet$organizationId(String value);
    public void realmSet$organizationName(String value);
    public void realmSet$tradingName(String value);
}
