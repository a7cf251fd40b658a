package app.db.migration;

import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.z0_2;
import io.realm.DynamicRealm;

import java.util.Date;

/**
 * Realm schema changes; the selector passed to the constructor picks which set of changes is applied.
 */
public final class SchemaUpgradeStep implements MigrationStep {

    /**
     * This value selects the branch in both migrate and addChecklistExtras. Values 0 and 1 have
     * branches of their own, and any other value takes default. Being final, it stays fixed for
     * the life of the step.
     */
    public final int version;

    /**
     * Any int is accepted, with no range check.
     */
    public SchemaUpgradeStep(int version) {
        this.version = version;
    }

    /**
     * Each case ends in break, so one call runs a single set of changes. In case 0 and the first
     * half of case 1, most steps are guarded by a flag computed just before them and are skipped
     * once that flag already holds. The rest run unconditionally.
     */
    @Override
    public final void migrate(DynamicRealm realm) {
        // Every step in migrate and addChecklistExtras reads and changes this one object taken
        // from realm.
        z0_2 schema = realm.n;
        switch (version) {
            case 0:
                boolean checklistAssigneeOrganizationExists = schema != null && schema.b("ChecklistAssigneeOrganization");
                if (!checklistAssigneeOrganizationExists && schema != null) {
                    schema.j("ChecklistAssigneeOrganization");
                }

                boolean checklistAssigneeUserExists = schema != null && schema.b("ChecklistAssigneeUser");
                if (!checklistAssigneeUserExists && schema != null) {
                    schema.j("ChecklistAssigneeUser");
                }

                boolean checklistFilterAssigneeExists = schema != null && schema.b("ChecklistFilterAssignee");
                if (!checklistFilterAssigneeExists && schema != null) {
                    schema.j("ChecklistFilterAssignee");
                }

                // From here on case 0 uses schema without a null test, so a null schema throws
                // NullPointerException on this line. Unlike the three calls above, this j call has
                // no b check and runs on every pass through this case.
                schema.j("PotentialAssignee");
                boolean assigneeOrgFlag = schema.c("ChecklistAssigneeOrganization") != null && schema.c("ChecklistAssigneeOrganization").l("id");
                if (!assigneeOrgFlag) {
                    // A null lookup skips the step without error. This pattern repeats throughout,
                    // so an absent class leaves its fields unadded instead of stopping the
                    // migration.
                    RealmObjectSchema orgTable = schema.c("ChecklistAssigneeOrganization");
                    if (orgTable != null) {
                        orgTable.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED);
                    }
                }
                boolean assigneeOrgTradingNameFlag = schema.c("ChecklistAssigneeOrganization") != null && schema.c("ChecklistAssigneeOrganization").l("tradingName");
                if (!assigneeOrgTradingNameFlag) {
                    RealmObjectSchema orgTable = schema.c("ChecklistAssigneeOrganization");
                    if (orgTable != null) {
                        orgTable.addField("tradingName", String.class);
                    }
                }
                boolean assigneeOrgNameFlag = schema.c("ChecklistAssigneeOrganization") != null && schema.c("ChecklistAssigneeOrganization").l("organizationName");
                if (!assigneeOrgNameFlag) {
                    RealmObjectSchema orgTable = schema.c("ChecklistAssigneeOrganization");
                    if (orgTable != null) {
                        orgTable.addField("organizationName", String.class);
                    }
                }
                boolean assigneeUserIdFlag = schema.c("ChecklistAssigneeUser") != null && schema.c("ChecklistAssigneeUser").l("id");
                if (!assigneeUserIdFlag) {
                    RealmObjectSchema userTable = schema.c("ChecklistAssigneeUser");
                    if (userTable != null) {
                        userTable.addField("id", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED);
                    }
                }
                boolean assigneeUserFirstNameFlag = schema.c("ChecklistAssigneeUser") != null && schema.c("ChecklistAssigneeUser").l("firstName");
                if (!assigneeUserFirstNameFlag) {
                    RealmObjectSchema userTable = schema.c("ChecklistAssigneeUser");
                    if (userTable != null) {
                        userTable.addField("firstName", String.class);
                    }
                }
                boolean assigneeUserLastNameFlag = schema.c("ChecklistAssigneeUser") != null && schema.c("ChecklistAssigneeUser").l("lastName");
                if (!assigneeUserLastNameFlag) {
                    RealmObjectSchema userTable = schema.c("ChecklistAssigneeUser");
                    if (userTable != null) {
                        userTable.addField("lastName", String.class);
                    }
                }
                boolean assigneeUserNameFlag = schema.c("ChecklistAssigneeUser") != null && schema.c("ChecklistAssigneeUser").l("name");
                if (!assigneeUserNameFlag) {
                    RealmObjectSchema userTable = schema.c("ChecklistAssigneeUser");
                    if (userTable != null) {
                        userTable.addField("name", String.class);
                    }
                }
                boolean assigneeUserOrgFlag = schema.c("ChecklistAssigneeUser") != null && schema.c("ChecklistAssigneeUser").l("organization");
                if (!assigneeUserOrgFlag) {
                    RealmObjectSchema userTable = schema.c("ChecklistAssigneeUser");
                    if (userTable != null) {
                        userTable.f("organization", schema.c("ChecklistAssigneeOrganization"));
                    }
                }
                boolean assigneeOrgFlag1 = schema.c("ChecklistAssignee") != null && schema.c("ChecklistAssignee").l("organization");
                if (assigneeOrgFlag1) {
                    RealmObjectSchema assignee = schema.c("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.o("organization");
                    }
                }
                boolean assigneeUserFlag = schema.c("ChecklistAssignee") != null && schema.c("ChecklistAssignee").l("user");
                if (assigneeUserFlag) {
                    RealmObjectSchema assignee = schema.c("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.o("user");
                    }
                }
                boolean assignedByFlag = schema.c("ChecklistAssignee") != null && schema.c("ChecklistAssignee").l("assignedBy");
                if (assignedByFlag) {
                    RealmObjectSchema assignee = schema.c("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.o("assignedBy");
                    }
                }
                boolean createdByFlag = schema.c("ChecklistAssignee") != null && schema.c("ChecklistAssignee").l("createdBy");
                if (createdByFlag) {
                    RealmObjectSchema assignee = schema.c("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.o("createdBy");
                    }
                }
                boolean createdOnFlag = schema.c("ChecklistAssignee") != null && schema.c("ChecklistAssignee").l("createdOn");
                if (createdOnFlag) {
                    RealmObjectSchema assignee = schema.c("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.o("createdOn");
                    }
                }
                boolean lastModifiedOnFlag = schema.c("ChecklistAssignee") != null && schema.c("ChecklistAssignee").l("lastModifiedOn");
                if (lastModifiedOnFlag) {
                    RealmObjectSchema assignee = schema.c("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.o("lastModifiedOn");
                    }
                }
                boolean lastModifiedByFlag = schema.c("ChecklistAssignee") != null && schema.c("ChecklistAssignee").l("lastModifiedBy");
                if (lastModifiedByFlag) {
                    RealmObjectSchema assignee = schema.c("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.o("lastModifiedBy");
                    }
                }
                // This flag is read afresh rather than reusing assigneeOrgFlag1, so it reflects
                // the result of the o calls above. The same holds for assigneeUserFlag2 and
                // assignedByFlag1.
                boolean assigneeOrgFlag2 = schema.c("ChecklistAssignee") != null && schema.c("ChecklistAssignee").l("organization");
                if (!assigneeOrgFlag2) {
                    RealmObjectSchema assignee = schema.c("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.f("organization", schema.c("ChecklistAssigneeOrganization"));
                    }
                }
                boolean assigneeUserFlag2 = schema.c("ChecklistAssignee") != null && schema.c("ChecklistAssignee").l("user");
                if (!assigneeUserFlag2) {
                    RealmObjectSchema assignee = schema.c("ChecklistAssignee");
                    if (assignee != null) {
                        assignee.f("user", schema.c("ChecklistAssigneeUser"));
                    }
                }

                boolean assignedByFlag1 = schema.c("ChecklistAssignee") != null && schema.c("ChecklistAssignee").l("assignedBy");
                if (!assignedByFlag1) {
                    RealmObjectSchema assignee = schema.c("ChecklistAssignee");
                    if (assignee != null) {
                        // assignedBy is given ChecklistAssigneeUser, the same class as user, not a
                        // class of its own.
                        assignee.f("assignedBy", schema.c("ChecklistAssigneeUser"));
                    }
                }

                boolean hasAssignmentRemovedFlag = schema.c("ChecklistAssignee") != null && schema.c("ChecklistAssignee").l("hasAssignmentRemoved");
                if (!hasAssignmentRemovedFlag) {
                    RealmObjectSchema assignee = schema.c("ChecklistAssignee");
                    if (assignee != null) {
                        // Boolean.TYPE is the primitive boolean class, so Realm adds this as a
                        // non-nullable field. The same holds for canAssign, canUnassign,
                        // assignedToMe and the other Boolean.TYPE fields in this file.
                        assignee.addField("hasAssignmentRemoved", Boolean.TYPE);
                    }
                }
                // Here version is 0, so only the first branch of addChecklistExtras runs. That
                // branch looks up ChecklistAssignee, so the call stays after the ChecklistAssignee
                // steps above.
                addChecklistExtras(schema);
                boolean checklistQueueRequestFlag = schema.c("ChecklistQueueRequest") != null && schema.c("ChecklistQueueRequest").l("assignment");
                if (!checklistQueueRequestFlag) {
                    RealmObjectSchema checklistQueueRequest = schema.c("ChecklistQueueRequest");
                    if (checklistQueueRequest != null) {
                        checklistQueueRequest.f("assignment", schema.c("ChecklistAssignee"));
                    }
                }

                boolean checklistAssignmentsFlag = schema.c("ChecklistDetail") != null && schema.c("ChecklistDetail").l("assignments");
                if (!checklistAssignmentsFlag) {
                    RealmObjectSchema checklistDetail = schema.c("ChecklistDetail");
                    if (checklistDetail != null) {
                        checklistDetail.e("assignments", schema.c("ChecklistAssignee"));
                    }
                }
                boolean canAssignFlag = schema.c("ChecklistDetail") != null && schema.c("ChecklistDetail").l("canAssign");
                if (!canAssignFlag) {
                    RealmObjectSchema checklistDetail = schema.c("ChecklistDetail");
                    if (checklistDetail != null) {
                        checklistDetail.addField("canAssign", Boolean.TYPE);
                    }
                }
                boolean canUnassignFlag = schema.c("ChecklistDetail") != null && schema.c("ChecklistDetail").l("canUnassign");
                if (!canUnassignFlag) {
                    RealmObjectSchema checklistDetail = schema.c("ChecklistDetail");
                    if (checklistDetail != null) {
                        checklistDetail.addField("canUnassign", Boolean.TYPE);
                    }
                }
                // InspectionsFilter gets no class step in this method. If schema.c returns null
                // for it, all four InspectionsFilter blocks are skipped silently.
                boolean assignedToMeFlag = schema.c("InspectionsFilter") != null && schema.c("InspectionsFilter").l("assignedToMe");
                if (!assignedToMeFlag) {
                    RealmObjectSchema inspectionFilter = schema.c("InspectionsFilter");
                    if (inspectionFilter != null) {
                        inspectionFilter.addField("assignedToMe", Boolean.TYPE);
                    }
                }
                boolean assigneeNamesFlag = schema.c("InspectionsFilter") != null && schema.c("InspectionsFilter").l("assigneeNames");
                if (!assigneeNamesFlag) {
                    RealmObjectSchema inspectionFilter = schema.c("InspectionsFilter");
                    if (inspectionFilter != null) {
                        inspectionFilter.addField("assigneeNames", String.class);
                        inspectionFilter.t("assigneeNames", true);
                    }
                }
                boolean assigneeIdsFlag = schema.c("InspectionsFilter") != null && schema.c("InspectionsFilter").l("assigneeIds");
                if (!assigneeIdsFlag) {
                    RealmObjectSchema inspectionFilter = schema.c("InspectionsFilter");
                    if (inspectionFilter != null) {
                        inspectionFilter.addField("assigneeIds", String.class);
                        inspectionFilter.t("assigneeIds", true);
                    }
                }
                boolean orgNamesFlag = schema.c("InspectionsFilter") != null && schema.c("InspectionsFilter").l("orgIds");
                if (!orgNamesFlag) {
                    RealmObjectSchema inspectionFilter = schema.c("InspectionsFilter");
                    if (inspectionFilter != null) {
                        inspectionFilter.addField("orgNames", String.class);
                        inspectionFilter.t("orgNames", true);
                    }
                }
                boolean orgIdsFlag = schema.c("InspectionsFilter") != null && schema.c("InspectionsFilter").l("orgIds");
                if (!orgIdsFlag) {
                    RealmObjectSchema inspectionFilter = schema.c("InspectionsFilter");
                    if (inspectionFilter != null) {
                        inspectionFilter.addField("orgIds", String.class);
                        inspectionFilter.t("orgIds", true);
                    }
                }
                boolean projectIdFlag = schema.c("ChecklistFilterAssignee") != null && schema.c("ChecklistFilterAssignee").l("projectId");
                if (!projectIdFlag) {
                    RealmObjectSchema checklistFilterAssignee = schema.c("ChecklistFilterAssignee");
                    if (checklistFilterAssignee != null) {
                        // projectId is the primary key, so there is at most one
                        // ChecklistFilterAssignee row per project id.
                        checklistFilterAssignee.addField("projectId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED,
                                FieldAttribute.REQUIRED);
                    }
                }
                boolean usersListFlag = schema.c("ChecklistFilterAssignee") != null && schema.c("ChecklistFilterAssignee").l("usersList");
                if (!usersListFlag) {
                    RealmObjectSchema checklistFilterAssignee = schema.c("ChecklistFilterAssignee");
                    if (checklistFilterAssignee != null) {
                        checklistFilterAssignee.e("usersList", schema.c("FiledMetaDataUser"));
                    }
                }

                boolean organizationListFlag = schema.c("ChecklistFilterAssignee") != null && schema.c("ChecklistFilterAssignee").l("organizationList");
                if (!organizationListFlag) {
                    RealmObjectSchema checklistFilterAssignee = schema.c("ChecklistFilterAssignee");
                    if (checklistFilterAssignee != null) {
                        checklistFilterAssignee.e("organizationList", schema.c("Organization"));
                    }
                }

                boolean checklistFilterAssigneeFlag = schema.c("CheckListTemplateResponse") != null && schema.c("CheckListTemplateResponse").l("checklistFilterAssignee");
                if (!checklistFilterAssigneeFlag) {
                    RealmObjectSchema checklistTemplateResponse = schema.c("CheckListTemplateResponse");
                    if (checklistTemplateResponse != null) {
                        checklistTemplateResponse.f("checklistFilterAssignee", schema.c("ChecklistFilterAssignee"));
                    }
                    if (checklistTemplateResponse != null) {
                        checklistTemplateResponse.f("checklistPotentialAssignee", schema.c("PotentialAssignees"));
                    }
                }
                RealmObjectSchema potentialAssignees = schema.c("PotentialAssignee");

                if (potentialAssignees != null) {
                    // This passes User and Organization by name. Neither name appears in a j call
                    // in this method, so the step relies on them being present before migrate
                    // runs.
                    potentialAssignees.e("organizationList",
                            androidx.emoji2.text.h_2.d(schema, "User", potentialAssignees, "usersList", "Organization"));
                    potentialAssignees.e("checklistFilterAssigneeList", schema.c("ChecklistFilterAssignee"));
                }
                break;
            case 1:

                // Case 1 calls b on schema with no null test, so schema must be non-null in this
                // branch as well.
                if (!schema.b("Option"))
                    schema.j("Option");

                if (!schema.b("Specification"))
                    schema.j("Specification");

                schema.j("InspectionStatusComment");

                if (!schema.b("ProjectFieldData"))
                    schema.j("ProjectFieldData");

                schema.j("EvsaRiaStatusUpdateQueueRequest");

                schema.j("EvsaRiaTitleDueDateUpdateQueueRequest");

                schema.j("ProjectFieldSearchSchema");

                boolean optionValueExists = schema.c("Option") != null && schema.c("Option").l("value");
                if (!optionValueExists) {
                    RealmObjectSchema option = schema.c("Option");
                    if (option != null) {
                        option.addField("value", String.class);
                    }
                }

                boolean optionIdExists = schema.c("Option") != null && schema.c("Option").l("id");
                if (!optionIdExists) {
                    RealmObjectSchema option = schema.c("Option");
                    if (option != null) {
                        option.addField("id", String.class);
                    }
                }

                boolean optionProjectIdExists = schema.c("Option") != null && schema.c("Option").l("projectId");
                if (!optionProjectIdExists) {
                    RealmObjectSchema option = schema.c("Option");
                    if (option != null) {
                        option.addField("projectId", String.class);
                    }
                }

                boolean optionDocTypeExists = schema.c("Option") != null && schema.c("Option").l("docTypeid");
                if (!optionDocTypeExists) {
                    RealmObjectSchema option = schema.c("Option");
                    if (option != null) {
                        // Long.TYPE is primitive long, which Realm stores as a non-nullable
                        // integer field.
                        option.addField("docTypeid", Long.TYPE);
                        option.s("docTypeid", true);
                    }
                }

                boolean specificationNameExists = schema.c("Specification") != null && schema.c("Specification").l("name");
                if (!specificationNameExists) {
                    RealmObjectSchema specification = schema.c("Specification");
                    if (specification != null) {
                        specification.addField("name", String.class);
                    }
                }

                boolean specificationValueExists = schema.c("Specification") != null && schema.c("Specification").l("value");
                if (!specificationValueExists) {
                    RealmObjectSchema specification = schema.c("Specification");
                    if (specification != null) {
                        specification.addField("value", String.class);
                    }
                }

                boolean specificationOptionsExists = schema.c("Specification") != null && schema.c("Specification").l("options");
                if (!specificationOptionsExists) {
                    RealmObjectSchema specification = schema.c("Specification");
                    if (specification != null) {
                        specification.e("options", schema.c("Option"));
                    }
                }

                boolean specificationProjectIdExists = schema.c("Specification") != null && schema.c("Specification").l("projectId");
                if (!specificationProjectIdExists) {
                    RealmObjectSchema specification = schema.c("Specification");
                    if (specification != null) {
                        specification.addField("projectId", String.class);
                    }
                }

                boolean specificationDocTypeExists = schema.c("Specification") != null && schema.c("Specification").l("docTypeid");
                if (!specificationDocTypeExists) {
                    RealmObjectSchema specification = schema.c("Specification");
                    if (specification != null) {
                        specification.addField("docTypeid", Long.TYPE);
                        specification.s("docTypeid", true);
                    }
                }

                // These fields are added with no flag check first, so this block expects
                // InspectionStatusComment to lack all five of them. Realm rejects adding a field
                // name a class already has. The same expectation applies to the other unchecked
                // blocks below.
                RealmObjectSchema inspectionStatusComment = schema.c("InspectionStatusComment");
                if (inspectionStatusComment != null) {
                    inspectionStatusComment.addField("comment", String.class);
                    inspectionStatusComment.addField("createdBy", String.class);
                    inspectionStatusComment.addField("createdAt", Date.class);
                    inspectionStatusComment.addField("fromStatus", String.class);
                    inspectionStatusComment.addField("toStatus", String.class);
                }

                boolean projectFieldDataTypeExists = schema.c("ProjectFieldData") != null && schema.c("ProjectFieldData").l("type");
                if (!projectFieldDataTypeExists) {
                    RealmObjectSchema projectFieldData = schema.c("ProjectFieldData");
                    if (projectFieldData != null) {
                        projectFieldData.addField("type", String.class);
                    }
                }

                boolean projectFieldDataMandatoryExists = schema.c("ProjectFieldData") != null && schema.c("ProjectFieldData").l("mandatory");
                if (!projectFieldDataMandatoryExists) {
                    RealmObjectSchema projectFieldData = schema.c("ProjectFieldData");
                    if (projectFieldData != null) {
                        projectFieldData.addField("mandatory", Boolean.TYPE);
                        projectFieldData.s("mandatory", true);
                    }
                }

                boolean projectFieldDataHintTextExists = schema.c("ProjectFieldData") != null && schema.c("ProjectFieldData").l("hinttext");
                if (!projectFieldDataHintTextExists) {
                    RealmObjectSchema projectFieldData = schema.c("ProjectFieldData");
                    if (projectFieldData != null) {
                        projectFieldData.addField("hinttext", String.class);
                    }
                }

                boolean projectFieldDataLabelExists = schema.c("ProjectFieldData") != null && schema.c("ProjectFieldData").l("label");
                if (!projectFieldDataLabelExists) {
                    RealmObjectSchema projectFieldData = schema.c("ProjectFieldData");
                    if (projectFieldData != null) {
                        projectFieldData.addField("label", String.class);
                    }
                }

                boolean projectFieldDataIdentifierExists = schema.c("ProjectFieldData") != null && schema.c("ProjectFieldData").l("identifier");
                if (!projectFieldDataIdentifierExists) {
                    RealmObjectSchema projectFieldData = schema.c("ProjectFieldData");
                    if (projectFieldData != null) {
                        projectFieldData.addField("identifier", String.class);
                    }
                }

                boolean projectFieldDataSpecificationsExists = schema.c("ProjectFieldData") != null && schema.c("ProjectFieldData").l("specifications");
                if (!projectFieldDataSpecificationsExists) {
                    RealmObjectSchema projectFieldData = schema.c("ProjectFieldData");
                    if (projectFieldData != null) {
                        projectFieldData.e("specifications", schema.c("Specification"));
                    }
                }

                boolean projectFieldDataProjectIdExists = schema.c("ProjectFieldData") != null && schema.c("ProjectFieldData").l("projectId");
                if (!projectFieldDataProjectIdExists) {
                    RealmObjectSchema projectFieldData = schema.c("ProjectFieldData");
                    if (projectFieldData != null) {
                        projectFieldData.addField("projectId", String.class);
                    }
                }

                boolean projectFieldDataDocTypeExists = schema.c("ProjectFieldData") != null && schema.c("ProjectFieldData").l("docTypeid");
                if (!projectFieldDataDocTypeExists) {
                    RealmObjectSchema projectFieldData = schema.c("ProjectFieldData");
                    if (projectFieldData != null) {
                        projectFieldData.addField("docTypeid", Long.TYPE);
                        projectFieldData.s("docTypeid", true);
                    }
                }

                boolean projectFieldDataPrimaryKeyExists = schema.c("ProjectFieldData") != null && schema.c("ProjectFieldData").l("primaryKey");
                if (!projectFieldDataPrimaryKeyExists) {
                    RealmObjectSchema projectFieldData = schema.c("ProjectFieldData");
                    if (projectFieldData != null) {
                        projectFieldData.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    }
                }

                RealmObjectSchema evsaRiaStatusUpdateQueueRequest = schema.c("EvsaRiaStatusUpdateQueueRequest");
                if (evsaRiaStatusUpdateQueueRequest != null) {
                    evsaRiaStatusUpdateQueueRequest.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    evsaRiaStatusUpdateQueueRequest.addField("projectId", String.class);
                    evsaRiaStatusUpdateQueueRequest.addField("tagVal", String.class);
                    evsaRiaStatusUpdateQueueRequest.addField("typeVal", String.class);
                    evsaRiaStatusUpdateQueueRequest.addField("status", String.class);
                    evsaRiaStatusUpdateQueueRequest.addField("workId", String.class);
                    evsaRiaStatusUpdateQueueRequest.addField("evsaRiaId", String.class);
                }

                RealmObjectSchema evsaRiaTitleDueDateUpdateQueueRequest = schema.c("EvsaRiaTitleDueDateUpdateQueueRequest");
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

                RealmObjectSchema projectFieldSearchSchema = schema.c("ProjectFieldSearchSchema");
                if (projectFieldSearchSchema != null) {
                    projectFieldSearchSchema.addField("identifier", String.class);
                    projectFieldSearchSchema.addField("projectId", String.class);
                }

                // Evsaria, EvsaRiaDetail, CreateEvsaRiaApiRequest, DailyReportsFilters,
                // EvsaRiaCreateQueueRequest and EvsariaExportRequest get no class step in this
                // branch. Their blocks change them only when the lookup is non-null, and they add
                // fields without checking for them first.
                RealmObjectSchema evsaria = schema.c("Evsaria");
                if (evsaria != null) {
                    evsaria.addField("dueDate", Date.class);
                    evsaria.d(String.class, "permissions");
                    evsaria.addField("evsaRiaJsonString", String.class);
                }

                RealmObjectSchema evsariaDetail = schema.c("EvsaRiaDetail");
                if (evsariaDetail != null) {
                    evsariaDetail.addField("dueDate", Date.class);
                    evsariaDetail.d(String.class, "permissions");
                }

                RealmObjectSchema createEvsaRiaApiRequest = schema.c("CreateEvsaRiaApiRequest");
                if (createEvsaRiaApiRequest != null) {
                    createEvsaRiaApiRequest.addField("dueDate", Date.class);
                }

                RealmObjectSchema dailyReportsFilters = schema.c("DailyReportsFilters");
                if (dailyReportsFilters != null) {
                    dailyReportsFilters.addField("visitorScheduleDelay", Boolean.TYPE);
                    dailyReportsFilters.addField("safetyScheduleDelay", Boolean.TYPE);
                }

                addChecklistExtras(schema);

                RealmObjectSchema evsariaCreateQueue = schema.c("EvsaRiaCreateQueueRequest");
                if (evsariaCreateQueue != null) {
                    evsariaCreateQueue.addField("dueDate", Date.class);
                }

                boolean selectCreateValuesResponseExists = schema.c("selectCreateValuesResponse") != null && schema.c("selectCreateValuesResponse").l("projectFieldsSchema");
                if (!selectCreateValuesResponseExists) {
                    RealmObjectSchema selectCreateValuesResponse = schema.c("selectCreateValuesResponse");
                    if (selectCreateValuesResponse != null) {
                        selectCreateValuesResponse.addField("projectFieldsSchema", String.class);
                    }
                }

                RealmObjectSchema exportRequest = schema.c("EvsariaExportRequest");

                if (exportRequest != null) {
                    exportRequest.addField("report_name", String.class);
                }

                break;
            // Every version other than 0 and 1 lands here, including negative values. None of
            // these steps has a presence check, so they expect the Lobby classes and the new Token
            // and FieldMetaData fields not to exist yet.
            default:
                RealmObjectSchema fieldMetaData = schema.c("FieldMetaData");
                if (fieldMetaData != null) {
                    fieldMetaData.addField("hasDateNumYesNoCustomFields", Boolean.TYPE);
                    fieldMetaData.s("hasDateNumYesNoCustomFields", true);
                }

                // Each Lobby class name is passed to j and then looked up on the next line. That
                // pairing must stay in this order.
                schema.j("LobbyDiscoveryRequestHeader");
                RealmObjectSchema lobbyDiscoveryRequestHeader = schema.c("LobbyDiscoveryRequestHeader");
                if (lobbyDiscoveryRequestHeader != null) {
                    lobbyDiscoveryRequestHeader.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    lobbyDiscoveryRequestHeader.addField("emailId", String.class);
                    lobbyDiscoveryRequestHeader.addField("key", String.class);
                    lobbyDiscoveryRequestHeader.addField("value", String.class);
                }

                schema.j("LobbyDiscoveryRequestCookie");
                RealmObjectSchema lobbyDiscoveryRequestCookie = schema.c("LobbyDiscoveryRequestCookie");
                if (lobbyDiscoveryRequestCookie != null) {
                    lobbyDiscoveryRequestCookie.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    lobbyDiscoveryRequestCookie.addField("emailId", String.class);
                    lobbyDiscoveryRequestCookie.addField("key", String.class);
                    lobbyDiscoveryRequestCookie.addField("value", String.class);
                }

                schema.j("LobbyLinkedUser");
                RealmObjectSchema lobbyLinkedUser = schema.c("LobbyLinkedUser");
                if (lobbyLinkedUser != null) {
                    lobbyLinkedUser.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
                    lobbyLinkedUser.addField("emailId", String.class);
                    lobbyLinkedUser.addField("userName", String.class);
                    lobbyLinkedUser.addField("userId", String.class);
                    lobbyLinkedUser.addField("orgName", String.class);
                    lobbyLinkedUser.addField("hostName", String.class);
                    lobbyLinkedUser.addField("region", String.class);
                }

                schema.j("LobbyTokenRelatedInfo");

                RealmObjectSchema lobbyTokenRelatedInfo = schema.c("LobbyTokenRelatedInfo");
                if (lobbyTokenRelatedInfo != null) {
                    // emailId is the primary key here, as in LobbyDiscoveryInfo and
                    // LobbyRelatedInfo, so each of these classes holds at most one row per emailId
                    // value.
                    lobbyTokenRelatedInfo.addField("emailId", String.class, FieldAttribute.PRIMARY_KEY);
                    lobbyTokenRelatedInfo.addField("lobbyAccessToken", String.class);
                    lobbyTokenRelatedInfo.addField("lobbyAccessType", String.class);
                    lobbyTokenRelatedInfo.addField("lobbyTokenExpiresIn", Long.TYPE);
                    lobbyTokenRelatedInfo.s("lobbyTokenExpiresIn", true);
                }

                schema.j("LobbyDiscoveryInfo");
                RealmObjectSchema lobbyDiscoveryInfo = schema.c("LobbyDiscoveryInfo");
                if (lobbyDiscoveryInfo != null) {
                    lobbyDiscoveryInfo.addField("emailId", String.class, FieldAttribute.PRIMARY_KEY);
                    lobbyDiscoveryInfo.addField("idcsUrl", String.class);
                    lobbyDiscoveryInfo.addField("clientId", String.class);
                    lobbyDiscoveryInfo.e("lobbyDiscoveryRequestCookies",
                            androidx.emoji2.text.h_2.d(schema, "LobbyDiscoveryRequestHeader", lobbyDiscoveryInfo,
                                    "lobbyDiscoveryRequestHeaders", "LobbyDiscoveryRequestCookie"));
                }

                schema.j("LobbyRelatedInfo");
                RealmObjectSchema lobbyRelatedInfo = schema.c("LobbyRelatedInfo");
                if (lobbyRelatedInfo != null) {
                    lobbyRelatedInfo.addField("emailId", String.class, FieldAttribute.PRIMARY_KEY);
                    lobbyRelatedInfo.f("lobbyTokenRelatedInfo",
                            androidx.fragment.app.n_2.c(schema, "LobbyDiscoveryInfo", lobbyRelatedInfo, "lobbyDiscoveryInfo",
                                    "LobbyTokenRelatedInfo"));
                    lobbyRelatedInfo.e("lobbyLinkedUsers", schema.c("LobbyLinkedUser"));
                    lobbyRelatedInfo.addField("lobbyCustomBaseUrl", String.class);
                }

                RealmObjectSchema token = schema.c("Token");
                if (token != null) {
                    token.addField("clientTokenExpiry", Long.TYPE);
                    token.s("clientTokenExpiry", true);
                }
                break;
        }
    }

    /**
     * This branches on the same version field as migrate. Version 0 runs the first branch, and
     * every other value, including 1, runs the default. migrate passes its z0_2 schema here, so
     * z0_2 must be assignable to RealmSchema.
     */
    public final void addChecklistExtras(RealmSchema realmSchema) {
        switch (version) {
            case 0:
                // Only this branch accepts a null realmSchema. The flags evaluate to false, and
                // the second null test on each block keeps null from being dereferenced.
                boolean assignmentFlag = realmSchema != null && realmSchema.c("Checklist") != null && realmSchema.c("Checklist").l("assignment");
                if (!assignmentFlag && realmSchema != null) {
                    RealmObjectSchema checklist = realmSchema.c("Checklist");
                    if (checklist != null) {
                        checklist.f("assignment", realmSchema.c("ChecklistAssignee"));
                    }
                }

                boolean canEditChecklistFlag = realmSchema != null && realmSchema.c("Checklist") != null && realmSchema.c("Checklist").l("canEditChecklist");

                if (!canEditChecklistFlag && realmSchema != null) {
                    RealmObjectSchema checklist = realmSchema.c("Checklist");
                    if (checklist != null) {
                        checklist.addField("canEditChecklist", Boolean.TYPE);
                    }
                }

                break;
            default:
                // Unlike the version 0 branch, this one has no null test on realmSchema, so
                // callers must pass a non-null schema. Its two field steps have no flag check and
                // run every time this branch runs.
                RealmObjectSchema checklist = realmSchema.c("Checklist");

                if (checklist != null) {
                    checklist.f("statusComment", realmSchema.c("InspectionStatusComment"));
                    checklist.addField("comment", String.class);
                }
                break;
        }
    }
}
