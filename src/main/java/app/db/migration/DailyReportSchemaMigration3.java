package app.db.migration;

import android.content.Context;

import io.realm.RealmObjectSchema;
import io.realm.z0_2;
import io.realm.DynamicRealm;

import java.text.ParseException;
import java.util.Date;

import static io.realm.FieldAttribute.PRIMARY_KEY;
import static io.realm.FieldAttribute.REQUIRED;

/**
 * One migration step for the daily-report schema. The Context is set only in the constructor and
 * never reassigned.
 */
public final class DailyReportSchemaMigration3 implements MigrationStep {

    public final Context context;

    public DailyReportSchemaMigration3(Context context) {
        this.context = context;
    }

    @Override
    public void migrate(DynamicRealm realm) throws ParseException {
        z0_2 schema = realm.n;

        // Every type name passed here is looked up again below. Each block below runs only when
        // its lookup is non-null and is skipped otherwise, so a missing type leaves its fields
        // untouched.
        com.soldebex.pdf.tools.a_2.h(schema, "DailyReport", "DailyReportProject", "NewDailyReportTemplateData", "DailyReportsTemplateMetaData");
        com.soldebex.pdf.tools.a_2.h(schema, "DailyReportColumn", "DailyReportsRange", "DailyReportCreateQueueRequest", "DailyReportCreateRequest");
        com.soldebex.pdf.tools.a_2.h(schema, "TemplateForDailyReport", "DailyReportEdit", "DailyReportMetadata", "DailyReportRow");
        com.soldebex.pdf.tools.a_2.h(schema, "DailyReportRowItem", "DailyReportSubmitQueueRequest", "DailyReportTable", "DailyReportTableHeader");
        com.soldebex.pdf.tools.a_2.h(schema, "DailyReportUpdateQueueRequest", "DailyReports", "DailyReportsEditedData", "DailyReportsFilters");
        // DailyReportsTemplate is handled on its own, not in the groups of four above, and it is
        // looked up last among the daily-report types.
        schema.j("DailyReportsTemplate");

        RealmObjectSchema dailyReport = schema.c("DailyReport");
        if (dailyReport != null) {
            // The id is a primary key without REQUIRED, so it stays nullable. Realm then lets at
            // most one DailyReport hold a null id.
            dailyReport.a("id", String.class, PRIMARY_KEY);
            dailyReport.a("dailyReportDate", String.class);
            dailyReport.a("dailyReportStatus", String.class);
            dailyReport.a("description", String.class);
            dailyReport.a("templateTitle", String.class);
            dailyReport.a("templateUrl", String.class);
            // createdAt and updatedAt are Date on DailyReport, but String on
            // DailyReportsTemplateMetaData, DailyReportMetadata and DailyReportCreateRequest.
            dailyReport.a("createdAt", Date.class);
            dailyReport.a("updatedAt", Date.class);
            dailyReport.f("updatedBy", androidx.fragment.app.n_2.c(schema, "CreatedBy", dailyReport, "createdBy", "UpdatedBy"));
            dailyReport.f("project", androidx.fragment.app.n_2.c(schema, "Organization", dailyReport, "organization", "DailyReportProject"));
            dailyReport.e("items", androidx.emoji2.text.h_2.d(schema, "Group", dailyReport, "groups", "Item"));
            dailyReport.e("attachments", schema.c("LorleTia"));
            dailyReport.a("attachmentCount", Integer.TYPE);
            dailyReport.s("attachmentCount", true);
            dailyReport.f("newDailyReportTemplateData", schema.c("NewDailyReportTemplateData"));
            dailyReport.a("syncStatus", Integer.TYPE);
            dailyReport.s("syncStatus", true);
            dailyReport.a("type", String.class);
        }

        RealmObjectSchema dailyReportProject = schema.c("DailyReportProject");
        if (dailyReportProject != null) {
            dailyReportProject.a("projectId", String.class, PRIMARY_KEY);
            dailyReportProject.a("projectName", String.class);
            dailyReportProject.a("fieldRole", String.class);
            dailyReportProject.a("projectShortName", String.class);
        }

        RealmObjectSchema ndrtData = schema.c("NewDailyReportTemplateData");
        if (ndrtData != null) {
            ndrtData.a("templateID", String.class, PRIMARY_KEY);
            ndrtData.a("status", String.class);
            ndrtData.a("description", String.class);
            ndrtData.a("isPdfForm", boolean.class);
            ndrtData.s("isPdfForm", true);
            ndrtData.a("isPublished", boolean.class);
            ndrtData.s("isPublished", true);
            ndrtData.f("metadata", schema.c("DailyReportsTemplateMetaData"));
            ndrtData.a("version", String.class);
            ndrtData.a("templateType", String.class);
        }

        // No primary key here. The same applies to DailyReportsRange, DailyReportCreateRequest,
        // DailyReportEdit, DailyReportMetadata and DailyReportRow, so duplicates of these objects
        // are allowed.
        RealmObjectSchema templateMetaData = schema.c("DailyReportsTemplateMetaData");
        if (templateMetaData != null) {
            templateMetaData.a("createdAt", String.class);
            templateMetaData.a("updatedAt", String.class);
        }

        RealmObjectSchema column = schema.c("DailyReportColumn");
        if (column != null) {
            column.a("id", String.class, PRIMARY_KEY);
            column.a("type", String.class);
            column.a("description", String.class);
            column.a("columnNumber", String.class);
            column.a("code", String.class);
            column.a("mandatory", boolean.class);
            column.a("unique", boolean.class);
            column.a("dataType", String.class);
            column.d(String.class, "responseOptions");
            column.f("range", schema.c("DailyReportsRange"));
            column.a("unitOfMeasure", String.class);
        }

        RealmObjectSchema range = schema.c("DailyReportsRange");
        if (range != null) {
            range.a("min", Integer.TYPE);
            range.s("min", true);
            range.a("max", Integer.TYPE);
            range.s("max", true);
        }

        // The queue request types are keyed on primaryKeyVal, not on dailyReportId, so several
        // queued requests may point at the same report. The create, submit and update queues share
        // these six fields, and only submit has no attachmentIdList. Keep the shared fields in
        // step when one of them changes.
        RealmObjectSchema createQueue = schema.c("DailyReportCreateQueueRequest");
        if (createQueue != null) {
            createQueue.a("primaryKeyVal", String.class, PRIMARY_KEY);
            createQueue.a("workRequestId", String.class);
            createQueue.a("tagValue", String.class);
            createQueue.a("projectIdVal", String.class);
            createQueue.a("uniqueId", String.class);
            createQueue.a("dailyReportId", String.class);
            createQueue.d(String.class, "attachmentIdList");
        }

        RealmObjectSchema createRequest = schema.c("DailyReportCreateRequest");
        if (createRequest != null) {
            createRequest.a("id", String.class);
            createRequest.a("title", String.class);
            createRequest.a("status", String.class);
            createRequest.a("description", String.class);
            createRequest.a("type", String.class);
            createRequest.a("version", Integer.TYPE);
            createRequest.s("version", true);
            createRequest.f("organization", androidx.fragment.app.n_2.c(schema, "DailyReportProject", createRequest, "project", "Organization"));
            createRequest.e("items", androidx.emoji2.text.h_2.d(schema, "Group", createRequest, "groups", "Item"));
            createRequest.f("metadata", schema.c("DailyReportsTemplateMetaData"));
            createRequest.a("isPublished", boolean.class);
            createRequest.s("isPublished", true);
            createRequest.a("isPdfForm", boolean.class);
            createRequest.s("isPdfForm", true);
            createRequest.f("template", schema.c("TemplateForDailyReport"));
            createRequest.a("createdAt", String.class);
            createRequest.f("createdBy", schema.c("CreatedBy"));
        }

        RealmObjectSchema tfdr = schema.c("TemplateForDailyReport");
        if (tfdr != null) {
            // Both fields are REQUIRED, so null is rejected. This type spells the key templateId,
            // while NewDailyReportTemplateData and DailyReportsTemplate use templateID, and Realm
            // field names are case-sensitive.
            tfdr.a("templateId", String.class, PRIMARY_KEY, REQUIRED);
            tfdr.a("templateTitle", String.class, REQUIRED);
        }

        RealmObjectSchema edit = schema.c("DailyReportEdit");
        if (edit != null) {
            edit.a("id", String.class);
            edit.a("groupID", String.class);
            edit.a("stringValue", String.class);
            edit.a("respondedAt", Date.class);
            edit.f("groupData", androidx.fragment.app.n_2.c(schema, "LorleTia", edit, "attachmentData", "Group"));
            edit.a("status", String.class);
        }

        RealmObjectSchema metadata = schema.c("DailyReportMetadata");
        if (metadata != null) {
            metadata.a("createdAt", String.class);
            metadata.a("updatedAt", String.class);
        }

        // Rows have no primary key, while their row items are keyed on id. Two rows may therefore
        // share an id, but their items may not.
        RealmObjectSchema row = schema.c("DailyReportRow");
        if (row != null) {
            row.a("id", String.class);
            row.a("tableId", String.class);
            row.a("rowIndex", String.class);
            row.e("rowItems", schema.c("DailyReportRowItem"));
            row.a("eventType", String.class);
        }

        RealmObjectSchema rowItem = schema.c("DailyReportRowItem");
        if (rowItem != null) {
            rowItem.a("id", String.class, PRIMARY_KEY);
            rowItem.a("rowId", String.class);
            rowItem.a("code", String.class);
            rowItem.a("cellIndex", Integer.TYPE);
            rowItem.s("cellIndex", true);
            rowItem.a("value", String.class);
        }

        RealmObjectSchema submitQueue = schema.c("DailyReportSubmitQueueRequest");
        if (submitQueue != null) {
            submitQueue.a("primaryKeyVal", String.class, PRIMARY_KEY);
            submitQueue.a("workRequestId", String.class);
            submitQueue.a("tagValue", String.class);
            submitQueue.a("projectIdVal", String.class);
            submitQueue.a("uniqueId", String.class);
            submitQueue.a("dailyReportId", String.class);
        }

        RealmObjectSchema table = schema.c("DailyReportTable");
        if (table != null) {
            table.a("id", String.class, PRIMARY_KEY);
            table.a("groupId", String.class);
            table.a("tableDescription", String.class);
            table.a("tableNumber", String.class);
            table.a("tableCode", String.class);
            table.a("mandatory", Boolean.TYPE);
            table.a("sortBy", String.class);
            table.e("rows", androidx.fragment.app.n_2.c(schema, "DailyReportTableHeader", table, "headers", "DailyReportRow"));
        }

        RealmObjectSchema tableHeader = schema.c("DailyReportTableHeader");
        if (tableHeader != null) {
            // Headers are keyed on code, not on id, so two headers with the same code collide even
            // when their ids differ.
            tableHeader.a("code", String.class, PRIMARY_KEY);
            tableHeader.a("id", String.class);
            tableHeader.a("description", String.class);
            tableHeader.e("columns", schema.c("DailyReportColumn"));
            tableHeader.a("sortBy", String.class);
            tableHeader.a("isMandatory", Boolean.TYPE);
            tableHeader.s("isMandatory", true);
        }

        RealmObjectSchema updateQueue = schema.c("DailyReportUpdateQueueRequest");
        if (updateQueue != null) {
            updateQueue.a("primaryKeyVal", String.class, PRIMARY_KEY);
            updateQueue.a("workRequestId", String.class);
            updateQueue.a("tagValue", String.class);
            updateQueue.a("projectIdVal", String.class);
            updateQueue.a("uniqueId", String.class);
            updateQueue.a("dailyReportId", String.class);
            updateQueue.d(String.class, "attachmentIdList");
        }

        RealmObjectSchema dailyReports = schema.c("DailyReports");
        if (dailyReports != null) {
            // The key is REQUIRED, so a DailyReports object cannot be stored with a null key.
            dailyReports.a("dailyReportsPrimaryKey", String.class, PRIMARY_KEY, REQUIRED);
            dailyReports.a("startDate", String.class);
            dailyReports.a("endDate", String.class);
            dailyReports.e("dailyReports", schema.c("DailyReport"));
            dailyReports.a("dailyReportsProjectId", String.class);
        }

        RealmObjectSchema editedData = schema.c("DailyReportsEditedData");
        if (editedData != null) {
            // A required primary key on dailyReportId allows at most one edited-data object per
            // report, and a null report id cannot be stored.
            editedData.a("dailyReportId", String.class, PRIMARY_KEY, REQUIRED);
            editedData.e("editedData", schema.c("DailyReportEdit"));
        }

        RealmObjectSchema filters = schema.c("DailyReportsFilters");
        if (filters != null) {
            // One filter set per projectId. The dates here are Date, while DailyReports below
            // stores its startDate and endDate as String, so values are not interchangeable
            // between the two types.
            filters.a("projectId", String.class, PRIMARY_KEY);
            filters.a("startDate", Date.class);
            filters.a("endDate", Date.class);
            filters.a("not_started", boolean.class);
            filters.a("inProgress", boolean.class);
            filters.a("submitted", boolean.class);
        }

        // Carries the same field set as DailyReportCreateRequest, minus template, createdAt and
        // createdBy, plus seedTemplateVersion.
        RealmObjectSchema dailyReportsTemplate = schema.c("DailyReportsTemplate");
        if (dailyReportsTemplate != null) {
            dailyReportsTemplate.a("templateID", String.class, PRIMARY_KEY);
            dailyReportsTemplate.a("templateTitle", String.class);
            dailyReportsTemplate.a("status", String.class);
            dailyReportsTemplate.a("description", String.class);
            dailyReportsTemplate.a("type", String.class);
            dailyReportsTemplate.a("version", Integer.TYPE);
            dailyReportsTemplate.s("version", true);
            dailyReportsTemplate.f("organization", androidx.fragment.app.n_2.c(schema, "DailyReportProject", dailyReportsTemplate, "project", "Organization"));
            dailyReportsTemplate.e("items", androidx.emoji2.text.h_2.d(schema, "Group", dailyReportsTemplate, "groups", "Item"));
            dailyReportsTemplate.f("metadata", schema.c("DailyReportsTemplateMetaData"));
            dailyReportsTemplate.a("isPublished", boolean.class);
            dailyReportsTemplate.s("isPublished", true);
            dailyReportsTemplate.a("isPdfForm", boolean.class);
            dailyReportsTemplate.s("isPdfForm", true);
            dailyReportsTemplate.a("seedTemplateVersion", Integer.TYPE);
            dailyReportsTemplate.s("seedTemplateVersion", true);
        }

        RealmObjectSchema groupSchema = schema.c("Group");
        if(groupSchema != null){
            groupSchema.a("isMandatory", boolean.class);
            groupSchema.s("isMandatory", true);
            groupSchema.a("idWithTemplate", String.class);
            groupSchema.a("groupNumber", String.class);
            groupSchema.a("groupCode", String.class);
            groupSchema.e("tables", schema.c("DailyReportTable"));
        }

        RealmObjectSchema itemSchema = schema.c("Item");
        if(itemSchema != null){
            itemSchema.f("range", schema.c("DailyReportsRange"));
            itemSchema.a("idWithTemplate", String.class);
            itemSchema.a("canEdit", boolean.class);
            itemSchema.s("canEdit", true);

            itemSchema.a("lastModifiedByOrg", String.class);
            itemSchema.a("lastModifiedBy", String.class);
            itemSchema.s("photoSyncStatus", true);
        }

        // Project, Recipient and the Mail types are not in the grouped calls at the top. They are
        // only looked up and extended here.
        RealmObjectSchema projectSchema = schema.c("Project");
        if(projectSchema != null){
            projectSchema.a("projectOwnerOrgId", String.class);
            projectSchema.a("viewDailyReports", boolean.class);
        }

        RealmObjectSchema receipientSchema = schema.c("Recipient");
        if(receipientSchema != null){
            receipientSchema.a("statusId", String.class);
        }

        RealmObjectSchema mailSchema = schema.c("Mail");
        if(mailSchema != null) {
            // Mail gets no field calls in this step. The only thing done with it is handing pb.d,
            // built from this instance and 5, to u.
            mailSchema.u(new pb.d(this, 5));
        }


        RealmObjectSchema mailTypeFormField = schema.c("MailTypeFormField");
        if(mailTypeFormField != null) {
            // MailTypeFormField, CreateMailDbRequestFormFields and MailRestrictedFormField each
            // get the same order field with the same s call. Keep the three alike.
            mailTypeFormField.a("order", int.class);
            mailTypeFormField.s("order", true);
        }

        RealmObjectSchema createMailDbRequestFormFields = schema.c("CreateMailDbRequestFormFields");
        if(createMailDbRequestFormFields != null) {
            createMailDbRequestFormFields.a("order", int.class);
            createMailDbRequestFormFields.s("order", true);
        }

        RealmObjectSchema mailRestrictedFormField = schema.c("MailRestrictedFormField");
        if(mailRestrictedFormField != null) {
            mailRestrictedFormField.a("order", int.class);
            mailRestrictedFormField.s("order", true);
        }

    }
}
