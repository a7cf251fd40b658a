/*
 * Accessor contract for a checklist template. It covers identity, title, version and description,
 * status and publishing flags, links to organization, category, project and metadata, lists of
 * items, groups and attachments, counters, form data and two template file references. Each
 * realmGet$ is followed by its realmSet$ of the same type.
 */
package io.realm;

import account.model.Organization;
import com.oracle.aconex.data.inspection.model.ChecklistMetadata;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateInnerCategory;
import com.oracle.aconex.data.inspection.model.Group;
import com.oracle.aconex.data.inspection.model.Item;
import com.oracle.aconex.data.inspection.model.TemplateFile;
import com.oracle.aconex.data.inspection.model.attachment.TemplateAttachment;
import com.oracle.aconex.data.projects.model.InspectionProject;

public interface sb_2 {

    String realmGet$id();
    void realmSet$id(String location);

    String realmGet$title();
    void realmSet$title(String location);

    Integer realmGet$version();
    void realmSet$version(Integer location);

    String realmGet$description();
    void realmSet$description(String location);

    /**
     * status and isPublished are boxed Booleans, so each can hold null, true or false.
     */
    Boolean realmGet$status();
    void realmSet$status(Boolean location);

    Organization realmGet$organization();
    void realmSet$organization(Organization location);

    ChecklistTemplateInnerCategory realmGet$category();
    void realmSet$category(ChecklistTemplateInnerCategory location);

    InspectionProject realmGet$project();
    void realmSet$project(InspectionProject location);

    /**
     * items, groups and templateAttachments are RealmList properties, handed over as whole lists
     * through their setters.
     */
    RealmList<Item> realmGet$items();
    void realmSet$items(RealmList<Item> location);

    RealmList<Group> realmGet$groups();
    void realmSet$groups(RealmList<Group> location);

    Integer realmGet$totalHpCount();
    void realmSet$totalHpCount(Integer location);

    Integer realmGet$attachmentCount();
    void realmSet$attachmentCount(Integer location);

    ChecklistMetadata realmGet$metadata();
    void realmSet$metadata(ChecklistMetadata metadata);


    /**
     * formData is a single String field, and any structure inside it is not visible to this
     * contract.
     */
    String realmGet$formData();
    void realmSet$formData(String formData);

    RealmList<TemplateAttachment> realmGet$templateAttachments();
    void realmSet$templateAttachments(RealmList<TemplateAttachment> attachments);

    Boolean realmGet$isPdfForm();
    void realmSet$isPdfForm(Boolean isPdfForm);

    /**
     * baseTemplateFile and sourceTemplateFile share the TemplateFile type, so the two references
     * can point to distinct files.
     */
    TemplateFile realmGet$baseTemplateFile();
    void realmSet$baseTemplateFile(TemplateFile baseTemplateFileId);

    TemplateFile realmGet$sourceTemplateFile();
    void realmSet$sourceTemplateFile(TemplateFile sourceTemplateFileId);

    Boolean realmGet$isPublished();
    void realmSet$isPublished(Boolean status);

}
