package app.dailyreports.attachment

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.activityresult2.PickResult
import app.core.builder.MediaPicker
import app.currentcontext.CurrentContext
import app.dailyreports.util.AttachmentCache
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRCreatedByDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DROrganizationDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The files attached to one daily report item: the list the file tab shows, the counts the tab
 * titles read, and the files picked from storage while the attachment screen was away.
 */
class DrFileListViewModel(
    application: Application,
    val currentContext: CurrentContext,
) : AndroidViewModel(application) {

    /** The item the files belong to; also the key of its entries in [AttachmentCache]. */
    var reportID: String? = null
    var currentUser: User? = null
    lateinit var mediaPicker: MediaPicker

    /** The list the file tab's adapter holds. */
    var attachments: ArrayList<DRAttachmentsDto>? = null

    /** The row being swiped away. */
    @JvmField
    var swipedPosition: Int = -1

    /** Messages for the file tab's snackbar. */
    val snackbarMessage = MutableLiveData<String>()

    /** Reads the item id from the attachment screen's intent: the item id, else the report id. */
    fun initFromIntent(intent: Intent?) {
        reportID = intent?.getStringExtra("dr_item_id") ?: intent?.getStringExtra("dailyReportId")
    }

    /** Images and videos cached for the item, or null without an item id. */
    fun getMediaCount(): Int? = reportID?.let { id ->
        AttachmentCache.getAttachments(id).count { it.isMediaAttachment() }
    }

    /** Every file cached for the item, or null without an item id. */
    fun getAttachmentsCount(): Int? = reportID?.let { id ->
        AttachmentCache.getAttachments(id).size
    }

    /** Reads the signed-in user and sets up where picked files are copied. */
    suspend fun initUser(arguments: Bundle?) {
        DrFileListInitCurrentUser(this, arguments).run()
    }

    /**
     * A new attachment of item [reportId] for the copied [file], created by the signed-in user.
     * [originalName] is the name the file had where it was picked.
     */
    fun createAttachment(
        reportId: String,
        filePath: String,
        originalName: String?,
        file: File,
        comments: String?,
    ): DRAttachmentsDto {
        val createdBy = currentUser?.let { user ->
            DRCreatedByDto().apply {
                id = user.userId
                name = user.name
                firstName = user.firstName
                lastName = user.lastName
                organizationDto = DROrganizationDto(user.organizationId, user.organizationName)
            }
        }
        return DRAttachmentsDto.getNewInstance(
            reportId,
            filePath,
            createdBy,
            userProvidedFileName = originalName ?: file.name,
            category = DRAttachmentsDto.ATTACHMENT_CATEGORY_DOCUMENT,
            comments = comments,
        )
    }

    /**
     * Copies each picked file into the app's storage and adds it to the item, at the top of the
     * list and in the cache.
     */
    suspend fun handlePickResult(result: PickResult) {
        if (result !is PickResult.ClipResult) return
        val uris = ArrayList<Uri>()
        result.clipData?.let { clip ->
            for (i in 0 until clip.itemCount) {
                clip.getItemAt(i).uri?.let { uris.add(it) }
            }
        }
        result.uri?.let { uris.add(it) }
        for (uri in uris) {
            val originalName = displayName(uri)
            val file = withContext(Dispatchers.IO) { runCatching { copyToStorage(uri, originalName) }.getOrNull() }
            if (file == null || !file.exists()) {
                snackbarMessage.postValue(originalName ?: uri.toString())
                continue
            }
            val dto = createAttachment(reportID.orEmpty(), file.path, originalName, file, null)
            attachments?.add(0, dto)
            AttachmentCache.addAttachment(dto, reportID ?: "")
        }
    }

    private fun displayName(uri: Uri): String? {
        var name: String? = null
        getApplication<Application>().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex > -1) name = cursor.getString(nameIndex)
            }
        }
        return name
    }

    private fun copyToStorage(uri: Uri, name: String?): File? {
        val app = getApplication<Application>()
        val dir = File(app.filesDir, mediaPicker.subDirName ?: "").apply { mkdirs() }
        val target = File(dir, File(name ?: uri.lastPathSegment ?: "attachment").name)
        app.contentResolver.openInputStream(uri)?.use { input ->
            target.outputStream().use { input.copyTo(it) }
        } ?: return null
        return target
    }

    companion object {
        /** A picker for any openable file. */
        @JvmStatic
        fun createFilePickerIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
    }
}
