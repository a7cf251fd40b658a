/*
 * Adds unitQuantity and unitName to CustomTypeSpecification only when each is absent, and leaves
 * both nullable. It drops FieldMetaData's hasDateNumYesNoCustomFields column when present and adds
 * one column each to six other classes. Two of those additions are booleans followed by a
 * transform pass over that class's rows. Each step fetches its class again with schema.get and is
 * skipped when the schema or the class is null, so one missing class does not stop the steps after
 * it.
 */
package app.db.migration;

import app.realm.migration.RealmMigrationHandler;
import app.dispatch.CallbackHandler;
import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.text.ParseException;

public final class CustomUnitFieldMigration implements MigrationStep {
    @Override
    public final void migrate(DynamicRealm realm) throws ParseException {
        boolean hasUnitQuantity;
        boolean unitQuantityNullable;
        boolean hasUnitName;
        boolean unitNameNullable;
        boolean hasDateNumFlag;
        RealmObjectSchema objectSchema;
        RealmSchema schema = realm.getSchema();
        // hasField decides whether unitQuantity still has to be created. A class that is absent
        // counts the same as one already holding the field, and both skip the block below.
        if (schema != null && (objectSchema = schema.get("CustomTypeSpecification")) != null && objectSchema.hasField("unitQuantity")) {
            hasUnitQuantity = true;
        } else {
            hasUnitQuantity = false;
        }
        // Realm's addField throws when the column already exists, so this block runs only on a
        // schema that lacks unitQuantity.
        if (!hasUnitQuantity) {
            if (schema != null && (objectSchema = schema.get("CustomTypeSpecification")) != null) {
                objectSchema.addField("unitQuantity", String.class);
            }
            // A String column added by addField is normally nullable. The isNullable check means
            // setNullable(true) runs only when the column reports otherwise, so unitQuantity ends
            // up nullable either way.
            if (schema != null && (objectSchema = schema.get("CustomTypeSpecification")) != null && objectSchema.isNullable("unitQuantity")) {
                unitQuantityNullable = true;
            } else {
                unitQuantityNullable = false;
            }
            if (!unitQuantityNullable && schema != null && (objectSchema = schema.get("CustomTypeSpecification")) != null) {
                objectSchema.setNullable("unitQuantity", true);
            }
        }
        if (schema != null && (objectSchema = schema.get("CustomTypeSpecification")) != null && objectSchema.hasField("unitName")) {
            hasUnitName = true;
        } else {
            hasUnitName = false;
        }
        // unitName goes through the same add-if-missing and make-nullable sequence as
        // unitQuantity.
        if (!hasUnitName) {
            if (schema != null && (objectSchema = schema.get("CustomTypeSpecification")) != null) {
                objectSchema.addField("unitName", String.class);
            }
            if (schema != null && (objectSchema = schema.get("CustomTypeSpecification")) != null && objectSchema.isNullable("unitName")) {
                unitNameNullable = true;
            } else {
                unitNameNullable = false;
            }
            if (!unitNameNullable && schema != null && (objectSchema = schema.get("CustomTypeSpecification")) != null) {
                objectSchema.setNullable("unitName", true);
            }
        }
        if (schema != null && (objectSchema = schema.get("FieldMetaData")) != null && objectSchema.hasField("hasDateNumYesNoCustomFields")) {
            hasDateNumFlag = true;
        } else {
            hasDateNumFlag = false;
        }
        // The flag column is only dropped when it exists
        if (hasDateNumFlag && schema != null && (objectSchema = schema.get("FieldMetaData")) != null) {
            objectSchema.removeField("hasDateNumYesNoCustomFields");
        }
        if (schema != null && (objectSchema = schema.get("InspectionDocAttachmentMetadata")) != null) {
            objectSchema.addField("fileName", String.class);
        }
        if (schema != null && (objectSchema = schema.get("DocumentMetaDataResponse")) != null) {
            // Boolean.TYPE adds a required boolean column. transform then runs
            // RealmMigrationHandler(18) on every DocumentMetaDataResponse row, after that column
            // exists.
            objectSchema.addField("autoNumberingEnabled", Boolean.TYPE);
            objectSchema.transform(new RealmMigrationHandler(18));
        }
        if (schema != null && (objectSchema = schema.get("selectCreateValuesResponse")) != null) {
            // The class is looked up as selectCreateValuesResponse, with a lowercase first letter.
            // CallbackHandler(17) is then run over each of its rows once autoNumberScheme exists.
            objectSchema.addField("autoNumberScheme", Boolean.TYPE);
            objectSchema.transform(new CallbackHandler(17));
        }
        // The Group and DailyReportsTemplate additions have no hasField check, so they expect
        // these columns to be absent.
        if (schema != null && (objectSchema = schema.get("Group")) != null) {
            objectSchema.addField("reportOwner", String.class);
        }
        if (schema != null && (objectSchema = schema.get("DailyReportsTemplate")) != null) {
            objectSchema.addField("dailyReportHasCustomColumns", Boolean.TYPE);
        }
    }
}
