/*
 * Adds support for user-typed custom fields. It creates two user classes holding displayName and
 * id, and gives IssueCustomFieldsItem a userValues list. It converts that class's value field into
 * a values list of strings and gives CustomTypeSpecification a userOptions list. Finally it drops
 * hasMultiSelectCustomFields from FieldMetaData when that field is present.
 */
package app.db.migration;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import app.realm.migration.RealmMigrationHandler;

import java.text.ParseException;

public final class UserFieldsMigration implements MigrationStep {
  @Override
  public final void migrate(io.realm.DynamicRealm realm) throws ParseException {
    RealmSchema schema = realm.getSchema();

    if (schema != null) schema.create("IssueCustomFieldsUserInfo");

    if (schema != null) {
      RealmObjectSchema t = schema.get("IssueCustomFieldsUserInfo");

      if (t != null) {
        t.addField("displayName", String.class);
        t.addField("id", String.class);
      }
    }

    if (schema != null) schema.create("IssueCustomFieldsUserValue");

    if (schema != null) {
      RealmObjectSchema t = schema.get("IssueCustomFieldsUserValue");

      if (t != null) {
        t.addField("displayName", String.class);
        t.addField("id", String.class);
      }
    }

    if (schema != null) {
      RealmObjectSchema t = schema.get("IssueCustomFieldsItem");

      if (t != null) {
        // The list links to the class created above, so both user classes must be created before
        // this step.
        t.addRealmListField("userValues", schema.get("IssueCustomFieldsUserValue"));
        t.addRealmListField("temp_values", String.class);
        // The transform runs while both value and temp_values exist; once removeField drops value
        // its contents can no longer be read, so this order must stay.
        t.transform(new RealmMigrationHandler(17));
        t.removeField("value");
        t.renameField("temp_values", "values");
      }
    }

    if (schema != null) {
      RealmObjectSchema t = schema.get("CustomTypeSpecification");

      if (t != null) {
        t.addRealmListField("userOptions", schema.get("IssueCustomFieldsUserInfo"));
      }
    }

    final boolean fieldMetaDataUpdated = schema.contains("FieldMetaData");

    if (fieldMetaDataUpdated) {
      final RealmObjectSchema tableSchema = schema.get("FieldMetaData");
      final boolean hasMultiSelectCustomFields = tableSchema != null && tableSchema.hasField("hasMultiSelectCustomFields");
      // The field is removed only when both the class and the field exist, so a schema without
      // them is left unchanged here.
      if (hasMultiSelectCustomFields) {
        final RealmObjectSchema t = schema.get("FieldMetaData");
        if (t != null) t.removeField("hasMultiSelectCustomFields");
      }
    }
  }
}
