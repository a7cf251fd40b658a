/*
 * Exposes a checklist record made of String identity and text fields, links to Area, Organization,
 * Project, CreatedBy and UpdatedBy objects, a raw items list and two boxed Boolean flags.
 * createdAt, updatedAt and percentCompleted are Strings, so no parsing or range check happens in
 * these accessors.
 */
package io.realm;

import account.model.Area;
import account.model.Organization;
import com.oracle.aconex.data.inspection.model.CreatedBy;
import com.oracle.aconex.data.inspection.model.UpdatedBy;
import com.oracle.aconex.data.projects.model.Project;

/**
 * Accessors that StartChecklistResponse implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_StartChecklistResponseRealmProxyInterface {
    Area realmGet$area();
    String realmGet$createdAt();
    CreatedBy realmGet$createdBy();
    String realmGet$description();
    String realmGet$id();
    /**
     * items is a raw RealmList, so these signatures do not enforce its element type.
     */
    RealmList realmGet$items();
    String realmGet$number();
    Organization realmGet$organization();
    String realmGet$percentCompleted();
    Project realmGet$project();
    /**
     * readOnly and shared are boxed Booleans and may be null, so unboxing either one without a
     * null check can throw a NullPointerException.
     */
    Boolean realmGet$readOnly();
    Boolean realmGet$shared();
    String realmGet$status();
    String realmGet$templateId();
    String realmGet$templateTitle();
    String realmGet$templateUrl();
    String realmGet$title();
    String realmGet$updatedAt();
    UpdatedBy realmGet$updatedBy();
    void realmSet$area(Area area);
    void realmSet$createdAt(String str);
    void realmSet$createdBy(CreatedBy createdBy);
    void realmSet$description(String str);
    void realmSet$id(String str);
    void realmSet$items(RealmList realmList);
    void realmSet$number(String str);
    void realmSet$organization(Organization organization);
    void realmSet$percentCompleted(String str);
    void realmSet$project(Project project);
    void realmSet$readOnly(Boolean bool);
    void realmSet$shared(Boolean bool);
    void realmSet$status(String str);
    void realmSet$templateId(String str);
    void realmSet$templateTitle(String str);
    void realmSet$templateUrl(String str);
    void realmSet$title(String str);
    void realmSet$updatedAt(String str);
    void realmSet$updatedBy(UpdatedBy updatedBy);
}
