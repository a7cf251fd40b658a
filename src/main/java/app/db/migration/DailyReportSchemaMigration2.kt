/*
 * Moves daily report edits from a flat DailyReportEdit class into four typed edit classes, then
 * applies unrelated schema changes to ITP, checklist, mail and queue classes. Each DailyReportEdit
 * row is turned into at most one typed edit object, which is linked back to that row. The old flat
 * fields are then dropped. Next, every edit reachable from a DailyReportsEditedData row is stamped
 * with that row's report id and project id, and is appended to a per-type list on the same row.
 * Finally editedData and DailyReportEdit are removed. The stages must run in this order because
 * each one reads links written by the stage before it.
 */
package app.db.migration

import com.oracle.aconex.data.dailyReports.model.StatusChangeEnum
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.Case
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmResults

/**
 * A single migration step; all of its work happens in migrate against the dynamic schema.
 */
class DailyReportSchemaMigration2: MigrationStep {
    /**
     * The schema and data changes run in one pass. Fields are added before data is copied into
     * them, and old fields are removed only after their values have been read.
     */
    override fun migrate(realm: DynamicRealm) {
        // Unqualified calls such as create, get, contains and remove act on the realm schema,
        // while data queries go through realm.
        realm.schema.run {
            // All four classes are created before any fields are added, so the get calls below
            // find them and the link fields on DailyReportEdit and DailyReportsEditedData can
            // target them.
            create("DRAttachmentEdit")
            create("DRCommentEdit")
            create("DRGroupEdit")
            create("DRStatusEdit")
            get("DRGroupEdit")?.apply {
                // The required string primary key is filled with a fresh lowercase UUID whenever
                // the split below creates a row.
                addField("primaryKey", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                // The migration never sets timeStamp, so split rows keep the default value for
                // this non-null long.
                addField("timeStamp", Long::class.java)
                addField("id", String::class.java)
                addField("groupID", String::class.java)
                addField("drId", String::class.java)
                addRealmObjectField("groupData", get("DRGroup"))
                addField("groupDataString", String::class.java)
                addField("projectId", String::class.java)
            }
            get("DRCommentEdit")?.apply {
                addField("primaryKey", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                addField("timeStamp", Long::class.java)
                addField("id", String::class.java)
                addField("groupID", String::class.java)
                addField("stringValue", String::class.java)
                addField("drId", String::class.java)
                addField("projectId", String::class.java)
            }
            get("DRAttachmentEdit")?.apply {
                addField("primaryKey", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                addField("timeStamp", Long::class.java)
                // Kotlin's Int::class.java is the primitive int, which Realm makes required, so
                // setNullable turns it into a nullable integer field.
                addField("attachmentType", Int::class.java).setNullable("attachmentType", true)
                addField("id", String::class.java)
                addField("groupID", String::class.java)
                addField("drId", String::class.java)
                addField("itemId", String::class.java)
                addRealmObjectField("attachmentData", get("DRAttachments"))
                addField("projectId", String::class.java)
            }
            get("DRStatusEdit")?.apply {
                addField("primaryKey", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                addField("timeStamp", Long::class.java)
                addField("projectId", String::class.java)
                addField("statusChangeType", Int::class.java).setNullable("statusChangeType", true)
                addField("status", String::class.java)
                addField("drId", String::class.java)
                addField("id", String::class.java)
                addField("groupID", String::class.java)
            }
            get("DailyReportEdit")?.run {
                // These links on the old row carry the new typed edit from the split loop to the
                // drId and projectId stamping pass.
                addRealmObjectField("statusEdit", get("DRStatusEdit"))
                addRealmObjectField("commentEdit", get("DRCommentEdit"))
                addRealmObjectField("attachmentEdit", get("DRAttachmentEdit"))
                addRealmObjectField("groupEdit", get("DRGroupEdit"))
            }

            // The edit lists are added only when the old container class exists in the schema.
            if(contains("DailyReportsEditedData")) {
                get("DailyReportsEditedData")?.run {
                    addField("latestDrStatus", String::class.java)
                    addField("originalDrStatus", String::class.java)
                    addField("projectId", String::class.java)
                    addRealmListField("statusEditList", get("DRStatusEdit"))
                    addRealmListField("attachmentEditList", get("DRAttachmentEdit"))
                    addRealmListField("groupEditList", get("DRGroupEdit"))
                    addRealmListField("commentEditList", get("DRCommentEdit"))
                }
            }

            // Each old edit row falls into at most one branch, checked in this order: comment
            // text, unsynced attachment, group data, then status. For example, a row with both
            // stringValue and groupDataString set yields only a DRCommentEdit.
            val dailyReportEditList: RealmResults<DynamicRealmObject> = realm.where("DailyReportEdit").findAll()
            if (dailyReportEditList.isNotEmpty()) {
                dailyReportEditList.forEach {

                    if (!it.getString("stringValue").isNullOrEmpty()) {
                        // id, groupID and the payload are copied across because the old fields
                        // holding them are removed right after this loop.
                        val rObj = realm.createObject("DRCommentEdit", CommonUtils.getRandomUUIDInLowerCase())
                        rObj.set("id", it.get("id"))
                        rObj.set("groupID", it.get("groupID"))
                        rObj.set("stringValue", it.get("stringValue"))
                        it.set("commentEdit", rObj)

                    } else if (it.get<Any>("attachmentData") != null) {
                        // Attachments that are already synced need no edit entry
                        if (it.getObject("attachmentData")?.getInt("syncStatus") != SyncStatus.SYNCED.status) {
                            // This branch also runs when syncStatus is missing, because the safe
                            // call then yields null, which does not equal the synced status. A
                            // synced attachment gets no edit object, and the else-if chain keeps
                            // it out of the later branches too.
                            val rObj = realm.createObject("DRAttachmentEdit", CommonUtils.getRandomUUIDInLowerCase())
                            rObj.set("id", it.get("id"))
                            rObj.set("groupID", it.get("groupID"))
                            rObj.set("attachmentData", it.get("attachmentData"))
                            it.set("attachmentEdit", rObj)
                        }

                    } else if (!it.getString("groupDataString").isNullOrEmpty()) {
                        // groupData is copied as a link to the same DRGroup object, next to its
                        // string form.
                        val rObj = realm.createObject("DRGroupEdit", CommonUtils.getRandomUUIDInLowerCase())
                        rObj.set("id", it.get("id"))
                        rObj.set("groupID", it.get("groupID"))
                        rObj.set("groupDataString", it.get("groupDataString"))
                        rObj.set("groupData", it.get("groupData"))
                        it.set("groupEdit", rObj)
                    } else if (!it.getString("status").isNullOrEmpty() || (!it.isNull("isReopened") && it.getBoolean("isReopened"))){
                        // With isReopened true, the edit gets status not_required and the
                        // REOPEN_NOT_REQUIRED change type. With isReopened set but false, nothing
                        // is set here. With isReopened null, the old status is copied.
                        val o = realm.createObject("DRStatusEdit", CommonUtils.getRandomUUIDInLowerCase())
                        if (!it.isNull("isReopened")) {
                            if (it.getBoolean("isReopened")) {
                                o.set("status", "not_required")
                                o.set("statusChangeType", StatusChangeEnum.REOPEN_NOT_REQUIRED.value)
                            }
                        } else {
                            o.set("status", it.getString("status"))
                        }
                        // This reads the old row's status, not the value set above, and any match
                        // replaces the change type set above. For example, isReopened true with
                        // status submitted leaves status not_required and the change type
                        // IN_PROGRESS_TO_SUBMIT.
                        when(it.getString("status")) {
                            "not_required" -> o.set("statusChangeType", StatusChangeEnum.IN_PROGRESS_TO_NOT_REQUIRED.value)
                            "open" -> o.set("statusChangeType", StatusChangeEnum.REOPEN_NOT_REQUIRED.value)
                            "submitted" -> o.set("statusChangeType", StatusChangeEnum.IN_PROGRESS_TO_SUBMIT.value)
                        }
                        // The link lets the later passes reach this edit through editedData.
                        it.set("statusEdit", o)
                    }
                }
            }
            get("DailyReportEdit")?.removeField("id")
            get("DailyReportEdit")?.removeField("groupID")
            get("DailyReportEdit")?.removeField("stringValue")
            get("DailyReportEdit")?.removeField("respondedAt")
            get("DailyReportEdit")?.removeField("attachmentData")
            get("DailyReportEdit")?.removeField("groupData")
            get("DailyReportEdit")?.removeField("groupDataString")
            get("DailyReportEdit")?.removeField("status")
            get("DailyReportEdit")?.removeField("isReopened")

            // This runs after the flat fields are gone but before DailyReportEdit is removed,
            // because editedData still holds DailyReportEdit rows whose edit links were set above.
            val dailyReportsEditedDataList: RealmResults<DynamicRealmObject> = realm.where("DailyReportsEditedData").findAll()
            dailyReportsEditedDataList.forEach { itemEditData ->

                val id = itemEditData.getString("dailyReportId")
                // The lookup is an exact, case-sensitive match on the report id. When no
                // DailyReport matches, or it has no project, projectId is null while drId is still
                // written.
                val dailyReport: DynamicRealmObject? = realm.where("DailyReport").equalTo("id", id, Case.SENSITIVE).findFirst()
                val projectId = dailyReport?.getObject("project")?.get<String>("projectId")

                // Only the edit kinds created for an entry are touched. The others are null, and
                // the safe calls skip them.
                itemEditData.getList("editedData").forEach {
                    it.getObject("groupEdit")?.set("drId", id)
                    it.getObject("groupEdit")?.set("projectId", projectId)
                    it.getObject("attachmentEdit")?.set("drId",id)
                    it.getObject("attachmentEdit")?.set("projectId", projectId)
                    it.getObject("statusEdit")?.set("drId",id)
                    it.getObject("statusEdit")?.set("projectId", projectId)
                    it.getObject("commentEdit")?.set("drId", id)
                    it.getObject("commentEdit")?.set("projectId", projectId)

                }
            }

            // This is a second pass over the same class, and it fills the typed lists from the
            // links that the stamping pass has already completed.
            val dailyReportsEditedDataList2: RealmResults<DynamicRealmObject> = realm.where("DailyReportsEditedData").findAll()
            dailyReportsEditedDataList2.forEach { itemEditData ->
                itemEditData.getList("editedData").forEach { data ->
                    if (data.getObject("groupEdit") != null) {
                        // The list is read, appended to, and written back. Entries keep editedData
                        // order, and each old row adds to at most one list because the split
                        // created at most one edit for it.
                        val groupEditList = itemEditData.getList("groupEditList")
                        groupEditList.add(data.getObject("groupEdit"))
                        itemEditData.setList("groupEditList", groupEditList)
                    }

                    if (data.getObject("statusEdit") != null) {
                        val groupEditList = itemEditData.getList("statusEditList")
                        groupEditList.add(data.getObject("statusEdit"))
                        itemEditData.setList("statusEditList", groupEditList)
                    }

                    if (data.getObject("attachmentEdit") != null) {
                        val groupEditList = itemEditData.getList("attachmentEditList")
                        groupEditList.add(data.getObject("attachmentEdit"))
                        itemEditData.setList("attachmentEditList", groupEditList)
                    }

                    if (data.getObject("commentEdit") != null) {
                        val groupEditList = itemEditData.getList("commentEditList")
                        groupEditList.add(data.getObject("commentEdit"))
                        itemEditData.setList("commentEditList", groupEditList)
                    }
                }
            }

            get("DailyReportsEditedData")?.removeField("editedData")
            // The class is dropped only after both passes, since both read its rows through
            // editedData. The typed edit objects survive because they live in their own classes.
            remove("DailyReportEdit")

            // The class has no primary key. It must exist before ChecklistQueueRequest links to it
            // below.
            create("ITPRequest")
            get("ITPRequest")?.run {
                addField("projectId", String::class.java)
                addField("itpActivityId", String::class.java)
                addField("areaId", String::class.java)
                addField("itpId", String::class.java)
            }

            get("CheckListTemplateDetails")?.run {
                // TemplateAttachment must already be in the schema for this list to be typed.
                addRealmListField("templateAttachments", get("TemplateAttachment"))
                addField("attachmentCount", Int::class.java).setNullable("attachmentCount", true)
                addField("totalHpCount", Int::class.java).setNullable("totalHpCount", true)
            }

            get("ChecklistQueueRequest")?.run {
                // itpDetail is a link to the ITPRequest class created above.
                addRealmObjectField("itpDetail", get("ITPRequest"))
                // The tagValue field becomes required.
                setNullable("tagValue", false)
            }

            get("CreateMailDbRequest")?.run {
                setNullable("primaryKeyVal", false)
                setNullable("workRequestId", false)
                setNullable("tagValue", false)
                setNullable("projectIdVal", false)
                setNullable("requestType", false)
                setNullable("uniqueId", false)
                setNullable("mailId", false)
            }

            get("DailyReportCreateQueueRequest")?.run {
                setNullable("primaryKeyVal", false)
                setNullable("tagValue", false)
                setNullable("projectIdVal", false)
                setNullable("uniqueId", false)
                setNullable("dailyReportId", false)
            }

            get("DailyReportDailyReportReopenQueueRequest")?.run {
                setNullable("primaryKeyVal", false)
                setNullable("tagValue", false)
                setNullable("projectIdVal", false)
                setNullable("uniqueId", false)
                setNullable("dailyReportId", false)
            }

            get("DailyReportMoveNotStartedToNotRequiredRequest")?.run {
                setNullable("primaryKeyVal", false)
                setNullable("tagValue", false)
                setNullable("projectIdVal", false)
                setNullable("uniqueId", false)
                setNullable("dailyReportId", false)
            }

            get("DailyReportMoveToNotRequiredRequest")?.run {
                setNullable("primaryKeyVal", false)
                setNullable("tagValue", false)
                setNullable("projectIdVal", false)
                setNullable("uniqueId", false)
                setNullable("dailyReportId", false)
            }

            get("DailyReportSubmitQueueRequest")?.run {
                setNullable("primaryKeyVal", false)
                setNullable("tagValue", false)
                setNullable("projectIdVal", false)
                setNullable("uniqueId", false)
                setNullable("dailyReportId", false)
            }

            get("DailyReportUpdateQueueRequest")?.run {
                setNullable("primaryKeyVal", false)
                setNullable("tagValue", false)
                setNullable("projectIdVal", false)
                setNullable("uniqueId", false)
                setNullable("dailyReportId", false)
            }

            get("IssueRequest")?.run {
                setNullable("tagValue", false)
            }

            // The template id is a primary key that is not marked required. timesStamp is a
            // nullable integer, made nullable in the same way as attachmentType above.
            create("ItpChecklistTemplate").run {
                addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                addField("title", String::class.java)
                addField("activityId", String::class.java)
                addField("timesStamp", Int::class.java).setNullable("timesStamp", true)
            }

            // This has the same shape as ItpChecklistTemplate, kept as a separate class for the
            // recent list on ItpActivity.
            create("ItpRecentTemplate").run {
                addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                addField("title", String::class.java)
                addField("activityId", String::class.java)
                addField("timesStamp", Int::class.java).setNullable("timesStamp", true)
            }

            // An existing recentTemplate field is dropped first, so the add below does not clash
            // with a field of the same name.
            if (get("ItpActivity")?.hasField("recentTemplate") == true) {
                get("ItpActivity")?.removeField("recentTemplate")
            }
            get("ItpActivity")?.let { itpActivityTable ->
                itpActivityTable.addRealmListField("recentTemplate", get("ItpRecentTemplate"))
                // inspectionTemplates is dropped and added again with ItpChecklistTemplate as its
                // element type, so the list's old contents are not carried over.
                itpActivityTable.removeField("inspectionTemplates")
                itpActivityTable.addRealmListField("inspectionTemplates", get("ItpChecklistTemplate"))
            }

            get("Link")?.setNullable("href", false)
            get("MailDeleteDraftRequest")?.run {
                // As with the daily report queue requests above, these identifying fields become
                // required.
                setNullable("primaryKeyVal", false)
                setNullable("workRequestId", false)
                setNullable("tagValue", false)
                setNullable("projectIdVal", false)
                setNullable("requestType", false)
                setNullable("uniqueId", false)
                setNullable("mailIdToDelete", false)
            }

            get("EvsaRiaCreateQueueRequest")?.setNullable("uniqueId", false)
            get("EvsaRiaTitleDueDateUpdateQueueRequest")?.setNullable("evsaRiaId", false)
            get("EvsariaMoveIssuesQueueRequest")?.setNullable("evsaRiaId", false)
            get("RemoveIssuesFromEvsariaQueueRequest")?.setNullable("evsaRiaId", false)
            get("ChecklistTemplate")?.addField("activityId", String::class.java)
            get("EvsaRiaStatusUpdateQueueRequest")?.setNullable("evsaRiaId", false)
            get("ItpDetails")?.removePrimaryKey()
        }
    }
}
