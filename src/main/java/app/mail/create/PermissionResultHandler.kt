/*
 * Reacts to a permission result for CreateMailAttachmentListFragment by starting the capture or
 * pick that the fragment flagged as pending. A denial of any permission other than coarse or fine
 * location clears all four flags and nothing starts; location denials are ignored. Otherwise only
 * the first set flag, checked in the order editMode, draftMode, pendingRefresh, mailSelected, is
 * cleared, and it launches image capture, video capture, a pick of any files or a pick of images
 * and videos.
 */
package app.mail.create

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import app.common.PermissionData
import app.core.builder.MediaPicker

class PermissionResultHandler(private val fragment: CreateMailAttachmentListFragment) :
    Function1<PermissionData, Unit> {
    override fun invoke(data: PermissionData) {
        var all = true
        data.permissions.forEach {
            // indexOf returns the first match, so a repeated permission name is judged by its
            // first result.
            val index = data.permissions.indexOf(it)
            if (data.grantResults[index] == PackageManager.PERMISSION_DENIED && it != Manifest.permission.ACCESS_COARSE_LOCATION && it != Manifest.permission.ACCESS_FINE_LOCATION) {
                fragment.draftMode = false
                fragment.editMode = false
                fragment.mailSelected = false
                fragment.pendingRefresh = false
                all = false
            }
        }
        when {
            !all -> Unit
            fragment.editMode -> {
                fragment.editMode = false
                if (fragment.requireActivity() != null) {
                    fragment.capturedMedia =
                        fragment.fileManager.createImageCaptureRequest(fragment.requireActivity())
                    fragment.cameraCaptureResult.launch(fragment.capturedMedia!!.intent)
                }
            }

            fragment.draftMode -> {
                fragment.draftMode = false
                fragment.capturedMedia =
                    fragment.fileManager.createVideoCaptureRequest(fragment.requireActivity())
                fragment.cameraVideoCaptureResult.launch(fragment.capturedMedia!!.intent)
            }

            fragment.pendingRefresh -> {
                fragment.pendingRefresh = false
                fragment.attachFileResult.launch(MediaPicker.createMultiPickIntent("*/*"))
            }

            fragment.mailSelected -> {
                fragment.mailSelected = false
                // EXTRA_MIME_TYPES narrows the picker to images and videos, alongside the combined
                // type string.
                fragment.attachFileResult.launch(MediaPicker.createMultiPickIntent("image/* video/*")
                    .apply {
                        putExtra(
                            Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*")
                        )
                    })
            }

            else -> Unit
        }
    }

}
