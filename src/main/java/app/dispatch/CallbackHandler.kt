/*
 * Copies, converts or derives fields on Realm dynamic objects, and also serves several media3 and
 * activity-result callback roles, with the constructor's mode number choosing what happens. As a
 * RealmObjectSchema.Function, apply reads fields by name from each DynamicRealmObject and writes
 * the results into fields with temp-style names or into existing fields. Modes 4 to 17 each have
 * their own branch, and any other mode falls to the default branch. As a Player listener event,
 * invoke passes that same mode on as the repeat mode. The consumer releases a DRM session
 * reference that it reads by reflection from the value it receives.
 */
package app.dispatch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.extractor.metadata.id3.Id3Decoder

import com.oracle.aconex.data.inspection.model.AttachmentDataForStartInspection
import com.oracle.aconex.data.inspection.model.ChecklistSourceTemplateFile
import com.oracle.aconex.data.inspection.model.ChecklistUpdate
import com.oracle.aconex.data.inspection.model.TemplateFile
import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue
import com.oracle.aconex.data.mail.models.MailSelectValue
import com.oracle.aconex.utils.AppUtils.DeviceInfo

import io.realm.DynamicRealmObject
import io.realm.RealmList
import io.realm.RealmObjectSchema

/**
 * mode never changes after construction, so an instance always runs the same apply branch and
 * always reports the same repeat mode to listeners.
 */
class CallbackHandler(val mode: Int) : ListenerSet.Event<Player.Listener>,
    ListenerSet.IterationFinishedEvent<AnalyticsListener>, Consumer<Any>, Id3Decoder.FramePredicate,
    RealmObjectSchema.Function, ActivityResultCallback<ActivityResult> {

    /**
     * Fields are addressed only by name strings, so each name used in a branch must match a field
     * in the schema that the object belongs to.
     */
    override fun apply(realm: DynamicRealmObject) {
        when (mode) {

            4 -> {
                // A null clientToken is written as null, while a non-string value fails the cast.
                realm.set("clientTokenField", realm.get<Any?>("clientToken") as String?)
            }
            5 -> {
                realm.setString("temp_id", realm.getString("id"))
            }
            6 -> {
                // The TemplateFile is built only when the field holds a
                // ChecklistSourceTemplateFile. Otherwise temp_sourceTemplateFile is left as it
                // was. The template's title becomes the new file's path.
                val templateFile = realm.get<Any?>("ChecklistSourceTemplateFile")
                if (templateFile != null && templateFile is ChecklistSourceTemplateFile) {
                    val templateFileAttachment = TemplateFile().apply {
                        this.setId(templateFile.getId())
                        this.setPath(templateFile.getTitle())
                    }
                    realm.set("temp_sourceTemplateFile", templateFileAttachment)
                }
            }
            7 -> {
                val issues = realm.get<Any?>("attachments")
                // The attachments list is handed over as the issues of a new
                // AttachmentDataForStartInspection. The cast is unchecked, so its elements are
                // taken to be ChecklistUpdate. A null or non-list value writes nothing.
                if (issues != null && issues is RealmList<*>) {
                    val issuesForAttachment = AttachmentDataForStartInspection()
                    @Suppress("UNCHECKED_CAST")
                    issuesForAttachment.setIssues(issues as RealmList<ChecklistUpdate>)
                    realm.set("temp_attachments", issuesForAttachment)
                }
            }
            8 -> {
                // Every object gets the constant captured_on, whatever sort_by held before.
                realm.setString("sort_by", "captured_on")
            }
            9 -> {
                // Only the exact lowercase text true gives true. True, null or any other text
                // gives false.
                realm.set("sortable_temp", realm.getString("sortable") == "true")
            }
            10 -> {
                val isChecklistReadOnly = realm.get<Any?>("isChecklistReadOnly") as String?
                val readOnly = if (isChecklistReadOnly.equals("true", true)) {
                    true
                } else if (isChecklistReadOnly.equals("false", true)) {
                    false
                } else {
                    null
                }
                realm.setBoolean("temp_isChecklistReadOnly", readOnly ?: false)
            }
            11 -> {
                // Each MailSelectValue is copied field by field into a
                // FilterSelectedMailSelectedValue, keeping list order. An empty source list stores
                // an empty list.
                val oldParentMailSelectValue = realm.getList("selectedAttributeList") as RealmList<MailSelectValue>
                val newSelectedAttributeList = RealmList<FilterSelectedMailSelectedValue>()
                for (mailSelectValue: MailSelectValue in oldParentMailSelectValue) {
                    val data = FilterSelectedMailSelectedValue()
                    data.id = mailSelectValue.id
                    data.value = mailSelectValue.value
                    data.primaryKey = mailSelectValue.primaryKey
                    data.type = mailSelectValue.type
                    data.parentIdentifier = mailSelectValue.parentIdentifier
                    data.projectId = mailSelectValue.projectId
                    data.mailId = mailSelectValue.mailId

                    newSelectedAttributeList.add(data)
                }
                realm.set("selectedAttributeList_temp", newSelectedAttributeList)
            }
            12 -> {
                // Does the same conversion as mode 11, but for the status list.
                val oldParentMailSelectValue = realm.getList("selectedStatusList") as RealmList<MailSelectValue>
                val newSelectedStatusList = RealmList<FilterSelectedMailSelectedValue>()
                for (mailSelectValue: MailSelectValue in oldParentMailSelectValue) {
                    val data = FilterSelectedMailSelectedValue()
                    data.id = mailSelectValue.id
                    data.value = mailSelectValue.value
                    data.primaryKey = mailSelectValue.primaryKey
                    data.type = mailSelectValue.type
                    data.parentIdentifier = mailSelectValue.parentIdentifier
                    data.projectId = mailSelectValue.projectId
                    data.mailId = mailSelectValue.mailId

                    newSelectedStatusList.add(data)
                }
                realm.set("selectedStatusList_temp", newSelectedStatusList)
            }
            13 -> {
                realm.set("isFromAttachmentSource", false)
            }
            14 -> {
                val project = realm.getObject("project")
                // The key is the project id, an underscore, then the daily report date. With no
                // project or no project id, only the date is used. Example: project id 42 and date
                // text d1 give 42_d1. A null date appends the text null.
                val primarykey = StringBuilder()

                if (project != null && project.getString("projectId") != null) {
                    primarykey.append(project.getString("projectId")).append("_")
                }
                primarykey.append(realm.getString("dailyReportDate"))

                realm.setString("dailyReportPrimarykey", primarykey.toString())
            }
            15 -> {
                val pinId = realm.get<Any?>("pinId") as String

                // Only ids that start with a minus sign are treated as new. These are flagged with
                // isNewPin and replaced by DeviceInfo.nameToUuid of the old id. Any other id is
                // left unchanged.
                if (pinId.startsWith("-")) {
                    realm.set("isNewPin", true)
                    realm.set(
                            "pinId",
                            DeviceInfo.nameToUuid(pinId)
                    )
                }
            }
            16 -> {
                realm.setBoolean("searchFileContent", true)
            }
            17 -> {
                realm.setBoolean("autoNumberScheme", false)
            }
            else -> {
                // newChecklist is true only when the id exists and starts with a minus sign. A
                // null id gives false.
                val newChecklist = realm.getString("id")?.startsWith("-") == true
                realm.set("newChecklist", newChecklist)
            }
        }
    }

    // The consumed value is media3's package-private SampleQueue.SharedSampleMetadata; its public
    // drmSessionReference field is read by name.
    override fun accept(symbol: Any) {
        (symbol.javaClass.getField("drmSessionReference").get(symbol) as androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference).release()
    }

    /**
     * Returns false for every frame, so this predicate accepts no ID3 frame.
     */
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return false
    }

    override fun invoke(listener: AnalyticsListener, flags: FlagSet) {
    }

    override fun onActivityResult(result: ActivityResult) {
    }

    override fun invoke(listener: Player.Listener) {
        // Each listener that the event is dispatched to receives mode as the new repeat mode.
        listener.onRepeatModeChanged(mode)
    }
}
