package app.db.migration;

import androidx.fragment.app.n_2;

import app.realm.migration.RealmMigrationHandler;

import com.soldebex.pdf.tools.a_2;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.text.ParseException;

/**
 * Schema changes for one version step. Each class block is skipped when its lookup yields null.
 */
public final class IssueSchemaMigration implements MigrationStep {
    @Override
    public final void migrate(DynamicRealm realm) throws ParseException {
        RealmSchema schema = realm.n;

        // The classes named here, and IssueListingSource below, are looked up later in this step.
        // These two calls must stay first.
        a_2.h(schema, "TaskCountIssuesAssignedToSelfDbClass", "TaskCountOverdueIssuesAssignedToSelfDbClass",
                "MailAttachmentFilter", "IssueListings");

        schema.j("IssueListingSource");

        // The two task-count classes get identical field sets; keep them matched. Both come before
        // the TaskCountDbClass block that refers to them.
        RealmObjectSchema schemaDetailSource = schema.c("TaskCountIssuesAssignedToSelfDbClass");
        if (schemaDetailSource != null) {
            schemaDetailSource.a("projectId", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
            schemaDetailSource.a("inDispute", int.class);
            schemaDetailSource.a("open", int.class);
            schemaDetailSource.a("readyToInspect", int.class);
            schemaDetailSource.a("closed", int.class);
            schemaDetailSource.a("workDone", int.class);
            schemaDetailSource.a("total", int.class);
        }

        RealmObjectSchema schemaOverdueDetailSource = schema.c("TaskCountOverdueIssuesAssignedToSelfDbClass");
        if (schemaOverdueDetailSource != null) {
            schemaOverdueDetailSource.a("projectId", String.class, new FieldAttribute[]{FieldAttribute.INDEXED, FieldAttribute.PRIMARY_KEY});
            schemaOverdueDetailSource.a("inDispute", int.class);
            schemaOverdueDetailSource.a("open", int.class);
            schemaOverdueDetailSource.a("readyToInspect", int.class);
            schemaOverdueDetailSource.a("closed", int.class);
            schemaOverdueDetailSource.a("workDone", int.class);
            schemaOverdueDetailSource.a("total", int.class);
        }

        RealmObjectSchema schemaTCDbClass = schema.c("TaskCountDbClass");
        if (schemaTCDbClass != null) {
            schemaTCDbClass.f("overdueIssuesAssignedToSelf",
                    n_2.c(schema, "TaskCountIssuesAssignedToSelfDbClass", schemaTCDbClass, "issuesAssignedToSelf",
                            "TaskCountOverdueIssuesAssignedToSelfDbClass"));
        }

        RealmObjectSchema schemaProject = schema.c("Project");
        if (schemaProject != null) {
            schemaProject.s("viewDalvefen", true);
            schemaProject.s("createDalvefen", true);
        }

        RealmObjectSchema schemaUpgradeByFeatures = schema.c("UpgradeByFeatures");
        if (schemaUpgradeByFeatures != null) {
            schemaUpgradeByFeatures.f("dalvefenConfigData", schema.c("DailyReportsConfigData"));
        }

        RealmObjectSchema schemaReportSections = schema.c("DocumentResponse");
        if (schemaReportSections != null) {
            schemaReportSections.a("syncedToServer", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
            // This call sits after syncedToServer is added and before the remaining three fields.
            // Keep that order.
            schemaReportSections.u(new RealmMigrationHandler(14));
            schemaReportSections.a("apiDocumentId",String.class);
            schemaReportSections.a("uploadError",String.class);
            schemaReportSections.a("filePath",String.class);

        }

        RealmObjectSchema schemaIssue = schema.c("Issue");
        if (schemaIssue != null) {
            schemaIssue.a("generatedIssueId", String.class);
            schemaIssue.e("issueListings",
                    n_2.c(schema, "IssueListingSource", schemaIssue, "issueListingSource", "IssueListings"));
        }

        RealmObjectSchema schemaMailAttachmentFilter = schema.c("MailAttachmentFilter");
        if(schemaMailAttachmentFilter != null) {
            schemaMailAttachmentFilter.a("projectId",String.class,new FieldAttribute[]{FieldAttribute.PRIMARY_KEY});
            schemaMailAttachmentFilter.e("documentFilterValuesResponse",schema.c("DocumentFilterValuesResponse"));
            // sortType must be added before the following call that names it.
            schemaMailAttachmentFilter.a("sortType",int.class);
            schemaMailAttachmentFilter.s("sortType",true);
        }

        RealmObjectSchema schemaIssueListings = schema.c("IssueListings");
        if (schemaIssueListings != null) {
            // IssueListings and IssueListingSource receive the same two fields.
            schemaIssueListings.a("recordId",String.class);
            schemaIssueListings.a("recordType",String.class);
        }

        RealmObjectSchema schemaIssueListingSource = schema.c("IssueListingSource");
        if (schemaIssueListingSource != null) {
            schemaIssueListingSource.a("recordId",String.class);
            schemaIssueListingSource.a("recordType",String.class);
        }
    }
}
