/*
 * Continues or cancels a pending attachment action once a permission request returns. If any
 * permission other than the two location ones has a result of -1, all four pending flags are
 * cleared and nothing is launched. Otherwise the first set flag, checked in the order two, five,
 * four, three, is cleared, the progress indicator is shown and a launcher starts: image capture,
 * video capture, a picker for any file type, or a picker for images and videos.
 */
package app.itp.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.view.View
import app.common.PermissionData
import app.core.builder.MediaPicker
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment

class PermissionResultHandler(private val owner: ItpAddAttachmentListFragment) :
    Function1<PermissionData, Unit> {
    override fun invoke(permissionData: PermissionData) {
        var flag = true
        permissionData.permissions.forEach {
            val res =
                permissionData.grantResults[permissionData.permissions.indexOf(it)]
            if (res == -1) {

                // Location refusals are ignored, so a media action can still go ahead without
                // location access.
                if (ACCESS_COARSE_LOCATION != it &&
                    ACCESS_FINE_LOCATION != it
                ) {
                    flag = false
                    owner.flagFiveSet = false
                    owner.flagTwoSet = false
                    owner.flagThreeSet = false
                    owner.flagFourSet = false
                }
            }
        }
        if (flag) {
            val mediaHelper = owner.mediaHelper

            if (owner.flagTwoSet) {
                owner.flagTwoSet = false
                owner.itpAddAttachmentsLayoutBinding?.itpAttachmentListProgress?.visibility = View.VISIBLE
                // The request is stored on the fragment before launching, and only its intent is
                // passed to the launcher.
                owner.videoCaptureRequest =
                    mediaHelper.createImageCaptureRequest(owner.requireActivity())
                owner.cameraResult.launch(owner.videoCaptureRequest?.intent)
            } else if (owner.flagFiveSet) {
                owner.flagFiveSet = false
                owner.itpAddAttachmentsLayoutBinding?.itpAttachmentListProgress?.visibility = View.VISIBLE
                owner.videoCaptureRequest =
                    mediaHelper.createVideoCaptureRequest(owner.requireActivity())
                owner.attachFileResult.launch(owner.videoCaptureRequest?.intent)
            } else if (owner.flagFourSet) {
                owner.flagFourSet = false
                owner.itpAddAttachmentsLayoutBinding?.itpAttachmentListProgress?.visibility = View.VISIBLE
                owner.cameraVideoCaptureResult.launch(
                    MediaPicker.createMultiPickIntent("*/*")
                )
            } else if (owner.flagThreeSet) {
                owner.flagThreeSet = false
                owner.itpAddAttachmentsLayoutBinding?.itpAttachmentListProgress?.visibility = View.VISIBLE
                val intent = MediaPicker.createMultiPickIntent("image/* video/*")
                intent.putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf("image/*", "video/*")
                )
                owner.cameraVideoCaptureResult.launch(
                    intent
                )
            }
        }
    }
}
