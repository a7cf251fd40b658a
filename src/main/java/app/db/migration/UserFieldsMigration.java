package app.db.migration;

import io.realm.RealmObjectSchema;
import io.realm.z0_2;

import app.realm.migration.RealmMigrationHandler;

import java.text.ParseException;

public final class UserFieldsMigration implements MigrationStep {
  @Override
  public final void migrate(io.realm.DynamicRealm realm) throws ParseException {
    z0_2 schema = realm.n;

    // Unlike ProjectPermissionsResponse, these tables are created without first checking whether
    // they exist.
    if (schema != null) schema.j("IssueCustomFieldsUserInfo");

    if (schema != null) {
      RealmObjectSchema t = schema.c("IssueCustomFieldsUserInfo");

      if (t != null) {
        t.a("displayName", String.class);
        t.a("id", String.class);
      }
    }

    if (schema != null) schema.j("IssueCustomFieldsUserValue");

    if (schema != null) {
      RealmObjectSchema t = schema.c("IssueCustomFieldsUserValue");

      if (t != null) {
        t.a("displayName", String.class);
        t.a("id", String.class);
      }
    }

    if (schema != null) {
      RealmObjectSchema t = schema.c("IssueCustomFieldsItem");

      if (t != null) {
        t.e("userValues", schema.c("IssueCustomFieldsUserValue"));
        // The handler runs while value and temp_values are both present. The calls naming value,
        // then temp_values and values, come after it.
        t.d(String.class, "temp_values");
        t.u(new RealmMigrationHandler(17));
        t.o("value");
        t.r("temp_values", "values");
      }
    }

    if (schema != null) {
      RealmObjectSchema t = schema.c("CustomTypeSpecification");

      if (t != null) {
        t.e("userOptions", schema.c("IssueCustomFieldsUserInfo"));
      }
    }

    // schema is used here without a null check, so a null schema throws NullPointerException.
    final boolean fieldMetaDataUpdated = schema.b("FieldMetaData");

    if (fieldMetaDataUpdated) {
      final RealmObjectSchema tableSchema = schema.c("FieldMetaData");
      final boolean hasMultiSelectCustomFields = tableSchema != null && tableSchema.l("hasMultiSelectCustomFields");
      // Runs only when FieldMetaData exists and still has hasMultiSelectCustomFields.
      if (hasMultiSelectCustomFields) {
        final RealmObjectSchema t = schema.c("FieldMetaData");
        if (t != null) t.o("hasMultiSelectCustomFields");
      }
    }
  }
}
