/*
 * Adds task-count storage to the Realm schema. It sets up four per-project count classes, each
 * keyed by an indexed String projectId, with TaskCountDbClass holding object links to the other
 * three. It then adds task fields to Mail, makes ModelResponse.displayName nullable and adds
 * schedule-delay flags to DailyReportsFilters. After the first helper call, every class is fetched
 * by name and changed only when the lookup finds it.
 */
package app.db.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

import static io.realm.FieldAttribute.INDEXED;
import static io.realm.FieldAttribute.PRIMARY_KEY;

public final class TaskCountMigration implements MigrationStep {
    @Override
    public final void migrate(DynamicRealm realm) {
        RealmSchema schema = realm.getSchema();
        com.soldebex.pdf.tools.a_2.h(schema, "TaskCountDbClass", "TaskCountMailDbClass", "TaskCountSupplierDocsDbClass",
                "TaskCountTransmittalDbClass");

        RealmObjectSchema taskCountDbClass = schema.get("TaskCountDbClass");
        if (taskCountDbClass != null) {
            taskCountDbClass.addField("projectId", String.class, INDEXED, PRIMARY_KEY);
            // The helper runs as an argument, before transmittalResponse is added, and is given
            // taskCountDbClass and the name mailResponse; the class it returns becomes the link
            // target of transmittalResponse.
            taskCountDbClass.addRealmObjectField("transmittalResponse",
                    androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "TaskCountMailDbClass", taskCountDbClass, "mailResponse",
                            "TaskCountTransmittalDbClass"));
            // Linking only needs TaskCountSupplierDocsDbClass to exist; its own fields are added
            // further down.
            taskCountDbClass.addRealmObjectField("supplierDocumentsResponse", schema.get("TaskCountSupplierDocsDbClass"));
            // lastUpdatedTime is a non-nullable long.
            taskCountDbClass.addField("lastUpdatedTime", long.class);
        }

        RealmObjectSchema taskCountMailDbClass = schema.get("TaskCountMailDbClass");
        if (taskCountMailDbClass != null) {
            // Each count class uses projectId as an indexed primary key, so there is at most one
            // row of counts per project; the int counters are non-nullable.
            taskCountMailDbClass.addField("projectId", String.class, INDEXED, PRIMARY_KEY);
            taskCountMailDbClass.addField("unreadCc", int.class);
            taskCountMailDbClass.addField("approvalWaiting", int.class);
            taskCountMailDbClass.addField("unreadTo", int.class);
            taskCountMailDbClass.addField("responseOverdue", int.class);
            taskCountMailDbClass.addField("responseOutstanding", int.class);
        }

        RealmObjectSchema taskCountSupplierDocsDbClass = schema.get("TaskCountSupplierDocsDbClass");
        if (taskCountSupplierDocsDbClass != null) {
            taskCountSupplierDocsDbClass.addField("projectId", String.class, INDEXED, PRIMARY_KEY);
            taskCountSupplierDocsDbClass.addField("submissionRequired", int.class);
            taskCountSupplierDocsDbClass.addField("submitted", int.class);
        }

        RealmObjectSchema taskCountTransmittalDbClass = schema.get("TaskCountTransmittalDbClass");
        if (taskCountTransmittalDbClass != null) {
            taskCountTransmittalDbClass.addField("projectId", String.class, INDEXED, PRIMARY_KEY);
            taskCountTransmittalDbClass.addField("responseOverdue", int.class);
            taskCountTransmittalDbClass.addField("responseOutstanding", int.class);
            taskCountTransmittalDbClass.addField("unreadCc", int.class);
            taskCountTransmittalDbClass.addField("waitingReview", int.class);
            taskCountTransmittalDbClass.addField("unreadTo", int.class);
            taskCountTransmittalDbClass.addField("unreadShare", int.class);
        }

        RealmObjectSchema mail = schema.get("Mail");
        if (mail != null) {
            mail.addField("isFromTask", boolean.class);
            mail.addField("moduleType", String.class);
            mail.addField("taskType", String.class);
        }

        RealmObjectSchema modelResponse = schema.get("ModelResponse");
        if (modelResponse != null) {
            // setNullable(true) lets displayName be stored as null.
            modelResponse.setNullable("displayName", true);
        }

        RealmObjectSchema dailyReportsFilters = schema.get("DailyReportsFilters");
        if (dailyReportsFilters != null) {
            // These six flags are non-nullable booleans.
            dailyReportsFilters.addField("selectAllScheduleDelay", boolean.class);
            dailyReportsFilters.addField("weatherScheduleDelay", boolean.class);
            dailyReportsFilters.addField("workforceScheduleDelay", boolean.class);
            dailyReportsFilters.addField("materialScheduleDelay", boolean.class);
            dailyReportsFilters.addField("equipmentScheduleDelay", boolean.class);
            dailyReportsFilters.addField("allOtherScheduleDelays", boolean.class);
        }
    }
}
