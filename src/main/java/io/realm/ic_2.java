/*
 * Declares paired Realm getters and setters whose setter parameter type matches the getter's
 * return type for every field. The fields are text and Date values, single linked objects such as
 * area, project, organization and two TemplateFile fields, and three RealmList collections of
 * linked objects. Boxed and primitive types are mixed, which decides which fields can hold null.
 */
package io.realm;

import account.model.Organization;
import com.oracle.aconex.data.auth.model.ChecklistAssignee;
import com.oracle.aconex.data.inspection.model.ChecklistDetailArea;
import com.oracle.aconex.data.inspection.model.CreatedBy;
import com.oracle.aconex.data.inspection.model.Group;
import com.oracle.aconex.data.inspection.model.Item;
import com.oracle.aconex.data.inspection.model.TemplateFile;
import com.oracle.aconex.data.inspection.model.UpdatedBy;
import com.oracle.aconex.data.projects.model.InspectionProject;

import java.util.Date;

public interface ic_2 {
    /**
     * The linked area object is declared apart from the String areaId, so the interface does not
     * tie one to the other.
     */
    ChecklistDetailArea realmGet$area();

    String realmGet$areaId();

    /**
     * A RealmList of linked ChecklistAssignee objects. groups and items are lists of linked
     * objects of the same kind.
     */
    RealmList<ChecklistAssignee> realmGet$assignments();

    /**
     * A boxed Integer, so it can be null. This differs from the primitive canAssign and
     * canUnassign below, which always hold true or false.
     */
    Integer realmGet$attachmentCount();

    /**
     * Two separate TemplateFile links, baseTemplateFile and sourceTemplateFile, share one type, so
     * both are read and written on their own.
     */
    TemplateFile realmGet$baseTemplateFile();

    boolean realmGet$canAssign();

    boolean realmGet$canUnassign();

    String realmGet$checklistDescription();

    String realmGet$checklistNumber();

    String realmGet$checklistPercentageCompleted();

    String realmGet$checklistStatus();

    String realmGet$checklistTitle();

    Date realmGet$createdAt();

    /**
     * A linked CreatedBy object, declared apart from the String createdById, while updatedBy has
     * no matching id field here.
     */
    CreatedBy realmGet$createdBy();

    String realmGet$createdById();

    String realmGet$diffData();

    Date realmGet$dueDate();

    String realmGet$formData();

    RealmList<Group> realmGet$groups();

    String realmGet$id();

    /**
     * Boxed Boolean, like isChecklistShared, so each can be true, false or null.
     */
    Boolean realmGet$isChecklistReadOnly();

    Boolean realmGet$isChecklistShared();

    RealmList<Item> realmGet$items();

    Organization realmGet$organization();

    InspectionProject realmGet$project();

    TemplateFile realmGet$sourceTemplateFile();

    String realmGet$templateId();

    String realmGet$templateTitle();

    String realmGet$templatedUrl();

    Date realmGet$updatedAt();

    UpdatedBy realmGet$updatedBy();

    void realmSet$area(ChecklistDetailArea value);

    void realmSet$areaId(String value);

    void realmSet$assignments(RealmList<ChecklistAssignee> value);

    void realmSet$attachmentCount(Integer value);

    void realmSet$baseTemplateFile(TemplateFile value);

    void realmSet$canAssign(boolean value);

    void realmSet$canUnassign(boolean value);

    void realmSet$checklistDescription(String value);

    void realmSet$checklistNumber(String value);

    void realmSet$checklistPercentageCompleted(String value);

    void realmSet$checklistStatus(String value);

    void realmSet$checklistTitle(String value);

    void realmSet$createdAt(Date value);

    void realmSet$createdBy(CreatedBy value);

    void realmSet$createdById(String value);

    void realmSet$diffData(String value);

    void realmSet$dueDate(Date value);

    void realmSet$formData(String value);

    void realmSet$groups(RealmList<Group> value);

    void realmSet$id(String value);

    void realmSet$isChecklistReadOnly(Boolean value);

    void realmSet$isChecklistShared(Boolean value);

    void realmSet$items(RealmList<Item> value);

    void realmSet$organization(Organization value);

    void realmSet$project(InspectionProject value);

    void realmSet$sourceTemplateFile(TemplateFile value);

    void realmSet$templateId(String value);

    void realmSet$templateTitle(String value);

    void realmSet$templatedUrl(String value);

    void realmSet$updatedAt(Date value);

    void realmSet$updatedBy(UpdatedBy value);
}
