/*
 * Handles a permission result for the issues list. If every permission other than the two location
 * ones was granted, it resumes whichever action the fragment flagged: taking a photo into markup
 * through pendingRefresh, or picking gallery images through isDirty, with pendingRefresh checked
 * first.
 */
package app.issues.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager
import androidx.lifecycle.coroutineScope
import app.common.PermissionData
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GalleryPermissionHandler(private val fragment: IssuesListFragment) : (PermissionData) -> Unit {
    override fun invoke(permission: PermissionData) {
        var isGranted = true
        for (entry in permission.permissions) {
            // indexOf returns the first match, so a repeated permission name always reads the
            // grant result at its first position.
            val index = permission.permissions.indexOf(entry)
            val result = permission.grantResults[index]
            // Location denials are ignored: with every other permission granted and fine location
            // denied, isGranted stays true.
            if (result == PackageManager.PERMISSION_DENIED && entry !in arrayOf(
                    ACCESS_COARSE_LOCATION,
                    ACCESS_FINE_LOCATION
                )
            ) {
                isGranted = false
                // A denial clears both pending flags, so neither action can resume from a later
                // callback.
                fragment.pendingRefresh = false
                fragment.isDirty = false
            }
        }
        if (isGranted) {
            if (fragment.pendingRefresh) {
                fragment.pendingRefresh = false
                fragment.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                    fragment.getPhotoAndOpenMarkerUp(null)
                }
            } else if (fragment.isDirty) {
                fragment.isDirty = false
                val intent = Intent()
                with(intent) {
                    type = "image/*"
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    action = Intent.ACTION_GET_CONTENT
                }
                (fragment.activity?.application as? AconexApplication)?.setInForeground(true)
                // 999 is the request code that the picker's result comes back with.
                fragment.startActivityForResult(
                    Intent.createChooser(intent, fragment.getString(R.string.select_picture)),
                    999
                )
            }
        }
    }

}
