/*
 * Replays a stored activity result or download update against its target object when run as a
 * Runnable, choosing the handler by taskTargetObjectType. The first constructor keeps a fragment
 * and an optional Intent under a type code the caller picks. The second fixes the code to 3 and
 * keeps a ModelListAdapter with a DownloadState. run casts both held objects back to the types its
 * branch expects and then calls the fragment's, presenter's or adapter's own methods, so each
 * object must match its type code. In the photo-list branch, camera and markup results set
 * photoFile and end in handleMediaFromCamera, while gallery picks are handed to the fragment's
 * view model or onMediaPicked.
 */
package app.activityresult2

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Environment
import android.view.View
import androidx.fragment.app.Fragment
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.data.utils.GeneralConstKt
import com.oracle.aconex.models.ModelListAdapter
import com.soldebex.pdf.tools.a_2
import app.inspections.PhotoAttachmentsFragment
import app.login.ChecklistDialogClickListener
import app.photodetail.ImageDetailFragment
import dailyreports.photolist.DetailUiEvent
import app.model.repository.DownloadState
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Dispatches one stored activity result by taskTargetObjectType: 0 DrPhotoListFragment, 1
 * InspectionFormBaseFragment, 2 PhotoAttachmentsFragment, 3 ModelListAdapter, any other value
 * ImageDetailFragment. The casts in run throw ClassCastException when the type and the target
 * disagree.
 */
class ActivityResultTask : Runnable {
    /**
     * Compared in run against fixed codes (998, 999, 1000, 1001, 1005). For type 3 it is passed
     * unchanged to updateItemState.
     */
    val requestCode: Int
    val resultCode: Int
    /**
     * Typed Any? so one class can carry fragments or an adapter. Only taskTargetObjectType tells
     * run which concrete type to cast it back to.
     */
    val taskTargetObject: Any?
    val taskParameterObject: Any?
    val taskTargetObjectType: Int

    /**
     * The parameters take resultCode before requestCode, while the fields declare them the other
     * way round. Callers must keep that order or the two codes swap.
     */
    constructor(
        resultCode: Int,
        requestCode: Int,
        fragment: Fragment,
        intent: Intent?,
        taskTargetObjectType: Int
    ) {
        this.taskTargetObjectType = taskTargetObjectType
        this.resultCode = resultCode
        this.requestCode = requestCode
        this.taskTargetObject = fragment
        this.taskParameterObject = intent
    }

    /**
     * Always sets type 3, so a task built this way can only reach the adapter branch of run.
     */
    constructor(
        target: ModelListAdapter,
        resultCode: Int,
        requestCode: Int,
        downloadState: DownloadState?
    ) {
        this.taskTargetObjectType = 3
        this.resultCode = resultCode
        this.requestCode = requestCode
        this.taskTargetObject = target
        this.taskParameterObject = downloadState
    }

    override fun run() {
        when (taskTargetObjectType) {
            // Every path in this branch either returns early or falls out of the inner when to the
            // handleMediaFromCamera call at its end, which treats photoFile as a JPEG image.
            0 -> {
                val fragment = taskTargetObject as DrPhotoListFragment
                // The Intent can be null, and each use below goes through a safe call or an
                // explicit null check.
                val intent = taskParameterObject as Intent?

                when (resultCode) {
                    // A cancelled 1005 relaunches the camera. A cancelled 1001 falls through to
                    // handleMediaFromCamera below. Every other cancelled code returns.
                    Activity.RESULT_CANCELED -> {
                        if (requestCode == 1005) {
                            fragment.launchCameraCapture()
                            return
                        }
                        if (requestCode != 1001) {
                            return
                        }

                        // A cancelled 1001 may still carry a backup path. When it does, photoFile
                        // points at that file before the image handling at the end. Otherwise
                        // photoFile keeps its earlier value.
                        val s2 = intent?.getStringExtra("backUpFileAbsolutePath")
                        if (s2 != null) {
                            fragment.photoFile = File(s2)
                        }
                    }

                    Activity.RESULT_OK -> {

                        when (requestCode) {
                            // 999 is the gallery pick. The app is marked as not in the foreground
                            // and the orientation is locked while the picked items are processed.
                            999 -> {
                                val application = fragment.activity?.application as? AconexApplication
                                application?.setInForeground(false)
                                val clipData = intent?.clipData
                                val clipDataUri = intent?.data
                                // Within this branch, only the over-limit path further down sets
                                // the orientation back to SCREEN_ORIENTATION_FULL_USER.
                                fragment.activity?.requestedOrientation =
                                    ActivityInfo.SCREEN_ORIENTATION_LOCKED
                                if (clipData != null) {
                                    // A single item is classified by its URI text. "image" goes to
                                    // onMediaPicked, and "video" goes to the view model. Failing
                                    // both, a clip description that mentions video also goes to
                                    // the view model. Anything else is dropped; for example, a URI
                                    // ending in "/video/media/42" is sent as AttachmentsAdded
                                    // along with the intent's data URI.
                                    if (clipData.itemCount == 1) {
                                        val clipDataItemUri =
                                            clipData.getItemAt(0)?.uri ?: return
                                        when {
                                            clipDataItemUri.toString().contains("image") -> {
                                                fragment.onMediaPicked(clipDataItemUri)
                                            }

                                            clipDataItemUri.toString().contains("video") -> {
                                                fragment.drPhotoListViewModel.handleRequest(
                                                    DetailUiEvent.AttachmentsAdded(
                                                        clipData,
                                                        fragment.getDailyReportId(),
                                                        fragment.getDrItemId(),
                                                        clipDataUri
                                                    )
                                                )
                                            }

                                            clipData.description.toString().contains("video") -> {
                                                fragment.drPhotoListViewModel.handleRequest(
                                                    DetailUiEvent.AttachmentsAdded(
                                                        clipData,
                                                        fragment.getDailyReportId(),
                                                        fragment.getDrItemId(),
                                                        clipDataUri
                                                    )
                                                )
                                            }
                                        }
                                        return
                                    }

                                    // flag records whether the selection fits maxSelectionLimit.
                                    // For example, with a limit of 10, picking 11 items shows the
                                    // max_pic_msg dialog and sends nothing to the view model.
                                    var flag = true
                                    if (clipData.itemCount > fragment.maxSelectionLimit) {
                                        val builder =
                                            AlertDialog.Builder(fragment.context)
                                        builder.setMessage(fragment.getString(R.string.max_pic_msg))
                                        builder.setPositiveButton(
                                            fragment.getString(R.string.ok),
                                            ChecklistDialogClickListener(4)
                                        )
                                        val alert = builder.create()
                                        alert.show()
                                        flag = false
                                    }
                                    if (flag) {
                                        // The button is disabled and the progress bar shown before
                                        // the batch goes to the view model. The uri argument is
                                        // null because every item travels inside clipData.
                                        val binding = fragment.getBinding()
                                        binding?.button?.isEnabled = false
                                        val binding2 = fragment.getBinding()
                                        binding2?.progressBar?.visibility = View.VISIBLE
                                        fragment.drPhotoListViewModel.handleRequest(
                                            DetailUiEvent.AttachmentsAdded(
                                                clipData,
                                                fragment.getDailyReportId(),
                                                fragment.getDrItemId(),
                                                null
                                            )
                                        )
                                    } else {
                                        fragment.activity?.requestedOrientation =
                                            ActivityInfo.SCREEN_ORIENTATION_FULL_USER
                                    }
                                } else if (clipDataUri != null) {
                                    // This handles a single URI with no clip data. A path
                                    // containing "/video" goes to the view model with clipData
                                    // null. Otherwise it counts as an image if the path contains
                                    // "/image" or the MIME type text contains "image". A null MIME
                                    // type becomes the text "null", so it does not count.
                                    if ((clipDataUri.path?.contains("/video") == true)) {
                                        fragment.drPhotoListViewModel.handleRequest(
                                            DetailUiEvent.AttachmentsAdded(
                                                clipData,
                                                fragment.getDailyReportId(),
                                                fragment.getDrItemId(),
                                                clipDataUri
                                            )
                                        )
                                    } else if ((clipDataUri.path?.contains("/image") == true) || fragment.requireActivity().contentResolver.getType(
                                            clipDataUri
                                        ).toString().contains("image")
                                    ) {
                                        fragment.onMediaPicked(clipDataUri)
                                    }

                                }
                                // Gallery results never reach the handleMediaFromCamera call at
                                // the end of this branch.
                                return
                            }

                            // 1000 with a data URI is treated as a picked video to copy. Without
                            // data, the markup activity is launched instead.
                            1000 -> {
                                if (intent != null && intent.data != null) {
                                    val uri = intent.data
                                    // A URI whose MIME type the resolver cannot report is checked
                                    // against the supported video formats as an empty string.
                                    val mime = uri?.let {
                                        fragment.requireContext().contentResolver.getType(
                                            it
                                        )
                                    } ?: ""

                                    if (GeneralConstKt.getDR_SUPPORTED_VIDEO_FORMATS().contains(mime)) {
                                        val context = fragment.requireContext()

                                        // The target is a subfolder of the app's external movies
                                        // directory. getExternalFilesDir returns null when
                                        // external storage is unavailable, and directory creation
                                        // is then skipped.
                                        val path =
                                            context.getExternalFilesDir("${Environment.DIRECTORY_MOVIES}/Aconex")

                                        if (path != null && path.exists().not())
                                            path.mkdirs()

                                        val originalFilePath = a_2.c(
                                            path,
                                            "/Original_",
                                            File(intent.data?.path).name
                                        )
                                        // Forces an mp4 extension. A name ending in mp4 in any
                                        // letter case is kept as it is, and anything else gets
                                        // ".mp4" appended, so "clip.mov" becomes "clip.mov.mp4".
                                        val exportedFile =
                                            if (originalFilePath.endsWith("mp4", ignoreCase = true))
                                                originalFilePath
                                            else "$originalFilePath.mp4"

                                        val finalPhotoFile = File(exportedFile)

                                        // Copy the picked video into the app's movies folder
                                        if (uri != null) {
                                            // Both streams are nullable vars so the finally block
                                            // can close whichever of them was actually opened.
                                            var input: InputStream? = null
                                            var output: OutputStream? = null
                                            try {
                                                input = context.contentResolver.openInputStream(uri)
                                                if (input != null) {
                                                    val newPhotoFile = finalPhotoFile
                                                    output = FileOutputStream(newPhotoFile)
                                                    val buffer =
                                                        ByteArray(1024) // or other buffer size
                                                    var read: Int
                                                    // Copies in 1024-byte chunks until read reports the
                                                    // end of the stream. If openInputStream returned
                                                    // null, nothing is written and the code after the
                                                    // copy still runs.
                                                    while (input.read(buffer).also { read = it } > 0) {
                                                        output.write(buffer, 0, read)
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                e.message
                                                return
                                            } finally {
                                                // Runs both after a completed copy and after the
                                                // return in the catch block, closing the input
                                                // stream before the output stream.
                                                input?.close()
                                                output?.close()
                                            }
                                        }
                                        // A copy that throws returns above, so this runs only
                                        // when the copy finished without an error.
                                        fragment.photoFile = File(finalPhotoFile.absolutePath)
                                        // Passes "mp4" and "video", where the image path at the
                                        // end of this branch passes "image/jpeg" and "image".
                                        fragment.handleMediaFromCamera("mp4", "video")
                                    }
                                    // A MIME type outside the supported video formats ends the run
                                    // here without copying or notifying the fragment.
                                    return
                                }
                                fragment.launchMarkupActivity(false)
                                return
                            }

                            // For a markup or camera return, photoFile switches to the original
                            // file only when the markup was not edited. An edited result keeps the
                            // current photoFile. Both cases then fall out to
                            // handleMediaFromCamera.
                            1001, 1005 -> {
                                val bundle = intent?.extras
                                if (bundle != null && !bundle.getBoolean("isMarkupEdited")) {
                                    fragment.photoFile =
                                        File(bundle.getString("originalFileAbsolutePath"))
                                }
                            }

                            else -> return
                        }
                    }

                    else -> return
                }
                // Reached only by a cancelled 1001 or an OK 1001 or 1005. Every other result code
                // and request code returns earlier.
                fragment.handleMediaFromCamera("image/jpeg", "image")
            }

            1 -> {
                // Hands the whole result, unchanged, to a function called on the
                // InspectionFormBaseFragment class, in the resultCode-then-requestCode order.
                InspectionFormBaseFragment.handleActivityResult(
                    resultCode,
                    requestCode,
                    taskTargetObject as InspectionFormBaseFragment,
                    taskParameterObject as Intent?
                )
            }

            2 -> {
                val fragment = taskTargetObject as PhotoAttachmentsFragment
                val intent = taskParameterObject as Intent?
                when (resultCode) {
                    // Only RESULT_OK with 999 (gallery) or 998 (camera) does anything. A gallery
                    // pick also marks the app as not in the foreground before the fragment handles
                    // it.
                    Activity.RESULT_OK -> {
                        when (requestCode) {
                            999 -> {
                                val application = fragment.activity?.application as? AconexApplication
                                application?.setInForeground(false)
                                fragment.handlePicFromGallery(intent)
                            }

                            998 -> fragment.handlePicFromCamera()
                        }
                    }
                }
            }

            3 -> {
                val modelListAdapter = taskTargetObject as ModelListAdapter
                val downloadState = taskParameterObject as DownloadState
                // Both codes carry whatever the second constructor received, and they are
                // forwarded with the download state as they are.
                modelListAdapter.updateItemState(resultCode, requestCode, downloadState)
            }

            else -> {
                // Any type code other than 0 to 3 lands here, so such a task must still hold an
                // ImageDetailFragment.
                val fragment = taskTargetObject as ImageDetailFragment
                val data = taskParameterObject as Intent?
                if (resultCode == Activity.RESULT_OK && requestCode == 1001) {

                    // A missing issue, project id, area id or markup path ends the run without any
                    // change.
                    val issue = fragment.issue ?: return
                    val projectId = issue.projectId ?: return
                    val issueId = issue.issueId
                    val areaId = issue.area?.id ?: return
                    val filePath = fragment.markupPath ?: return
                    val attachmentId = fragment.attachmentId
                    // Opened from the list, the attachment is updated through the presenter, with
                    // an empty id when none is set, and then the cached original is removed.
                    // Otherwise the markup data is only stored on the fragment.
                    if (fragment.isFromList) {
                        fragment.presenter.updateAttachment(
                            projectId,
                            issueId,
                            attachmentId ?: "",
                            areaId,
                            filePath
                        )

                        if (filePath.isNotEmpty()) {
                            // The cleanup runs only while the fragment still has a context.
                            fragment.context?.let {
                                val context = fragment.requireContext()
                                val photoFile = File(filePath)
                                val path =
                                    context.getExternalFilesDir("${Environment.DIRECTORY_PICTURES}/Aconex")

                                if (path != null && path.exists().not())
                                    path.mkdirs()

                                // Remove the cached original once the edited photo exists
                                if (photoFile.exists()) {

                                    // The cached original's path comes from the same call the
                                    // video branch uses, here with the pictures subfolder and the
                                    // edited file's name.
                                    val cachedPhoto =
                                        File(a_2.c(path, "/Original_", photoFile.name))
                                    if (cachedPhoto.exists()) {
                                        val originalFile =
                                            File(a_2.c(path, "/Original_", photoFile.name))
                                        try {
                                            // The result of the deletion is not checked, so an
                                            // original that cannot be deleted stays on disk.
                                            originalFile.delete()
                                        } catch (e: IOException) {
                                            e.message
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // MarkupData keeps the ids as strings and sets the thumbnail only when it
                        // is non-empty. The original path comes from the Intent, or is an empty
                        // string when absent.
                        val thumbnailPath = fragment.thumbnailFilePath
                        val originalFilePath = data?.getStringExtra("originalFileAbsolutePath")
                            .orEmpty()
                        fragment.markupData = fragment.MarkupData().apply {
                            this.areaId = areaId.toString()
                            this.projectId = projectId.toString()
                            if (!thumbnailPath.isNullOrEmpty())
                                this.thumbnailPath = thumbnailPath
                            this.originalFilePath = originalFilePath
                        }
                    }
                }
            }
        }
    }
}
