/*
 * Routes clicks on the login screen to one of four actions, chosen by the kind passed at
 * construction. Kind 0 opens the SSO form, 1 clears and focuses the password field, 2 opens a
 * fixed web page through an ACTION_VIEW intent, and any other value shows the instance-picker
 * dialog. Each branch records the click with the analytics capture call before acting. All state
 * lives on the given activity, which this listener reads and, for instanceNames, may initialise.
 */
package app.lobby.discovery

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.instance2.InstanceListFragment
import app.ui4.ActivityUtils
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity

class LoginClickListener(private val activity: LegacyLoginActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                activity.showSsoLoginForm()
            }

            1 -> {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                activity.activityLoginBinding.loginPassword.apply {
                    text?.clear()
                    requestFocus()
                    // Just after clearing, the length is 0, so the cursor lands at the start; a
                    // null text also falls back to 0.
                    setSelection(text?.length ?: 0)
                }

            }

            2 -> {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("https://help.example/policy") }
                activity.startActivity(intent)
            }

            else -> {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
                ActivityUtils.hideKeyboard(activity)
                val fm = activity.supportFragmentManager
                // Creating an empty list here means the cast in the bundle step below never sees
                // null, so the dialog opens with no entries instead of throwing.
                if (activity.instanceNames == null) {
                    activity.instanceNames = ArrayList()
                }

                val fgmtTag = "ProjectLocationSelectionFragment_tag"
                // The tag lookup stops repeated taps from stacking a second picker dialog while
                // one is already showing.
                if (fm.findFragmentByTag(fgmtTag) == null) {
                    val instanceNames = activity.instanceNames
                    val isConnected = activity.networkChecker.isConnected()
                    val fragment = InstanceListFragment()
                    val bundle = Bundle()
                    bundle.putStringArrayList("InstanceList", instanceNames as ArrayList<String>)
                    fragment.arguments = bundle
                    // The list is shown even offline, but picking is enabled only while the
                    // network checker reports a connection.
                    fragment.selectionEnabled = isConnected
                    // the fragment reports the pick to its host activity (SelectionListener); it opens on the current one
                    fragment.selectedIndex = activity.selectedInstanceIndex
                    fragment.show(fm, fgmtTag)
                }

            }
        }
    }

}
