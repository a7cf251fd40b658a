package app.db.migration;

import app.callbacks2.CallbackDispatcher;
import io.realm.RealmObjectSchema;
import io.realm.z0_2;
import io.realm.DynamicRealm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static io.realm.FieldAttribute.PRIMARY_KEY;

/**
 * One fixed step with no version switch. The two filter classes go through j before any lookup
 * uses them.
 */
public final class DocumentFilterMigration implements MigrationStep {

    @Override
    public final void migrate(DynamicRealm realm) throws ParseException {
        z0_2 schema = realm.n;

        if (schema != null) {
            RealmObjectSchema dailyReportsTemplateTable = schema.c("DailyReportsTemplate");
            if (dailyReportsTemplateTable != null) dailyReportsTemplateTable.d(String.class, "permissions");
        }

        schema.j("DocumentFilterResponseList");
        schema.j("DocumentFilterValuesResponse");

        RealmObjectSchema documentFilterResponseList = schema.c("DocumentFilterResponseList");
        if (documentFilterResponseList != null) {
            // projectId is the primary key, so there is at most one filter list per project.
            documentFilterResponseList.addField("projectId", String.class, PRIMARY_KEY);
            // The list call passes the DocumentFilterValuesResponse lookup before that class
            // receives its own fields below.
            documentFilterResponseList.e("documentFilterValuesResponse", schema.c("DocumentFilterValuesResponse"));
            documentFilterResponseList.addField("sortType", int.class);
            documentFilterResponseList.s("sortType", true);
        }

        // SelectValuesResponse is adjusted before the drillDownOptions and filterSelectValues
        // calls below pass its lookup.
        RealmObjectSchema selectValuesResponse = schema.c("SelectValuesResponse");
        if (selectValuesResponse != null) selectValuesResponse.s("id", true);

        RealmObjectSchema documentFilterValuesResponse = schema.c("DocumentFilterValuesResponse");
        if (documentFilterValuesResponse != null) {
            documentFilterValuesResponse.addField("fieldName", String.class);
            documentFilterValuesResponse.addField("identifier", String.class);
            documentFilterValuesResponse.addField("dataType", String.class);
            documentFilterValuesResponse.addField("sortable", boolean.class);
            documentFilterValuesResponse.s("sortable", true);
            documentFilterValuesResponse.addField("searchable", boolean.class);
            documentFilterValuesResponse.s("searchable", true);
            documentFilterValuesResponse.e("drillDownOptions", schema.c("SelectValuesResponse"));
            documentFilterValuesResponse.addField("modifiedFieldName", String.class);
            documentFilterValuesResponse.addField("uiElementType", int.class);
            documentFilterValuesResponse.s("uiElementType", true);
            documentFilterValuesResponse.e("filterSelectValues", schema.c("SelectValuesResponse"));
        }

        // Four-digit year, two-digit month and day, and milliseconds. T and Z are quoted, so both
        // are matched as literal text and no zone offset is read from the input.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

        RealmObjectSchema documentProperties = schema.c("DocumentProperties");
        if (documentProperties != null) {
            // dateObject is added before the u call that receives this format.
            documentProperties.addField("dateObject", Date.class);
            documentProperties.u(new CallbackDispatcher(dateFormat, 4));
        }

        schema.j("DailyReportDailyReportReopenQueueRequest");
        RealmObjectSchema dailyReportDailyReportReopenQueueRequest = schema.c("DailyReportDailyReportReopenQueueRequest");
        if (dailyReportDailyReportReopenQueueRequest != null) {
            // primaryKeyVal is the primary key, so every queued reopen request needs a distinct
            // value.
            dailyReportDailyReportReopenQueueRequest.addField("primaryKeyVal", String.class, PRIMARY_KEY);
            dailyReportDailyReportReopenQueueRequest.addField("workRequestId", String.class);
            dailyReportDailyReportReopenQueueRequest.addField("tagValue", String.class);
            dailyReportDailyReportReopenQueueRequest.addField("projectIdVal", String.class);
            dailyReportDailyReportReopenQueueRequest.addField("uniqueId", String.class);
            dailyReportDailyReportReopenQueueRequest.addField("dailyReportId", String.class);
            dailyReportDailyReportReopenQueueRequest.addField("status", String.class);
        }

        RealmObjectSchema dailyReportEdit = schema.c("DailyReportEdit");
        if (dailyReportEdit != null) {
            dailyReportEdit.addField("isReopened", boolean.class);
            dailyReportEdit.t("isReopened", false);
            dailyReportEdit.addField("timeStamp", long.class);
            dailyReportEdit.addField("groupDataString", String.class);
        }

        RealmObjectSchema dailyReportSubmitQueueRequest = schema.c("DailyReportSubmitQueueRequest");
        if (dailyReportSubmitQueueRequest != null) {
            dailyReportSubmitQueueRequest.addField("status", String.class);
        }

    }

}
