/*
 * Stores, through Realm, an organization record that Gson reads from the capitalized JSON keys of
 * an image response. Each public accessor calls a realmGet$/realmSet$ method, so a managed proxy
 * can override those methods to read and write the database. The constructor gives the id and
 * guest flag defaults, so fresh objects return those values and not null.
 */
package com.oracle.aconex.data.issues.issuesmodel;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_issues_issuesmodel_ImageRespOrganizationRealmProxyInterface;

import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class ImageRespOrganization extends RealmObject implements com_oracle_aconex_data_issues_issuesmodel_ImageRespOrganizationRealmProxyInterface {

    /**
     * The JSON key drops the "is" prefix that the field and getter use; the Boolean wrapper can
     * still hold null if set to null, even though the constructor starts it at false.
     */
    @SerializedName(value = "GuestOrganization")
    private Boolean isGuestOrganization;

    @SerializedName(value = "OrganizationCode")
    private String organizationCode;

    /**
     * Starts as an empty string from the constructor; stays that way when the JSON has no
     * "OrganizationId" key and Gson builds the object through the no-arg constructor.
     */
    @SerializedName(value = "OrganizationId")
    private String organizationId;

    @SerializedName(value = "OrganizationName")
    private String organizationName;

    /**
     * Kept apart from organizationName; nothing here falls back from one to the other when either
     * is null.
     */
    @SerializedName(value = "TradingName")
    private String tradingName;

    public final String getOrganizationCode() {
        return realmGet$organizationCode();
    }

    public final String getOrganizationId() {
        return realmGet$organizationId();
    }

    public final String getOrganizationName() {
        return realmGet$organizationName();
    }

    public final String getTradingName() {
        return realmGet$tradingName();
    }

    /**
     * Returns the Boolean wrapper, so unboxing it into a boolean throws if a null was stored
     * through setGuestOrganization.
     */
    public final Boolean isGuestOrganization() {
        return realmGet$isGuestOrganization();
    }

    @Override
    public Boolean realmGet$isGuestOrganization() {
        return isGuestOrganization;
    }

    @Override
    public String realmGet$organizationCode() {
        return organizationCode;
    }

    @Override
    public String realmGet$organizationId() {
        return organizationId;
    }

    @Override
    public String realmGet$organizationName() {
        return organizationName;
    }

    @Override
    public String realmGet$tradingName() {
        return tradingName;
    }

    @Override
    public void realmSet$isGuestOrganization(Boolean bool) {
        this.isGuestOrganization = bool;
    }

    @Override
    public void realmSet$organizationCode(String str) {
        this.organizationCode = str;
    }

    @Override
    public void realmSet$organizationId(String str) {
        this.organizationId = str;
    }

    @Override
    public void realmSet$organizationName(String str) {
        this.organizationName = str;
    }

    @Override
    public void realmSet$tradingName(String str) {
        this.tradingName = str;
    }

    /**
     * Unlike the other setters, its name lacks the "is" prefix of the field it writes.
     */
    public final void setGuestOrganization(Boolean bool) {
        realmSet$isGuestOrganization(bool);
    }

    public final void setOrganizationCode(String str) {
        realmSet$organizationCode(str);
    }

    public final void setOrganizationId(String str) {
        realmSet$organizationId(str);
    }

    public final void setOrganizationName(String str) {
        realmSet$organizationName(str);
    }

    public final void setTradingName(String str) {
        realmSet$tradingName(str);
    }

    /**
     * The proxy context is injected first, so the defaults below go through the proxy's setters
     * when the object is managed.
     */
    public ImageRespOrganization() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only organizationId and the guest flag get defaults; code, name and trading name stay
        // null until set.
        realmSet$organizationId("");
        realmSet$isGuestOrganization(false);
    }
}
