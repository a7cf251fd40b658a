/*
 * Reshapes the app configuration schema within the one DynamicRealm passed to migrate. The four
 * new classes are created and AppConfig is removed before any fields are added, so each later
 * dynRealm.get for a new class finds it, and links between them point at schemas that already
 * exist. It then adds a boolean to ItpFilter and runs a per-object transform over IssueRequest.
 * Every step is wrapped in a null check on the schema, and every field block in a null check on
 * the class looked up, so a class that is missing is skipped instead of failing.
 */
package app.db.migration;

import static io.realm.FieldAttribute.PRIMARY_KEY;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import androidx.fragment.app.LayoutAndSchemaHelper;

import app.realm.migration.RealmMigrationHandler;

import java.text.ParseException;
import java.util.Date;

public final class AppConfigMigration implements MigrationStep {

  @Override
  public void migrate(DynamicRealm realm) throws ParseException {
    final RealmSchema dynRealm = realm.getSchema();

    if(dynRealm!=null) {
      dynRealm.create("AppConfigResponse");
    }
    if(dynRealm!=null) {
      dynRealm.create("AppUpgrade");
    }
    if(dynRealm!=null) {
      dynRealm.create("AppUpgradeByModule");
    }
    if(dynRealm!=null) {
      dynRealm.create("AppConfigSoftAlertInfo");
    }
    if(dynRealm!=null) {
      // AppConfig is dropped together with all its stored objects, and nothing in this step copies
      // that data into AppConfigResponse.
      dynRealm.remove("AppConfig");
    }
    if(dynRealm!=null) {
      final RealmObjectSchema appConfigSchema = dynRealm.get("AppConfigResponse");

      if (appConfigSchema != null) {
        // projectId becomes the primary key, so each AppConfigResponse must have a distinct
        // projectId. The element class of the appUpgradeByModule list is whatever schema the
        // helper call returns, not a direct dynRealm.get.
        appConfigSchema.addField("projectId", String.class, PRIMARY_KEY)
            .addRealmListField("appUpgradeByModule",
                LayoutAndSchemaHelper.addObjectFieldThenGet(dynRealm, "AppUpgrade", appConfigSchema, "appUpgrade", "AppUpgradeByModule"))
            .addField("version", String.class)
            .addField("buildVersion", String.class);
      }
    }
    if(dynRealm!=null) {
      final RealmObjectSchema appUpgradeSchema = dynRealm.get("AppUpgrade");

      if (appUpgradeSchema != null) {
        appUpgradeSchema.addField("projectId", String.class, PRIMARY_KEY)
            .addField("show", boolean.class)
            .addField("type", String.class);
      }
    }
    if(dynRealm!=null) {
      final RealmObjectSchema appUpgradeByModuleSchema = dynRealm.get("AppUpgradeByModule");

      if (appUpgradeByModuleSchema != null) {
        appUpgradeByModuleSchema.addField("projectId", String.class, PRIMARY_KEY)
            .addField("show", boolean.class)
            .addField("type", String.class)
            .addField("module", String.class);
      }
    }
    if(dynRealm!=null) {
      final RealmObjectSchema appConfigSoftAlertInfoSchema = dynRealm.get("AppConfigSoftAlertInfo");

      if (appConfigSoftAlertInfoSchema != null) {
        appConfigSoftAlertInfoSchema.addField("projectId", String.class, PRIMARY_KEY)
            .addField("softAlertShownTime", Date.class)
            .addField("shouldShowSoftUpgradeAlert", boolean.class);
      }
    }

    if(dynRealm!=null) {
      final RealmObjectSchema itpFilterSchema = dynRealm.get("ItpFilter");
      // get returns null for a class that is not in this Realm, so includeChildAreas is added only
      // where ItpFilter already exists.
      if (itpFilterSchema != null) {
        itpFilterSchema
            .addField("includeChildAreas", boolean.class);
      }
    }
    if(dynRealm!=null) {
      final RealmObjectSchema issueRequestSchema = dynRealm.get("IssueRequest");
      if (issueRequestSchema != null) {
        // transform calls the given function once on each stored IssueRequest object.
        issueRequestSchema.transform(new RealmMigrationHandler(20));
      }
    }
  }
}
