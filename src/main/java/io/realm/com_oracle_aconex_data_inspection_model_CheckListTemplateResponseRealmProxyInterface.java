/*
 * Pairs a String projectId with two raw RealmLists, filterTemplates and templateCategories, and
 * with two links, one to a ChecklistFilterAssignee and one to an AssigneeOptions object.
 */
package io.realm;

import account.model.AssigneeOptions;
import com.oracle.aconex.data.inspection.model.ChecklistFilterAssignee;

/**
 * Accessors that CheckListTemplateResponse implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_CheckListTemplateResponseRealmProxyInterface {
    ChecklistFilterAssignee realmGet$checklistFilterAssignee();
    /**
     * The getter's name speaks of a potential assignee, but the field it reads and the setter
     * writes is of type AssigneeOptions.
     */
    AssigneeOptions realmGet$checklistPotentialAssignee();
    RealmList realmGet$filterTemplates();
    String realmGet$projectId();
    RealmList realmGet$templateCategories();
    void realmSet$checklistFilterAssignee(ChecklistFilterAssignee checklistFilterAssignee);
    void realmSet$checklistPotentialAssignee(AssigneeOptions assigneeOptions);
    void realmSet$filterTemplates(RealmList realmList);
    void realmSet$projectId(String str);
    void realmSet$templateCategories(RealmList realmList);
}
