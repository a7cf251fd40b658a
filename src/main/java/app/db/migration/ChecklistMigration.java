package app.db.migration;

import io.realm.Case;
import io.realm.FieldAttribute;
import io.realm.RealmQuery;
import io.realm.DynamicRealmObject;
import io.realm.RealmObject;
import io.realm.h1_2;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.y0_2;
import io.realm.z0_2;
import io.realm.DynamicRealm;
import androidx.emoji2.text.h_2;
import androidx.fragment.app.n_2;
import com.soldebex.pdf.tools.a_2;
import app.dispatch.CallbackHandler;
import app.dispatch.RealmMigrationHelper;
import app.realm.migration.RealmMigrationHandler;

import java.text.ParseException;
import java.util.Date;

/**
 * One migration step that sets up the checklist types and then changes a number of existing types,
 * finishing with the CustomType and PhotosItem passes. Every type is looked up by its string name,
 * so each name here must match its model class exactly.
 */
public final class ChecklistMigration implements MigrationStep {
    @Override
    public final void migrate(DynamicRealm realm) throws ParseException {
        z0_2 dynamicRealmSchema = realm.n;
        // Every type named in these four calls is looked up further down. The calls run before
        // those lookups and before the blocks above them that name these types, such as the
        // createdBy link of ChecklistMetadataForStartRequest.
        a_2.h(dynamicRealmSchema, "CheckListTemplateClientMetaData", "CheckListTemplateDetails", "CheckListTemplateResponse", "ChecklistBaseTemplateFile");
        a_2.h(dynamicRealmSchema, "ChecklistCreatedBy", "ChecklistInsideUpdate", "ChecklistMetadata", "ChecklistPath");
        a_2.h(dynamicRealmSchema, "ChecklistQueueRequest", "ChecklistSourceTemplateFile", "ChecklistTemplate", "ChecklistTemplateCategory");
        a_2.h(dynamicRealmSchema, "ChecklistTemplateInnerCategory", "ChecklistTemplateProject", "ChecklistUpdate", "ChecklistUpdateRequestBody");
        // These names are passed before any block refers to them. StartChecklistArea in particular
        // is named by the clientMetadata step of ChecklistTemplateRequestForStart, so it must come
        // earlier.
        dynamicRealmSchema.j("StartChecklistArea");
        dynamicRealmSchema.j("StartChecklistResponse");
        dynamicRealmSchema.j("ResponseForStartChecklistRequest");
        RealmObjectSchema realmTableSchema = dynamicRealmSchema.c("ResponseForStartChecklistRequest");
        if (realmTableSchema != null) {
            // With PRIMARY_KEY, Realm keeps 'value' unique, so two rows of this type can't share
            // one.
            FieldAttribute[] fieldAttributeArr = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema.a("value", String.class, fieldAttributeArr);
            realmTableSchema.a("respondedAt", String.class);
            realmTableSchema.f("respondedBy", dynamicRealmSchema.c("RespondedBy"));
        }
        // This type comes after ResponseForStartChecklistRequest because its 'response' step names
        // that type. Swapping the two blocks would look up a type before it is set up.
        dynamicRealmSchema.j("ItemForStartChecklistRequest");
        RealmObjectSchema realmTableSchema2 = dynamicRealmSchema.c("ItemForStartChecklistRequest");
        if (realmTableSchema2 != null) {
            FieldAttribute[] fieldAttributeArr2 = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema2.a("id", String.class, fieldAttributeArr2);
            realmTableSchema2.a("description", String.class);
            realmTableSchema2.a("type", String.class);
            realmTableSchema2.a("comment", String.class);
            realmTableSchema2.f("issue", n_2.c(dynamicRealmSchema, "FiledMetaDataUser", realmTableSchema2, "respondedBy", "Issue"));
            realmTableSchema2.a("itemNumber", String.class);
            realmTableSchema2.a("value", String.class);
            realmTableSchema2.d(String.class, "responseOptions");
            realmTableSchema2.a("responseValue", String.class);
            realmTableSchema2.a("photoUrl", String.class);
            // Unlike ResponseForStartChecklistRequest, where respondedAt is a String, this
            // respondedAt is a Date. Readers of the two types can't share parsing.
            realmTableSchema2.a("respondedAt", Date.class);
            realmTableSchema2.a("mandatory", Boolean.TYPE);
            realmTableSchema2.s("mandatory", true);
            realmTableSchema2.f("response", dynamicRealmSchema.c("ResponseForStartChecklistRequest"));
            realmTableSchema2.a("groupId", String.class);
        }
        // Comes after ItemForStartChecklistRequest because its 'items' step names that type.
        dynamicRealmSchema.j("GroupForChecklistTemplateStartRequest");
        RealmObjectSchema realmTableSchema3 = dynamicRealmSchema.c("GroupForChecklistTemplateStartRequest");
        if (realmTableSchema3 != null) {
            realmTableSchema3.a("id", String.class);
            realmTableSchema3.c("id");
            realmTableSchema3.a("description", String.class);
            realmTableSchema3.e("items", dynamicRealmSchema.c("ItemForStartChecklistRequest"));
        }
        dynamicRealmSchema.j("ChecklistMetadataForStartRequest");
        RealmObjectSchema realmTableSchema4 = dynamicRealmSchema.c("ChecklistMetadataForStartRequest");
        if (realmTableSchema4 != null) {
            realmTableSchema4.f("createdBy", dynamicRealmSchema.c("ChecklistCreatedBy"));
            realmTableSchema4.a("createdAt", String.class);
            realmTableSchema4.a("updatedAt", String.class);
        }
        dynamicRealmSchema.j("ChecklistTemplateRequestForStart");
        RealmObjectSchema realmTableSchema5 = dynamicRealmSchema.c("ChecklistTemplateRequestForStart");
        // This is declared outside the if on purpose. It is reused for the 'version' field of
        // CheckListTemplateDetails further down, so moving it into this block breaks that later
        // use.
        Class cls = Integer.TYPE;
        if (realmTableSchema5 != null) {
            FieldAttribute[] fieldAttributeArr3 = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema5.a("id", String.class, fieldAttributeArr3);
            realmTableSchema5.a("title", String.class);
            realmTableSchema5.a("status", String.class);
            realmTableSchema5.a("templateDescription", String.class);
            realmTableSchema5.a("tempChecklistId", String.class);
            realmTableSchema5.a("version", cls);
            realmTableSchema5.s("version", true);
            realmTableSchema5.f("baseTemplateFile", n_2.c(dynamicRealmSchema, "TemplateFile", realmTableSchema5, "sourceTemplateFile", "TemplateFile"));
            Class cls2 = Boolean.TYPE;
            realmTableSchema5.a("isPublished", cls2);
            realmTableSchema5.s("isPublished", true);
            realmTableSchema5.a("isPdfForm", cls2);
            realmTableSchema5.s("isPdfForm", true);
            realmTableSchema5.f("organization", n_2.c(dynamicRealmSchema, "ChecklistTemplateProject", realmTableSchema5, "project", "Organization"));
            // The items, metadata and groups steps name ItemForStartChecklistRequest,
            // GroupForChecklistTemplateStartRequest and ChecklistMetadataForStartRequest. All
            // three are set up above, and that order must hold.
            realmTableSchema5.e("items", n_2.c(dynamicRealmSchema, "ChecklistTemplateInnerCategory", realmTableSchema5, "category", "ItemForStartChecklistRequest"));
            realmTableSchema5.f("metadata", h_2.d(dynamicRealmSchema, "GroupForChecklistTemplateStartRequest", realmTableSchema5, "groups", "ChecklistMetadataForStartRequest"));
            realmTableSchema5.a("categoryName", String.class);
            // The field name is matched by string, so 'timesStamp' must keep this spelling to line
            // up with the model class.
            realmTableSchema5.a("timesStamp", Long.TYPE);
            realmTableSchema5.s("timesStamp", true);
            realmTableSchema5.f("clientMetadata", n_2.c(dynamicRealmSchema, "StartChecklistArea", realmTableSchema5, "area", "CheckListTemplateClientMetaData"));
            realmTableSchema5.f("createdBy", dynamicRealmSchema.c("CreatedBy"));
            realmTableSchema5.a("createdAt", String.class);
            realmTableSchema5.e("attachments", dynamicRealmSchema.c("ChecklistUpdate"));
        }
        RealmObjectSchema realmTableSchema6 = dynamicRealmSchema.c("CheckListTemplateClientMetaData");
        if (realmTableSchema6 != null) {
            realmTableSchema6.a("version", String.class);
            realmTableSchema6.a("client", String.class);
            realmTableSchema6.a("commandCreated", String.class);
        }
        RealmObjectSchema realmTableSchema7 = dynamicRealmSchema.c("CheckListTemplateDetails");
        Class cls3 = Boolean.TYPE;
        if (realmTableSchema7 != null) {
            FieldAttribute[] fieldAttributeArr4 = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema7.a("id", String.class, fieldAttributeArr4);
            realmTableSchema7.a("title", String.class);
            // Here 'status' is a primitive Boolean. In ChecklistInsideUpdate, ChecklistTemplate
            // and ChecklistTemplateRequestForStart it is a String, so code reading this type can't
            // treat it the same way.
            realmTableSchema7.a("status", cls3);
            realmTableSchema7.s("status", true);
            realmTableSchema7.a("description", String.class);
            realmTableSchema7.a("version", cls);
            realmTableSchema7.s("version", true);
            realmTableSchema7.f("organization", n_2.c(dynamicRealmSchema, "InspectionProject", realmTableSchema7, "project", "Organization"));
            realmTableSchema7.f("checklistBaseTemplateFile", n_2.c(dynamicRealmSchema, "ChecklistTemplateCategory", realmTableSchema7, "category", "ChecklistBaseTemplateFile"));
            realmTableSchema7.e("items", n_2.c(dynamicRealmSchema, "ChecklistSourceTemplateFile", realmTableSchema7, "sourceTemplateFile", "Item"));
            realmTableSchema7.f("metadata", h_2.d(dynamicRealmSchema, "Group", realmTableSchema7, "groups", "ChecklistMetadata"));
            realmTableSchema7.a("isPublished", cls3);
            realmTableSchema7.s("isPublished", true);
            realmTableSchema7.a("isPdfForm", cls3);
            realmTableSchema7.s("isPdfForm", true);
        }
        RealmObjectSchema realmTableSchema8 = dynamicRealmSchema.c("CheckListTemplateResponse");
        if (realmTableSchema8 != null) {
            // PRIMARY_KEY together with REQUIRED means projectId is unique and can never be null.
            FieldAttribute[] fieldAttributeArr5 = {FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED};
            realmTableSchema8.a("projectId", String.class, fieldAttributeArr5);
            realmTableSchema8.e("templateCategories", dynamicRealmSchema.c("ChecklistTemplateCategory"));
        }
        RealmObjectSchema realmTableSchema9 = dynamicRealmSchema.c("ChecklistBaseTemplateFile");
        if (realmTableSchema9 != null) {
            FieldAttribute[] fieldAttributeArr6 = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema9.a("id", String.class, fieldAttributeArr6);
            realmTableSchema9.a("path", String.class);
        }
        RealmObjectSchema realmTableSchema10 = dynamicRealmSchema.c("ChecklistCreatedBy");
        if (realmTableSchema10 != null) {
            realmTableSchema10.a("id", String.class);
            realmTableSchema10.f("organization", dynamicRealmSchema.c("Organization"));
            realmTableSchema10.a("firstName", String.class);
            realmTableSchema10.a("lastName", String.class);
            realmTableSchema10.c("id");
        }
        RealmObjectSchema realmTableSchema11 = dynamicRealmSchema.c("ChecklistInsideUpdate");
        if (realmTableSchema11 != null) {
            FieldAttribute[] fieldAttributeArr7 = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema11.a("id", String.class, fieldAttributeArr7);
            realmTableSchema11.a("title", String.class);
            realmTableSchema11.a("status", String.class);
        }
        RealmObjectSchema realmTableSchema12 = dynamicRealmSchema.c("ChecklistMetadata");
        if (realmTableSchema12 != null) {
            realmTableSchema12.f("createdBy", dynamicRealmSchema.c("ChecklistCreatedBy"));
            realmTableSchema12.a("createdAt", String.class);
            realmTableSchema12.a("updatedAt", String.class);
        }
        RealmObjectSchema realmTableSchema13 = dynamicRealmSchema.c("ChecklistPath");
        if (realmTableSchema13 != null) {
            // Each of id and name gets its own one-element array holding REQUIRED, so both fields
            // reject null.
            FieldAttribute[] fieldAttributeArr8 = new FieldAttribute[1];
            FieldAttribute[] fieldAttributeArr9 = new FieldAttribute[1];
            FieldAttribute fieldAttribute = FieldAttribute.REQUIRED;
            fieldAttributeArr9[0] = fieldAttribute;
            fieldAttributeArr8[0] = fieldAttribute;
            realmTableSchema13.a("id", String.class, fieldAttributeArr9);
            realmTableSchema13.a("name", String.class, fieldAttributeArr8);
            // As a primitive Boolean, hasChildren can't hold null.
            realmTableSchema13.a("hasChildren", Boolean.TYPE);
            realmTableSchema13.s("hasChildren", true);
            realmTableSchema13.a("parentId", String.class);
        }
        RealmObjectSchema realmTableSchema14 = dynamicRealmSchema.c("ChecklistQueueRequest");
        // This is declared outside the if because it is reused for ChecklistTemplate 'version' and
        // for the int ids of ChecklistTemplateCategory and ChecklistTemplateInnerCategory. Keep it
        // at this scope.
        Class cls4 = Integer.TYPE;
        if (realmTableSchema14 != null) {
            FieldAttribute[] fieldAttributeArr10 = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema14.a("checklistId", String.class, fieldAttributeArr10);
            realmTableSchema14.a("checklistTemplateId", String.class);
            realmTableSchema14.a("syncStatus", cls4);
            realmTableSchema14.a("createdAt", String.class);
            realmTableSchema14.f("createdBy", dynamicRealmSchema.c("CreatedBy"));
            realmTableSchema14.a("requestType", cls4);
            realmTableSchema14.s("requestType", true);
            realmTableSchema14.a("requestStatus", cls4);
            realmTableSchema14.s("requestStatus", true);
            realmTableSchema14.a("areaId", String.class);
            realmTableSchema14.a("projectId", String.class);
            realmTableSchema14.e("updatesList", h_2.d(dynamicRealmSchema, "ChecklistUpdate", realmTableSchema14, "attachments", "ChecklistUpdate"));
            realmTableSchema14.a("oldChecklistId", String.class);
        }
        RealmObjectSchema realmTableSchema15 = dynamicRealmSchema.c("ChecklistSourceTemplateFile");
        if (realmTableSchema15 != null) {
            FieldAttribute[] fieldAttributeArr11 = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema15.a("id", String.class, fieldAttributeArr11);
            realmTableSchema15.a("title", String.class);
        }
        RealmObjectSchema realmTableSchema16 = dynamicRealmSchema.c("ChecklistTemplate");
        if (realmTableSchema16 != null) {
            FieldAttribute[] fieldAttributeArr12 = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema16.a("id", String.class, fieldAttributeArr12);
            realmTableSchema16.a("title", String.class);
            realmTableSchema16.a("status", String.class);
            realmTableSchema16.a("templateDescription", String.class);
            realmTableSchema16.a("version", cls4);
            realmTableSchema16.s("version", true);
            realmTableSchema16.f("baseTemplateFile", n_2.c(dynamicRealmSchema, "TemplateFile", realmTableSchema16, "sourceTemplateFile", "TemplateFile"));
            Class cls6 = Boolean.TYPE;
            realmTableSchema16.a("isPublished", cls6);
            realmTableSchema16.s("isPublished", true);
            realmTableSchema16.a("isPdfForm", cls6);
            realmTableSchema16.s("isPdfForm", true);
            realmTableSchema16.f("organization", n_2.c(dynamicRealmSchema, "ChecklistTemplateProject", realmTableSchema16, "project", "Organization"));
            realmTableSchema16.e("items", n_2.c(dynamicRealmSchema, "ChecklistTemplateInnerCategory", realmTableSchema16, "category", "Item"));
            realmTableSchema16.f("metadata", h_2.d(dynamicRealmSchema, "Group", realmTableSchema16, "groups", "ChecklistMetadata"));
            realmTableSchema16.a("categoryName", String.class);
            realmTableSchema16.a("timesStamp", Long.TYPE);
            realmTableSchema16.s("timesStamp", true);
            realmTableSchema16.f("clientMetadata", n_2.c(dynamicRealmSchema, "StartChecklistArea", realmTableSchema16, "area", "CheckListTemplateClientMetaData"));
            realmTableSchema16.f("createdBy", dynamicRealmSchema.c("CreatedBy"));
            realmTableSchema16.a("createdAt", String.class);
            realmTableSchema16.e("attachments", dynamicRealmSchema.c("ChecklistUpdate"));
        }
        RealmObjectSchema realmTableSchema17 = dynamicRealmSchema.c("ChecklistTemplateCategory");
        if (realmTableSchema17 != null) {
            FieldAttribute fieldAttribute2 = FieldAttribute.PRIMARY_KEY;
            // The primary key here is a primitive int, unlike the String ids elsewhere. A category
            // id is therefore never null, and two categories can't share a number.
            realmTableSchema17.a("id", cls4, fieldAttribute2);
            realmTableSchema17.s("id", true);
            realmTableSchema17.a("name", String.class);
            // ChecklistTemplate is looked up here and was already handled in the block above.
            realmTableSchema17.e("items", dynamicRealmSchema.c("ChecklistTemplate"));
        }
        RealmObjectSchema realmTableSchema18 = dynamicRealmSchema.c("ChecklistTemplateInnerCategory");
        if (realmTableSchema18 != null) {
            realmTableSchema18.a("id", cls4, FieldAttribute.PRIMARY_KEY);
            realmTableSchema18.s("id", true);
            realmTableSchema18.a("name", String.class);
        }
        RealmObjectSchema realmTableSchema19 = dynamicRealmSchema.c("ChecklistTemplateProject");
        if (realmTableSchema19 != null) {
            FieldAttribute[] fieldAttributeArr13 = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema19.a("projectId", String.class, fieldAttributeArr13);
            realmTableSchema19.a("projectName", String.class);
            realmTableSchema19.a("projectShortName", String.class);
        }
        RealmObjectSchema realmTableSchema20 = dynamicRealmSchema.c("ChecklistUpdate");
        if (realmTableSchema20 != null) {
            realmTableSchema20.a("type", String.class);
            realmTableSchema20.f("checklist", n_2.c(dynamicRealmSchema, "ItemForStartChecklistRequest", realmTableSchema20, "item", "ChecklistInsideUpdate"));
        }
        RealmObjectSchema realmTableSchema21 = dynamicRealmSchema.c("ChecklistUpdateRequestBody");
        Class cls7 = Integer.TYPE;
        if (realmTableSchema21 != null) {
            realmTableSchema21.e("updates", dynamicRealmSchema.c("ChecklistUpdate"));
            realmTableSchema21.a("checklistId", String.class);
            realmTableSchema21.a("version", cls7);
            realmTableSchema21.s("version", true);
            realmTableSchema21.f("clientMetaData", dynamicRealmSchema.c("CheckListTemplateClientMetaData"));
        }
        RealmObjectSchema realmTableSchema22 = dynamicRealmSchema.c("StartChecklistArea");
        if (realmTableSchema22 != null) {
            FieldAttribute[] fieldAttributeArr14 = new FieldAttribute[1];
            FieldAttribute[] fieldAttributeArr15 = new FieldAttribute[1];
            FieldAttribute[] fieldAttributeArr16 = new FieldAttribute[1];
            // One REQUIRED value is shared by three arrays, so id, name and parentId all reject
            // null. That includes parentId, even though it names a parent.
            FieldAttribute fieldAttribute3 = FieldAttribute.REQUIRED;
            fieldAttributeArr16[0] = fieldAttribute3;
            fieldAttributeArr15[0] = fieldAttribute3;
            realmTableSchema22.a("id", String.class, fieldAttributeArr16);
            fieldAttributeArr14[0] = fieldAttribute3;
            realmTableSchema22.a("name", String.class, fieldAttributeArr15);
            realmTableSchema22.a("parentId", String.class, fieldAttributeArr14);
            realmTableSchema22.a("hasChildren", Boolean.TYPE);
            realmTableSchema22.s("hasChildren", true);
            realmTableSchema22.e("checklistPath", dynamicRealmSchema.c("ChecklistPath"));
        }
        RealmObjectSchema realmTableSchema23 = dynamicRealmSchema.c("StartChecklistResponse");
        if (realmTableSchema23 != null) {
            realmTableSchema23.a("id", String.class);
            realmTableSchema23.a("number", String.class);
            realmTableSchema23.a("title", String.class);
            realmTableSchema23.a("status", String.class);
            Class cls8 = Boolean.TYPE;
            realmTableSchema23.a("shared", cls8);
            realmTableSchema23.s("shared", true);
            realmTableSchema23.a("readOnly", cls8);
            realmTableSchema23.s("readOnly", true);
            realmTableSchema23.a("description", String.class);
            realmTableSchema23.a("percentCompleted", String.class);
            realmTableSchema23.a("templateId", String.class);
            realmTableSchema23.a("templateTitle", String.class);
            realmTableSchema23.a("templateUrl", String.class);
            realmTableSchema23.a("createdAt", String.class);
            realmTableSchema23.a("updatedAt", String.class);
            realmTableSchema23.f("updatedBy", n_2.c(dynamicRealmSchema, "CreatedBy", realmTableSchema23, "createdBy", "UpdatedBy"));
            realmTableSchema23.f("project", n_2.c(dynamicRealmSchema, "Organization", realmTableSchema23, "organization", "Project"));
            realmTableSchema23.e("items", n_2.c(dynamicRealmSchema, "Area", realmTableSchema23, "area", "Item"));
        }
        RealmObjectSchema realmTableSchema24 = dynamicRealmSchema.c("Issue");
        if (realmTableSchema24 != null) {
            realmTableSchema24.a("lastSeen", Long.TYPE);
            realmTableSchema24.s("lastSeen", true);
        }
        RealmObjectSchema realmTableSchema25 = dynamicRealmSchema.c("PinRequest");
        if (realmTableSchema25 != null) {
            realmTableSchema25.a("projectId", String.class);
        }
        RealmObjectSchema realmTableSchema26 = dynamicRealmSchema.c("User");
        if (realmTableSchema26 != null) {
            realmTableSchema26.e("tempProjects", dynamicRealmSchema.c("Project"));
        }
        // The query has no filter, so this call covers every Group row. It runs before the steps
        // on 'id' below; keep it ahead of them. The same order is used for InspectionsFilter,
        // Item, IssueMetaData, CustomField, Organization, FiledMetaDataUser, RespondedBy,
        // UpdatedBy, CustomType and PhotosItem.
        realm.x("Group").o().a();
        RealmObjectSchema realmTableSchema27 = dynamicRealmSchema.c("Group");
        if (realmTableSchema27 != null) {
            realmTableSchema27.b("id");
            realmTableSchema27.c("id");
        }
        realm.x("InspectionsFilter").o().a();
        RealmObjectSchema realmTableSchema28 = dynamicRealmSchema.c("InspectionsFilter");
        if (realmTableSchema28 != null) {
            realmTableSchema28.b("projName");
            realmTableSchema28.c("projName");
        }
        RealmObjectSchema realmTableSchema29 = dynamicRealmSchema.c("IssueRequest");
        if (realmTableSchema29 != null) {
            realmTableSchema29.a("projectId", String.class);
        }
        RealmObjectSchema realmTableSchema30 = dynamicRealmSchema.c("Project");
        if (realmTableSchema30 != null) {
            realmTableSchema30.a("projectCity", String.class);
        }
        RealmObjectSchema dynamicRealmTable2 = dynamicRealmSchema.c("TemplateFile");
        if (dynamicRealmTable2 != null) {
            // The order here is fixed. temp_id comes first, then the handler step, then the steps
            // on 'id', and only after that are temp_id and id passed together. Moving the handler
            // after the 'id' steps would run it once 'id' has already been acted on.
            dynamicRealmTable2.a("temp_id", String.class);
            dynamicRealmTable2.u(new CallbackHandler(5));
            dynamicRealmTable2.o("id");
            dynamicRealmTable2.r("temp_id", "id");
            dynamicRealmTable2.c("id");
        }
        RealmObjectSchema dynamicRealmTable3 = dynamicRealmSchema.c("Checklist");
        if (dynamicRealmTable3 != null) {
            dynamicRealmTable3.s("templateTitle", true);
            dynamicRealmTable3.s("templateId", true);
            dynamicRealmTable3.s("formData", true);
            dynamicRealmTable3.a("lastAccessedViaSearch", Long.TYPE);
            dynamicRealmTable3.a("originalChecklist", String.class);
            Class cls9 = Integer.TYPE;
            dynamicRealmTable3.a("queuRequestStatus", cls9);
            dynamicRealmTable3.s("queuRequestStatus", true);
            dynamicRealmTable3.a("syncStatus", cls9);
            dynamicRealmTable3.s("syncStatus", true);
            // The handler step sits after queuRequestStatus and syncStatus and before
            // errorMessage. It therefore runs with the first two fields in place and errorMessage
            // not yet added.
            dynamicRealmTable3.u(new RealmMigrationHelper(5));
            dynamicRealmTable3.a("errorMessage", String.class);
        }
        realm.x("Item").o().a();
        RealmObjectSchema itemTableSchema = dynamicRealmSchema.c("Item");
        if (itemTableSchema != null) {
            // The cast makes the y0_2 members available, starting with t. If the Item schema
            // object is not a y0_2, this throws ClassCastException and the migration stops.
            y0_2 dynamicRealmTable4 = (y0_2) itemTableSchema;
            dynamicRealmTable4.t("mandatory", false);
            dynamicRealmTable4.a("groupId", String.class);
            dynamicRealmTable4.c("id");
            // This follows the same pattern as TemplateFile, using temp_respondedBy and
            // respondedBy. The handler must stay between the temp_respondedBy step and the
            // respondedBy steps.
            dynamicRealmTable4.f("temp_respondedBy", dynamicRealmSchema.c("FiledMetaDataUser"));
            dynamicRealmTable4.u(new RealmMigrationHandler(7));
            dynamicRealmTable4.o("respondedBy");
            dynamicRealmTable4.r("temp_respondedBy", "respondedBy");
        }
        RealmObjectSchema realmTableSchema31 = dynamicRealmSchema.c("QueueRequestData");
        if (realmTableSchema31 != null) {
            realmTableSchema31.e("checklistQueueUploadRequestlist", dynamicRealmSchema.c("ChecklistQueueRequest"));
        }
        realm.x("IssueMetaData").o().a();
        RealmObjectSchema realmTableSchema32 = dynamicRealmSchema.c("IssueMetaData");
        if (realmTableSchema32 != null) {
            FieldAttribute[] fieldAttributeArr17 = {FieldAttribute.PRIMARY_KEY};
            realmTableSchema32.a("issueId", String.class, fieldAttributeArr17);
        }
        realm.x("CustomField").o().a();
        RealmObjectSchema realmTableSchema33 = dynamicRealmSchema.c("CustomField");
        if (realmTableSchema33 != null) {
            realmTableSchema33.c("id");
        }
        realm.x("Organization").o().a();
        RealmObjectSchema realmTableSchema34 = dynamicRealmSchema.c("Organization");
        if (realmTableSchema34 != null) {
            realmTableSchema34.c("id");
        }
        realm.x("FiledMetaDataUser").o().a();
        RealmObjectSchema realmTableSchema35 = dynamicRealmSchema.c("FiledMetaDataUser");
        if (realmTableSchema35 != null) {
            realmTableSchema35.c("id");
        }
        RealmObjectSchema realmTableSchema36 = dynamicRealmSchema.c("CreatedBy");
        if (realmTableSchema36 != null) {
            realmTableSchema36.a("firstName", String.class);
            realmTableSchema36.a("lastName", String.class);
        }
        realm.x("RespondedBy").o().a();
        RealmObjectSchema realmTableSchema37 = dynamicRealmSchema.c("RespondedBy");
        if (realmTableSchema37 != null) {
            realmTableSchema37.c("id");
        }
        realm.x("UpdatedBy").o().a();
        RealmObjectSchema realmTableSchema38 = dynamicRealmSchema.c("UpdatedBy");
        if (realmTableSchema38 != null) {
            realmTableSchema38.c("id");
        }
        // These two run last, after every schema step above, so they see the schema as changed
        // here.
        migrateCustomType(realm);
        migratePhotosItems(realm);
    }

    /**
     * Follows the same order as in migrate: the call over the whole CustomType query comes before
     * the step on 'name'.
     */
    public final void migrateCustomType(DynamicRealm realm) {
        realm.x("CustomType").o().a();
        RealmObjectSchema realmTableSchema = realm.n.c("CustomType");
        if (realmTableSchema != null) {
            realmTableSchema.c("name");
        }
    }

    // Deletes PhotosItem entries whose attachmentId is shared with other entries, then updates the attachmentId field.
    public final void migratePhotosItems(DynamicRealm realm) {
        RealmQuery<DynamicRealmObject> distinctQuery = realm.x("PhotosItem");
        distinctQuery.h("attachmentId");
        RealmResults<DynamicRealmObject> distinctPhotos = distinctQuery.o();
        OsResults.a_2 it = distinctPhotos.new g_2();
        while (it.hasNext()) {
            DynamicRealmObject next = (DynamicRealmObject) it.next();
            RealmQuery<DynamicRealmObject> sameIdQuery = realm.x("PhotosItem");
            // The match is case-sensitive, so "A1" and "a1" count as different attachmentIds and
            // are not treated as sharing a value.
            sameIdQuery.equalTo("attachmentId", next.h0("attachmentId"), Case.SENSITIVE);
            h1_2 sameIdPhotos = sameIdQuery.o();
            // The query matches the attachmentId of the row in hand, so its result holds at least
            // that row.
            if (sameIdPhotos.size() >= 1) {
                OsResults.a_2 it2 = sameIdPhotos.new g_2();
                while (it2.hasNext()) {
                    RealmObject next2 = (DynamicRealmObject) it2.next();
                    // size() is read again on every pass rather than once before the loop. When
                    // only one row has this attachmentId, nothing is deleted and that row stays.
                    // The null check skips any entry the iterator gives as null.
                    if (sameIdPhotos.size() > 1 && next2 != null) {
                        next2.deleteFromRealm();
                    }
                }
            }
        }
        // This runs only after the loop, so the attachmentId steps act on the table once the
        // shared values have been handled.
        RealmObjectSchema realmTableSchema = realm.n.c("PhotosItem");
        if (realmTableSchema != null) {
            realmTableSchema.b("attachmentId");
            realmTableSchema.c("attachmentId");
        }
    }
}
