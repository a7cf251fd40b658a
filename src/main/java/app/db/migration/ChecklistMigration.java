/*
 * Upgrades a Realm database schema for checklist data in one migration pass. It builds or extends
 * many object classes, then rewrites several existing ones. migrate first gets the schema and
 * registers class names through a_2.h and create, so later link and list fields have targets. It
 * then fills in each class's fields, and some classes get their fields only after others already
 * link to them. Most existing tables that gain a primary key are emptied first with
 * deleteAllFromRealm; some fields are rebuilt by adding a temporary field, running transform,
 * dropping the old field and renaming. migrateCustomType and migratePhotosItems run last against
 * the same realm.
 */
package app.db.migration;

import io.realm.Case;
import io.realm.FieldAttribute;
import io.realm.RealmQuery;
import io.realm.DynamicRealmObject;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;
import androidx.emoji2.text.TextAndSchemaHelper;
import androidx.fragment.app.LayoutAndSchemaHelper;
import com.soldebex.pdf.tools.a_2;
import app.dispatch.CallbackHandler;
import app.dispatch.RealmMigrationHelper;
import app.realm.migration.RealmMigrationHandler;

import java.text.ParseException;
import java.util.Date;
import java.util.Iterator;

/**
 * Holds no state of its own; every call works only on the DynamicRealm passed in and its schema.
 */
public final class ChecklistMigration implements MigrationStep {
    @Override
    public final void migrate(DynamicRealm realm) throws ParseException {
        RealmSchema dynamicRealmSchema = realm.getSchema();
        // Each a_2.h call takes the schema and four class names. Each of these sixteen names is
        // later fetched with get() and filled in, with no create() of its own in this method.
        a_2.h(dynamicRealmSchema, "CheckListTemplateClientMetaData", "CheckListTemplateDetails", "CheckListTemplateResponse", "ChecklistBaseTemplateFile");
        a_2.h(dynamicRealmSchema, "ChecklistCreatedBy", "ChecklistInsideUpdate", "ChecklistMetadata", "ChecklistPath");
        a_2.h(dynamicRealmSchema, "ChecklistQueueRequest", "ChecklistSourceTemplateFile", "ChecklistTemplate", "ChecklistTemplateCategory");
        a_2.h(dynamicRealmSchema, "ChecklistTemplateInnerCategory", "ChecklistTemplateProject", "ChecklistUpdate", "ChecklistUpdateRequestBody");
        // StartChecklistArea and StartChecklistResponse get their fields only near the end of
        // migrate. ResponseForStartChecklistRequest is filled right away because
        // ItemForStartChecklistRequest links to it as its response field.
        dynamicRealmSchema.create("StartChecklistArea");
        dynamicRealmSchema.create("StartChecklistResponse");
        dynamicRealmSchema.create("ResponseForStartChecklistRequest");
        // create() returns the new schema, yet the code looks it up again by name, and the field
        // block runs only when get() finds the class; the same guard is used for every class
        // below.
        RealmObjectSchema realmTableSchema = dynamicRealmSchema.get("ResponseForStartChecklistRequest");
        if (realmTableSchema != null) {
            // The PRIMARY_KEY attribute makes value the unique key of
            // ResponseForStartChecklistRequest, so Realm rejects a second object with the same
            // value.
            FieldAttribute[] fieldAttributeArr = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema.addField("value", String.class, fieldAttributeArr);
            realmTableSchema.addField("respondedAt", String.class);
            // respondedBy links to the existing RespondedBy class, which is emptied and given an
            // id primary key further down.
            realmTableSchema.addRealmObjectField("respondedBy", dynamicRealmSchema.get("RespondedBy"));
        }
        dynamicRealmSchema.create("ItemForStartChecklistRequest");
        RealmObjectSchema realmTableSchema2 = dynamicRealmSchema.get("ItemForStartChecklistRequest");
        if (realmTableSchema2 != null) {
            FieldAttribute[] fieldAttributeArr2 = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema2.addField("id", String.class, fieldAttributeArr2);
            realmTableSchema2.addField("description", String.class);
            realmTableSchema2.addField("type", String.class);
            realmTableSchema2.addField("comment", String.class);
            // The helper call receives the master schema, the class name FiledMetaDataUser, this
            // item schema, the field name respondedBy and the class name Issue. Only its return
            // value is used here, as the class the issue link points to; the other
            // LayoutAndSchemaHelper calls below follow the same argument order.
            realmTableSchema2.addRealmObjectField("issue", LayoutAndSchemaHelper.addObjectFieldThenGet(dynamicRealmSchema, "FiledMetaDataUser", realmTableSchema2, "respondedBy", "Issue"));
            realmTableSchema2.addField("itemNumber", String.class);
            realmTableSchema2.addField("value", String.class);
            // responseOptions is a list of plain strings, not a list of linked objects.
            realmTableSchema2.addRealmListField("responseOptions", String.class);
            realmTableSchema2.addField("responseValue", String.class);
            realmTableSchema2.addField("photoUrl", String.class);
            realmTableSchema2.addField("respondedAt", Date.class);
            // Boolean.TYPE gives a required boolean; setNullable right after turns mandatory into
            // a nullable Boolean, so it can hold null as well as true or false.
            realmTableSchema2.addField("mandatory", Boolean.TYPE);
            realmTableSchema2.setNullable("mandatory", true);
            // Works only because ResponseForStartChecklistRequest was created and filled above;
            // moving that block below this line would leave get() without the class.
            realmTableSchema2.addRealmObjectField("response", dynamicRealmSchema.get("ResponseForStartChecklistRequest"));
            realmTableSchema2.addField("groupId", String.class);
        }
        dynamicRealmSchema.create("GroupForChecklistTemplateStartRequest");
        RealmObjectSchema realmTableSchema3 = dynamicRealmSchema.get("GroupForChecklistTemplateStartRequest");
        if (realmTableSchema3 != null) {
            // The key is set in two steps, addField and then addPrimaryKey, rather than with the
            // PRIMARY_KEY attribute used in most other blocks.
            realmTableSchema3.addField("id", String.class);
            realmTableSchema3.addPrimaryKey("id");
            realmTableSchema3.addField("description", String.class);
            // items lists ItemForStartChecklistRequest objects, whose fields were built just
            // above.
            realmTableSchema3.addRealmListField("items", dynamicRealmSchema.get("ItemForStartChecklistRequest"));
        }
        dynamicRealmSchema.create("ChecklistMetadataForStartRequest");
        RealmObjectSchema realmTableSchema4 = dynamicRealmSchema.get("ChecklistMetadataForStartRequest");
        if (realmTableSchema4 != null) {
            realmTableSchema4.addRealmObjectField("createdBy", dynamicRealmSchema.get("ChecklistCreatedBy"));
            realmTableSchema4.addField("createdAt", String.class);
            realmTableSchema4.addField("updatedAt", String.class);
        }
        dynamicRealmSchema.create("ChecklistTemplateRequestForStart");
        RealmObjectSchema realmTableSchema5 = dynamicRealmSchema.get("ChecklistTemplateRequestForStart");
        // cls is declared outside the if block so the CheckListTemplateDetails block below can
        // reuse it for its version field.
        Class cls = Integer.TYPE;
        if (realmTableSchema5 != null) {
            FieldAttribute[] fieldAttributeArr3 = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema5.addField("id", String.class, fieldAttributeArr3);
            realmTableSchema5.addField("title", String.class);
            realmTableSchema5.addField("status", String.class);
            realmTableSchema5.addField("templateDescription", String.class);
            realmTableSchema5.addField("tempChecklistId", String.class);
            // version is an int made nullable right after, so it can hold null as well as a
            // number.
            realmTableSchema5.addField("version", cls);
            realmTableSchema5.setNullable("version", true);
            realmTableSchema5.addRealmObjectField("baseTemplateFile", LayoutAndSchemaHelper.addObjectFieldThenGet(dynamicRealmSchema, "TemplateFile", realmTableSchema5, "sourceTemplateFile", "TemplateFile"));
            Class cls2 = Boolean.TYPE;
            realmTableSchema5.addField("isPublished", cls2);
            realmTableSchema5.setNullable("isPublished", true);
            realmTableSchema5.addField("isPdfForm", cls2);
            realmTableSchema5.setNullable("isPdfForm", true);
            realmTableSchema5.addRealmObjectField("organization", LayoutAndSchemaHelper.addObjectFieldThenGet(dynamicRealmSchema, "ChecklistTemplateProject", realmTableSchema5, "project", "Organization"));
            // As with issue above, the helper takes category and ItemForStartChecklistRequest
            // here, and its return names the element class of the items list.
            realmTableSchema5.addRealmListField("items", LayoutAndSchemaHelper.addObjectFieldThenGet(dynamicRealmSchema, "ChecklistTemplateInnerCategory", realmTableSchema5, "category", "ItemForStartChecklistRequest"));
            // TextAndSchemaHelper.addListFieldThenGet takes the same argument order, with groups
            // as the field name; its return is the class the metadata link points to.
            realmTableSchema5.addRealmObjectField("metadata", TextAndSchemaHelper.addListFieldThenGet(dynamicRealmSchema, "GroupForChecklistTemplateStartRequest", realmTableSchema5, "groups", "ChecklistMetadataForStartRequest"));
            realmTableSchema5.addField("categoryName", String.class);
            // timesStamp is a long made nullable; code reading or writing it must use this exact
            // field name.
            realmTableSchema5.addField("timesStamp", Long.TYPE);
            realmTableSchema5.setNullable("timesStamp", true);
            realmTableSchema5.addRealmObjectField("clientMetadata", LayoutAndSchemaHelper.addObjectFieldThenGet(dynamicRealmSchema, "StartChecklistArea", realmTableSchema5, "area", "CheckListTemplateClientMetaData"));
            realmTableSchema5.addRealmObjectField("createdBy", dynamicRealmSchema.get("CreatedBy"));
            realmTableSchema5.addField("createdAt", String.class);
            // attachments lists ChecklistUpdate objects; ChecklistUpdate gets its own fields only
            // further down.
            realmTableSchema5.addRealmListField("attachments", dynamicRealmSchema.get("ChecklistUpdate"));
        }
        // CheckListTemplateClientMetaData is already linked as clientMetadata above. Its string
        // fields can come now because a link needs only the target class, not its fields.
        RealmObjectSchema realmTableSchema6 = dynamicRealmSchema.get("CheckListTemplateClientMetaData");
        if (realmTableSchema6 != null) {
            realmTableSchema6.addField("version", String.class);
            realmTableSchema6.addField("client", String.class);
            realmTableSchema6.addField("commandCreated", String.class);
        }
        RealmObjectSchema realmTableSchema7 = dynamicRealmSchema.get("CheckListTemplateDetails");
        // cls3 is Boolean.TYPE, so status here is a nullable boolean, while ChecklistTemplate's
        // status is a String.
        Class cls3 = Boolean.TYPE;
        if (realmTableSchema7 != null) {
            FieldAttribute[] fieldAttributeArr4 = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema7.addField("id", String.class, fieldAttributeArr4);
            realmTableSchema7.addField("title", String.class);
            realmTableSchema7.addField("status", cls3);
            realmTableSchema7.setNullable("status", true);
            realmTableSchema7.addField("description", String.class);
            // Reuses cls, the Integer.TYPE taken in the ChecklistTemplateRequestForStart block.
            realmTableSchema7.addField("version", cls);
            realmTableSchema7.setNullable("version", true);
            realmTableSchema7.addRealmObjectField("organization", LayoutAndSchemaHelper.addObjectFieldThenGet(dynamicRealmSchema, "InspectionProject", realmTableSchema7, "project", "Organization"));
            realmTableSchema7.addRealmObjectField("checklistBaseTemplateFile", LayoutAndSchemaHelper.addObjectFieldThenGet(dynamicRealmSchema, "ChecklistTemplateCategory", realmTableSchema7, "category", "ChecklistBaseTemplateFile"));
            realmTableSchema7.addRealmListField("items", LayoutAndSchemaHelper.addObjectFieldThenGet(dynamicRealmSchema, "ChecklistSourceTemplateFile", realmTableSchema7, "sourceTemplateFile", "Item"));
            realmTableSchema7.addRealmObjectField("metadata", TextAndSchemaHelper.addListFieldThenGet(dynamicRealmSchema, "Group", realmTableSchema7, "groups", "ChecklistMetadata"));
            realmTableSchema7.addField("isPublished", cls3);
            realmTableSchema7.setNullable("isPublished", true);
            realmTableSchema7.addField("isPdfForm", cls3);
            realmTableSchema7.setNullable("isPdfForm", true);
        }
        RealmObjectSchema realmTableSchema8 = dynamicRealmSchema.get("CheckListTemplateResponse");
        if (realmTableSchema8 != null) {
            // PRIMARY_KEY together with REQUIRED makes projectId a non-null String key, so no
            // CheckListTemplateResponse can have a null projectId.
            FieldAttribute[] fieldAttributeArr5 = {FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED};
            realmTableSchema8.addField("projectId", String.class, fieldAttributeArr5);
            // templateCategories lists ChecklistTemplateCategory objects, whose Integer id key and
            // other fields are added further down.
            realmTableSchema8.addRealmListField("templateCategories", dynamicRealmSchema.get("ChecklistTemplateCategory"));
        }
        RealmObjectSchema realmTableSchema9 = dynamicRealmSchema.get("ChecklistBaseTemplateFile");
        if (realmTableSchema9 != null) {
            FieldAttribute[] fieldAttributeArr6 = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema9.addField("id", String.class, fieldAttributeArr6);
            realmTableSchema9.addField("path", String.class);
        }
        RealmObjectSchema realmTableSchema10 = dynamicRealmSchema.get("ChecklistCreatedBy");
        if (realmTableSchema10 != null) {
            // id is added without attributes and made the primary key only after the other fields,
            // at the end of this block.
            realmTableSchema10.addField("id", String.class);
            realmTableSchema10.addRealmObjectField("organization", dynamicRealmSchema.get("Organization"));
            realmTableSchema10.addField("firstName", String.class);
            realmTableSchema10.addField("lastName", String.class);
            realmTableSchema10.addPrimaryKey("id");
        }
        RealmObjectSchema realmTableSchema11 = dynamicRealmSchema.get("ChecklistInsideUpdate");
        if (realmTableSchema11 != null) {
            FieldAttribute[] fieldAttributeArr7 = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema11.addField("id", String.class, fieldAttributeArr7);
            realmTableSchema11.addField("title", String.class);
            realmTableSchema11.addField("status", String.class);
        }
        RealmObjectSchema realmTableSchema12 = dynamicRealmSchema.get("ChecklistMetadata");
        if (realmTableSchema12 != null) {
            realmTableSchema12.addRealmObjectField("createdBy", dynamicRealmSchema.get("ChecklistCreatedBy"));
            realmTableSchema12.addField("createdAt", String.class);
            realmTableSchema12.addField("updatedAt", String.class);
        }
        RealmObjectSchema realmTableSchema13 = dynamicRealmSchema.get("ChecklistPath");
        if (realmTableSchema13 != null) {
            // Two separate one-element arrays hold the same REQUIRED attribute, making id and name
            // non-null strings, while parentId stays nullable.
            FieldAttribute[] fieldAttributeArr8 = new FieldAttribute[1];
            FieldAttribute[] fieldAttributeArr9 = new FieldAttribute[1];
            FieldAttribute fieldAttribute = FieldAttribute.REQUIRED;
            fieldAttributeArr9[0] = fieldAttribute;
            fieldAttributeArr8[0] = fieldAttribute;
            realmTableSchema13.addField("id", String.class, fieldAttributeArr9);
            realmTableSchema13.addField("name", String.class, fieldAttributeArr8);
            // hasChildren is a boolean made nullable, so it can be unset.
            realmTableSchema13.addField("hasChildren", Boolean.TYPE);
            realmTableSchema13.setNullable("hasChildren", true);
            realmTableSchema13.addField("parentId", String.class);
        }
        RealmObjectSchema realmTableSchema14 = dynamicRealmSchema.get("ChecklistQueueRequest");
        // cls4 (Integer.TYPE) is shared by this block and the ChecklistTemplate,
        // ChecklistTemplateCategory and ChecklistTemplateInnerCategory blocks below.
        Class cls4 = Integer.TYPE;
        if (realmTableSchema14 != null) {
            FieldAttribute[] fieldAttributeArr10 = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema14.addField("checklistId", String.class, fieldAttributeArr10);
            realmTableSchema14.addField("checklistTemplateId", String.class);
            // syncStatus stays a required int with default 0. requestType and requestStatus are
            // made nullable.
            realmTableSchema14.addField("syncStatus", cls4);
            realmTableSchema14.addField("createdAt", String.class);
            realmTableSchema14.addRealmObjectField("createdBy", dynamicRealmSchema.get("CreatedBy"));
            realmTableSchema14.addField("requestType", cls4);
            realmTableSchema14.setNullable("requestType", true);
            realmTableSchema14.addField("requestStatus", cls4);
            realmTableSchema14.setNullable("requestStatus", true);
            realmTableSchema14.addField("areaId", String.class);
            realmTableSchema14.addField("projectId", String.class);
            // The helper gets ChecklistUpdate both as the class name and as the last argument,
            // with attachments as the field name; its return is the element class of updatesList.
            realmTableSchema14.addRealmListField("updatesList", TextAndSchemaHelper.addListFieldThenGet(dynamicRealmSchema, "ChecklistUpdate", realmTableSchema14, "attachments", "ChecklistUpdate"));
            realmTableSchema14.addField("oldChecklistId", String.class);
        }
        RealmObjectSchema realmTableSchema15 = dynamicRealmSchema.get("ChecklistSourceTemplateFile");
        if (realmTableSchema15 != null) {
            FieldAttribute[] fieldAttributeArr11 = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema15.addField("id", String.class, fieldAttributeArr11);
            realmTableSchema15.addField("title", String.class);
        }
        RealmObjectSchema realmTableSchema16 = dynamicRealmSchema.get("ChecklistTemplate");
        if (realmTableSchema16 != null) {
            FieldAttribute[] fieldAttributeArr12 = {FieldAttribute.PRIMARY_KEY};
            // Mirrors the ChecklistTemplateRequestForStart fields, but has no tempChecklistId and
            // passes Item, Group and ChecklistMetadata where that block passes the start-request
            // classes.
            realmTableSchema16.addField("id", String.class, fieldAttributeArr12);
            realmTableSchema16.addField("title", String.class);
            realmTableSchema16.addField("status", String.class);
            realmTableSchema16.addField("templateDescription", String.class);
            realmTableSchema16.addField("version", cls4);
            realmTableSchema16.setNullable("version", true);
            realmTableSchema16.addRealmObjectField("baseTemplateFile", LayoutAndSchemaHelper.addObjectFieldThenGet(dynamicRealmSchema, "TemplateFile", realmTableSchema16, "sourceTemplateFile", "TemplateFile"));
            Class cls6 = Boolean.TYPE;
            realmTableSchema16.addField("isPublished", cls6);
            realmTableSchema16.setNullable("isPublished", true);
            realmTableSchema16.addField("isPdfForm", cls6);
            realmTableSchema16.setNullable("isPdfForm", true);
            realmTableSchema16.addRealmObjectField("organization", LayoutAndSchemaHelper.addObjectFieldThenGet(dynamicRealmSchema, "ChecklistTemplateProject", realmTableSchema16, "project", "Organization"));
            realmTableSchema16.addRealmListField("items", LayoutAndSchemaHelper.addObjectFieldThenGet(dynamicRealmSchema, "ChecklistTemplateInnerCategory", realmTableSchema16, "category", "Item"));
            realmTableSchema16.addRealmObjectField("metadata", TextAndSchemaHelper.addListFieldThenGet(dynamicRealmSchema, "Group", realmTableSchema16, "groups", "ChecklistMetadata"));
            realmTableSchema16.addField("categoryName", String.class);
            realmTableSchema16.addField("timesStamp", Long.TYPE);
            realmTableSchema16.setNullable("timesStamp", true);
            realmTableSchema16.addRealmObjectField("clientMetadata", LayoutAndSchemaHelper.addObjectFieldThenGet(dynamicRealmSchema, "StartChecklistArea", realmTableSchema16, "area", "CheckListTemplateClientMetaData"));
            realmTableSchema16.addRealmObjectField("createdBy", dynamicRealmSchema.get("CreatedBy"));
            realmTableSchema16.addField("createdAt", String.class);
            realmTableSchema16.addRealmListField("attachments", dynamicRealmSchema.get("ChecklistUpdate"));
        }
        RealmObjectSchema realmTableSchema17 = dynamicRealmSchema.get("ChecklistTemplateCategory");
        if (realmTableSchema17 != null) {
            FieldAttribute fieldAttribute2 = FieldAttribute.PRIMARY_KEY;
            // The key is an int that is then made nullable, so ChecklistTemplateCategory ids are
            // Integers and at most one object can hold a null key.
            realmTableSchema17.addField("id", cls4, fieldAttribute2);
            realmTableSchema17.setNullable("id", true);
            realmTableSchema17.addField("name", String.class);
            // items lists ChecklistTemplate objects, whose fields were added in the block just
            // above.
            realmTableSchema17.addRealmListField("items", dynamicRealmSchema.get("ChecklistTemplate"));
        }
        RealmObjectSchema realmTableSchema18 = dynamicRealmSchema.get("ChecklistTemplateInnerCategory");
        if (realmTableSchema18 != null) {
            // Same nullable Integer key as ChecklistTemplateCategory, but this class gets no items
            // list.
            realmTableSchema18.addField("id", cls4, FieldAttribute.PRIMARY_KEY);
            realmTableSchema18.setNullable("id", true);
            realmTableSchema18.addField("name", String.class);
        }
        RealmObjectSchema realmTableSchema19 = dynamicRealmSchema.get("ChecklistTemplateProject");
        if (realmTableSchema19 != null) {
            FieldAttribute[] fieldAttributeArr13 = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema19.addField("projectId", String.class, fieldAttributeArr13);
            realmTableSchema19.addField("projectName", String.class);
            realmTableSchema19.addField("projectShortName", String.class);
        }
        RealmObjectSchema realmTableSchema20 = dynamicRealmSchema.get("ChecklistUpdate");
        if (realmTableSchema20 != null) {
            realmTableSchema20.addField("type", String.class);
            // ChecklistUpdate gets only type and the checklist link here; ChecklistInsideUpdate,
            // filled earlier, is the helper's last argument.
            realmTableSchema20.addRealmObjectField("checklist", LayoutAndSchemaHelper.addObjectFieldThenGet(dynamicRealmSchema, "ItemForStartChecklistRequest", realmTableSchema20, "item", "ChecklistInsideUpdate"));
        }
        RealmObjectSchema realmTableSchema21 = dynamicRealmSchema.get("ChecklistUpdateRequestBody");
        Class cls7 = Integer.TYPE;
        if (realmTableSchema21 != null) {
            realmTableSchema21.addRealmListField("updates", dynamicRealmSchema.get("ChecklistUpdate"));
            realmTableSchema21.addField("checklistId", String.class);
            realmTableSchema21.addField("version", cls7);
            realmTableSchema21.setNullable("version", true);
            // Links to CheckListTemplateClientMetaData, whose fields were added earlier in this
            // method.
            realmTableSchema21.addRealmObjectField("clientMetaData", dynamicRealmSchema.get("CheckListTemplateClientMetaData"));
        }
        RealmObjectSchema realmTableSchema22 = dynamicRealmSchema.get("StartChecklistArea");
        if (realmTableSchema22 != null) {
            // Three one-element REQUIRED arrays make id, name and parentId non-null strings;
            // unlike in ChecklistPath, parentId is required here.
            FieldAttribute[] fieldAttributeArr14 = new FieldAttribute[1];
            FieldAttribute[] fieldAttributeArr15 = new FieldAttribute[1];
            FieldAttribute[] fieldAttributeArr16 = new FieldAttribute[1];
            FieldAttribute fieldAttribute3 = FieldAttribute.REQUIRED;
            fieldAttributeArr16[0] = fieldAttribute3;
            fieldAttributeArr15[0] = fieldAttribute3;
            realmTableSchema22.addField("id", String.class, fieldAttributeArr16);
            fieldAttributeArr14[0] = fieldAttribute3;
            realmTableSchema22.addField("name", String.class, fieldAttributeArr15);
            realmTableSchema22.addField("parentId", String.class, fieldAttributeArr14);
            realmTableSchema22.addField("hasChildren", Boolean.TYPE);
            realmTableSchema22.setNullable("hasChildren", true);
            // checklistPath lists ChecklistPath objects, defined above.
            realmTableSchema22.addRealmListField("checklistPath", dynamicRealmSchema.get("ChecklistPath"));
        }
        RealmObjectSchema realmTableSchema23 = dynamicRealmSchema.get("StartChecklistResponse");
        if (realmTableSchema23 != null) {
            // StartChecklistResponse gets no primary key; id is a plain string, so two objects may
            // share an id.
            realmTableSchema23.addField("id", String.class);
            realmTableSchema23.addField("number", String.class);
            realmTableSchema23.addField("title", String.class);
            realmTableSchema23.addField("status", String.class);
            Class cls8 = Boolean.TYPE;
            realmTableSchema23.addField("shared", cls8);
            realmTableSchema23.setNullable("shared", true);
            realmTableSchema23.addField("readOnly", cls8);
            realmTableSchema23.setNullable("readOnly", true);
            realmTableSchema23.addField("description", String.class);
            realmTableSchema23.addField("percentCompleted", String.class);
            realmTableSchema23.addField("templateId", String.class);
            realmTableSchema23.addField("templateTitle", String.class);
            realmTableSchema23.addField("templateUrl", String.class);
            realmTableSchema23.addField("createdAt", String.class);
            realmTableSchema23.addField("updatedAt", String.class);
            realmTableSchema23.addRealmObjectField("updatedBy", LayoutAndSchemaHelper.addObjectFieldThenGet(dynamicRealmSchema, "CreatedBy", realmTableSchema23, "createdBy", "UpdatedBy"));
            realmTableSchema23.addRealmObjectField("project", LayoutAndSchemaHelper.addObjectFieldThenGet(dynamicRealmSchema, "Organization", realmTableSchema23, "organization", "Project"));
            realmTableSchema23.addRealmListField("items", LayoutAndSchemaHelper.addObjectFieldThenGet(dynamicRealmSchema, "Area", realmTableSchema23, "area", "Item"));
        }
        // From here on the code changes classes fetched by name that it does not create; each
        // block is skipped when get() returns null.
        RealmObjectSchema realmTableSchema24 = dynamicRealmSchema.get("Issue");
        if (realmTableSchema24 != null) {
            // lastSeen is a long made nullable.
            realmTableSchema24.addField("lastSeen", Long.TYPE);
            realmTableSchema24.setNullable("lastSeen", true);
        }
        RealmObjectSchema realmTableSchema25 = dynamicRealmSchema.get("PinRequest");
        if (realmTableSchema25 != null) {
            realmTableSchema25.addField("projectId", String.class);
        }
        RealmObjectSchema realmTableSchema26 = dynamicRealmSchema.get("User");
        if (realmTableSchema26 != null) {
            // tempProjects lists Project objects; Project gains projectCity only further down.
            realmTableSchema26.addRealmListField("tempProjects", dynamicRealmSchema.get("Project"));
        }
        // Every Group object is deleted before id becomes the primary key, so stored duplicate ids
        // cannot make addPrimaryKey fail, since it requires unique values.
        realm.where("Group").findAll().deleteAllFromRealm();
        RealmObjectSchema realmTableSchema27 = dynamicRealmSchema.get("Group");
        if (realmTableSchema27 != null) {
            // addIndex runs before addPrimaryKey on the same field; the same pair appears for
            // InspectionsFilter and PhotosItem.
            realmTableSchema27.addIndex("id");
            realmTableSchema27.addPrimaryKey("id");
        }
        // InspectionsFilter is emptied the same way before projName becomes its key.
        realm.where("InspectionsFilter").findAll().deleteAllFromRealm();
        RealmObjectSchema realmTableSchema28 = dynamicRealmSchema.get("InspectionsFilter");
        if (realmTableSchema28 != null) {
            realmTableSchema28.addIndex("projName");
            realmTableSchema28.addPrimaryKey("projName");
        }
        RealmObjectSchema realmTableSchema29 = dynamicRealmSchema.get("IssueRequest");
        if (realmTableSchema29 != null) {
            realmTableSchema29.addField("projectId", String.class);
        }
        RealmObjectSchema realmTableSchema30 = dynamicRealmSchema.get("Project");
        if (realmTableSchema30 != null) {
            realmTableSchema30.addField("projectCity", String.class);
        }
        // TemplateFile keeps its rows instead of being emptied. A temp_id String field is added,
        // and transform hands each existing object to CallbackHandler(5) while both id and temp_id
        // exist. The old id is then dropped and temp_id takes its name. The order matters:
        // renameField must follow removeField because the name id is taken until then.
        RealmObjectSchema dynamicRealmTable2 = dynamicRealmSchema.get("TemplateFile");
        if (dynamicRealmTable2 != null) {
            dynamicRealmTable2.addField("temp_id", String.class);
            dynamicRealmTable2.transform(new CallbackHandler(5));
            dynamicRealmTable2.removeField("id");
            dynamicRealmTable2.renameField("temp_id", "id");
            // addPrimaryKey succeeds only if the values now in id are distinct across TemplateFile
            // objects, so what the transform wrote into temp_id decides whether this line passes.
            dynamicRealmTable2.addPrimaryKey("id");
        }
        RealmObjectSchema dynamicRealmTable3 = dynamicRealmSchema.get("Checklist");
        if (dynamicRealmTable3 != null) {
            // templateTitle, templateId and formData become nullable; existing values are kept and
            // null becomes allowed.
            dynamicRealmTable3.setNullable("templateTitle", true);
            dynamicRealmTable3.setNullable("templateId", true);
            dynamicRealmTable3.setNullable("formData", true);
            // lastAccessedViaSearch is a required long, unlike the two int fields below, which are
            // made nullable.
            dynamicRealmTable3.addField("lastAccessedViaSearch", Long.TYPE);
            dynamicRealmTable3.addField("originalChecklist", String.class);
            Class cls9 = Integer.TYPE;
            dynamicRealmTable3.addField("queuRequestStatus", cls9);
            dynamicRealmTable3.setNullable("queuRequestStatus", true);
            dynamicRealmTable3.addField("syncStatus", cls9);
            dynamicRealmTable3.setNullable("syncStatus", true);
            // transform runs after queuRequestStatus and syncStatus are added but before
            // errorMessage, so RealmMigrationHelper(5) sees each Checklist object with the first
            // two fields and without errorMessage.
            dynamicRealmTable3.transform(new RealmMigrationHelper(5));
            dynamicRealmTable3.addField("errorMessage", String.class);
        }
        // Item is emptied first, so the transform in this block visits no objects. The
        // temp_respondedBy swap then only changes the schema, leaving respondedBy as a link to
        // FiledMetaDataUser.
        realm.where("Item").findAll().deleteAllFromRealm();
        RealmObjectSchema itemTableSchema = dynamicRealmSchema.get("Item");
        if (itemTableSchema != null) {
            RealmObjectSchema dynamicRealmTable4 = itemTableSchema;
            // setRequired(false) makes mandatory nullable, matching the mandatory field of
            // ItemForStartChecklistRequest.
            dynamicRealmTable4.setRequired("mandatory", false);
            dynamicRealmTable4.addField("groupId", String.class);
            // addPrimaryKey cannot meet duplicate ids here because the table was emptied just
            // above.
            dynamicRealmTable4.addPrimaryKey("id");
            dynamicRealmTable4.addRealmObjectField("temp_respondedBy", dynamicRealmSchema.get("FiledMetaDataUser"));
            dynamicRealmTable4.transform(new RealmMigrationHandler(7));
            // removeField must come before renameField, since the name respondedBy stays taken
            // until the old field is gone.
            dynamicRealmTable4.removeField("respondedBy");
            dynamicRealmTable4.renameField("temp_respondedBy", "respondedBy");
        }
        RealmObjectSchema realmTableSchema31 = dynamicRealmSchema.get("QueueRequestData");
        if (realmTableSchema31 != null) {
            // checklistQueueUploadRequestlist lists ChecklistQueueRequest objects, whose fields
            // were added above.
            realmTableSchema31.addRealmListField("checklistQueueUploadRequestlist", dynamicRealmSchema.get("ChecklistQueueRequest"));
        }
        // IssueMetaData is emptied before issueId is added as its primary key field.
        realm.where("IssueMetaData").findAll().deleteAllFromRealm();
        RealmObjectSchema realmTableSchema32 = dynamicRealmSchema.get("IssueMetaData");
        if (realmTableSchema32 != null) {
            FieldAttribute[] fieldAttributeArr17 = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema32.addField("issueId", String.class, fieldAttributeArr17);
        }
        // CustomField, Organization, FiledMetaDataUser, RespondedBy and UpdatedBy follow one
        // pattern: delete every row, then make the existing id field the primary key. Deleting
        // objects also clears links to them held by other classes.
        realm.where("CustomField").findAll().deleteAllFromRealm();
        RealmObjectSchema realmTableSchema33 = dynamicRealmSchema.get("CustomField");
        if (realmTableSchema33 != null) {
            realmTableSchema33.addPrimaryKey("id");
        }
        realm.where("Organization").findAll().deleteAllFromRealm();
        RealmObjectSchema realmTableSchema34 = dynamicRealmSchema.get("Organization");
        if (realmTableSchema34 != null) {
            realmTableSchema34.addPrimaryKey("id");
        }
        realm.where("FiledMetaDataUser").findAll().deleteAllFromRealm();
        RealmObjectSchema realmTableSchema35 = dynamicRealmSchema.get("FiledMetaDataUser");
        if (realmTableSchema35 != null) {
            realmTableSchema35.addPrimaryKey("id");
        }
        // CreatedBy is not emptied; it only gains two name fields. It is the class linked as
        // createdBy from ChecklistTemplate, ChecklistTemplateRequestForStart and
        // ChecklistQueueRequest.
        RealmObjectSchema realmTableSchema36 = dynamicRealmSchema.get("CreatedBy");
        if (realmTableSchema36 != null) {
            realmTableSchema36.addField("firstName", String.class);
            realmTableSchema36.addField("lastName", String.class);
        }
        realm.where("RespondedBy").findAll().deleteAllFromRealm();
        RealmObjectSchema realmTableSchema37 = dynamicRealmSchema.get("RespondedBy");
        if (realmTableSchema37 != null) {
            realmTableSchema37.addPrimaryKey("id");
        }
        realm.where("UpdatedBy").findAll().deleteAllFromRealm();
        RealmObjectSchema realmTableSchema38 = dynamicRealmSchema.get("UpdatedBy");
        if (realmTableSchema38 != null) {
            realmTableSchema38.addPrimaryKey("id");
        }
        // Both helpers run after all schema changes above, on the same realm.
        migrateCustomType(realm);
        migratePhotosItems(realm);
    }

    /**
     * Empties CustomType before making name its primary key, so stored duplicate names cannot make
     * addPrimaryKey fail. It reads the schema from realm itself rather than taking one from
     * migrate.
     */
    public final void migrateCustomType(DynamicRealm realm) {
        realm.where("CustomType").findAll().deleteAllFromRealm();
        RealmObjectSchema realmTableSchema = realm.getSchema().get("CustomType");
        if (realmTableSchema != null) {
            realmTableSchema.addPrimaryKey("name");
        }
    }

    // Deletes PhotosItem entries whose attachmentId is shared with other entries, then updates the attachmentId field.
    public final void migratePhotosItems(DynamicRealm realm) {
        // distinct yields one PhotosItem per attachmentId value, and that object is used only to
        // read the value for the next query.
        RealmQuery<DynamicRealmObject> distinctQuery = realm.where("PhotosItem");
        distinctQuery.distinct("attachmentId");
        RealmResults<DynamicRealmObject> distinctPhotos = distinctQuery.findAll();
        Iterator<DynamicRealmObject> it = distinctPhotos.iterator();
        while (it.hasNext()) {
            DynamicRealmObject next = it.next();
            RealmQuery<DynamicRealmObject> sameIdQuery = realm.where("PhotosItem");
            // Case.SENSITIVE makes ids that differ only in letter case count as different values.
            sameIdQuery.equalTo("attachmentId", next.getString("attachmentId"), Case.SENSITIVE);
            RealmResults sameIdPhotos = sameIdQuery.findAll();
            if (sameIdPhotos.size() >= 1) {
                Iterator<DynamicRealmObject> it2 = sameIdPhotos.iterator();
                while (it2.hasNext()) {
                    DynamicRealmObject next2 = it2.next();
                    // Deletion depends on the size of the sameIdPhotos results. For an
                    // attachmentId held by one object the size is 1 and that object is kept. For
                    // an id held by, say, three objects, each visited object is deleted while the
                    // size check still reads more than one.
                    if (sameIdPhotos.size() > 1 && next2 != null) {
                        next2.deleteFromRealm();
                    }
                }
            }
        }
        // With the shared ids removed, attachmentId can be indexed and made the primary key, which
        // needs each value to be unique.
        RealmObjectSchema realmTableSchema = realm.getSchema().get("PhotosItem");
        if (realmTableSchema != null) {
            realmTableSchema.addIndex("attachmentId");
            realmTableSchema.addPrimaryKey("attachmentId");
        }
    }
}
