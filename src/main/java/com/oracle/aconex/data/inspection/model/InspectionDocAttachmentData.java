/*
 * Holds one document attachment of an inspection item as a Realm-persisted record, which Gson also
 * fills from the JSON keys id, document and itemId. The public final getters and setters pass
 * through the realmGet$/realmSet$ accessors. On an unmanaged instance those accessors read and
 * write the plain fields, while a Realm-managed proxy subclass can override them to reach the
 * database instead.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_InspectionDocAttachmentDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class InspectionDocAttachmentData extends RealmObject implements com_oracle_aconex_data_inspection_model_InspectionDocAttachmentDataRealmProxyInterface {

    @com.google.gson.annotations.SerializedName(value = "id")
    private String id;

    @com.google.gson.annotations.SerializedName(value = "document")
    private InspectionDocAttachmentMetadata document;

    @com.google.gson.annotations.SerializedName(value = "itemId")
    private String itemId;

    /**
     * Returns the nested metadata object, or null when the JSON had no document key and nothing
     * was set.
     */
    public final InspectionDocAttachmentMetadata getDocument() {
        return realmGet$document();
    }
    public final String getId() {
        return realmGet$id();
    }
    public final String getItemId() {
        return realmGet$itemId();
    }
    /**
     * Realm builds managed copies as proxy subclasses, and only those get their object context
     * injected here; a plain new instance skips this step.
     */
    public InspectionDocAttachmentData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public InspectionDocAttachmentMetadata realmGet$document() {
        return this.document;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$itemId() {
        return this.itemId;
    }

    @Override
    public void realmSet$document(InspectionDocAttachmentMetadata inspectionDocAttachmentMetadata) {
        this.document = inspectionDocAttachmentMetadata;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$itemId(String str) {
        this.itemId = str;
    }

    public final void setDocument(InspectionDocAttachmentMetadata inspectionDocAttachmentMetadata) {
        realmSet$document(inspectionDocAttachmentMetadata);
    }

    public final void setId(String str) {
        realmSet$id(str);
    }

    public final void setItemId(String str) {
        realmSet$itemId(str);
    }
}
