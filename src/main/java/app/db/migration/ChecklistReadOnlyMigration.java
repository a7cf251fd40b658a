/*
 * Adds a store for recent issue descriptions and a model-placement class, and rebuilds the
 * isChecklistReadOnly flag on Checklist and ChecklistDetail as a nullable boolean.
 * RecentIssueDescriptions is created only if missing, while ModelPlacementResponse is created
 * without a check. Each flag rebuild adds a nullable temporary field, runs a per-object transform,
 * drops the old field and renames the temporary one into its place. ModelResponse then gains a
 * link to ModelPlacementResponse, whose own fields are added last.
 */
package app.db.migration;

import static io.realm.FieldAttribute.PRIMARY_KEY;
import static io.realm.FieldAttribute.REQUIRED;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import app.dispatch.CallbackHandler;
import app.dispatch.RealmMigrationHelper;

import java.text.ParseException;

public final class ChecklistReadOnlyMigration implements MigrationStep {

  @Override
  public void migrate(final DynamicRealm realm) throws ParseException {
    final RealmSchema dynRealm = realm.getSchema();

    // Storing the recent descriptions of the issue
    if (!dynRealm.contains("RecentIssueDescriptions")) {
      dynRealm.create("RecentIssueDescriptions");
    }

    // Creating this class before any lookups lets the ModelResponse link below find it, even
    // though its fields are added afterwards.
    dynRealm.create("ModelPlacementResponse");

    final RealmObjectSchema recentDescriptionsSchema = dynRealm.get("RecentIssueDescriptions");
    if (recentDescriptionsSchema != null) {
      // Each RecentIssueDescriptions object is keyed by userId and holds a list of plain strings.
      recentDescriptionsSchema
          .addField("userId", String.class, PRIMARY_KEY)
          .addRealmListField("recentDescriptions", String.class);
    }
    // Recreate isChecklistReadOnly through a temp field.
    final RealmObjectSchema checklistSchema = dynRealm.get("Checklist");
    if (checklistSchema != null) {
      // The temporary field is made nullable before transform runs, so the function can store null
      // as well as true or false. The renamed field keeps that nullability.
      checklistSchema.addField("temp_isChecklistReadOnly", boolean.class)
          .setNullable("temp_isChecklistReadOnly", true)
          .transform(new RealmMigrationHelper(9));
      checklistSchema.removeField("isChecklistReadOnly");
      checklistSchema.renameField("temp_isChecklistReadOnly", "isChecklistReadOnly");
    }

    final RealmObjectSchema checklistDetailsSchema = dynRealm.get("ChecklistDetail");
    if (checklistDetailsSchema != null) {
      checklistDetailsSchema.addField("temp_isChecklistReadOnly", boolean.class)
          .setNullable("temp_isChecklistReadOnly", true)
          .transform(new CallbackHandler(10));
      // The removal waits until the transform has visited each ChecklistDetail while both fields
      // exist. The rename must follow the removal, or it would clash with the old name.
      checklistDetailsSchema.removeField("isChecklistReadOnly");
      checklistDetailsSchema.renameField("temp_isChecklistReadOnly", "isChecklistReadOnly");
    }

    // Link ModelPlacementResponse to ModelResponse.
    final RealmObjectSchema modelResponseSchema = dynRealm.get("ModelResponse");
    if (modelResponseSchema != null) {
      modelResponseSchema.addRealmObjectField("modelPlacementResponse", dynRealm.get("ModelPlacementResponse"));
    }

    final RealmObjectSchema modelPlacementResponseSchema = dynRealm.get("ModelPlacementResponse");
    if (modelPlacementResponseSchema != null) {
      // All seven placement values are stored as required strings, including the translation and
      // rotation values.
      modelPlacementResponseSchema.addField("lengthUnit", String.class, REQUIRED)
          .addField("translationX", String.class, REQUIRED)
          .addField("translationY", String.class, REQUIRED)
          .addField("translationZ", String.class, REQUIRED)
          .addField("rotation", String.class, REQUIRED)
          .addField("rotationPointX", String.class, REQUIRED)
          .addField("rotationPointY", String.class, REQUIRED);
    }
  }
}
