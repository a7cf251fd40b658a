/*
 * Realm-storable, JSON-mapped record of who created a daily report attachment: an id, a name and a
 * nested organization object. The @SerializedName annotations tie each field to a JSON key for
 * Gson, and the public final getters and setters go through the realmGet$/realmSet$ accessors so
 * the same calls work on plain and Realm-managed instances.
 */
package com.oracle.aconex.data.dailyReports.model.attachment;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_attachment_DRAttachmentCreatorRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class DRAttachmentCreator extends RealmObject implements com_oracle_aconex_data_dailyReports_model_attachment_DRAttachmentCreatorRealmProxyInterface {

    @SerializedName("id")
    private String id;

    /**
     * Nested Realm object, so the organization is held as a link to another stored object rather
     * than as text.
     */
    @SerializedName("organization")
    private DRAttachmentCreatorOrganization organization;

    @SerializedName("name")
    private String name;

    public DRAttachmentCreator() {
        // No field gets a default, so every value stays null until deserialised or set; a managed
        // proxy first has its object context attached.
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

    public final DRAttachmentCreatorOrganization getOrganization() {
        return realmGet$organization();
    }

    public final void setOrganization(DRAttachmentCreatorOrganization organization) {
        realmSet$organization(organization);
    }

    public final String getName() {
        return realmGet$name();
    }

    public final void setName(String str) {
        realmSet$name(str);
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
    public DRAttachmentCreatorOrganization realmGet$organization() {
        return this.organization;
    }

    @Override
    public void realmSet$organization(DRAttachmentCreatorOrganization organization) {
        this.organization = organization;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }
}
