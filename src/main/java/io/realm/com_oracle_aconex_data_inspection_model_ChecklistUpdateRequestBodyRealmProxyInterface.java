/*
 * Wraps a checklist update as a checklistId String, a link to CheckListTemplateClientMetaData, a
 * raw RealmList of updates and a boxed Integer version that may be null. The interface does not
 * fix the list's element type.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.CheckListTemplateClientMetaData;

/**
 * Accessors that ChecklistUpdateRequestBody implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_ChecklistUpdateRequestBodyRealmProxyInterface {
    String realmGet$checklistId();
    void realmSet$checklistId(String str);
    CheckListTemplateClientMetaData realmGet$clientMetaData();
    void realmSet$clientMetaData(CheckListTemplateClientMetaData checkListTemplateClientMetaData);
    RealmList realmGet$updates();
    void realmSet$updates(RealmList realmList);
    Integer realmGet$version();
    void realmSet$version(Integer num);
}
