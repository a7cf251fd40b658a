/*
 * Persists and parses the person who created an attachment. Gson fills the three fields from the
 * JSON keys id, name and organization, and Realm stores them as one object linked to an
 * AttachmentCreatorOrganization; TemplateAttachment reaches it through its createdBy field. The
 * public getters and setters never touch the fields directly but go through the
 * realmGet$/realmSet$ pair, so a Realm-managed proxy, which overrides that pair, reads and writes
 * the database instead.
 */
package com.oracle.aconex.data.inspection.model.attachment;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_inspection_model_attachment_AttachmentCreatorRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

/**
 * The getters and setters are final, so a proxy can only change behaviour through the
 * realmGet$/realmSet$ methods.
 */
public class AttachmentCreator extends RealmObject implements com_oracle_aconex_data_inspection_model_attachment_AttachmentCreatorRealmProxyInterface {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("organization")
    private AttachmentCreatorOrganization organization;

    /**
     * On a Realm-managed proxy the object context is injected here, before any accessor runs; a
     * plain instance built by code or by Gson skips this and keeps its values in the fields.
     */
    public AttachmentCreator() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getName() {
        return realmGet$name();
    }

    public final AttachmentCreatorOrganization getOrganization() {
        return realmGet$organization();
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public AttachmentCreatorOrganization realmGet$organization() {
        return this.organization;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    @Override
    public void realmSet$organization(AttachmentCreatorOrganization attachmentCreatorOrganization) {
        this.organization = attachmentCreatorOrganization;
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setName(String str) {
        realmSet$name(str);
    }

    public final void setOrganization(AttachmentCreatorOrganization attachmentCreatorOrganization) {
        realmSet$organization(attachmentCreatorOrganization);
    }
}
