/*
 * Describes one change inside a checklist update: a type string together with a
 * ChecklistInsideUpdate and an ItemForStartChecklistRequest, each serialized under its own JSON
 * key. It has no primary key, so Realm never merges two instances into one row.
 * ChecklistUpdateRequestBody holds these objects in its updates list. Getters and setters pass
 * through realmGet$/realmSet$, so a managed proxy can redirect them to the database.
 */
package com.oracle.aconex.data.inspection.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_ChecklistUpdateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ChecklistUpdate extends RealmObject implements com_oracle_aconex_data_inspection_model_ChecklistUpdateRealmProxyInterface {
    @SerializedName(value = "checklist")
    @Expose
    private ChecklistInsideUpdate checklist;

    @SerializedName(value = "item")
    @Expose
    private ItemForStartChecklistRequest item;

    /**
     * A free-form string with no allowed values checked here, so the value set must match what the
     * receiving side expects.
     */
    @SerializedName(value = "type")
    @Expose
    private String type;

    /**
     * No defaults are set, so checklist, item and type are all null on a new instance.
     */
    public ChecklistUpdate() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final ChecklistInsideUpdate getChecklist() {
        return realmGet$checklist();
    }

    public final ItemForStartChecklistRequest getItem() {
        return realmGet$item();
    }

    public final String getType() {
        return realmGet$type();
    }


    @Override
    public ChecklistInsideUpdate realmGet$checklist() {
        return checklist;
    }

    @Override
    public void realmSet$checklist(ChecklistInsideUpdate checklistInsideUpdate) {
        checklist = checklistInsideUpdate;
    }

    @Override
    public ItemForStartChecklistRequest realmGet$item() {
        return item;
    }

    @Override
    public void realmSet$item(ItemForStartChecklistRequest itemForStartChecklistRequest) {
        item = itemForStartChecklistRequest;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String str) {
        type = str;
    }
    public final void setChecklist(ChecklistInsideUpdate checklistInsideUpdate) {
        realmSet$checklist(checklistInsideUpdate);
    }

    public final void setItem(ItemForStartChecklistRequest itemForStartChecklistRequest) {
        realmSet$item(itemForStartChecklistRequest);
    }

    public final void setType(String str) {
        realmSet$type(str);
    }
}
