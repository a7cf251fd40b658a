/*
 * Applies one of three sets of Realm schema changes to a DynamicRealm, chosen by the integer in
 * version: 0, 1, or any other value. migrate reads the schema once and runs the matching switch
 * branch, which creates classes and adds, removes or relinks fields. The 0 and 1 branches also
 * call addChecklistExtras, which switches on the same version field to add Checklist fields. Most
 * steps look up a class and change it only when the lookup is non-null, and many first test
 * contains or hasField so that a class or field is added only when absent. Order inside each
 * branch matters, because a class must exist before another class can link to it through
 * schema.get.
 */
package app.db.migration;

import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;

import java.util.Date;

/**
 * Realm schema changes; the selector passed to the constructor picks which set of changes is applied.
 */
public final class SchemaUpgradeStep implements MigrationStep {

    /**
     * Selects the branch in both migrate and addChecklistExtras. In migrate, 0 picks the first
     * case, 1 picks the second, and any other value, such as 2 or -1, falls to default. In
     * addChecklistExtras only 0 has its own case, so 1 lands in its default. Because the field is
     * final, one instance always runs the same pair of branches.
     */
    public final int version;

    /**
     * Accepts any int without checking it; a value outside 0 and 1 is not rejected but runs the
     * default branch of migrate.
     */
    public SchemaUpgradeStep(int version) {
        this.version = version;
    }

    /**
     * Implements MigrationStep; the realm passed in supplies the one schema object that every
     * branch below edits.
     */
    @Override
    public final void migrate(DynamicRealm realm) {
        // Held in one local so each branch and the later call to addChecklistExtras work on the
        // same RealmSchema. A class created early in a branch is therefore found by later get
        // calls in that branch and in the helper.
        RealmSchema schema = realm.getSchema();
        // Version 0 runs the checklist assignee changes, 1 runs the option, specification,
        // project-field, status-comment and EvsaRia changes, and every other value runs default,
        // which builds the lobby classes and adds two nullable fields.
        switch (version) {
            case 0:
                // Each of the first three classes is created only when it is absent and schema is
                // non-null, so a schema that already holds ChecklistAssigneeOrganization keeps
                // that class and its fields as they are.
                boolean checklistAssigneeOrganizationExists = schema != null && schema.contains("ChecklistAssigneeOrganization");
                if (!checklistAssigneeOrganizationExists && schema != null) {
                    schema.create("ChecklistAssigneeOrganization");
                }

                boolean checklistAssigneeUserExists = schema != null && schema.contains("ChecklistAssigneeUser");
                if (!checklistAssigneeUserExists && schema != null) {
                    schema.create("ChecklistAssigneeUser");
                }

                boolean checklistFilterAssigneeExists = schema != null && schema.contains("ChecklistFilterAssignee");
                if (!checklistFilterAssigneeExists && schema != null) {
                    schema.create("ChecklistFilterAssignee");
                }

                // PotentialAssignee is created without a contains check; its list fields are added
                // at the end of this branch, after ChecklistFilterAssignee has received its own
                // fields.
                schema.create("PotentialAssignee");
                // Each hasField test skips the add when the field is already there, so running
                // this branch on a schema that already has id on the organization class leaves
                // that field untouched.
                boolean assigneeOrgFlag = schema.get("ChecklistAssigneeOrganization") != null && schema.get("ChecklistAssigneeOrganization").hasField("id");
                if (!assigneeOrgFlag) {
                    RealmObjectSchema orgTable = schema.get("ChecklistAssigneeOrganization");
                    if (orgTable != null) {
                        // id becomes a String primary key that is also indexed and required, so
                        // the column cannot hold null.
                        orgTable.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED);
                    }
                }
                // tradingName and organizationName are plain String fields with no attributes, so
                // unlike id they may hold null.
                boolean assigneeOrgTradingNameFlag = schema.get("ChecklistAssigneeOrganization") != null && schema.get("ChecklistAssigneeOrganization").hasField("tradingName");
                if (!assigneeOrgTradingNameFlag) {
                    RealmObjectSchema orgTable = schema.get("ChecklistAssigneeOrganization");
                    if (orgTable != null) {
                        orgTable.addField("tradingName", String.class);
                    }
                }
                boolean assigneeOrgNameFlag = schema.get("ChecklistAssigneeOrganization") != null && schema.get("ChecklistAssigneeOrganization").hasField("organizationName");
                if (!assigneeOrgNameFlag) {
                    RealmObjectSchema orgTable = schema.get("ChecklistAssigneeOrganization");
                    if (orgTable != null) {
                        orgTable.addField("organizationName", String.class);
                    }
                }
                // ChecklistAssigneeUser gets the same id setup as the organization class: a
                // required, indexed String primary key, added only when missing.
                boolean assigneeUserIdFlag = schema.get("ChecklistAssigneeUser") != null && schema.get("ChecklistAssigneeUser").hasField("id");
                if (!assigneeUserIdFlag) {
                    RealmObjectSchema userTable = schema.get("ChecklistAssigneeUser");
                    if (userTable != null) {
                        userTable.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED);
                    }
                }
                // The three name fields are plain nullable Strings, each added only when absent.
                boolean assigneeUserFirstNameFlag = schema.get("ChecklistAssigneeUser") != null && schema.get("ChecklistAssigneeUser").hasField("firstName");
                if (!assigneeUserFirstNameFlag) {
                    RealmObjectSchema userTable = schema.get("ChecklistAssigneeUser");
                    if (userTable != null) {
                        userTable.addField("firstName", String.class);
                    }
                }
                boolean assigneeUserLastNameFlag = schema.get("ChecklistAssigneeUser") != null && schema.get("ChecklistAssigneeUser").hasField("lastName");
                if (!assigneeUserLastNameFlag) {
                    RealmObjectSchema userTable = schema.get("ChecklistAssigneeUser");
                    if (userTable != null) {
                        userTable.addField("lastName", String.class);
                    }
                }
                boolean assigneeUserNameFlag = schema.get("ChecklistAssigneeUser") != null && schema.get("ChecklistAssigneeUser").hasField("name");
                if (!assigneeUserNameFlag) {
                    RealmObjectSchema userTable = schema.get("ChecklistAssigneeUser");
                    if (userTable != null) {
                        userTable.addField("name", String.class);
                    }
                }
                // organization links each user row to one organization row. It depends on
                // ChecklistAssigneeOrganization existing, which the creates at the top of this
                // branch provide, since addRealmObjectField takes its target from schema.get.
                boolean assigneeUserOrgFlag = schema.get("ChecklistAssigneeUser") != null && schema.get("ChecklistAssigneeUser").hasField("organization");
                if (!assigneeUserOrgFlag) {
                    RealmObjectSchema userTable = schema.get("ChecklistAssigneeUser");
                    if (userTable != null) {
                        userTable.addRealmObjectField("organization", schema.get("ChecklistAssigneeOrganization"));
                    }
                }
                // This run of blocks removes seven fields from ChecklistAssignee whenever they are
                // present. organization, user and assignedBy are added back below as links to the
                // new organization and user classes; createdBy, createdOn, lastModifiedOn and
                // lastModifiedBy are not added back in this branch.
                boolean assigneeOrgFlag1 = schema.get("ChecklistAssignee") != null && schema.get("ChecklistAssignee").hasField("organization");
                if (assigneeOrgFlag1) {
                    RealmObjectSchema assignee = schema.get("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.removeField("organization");
                    }
                }
                boolean assigneeUserFlag = schema.get("ChecklistAssignee") != null && schema.get("ChecklistAssignee").hasField("user");
                if (assigneeUserFlag) {
                    RealmObjectSchema assignee = schema.get("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.removeField("user");
                    }
                }
                // assignedBy is removed here so that it can be recreated further down with
                // ChecklistAssigneeUser as its target.
                boolean assignedByFlag = schema.get("ChecklistAssignee") != null && schema.get("ChecklistAssignee").hasField("assignedBy");
                if (assignedByFlag) {
                    RealmObjectSchema assignee = schema.get("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.removeField("assignedBy");
                    }
                }
                // The four audit-style fields removed from here on have no matching add anywhere
                // in this branch.
                boolean createdByFlag = schema.get("ChecklistAssignee") != null && schema.get("ChecklistAssignee").hasField("createdBy");
                if (createdByFlag) {
                    RealmObjectSchema assignee = schema.get("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.removeField("createdBy");
                    }
                }
                boolean createdOnFlag = schema.get("ChecklistAssignee") != null && schema.get("ChecklistAssignee").hasField("createdOn");
                if (createdOnFlag) {
                    RealmObjectSchema assignee = schema.get("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.removeField("createdOn");
                    }
                }
                boolean lastModifiedOnFlag = schema.get("ChecklistAssignee") != null && schema.get("ChecklistAssignee").hasField("lastModifiedOn");
                if (lastModifiedOnFlag) {
                    RealmObjectSchema assignee = schema.get("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.removeField("lastModifiedOn");
                    }
                }
                boolean lastModifiedByFlag = schema.get("ChecklistAssignee") != null && schema.get("ChecklistAssignee").hasField("lastModifiedBy");
                if (lastModifiedByFlag) {
                    RealmObjectSchema assignee = schema.get("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.removeField("lastModifiedBy");
                    }
                }
                // Because organization was removed above when present, this test is false whenever
                // ChecklistAssignee exists. Trace: a schema whose ChecklistAssignee has
                // organization loses it in the removal block, then this block re-adds it linking
                // ChecklistAssigneeOrganization.
                boolean assigneeOrgFlag2 = schema.get("ChecklistAssignee") != null && schema.get("ChecklistAssignee").hasField("organization");
                if (!assigneeOrgFlag2) {
                    RealmObjectSchema assignee = schema.get("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.addRealmObjectField("organization", schema.get("ChecklistAssigneeOrganization"));
                    }
                }
                // user and, just below, assignedBy both link to ChecklistAssigneeUser; each was
                // removed above if present, so both are re-added with that target.
                boolean assigneeUserFlag2 = schema.get("ChecklistAssignee") != null && schema.get("ChecklistAssignee").hasField("user");
                if (!assigneeUserFlag2) {
                    RealmObjectSchema assignee = schema.get("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.addRealmObjectField("user", schema.get("ChecklistAssigneeUser"));
                    }
                }

                boolean assignedByFlag1 = schema.get("ChecklistAssignee") != null && schema.get("ChecklistAssignee").hasField("assignedBy");
                if (!assignedByFlag1) {
                    RealmObjectSchema assignee = schema.get("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.addRealmObjectField("assignedBy", schema.get("ChecklistAssigneeUser"));
                    }
                }

                // hasAssignmentRemoved uses Boolean.TYPE, which gives a non-nullable boolean
                // column.
                boolean hasAssignmentRemovedFlag = schema.get("ChecklistAssignee") != null && schema.get("ChecklistAssignee").hasField("hasAssignmentRemoved");
                if (!hasAssignmentRemovedFlag) {
                    RealmObjectSchema assignee = schema.get("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.addField("hasAssignmentRemoved", Boolean.TYPE);
                    }
                }
                // Runs the version 0 branch of addChecklistExtras, which links
                // Checklist.assignment to ChecklistAssignee and adds canEditChecklist; it comes
                // after ChecklistAssignee's links have been rebuilt above.
                addChecklistExtras(schema);
                // ChecklistQueueRequest gets a single link to ChecklistAssignee, while
                // ChecklistDetail below gets a list of them.
                boolean checklistQueueRequestFlag = schema.get("ChecklistQueueRequest") != null && schema.get("ChecklistQueueRequest").hasField("assignment");
                if (!checklistQueueRequestFlag) {
                    RealmObjectSchema checklistQueueRequest = schema.get("ChecklistQueueRequest");
                    if (checklistQueueRequest != null) {
                        checklistQueueRequest.addRealmObjectField("assignment", schema.get("ChecklistAssignee"));
                    }
                }

                // assignments is a list field, so one ChecklistDetail row can hold many
                // ChecklistAssignee rows.
                boolean checklistAssignmentsFlag = schema.get("ChecklistDetail") != null && schema.get("ChecklistDetail").hasField("assignments");
                if (!checklistAssignmentsFlag) {
                    RealmObjectSchema checklistDetail = schema.get("ChecklistDetail");
                    if (checklistDetail != null) {
                        checklistDetail.addRealmListField("assignments", schema.get("ChecklistAssignee"));
                    }
                }
                // canAssign and canUnassign are non-nullable booleans, each added only when
                // missing.
                boolean canAssignFlag = schema.get("ChecklistDetail") != null && schema.get("ChecklistDetail").hasField("canAssign");
                if (!canAssignFlag) {
                    RealmObjectSchema checklistDetail = schema.get("ChecklistDetail");
                    if (checklistDetail != null) {
                        checklistDetail.addField("canAssign", Boolean.TYPE);
                    }
                }
                boolean canUnassignFlag = schema.get("ChecklistDetail") != null && schema.get("ChecklistDetail").hasField("canUnassign");
                if (!canUnassignFlag) {
                    RealmObjectSchema checklistDetail = schema.get("ChecklistDetail");
                    if (checklistDetail != null) {
                        checklistDetail.addField("canUnassign", Boolean.TYPE);
                    }
                }
                // InspectionsFilter gains one boolean and four Strings under the same absent-only
                // rule.
                boolean assignedToMeFlag = schema.get("InspectionsFilter") != null && schema.get("InspectionsFilter").hasField("assignedToMe");
                if (!assignedToMeFlag) {
                    RealmObjectSchema inspectionFilter = schema.get("InspectionsFilter");
                    if (inspectionFilter != null) {
                        inspectionFilter.addField("assignedToMe", Boolean.TYPE);
                    }
                }
                // Each String field is added and then marked required, so the column ends up
                // non-nullable; the same two-step pattern repeats for assigneeIds, orgNames and
                // orgIds.
                boolean assigneeNamesFlag = schema.get("InspectionsFilter") != null && schema.get("InspectionsFilter").hasField("assigneeNames");
                if (!assigneeNamesFlag) {
                    RealmObjectSchema inspectionFilter = schema.get("InspectionsFilter");
                    if (inspectionFilter != null) {
                        inspectionFilter.addField("assigneeNames", String.class);
                        inspectionFilter.setRequired("assigneeNames", true);
                    }
                }
                boolean assigneeIdsFlag = schema.get("InspectionsFilter") != null && schema.get("InspectionsFilter").hasField("assigneeIds");
                if (!assigneeIdsFlag) {
                    RealmObjectSchema inspectionFilter = schema.get("InspectionsFilter");
                    if (inspectionFilter != null) {
                        inspectionFilter.addField("assigneeIds", String.class);
                        inspectionFilter.setRequired("assigneeIds", true);
                    }
                }
                boolean orgNamesFlag = schema.get("InspectionsFilter") != null && schema.get("InspectionsFilter").hasField("orgNames");
                if (!orgNamesFlag) {
                    RealmObjectSchema inspectionFilter = schema.get("InspectionsFilter");
                    if (inspectionFilter != null) {
                        inspectionFilter.addField("orgNames", String.class);
                        inspectionFilter.setRequired("orgNames", true);
                    }
                }
                boolean orgIdsFlag = schema.get("InspectionsFilter") != null && schema.get("InspectionsFilter").hasField("orgIds");
                if (!orgIdsFlag) {
                    RealmObjectSchema inspectionFilter = schema.get("InspectionsFilter");
                    if (inspectionFilter != null) {
                        inspectionFilter.addField("orgIds", String.class);
                        inspectionFilter.setRequired("orgIds", true);
                    }
                }
                // ChecklistFilterAssignee, created at the top of this branch, gets projectId as
                // its required, indexed String primary key before its two list fields.
                boolean projectIdFlag = schema.get("ChecklistFilterAssignee") != null && schema.get("ChecklistFilterAssignee").hasField("projectId");
                if (!projectIdFlag) {
                    RealmObjectSchema checklistFilterAssignee = schema.get("ChecklistFilterAssignee");
                    if (checklistFilterAssignee != null) {
                        checklistFilterAssignee.addField("projectId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED,
                                FieldAttribute.REQUIRED);
                    }
                }
                // usersList targets the class found under the exact name FiledMetaDataUser and
                // organizationList the class named Organization; neither class is created here.
                boolean usersListFlag = schema.get("ChecklistFilterAssignee") != null && schema.get("ChecklistFilterAssignee").hasField("usersList");
                if (!usersListFlag) {
                    RealmObjectSchema checklistFilterAssignee = schema.get("ChecklistFilterAssignee");
                    if (checklistFilterAssignee != null) {
                        checklistFilterAssignee.addRealmListField("usersList", schema.get("FiledMetaDataUser"));
                    }
                }

                boolean organizationListFlag = schema.get("ChecklistFilterAssignee") != null && schema.get("ChecklistFilterAssignee").hasField("organizationList");
                if (!organizationListFlag) {
                    RealmObjectSchema checklistFilterAssignee = schema.get("ChecklistFilterAssignee");
                    if (checklistFilterAssignee != null) {
                        checklistFilterAssignee.addRealmListField("organizationList", schema.get("Organization"));
                    }
                }

                // Both fields on CheckListTemplateResponse hang on the single
                // checklistFilterAssignee test: if that field already exists,
                // checklistPotentialAssignee is not added either, and if it is absent both are
                // added in this order.
                boolean checklistFilterAssigneeFlag = schema.get("CheckListTemplateResponse") != null && schema.get("CheckListTemplateResponse").hasField("checklistFilterAssignee");
                if (!checklistFilterAssigneeFlag) {
                    RealmObjectSchema checklistTemplateResponse = schema.get("CheckListTemplateResponse");
                    if (checklistTemplateResponse != null) {
                        checklistTemplateResponse.addRealmObjectField("checklistFilterAssignee", schema.get("ChecklistFilterAssignee"));
                    }
                    // The target of checklistPotentialAssignee is looked up under the name
                    // PotentialAssignees.
                    if (checklistTemplateResponse != null) {
                        checklistTemplateResponse.addRealmObjectField("checklistPotentialAssignee", schema.get("PotentialAssignees"));
                    }
                }
                // PotentialAssignee, created earlier in this branch, is read back here; its list
                // fields are added without hasField checks.
                RealmObjectSchema potentialAssignees = schema.get("PotentialAssignee");

                if (potentialAssignees != null) {
                    // The element schema for organizationList is whatever
                    // TextAndSchemaHelper.addListFieldThenGet returns. That call receives the
                    // schema, this same object schema and the names User, usersList and
                    // Organization, and Java evaluates it before organizationList is added.
                    potentialAssignees.addRealmListField("organizationList",
                            androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "User", potentialAssignees, "usersList", "Organization"));
                    // checklistFilterAssigneeList links back to ChecklistFilterAssignee, whose
                    // projectId and lists were set up earlier in this branch.
                    potentialAssignees.addRealmListField("checklistFilterAssigneeList", schema.get("ChecklistFilterAssignee"));
                }
                break;
            case 1:

                // Option, Specification and ProjectFieldData are created only when absent;
                // InspectionStatusComment, the two EvsaRia queue classes and
                // ProjectFieldSearchSchema are created with no contains check.
                if (!schema.contains("Option"))
                    schema.create("Option");

                if (!schema.contains("Specification"))
                    schema.create("Specification");

                schema.create("InspectionStatusComment");

                if (!schema.contains("ProjectFieldData"))
                    schema.create("ProjectFieldData");

                schema.create("EvsaRiaStatusUpdateQueueRequest");

                schema.create("EvsaRiaTitleDueDateUpdateQueueRequest");

                schema.create("ProjectFieldSearchSchema");

                // Option's fields are added one by one, each only when missing. Option is filled
                // before Specification because Specification.options is a list of Option.
                boolean optionValueExists = schema.get("Option") != null && schema.get("Option").hasField("value");
                if (!optionValueExists) {
                    RealmObjectSchema option = schema.get("Option");
                    if (option != null) {
                        option.addField("value", String.class);
                    }
                }

                // Option's id is a plain String here, with no primary key attribute.
                boolean optionIdExists = schema.get("Option") != null && schema.get("Option").hasField("id");
                if (!optionIdExists) {
                    RealmObjectSchema option = schema.get("Option");
                    if (option != null) {
                        option.addField("id", String.class);
                    }
                }

                boolean optionProjectIdExists = schema.get("Option") != null && schema.get("Option").hasField("projectId");
                if (!optionProjectIdExists) {
                    RealmObjectSchema option = schema.get("Option");
                    if (option != null) {
                        option.addField("projectId", String.class);
                    }
                }

                // docTypeid is added as a primitive long and then made nullable, so the column
                // holds either null or a long; Specification and ProjectFieldData repeat this
                // pattern.
                boolean optionDocTypeExists = schema.get("Option") != null && schema.get("Option").hasField("docTypeid");
                if (!optionDocTypeExists) {
                    RealmObjectSchema option = schema.get("Option");
                    if (option != null) {
                        option.addField("docTypeid", Long.TYPE);
                        option.setNullable("docTypeid", true);
                    }
                }

                // Specification gets name, value, options, projectId and docTypeid under the same
                // absent-only rule as Option.
                boolean specificationNameExists = schema.get("Specification") != null && schema.get("Specification").hasField("name");
                if (!specificationNameExists) {
                    RealmObjectSchema specification = schema.get("Specification");
                    if (specification != null) {
                        specification.addField("name", String.class);
                    }
                }

                boolean specificationValueExists = schema.get("Specification") != null && schema.get("Specification").hasField("value");
                if (!specificationValueExists) {
                    RealmObjectSchema specification = schema.get("Specification");
                    if (specification != null) {
                        specification.addField("value", String.class);
                    }
                }

                // options is a list of Option rows; schema.get returns the class created or kept
                // at the start of this branch.
                boolean specificationOptionsExists = schema.get("Specification") != null && schema.get("Specification").hasField("options");
                if (!specificationOptionsExists) {
                    RealmObjectSchema specification = schema.get("Specification");
                    if (specification != null) {
                        specification.addRealmListField("options", schema.get("Option"));
                    }
                }

                boolean specificationProjectIdExists = schema.get("Specification") != null && schema.get("Specification").hasField("projectId");
                if (!specificationProjectIdExists) {
                    RealmObjectSchema specification = schema.get("Specification");
                    if (specification != null) {
                        specification.addField("projectId", String.class);
                    }
                }

                boolean specificationDocTypeExists = schema.get("Specification") != null && schema.get("Specification").hasField("docTypeid");
                if (!specificationDocTypeExists) {
                    RealmObjectSchema specification = schema.get("Specification");
                    if (specification != null) {
                        specification.addField("docTypeid", Long.TYPE);
                        specification.setNullable("docTypeid", true);
                    }
                }

                // The five fields are added without hasField checks, on the class created earlier
                // in this branch; createdAt is a Date column and the other four are Strings.
                RealmObjectSchema inspectionStatusComment = schema.get("InspectionStatusComment");
                if (inspectionStatusComment != null) {
                    inspectionStatusComment.addField("comment", String.class);
                    inspectionStatusComment.addField("createdBy", String.class);
                    inspectionStatusComment.addField("createdAt", Date.class);
                    inspectionStatusComment.addField("fromStatus", String.class);
                    inspectionStatusComment.addField("toStatus", String.class);
                }

                // ProjectFieldData gets eight fields, each added only when missing.
                boolean projectFieldDataTypeExists = schema.get("ProjectFieldData") != null && schema.get("ProjectFieldData").hasField("type");
                if (!projectFieldDataTypeExists) {
                    RealmObjectSchema projectFieldData = schema.get("ProjectFieldData");
                    if (projectFieldData != null) {
                        projectFieldData.addField("type", String.class);
                    }
                }

                // mandatory follows the nullable pattern with a boolean: added as Boolean.TYPE,
                // then made nullable.
                boolean projectFieldDataMandatoryExists = schema.get("ProjectFieldData") != null && schema.get("ProjectFieldData").hasField("mandatory");
                if (!projectFieldDataMandatoryExists) {
                    RealmObjectSchema projectFieldData = schema.get("ProjectFieldData");
                    if (projectFieldData != null) {
                        projectFieldData.addField("mandatory", Boolean.TYPE);
                        projectFieldData.setNullable("mandatory", true);
                    }
                }

                boolean projectFieldDataHintTextExists = schema.get("ProjectFieldData") != null && schema.get("ProjectFieldData").hasField("hinttext");
                if (!projectFieldDataHintTextExists) {
                    RealmObjectSchema projectFieldData = schema.get("ProjectFieldData");
                    if (projectFieldData != null) {
                        projectFieldData.addField("hinttext", String.class);
                    }
                }

                boolean projectFieldDataLabelExists = schema.get("ProjectFieldData") != null && schema.get("ProjectFieldData").hasField("label");
                if (!projectFieldDataLabelExists) {
                    RealmObjectSchema projectFieldData = schema.get("ProjectFieldData");
                    if (projectFieldData != null) {
                        projectFieldData.addField("label", String.class);
                    }
                }

                boolean projectFieldDataIdentifierExists = schema.get("ProjectFieldData") != null && schema.get("ProjectFieldData").hasField("identifier");
                if (!projectFieldDataIdentifierExists) {
                    RealmObjectSchema projectFieldData = schema.get("ProjectFieldData");
                    if (projectFieldData != null) {
                        projectFieldData.addField("identifier", String.class);
                    }
                }

                // specifications is a list of Specification, so this block needs Specification to
                // exist, which the create step at the start of the branch ensures.
                boolean projectFieldDataSpecificationsExists = schema.get("ProjectFieldData") != null && schema.get("ProjectFieldData").hasField("specifications");
                if (!projectFieldDataSpecificationsExists) {
                    RealmObjectSchema projectFieldData = schema.get("ProjectFieldData");
                    if (projectFieldData != null) {
                        projectFieldData.addRealmListField("specifications", schema.get("Specification"));
                    }
                }

                boolean projectFieldDataProjectIdExists = schema.get("ProjectFieldData") != null && schema.get("ProjectFieldData").hasField("projectId");
                if (!projectFieldDataProjectIdExists) {
                    RealmObjectSchema projectFieldData = schema.get("ProjectFieldData");
                    if (projectFieldData != null) {
                        projectFieldData.addField("projectId", String.class);
                    }
                }

                boolean projectFieldDataDocTypeExists = schema.get("ProjectFieldData") != null && schema.get("ProjectFieldData").hasField("docTypeid");
                if (!projectFieldDataDocTypeExists) {
                    RealmObjectSchema projectFieldData = schema.get("ProjectFieldData");
                    if (projectFieldData != null) {
                        projectFieldData.addField("docTypeid", Long.TYPE);
                        projectFieldData.setNullable("docTypeid", true);
                    }
                }

                // primaryKey is a String primary key without REQUIRED or INDEXED, added only when
                // ProjectFieldData lacks it.
                boolean projectFieldDataPrimaryKeyExists = schema.get("ProjectFieldData") != null && schema.get("ProjectFieldData").hasField("primaryKey");
                if (!projectFieldDataPrimaryKeyExists) {
                    RealmObjectSchema projectFieldData = schema.get("ProjectFieldData");
                    if (projectFieldData != null) {
                        projectFieldData.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    }
                }

                // Both queue classes get a String primaryKey plus String fields, with no hasField
                // checks; the status class carries status, while the title class carries title and
                // dueDate.
                RealmObjectSchema evsaRiaStatusUpdateQueueRequest = schema.get("EvsaRiaStatusUpdateQueueRequest");
                if (evsaRiaStatusUpdateQueueRequest != null) {
                    evsaRiaStatusUpdateQueueRequest.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    evsaRiaStatusUpdateQueueRequest.addField("projectId", String.class);
                    evsaRiaStatusUpdateQueueRequest.addField("tagVal", String.class);
                    evsaRiaStatusUpdateQueueRequest.addField("typeVal", String.class);
                    evsaRiaStatusUpdateQueueRequest.addField("status", String.class);
                    evsaRiaStatusUpdateQueueRequest.addField("workId", String.class);
                    evsaRiaStatusUpdateQueueRequest.addField("evsaRiaId", String.class);
                }

                // dueDate here is a String, while the Evsaria classes below receive dueDate as a
                // Date.
                RealmObjectSchema evsaRiaTitleDueDateUpdateQueueRequest = schema.get("EvsaRiaTitleDueDateUpdateQueueRequest");
                if (evsaRiaTitleDueDateUpdateQueueRequest != null) {
                    evsaRiaTitleDueDateUpdateQueueRequest.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    evsaRiaTitleDueDateUpdateQueueRequest.addField("projectId", String.class);
                    evsaRiaTitleDueDateUpdateQueueRequest.addField("tagVal", String.class);
                    evsaRiaTitleDueDateUpdateQueueRequest.addField("typeVal", String.class);
                    evsaRiaTitleDueDateUpdateQueueRequest.addField("title", String.class);
                    evsaRiaTitleDueDateUpdateQueueRequest.addField("dueDate", String.class);
                    evsaRiaTitleDueDateUpdateQueueRequest.addField("workId", String.class);
                    evsaRiaTitleDueDateUpdateQueueRequest.addField("evsaRiaId", String.class);
                }

                // ProjectFieldSearchSchema gets two String fields and no primary key.
                RealmObjectSchema projectFieldSearchSchema = schema.get("ProjectFieldSearchSchema");
                if (projectFieldSearchSchema != null) {
                    projectFieldSearchSchema.addField("identifier", String.class);
                    projectFieldSearchSchema.addField("projectId", String.class);
                }

                // Evsaria, EvsaRiaDetail, CreateEvsaRiaApiRequest, DailyReportsFilters,
                // EvsaRiaCreateQueueRequest and EvsariaExportRequest get no class step in this
                // branch. Their blocks change them only when the lookup is non-null, and they add
                // fields without checking for them first.
                RealmObjectSchema evsaria = schema.get("Evsaria");
                if (evsaria != null) {
                    evsaria.addField("dueDate", Date.class);
                    // permissions is a list of Strings, a list of primitive values rather than of
                    // another class; EvsaRiaDetail below receives the same list.
                    evsaria.addRealmListField("permissions", String.class);
                    evsaria.addField("evsaRiaJsonString", String.class);
                }

                RealmObjectSchema evsariaDetail = schema.get("EvsaRiaDetail");
                if (evsariaDetail != null) {
                    evsariaDetail.addField("dueDate", Date.class);
                    evsariaDetail.addRealmListField("permissions", String.class);
                }

                RealmObjectSchema createEvsaRiaApiRequest = schema.get("CreateEvsaRiaApiRequest");
                if (createEvsaRiaApiRequest != null) {
                    createEvsaRiaApiRequest.addField("dueDate", Date.class);
                }

                // The two schedule-delay fields are non-nullable booleans.
                RealmObjectSchema dailyReportsFilters = schema.get("DailyReportsFilters");
                if (dailyReportsFilters != null) {
                    dailyReportsFilters.addField("visitorScheduleDelay", Boolean.TYPE);
                    dailyReportsFilters.addField("safetyScheduleDelay", Boolean.TYPE);
                }

                // With version 1, addChecklistExtras takes its default branch, which links
                // Checklist.statusComment to InspectionStatusComment. That class is created
                // earlier in this branch, so this call must stay after that create.
                addChecklistExtras(schema);

                RealmObjectSchema evsariaCreateQueue = schema.get("EvsaRiaCreateQueueRequest");
                if (evsariaCreateQueue != null) {
                    evsariaCreateQueue.addField("dueDate", Date.class);
                }

                // The class name selectCreateValuesResponse starts with a lowercase letter and is
                // matched exactly; projectFieldsSchema is added only when missing.
                boolean selectCreateValuesResponseExists = schema.get("selectCreateValuesResponse") != null && schema.get("selectCreateValuesResponse").hasField("projectFieldsSchema");
                if (!selectCreateValuesResponseExists) {
                    RealmObjectSchema selectCreateValuesResponse = schema.get("selectCreateValuesResponse");
                    if (selectCreateValuesResponse != null) {
                        selectCreateValuesResponse.addField("projectFieldsSchema", String.class);
                    }
                }

                // report_name keeps its underscore and is added whenever EvsariaExportRequest
                // exists.
                RealmObjectSchema exportRequest = schema.get("EvsariaExportRequest");

                if (exportRequest != null) {
                    exportRequest.addField("report_name", String.class);
                }

                break;
            default:
                // Reached for any version except 0 and 1. FieldMetaData gets a nullable boolean,
                // then the lobby classes are created and filled without existence checks.
                RealmObjectSchema fieldMetaData = schema.get("FieldMetaData");
                if (fieldMetaData != null) {
                    fieldMetaData.addField("hasDateNumYesNoCustomFields", Boolean.TYPE);
                    fieldMetaData.setNullable("hasDateNumYesNoCustomFields", true);
                }

                // The header and cookie classes share the same four-field layout with a String
                // primaryKey. Both are created before LobbyDiscoveryInfo, which refers to them by
                // name.
                schema.create("LobbyDiscoveryRequestHeader");
                RealmObjectSchema lobbyDiscoveryRequestHeader = schema.get("LobbyDiscoveryRequestHeader");
                if (lobbyDiscoveryRequestHeader != null) {
                    lobbyDiscoveryRequestHeader.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    lobbyDiscoveryRequestHeader.addField("emailId", String.class);
                    lobbyDiscoveryRequestHeader.addField("key", String.class);
                    lobbyDiscoveryRequestHeader.addField("value", String.class);
                }

                schema.create("LobbyDiscoveryRequestCookie");
                RealmObjectSchema lobbyDiscoveryRequestCookie = schema.get("LobbyDiscoveryRequestCookie");
                if (lobbyDiscoveryRequestCookie != null) {
                    lobbyDiscoveryRequestCookie.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    lobbyDiscoveryRequestCookie.addField("emailId", String.class);
                    lobbyDiscoveryRequestCookie.addField("key", String.class);
                    lobbyDiscoveryRequestCookie.addField("value", String.class);
                }

                // LobbyLinkedUser is created before LobbyRelatedInfo links a list to it.
                schema.create("LobbyLinkedUser");
                RealmObjectSchema lobbyLinkedUser = schema.get("LobbyLinkedUser");
                if (lobbyLinkedUser != null) {
                    lobbyLinkedUser.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    lobbyLinkedUser.addField("emailId", String.class);
                    lobbyLinkedUser.addField("userName", String.class);
                    lobbyLinkedUser.addField("userId", String.class);
                    lobbyLinkedUser.addField("orgName", String.class);
                    lobbyLinkedUser.addField("hostName", String.class);
                    lobbyLinkedUser.addField("region", String.class);
                }

                // LobbyTokenRelatedInfo uses emailId as its primary key instead of a primaryKey
                // field, and lobbyTokenExpiresIn is a nullable long.
                schema.create("LobbyTokenRelatedInfo");

                RealmObjectSchema lobbyTokenRelatedInfo = schema.get("LobbyTokenRelatedInfo");
                if (lobbyTokenRelatedInfo != null) {
                    lobbyTokenRelatedInfo.addField("emailId", String.class, FieldAttribute.PRIMARY_KEY);
                    lobbyTokenRelatedInfo.addField("lobbyAccessToken", String.class);
                    lobbyTokenRelatedInfo.addField("lobbyAccessType", String.class);
                    lobbyTokenRelatedInfo.addField("lobbyTokenExpiresIn", Long.TYPE);
                    lobbyTokenRelatedInfo.setNullable("lobbyTokenExpiresIn", true);
                }

                // LobbyDiscoveryInfo is also keyed by emailId; it is created before
                // LobbyRelatedInfo, which names it.
                schema.create("LobbyDiscoveryInfo");
                RealmObjectSchema lobbyDiscoveryInfo = schema.get("LobbyDiscoveryInfo");
                if (lobbyDiscoveryInfo != null) {
                    lobbyDiscoveryInfo.addField("emailId", String.class, FieldAttribute.PRIMARY_KEY);
                    lobbyDiscoveryInfo.addField("idcsUrl", String.class);
                    lobbyDiscoveryInfo.addField("clientId", String.class);
                    // The list element schema is the return value of
                    // TextAndSchemaHelper.addListFieldThenGet, which receives the schema, this
                    // object schema and the names LobbyDiscoveryRequestHeader,
                    // lobbyDiscoveryRequestHeaders and LobbyDiscoveryRequestCookie. It runs before
                    // lobbyDiscoveryRequestCookies is added.
                    lobbyDiscoveryInfo.addRealmListField("lobbyDiscoveryRequestCookies",
                            androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "LobbyDiscoveryRequestHeader", lobbyDiscoveryInfo,
                                    "lobbyDiscoveryRequestHeaders", "LobbyDiscoveryRequestCookie"));
                }

                // LobbyRelatedInfo comes last among the lobby classes because it refers to
                // LobbyTokenRelatedInfo, LobbyDiscoveryInfo and LobbyLinkedUser, all created
                // above.
                schema.create("LobbyRelatedInfo");
                RealmObjectSchema lobbyRelatedInfo = schema.get("LobbyRelatedInfo");
                if (lobbyRelatedInfo != null) {
                    lobbyRelatedInfo.addField("emailId", String.class, FieldAttribute.PRIMARY_KEY);
                    // The target of lobbyTokenRelatedInfo is the return value of
                    // LayoutAndSchemaHelper.addObjectFieldThenGet, which receives the schema, this
                    // object schema and the names LobbyDiscoveryInfo, lobbyDiscoveryInfo and
                    // LobbyTokenRelatedInfo.
                    lobbyRelatedInfo.addRealmObjectField("lobbyTokenRelatedInfo",
                            androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "LobbyDiscoveryInfo", lobbyRelatedInfo, "lobbyDiscoveryInfo",
                                    "LobbyTokenRelatedInfo"));
                    lobbyRelatedInfo.addRealmListField("lobbyLinkedUsers", schema.get("LobbyLinkedUser"));
                    lobbyRelatedInfo.addField("lobbyCustomBaseUrl", String.class);
                }

                // Token gains clientTokenExpiry as a nullable long whenever the class exists.
                RealmObjectSchema token = schema.get("Token");
                if (token != null) {
                    token.addField("clientTokenExpiry", Long.TYPE);
                    token.setNullable("clientTokenExpiry", true);
                }
                break;
        }
    }

    /**
     * This branches on the same version field as migrate. Version 0 runs the first branch, and
     * every other value, including 1, runs the default. migrate passes its RealmSchema schema here, so
     * RealmSchema must be assignable to RealmSchema.
     */
    public final void addChecklistExtras(RealmSchema realmSchema) {
        // migrate calls this from versions 0 and 1; with 1 the default branch runs. In version 0
        // the Checklist fields are added only when missing, and each lookup first checks
        // realmSchema for null.
        switch (version) {
            case 0:
                // assignment links a Checklist row to one ChecklistAssignee; migrate calls this
                // after ChecklistAssignee's links have been rebuilt.
                boolean assignmentFlag = realmSchema != null && realmSchema.get("Checklist") != null && realmSchema.get("Checklist").hasField("assignment");
                if (!assignmentFlag && realmSchema != null) {
                    RealmObjectSchema checklist = realmSchema.get("Checklist");
                    if (checklist != null) {
                        checklist.addRealmObjectField("assignment", realmSchema.get("ChecklistAssignee"));
                    }
                }

                // canEditChecklist is a non-nullable boolean added only when absent.
                boolean canEditChecklistFlag = realmSchema != null && realmSchema.get("Checklist") != null && realmSchema.get("Checklist").hasField("canEditChecklist");

                if (!canEditChecklistFlag && realmSchema != null) {
                    RealmObjectSchema checklist = realmSchema.get("Checklist");
                    if (checklist != null) {
                        checklist.addField("canEditChecklist", Boolean.TYPE);
                    }
                }

                break;
            default:
                // statusComment and comment are added whenever Checklist exists, with no hasField
                // checks; statusComment targets InspectionStatusComment, which version 1 of
                // migrate creates before calling here.
                RealmObjectSchema checklist = realmSchema.get("Checklist");

                if (checklist != null) {
                    checklist.addRealmObjectField("statusComment", realmSchema.get("InspectionStatusComment"));
                    checklist.addField("comment", String.class);
                }
                break;
        }
    }
}
