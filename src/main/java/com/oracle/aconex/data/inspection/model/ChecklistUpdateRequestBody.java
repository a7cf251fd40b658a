/*
 * Builds the body of a checklist update request from a checklist id, a list of ChecklistUpdate
 * entries, client metadata and an Integer version, each exposed to Gson under its field name. The
 * constructor creates an empty updates list, so a caller can append entries to getUpdates()
 * straight after construction without a null check. Accessors route through realmGet$/realmSet$,
 * so a managed proxy reads and writes the database instead of the fields.
 */
package com.oracle.aconex.data.inspection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_ChecklistUpdateRequestBodyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ChecklistUpdateRequestBody extends RealmObject implements com_oracle_aconex_data_inspection_model_ChecklistUpdateRequestBodyRealmProxyInterface {

    @SerializedName(value = "checklistId")
    @Expose
    private String checklistId;

    @SerializedName(value = "updates")
    @Expose
    private RealmList<ChecklistUpdate> updates;

    @SerializedName(value = "clientMetaData")
    @Expose
    private CheckListTemplateClientMetaData clientMetaData;

    /**
     * Boxed Integer, left null until set. Gson by default omits null fields when writing JSON, so
     * an unset version is absent rather than written as 0.
     */
    @SerializedName(value = "version")
    @Expose
    private Integer version;

    public ChecklistUpdateRequestBody() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after the proxy check. On a plain instance this list is unmanaged and held only in
        // memory until the object is copied into Realm.
        realmSet$updates(new RealmList());
    }

    public final String getChecklistId() {
        return realmGet$checklistId();
    }

    public final CheckListTemplateClientMetaData getClientMetaData() {
        return realmGet$clientMetaData();
    }

    public final RealmList<ChecklistUpdate> getUpdates() {
        return realmGet$updates();
    }

    public final Integer getVersion() {
        return realmGet$version();
    }

    @Override
    public String realmGet$checklistId() {
        return checklistId;
    }

    @Override
    public void realmSet$checklistId(String str) {
        checklistId = str;
    }

    @Override
    public CheckListTemplateClientMetaData realmGet$clientMetaData() {
        return clientMetaData;
    }

    @Override
    public void realmSet$clientMetaData(CheckListTemplateClientMetaData checkListTemplateClientMetaData) {
        clientMetaData = checkListTemplateClientMetaData;
    }

    @Override
    public RealmList realmGet$updates() {
        return updates;
    }

    @Override
    public void realmSet$updates(RealmList realmList) {
        updates = realmList;
    }

    @Override
    public Integer realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(Integer num) {
        version = num;
    }

    public final void setChecklistId(String str) {
        realmSet$checklistId(str);
    }

    public final void setClientMetaData(CheckListTemplateClientMetaData checkListTemplateClientMetaData) {
        realmSet$clientMetaData(checkListTemplateClientMetaData);
    }

    /**
     * Replaces the whole list, so entries added earlier through getUpdates() no longer belong to
     * this object.
     */
    public final void setUpdates(RealmList<ChecklistUpdate> realmList) {
        realmSet$updates(realmList);
    }

    public final void setVersion(Integer num) {
        realmSet$version(num);
    }
}
