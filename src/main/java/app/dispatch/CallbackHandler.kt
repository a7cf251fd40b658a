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
import com.oracle.aconex.data.inspection.model.TemplateFile
import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue
import com.oracle.aconex.data.mail.models.MailSelectValue
import com.oracle.aconex.utils.AppUtils.DeviceInfo

import io.realm.DynamicRealmObject
import io.realm.RealmList
import io.realm.RealmObjectSchema

/**
 * One class serves several callback interfaces. mode selects behaviour only in apply and in
 * invoke(Player.Listener); the other callbacks ignore it.
 */
class CallbackHandler(val mode: Int) : ListenerSet.Event<Player.Listener>,
    ListenerSet.IterationFinishedEvent<AnalyticsListener>, Consumer<y1.d0_2.b_2>, Id3Decoder.FramePredicate,
    RealmObjectSchema.Function, ActivityResultCallback<ActivityResult> {

    /**
     * Modes below 4 and above 17 fall to the final branch.
     */
    override fun apply(realm: DynamicRealmObject) {
        when (mode) {

            4 -> {
                realm.k0(realm.b0("clientToken") as String?, "clientTokenField")
            }
            5 -> {
                realm.q0("temp_id", realm.h0("id"))
            }
            6 -> {
                val templateFile = realm.b0("ChecklistSourceTemplateFile")
                // Nothing is written unless the stored value is a ChecklistSourceTemplateFile; its
                // title becomes the new file's path.
                if (templateFile != null && templateFile is ChecklistSourceTemplateFile) {
                    val templateFileAttachment = TemplateFile().apply {
                        this.setId(templateFile.getId())
                        this.setPath(templateFile.getTitle())
                    }
                    realm.k0(templateFileAttachment, "temp_sourceTemplateFile")
                }
            }
            7 -> {
                val issues = realm.b0("attachments")
                // Nothing is written unless the stored value is a RealmList.
                if (issues != null && issues is RealmList<*>) {
                    val issuesForAttachment = AttachmentDataForStartInspection()
                    issuesForAttachment.setIssues(issues)
                    realm.k0(issuesForAttachment, "temp_attachments")
                }
            }
            8 -> {
                realm.q0("sort_by", "captured_on")
            }
            9 -> {
                // Only the exact lower-case "true" gives true; "TRUE" or null gives false.
                realm.k0(realm.h0("sortable") == "true", "sortable_temp")
            }
            10 -> {
                val isChecklistReadOnly = realm.b0("isChecklistReadOnly") as String?
                val readOnly = if (isChecklistReadOnly.equals("true", true)) {
                    true
                } else if (isChecklistReadOnly.equals("false", true)) {
                    false
                } else {
                    null
                }
                realm.l0("temp_isChecklistReadOnly", readOnly ?: false)
            }
            11 -> {
                val oldParentMailSelectValue = realm.f0("selectedAttributeList") as RealmList<MailSelectValue>
                val newSelectedAttributeList = RealmList<FilterSelectedMailSelectedValue>()
                // Every field is copied one by one into a new object; an empty source list gives
                // an empty new list.
                for (mailSelectValue: MailSelectValue in oldParentMailSelectValue) {
                    val data = FilterSelectedMailSelectedValue()
                    data.setId(mailSelectValue.getId())
                    data.setValue(mailSelectValue.getValue())
                    data.setPrimaryKey(mailSelectValue.getPrimaryKey())
                    data.setType(mailSelectValue.getType())
                    data.setParentIdentifier(mailSelectValue.getParentIdentifier())
                    data.setProjectId(mailSelectValue.getProjectId())
                    data.setMailId(mailSelectValue.getMailId())

                    newSelectedAttributeList.add(data)
                }
                realm.k0(newSelectedAttributeList, "selectedAttributeList_temp")
            }
            12 -> {
                val oldParentMailSelectValue = realm.f0("selectedStatusList") as RealmList<MailSelectValue>
                val newSelectedStatusList = RealmList<FilterSelectedMailSelectedValue>()
                for (mailSelectValue: MailSelectValue in oldParentMailSelectValue) {
                    val data = FilterSelectedMailSelectedValue()
                    data.setId(mailSelectValue.getId())
                    data.setValue(mailSelectValue.getValue())
                    data.setPrimaryKey(mailSelectValue.getPrimaryKey())
                    data.setType(mailSelectValue.getType())
                    data.setParentIdentifier(mailSelectValue.getParentIdentifier())
                    data.setProjectId(mailSelectValue.getProjectId())
                    data.setMailId(mailSelectValue.getMailId())

                    newSelectedStatusList.add(data)
                }
                realm.k0(newSelectedStatusList, "selectedStatusList_temp")
            }
            13 -> {
                realm.k0(false, "isFromAttachmentSource")
            }
            14 -> {
                val project = realm.f0("project")
                val primarykey = StringBuilder()

                // The key is "<projectId>_<dailyReportDate>", or only the date when the project or
                // its projectId is null. For example "P1" and "D1" give "P1_D1".
                if (project != null && project.h0("projectId") != null) {
                    primarykey.append(project.h0("projectId")).append("_")
                }
                primarykey.append(realm.h0("dailyReportDate"))

                realm.q0("dailyReportPrimarykey", primarykey.toString())
            }
            15 -> {
                // A null pinId fails this cast.
                val pinId = realm.b0("pinId") as String

                // Only ids starting with "-" are flagged as new and replaced by
                // DeviceInfo.nameToUuid(pinId); other ids stay as they are.
                if (pinId.startsWith("-")) {
                    realm.k0(true, "isNewPin")
                    realm.k0(
                            DeviceInfo.nameToUuid(pinId),
                            "pinId"
                    )
                }
            }
            16 -> {
                realm.l0("searchFileContent", true)
            }
            17 -> {
                realm.l0("autoNumberScheme", false)
            }
            else -> {
                // True only for an id starting with "-"; a null id gives false.
                val newChecklist = realm.h0("id")?.startsWith("-") == true
                realm.k0(newChecklist, "newChecklist")
            }
        }
    }

    override fun accept(symbol: y1.d0_2.b_2) {
        symbol.b.a()
    }

    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        // Returning false rejects every ID3 frame, whatever its version or id bytes.
        return false
    }

    override fun invoke(listener: AnalyticsListener, flags: FlagSet) {
    }

    override fun onActivityResult(result: ActivityResult) {
    }

    override fun invoke(listener: Player.Listener) {
        // mode is passed through unchanged.
        listener.f0(mode)
    }
}
