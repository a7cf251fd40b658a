/*
 * Declares a getter and a setter for each of the three string properties id, name and tradingName
 * of an organization record.
 */
package io.realm;

public interface com_oracle_aconex_data_dailyReports_model_attachment_DRAttachmentCreatorOrganizationRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$tradingName();
    public void realmSet$tradingName(String value);
}
