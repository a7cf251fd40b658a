/*
 * Upgrades a Realm database schema in one step. It adds a permissions list to
 * DailyReportsTemplate, creates two linked document-filter classes and makes
 * SelectValuesResponse.id nullable. It then converts DocumentProperties with a date transform,
 * creates a daily report reopen-request class, and adds fields to the daily report edit and submit
 * classes. Every class it changes is fetched by name and skipped when the lookup returns null, so
 * a class missing from the stored schema gets none of its fields.
 */
package app.db.migration;

import app.callbacks2.CallbackDispatcher;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static io.realm.FieldAttribute.PRIMARY_KEY;

public final class DocumentFilterMigration implements MigrationStep {

    @Override
    public final void migrate(DynamicRealm realm) throws ParseException {
        RealmSchema schema = realm.getSchema();

        if (schema != null) {
            RealmObjectSchema dailyReportsTemplateTable = schema.get("DailyReportsTemplate");
            if (dailyReportsTemplateTable != null) dailyReportsTemplateTable.addRealmListField("permissions", String.class);
        }

        // Both classes are created before any fields are added, so that
        // documentFilterValuesResponse can name DocumentFilterValuesResponse as its element class
        // while that class is still empty; its fields are filled in further down.
        schema.create("DocumentFilterResponseList");
        schema.create("DocumentFilterValuesResponse");

        RealmObjectSchema documentFilterResponseList = schema.get("DocumentFilterResponseList");
        if (documentFilterResponseList != null) {
            documentFilterResponseList.addField("projectId", String.class, PRIMARY_KEY);
            documentFilterResponseList.addRealmListField("documentFilterValuesResponse", schema.get("DocumentFilterValuesResponse"));
            documentFilterResponseList.addField("sortType", int.class);
            // A field added with int.class is non-nullable; setNullable turns sortType into a
            // nullable integer. The same two-step pattern makes sortable, searchable and
            // uiElementType nullable below.
            documentFilterResponseList.setNullable("sortType", true);
        }

        RealmObjectSchema selectValuesResponse = schema.get("SelectValuesResponse");
        // id is made nullable before SelectValuesResponse becomes the element class of
        // drillDownOptions and filterSelectValues.
        if (selectValuesResponse != null) selectValuesResponse.setNullable("id", true);

        RealmObjectSchema documentFilterValuesResponse = schema.get("DocumentFilterValuesResponse");
        if (documentFilterValuesResponse != null) {
            documentFilterValuesResponse.addField("fieldName", String.class);
            documentFilterValuesResponse.addField("identifier", String.class);
            documentFilterValuesResponse.addField("dataType", String.class);
            documentFilterValuesResponse.addField("sortable", boolean.class);
            documentFilterValuesResponse.setNullable("sortable", true);
            documentFilterValuesResponse.addField("searchable", boolean.class);
            documentFilterValuesResponse.setNullable("searchable", true);
            documentFilterValuesResponse.addRealmListField("drillDownOptions", schema.get("SelectValuesResponse"));
            documentFilterValuesResponse.addField("modifiedFieldName", String.class);
            documentFilterValuesResponse.addField("uiElementType", int.class);
            documentFilterValuesResponse.setNullable("uiElementType", true);
            documentFilterValuesResponse.addRealmListField("filterSelectValues", schema.get("SelectValuesResponse"));
        }

        // The quoted 'T' and 'Z' are literal characters, so text must contain them exactly, and no
        // zone offset is read from it.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

        RealmObjectSchema documentProperties = schema.get("DocumentProperties");
        if (documentProperties != null) {
            // dateObject is added before transform runs, so the column already exists on each
            // DocumentProperties object that transform hands to the CallbackDispatcher, which is
            // built with this formatter and the value 4.
            documentProperties.addField("dateObject", Date.class);
            documentProperties.transform(new CallbackDispatcher(dateFormat, 4));
        }

        schema.create("DailyReportDailyReportReopenQueueRequest");
        RealmObjectSchema dailyReportDailyReportReopenQueueRequest = schema.get("DailyReportDailyReportReopenQueueRequest");
        if (dailyReportDailyReportReopenQueueRequest != null) {
            // primaryKeyVal is the String primary key, so each stored reopen request needs a
            // distinct value.
            dailyReportDailyReportReopenQueueRequest.addField("primaryKeyVal", String.class, PRIMARY_KEY);
            dailyReportDailyReportReopenQueueRequest.addField("workRequestId", String.class);
            dailyReportDailyReportReopenQueueRequest.addField("tagValue", String.class);
            dailyReportDailyReportReopenQueueRequest.addField("projectIdVal", String.class);
            dailyReportDailyReportReopenQueueRequest.addField("uniqueId", String.class);
            dailyReportDailyReportReopenQueueRequest.addField("dailyReportId", String.class);
            dailyReportDailyReportReopenQueueRequest.addField("status", String.class);
        }

        RealmObjectSchema dailyReportEdit = schema.get("DailyReportEdit");
        if (dailyReportEdit != null) {
            dailyReportEdit.addField("isReopened", boolean.class);
            // setRequired(false) on a boolean field makes isReopened nullable, the same effect as
            // setNullable(true) used elsewhere in this step.
            dailyReportEdit.setRequired("isReopened", false);
            dailyReportEdit.addField("timeStamp", long.class);
            dailyReportEdit.addField("groupDataString", String.class);
        }

        RealmObjectSchema dailyReportSubmitQueueRequest = schema.get("DailyReportSubmitQueueRequest");
        if (dailyReportSubmitQueueRequest != null) {
            dailyReportSubmitQueueRequest.addField("status", String.class);
        }

    }

}
