/*
 * Declares the get and set accessors of a checklist start request: String and nullable wrapper
 * fields, single links to area, attachments, category, creator, metadata, organization, project,
 * template and two template files, and two RealmLists, groups and items. Getters come first, then
 * setters in the same order, each setter taking its getter's type.
 */
package io.realm;

import account.model.Organization;

import com.oracle.aconex.data.inspection.model.AttachmentDataForStartInspection;
import com.oracle.aconex.data.inspection.model.CheckListTemplateClientMetaData;
import com.oracle.aconex.data.inspection.model.ChecklistMetadataForStartRequest;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateInnerCategory;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateProject;
import com.oracle.aconex.data.inspection.model.CreatedBy;
import com.oracle.aconex.data.inspection.model.GroupForChecklistTemplateStartRequest;
import com.oracle.aconex.data.inspection.model.ItemForStartChecklistRequest;
import com.oracle.aconex.data.inspection.model.StartChecklistArea;
import com.oracle.aconex.data.inspection.model.TemplateDataForStartInspection;
import com.oracle.aconex.data.inspection.model.TemplateFile;

public interface gd_2 {
    StartChecklistArea realmGet$area();

    AttachmentDataForStartInspection realmGet$attachments();

    /**
     * baseTemplateFile and sourceTemplateFile have the same TemplateFile type, so code reading
     * them must pick the field by name, as the type alone cannot tell them apart.
     */
    TemplateFile realmGet$baseTemplateFile();

    ChecklistTemplateInnerCategory realmGet$category();

    String realmGet$categoryName();

    CheckListTemplateClientMetaData realmGet$clientMetadata();

    /**
     * createdAt is held as a String, while timesStamp further down is a Long, so the two times are
     * not stored in the same form.
     */
    String realmGet$createdAt();

    CreatedBy realmGet$createdBy();

    String realmGet$formData();

    /**
     * groups and items are RealmLists, and their setters take a whole list, not one element.
     */
    RealmList<GroupForChecklistTemplateStartRequest> realmGet$groups();

    String realmGet$id();

    /**
     * isPdfForm and isPublished are Boolean wrappers and may hold null, so unboxing them needs a
     * null check.
     */
    Boolean realmGet$isPdfForm();

    Boolean realmGet$isPublished();

    RealmList<ItemForStartChecklistRequest> realmGet$items();

    ChecklistMetadataForStartRequest realmGet$metadata();

    Organization realmGet$organization();

    ChecklistTemplateProject realmGet$project();

    TemplateFile realmGet$sourceTemplateFile();

    String realmGet$status();

    String realmGet$tempChecklistId();

    TemplateDataForStartInspection realmGet$template();

    String realmGet$templateDescription();

    Long realmGet$timesStamp();

    String realmGet$title();

    /**
     * version is an Integer, not an int, so it can be null as well as any int value.
     */
    Integer realmGet$version();

    void realmSet$area(StartChecklistArea startChecklistArea);

    void realmSet$attachments(AttachmentDataForStartInspection attachmentDataForStartInspection);

    void realmSet$baseTemplateFile(TemplateFile templateFile);

    void realmSet$category(ChecklistTemplateInnerCategory checklistTemplateInnerCategory);

    void realmSet$categoryName(String str);

    void realmSet$clientMetadata(CheckListTemplateClientMetaData checkListTemplateClientMetaData);

    void realmSet$createdAt(String str);

    void realmSet$createdBy(CreatedBy createdBy);

    void realmSet$formData(String str);

    void realmSet$groups(RealmList<GroupForChecklistTemplateStartRequest> realmList);

    void realmSet$id(String str);

    void realmSet$isPdfForm(Boolean bool);

    void realmSet$isPublished(Boolean bool);

    void realmSet$items(RealmList<ItemForStartChecklistRequest> realmList);

    void realmSet$metadata(ChecklistMetadataForStartRequest checklistMetadataForStartRequest);

    void realmSet$organization(Organization organization);

    void realmSet$project(ChecklistTemplateProject checklistTemplateProject);

    void realmSet$sourceTemplateFile(TemplateFile templateFile);

    void realmSet$status(String str);

    void realmSet$tempChecklistId(String str);

    void realmSet$template(TemplateDataForStartInspection templateDataForStartInspection);

    void realmSet$templateDescription(String str);

    void realmSet$timesStamp(Long l);

    void realmSet$title(String str);

    void realmSet$version(Integer num);
}
