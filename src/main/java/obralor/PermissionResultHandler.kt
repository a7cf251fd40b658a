/*
 * Receives a permission request result and, when every non-location permission was granted,
 * resumes whichever action the fragment marked as waiting. It takes a photo when isPending is set,
 * and otherwise opens an image chooser when isRefreshing is set. Any other denial clears both
 * flags, so neither action runs.
 */
package obralor

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.lifecycle.coroutineScope
import app.common.PermissionData
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PermissionResultHandler(private val fragment: ObraLorFragment) :
	Function1<PermissionData, Unit> {
	override fun invoke(result: PermissionData) {
		var allGranted = true
		for (permission in result.permissions) {
			// The grant result is looked up by the permission's position, so the permissions and
			// grantResults arrays must be parallel.
			val index = result.permissions.indexOf(permission)
			if (result.grantResults[index] == PackageManager.PERMISSION_DENIED) {
				// Location permissions are optional; a denial does not block the action
				if (permission == Manifest.permission.ACCESS_COARSE_LOCATION || permission == Manifest.permission.ACCESS_FINE_LOCATION) {
				} else {
					allGranted = false
					fragment.isPending = false
					fragment.isRefreshing = false
				}
			}
		}
		if (allGranted) {
			if (fragment.isPending) {
				fragment.isPending = false
				// The photo flow runs on the IO dispatcher within the fragment's lifecycle scope,
				// so it is cancelled along with that lifecycle.
				fragment.lifecycle.coroutineScope.launch(Dispatchers.IO) {
					TakePhotoContinuation(fragment).invoke()
				}
			} else if (fragment.isRefreshing) {
				fragment.isRefreshing = false
				// Starting the chooser needs an attached fragment; because the flag was already
				// cleared, a detached fragment simply drops the request.
				if (fragment.activity != null && fragment.isAdded) {
					val intent = Intent()
					intent.setType("image/*")
					intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
					intent.setAction("android.intent.action.GET_CONTENT")
					(fragment.activity?.application as? AconexApplication)?.setInForeground(true)
					fragment.startActivityForResult(
						Intent.createChooser(
							intent,
							fragment.getString(R.string.select_picture)
						), 999
					)
				}
			}
		}
	}
}
