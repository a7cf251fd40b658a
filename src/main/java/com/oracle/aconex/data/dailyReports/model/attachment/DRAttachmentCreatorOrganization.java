/*
 * Realm-storable, JSON-mapped description of the organization behind an attachment creator, with
 * id, name and trading name. Gson fills the fields through the @SerializedName keys, and the
 * public final accessors delegate to realmGet$/realmSet$ methods so they behave the same on plain
 * and Realm-managed instances.
 */
package com.oracle.aconex.data.dailyReports.model.attachment;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_attachment_DRAttachmentCreatorOrganizationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class DRAttachmentCreatorOrganization extends RealmObject implements com_oracle_aconex_data_dailyReports_model_attachment_DRAttachmentCreatorOrganizationRealmProxyInterface {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Read from the JSON key tradingName and kept apart from name; either may be null when absent
     * from the payload.
     */
    @SerializedName("tradingName")
    private String tradingName;

    public DRAttachmentCreatorOrganization() {
        // No defaults are assigned, so all three fields start null; a managed proxy gets its
        // object context attached first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final String getName() {
        return realmGet$name();
    }

    public final void setName(String str) {
        realmSet$name(str);
    }

    public final String getTradingName() {
        return realmGet$tradingName();
    }

    public final void setTradingName(String str) {
        realmSet$tradingName(str);
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    @Override
    public String realmGet$tradingName() {
        return this.tradingName;
    }

    @Override
    public void realmSet$tradingName(String str) {
        this.tradingName = str;
    }
}
