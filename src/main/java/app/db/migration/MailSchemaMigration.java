/*
 * Builds the mail reply/forward metadata, mail sort parameters and issue summary classes, and
 * adjusts several existing mail, model and photo classes. The two multi-name calls at the start
 * and two plain creates set up class names. Each block then fetches one class and adds fields only
 * when the lookup returns a class. Several list and object fields take their target schema from
 * helper calls rather than a direct get, and the sortable flag on both mail value-field classes is
 * rebuilt through a temporary column.
 */
package app.db.migration;

import static io.realm.FieldAttribute.INDEXED;
import static io.realm.FieldAttribute.PRIMARY_KEY;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import androidx.emoji2.text.TextAndSchemaHelper;
import androidx.fragment.app.LayoutAndSchemaHelper;

import com.soldebex.pdf.tools.a_2;

import app.dispatch.CallbackHandler;
import app.realm.migration.RealmMigrationHandler;

import java.text.ParseException;
import java.util.Date;

public final class MailSchemaMigration implements MigrationStep {

  @SuppressWarnings("ConstantConditions")
  @Override
  public void migrate(DynamicRealm realm) throws ParseException {
    final RealmSchema dynRealm = realm.getSchema();

    // Each class name passed in these two calls is fetched further down with dynRealm.get, and its
    // fields are added only if that lookup finds the class.
    a_2.h(dynRealm, "SoltaLioParams", "MailReplySchema", "MailForwardSchema",
        "MailReplyForwardMetaData");
    a_2.h(dynRealm, "MailSortParams", "ByIssueTypes", "ByStatus", "ByUsers");

    // Adding IssueSummary tables
    dynRealm.create("IssueSummaryResponse");
    // Both summary classes are created without a contains check, so neither may exist yet.
    // OrganizationStat exists from this point, which lets ByUsers link to it before
    // OrganizationStat's own fields are added at the end.
    dynRealm.create("OrganizationStat");

    RealmObjectSchema modelResponse = dynRealm.get("ModelResponse");
    if (modelResponse != null) {
      modelResponse
          .addField("currentRevision", String.class);
      // latestRevisionId is removed without any transform, so its stored values are not carried
      // into currentRevision.
      modelResponse.removeField("latestRevisionId");
    }

    RealmObjectSchema directorySchema = dynRealm.get("Directory");
    if (directorySchema != null) {
      directorySchema.setRequired("lastAccessedTime", true);
    }

    RealmObjectSchema mailDetailSchema = dynRealm.get("MailDetail");
    if (mailDetailSchema != null) {
      mailDetailSchema.addField("corrTypeId", String.class);
    }

    RealmObjectSchema mailFiltersSchema = dynRealm.get("SoltaLio");
    if (mailFiltersSchema != null) {
      // The soltaLioParams object field points at whatever schema the helper call returns.
      mailFiltersSchema
          .addRealmObjectField("soltaLioParams",
              LayoutAndSchemaHelper.addObjectFieldThenGet(dynRealm, "MailSortParams", mailFiltersSchema, "mailSortParams", "SoltaLioParams"));
    }

    RealmObjectSchema preparedPhotosSchema = dynRealm.get("PhotoItemToDisplay");
    if (preparedPhotosSchema != null) {
      preparedPhotosSchema.addField("originalUriForReplacedPhoto", String.class);
    }

    // Recreate the sortable column through a temp field.
    RealmObjectSchema multiValueFields = dynRealm.get("MailMultiValueField");
    if (multiValueFields != null) {
      // Unlike the Checklist rebuild, the temporary field stays a required primitive boolean while
      // transform runs. It is made nullable only after the rename, so the function cannot write
      // null during the copy.
      multiValueFields.addField("sortable_temp", boolean.class)
          .transform(new CallbackHandler(9));
      multiValueFields.removeField("sortable");
      multiValueFields.renameField("sortable_temp", "sortable");
      // After this call, sortable can hold null for rows added later, but rows copied by the
      // transform hold plain booleans.
      multiValueFields.setNullable("sortable", true);
    }
    RealmObjectSchema singleValueFields = dynRealm.get("MailSingleValueField");
    if (singleValueFields != null) {
      singleValueFields.addField("sortable_temp", boolean.class)
          .transform(new RealmMigrationHandler(11));
      singleValueFields.removeField("sortable");
      singleValueFields.renameField("sortable_temp", "sortable");
      singleValueFields.setNullable("sortable", true);
    }

    RealmObjectSchema soltaLioParams = dynRealm.get("SoltaLioParams");
    if (soltaLioParams != null) {
      // Three list fields take their element schema from helper calls, and status lists
      // MailSelectValue directly. The three Date fields are nullable by default because Date is a
      // reference type.
      soltaLioParams
          .addRealmListField("attribute1",
              TextAndSchemaHelper.addListFieldThenGet(dynRealm, "MailSelectValue", soltaLioParams, "mailTypes", "MailSelectValue"))
          .addRealmListField("attribute3",
              TextAndSchemaHelper.addListFieldThenGet(dynRealm, "MailSelectValue", soltaLioParams, "attribute2", "MailSelectValue"))
          .addRealmListField("reasonForIssue",
              TextAndSchemaHelper.addListFieldThenGet(dynRealm, "MailSelectValue", soltaLioParams, "attribute4", "MailSelectValue"))
          .addRealmListField("status",dynRealm.get("MailSelectValue"))
          .addField("sentDate", Date.class)
          .addField("responseDate", Date.class)
          .addField("closedOutDate", Date.class);
    }

    RealmObjectSchema replySchema = dynRealm.get("MailReplySchema");
    if (replySchema != null) {
      // The reply and forward schemas get the same fields. projectId is indexed and the primary
      // key, so each project has at most one row per class.
      replySchema
          .addRealmListField("multiValueFields",
              TextAndSchemaHelper.addListFieldThenGet(dynRealm, "MailSingleValueField", replySchema, "singleValueFields", "MailMultiValueField"))
          .addRealmListField("mailTypes", dynRealm.get("MailType"))
          .addField("projectId", String.class, INDEXED, PRIMARY_KEY);
    }
    RealmObjectSchema forwardSchema = dynRealm.get("MailForwardSchema");
    if (forwardSchema != null) {
      forwardSchema
          .addRealmListField("multiValueFields",
              TextAndSchemaHelper.addListFieldThenGet(dynRealm, "MailSingleValueField", forwardSchema, "singleValueFields", "MailMultiValueField"))
          .addRealmListField("mailTypes", dynRealm.get("MailType"))
          .addField("projectId", String.class, INDEXED, PRIMARY_KEY);
    }
    RealmObjectSchema replyForwardMetadataSchema = dynRealm.get("MailReplyForwardMetaData");
    if (replyForwardMetadataSchema != null) {
      // replySchema links to the schema returned by the helper, and projectId again serves as the
      // primary key.
      replyForwardMetadataSchema
              .addRealmObjectField("replySchema",
                  LayoutAndSchemaHelper.addObjectFieldThenGet(dynRealm, "MailForwardSchema", replyForwardMetadataSchema, "forwardSchema", "MailReplySchema"))
              .addField("projectId", String.class, INDEXED, PRIMARY_KEY);
    }
    RealmObjectSchema mailSortParamsSchema = dynRealm.get("MailSortParams");
    if (mailSortParamsSchema != null) {
      mailSortParamsSchema
              .addField("sortParam", String.class)
              .addField("sortOrder", int.class);
    }
    RealmObjectSchema byIssueTypesSchema = dynRealm.get("ByIssueTypes");
    if (byIssueTypesSchema != null) {
      byIssueTypesSchema
              .addField("issueTypeId", long.class).setNullable("issueTypeId", true)
              .addField("issueType", String.class)
              .addField("enabled", boolean.class).setNullable("enabled", true)
              .addField("count", int.class).setNullable("count", true);
    }
    RealmObjectSchema byStatusSchema = dynRealm.get("ByStatus");
    if (byStatusSchema != null) {
      byStatusSchema
              .addField("inDispute", int.class).setNullable("inDispute", true)
              .addField("open", int.class).setNullable("open", true)
              .addField("readyToInspect", int.class).setNullable("readyToInspect", true)
              .addField("closed", int.class).setNullable("closed", true)
              .addField("workDone", int.class).setNullable("workDone", true);
    }
    RealmObjectSchema byUsersSchema = dynRealm.get("ByUsers");
    if (byUsersSchema != null) {
      byUsersSchema
              .addField("userId", int.class).setNullable("userId", true)
              .addField("count", int.class).setNullable("count", true)
              .addRealmObjectField("organization", dynRealm.get("OrganizationStat"));
    }

    RealmObjectSchema issueSummarySchema = dynRealm.get("IssueSummaryResponse");
    if (issueSummarySchema != null) {
      issueSummarySchema
              .addRealmListField("byOrgUsers",
                  LayoutAndSchemaHelper.addObjectFieldThenGet(dynRealm, "ByStatus", issueSummarySchema, "byStatus", "ByUsers"))
              .addRealmListField("byIssueTypes",
                  TextAndSchemaHelper.addListFieldThenGet(dynRealm, "ByUsers", issueSummarySchema, "byUsers", "ByIssueTypes"))
              .addField("projectId", String.class)
              .addField("areaId", String.class, PRIMARY_KEY);
    }

    RealmObjectSchema orgStatSchema = dynRealm.get("OrganizationStat");
    if (orgStatSchema != null) {
      orgStatSchema
              .addField("id", int.class).setNullable("id", true)
              .addField("tradingName", String.class)
              .addField("name", String.class);
    }
  }
}
