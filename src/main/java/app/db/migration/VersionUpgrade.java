/*
 * Adds classes and fields to a Realm database schema during a migration, choosing one of four
 * change sets by the step number given to the constructor. migrate reads the RealmSchema from the
 * DynamicRealm once and hands that same object to the helper methods below, two of which switch on
 * step again so that a shared call does different work in different sets. Steps 0, 1 and 2 have
 * their own cases, and every other value runs the default set. Order inside a set matters: classes
 * are created before they are filled, and in places a class gets its fields before another class's
 * object or list field points to it. Some blocks test hasField or isNullable first and so leave a
 * schema that already has the change untouched, while others add fields unconditionally.
 */
package app.db.migration;

import androidx.emoji2.text.TextAndSchemaHelper;
import androidx.fragment.app.LayoutAndSchemaHelper;

import com.soldebex.pdf.tools.a_2;

import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

import java.util.Date;

/**
 * Realm schema upgrade; {@link #step} selects which set of schema changes is applied.
 */
public final class VersionUpgrade implements MigrationStep {
    /**
     * Set once and never changed, so migrate, addMailFields and addDailyReportFlags all see the
     * same value. Only 0, 1 and 2 have cases; for example step 3 and step -1 both run the default
     * branch in all three methods.
     */
    public final int step;

    /**
     * No range check is made, because any value outside 0 to 2 is a valid choice of the default
     * set.
     */
    public VersionUpgrade(int migrationStep) {
        this.step = migrationStep;
    }

    /**
     * Applies the changes selected by step to realm.getSchema(). Blocks guarded by n or l check the current
     * state first, while the others apply their changes unconditionally.
     */
    @Override
    public final void migrate(DynamicRealm realm) {
        // Every change in this call goes through this one schema object, including those made by
        // the helper methods it is passed to.
        RealmSchema schema = realm.getSchema();

        RealmObjectSchema realmTableSchema;
        // Each case ends in return, so exactly one change set runs per call and nothing falls
        // through into the next case.
        switch (step) {
            case 0:
                a_2.h(schema, "AppConfig", "BuildInfo", "DailyReportsConfigData", "Instance");
                // These three classes start empty and get their fields further down in this case,
                // after the older template and report classes are adjusted.
                schema.create("UpgradeByFeatures");
                schema.create("VersionRequirement");
                schema.create("VersionRequirements");

                realmTableSchema = schema.get("TemplateDataForStartInspection");
                // The field is switched to nullable only when it is not already nullable, so a
                // schema that already allows null here is left as it is. The class is fetched
                // again before the change, and the same test is repeated for templateTitle and for
                // TemplateForDailyReport below.
                if (realmTableSchema != null && !realmTableSchema.isNullable("templateId")) {
                    realmTableSchema = schema.get("TemplateDataForStartInspection");
                    if (realmTableSchema != null) {
                        realmTableSchema.setNullable("templateId", true);
                    }
                }
                realmTableSchema = schema.get("TemplateDataForStartInspection");
                if (realmTableSchema != null && !realmTableSchema.isNullable("templateTitle")) {
                    realmTableSchema = schema.get("TemplateDataForStartInspection");
                    if (realmTableSchema != null) {
                        realmTableSchema.setNullable("templateTitle", true);
                    }
                }
                realmTableSchema = schema.get("TemplateForDailyReport");
                if (realmTableSchema != null && !realmTableSchema.isNullable("templateId")) {
                    realmTableSchema = schema.get("TemplateForDailyReport");
                    if (realmTableSchema != null) {
                        realmTableSchema.setNullable("templateId", true);
                    }
                }
                realmTableSchema = schema.get("TemplateForDailyReport");
                if (realmTableSchema != null && !realmTableSchema.isNullable("templateTitle")) {
                    realmTableSchema = schema.get("TemplateForDailyReport");
                    if (realmTableSchema != null) {
                        realmTableSchema.setNullable("templateTitle", true);
                    }
                }

                // The old primary key is dropped before the new one is set because a Realm class
                // can hold only one primary key. dailyReportDate is not added here, so it must
                // already exist on DailyReport, and as a key its values must be unique across the
                // stored rows.
                realmTableSchema = schema.get("DailyReport");
                if (realmTableSchema != null) {
                    realmTableSchema.removePrimaryKey();
                    realmTableSchema.addPrimaryKey("dailyReportDate");
                }

                // Each type is filled before any later block names it in a call to f, e or LayoutAndSchemaHelper.addObjectFieldThenGet.
                // VersionRequirement comes before VersionRequirements, DailyReportsConfigData
                // before UpgradeByFeatures, and Instance and BuildInfo before AppConfig.
                realmTableSchema = schema.get("VersionRequirement");
                // All four strings are added without REQUIRED, so each of them accepts null.
                if (realmTableSchema != null) {
                    realmTableSchema.addField("version", String.class);
                    realmTableSchema.addField("title", String.class);
                    realmTableSchema.addField("message", String.class);
                    realmTableSchema.addField("appPath", String.class);
                }

                realmTableSchema = schema.get("VersionRequirements");
                if (realmTableSchema != null) {
                    // The class that the soft field points to is the one returned by the
                    // LayoutAndSchemaHelper call, which is given this class and the names
                    // VersionRequirement, hard and VersionRequirement.
                    realmTableSchema.addRealmObjectField("soft",
                            LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "VersionRequirement", realmTableSchema, "hard", "VersionRequirement"));
                }

                realmTableSchema = schema.get("DailyReportsConfigData");
                // These six string fields are filled before UpgradeByFeatures below links to this
                // class.
                if (realmTableSchema != null) {
                    realmTableSchema.addField("versionCode", String.class);
                    realmTableSchema.addField("version", String.class);
                    realmTableSchema.addField("title", String.class);
                    realmTableSchema.addField("message", String.class);
                    realmTableSchema.addField("path", String.class);
                    realmTableSchema.addField("type", String.class);
                }

                realmTableSchema = schema.get("UpgradeByFeatures");
                if (realmTableSchema != null) {
                    // The target class is looked up with schema.get rather than created here, so
                    // this link depends on DailyReportsConfigData already being in the schema.
                    realmTableSchema.addRealmObjectField("dailyReportsConfigData", schema.get("DailyReportsConfigData"));
                }

                realmTableSchema = schema.get("Instance");
                if (realmTableSchema != null) {
                    realmTableSchema.addField("name", String.class);
                    realmTableSchema.addField("identifier", String.class);
                    realmTableSchema.addField("url", String.class);
                    // Realm adds an int field as non-null; the next call turns it into a nullable
                    // column, so index can hold null as well as a number.
                    realmTableSchema.addField("index", int.class);
                    realmTableSchema.setNullable("index", true);
                }

                realmTableSchema = schema.get("BuildInfo");
                // Both fields are plain nullable strings, set before AppConfig links to this
                // class.
                if (realmTableSchema != null) {
                    realmTableSchema.addField("buildType", String.class);
                    realmTableSchema.addField("version", String.class);
                }

                realmTableSchema = schema.get("AppConfig");
                if (realmTableSchema != null) {
                    // REQUIRED makes these two version strings non-null, unlike the plain version
                    // field added a few lines below.
                    realmTableSchema.addField("hardVersionNumber", String.class, FieldAttribute.REQUIRED);
                    realmTableSchema.addField("softVersionNumber", String.class, FieldAttribute.REQUIRED);
                    realmTableSchema.addRealmObjectField("upgradeByFeatures",
                            LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "VersionRequirements", realmTableSchema, "versionRequirements",
                                    "UpgradeByFeatures"));
                    // The buildInfo field's target comes from the TextAndSchemaHelper call, which
                    // is given the names Instance, instances and BuildInfo along with this class.
                    realmTableSchema.addRealmObjectField("buildInfo",
                            TextAndSchemaHelper.addListFieldThenGet(schema, "Instance", realmTableSchema, "instances", "BuildInfo"));
                    realmTableSchema.addField("version", String.class);
                    // Added last, as both PRIMARY_KEY and REQUIRED, so every AppConfig row needs a
                    // distinct value that is never null.
                    realmTableSchema.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY,
                            FieldAttribute.REQUIRED);
                }
                return;

            case 1:
                // Both classes are created empty and filled in the two blocks that follow.
                schema.create("EvsaRiaCreateQueueRequest");
                schema.create("EvsaRiaDetail");

                realmTableSchema = schema.get("EvsaRiaCreateQueueRequest");
                if (realmTableSchema != null) {
                    // Unlike EvsaRiaDetail.id below, this key is also REQUIRED, so it cannot be
                    // null.
                    realmTableSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
                    realmTableSchema.addField("evsaRiaId", String.class);
                    realmTableSchema.addField("title", String.class);
                    // The project field's target is whatever the LayoutAndSchemaHelper call
                    // returns for the names Organization, organization and Project.
                    realmTableSchema.addRealmObjectField("project",
                            LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "Organization", realmTableSchema, "organization", "Project"));
                    // REQUIRED keeps projectIdVal and tagValue non-null, while the other strings
                    // in this class may hold null.
                    realmTableSchema.addField("projectIdVal", String.class, FieldAttribute.REQUIRED);
                    realmTableSchema.addField("status", String.class);
                    // Area is not created in this step, so the link depends on an Area class
                    // already being in the schema.
                    realmTableSchema.addRealmObjectField("area", schema.get("Area"));
                    realmTableSchema.addField("tagValue", String.class, FieldAttribute.REQUIRED);
                    realmTableSchema.addField("workRequestId", String.class);
                    realmTableSchema.addField("uniqueId", String.class);
                }

                realmTableSchema = schema.get("EvsaRiaDetail");
                if (realmTableSchema != null) {
                    realmTableSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                    realmTableSchema.addField("number", String.class);
                    realmTableSchema.addField("title", String.class);
                    realmTableSchema.addField("status", String.class);
                    // A boolean is added as non-null and then made nullable, so shared, and
                    // readOnly below, can hold true, false or null.
                    realmTableSchema.addField("shared", boolean.class);
                    realmTableSchema.setNullable("shared", true);
                    realmTableSchema.addField("readOnly", boolean.class);
                    realmTableSchema.setNullable("readOnly", true);
                    realmTableSchema.addField("percentCompleted", String.class);
                    realmTableSchema.addField("templateTitle", String.class);
                    realmTableSchema.addField("createdAt", String.class);
                    realmTableSchema.addField("updatedAt", String.class);
                    // Both helper calls here pass the Evsaria-prefixed class names, keeping this
                    // class's user and project links apart from the Organization and Project used
                    // by the queue request above.
                    realmTableSchema.addRealmObjectField("updatedBy",
                            LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "EvsariaCreatedBy", realmTableSchema, "createdBy", "EvsariaUpdatedBy"));
                    realmTableSchema.addRealmObjectField("project",
                            LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "EvsariaOrganization", realmTableSchema, "organization",
                                    "EvsariaProject"));
                    realmTableSchema.addRealmObjectField("area", schema.get("Area"));
                    realmTableSchema.addField("attachmentCount", int.class);
                    // Making the int nullable lets attachmentCount hold null as well as a count.
                    realmTableSchema.setNullable("attachmentCount", true);
                }

                // Names are passed as exact strings, so "Evsaria" here is distinct from the
                // "EvsaRia" prefix used above.
                RealmObjectSchema evsaRia = schema.get("Evsaria");
                if (evsaRia != null) {
                    // Added only when the Evsaria class is present; when it is absent this step
                    // makes no change to it.
                    evsaRia.addField("isNewEvsaria", boolean.class);
                }
                return;

            case 2:
                // The three classes are created empty and filled in the order Option,
                // Specification, ProjectFieldData, since Specification lists Option and
                // ProjectFieldData lists Specification.
                schema.create("ProjectFieldData");
                schema.create("Option");
                schema.create("Specification");

                // With step 2 this runs the first case of addDailyReportFlags, which adds
                // hasMandatoryGroups to DailyReport when it is missing and makes it nullable.
                addDailyReportFlags(schema);

                realmTableSchema = schema.get("DailyReportsTemplate");
                // The field is added only when it is absent. It is then checked again and made
                // nullable; for example, if DailyReportsTemplate already has the field, the add is
                // skipped but setNullable still runs, and if the class is missing,
                // hasMandatoryGroups stays false and nothing runs.
                if (!(realmTableSchema != null && realmTableSchema.hasField("hasMandatoryGroups"))) {
                    realmTableSchema = schema.get("DailyReportsTemplate");
                    if (realmTableSchema != null) {
                        realmTableSchema.addField("hasMandatoryGroups", boolean.class);
                    }
                }
                boolean hasMandatoryGroups = false;
                realmTableSchema = schema.get("DailyReportsTemplate");
                if (realmTableSchema != null) {
                    hasMandatoryGroups = realmTableSchema.hasField("hasMandatoryGroups");
                }

                if (hasMandatoryGroups) {
                    realmTableSchema = schema.get("DailyReportsTemplate");
                    if (realmTableSchema != null) {
                        realmTableSchema.setNullable("hasMandatoryGroups", true);
                    }
                }

                realmTableSchema = schema.get("DailyReportsTemplateResponse");
                // Same add-if-missing and then make-nullable sequence as above, applied to
                // DailyReportsTemplateResponse.
                if (!(realmTableSchema != null && realmTableSchema.hasField("hasMandatoryGroups"))) {
                    realmTableSchema = schema.get("DailyReportsTemplateResponse");
                    if (realmTableSchema != null) {
                        realmTableSchema.addField("hasMandatoryGroups", boolean.class);
                    }
                }
                boolean hasMandatoryGroupsResponse = false;
                realmTableSchema = schema.get("DailyReportsTemplateResponse");
                if (realmTableSchema != null) {
                    hasMandatoryGroupsResponse = realmTableSchema.hasField("hasMandatoryGroups");
                }

                if (hasMandatoryGroupsResponse) {
                    realmTableSchema = schema.get("DailyReportsTemplateResponse");
                    if (realmTableSchema != null) {
                        realmTableSchema.setNullable("hasMandatoryGroups", true);
                    }
                }

                RealmObjectSchema createMailDbRequestSchema = schema.get("CreateMailDbRequest");
                if (createMailDbRequestSchema != null) {
                    // Both fields are added with no hasField check first; isSaveAsDraft is a
                    // non-null boolean and existingMailId a nullable string.
                    createMailDbRequestSchema.addField("isSaveAsDraft", boolean.class);
                    createMailDbRequestSchema.addField("existingMailId", String.class);
                }

                // With step 2 this adds replyType to Mail; MailDetail gets the same field next.
                addMailFields(schema);

                RealmObjectSchema mailDetail = schema.get("MailDetail");
                if (mailDetail != null) {
                    mailDetail.addField("replyType", String.class);
                }

                realmTableSchema = schema.get("Option");
                // Option is filled before Specification links to it with a list field below.
                if (realmTableSchema != null) {
                    realmTableSchema.addField("value", String.class);
                    realmTableSchema.addField("id", String.class);
                    realmTableSchema.addField("projectId", String.class);
                    // docTypeid is added as a non-null long and made nullable, and the same pair
                    // of calls appears in Specification and ProjectFieldData.
                    realmTableSchema.addField("docTypeid", long.class);
                    realmTableSchema.setNullable("docTypeid", true);
                }

                realmTableSchema = schema.get("Specification");
                if (realmTableSchema != null) {
                    realmTableSchema.addField("name", String.class);
                    realmTableSchema.addField("value", String.class);
                    realmTableSchema.addRealmListField("options", schema.get("Option"));
                    realmTableSchema.addField("projectId", String.class);
                    realmTableSchema.addField("docTypeid", long.class);
                    realmTableSchema.setNullable("docTypeid", true);
                }

                realmTableSchema = schema.get("ProjectFieldData");
                if (realmTableSchema != null) {
                    realmTableSchema.addField("type", String.class);
                    realmTableSchema.addField("mandatory", boolean.class);
                    realmTableSchema.setNullable("mandatory", true);
                    realmTableSchema.addField("hinttext", String.class);
                    realmTableSchema.addField("label", String.class);
                    realmTableSchema.addField("identifier", String.class);
                    // Specification already has its fields at this point, so the list points to a
                    // filled class.
                    realmTableSchema.addRealmListField("specifications", schema.get("Specification"));
                    realmTableSchema.addField("projectId", String.class);
                    realmTableSchema.addField("docTypeid", long.class);
                    realmTableSchema.setNullable("docTypeid", true);
                    // Added last, without REQUIRED, so this primary key is a string that may be
                    // null.
                    realmTableSchema.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                }

                RealmObjectSchema selectCreateValuesResponse = schema.get("selectCreateValuesResponse");
                if (selectCreateValuesResponse != null) {
                    // The class name is matched exactly, including its lowercase first letter;
                    // when no class has that name, nothing is added.
                    selectCreateValuesResponse.addField("projectFieldsSchema", String.class);
                }
                return;

            default:
                a_2.h(schema, "DailyReportMoveToNotRequiredFromInProgressRequest",
                        "DailyReportStatusUpdateRequest", "DailyReportMoveToNotRequiredRequest",
                        "TaskCountChecklistAssignedToSelfDbClass");

                // create returns the new class directly, so unlike the other blocks this one uses
                // it with no null check. projectId is the key, and open, closed and total are
                // non-null ints.
                RealmObjectSchema overdueChecklistSchema = schema.create("TaskCountOverdueChecklistAssignedToSelfDbClass");
                overdueChecklistSchema.addField("projectId", String.class, FieldAttribute.PRIMARY_KEY);
                overdueChecklistSchema.addField("open", int.class);
                overdueChecklistSchema.addField("closed", int.class);
                overdueChecklistSchema.addField("total", int.class);

                // Created empty here and given its fields further down, after the other request
                // classes.
                schema.create("DailyReportMoveNotStartedToNotRequiredRequest");

                realmTableSchema = schema.get("DailyReportMoveToNotRequiredRequest");
                // This class, the FromInProgress request below and the NotStarted request later
                // all get the same seven fields, with primaryKeyVal as a nullable string key.
                if (realmTableSchema != null) {
                    realmTableSchema.addField("primaryKeyVal", String.class, FieldAttribute.PRIMARY_KEY);
                    realmTableSchema.addField("workRequestId", String.class);
                    realmTableSchema.addField("tagValue", String.class);
                    realmTableSchema.addField("projectIdVal", String.class);
                    realmTableSchema.addField("uniqueId", String.class);
                    realmTableSchema.addField("dailyReportId", String.class);
                    realmTableSchema.addField("status", String.class);
                }

                realmTableSchema = schema.get("DailyReportMoveToNotRequiredFromInProgressRequest");
                if (realmTableSchema != null) {
                    realmTableSchema.addField("primaryKeyVal", String.class, FieldAttribute.PRIMARY_KEY);
                    realmTableSchema.addField("workRequestId", String.class);
                    realmTableSchema.addField("tagValue", String.class);
                    realmTableSchema.addField("projectIdVal", String.class);
                    realmTableSchema.addField("uniqueId", String.class);
                    realmTableSchema.addField("dailyReportId", String.class);
                    realmTableSchema.addField("status", String.class);
                }

                realmTableSchema = schema.get("DailyReportStatusUpdateRequest");
                if (realmTableSchema != null) {
                    // All three fields are nullable strings added without any hasField check.
                    realmTableSchema.addField("status", String.class);
                    realmTableSchema.addField("reportOwner", String.class);
                    realmTableSchema.addField("createdAt", String.class);
                }

                // Ensures InspectionsFilter has dueDate and dueDateButton. The helper is called
                // again later in this case, and its hasField checks make that second call add
                // nothing.
                addFilterDueDateFields(schema);

                realmTableSchema = schema.get("DailyReportsFilters");
                if (realmTableSchema != null) {
                    // notRequired is a non-null boolean, added unconditionally.
                    realmTableSchema.addField("notRequired", boolean.class);
                }

                // With any step other than 2, this runs the second case of addDailyReportFlags,
                // which adds a nullable isCreatedInOfflineMode flag to DailyReport.
                addDailyReportFlags(schema);

                realmTableSchema = schema.get("TaskCountChecklistAssignedToSelfDbClass");
                if (realmTableSchema != null) {
                    // Gets the same key and three counters as the overdue class created at the
                    // start of this case.
                    realmTableSchema.addField("projectId", String.class, FieldAttribute.PRIMARY_KEY);
                    realmTableSchema.addField("open", int.class);
                    realmTableSchema.addField("closed", int.class);
                    realmTableSchema.addField("total", int.class);
                }

                schema.get("TaskCountOverdueChecklistAssignedToSelfDbClass");

                realmTableSchema = schema.get("DailyReportMoveNotStartedToNotRequiredRequest");
                if (realmTableSchema != null) {
                    realmTableSchema.addField("primaryKeyVal", String.class, FieldAttribute.PRIMARY_KEY);
                    realmTableSchema.addField("workRequestId", String.class);
                    realmTableSchema.addField("tagValue", String.class);
                    realmTableSchema.addField("projectIdVal", String.class);
                    realmTableSchema.addField("uniqueId", String.class);
                    realmTableSchema.addField("dailyReportId", String.class);
                    realmTableSchema.addField("status", String.class);
                }

                realmTableSchema = schema.get("TaskCountDbClass");
                if (realmTableSchema != null) {
                    // Both task count classes have their fields by this point. The new field's
                    // target is whatever the LayoutAndSchemaHelper call returns for the given
                    // names and this class.
                    realmTableSchema.addRealmObjectField("overdueChecklistAssignedToSelfDbClass",
                            LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "TaskCountChecklistAssignedToSelfDbClass", realmTableSchema,
                                    "checklistAssignedToSelfDbClass",
                                    "TaskCountOverdueChecklistAssignedToSelfDbClass"));
                }

                // Outside step 2 this adds lastSeen to Mail as a non-null long.
                addMailFields(schema);
                // Each field in addChecklistDateFields is added only if absent, so the second call
                // just below finds both fields present and changes nothing.
                addChecklistDateFields(schema);
                addFilterDueDateFields(schema);
                addChecklistDateFields(schema);

                realmTableSchema = schema.get("ChecklistDetail");
                // Only ChecklistDetail's dueDate is a Date, while the dueDate added to Checklist
                // by addChecklistDateFields is a String; the two classes hold different types for
                // the same field name.
                if (!(realmTableSchema != null && realmTableSchema.hasField("dueDate"))) {
                    realmTableSchema = schema.get("ChecklistDetail");
                    if (realmTableSchema != null) {
                        realmTableSchema.addField("dueDate", Date.class);
                    }
                }

                realmTableSchema = schema.get("Checklist");
                if (realmTableSchema != null) {
                    // Added without a hasField check and then made nullable, so it can hold true,
                    // false or null.
                    realmTableSchema.addField("itemHasMultipleIssues", boolean.class);
                    realmTableSchema.setNullable("itemHasMultipleIssues", true);
                }
                return;
        }
    }

    /**
     * Adds a single field to Mail, chosen by step: replyType (String) for step 2, and lastSeen
     * (long) for any other value, for example step 4. When the schema is null or has no Mail
     * class, nothing is added.
     */
    public final void addMailFields(RealmSchema schema) {
        switch (step) {
            case 2:
                if (schema != null) {
                    RealmObjectSchema mailSchema = schema.get("Mail");
                    if (mailSchema != null) {
                        mailSchema.addField("replyType", String.class);
                    }
                }
                break;
            default:
                // add field for saving last seen time
                if (schema != null) {
                    RealmObjectSchema mailSchema = schema.get("Mail");
                    if (mailSchema != null) {
                        mailSchema.addField("lastSeen", long.class);
                    }
                }
                break;
        }
    }

    /**
     * Adds a flag to DailyReport chosen by step. For step 2 it adds hasMandatoryGroups if missing
     * and makes it nullable, with null checks on schema; for every other step it adds
     * isCreatedInOfflineMode unconditionally and reads schema without a null check, so that branch
     * needs a non-null schema.
     */
    public final void addDailyReportFlags(RealmSchema schema) {
        RealmObjectSchema dailyReportSchema;

        switch (step) {
            case 2:
                if (schema != null) {
                    dailyReportSchema = schema.get("DailyReport");
                    if (!(dailyReportSchema != null && dailyReportSchema.hasField("hasMandatoryGroups"))) {
                        dailyReportSchema = schema.get("DailyReport");
                        if (dailyReportSchema != null) {
                            dailyReportSchema.addField("hasMandatoryGroups", boolean.class);
                        }
                    }
                }
                // The field is checked again after the possible add, so the nullable change below
                // runs whether the field was just added or was already there.
                boolean hasMandatoryGroups = false;

                if (schema != null) {
                    dailyReportSchema = schema.get("DailyReport");
                    if (dailyReportSchema != null) {
                        hasMandatoryGroups = dailyReportSchema.hasField("hasMandatoryGroups");
                    }
                }

                // This branch is reached only when the field was found, which requires a non-null
                // schema, so schema is not null here.
                if (hasMandatoryGroups) {
                    dailyReportSchema = schema.get("DailyReport");
                    if (dailyReportSchema != null) {
                        dailyReportSchema.setNullable("hasMandatoryGroups", true);
                    }
                }
                break;
            default:
                // Unlike the step 2 branch there is no hasField check, so the add runs whenever
                // DailyReport exists.
                dailyReportSchema = schema.get("DailyReport");
                if (dailyReportSchema != null) {
                    dailyReportSchema.addField("isCreatedInOfflineMode", boolean.class);
                    dailyReportSchema.setNullable("isCreatedInOfflineMode", true);
                }
                break;
        }
    }

    /**
     * Ensures InspectionsFilter has two REQUIRED, non-null string fields, dueDate and
     * dueDateButton, adding each only if it is absent. It reads no instance state, so it does the
     * same work for every step. For example, if only dueDate exists, only dueDateButton is added;
     * when the schema is null or has no InspectionsFilter, nothing happens.
     */
    public static void addFilterDueDateFields(RealmSchema schema) {
        boolean dueDate = false;
        RealmObjectSchema realmTableSchema;
        if (schema != null) {
            realmTableSchema = schema.get("InspectionsFilter");
            if (realmTableSchema != null) {
                dueDate = realmTableSchema.hasField("dueDate");
            }
        }
        if (!dueDate && schema != null) {
            realmTableSchema = schema.get("InspectionsFilter");
            if (realmTableSchema != null) {
                // REQUIRED means this column rejects null, unlike the Checklist dueDate string
                // added by addChecklistDateFields.
                realmTableSchema.addField("dueDate", String.class, FieldAttribute.REQUIRED);
            }
        }

        boolean dueDateButton = false;
        if (schema != null) {
            realmTableSchema = schema.get("InspectionsFilter");
            if (realmTableSchema != null) {
                dueDateButton = realmTableSchema.hasField("dueDateButton");
            }
        }
        // Checked separately from dueDate, so a filter missing only this field still gets it.
        if (!dueDateButton && schema != null) {
            realmTableSchema = schema.get("InspectionsFilter");
            if (realmTableSchema != null) {
                realmTableSchema.addField("dueDateButton", String.class, FieldAttribute.REQUIRED);
            }
        }
    }

    /**
     * Ensures Checklist has a nullable String dueDate and a Date date, adding each only when
     * hasField reports it missing. It does not read step, so repeated calls after the first find
     * both fields and add nothing. When the schema is null or has no Checklist, nothing changes.
     */
    public final void addChecklistDateFields(RealmSchema schema) {
        RealmObjectSchema realmTableSchema;
        boolean dueDate = false;
        if (schema != null) {
            realmTableSchema = schema.get("Checklist");
            if (realmTableSchema != null) {
                dueDate = realmTableSchema.hasField("dueDate");
            }
        }
        if (!dueDate && schema != null) {
            realmTableSchema = schema.get("Checklist");
            if (realmTableSchema != null) {
                realmTableSchema.addField("dueDate", String.class);
            }
        }

        boolean date = false;
        if (schema != null) {
            realmTableSchema = schema.get("Checklist");
            if (realmTableSchema != null) {
                date = realmTableSchema.hasField("date");
            }
        }
        // date is checked separately from dueDate, so either field can be added on its own,
        // depending on which is already present.
        if (!date && schema != null) {
            realmTableSchema = schema.get("Checklist");
            if (realmTableSchema != null) {
                realmTableSchema.addField("date", Date.class);
            }
        }
    }
}
