/*
 * Adds storage for task counts, issue listings and mail attachment filters, and extends Project,
 * UpgradeByFeatures, DocumentResponse, Issue and TaskCountDbClass. Four class names are first
 * passed to a_2.h, and the blocks below look up those same names. After IssueListingSource is
 * created, each block fetches one class by name and changes it only when that class is present.
 * IssueListingSource gets its own fields in the last block, after the Issue block has passed its
 * name to the helper.
 */
package app.db.migration;

import androidx.fragment.app.LayoutAndSchemaHelper;

import app.realm.migration.RealmMigrationHandler;

import com.soldebex.pdf.tools.a_2;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.text.ParseException;

public final class IssueSchemaMigration implements MigrationStep {
    @Override
    public final void migrate(DynamicRealm realm) throws ParseException {
        RealmSchema schema = realm.getSchema();

        a_2.h(schema, "TaskCountIssuesAssignedToSelfDbClass", "TaskCountOverdueIssuesAssignedToSelfDbClass",
                "MailAttachmentFilter", "IssueListings");

        schema.create("IssueListingSource");

        RealmObjectSchema schemaDetailSource = schema.get("TaskCountIssuesAssignedToSelfDbClass");
        if (schemaDetailSource != null) {
            // projectId is indexed and is the primary key, so each project has at most one row of
            // counts. The overdue class below repeats the same layout.
            schemaDetailSource.addField("projectId", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
            // The six counters are primitive ints and therefore required, so any rows that already
            // exist get 0 in each.
            schemaDetailSource.addField("inDispute", int.class);
            schemaDetailSource.addField("open", int.class);
            schemaDetailSource.addField("readyToInspect", int.class);
            schemaDetailSource.addField("closed", int.class);
            schemaDetailSource.addField("workDone", int.class);
            schemaDetailSource.addField("total", int.class);
        }

        RealmObjectSchema schemaOverdueDetailSource = schema.get("TaskCountOverdueIssuesAssignedToSelfDbClass");
        if (schemaOverdueDetailSource != null) {
            schemaOverdueDetailSource.addField("projectId", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
            schemaOverdueDetailSource.addField("inDispute", int.class);
            schemaOverdueDetailSource.addField("open", int.class);
            schemaOverdueDetailSource.addField("readyToInspect", int.class);
            schemaOverdueDetailSource.addField("closed", int.class);
            schemaOverdueDetailSource.addField("workDone", int.class);
            schemaOverdueDetailSource.addField("total", int.class);
        }

        RealmObjectSchema schemaTCDbClass = schema.get("TaskCountDbClass");
        if (schemaTCDbClass != null) {
            // The helper's result becomes the link target. The helper also receives this
            // TaskCountDbClass schema, and its arguments are evaluated before
            // overdueIssuesAssignedToSelf is added.
            schemaTCDbClass.addRealmObjectField("overdueIssuesAssignedToSelf",
                    LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "TaskCountIssuesAssignedToSelfDbClass", schemaTCDbClass, "issuesAssignedToSelf",
                            "TaskCountOverdueIssuesAssignedToSelfDbClass"));
        }

        RealmObjectSchema schemaProject = schema.get("Project");
        if (schemaProject != null) {
            // Making these two fields nullable keeps the values already stored and allows null
            // from now on.
            schemaProject.setNullable("viewDalvefen", true);
            schemaProject.setNullable("createDalvefen", true);
        }

        RealmObjectSchema schemaUpgradeByFeatures = schema.get("UpgradeByFeatures");
        if (schemaUpgradeByFeatures != null) {
            schemaUpgradeByFeatures.addRealmObjectField("dalvefenConfigData", schema.get("DailyReportsConfigData"));
        }

        RealmObjectSchema schemaReportSections = schema.get("DocumentResponse");
        if (schemaReportSections != null) {
            schemaReportSections.addField("syncedToServer", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            // The transform runs over every DocumentResponse after the required syncedToServer
            // column exists but before apiDocumentId, uploadError and filePath are added. It can
            // therefore see the first column and none of the other three.
            schemaReportSections.transform(new RealmMigrationHandler(14));
            schemaReportSections.addField("apiDocumentId",String.class);
            schemaReportSections.addField("uploadError",String.class);
            schemaReportSections.addField("filePath",String.class);

        }

        RealmObjectSchema schemaIssue = schema.get("Issue");
        if (schemaIssue != null) {
            schemaIssue.addField("generatedIssueId", String.class);
            schemaIssue.addRealmListField("issueListings",
                    LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "IssueListingSource", schemaIssue, "issueListingSource", "IssueListings"));
        }

        RealmObjectSchema schemaMailAttachmentFilter = schema.get("MailAttachmentFilter");
        if(schemaMailAttachmentFilter != null) {
            schemaMailAttachmentFilter.addField("projectId",String.class,new FieldAttribute[]{FieldAttribute.PRIMARY_KEY});
            // The DocumentFilterValuesResponse class is looked up here, not created, in this step.
            schemaMailAttachmentFilter.addRealmListField("documentFilterValuesResponse",schema.get("DocumentFilterValuesResponse"));
            schemaMailAttachmentFilter.addField("sortType",int.class);
            // sortType is added as a primitive int and then made nullable, so it ends up optional.
            // Rows that already exist keep 0, and null becomes allowed.
            schemaMailAttachmentFilter.setNullable("sortType",true);
        }

        RealmObjectSchema schemaIssueListings = schema.get("IssueListings");
        if (schemaIssueListings != null) {
            schemaIssueListings.addField("recordId",String.class);
            schemaIssueListings.addField("recordType",String.class);
        }

        RealmObjectSchema schemaIssueListingSource = schema.get("IssueListingSource");
        if (schemaIssueListingSource != null) {
            // IssueListingSource was created near the start of this step; here it gets the same
            // two fields as IssueListings.
            schemaIssueListingSource.addField("recordId",String.class);
            schemaIssueListingSource.addField("recordType",String.class);
        }
    }
}
