/*
 * Loads photo preview files through a PreviewRepository, decodes them into bitmaps and records
 * antivirus scan outcomes in the default Realm. Thumbnail file names come from
 * thumbnailFileNameFor plus a photo timestamp, and a failure there leaves an empty name.
 * fetchPreviewImageFor returns the bitmap, the scan status and the thumbnail name together, and
 * gives no bitmap when the status is 422 or 409. saveAvScanStatus writes a record only for those
 * two codes, and each Realm method opens the default instance and runs one query object through
 * execute.
 */
package app.preview3

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import app.itp.attachments.AttachmentItemDto
import app.preview2.AttachmentIdQuery
import app.preview2.FindScanStatusQuery
import app.preview2.PreviewRepository
import app.preview2.ScanStatusUpdate

import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.preview.model.AVScanStatus
import com.oracle.aconex.data.preview.model.FieldItemAVScanStatus
import com.oracle.aconex.data.utils.extensions.execute
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem

import io.realm.Realm

import java.io.File

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads/prefetches photo previews & captures AV scan status. */
class PhotoPreviewLoader(val cache: PreviewRepository) {

    /**
     * Works out the photo's thumbnail file name and asks the repository to delete that file. If
     * working out the name throws, the name stays empty and nothing is deleted.
     */
    suspend fun prefetchThumbnail(photo: PhotosItem) {
        var tn = ""
        try {
            tn = cache.thumbnailFileNameFor(photo.thumbnail ?: "", photo.updatedAt?.time)
        } catch (e: Exception) {
            e.localizedMessage
        }
        if (tn.isNotBlank()) {
            cache.deleteThumbnailFor(tn)
        }
    }

    suspend fun fetchPreviewImageFor(
        issue: Issue,
        onPreviewImageSuccessListener: ((String, String) -> Unit)?,
        thumbnail : Boolean
    ): Triple<Bitmap?, Int?, String>? = withContext(Dispatchers.IO) {
        // Returns null before any repository work when the issue has no main photo.
        issue.mainPhoto ?: return@withContext null
        val photoLink = Link(issue.mainPhoto ?: "").url()
        val thumNailFileName = try {
            // Uses the first photo's updatedAt as the timestamp. An empty photos list makes get(0)
            // throw, and the catch turns that into an empty file name.
            cache.thumbnailFileNameFor(photoLink, issue.photos?.get(0)?.updatedAt?.time)
        } catch (e: Exception) {
            ""
        }

        // The second element of the pair is the HTTP-style scan status that is checked below. The
        // first element is the file to decode.
        val photoPreview = cache.getPreviewFileForDisplay(photoLink, thumNailFileName,true,thumbnail = thumbnail)
        val fileDownloaded = photoPreview?.first
        val virusScanStatus = photoPreview?.second
        // 422: infected, 409: scan still in progress - no image is shown
        val bitmap = if (virusScanStatus == 422 || virusScanStatus == 409) {
            null
        } else {
            BitmapFactory.Options().let {

                // A sample size of 2 halves each dimension, so a 4000x3000 image decodes to
                // 2000x1500, a quarter of the pixels.
                it.inSampleSize = 2
                try {
                    BitmapFactory.decodeFile(fileDownloaded?.absolutePath, it)
                } catch (e: OutOfMemoryError) {
                    e.message
                    null
                }
            }.also {
                // The also block runs even when decoding returned null. The listener therefore
                // fires whenever a file path exists, whether or not a bitmap was produced.
                if ((fileDownloaded?.absolutePath ?: "").isNotBlank() && onPreviewImageSuccessListener != null) {
                    onPreviewImageSuccessListener(issue.issueId.orEmpty(), fileDownloaded?.absolutePath ?: "")
                }
            }
        }

        // The thumbnail name is returned so the caller can reuse it in later cache calls.
        Triple(bitmap, virusScanStatus,thumNailFileName)
    }

    fun getAvScanStatus(attachmentId: String): Int? {
        val realm = Realm.getDefaultInstance()
        // The query object receives this holder and may fill it. If the query leaves element
        // unset, the method returns null.
        val result = Ref.ObjectRef<FieldItemAVScanStatus?>()
        realm.execute(FindScanStatusQuery(attachmentId, result, realm))
        return result.element?.avScanStatus
    }

    /**
     * Returns the decoded bitmap with the file's absolute path, or with an empty string when the
     * repository gives no file.
     */
    suspend fun loadSampledBitmap(link: String, thunailFileName: String, fallback: Boolean, thumbnail: Boolean): Pair<Bitmap?, String> {
        val url = Link(link).url()
        val rqCode = cache.getPreviewFileOrDownload(url, thunailFileName, fallback, thumbnail=thumbnail)
        return Pair(
            BitmapFactory.Options().let {
                it.inSampleSize = 2
                try {
                    BitmapFactory.decodeFile(rqCode?.absolutePath, it)
                } catch (e: OutOfMemoryError) {
                    null
                }
            },
            rqCode?.absolutePath ?: ""
        )
    }


    /**
     * Works exactly like loadSampledBitmap: the same repository call, the same half-size decode
     * and the same return shape.
     */
    suspend fun loadSampledBitmapFromCache(link: String, thunailFileName: String, fallback: Boolean, thumbnail: Boolean): Pair<Bitmap?, String> {
        val url = Link(link).url()
        val rqCode = cache.getPreviewFileOrDownload(url, thunailFileName, fallback, thumbnail=thumbnail)
        return Pair(
            BitmapFactory.Options().let {
                it.inSampleSize = 2
                try {
                    BitmapFactory.decodeFile(rqCode?.absolutePath, it)
                } catch (e: java.lang.OutOfMemoryError) {
                    null
                }
            },
            rqCode?.absolutePath ?: ""
        )
    }

    suspend fun loadThumbnailOrDefault(photo: PhotosItem, fallback : Boolean): Pair<Bitmap?, String> {
        var tn=""
        val gt = Link(photo.thumbnail ?: "").url()
        try {
            tn = cache.thumbnailFileNameFor(gt, photo.updatedAt?.time)
        } catch (e: Exception) {
            e.localizedMessage
        }
        // Adds isDefaultThumbnailForVirusError=false to the URL before the lookup. The fallback
        // argument passed on is always true.
        return loadSampledBitmapFromCache("$gt?isDefaultThumbnailForVirusError=false", tn, true, fallback)
    }

    suspend fun loadThumbnailFor(photo: AttachmentItemDto, fallback : Boolean): Pair<Bitmap?, String> {
        var tn=""
        val gt = Link(photo.thumbnailLink ?: "").url()
        try {
            // Attachments use createdAt as their timestamp, where photos use updatedAt.
            tn = cache.thumbnailFileNameFor(gt, photo.createdAt?.time)
        } catch (e: Exception) {
            e.localizedMessage
        }
        return loadSampledBitmapFromCache(gt, tn, true, fallback)
    }

    fun deleteAvScanStatus(attachmentId: String) {
        val realm = Realm.getDefaultInstance()
        realm.execute(AttachmentIdQuery(realm, attachmentId))
    }

    fun saveAvScanStatus(statusCode: Int, attachmentId: String) {
        val item = FieldItemAVScanStatus().apply { this.attachmentId = attachmentId }
        val avScanStatus: Int?
        var save = true
        // 409 maps to SCAN_IN_PROGRESS and 422 to INFECTED. Any other code clears save, so a clean
        // scan result is never written.
        when (statusCode.toInt()) {
            409 -> avScanStatus = AVScanStatus.SCAN_IN_PROGRESS.status
            422 -> avScanStatus = AVScanStatus.INFECTED.status
            else -> {
                save = false
                avScanStatus = AVScanStatus.AV_SCAN_SUCCESS.status
            }
        }
        item.avScanStatus = avScanStatus
        if (save) {
            item.attachmentId
            item.avScanStatus
            val realm = Realm.getDefaultInstance()
            realm.execute(ScanStatusUpdate(realm, item))
        }
    }


    suspend fun downloadPhotoFile(issue: Issue, index: Int, gtStatusPreview: Boolean): File? {
        // The index counts only image attachments, not all photos. An index out of range throws
        // here without being caught.
        val photos = issue.photos?.filter { it.isImageAttachment() }?.toMutableList()
        return cache.getPreviewImageForImageDetailCR(
            Link(photos?.get(index)?.full.orEmpty()).url(),
            issue.issueId.orEmpty(),
            photos?.get(index)?.updatedAt?.time, gtStatusPreview
        )
    }

    suspend fun getPhotoFile(index: Int, reportId: String, filterExtractedPhotos: MutableList<PhotosItem>, gtStatusPreview: Boolean): File? {
        // Prefers the full link and falls back to filePath. An existing local file is returned
        // directly, with no repository call.
        val currentGt = filterExtractedPhotos[index].full ?: filterExtractedPhotos[index].filePath.orEmpty()
        val currentSrcFile = File(currentGt)
        if (currentSrcFile.exists()) {
            return currentSrcFile
        }
        return cache.getPreviewImageForImageDetailCR(
            Link(currentGt).url(),
            reportId,
            filterExtractedPhotos[index].updatedAt?.time, gtStatusPreview
        )
    }

    suspend fun loadPhotoBitmap(
        issue: Issue,
        index: Int,
        filterExtractedPhotos: MutableList<PhotosItem>,
        gtStatusPreview: Boolean
    ): Pair<Bitmap?, String?> {

        // The URL carries the same isDefaultThumbnailForVirusError=false parameter as
        // loadThumbnailOrDefault.
        val fileDownloaded =
            cache.getPreviewImageForImageDetailCR("${Link(filterExtractedPhotos[index].full.orEmpty()).url()}?isDefaultThumbnailForVirusError=false", issue.issueId.orEmpty(), filterExtractedPhotos[index].updatedAt?.time, gtStatusPreview)
        // Decodes at full resolution with no sample size, unlike the other loaders in this class.
        val bitmap = BitmapFactory.decodeFile(fileDownloaded?.absolutePath)

        return Pair(bitmap, fileDownloaded?.absolutePath)

    }
}
