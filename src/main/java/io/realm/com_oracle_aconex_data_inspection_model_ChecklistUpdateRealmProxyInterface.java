/*
 * Pairs a String type with two links, one to a ChecklistInsideUpdate and one to an
 * ItemForStartChecklistRequest, with each getter just above its setter; the interface sets no rule
 * on which link must be filled.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistInsideUpdate;
import com.oracle.aconex.data.inspection.model.ItemForStartChecklistRequest;

/**
 * Accessors that ChecklistUpdate implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_ChecklistUpdateRealmProxyInterface {
    ChecklistInsideUpdate realmGet$checklist();
    void realmSet$checklist(ChecklistInsideUpdate checklistInsideUpdate);
    ItemForStartChecklistRequest realmGet$item();
    void realmSet$item(ItemForStartChecklistRequest itemForStartChecklistRequest);
    String realmGet$type();
    void realmSet$type(String str);
}
