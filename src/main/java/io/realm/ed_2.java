/*
 * Declares Realm accessor pairs for a checklist template record. It holds strings for id, title,
 * status, type, activity id, creation time, description, category name and form data. It links to
 * category, project, area, creator, metadata, client metadata and organization objects, and to two
 * TemplateFile objects. It also holds RealmLists of Item, Group and TemplateAttachment. Versions,
 * counts and the timestamp are boxed Integer or Long and so may be null, while downloadStatus is a
 * primitive int that always has a value.
 */
package io.realm;

import account.model.Organization;
import com.oracle.aconex.data.inspection.model.CheckListTemplateClientMetaData;
import com.oracle.aconex.data.inspection.model.ChecklistMetadata;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateInnerCategory;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateProject;
import com.oracle.aconex.data.inspection.model.CreatedBy;
import com.oracle.aconex.data.inspection.model.Group;
import com.oracle.aconex.data.inspection.model.Item;
import com.oracle.aconex.data.inspection.model.StartChecklistArea;
import com.oracle.aconex.data.inspection.model.TemplateFile;
import com.oracle.aconex.data.inspection.model.attachment.TemplateAttachment;

public interface ed_2 {
    public String realmGet$id();
    public void realmSet$id(String str);

    public String realmGet$title();
    public void realmSet$title(String str);

    /**
     * category links to a ChecklistTemplateInnerCategory object; categoryName further down is a
     * separate String field.
     */
    public ChecklistTemplateInnerCategory realmGet$category();
    public void realmSet$category(ChecklistTemplateInnerCategory innerCategory);

    public ChecklistTemplateProject realmGet$project();
    public void realmSet$project(ChecklistTemplateProject project);

    public String realmGet$status();
    public void realmSet$status(String str);

    public String realmGet$type();
    public void realmSet$type(String str);

    public String realmGet$activityId();
    public void realmSet$activityId(String str);

    /**
     * version and oldVersion are two independent Integer fields; nothing here keeps them in step.
     */
    public Integer realmGet$version();
    public void realmSet$version(Integer num);

    public StartChecklistArea realmGet$area();
    public void realmSet$area(StartChecklistArea area);

    public String realmGet$createdAt();
    public void realmSet$createdAt(String str);

    public CreatedBy realmGet$createdBy();
    public void realmSet$createdBy(CreatedBy createdBy);

    public Boolean realmGet$isPublished();
    public void realmSet$isPublished(Boolean bool);

    public String realmGet$templateDescription();
    public void realmSet$templateDescription(String str);

    public RealmList<Item> realmGet$items();
    public void realmSet$items(RealmList<Item> items);

    /**
     * The getter names Group by its full package name while the setter uses the import; both refer
     * to the same class.
     */
    public RealmList<com.oracle.aconex.data.inspection.model.Group>  realmGet$groups();
    public void realmSet$groups(RealmList<Group> groups);

    public ChecklistMetadata realmGet$metadata();
    public void realmSet$metadata(ChecklistMetadata metadata);

    public RealmList<TemplateAttachment> realmGet$templateAttachments();
    public void realmSet$templateAttachments(RealmList<TemplateAttachment> attachments);

    public Organization realmGet$organization();
    public void realmSet$organization(Organization organization);

    /**
     * totalHpCount and attachmentCount are stored values; the interface does not derive them from
     * the lists above.
     */
    public Integer realmGet$totalHpCount();
    public void realmSet$totalHpCount(Integer num);

    public Integer realmGet$attachmentCount();
    public void realmSet$attachmentCount(Integer num);

    public Integer realmGet$oldVersion();
    public void realmSet$oldVersion(Integer num);

    /**
     * The accessor is spelled timesStamp, unlike timeStamp in other interfaces, and callers must
     * use this exact name.
     */
    public Long realmGet$timesStamp();
    public void realmSet$timesStamp(Long l);

    public Boolean realmGet$isPdfForm();
    public void realmSet$isPdfForm(Boolean bool);

    /**
     * Primitive int, so downloadStatus cannot be null.
     */
    public int realmGet$downloadStatus();
    public void realmSet$downloadStatus(int downloadStatus);

    public String realmGet$categoryName();
    public void realmSet$categoryName(String str);

    /**
     * formData is a plain String; the interface sets no format for it.
     */
    public String realmGet$formData();
    public void realmSet$formData(String str);

    /**
     * baseTemplateFile and sourceTemplateFile are two independent links of the same TemplateFile
     * type.
     */
    public TemplateFile realmGet$baseTemplateFile();
    public void realmSet$baseTemplateFile(TemplateFile file);

    public TemplateFile realmGet$sourceTemplateFile();
    public void realmSet$sourceTemplateFile(TemplateFile file);

    public CheckListTemplateClientMetaData realmGet$clientMetadata();
    public void realmSet$clientMetadata(CheckListTemplateClientMetaData clientMetadata);



}
