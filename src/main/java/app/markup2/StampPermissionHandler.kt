package app.markup2

import android.content.pm.PackageManager
import app.common.PermissionData
import com.soldebex.pdf.tools.ToolManager
import com.soldebex.pdf.utils.m2_2

/**
 * Resumes a pending image stamp or file attachment once every requested permission is granted;
 * a single denial clears both pending actions.
 */
class StampPermissionHandler(private val fragment: MarkupViewerFragment) : (PermissionData) -> Unit {
    override fun invoke(permissionData: PermissionData) {
        var allPermissionsGranted = true
        for (permission in permissionData.permissions) {
            // Any denied result clears both pending actions, so a denial resumes neither.
            if (permissionData.grantResults[permissionData.permissions.indexOf(permission)] == PackageManager.PERMISSION_DENIED) {
                fragment.imageStamperPending = false
                fragment.attachFilePending = false
                allPermissionsGranted = false
            }
        }
        if (allPermissionsGranted) {
            // Only one action resumes, and a pending image stamp wins over a file attachment.
            if (fragment.imageStamperPending) {
                // Cleared before resuming, so a repeated callback does not run it again.
                fragment.imageStamperPending = false
                fragment.toolMode = ToolManager.ToolMode.STAMPER
                fragment.pendingUri = m2_2.w(fragment, 10003, false)
            } else if (fragment.attachFilePending) {
                fragment.attachFilePending = false
                m2_2.v(fragment)
            }
        }
    }
}
