/*
 * Handles the result of an activity launched from the attachment list fragment and adds the
 * returned file as a camera attachment when the result is OK. A fileType of 0 reads the file from
 * the fragment's capturedMedia, which has to be set before that launch. Any other fileType reads a
 * file path from the result intent's extras. When shouldSaveToGallery is true, saving runs in a
 * coroutine on the view lifecycle scope, while the attachment is added straight away.
 */
package app.mail.create

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.di20.scope
import kotlinx.coroutines.launch
import java.io.File

class AttachmentPickerCallback(private val owner: CreateMailAttachmentListFragment, private val fileType: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when(fileType){
            0 -> {
                if(result.resultCode == Activity.RESULT_OK){
                    owner.selectTab("file_attachment")
                    owner.capturedMedia?.let {
                        if (owner.shouldSaveToGallery == true) {
                            owner.viewLifecycleOwner.scope().launch { owner.saveCapturedMedia(it) }
                        }
                        owner.capturedMedia?.let { file -> owner.addFileAttachment(Uri.fromFile(file.mediaFile).toString(), file.mediaFile, fromCamera = true) }
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    owner.selectTab("file_attachment")
                    val mediaPath = result.data?.getStringExtra("backUpFileAbsolutePath")
                    if (mediaPath != null) {
                        val cameraFile = File(mediaPath)
                        val fileUri = Uri.fromFile(cameraFile)
                        if (owner.shouldSaveToGallery == true) {
                            owner.viewLifecycleOwner.scope().launch { owner.saveMarkedUpPhoto(cameraFile, result) }
                        }
                        owner.addFileAttachment(fileUri.toString(), cameraFile, fromCamera = true)
                    }
                } else if (result.resultCode == Activity.RESULT_CANCELED) {
                    // On cancel, a fresh camera intent is created and stored as capturedMedia
                    // before launch, so the fileType-0 callback can find the file it produces.
                    val context = owner.requireActivity() ?: return
                    val mediaData = owner.fileManager.createCameraIntent(context)
                    owner.capturedMedia = mediaData
                    owner.cameraCaptureLauncher.launch(mediaData.intent)
                }
            }
        }
    }
}
