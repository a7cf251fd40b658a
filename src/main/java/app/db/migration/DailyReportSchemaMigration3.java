/*
 * Migrates a Realm database schema. One migrate call on a DynamicRealm first passes twenty
 * daily-report class names, four at a time, to a helper and creates DailyReportsTemplate. It then
 * adds fields and links to each of those classes, and to Group, Item, Project and Recipient. Next
 * it runs a per-object transform over Mail, and last it adds a nullable order field to three
 * form-field classes. Every class is fetched by name, and its block is skipped when the schema has
 * no class of that name. Links point at classes only, so a link may target a class whose own
 * fields are added later in the same call.
 */
package app.db.migration;

import android.content.Context;

import app.sync.CallbackDispatcher;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

import java.text.ParseException;
import java.util.Date;

import static io.realm.FieldAttribute.PRIMARY_KEY;
import static io.realm.FieldAttribute.REQUIRED;

/**
 * One schema step; its only state is the Context given at construction, which it hands to the Mail
 * transform by passing itself.
 */
public final class DailyReportSchemaMigration3 implements MigrationStep {

    /**
     * Not read inside migrate directly; the CallbackDispatcher built for Mail receives this
     * instance and can reach the context through it.
     */
    public final Context context;

    public DailyReportSchemaMigration3(Context context) {
        this.context = context;
    }

    /**
     * Steps run strictly in order. The class-naming calls and the create come before any field is
     * added, because later calls take those classes as link targets. Adding a field name that
     * already exists makes Realm throw, so the step expects a schema that does not yet hold these
     * fields.
     */
    @Override
    public void migrate(DynamicRealm realm) throws ParseException {
        RealmSchema schema = realm.getSchema();

        // The five calls pass twenty names in all, four per call, and each of the twenty is
        // fetched and given fields further down. The arguments are passed unchanged, in the order
        // written.
        com.soldebex.pdf.tools.a_2.h(schema, "DailyReport", "DailyReportProject", "NewDailyReportTemplateData", "DailyReportsTemplateMetaData");
        com.soldebex.pdf.tools.a_2.h(schema, "DailyReportColumn", "DailyReportsRange", "DailyReportCreateQueueRequest", "DailyReportCreateRequest");
        com.soldebex.pdf.tools.a_2.h(schema, "TemplateForDailyReport", "DailyReportEdit", "DailyReportMetadata", "DailyReportRow");
        com.soldebex.pdf.tools.a_2.h(schema, "DailyReportRowItem", "DailyReportSubmitQueueRequest", "DailyReportTable", "DailyReportTableHeader");
        com.soldebex.pdf.tools.a_2.h(schema, "DailyReportUpdateQueueRequest", "DailyReports", "DailyReportsEditedData", "DailyReportsFilters");
        // Realm gives the new class no fields; they are added in the DailyReportsTemplate block
        // near the end. Realm refuses to create a class name that already exists, so this line
        // assumes the class is absent.
        schema.create("DailyReportsTemplate");

        // The same guard is used for every class: schema.get returns null for an unknown name, and
        // the block is then skipped without error.
        RealmObjectSchema dailyReport = schema.get("DailyReport");
        if (dailyReport != null) {
            // A String primary key without REQUIRED stays nullable in Realm, unlike the templateId
            // and dailyReportsPrimaryKey keys further down, which also carry REQUIRED.
            dailyReport.addField("id", String.class, PRIMARY_KEY);
            dailyReport.addField("dailyReportDate", String.class);
            dailyReport.addField("dailyReportStatus", String.class);
            dailyReport.addField("description", String.class);
            dailyReport.addField("templateTitle", String.class);
            dailyReport.addField("templateUrl", String.class);
            dailyReport.addField("createdAt", Date.class);
            dailyReport.addField("updatedAt", Date.class);
            // Java evaluates the helper call first, so whatever it does to dailyReport, such as
            // adding createdBy, happens before updatedBy is added. The class it returns becomes
            // the type of updatedBy.
            dailyReport.addRealmObjectField("updatedBy", androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "CreatedBy", dailyReport, "createdBy", "UpdatedBy"));
            dailyReport.addRealmObjectField("project", androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "Organization", dailyReport, "organization", "DailyReportProject"));
            dailyReport.addRealmListField("items", androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "Group", dailyReport, "groups", "Item"));
            // LorleTia is neither named nor created in this step, so it must already be in the
            // schema when the step runs.
            dailyReport.addRealmListField("attachments", schema.get("LorleTia"));
            // A primitive Integer.TYPE field starts as required. The setNullable call on the next
            // line turns it into a nullable Integer column, so attachmentCount can hold null as
            // well as numbers such as 0 or 3. syncStatus below follows the same two-step pattern.
            dailyReport.addField("attachmentCount", Integer.TYPE);
            dailyReport.setNullable("attachmentCount", true);
            // Links DailyReport to the template data class, whose own fields are added in the next
            // blocks. The link needs only the class to exist, so the order of the blocks does not
            // matter here.
            dailyReport.addRealmObjectField("newDailyReportTemplateData", schema.get("NewDailyReportTemplateData"));
            dailyReport.addField("syncStatus", Integer.TYPE);
            dailyReport.setNullable("syncStatus", true);
            dailyReport.addField("type", String.class);
        }

        RealmObjectSchema dailyReportProject = schema.get("DailyReportProject");
        if (dailyReportProject != null) {
            // The project id is the key, so each project has at most one DailyReportProject row;
            // the id is a nullable String.
            dailyReportProject.addField("projectId", String.class, PRIMARY_KEY);
            dailyReportProject.addField("projectName", String.class);
            dailyReportProject.addField("fieldRole", String.class);
            dailyReportProject.addField("projectShortName", String.class);
        }

        RealmObjectSchema ndrtData = schema.get("NewDailyReportTemplateData");
        if (ndrtData != null) {
            ndrtData.addField("templateID", String.class, PRIMARY_KEY);
            ndrtData.addField("status", String.class);
            ndrtData.addField("description", String.class);
            // boolean.class plus setNullable(true) gives a three-state flag: true, false or null.
            // The isPublished flag on the lines below is built the same way.
            ndrtData.addField("isPdfForm", boolean.class);
            ndrtData.setNullable("isPdfForm", true);
            ndrtData.addField("isPublished", boolean.class);
            ndrtData.setNullable("isPublished", true);
            // The same metadata class is linked from the template data, the create request and
            // DailyReportsTemplate, so all three share one type with createdAt and updatedAt kept
            // as Strings.
            ndrtData.addRealmObjectField("metadata", schema.get("DailyReportsTemplateMetaData"));
            ndrtData.addField("version", String.class);
            ndrtData.addField("templateType", String.class);
        }

        RealmObjectSchema templateMetaData = schema.get("DailyReportsTemplateMetaData");
        if (templateMetaData != null) {
            templateMetaData.addField("createdAt", String.class);
            templateMetaData.addField("updatedAt", String.class);
        }

        RealmObjectSchema column = schema.get("DailyReportColumn");
        if (column != null) {
            column.addField("id", String.class, PRIMARY_KEY);
            column.addField("type", String.class);
            column.addField("description", String.class);
            column.addField("columnNumber", String.class);
            column.addField("code", String.class);
            column.addField("mandatory", boolean.class);
            column.addField("unique", boolean.class);
            column.addField("dataType", String.class);
            // A list of Strings stored as a primitive list, not as links to another class.
            column.addRealmListField("responseOptions", String.class);
            // Both DailyReportColumn and Item link to DailyReportsRange, whose min and max are
            // nullable ints, so either bound can be absent.
            column.addRealmObjectField("range", schema.get("DailyReportsRange"));
            column.addField("unitOfMeasure", String.class);
        }

        RealmObjectSchema range = schema.get("DailyReportsRange");
        if (range != null) {
            range.addField("min", Integer.TYPE);
            range.setNullable("min", true);
            range.addField("max", Integer.TYPE);
            range.setNullable("max", true);
        }

        RealmObjectSchema createQueue = schema.get("DailyReportCreateQueueRequest");
        if (createQueue != null) {
            // The create, submit and update queue classes share the same six fields, keyed by
            // primaryKeyVal. Only the create and update queues also carry attachmentIdList.
            createQueue.addField("primaryKeyVal", String.class, PRIMARY_KEY);
            createQueue.addField("workRequestId", String.class);
            createQueue.addField("tagValue", String.class);
            createQueue.addField("projectIdVal", String.class);
            createQueue.addField("uniqueId", String.class);
            createQueue.addField("dailyReportId", String.class);
            createQueue.addRealmListField("attachmentIdList", String.class);
        }

        RealmObjectSchema createRequest = schema.get("DailyReportCreateRequest");
        if (createRequest != null) {
            createRequest.addField("id", String.class);
            createRequest.addField("title", String.class);
            createRequest.addField("status", String.class);
            createRequest.addField("description", String.class);
            createRequest.addField("type", String.class);
            // Nullable int built the same way as attachmentCount; DailyReportsTemplate repeats
            // this version field.
            createRequest.addField("version", Integer.TYPE);
            createRequest.setNullable("version", true);
            // The helper call runs before organization is added, so its effect on createRequest
            // comes first. The class it returns becomes the type of organization.
            // DailyReportsTemplate repeats this same call.
            createRequest.addRealmObjectField("organization", androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "DailyReportProject", createRequest, "project", "Organization"));
            createRequest.addRealmListField("items", androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "Group", createRequest, "groups", "Item"));
            createRequest.addRealmObjectField("metadata", schema.get("DailyReportsTemplateMetaData"));
            createRequest.addField("isPublished", boolean.class);
            createRequest.setNullable("isPublished", true);
            createRequest.addField("isPdfForm", boolean.class);
            createRequest.setNullable("isPdfForm", true);
            // Links to TemplateForDailyReport, whose key and title are both REQUIRED Strings, so a
            // linked template never has a null id or title.
            createRequest.addRealmObjectField("template", schema.get("TemplateForDailyReport"));
            createRequest.addField("createdAt", String.class);
            // CreatedBy is not among the names passed to the helper at the top, so the class must
            // already be present.
            createRequest.addRealmObjectField("createdBy", schema.get("CreatedBy"));
        }

        RealmObjectSchema tfdr = schema.get("TemplateForDailyReport");
        if (tfdr != null) {
            // PRIMARY_KEY with REQUIRED makes the key a non-null String, so each template row
            // needs a templateId.
            tfdr.addField("templateId", String.class, PRIMARY_KEY, REQUIRED);
            tfdr.addField("templateTitle", String.class, REQUIRED);
        }

        RealmObjectSchema edit = schema.get("DailyReportEdit");
        if (edit != null) {
            edit.addField("id", String.class);
            edit.addField("groupID", String.class);
            edit.addField("stringValue", String.class);
            edit.addField("respondedAt", Date.class);
            // Here the helper receives LorleTia, edit, attachmentData and Group, and its result
            // types groupData. Java runs it before groupData is added.
            edit.addRealmObjectField("groupData", androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "LorleTia", edit, "attachmentData", "Group"));
            edit.addField("status", String.class);
        }

        RealmObjectSchema metadata = schema.get("DailyReportMetadata");
        if (metadata != null) {
            metadata.addField("createdAt", String.class);
            metadata.addField("updatedAt", String.class);
        }

        RealmObjectSchema row = schema.get("DailyReportRow");
        if (row != null) {
            row.addField("id", String.class);
            row.addField("tableId", String.class);
            row.addField("rowIndex", String.class);
            // The row holds a list of DailyReportRowItem links. Each item also stores its own
            // rowId and a nullable cellIndex.
            row.addRealmListField("rowItems", schema.get("DailyReportRowItem"));
            row.addField("eventType", String.class);
        }

        RealmObjectSchema rowItem = schema.get("DailyReportRowItem");
        if (rowItem != null) {
            rowItem.addField("id", String.class, PRIMARY_KEY);
            rowItem.addField("rowId", String.class);
            rowItem.addField("code", String.class);
            rowItem.addField("cellIndex", Integer.TYPE);
            rowItem.setNullable("cellIndex", true);
            rowItem.addField("value", String.class);
        }

        RealmObjectSchema submitQueue = schema.get("DailyReportSubmitQueueRequest");
        if (submitQueue != null) {
            submitQueue.addField("primaryKeyVal", String.class, PRIMARY_KEY);
            submitQueue.addField("workRequestId", String.class);
            submitQueue.addField("tagValue", String.class);
            submitQueue.addField("projectIdVal", String.class);
            submitQueue.addField("uniqueId", String.class);
            submitQueue.addField("dailyReportId", String.class);
        }

        RealmObjectSchema table = schema.get("DailyReportTable");
        if (table != null) {
            table.addField("id", String.class, PRIMARY_KEY);
            table.addField("groupId", String.class);
            table.addField("tableDescription", String.class);
            table.addField("tableNumber", String.class);
            table.addField("tableCode", String.class);
            // Boolean.TYPE is not made nullable here, so mandatory is a required flag. The
            // header's isMandatory below is set nullable.
            table.addField("mandatory", Boolean.TYPE);
            table.addField("sortBy", String.class);
            // The helper's returned class types the rows list, and Java runs the helper before
            // rows is added to table.
            table.addRealmListField("rows", androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "DailyReportTableHeader", table, "headers", "DailyReportRow"));
        }

        RealmObjectSchema tableHeader = schema.get("DailyReportTableHeader");
        if (tableHeader != null) {
            // Headers are keyed by code, not id, so two headers with the same code cannot coexist.
            tableHeader.addField("code", String.class, PRIMARY_KEY);
            tableHeader.addField("id", String.class);
            tableHeader.addField("description", String.class);
            tableHeader.addRealmListField("columns", schema.get("DailyReportColumn"));
            tableHeader.addField("sortBy", String.class);
            tableHeader.addField("isMandatory", Boolean.TYPE);
            tableHeader.setNullable("isMandatory", true);
        }

        RealmObjectSchema updateQueue = schema.get("DailyReportUpdateQueueRequest");
        if (updateQueue != null) {
            updateQueue.addField("primaryKeyVal", String.class, PRIMARY_KEY);
            updateQueue.addField("workRequestId", String.class);
            updateQueue.addField("tagValue", String.class);
            updateQueue.addField("projectIdVal", String.class);
            updateQueue.addField("uniqueId", String.class);
            updateQueue.addField("dailyReportId", String.class);
            updateQueue.addRealmListField("attachmentIdList", String.class);
        }

        RealmObjectSchema dailyReports = schema.get("DailyReports");
        if (dailyReports != null) {
            // A required String key; startDate and endDate are Strings here, while
            // DailyReportsFilters stores its dates as Date.
            dailyReports.addField("dailyReportsPrimaryKey", String.class, PRIMARY_KEY, REQUIRED);
            dailyReports.addField("startDate", String.class);
            dailyReports.addField("endDate", String.class);
            // A field named dailyReports that holds a list of DailyReport links, inside the class
            // of the same plural name.
            dailyReports.addRealmListField("dailyReports", schema.get("DailyReport"));
            dailyReports.addField("dailyReportsProjectId", String.class);
        }

        RealmObjectSchema editedData = schema.get("DailyReportsEditedData");
        if (editedData != null) {
            // Keyed by the report id, so each report has at most one edited-data row holding its
            // list of DailyReportEdit links.
            editedData.addField("dailyReportId", String.class, PRIMARY_KEY, REQUIRED);
            editedData.addRealmListField("editedData", schema.get("DailyReportEdit"));
        }

        RealmObjectSchema filters = schema.get("DailyReportsFilters");
        if (filters != null) {
            filters.addField("projectId", String.class, PRIMARY_KEY);
            filters.addField("startDate", Date.class);
            filters.addField("endDate", Date.class);
            // The three status flags are plain boolean.class with no setNullable call, so they are
            // required and cannot be null.
            filters.addField("not_started", boolean.class);
            filters.addField("inProgress", boolean.class);
            filters.addField("submitted", boolean.class);
        }

        RealmObjectSchema dailyReportsTemplate = schema.get("DailyReportsTemplate");
        if (dailyReportsTemplate != null) {
            // The class created empty at the top of the method gets all its fields here. The key
            // is templateID, the same key name NewDailyReportTemplateData uses.
            dailyReportsTemplate.addField("templateID", String.class, PRIMARY_KEY);
            dailyReportsTemplate.addField("templateTitle", String.class);
            dailyReportsTemplate.addField("status", String.class);
            dailyReportsTemplate.addField("description", String.class);
            dailyReportsTemplate.addField("type", String.class);
            dailyReportsTemplate.addField("version", Integer.TYPE);
            dailyReportsTemplate.setNullable("version", true);
            dailyReportsTemplate.addRealmObjectField("organization", androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "DailyReportProject", dailyReportsTemplate, "project", "Organization"));
            dailyReportsTemplate.addRealmListField("items", androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "Group", dailyReportsTemplate, "groups", "Item"));
            dailyReportsTemplate.addRealmObjectField("metadata", schema.get("DailyReportsTemplateMetaData"));
            dailyReportsTemplate.addField("isPublished", boolean.class);
            dailyReportsTemplate.setNullable("isPublished", true);
            dailyReportsTemplate.addField("isPdfForm", boolean.class);
            dailyReportsTemplate.setNullable("isPdfForm", true);
            // Nullable int built the same way as version; this field is only added to
            // DailyReportsTemplate.
            dailyReportsTemplate.addField("seedTemplateVersion", Integer.TYPE);
            dailyReportsTemplate.setNullable("seedTemplateVersion", true);
        }

        RealmObjectSchema groupSchema = schema.get("Group");
        if(groupSchema != null){
            // Group, Item, Project and Recipient are not named at the top of the method, so these
            // blocks depend on the classes already existing.
            groupSchema.addField("isMandatory", boolean.class);
            groupSchema.setNullable("isMandatory", true);
            groupSchema.addField("idWithTemplate", String.class);
            groupSchema.addField("groupNumber", String.class);
            groupSchema.addField("groupCode", String.class);
            // Completes the chain Group to DailyReportTable to DailyReportRow to
            // DailyReportRowItem.
            groupSchema.addRealmListField("tables", schema.get("DailyReportTable"));
        }

        RealmObjectSchema itemSchema = schema.get("Item");
        if(itemSchema != null){
            // Item gains the same nullable-bounds range link as DailyReportColumn.
            itemSchema.addRealmObjectField("range", schema.get("DailyReportsRange"));
            itemSchema.addField("idWithTemplate", String.class);
            itemSchema.addField("canEdit", boolean.class);
            itemSchema.setNullable("canEdit", true);

            itemSchema.addField("lastModifiedByOrg", String.class);
            itemSchema.addField("lastModifiedBy", String.class);
            // photoSyncStatus is not added in this step, so Item must already have it. setNullable
            // only changes whether an existing field may be null.
            itemSchema.setNullable("photoSyncStatus", true);
        }

        RealmObjectSchema projectSchema = schema.get("Project");
        if(projectSchema != null){
            // A required boolean, since it is never made nullable; projectOwnerOrgId is a nullable
            // String.
            projectSchema.addField("projectOwnerOrgId", String.class);
            projectSchema.addField("viewDailyReports", boolean.class);
        }

        RealmObjectSchema receipientSchema = schema.get("Recipient");
        if(receipientSchema != null){
            // Recipient gains one nullable String.
            receipientSchema.addField("statusId", String.class);
        }

        RealmObjectSchema mailSchema = schema.get("Mail");
        if(mailSchema != null) {
            // Mail gets no field calls in this step; the transform reads each mail's sync status
            // and number with this step's context.
            mailSchema.transform(new CallbackDispatcher(this, 5));
        }


        RealmObjectSchema mailTypeFormField = schema.get("MailTypeFormField");
        if(mailTypeFormField != null) {
            // int.class is the same primitive as Integer.TYPE, and setNullable makes order a
            // nullable Integer. The next two classes get the identical field.
            mailTypeFormField.addField("order", int.class);
            mailTypeFormField.setNullable("order", true);
        }

        RealmObjectSchema createMailDbRequestFormFields = schema.get("CreateMailDbRequestFormFields");
        if(createMailDbRequestFormFields != null) {
            createMailDbRequestFormFields.addField("order", int.class);
            createMailDbRequestFormFields.setNullable("order", true);
        }

        RealmObjectSchema mailRestrictedFormField = schema.get("MailRestrictedFormField");
        if(mailRestrictedFormField != null) {
            mailRestrictedFormField.addField("order", int.class);
            mailRestrictedFormField.setNullable("order", true);
        }

    }
}
