/*
 * Combines several single-method callbacks into one class, and its mode argument selects what the
 * two mode-aware methods do. The Realm callback apply(DynamicRealmObject) runs one per-object
 * migration step: modes 7 to 19 each rewrite or add specific fields, and every other mode runs the
 * requestType rewrite. The commons-io accept handles modes 2, 24 and 25 and does nothing for any
 * other mode. The remaining members, namely the media3 listener, codec predicate, bitmap decoder
 * and extractor lookup, ignore mode.
 */
package app.realm.migration

import android.graphics.Bitmap
import android.text.TextUtils
import com.oracle.aconex.data.documents.model.DocumentStatusDto
import com.oracle.aconex.data.inspection.model.ChecklistTemplateCategory
import com.oracle.aconex.data.inspection.model.ChecklistTemplateInnerCategory
import com.oracle.aconex.data.inspection.model.RespondedBy
import com.oracle.aconex.data.mail.models.FilterSelectedMailSelectedValue
import com.oracle.aconex.data.mail.models.MailSelectValue
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto
import com.oracle.aconex.utils.AppUtils
import io.realm.DynamicRealmObject
import io.realm.RealmList
import io.realm.RealmObjectSchema
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Objects

/**
 * Realm migration handlers.
 */
class RealmMigrationHandler(@JvmField val mode: Int) :
    // MediaCodecUtil.ScoreProvider (d) and DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier (b) are
    // package-private in media3 and cannot be named here; their methods stay as plain members.
    androidx.media3.common.util.ListenerSet.Event<Any>, androidx.media3.common.util.Consumer<Any>, androidx.media3.exoplayer.image.BitmapFactoryImageDecoder.BitmapDecoder, androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate, RealmObjectSchema.Function,
    org.apache.commons.io.function.IOConsumer<Any>, org.apache.commons.io.function.IOFunction<Any, Any> {
    // Both commons-io interfaces offer andThen(IOConsumer); the consumer's one is kept.
    override fun andThen(after: org.apache.commons.io.function.IOConsumer<in Any>): org.apache.commons.io.function.IOConsumer<Any> =
        super<org.apache.commons.io.function.IOConsumer>.andThen(after)

    /**
     * Ignores its input and returns the shared commons-io NullOutputStream, whatever the mode.
     */
    override fun apply(output: Any): Any {
        return org.apache.commons.io.output.NullOutputStream.INSTANCE
    }

    override fun accept(target: Any) {
        when (mode) {
            // The target must be a DrmSessionEventListener.EventDispatcher, or the cast throws
            // ClassCastException.
            2 -> (target as androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher).drmKeysRestored()

            24 -> {
                // Force-deletes the file and fails when nothing was deleted
                val file = Objects.requireNonNull<File>(target as File?, "file")
                // Read-only files are deleted too, and any IOException is rethrown with the path
                // added to the message.
                val counters = try {
                    org.apache.commons.io.file.PathUtils.delete(file.toPath(), org.apache.commons.io.file.PathUtils.EMPTY_LINK_OPTION_ARRAY, org.apache.commons.io.file.StandardDeleteOption.OVERRIDE_READ_ONLY)
                } catch (ioException: IOException) {
                    throw IOException("Cannot delete file: $file", ioException)
                }
                // A zero count for both files and directories means nothing existed to delete,
                // such as a missing path reporting 0 and 0.
                if (counters.fileCounter.get() < 1L && counters.directoryCounter.get() < 1L) {
                    throw FileNotFoundException("File does not exist: $file")
                }
            }

            25 -> {
                // Mode 25 always throws, and the message formats Int.MAX_VALUE with grouping
                // separators, for example 2,147,483,647 in an English locale.
                throw IllegalArgumentException(
                    String.format(
                        "Cannot read more than %,d into a byte array",
                        Int.MAX_VALUE
                    )
                )
            }
        }
    }

    /**
     * Realm calls this once per object during migration, so each branch must leave every object
     * consistent on its own.
     */
    override fun apply(schema: DynamicRealmObject) {

        when (mode) {
            7 -> {
                //respondedBy
                val respondedBy = schema.get<Any?>("respondedBy")
                // Only a RespondedBy value is copied into temp_respondedBy as a User2; null or any
                // other type leaves that field unset.
                if (respondedBy != null) {
                    if ((respondedBy is RespondedBy)) {
                        val user = account.model.User2()
                        user.id = (respondedBy as RespondedBy).id
                        user.name = (respondedBy as RespondedBy).name
                        user.organization = (respondedBy as RespondedBy).organization
                        schema.set("temp_respondedBy", user)
                    }
                }
                return
            }

            8 -> {
                //category
                val category = schema.get<Any?>("category")
                if (category != null) {
                    // The same copy pattern applies here: only a ChecklistTemplateCategory becomes
                    // a ChecklistTemplateInnerCategory in temp_category.
                    if ((category is ChecklistTemplateCategory)) {
                        val category1 = ChecklistTemplateInnerCategory()
                        category1.id = (category as ChecklistTemplateCategory).id
                        category1.name = (category as ChecklistTemplateCategory).name
                        schema.set("temp_category", category1)
                    }
                }
                return
            }

            9 -> {
                //Document adv filter selected disciplines
                var listType: ArrayList<DocumentStatusDto>
                // The comma-separated field is replaced in place by Gson JSON, so afterwards it
                // holds JSON instead of a list; a null or empty string is left alone.
                val selectedDisciplines = schema.get<Any?>("selectedDisciplines") as String?
                if (!TextUtils.isEmpty(selectedDisciplines)) {
                    // split keeps empty pieces, so "A,,B" yields three DocumentStatusDto entries,
                    // the middle one with an empty name, each with 0 as second argument.
                    val split = selectedDisciplines!!.split(",")
                    listType = ArrayList<DocumentStatusDto>()
                    for (str in split as List<String>) {
                        val objDiscipline = DocumentStatusDto(str, 0)
                        listType.add(objDiscipline)
                    }
                    val objDocFilter = DocumentFilterCategoryDto()
                    objDocFilter.filterDisciplineList = listType
                    schema.set("selectedDisciplines", com.google.gson.Gson().toJson(objDocFilter))
                }
            }

            10 -> {
                schema.setString("path", "")
            }

            11 -> {
                val realmSchema = schema
                // The comparison is case-sensitive: only "true" gives true, while "TRUE" or a null
                // sortable gives false.
                realmSchema.set(
                    "sortable_temp", realmSchema.getString("sortable") == "true"
                )
            }

            12 -> {
                val realmSchema = schema
                // The !! throws NullPointerException when an object has no mailTypes list.
                val mailTypesTemp = realmSchema.getList("mailTypes") as RealmList<MailSelectValue>?
                val mailTypes: RealmList<FilterSelectedMailSelectedValue> =
                    RealmList<FilterSelectedMailSelectedValue>()
                for (queryData: MailSelectValue in mailTypesTemp!!) {
                    val filterSelectedMailSelectedValue = FilterSelectedMailSelectedValue()
                    filterSelectedMailSelectedValue.id = queryData.id
                    filterSelectedMailSelectedValue.value = queryData.value
                    filterSelectedMailSelectedValue.primaryKey = queryData.primaryKey
                    filterSelectedMailSelectedValue.type = queryData.type
                    filterSelectedMailSelectedValue.parentIdentifier = queryData.parentIdentifier
                    filterSelectedMailSelectedValue.projectId = queryData.projectId
                    filterSelectedMailSelectedValue.mailId = queryData.mailId
                    mailTypes.add(filterSelectedMailSelectedValue)
                }
                // Copies go to mailTypes_temp with every field carried over, and the original
                // mailTypes list is not changed.
                realmSchema.set("mailTypes_temp", mailTypes)
            }

            13 -> {
                val realmSchema = schema
                // Modes 13, 14 and 18 write a fixed value to every object; syncedToServer is
                // stored as the string "1", not a number.
                realmSchema.set("isInRunningState", false)
            }

            14 -> {
                val realmSchema = schema
                realmSchema.set("syncedToServer", "1")
            }

            15 -> {
                val issueId = schema.get<Any?>("issueId") as String?
                if (issueId != null) {
                    // Only ids starting with "-" are rewritten through nameToUuid, and mode 15
                    // also flags them as new issues; other ids are left unchanged.
                    if (issueId.startsWith("-", false)) {
                        schema.set("isNewIssue", true)
                        schema.set("issueId", AppUtils.DeviceInfo.nameToUuid(issueId))
                    }
                }
            }

            16 -> {
                val realmSchema = schema
                val issueId = realmSchema.get<Any?>("issueId") as String?
                if (issueId != null) {
                    if (issueId.startsWith("-", false)) {
                        // Mode 16 rewrites the same ids but does not set isNewIssue.
                        realmSchema.set("issueId", AppUtils.DeviceInfo.nameToUuid(issueId))
                    }
                }
            }

            17 -> {
                val realmSchema = schema
                val value = realmSchema.getString("value")
                // A non-null value becomes a one-element temp_values list; a null value leaves
                // temp_values unset.
                if (value != null) {
                    val valueList = RealmList<String>()
                    valueList.add(value)
                    realmSchema.set("temp_values", valueList)
                }
            }

            18 -> {
                val realmSchema = schema
                realmSchema.setBoolean("autoNumberingEnabled", false)
            }


            19 -> {
                val realmSchema = schema
                // Every object gets isNewChecklist, which is true only for a checklistId beginning
                // with "-"; a null id gives false.
                val checklistId = realmSchema.getString("checklistId")
                var isNew: Boolean = false
                if (checklistId != null) {
                    if (checklistId.startsWith("-", false)) {
                        isNew = true
                    }
                }
                realmSchema.set("isNewChecklist", isNew)
            }

            else -> {
                // The stored requestType is a Long, so the enum type is widened before comparing;
                // only the UPDATE_ISSUE_UQ value is swapped, and null stays as it is.
                val requestType = schema.get<Any?>("requestType") as Long?
                val requestTypeForExternalModule = IssueRequest.IssueRequestType.UPDATE_ISSUE_UQ.type
                if (requestType != null && requestType == requestTypeForExternalModule.toLong()) {
                    schema.set("requestType", IssueRequest.IssueRequestType.UPDATE_ISSUE_ISSUE_MODULE.type)
                }
            }
        }
    }

    /**
     * The listener must be a Player.Listener; this notifies it of the first rendered frame.
     */
    override fun invoke(listener: Any) {
        (listener as androidx.media3.common.Player.Listener).onRenderedFirstFrame()
    }

    override fun evaluate(
        h264Profile: Int,
        c0: Int,
        c1: Int,
        c2: Int,
        c3: Int
    ): Boolean {
        // Returns true when the first three values match one of two fixed triples and either the
        // fourth matches that triple's last value or h264Profile is 2.
        return c0 == 67 && c1 == 79 && c2 == 77 && (c3 == 77 || h264Profile == 2) ||
                c0 == 77 && c1 == 76 && c2 == 76 && (c3 == 84 || h264Profile == 2)
    }

    fun d(codec: Any?): Int {
        // Scores 1 for codecs whose name starts with "OMX.google", case-sensitively, and 0 for all
        // others.
        return if ((codec as androidx.media3.exoplayer.mediacodec.MediaCodecInfo).name.startsWith("OMX.google")) 1 else 0
    }

    @Throws(androidx.media3.exoplayer.image.ImageDecoderException::class)
    override fun decode(data: ByteArray, length: Int): Bitmap {
        return try {
            // No decode options are passed, and a ParserException is rewrapped with both the array
            // size and the requested length in the message.
            androidx.media3.datasource.BitmapUtil.decode(data, length, null)
        } catch (e: androidx.media3.common.ParserException) {
            throw androidx.media3.exoplayer.image.ImageDecoderException(
                "Could not decode image data with BitmapFactory. (data.length = "
                        + data.size +
                        ", input length = "
                        + length
                        + ")",  /* cause= */
                e
            )
        } catch (e: IOException) {
            // An IOException is wrapped as the cause only, with no extra message.
            throw androidx.media3.exoplayer.image.ImageDecoderException( /* cause= */e)
        }
    }

    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    fun b(): Constructor<out androidx.media3.extractor.Extractor> {
        // The class is looked up by name at run time; this throws ClassNotFoundException when it
        // is absent, ClassCastException when it is not an Extractor, and NoSuchMethodException
        // without a no-argument constructor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(androidx.media3.extractor.Extractor::class.java)
            .getConstructor()
    }
}
