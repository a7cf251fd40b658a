/*
 * Realm model, keyed by project id, for a checklist template response: a filter assignee,
 * potential assignee options, filter templates and template categories read from JSON. The project
 * id is the primary key but is not mapped from JSON. Each public getter and setter delegates to a
 * realmGet$ or realmSet$ accessor, so a proxy subclass that overrides those accessors handles
 * every access.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.annotations.PrimaryKey;

import account.model.AssigneeOptions;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_CheckListTemplateResponseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class CheckListTemplateResponse extends RealmObject implements com_oracle_aconex_data_inspection_model_CheckListTemplateResponseRealmProxyInterface {
    /**
     * The filter assignee and the potential assignee options come from the JSON keys of the same
     * names.
     */
    @SerializedName("checklistFilterAssignee")
    private ChecklistFilterAssignee checklistFilterAssignee;

    @SerializedName("checklistPotentialAssignee")
    private AssigneeOptions checklistPotentialAssignee;

    /**
     * Realm list of filter items; it stays null when the JSON omits filterTemplates.
     */
    @SerializedName("filterTemplates")
    private RealmList<FilterTemplateItem> filterTemplates;

    /**
     * Unlike the other fields, projectId carries no SerializedName. It gets its value from the
     * constructor default or from setProjectId.
     */
    @PrimaryKey
    private String projectId;

    /**
     * Filled from the JSON key templates, not templateCategories.
     */
    @SerializedName("templates")
    private RealmList<ChecklistTemplateCategory> templateCategories;

    /**
     * Starts the primary key as an empty string rather than null. An instance never given
     * setProjectId keeps that value, so two such instances share one key.
     */
    public CheckListTemplateResponse() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$projectId("");
    }

    public final ChecklistFilterAssignee getChecklistFilterAssignee() {
        return realmGet$checklistFilterAssignee();
    }

    public final AssigneeOptions getChecklistPotentialAssignee() {
        return realmGet$checklistPotentialAssignee();
    }

    public final RealmList<FilterTemplateItem> getFilterTemplates() {
        return realmGet$filterTemplates();
    }

    /**
     * Returns the empty string set in the constructor until setProjectId stores another value.
     */
    public final String getProjectId() {
        return realmGet$projectId();
    }

    public final RealmList<ChecklistTemplateCategory> getTemplateCategories() {
        return realmGet$templateCategories();
    }

    /**
     * Accessors of the generated proxy interface. They read the fields directly, and the
     * filterTemplates and templateCategories accessors return a raw RealmList.
     */
    @Override
    public ChecklistFilterAssignee realmGet$checklistFilterAssignee() {
        return this.checklistFilterAssignee;
    }

    @Override
    public AssigneeOptions realmGet$checklistPotentialAssignee() {
        return this.checklistPotentialAssignee;
    }

    @Override
    public RealmList realmGet$filterTemplates() {
        return this.filterTemplates;
    }

    @Override
    public String realmGet$projectId() {
        return this.projectId;
    }

    @Override
    public RealmList realmGet$templateCategories() {
        return this.templateCategories;
    }

    @Override
    public void realmSet$checklistFilterAssignee(ChecklistFilterAssignee checklistFilterAssignee) {
        this.checklistFilterAssignee = checklistFilterAssignee;
    }

    @Override
    public void realmSet$checklistPotentialAssignee(AssigneeOptions assigneeOptions) {
        this.checklistPotentialAssignee = assigneeOptions;
    }

    @Override
    public void realmSet$filterTemplates(RealmList realmList) {
        this.filterTemplates = realmList;
    }

    @Override
    public void realmSet$projectId(String str) {
        this.projectId = str;
    }

    @Override
    public void realmSet$templateCategories(RealmList realmList) {
        this.templateCategories = realmList;
    }

    public final void setChecklistFilterAssignee(ChecklistFilterAssignee checklistFilterAssignee) {
        realmSet$checklistFilterAssignee(checklistFilterAssignee);
    }

    public final void setChecklistPotentialAssignee(AssigneeOptions assigneeOptions) {
        realmSet$checklistPotentialAssignee(assigneeOptions);
    }

    public final void setFilterTemplates(RealmList<FilterTemplateItem> realmList) {
        realmSet$filterTemplates(realmList);
    }

    public final void setProjectId(String str) {
        realmSet$projectId(str);
    }

    public final void setTemplateCategories(RealmList<ChecklistTemplateCategory> realmList) {
        realmSet$templateCategories(realmList);
    }
}
