/*
 * Builds the saved-search classes, the evsaria move request and response classes and new mail
 * source columns, then re-keys mail filter rows in phases that must keep their order. Schema work
 * comes first, and each class is fetched with schema.get and skipped when absent. Old-format
 * SoltaLio rows are then copied and queued in soltaLioToAdd and soltaLioToRemove. SoltaLioParams
 * rows are copied next, and SoltaLio copies that link an old params row are re-linked to its copy,
 * which needs the SoltaLio queue already filled. Last, the queued old rows are deleted and a few
 * more columns are added.
 */
package app.db.migration;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.RealmList;
import realmutil.RealmFieldCopier;
import strings.StringsHelper;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds the search and evsaria-move types and adds mail source fields. It also re-keys older
 * SoltaLio and SoltaLioParams rows under keys tagged "from_mail_list".
 */
public final class SearchSchemaMigration implements MigrationStep {
    /**
     * Rows collected during migrate: old SoltaLio rows to delete and the copies made from them.
     * These unmanaged lists live on the instance and migrate never clears them, so a second call
     * on the same object starts with the earlier rows still queued.
     */
    public final RealmList<DynamicRealmObject> soltaLioToRemove = new RealmList<>();
    public final RealmList<DynamicRealmObject> soltaLioToAdd = new RealmList<>();
    /**
     * The same pair for SoltaLioParams, filled by the second loop in migrate.
     */
    public final RealmList<DynamicRealmObject> soltaLioParamsToRemove = new RealmList<>();
    public final RealmList<DynamicRealmObject> soltaLioParamsToAdd = new RealmList<>();

    @Override
    public final void migrate(DynamicRealm realm) {
        RealmSchema schema = realm.getSchema();
        // Each of the sixteen names passed in these four calls is fetched later with schema.get.
        // Every one of those blocks checks for null, so a class that is not present just skips its
        // block.
        com.soldebex.pdf.tools.a_2.h(schema, "EvsariaMoveAPISource", "EvsariaMoveAPIDestination",
                "EvsariaMoveIssueAPIRequestResponse", "EvsariaSource");
        com.soldebex.pdf.tools.a_2.h(schema, "EvsariaDestination", "EvsariaMoveIssuesQueueRequest", "DSSServerResponse",
                "ProjectWideSearches");
        com.soldebex.pdf.tools.a_2.h(schema, "OrgWideSearches", "StandardSearches", "UserSearches", "Search");
        com.soldebex.pdf.tools.a_2.h(schema, "SSProjectFields", "DateValueField", "MultiValueField", "SingleValueField");
        // Value must exist before DateValueField links to it through its value field.
        // schema.create throws if a Value class already exists.
        schema.create("Value");
        // The four searches classes get the same shape: a String primary key id, a label, a list
        // of Search links and a nullable int type.
        RealmObjectSchema projectWideSearches = schema.get("ProjectWideSearches");
        if (projectWideSearches != null) {
            projectWideSearches.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            projectWideSearches.addField("label", String.class);
            // The link is made to the Search class object returned by schema.get. Search's own
            // columns are added further down, which is enough because a link refers to the class
            // and not to its columns.
            projectWideSearches.addRealmListField("searches", schema.get("Search"));
            projectWideSearches.addField("type", Integer.TYPE);
            // Integer.TYPE creates a required int column. setNullable(true) right after turns it
            // into a nullable integer, so type may hold null.
            projectWideSearches.setNullable("type", true);
        }
        RealmObjectSchema orgWideSearches = schema.get("OrgWideSearches");
        if (orgWideSearches != null) {
            orgWideSearches.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            orgWideSearches.addField("label", String.class);
            orgWideSearches.addRealmListField("searches", schema.get("Search"));
            orgWideSearches.addField("type", Integer.TYPE);
            orgWideSearches.setNullable("type", true);
        }
        RealmObjectSchema standardSearches = schema.get("StandardSearches");
        if (standardSearches != null) {
            standardSearches.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            standardSearches.addField("label", String.class);
            standardSearches.addRealmListField("searches", schema.get("Search"));
            standardSearches.addField("type", Integer.TYPE);
            standardSearches.setNullable("type", true);
        }
        RealmObjectSchema userSearches = schema.get("UserSearches");
        if (userSearches != null) {
            userSearches.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            userSearches.addField("label", String.class);
            userSearches.addRealmListField("searches", schema.get("Search"));
            userSearches.addField("type", Integer.TYPE);
            userSearches.setNullable("type", true);
        }
        RealmObjectSchema value = schema.get("Value");
        if (value != null) {
            value.addField("date1", String.class);
            value.addField("date2", String.class);
            value.addField("qualifier", String.class);
        }
        RealmObjectSchema dateValueField = schema.get("DateValueField");
        if (dateValueField != null) {
            // As with type above, isExactMatch starts as a required boolean and is then made
            // nullable.
            dateValueField.addField("isExactMatch", Boolean.TYPE);
            dateValueField.setNullable("isExactMatch", true);
            dateValueField.addField("name", String.class);
            dateValueField.addField("type", String.class);
            // value links to the Value class created near the top, so that create call must stay
            // ahead of this block.
            dateValueField.addRealmObjectField("value", schema.get("Value"));
        }
        RealmObjectSchema multiValueField = schema.get("MultiValueField");
        if (multiValueField != null) {
            multiValueField.addField("name", String.class);
            multiValueField.addField("type", String.class);
            // Unlike SingleValueField, where value is one string, value here is a list of strings.
            multiValueField.addRealmListField("value", String.class);
            multiValueField.addField("isExactMatch", Boolean.TYPE);
            multiValueField.setNullable("isExactMatch", true);
        }
        RealmObjectSchema singleValueField = schema.get("SingleValueField");
        if (singleValueField != null) {
            singleValueField.addField("name", String.class);
            singleValueField.addField("type", String.class);
            singleValueField.addField("value", String.class);
            singleValueField.addField("isExactMatch", Boolean.TYPE);
            singleValueField.setNullable("isExactMatch", true);
        }
        RealmObjectSchema projectFields = schema.get("SSProjectFields");
        if (projectFields != null) {
            // The helper is given the schema, the DateValueField and MultiValueField class names,
            // projectFields and the dateValueFields column name. Its return value is used as the
            // element class of multiValueFields. Search repeats this same pair of calls near the
            // end of migrate.
            projectFields.addRealmListField("multiValueFields", androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "DateValueField", projectFields, "dateValueFields", "MultiValueField"));
            projectFields.addRealmListField("singleValueFields", schema.get("SingleValueField"));
        }
        RealmObjectSchema search = schema.get("Search");
        if (search != null) {
            // Most single filters on Search are String columns and most multi-select ones are
            // String lists. Each date filter gets three columns, a 1, a 2 and a Qualifier, as with
            // date11, date12 and date1Qualifier.
            search.addField("filterCount", Integer.TYPE);
            search.addRealmListField("attribute1", String.class);
            search.addRealmListField("attribute2", String.class);
            search.addRealmListField("attribute3", String.class);
            search.addRealmListField("attribute4", String.class);
            search.addField("author", String.class);
            search.addRealmListField("category", String.class);
            search.addRealmListField("contractNumber", String.class);
            search.addField("contractorDocumentNumber", String.class);
            search.addField("contractorRev", String.class);
            search.addField("description", String.class);
            search.addRealmListField("discipline", String.class);
            search.addField("docno", String.class);
            search.addRealmListField("doctype", String.class);
            search.addRealmListField("reviewstatus", String.class);
            search.addField("revision", String.class);
            search.addRealmListField("selectList1", String.class);
            search.addRealmListField("selectList2", String.class);
            search.addRealmListField("selectList3", String.class);
            search.addRealmListField("selectList4", String.class);
            search.addRealmListField("selectList5", String.class);
            search.addRealmListField("selectList6", String.class);
            search.addRealmListField("selectList7", String.class);
            search.addRealmListField("selectList8", String.class);
            search.addRealmListField("selectList9", String.class);
            search.addRealmListField("selectList10", String.class);
            search.addField("title", String.class);
            search.addRealmListField("vdrcode", String.class);
            search.addField("reference", String.class);
            search.addField("vendorDocumentNumber", String.class);
            search.addField("vendorRev", String.class);
            search.addField("date11", String.class);
            search.addField("date12", String.class);
            search.addField("date1Qualifier", String.class);
            search.addField("milestonedate1", String.class);
            search.addField("milestonedate2", String.class);
            search.addField("milestonedateQualifier", String.class);
            search.addField("forreview1", String.class);
            search.addField("forreview2", String.class);
            search.addField("forreviewQualifier", String.class);
            search.addField("markupLastModifiedDate1", String.class);
            search.addField("markupLastModifiedDate2", String.class);
            search.addField("markupLastModifiedDateQualifier", String.class);
            search.addField("markupDate1", String.class);
            search.addField("markupDate2", String.class);
            search.addField("markupDateQualifier", String.class);
            search.addField("uploadDate1", String.class);
            search.addField("uploadDate2", String.class);
            search.addField("uploadDateQualifier", String.class);
            search.addField("toClient1", String.class);
            search.addField("toClient2", String.class);
            search.addField("toClientQualifier", String.class);
            search.addField("approved1", String.class);
            search.addField("approved2", String.class);
            search.addField("approvedQualifier", String.class);
            search.addField("date21", String.class);
            search.addField("date22", String.class);
            search.addField("date2Qualifier", String.class);
            search.addField("plannedSubmissionDate1", String.class);
            search.addField("plannedSubmissionDate2", String.class);
            search.addField("plannedSubmissionDateQualifier", String.class);
            search.addField("revisionDate1", String.class);
            search.addField("revisionDate2", String.class);
            search.addField("revisionDateQualifier", String.class);
            search.addField("reviewed1", String.class);
            search.addField("reviewed2", String.class);
            search.addField("reviewedQualifier", String.class);
            search.addField("received1", String.class);
            search.addField("received2", String.class);
            search.addField("receivedQualifier", String.class);
            search.addField("registered1", String.class);
            search.addField("registered2", String.class);
            search.addField("registeredQualifier", String.class);
            // projectFields links to SSProjectFields, which was given its columns above.
            search.addRealmObjectField("projectFields", schema.get("SSProjectFields"));
            // pageNo, pageSize, contentSearch and isDrawing follow the same required-then-nullable
            // pattern used for type.
            search.addField("pageNo", Integer.TYPE);
            search.setNullable("pageNo", true);
            search.addField("pageSize", Integer.TYPE);
            search.setNullable("pageSize", true);
            search.addField("contentSearch", Boolean.TYPE);
            search.setNullable("contentSearch", true);
            search.addField("sortBy", String.class);
            search.addField("sortDirection", String.class);
            search.addField("showUploadedByMeOnly", String.class);
            search.addField("searchQuery", String.class);
            search.addField("searchName", String.class);
            // searchId becomes Search's primary key, so its value has to be unique per Search row.
            search.addField("searchId", String.class, FieldAttribute.PRIMARY_KEY);
            search.addField("isDrawing", Boolean.TYPE);
            search.setNullable("isDrawing", true);
            search.addField("packageNumber", String.class);
            search.addRealmListField("statusId", String.class);
        }
        RealmObjectSchema serverResponse = schema.get("DSSServerResponse");
        if (serverResponse != null) {
            // DSSServerResponse rows are keyed by projectId.
            serverResponse.addField("projectId", String.class, FieldAttribute.PRIMARY_KEY);
            // As with the list helper above, the returned class becomes the target of
            // projectWideSearches. The helper receives OrgWideSearches, ProjectWideSearches and
            // the orgWideSearches column name, and the next line does the same with
            // StandardSearches and UserSearches.
            serverResponse.addRealmObjectField("projectWideSearches", androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "OrgWideSearches", serverResponse, "orgWideSearches", "ProjectWideSearches"));
            serverResponse.addRealmObjectField("userSearches", androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "StandardSearches", serverResponse, "standardSearches", "UserSearches"));
        }
        // Each evsaria source and destination carries a string id. Sources also get includeIds.
        RealmObjectSchema moveApiSource = schema.get("EvsariaMoveAPISource");
        if (moveApiSource != null) {
            moveApiSource.addField("id", String.class);
            moveApiSource.addRealmListField("includeIds", String.class);
        }
        RealmObjectSchema moveApiDestination = schema.get("EvsariaMoveAPIDestination");
        if (moveApiDestination != null) {
            moveApiDestination.addField("id", String.class);
            moveApiDestination.addRealmListField("addedIssues", schema.get("Issue"));
        }
        // EvsariaMoveAPIDestination above refers to Issue through addedIssues.
        RealmObjectSchema issue = schema.get("Issue");
        if (issue != null) {
            issue.addField("oldEvsariaId", String.class);
        }
        RealmObjectSchema moveIssueResponse = schema.get("EvsariaMoveIssueAPIRequestResponse");
        if (moveIssueResponse != null) {
            // destination links through the class the helper returns. It is handed
            // EvsariaMoveAPISource, EvsariaMoveAPIDestination and the source column name.
            moveIssueResponse.addRealmObjectField("destination", androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "EvsariaMoveAPISource", moveIssueResponse, "source", "EvsariaMoveAPIDestination"));
        }
        RealmObjectSchema evsariaDestination = schema.get("EvsariaDestination");
        if (evsariaDestination != null) {
            evsariaDestination.addField("id", String.class);
        }
        RealmObjectSchema evsariaSource = schema.get("EvsariaSource");
        if (evsariaSource != null) {
            evsariaSource.addField("id", String.class);
            evsariaSource.addRealmListField("includeIds", String.class);
        }
        RealmObjectSchema mailBoxDefaultSelection = schema.get("MailBoxDefaultSelection");
        if (mailBoxDefaultSelection != null) {
            mailBoxDefaultSelection.addField("allboxIsMe", Boolean.TYPE);
            // allboxIsMe is a required boolean and selectedMailBox is a REQUIRED String, so
            // neither column accepts null.
            mailBoxDefaultSelection.addField("selectedMailBox", String.class, FieldAttribute.REQUIRED);
        }
        RealmObjectSchema moveIssuesQueueRequest = schema.get("EvsariaMoveIssuesQueueRequest");
        if (moveIssuesQueueRequest != null) {
            // The queue request is keyed by a String primaryKey. Its destination link is set up
            // the same way as on EvsariaMoveIssueAPIRequestResponse, but with the EvsariaSource
            // and EvsariaDestination pair.
            moveIssuesQueueRequest.addField("primaryKey", String.class, FieldAttribute.PRIMARY_KEY);
            moveIssuesQueueRequest.addField("projectId", String.class);
            moveIssuesQueueRequest.addField("tagVal", String.class);
            moveIssuesQueueRequest.addField("typeVal", String.class);
            moveIssuesQueueRequest.addField("workId", String.class);
            moveIssuesQueueRequest.addField("evsaRiaId", String.class);
            moveIssuesQueueRequest.addRealmObjectField("destination", androidx.fragment.app.LayoutAndSchemaHelper.addObjectFieldThenGet(schema, "EvsariaSource", moveIssuesQueueRequest, "source", "EvsariaDestination"));
        }
        RealmObjectSchema soltaLioSchema = schema.get("SoltaLio");
        if (soltaLioSchema != null) {
            // hasMailBoxChanged and source must exist before the loop below sets them on the
            // copies. source is added as a String and then made non-null with setNullable(false),
            // the same state SoltaLioParams gets through REQUIRED.
            soltaLioSchema.addField("hasMailBoxChanged", Boolean.TYPE);
            soltaLioSchema.addField("source", String.class);
            soltaLioSchema.setNullable("source", false);
        }
        RealmObjectSchema soltaLioParamsSchema = schema.get("SoltaLioParams");
        if (soltaLioParamsSchema != null) {
            // REQUIRED means source in SoltaLioParams can never hold null.
            soltaLioParamsSchema.addField("source", String.class, FieldAttribute.REQUIRED);
        }
        // Filters whose key has fewer than three parts are copied under a key ending in the mail list source
        RealmResults<DynamicRealmObject> mailFilters = realm.where("SoltaLio").findAll();
        // Copied into an ArrayList so the loop walks a fixed list, and the rows createObject adds
        // inside the loop are not visited.
        ArrayList<DynamicRealmObject> soltaLioList = new ArrayList<>(mailFilters);
        if (!soltaLioList.isEmpty()) {
            for (DynamicRealmObject soltaLio : soltaLioList) {
                String primaryKey = (String) soltaLio.get("primaryKey");
                // Rows with a null primaryKey are left as they are. A key such as "p1----inbox"
                // gives two parts and is copied. A key that already has three parts, such as
                // "p1----inbox----from_mail_list", is skipped.
                if (primaryKey != null && StringsHelper.split(primaryKey, new String[]{"----"}).size() < 3) {
                    // The new key is built by a_2.d from projectId, selectedBox and the separator
                    // strings shown. Its tail "----from_mail_list" matches the source value stored
                    // on the copy.
                    String newPrimaryKey = com.soldebex.pdf.tools.a_2.d((String) soltaLio.get("projectId"), "----", (String) soltaLio.get("selectedBox"), "----from_mail_list");
                    // The new key becomes the copy's primary key. If a SoltaLio row with that key
                    // already exists, createObject throws and the migration fails.
                    DynamicRealmObject migratedFilter = realm.createObject("SoltaLio", newPrimaryKey);
                    // Only isMeFilter is copied directly. On the next lines set stores whatever
                    // copyRealmField returns, and that nested call finishes before set writes to
                    // migratedFilter.
                    migratedFilter.set("isMeFilter", soltaLio.get("isMeFilter"));
                    migratedFilter.set("source", "from_mail_list");
                    migratedFilter.set("hasMailBoxChanged", Boolean.FALSE);
                    migratedFilter.set("mailSortParams", RealmFieldCopier.copyRealmField(soltaLio, "soltaLioParams", migratedFilter, "soltaLioParams", "mailSortParams"));
                    migratedFilter.set("projectId", RealmFieldCopier.copyRealmField(soltaLio, "selectedBox", migratedFilter, "selectedBox", "projectId"));
                    // The old row is only queued here. It is deleted after the SoltaLioParams
                    // loop, so every row stays readable until all copies and re-links are made.
                    this.soltaLioToAdd.add(migratedFilter);
                    this.soltaLioToRemove.add(soltaLio);
                }
            }
        }
        RealmResults<DynamicRealmObject> soltaLioParamsResults = realm.where("SoltaLioParams").findAll();
        // A fixed copy for the same reason as soltaLioList, so params rows created in this loop
        // are not visited.
        ArrayList soltaLioParamsList = new ArrayList(soltaLioParamsResults);
        if (!soltaLioParamsList.isEmpty()) {
            Iterator<DynamicRealmObject> paramsIterator = soltaLioParamsList.iterator();
            while (paramsIterator.hasNext()) {
                DynamicRealmObject soltaLioParams = paramsIterator.next();
                String paramsPrimaryKey = (String) soltaLioParams.get("primaryKey");
                // This uses the same key rule as SoltaLio, with mailBox in place of selectedBox.
                if (paramsPrimaryKey != null && StringsHelper.split(paramsPrimaryKey, new String[]{"----"}).size() < 3) {
                    // Built like the SoltaLio key, but from mailBox. For example, projectId p1
                    // with mailBox inbox leads to a key ending in "----from_mail_list".
                    String newParamsPrimaryKey = com.soldebex.pdf.tools.a_2.d((String) soltaLioParams.get("projectId"), "----", (String) soltaLioParams.get("mailBox"), "----from_mail_list");
                    DynamicRealmObject migratedParams = realm.createObject("SoltaLioParams", newParamsPrimaryKey);
                    migratedParams.set("projectId", soltaLioParams.get("projectId"));
                    migratedParams.set("source", "from_mail_list");
                    // Each of these lines stores the value copyRealmField returns for a
                    // differently named column on the copy.
                    migratedParams.set("filterSelectedResonForIssue", RealmFieldCopier.copyRealmField(soltaLioParams, "filterMailType", migratedParams, "filterMailType", "filterSelectedResonForIssue"));
                    migratedParams.set("filterSelectedSentDate", RealmFieldCopier.copyRealmField(soltaLioParams, "filterSelectedStatus", migratedParams, "filterSelectedStatus", "filterSelectedSentDate"));
                    migratedParams.set("filterSelectedClosedOutDate", RealmFieldCopier.copyRealmField(soltaLioParams, "filterSeletedDueDate", migratedParams, "filterSeletedDueDate", "filterSelectedClosedOutDate"));
                    migratedParams.set("filterSelectedMailReferenceNumber", RealmFieldCopier.copyRealmField(soltaLioParams, "filterSelectedMailNumber", migratedParams, "filterSelectedMailNumber", "filterSelectedMailReferenceNumber"));
                    migratedParams.set("filterSelectedBody", RealmFieldCopier.copyRealmField(soltaLioParams, "filterSelectedSubject", migratedParams, "filterSelectedSubject", "filterSelectedBody"));
                    migratedParams.set("filterSelectedAttribute2", RealmFieldCopier.copyRealmField(soltaLioParams, "filterSelectedAttribute1", migratedParams, "filterSelectedAttribute1", "filterSelectedAttribute2"));
                    migratedParams.set("filterSelectedAttribute4", RealmFieldCopier.copyRealmField(soltaLioParams, "filterSelectedAttribute3", migratedParams, "filterSelectedAttribute3", "filterSelectedAttribute4"));
                    migratedParams.set("filterSelectedRestrictedSingleValueField", RealmFieldCopier.copyRealmField(soltaLioParams, "filterSelectedCustomSingleValueField", migratedParams, "filterSelectedCustomSingleValueField", "filterSelectedRestrictedSingleValueField"));
                    migratedParams.set("filterRestrictedFields", RealmFieldCopier.copyRealmField(soltaLioParams, "filterCustomFields", migratedParams, "filterCustomFields", "filterRestrictedFields"));
                    migratedParams.set("mailBox", soltaLioParams.get("mailBox"));
                    // Queued rather than deleted, for the same reason as the SoltaLio rows.
                    this.soltaLioParamsToAdd.add(migratedParams);
                    this.soltaLioParamsToRemove.add(soltaLioParams);
                    // New SoltaLio rows that point at this old params row are pointed at its copy.
                    for (DynamicRealmObject addedFilter : this.soltaLioToAdd) {
                        if (soltaLioParams.equals(addedFilter.getObject("soltaLioParams"))) {
                            addedFilter.setObject("soltaLioParams", migratedParams);
                        }
                    }
                }
            }
        }
        RealmResults<DynamicRealmObject> mailFiltersAfterAdd = realm.where("SoltaLio").findAll();
        new ArrayList(mailFiltersAfterAdd).addAll(this.soltaLioToAdd);
        RealmResults<DynamicRealmObject> mailFiltersBeforeRemove = realm.where("SoltaLio").findAll();
        ArrayList remainingMailFilters = new ArrayList(mailFiltersBeforeRemove);
        // deleteFromRealm runs only after both loops, because the params loop still read links on
        // the SoltaLio copies. Each queued object is invalid once deleted, so these queues must
        // not be read for row data afterwards.
        for (DynamicRealmObject oldSoltaLio : this.soltaLioToRemove) {
            remainingMailFilters.remove(oldSoltaLio);
            oldSoltaLio.deleteFromRealm();
        }
        RealmResults<DynamicRealmObject> paramsAfterAdd = realm.where("SoltaLioParams").findAll();
        new ArrayList(paramsAfterAdd).addAll(this.soltaLioParamsToAdd);
        RealmResults<DynamicRealmObject> paramsBeforeRemove = realm.where("SoltaLioParams").findAll();
        ArrayList remainingParams = new ArrayList(paramsBeforeRemove);
        // Old SoltaLioParams rows are deleted the same way, after the SoltaLio rows.
        for (DynamicRealmObject oldParams : this.soltaLioParamsToRemove) {
            remainingParams.remove(oldParams);
            oldParams.deleteFromRealm();
        }
        // DocumentFilterValuesResponse and SelectValuesResponse each get one String column.
        RealmObjectSchema documentFilterValues = schema.get("DocumentFilterValuesResponse");
        if (documentFilterValues != null) {
            documentFilterValues.addField("dateSelectType", String.class);
        }
        RealmObjectSchema selectValues = schema.get("SelectValuesResponse");
        if (selectValues != null) {
            selectValues.addField("dateQualifier", String.class);
        }
        RealmObjectSchema searchSchema = schema.get("Search");
        if (searchSchema != null) {
            // Search gets the same multiValueFields and singleValueFields pair that
            // SSProjectFields got, through the same helper call. By this point DateValueField,
            // MultiValueField and SingleValueField all have their columns.
            searchSchema.addRealmListField("multiValueFields", androidx.emoji2.text.TextAndSchemaHelper.addListFieldThenGet(schema, "DateValueField", searchSchema, "dateValueFields", "MultiValueField"));
            searchSchema.addRealmListField("singleValueFields", schema.get("SingleValueField"));
        }
    }
}
