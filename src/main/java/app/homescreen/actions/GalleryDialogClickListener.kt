/*
 * Handles clicks for gallery, sync and encryption dialogs on the settings screen, choosing the
 * action from the case number given at construction. Every click is reported to analytics first.
 * Case 2 saves the gallery choice only when the network is connected; otherwise it shows the
 * no-internet dialog. Either way the encryption dialog is then dismissed and cleared. Case 3 stops
 * background work: it collapses the migration view, saves the gallery preference, removes the
 * model-download request, re-enables navigation, marks the sync scheduler inactive, unregisters
 * the network monitor and cancels all WorkManager work. The remaining cases toggle navigation,
 * submit session events or close the sync dialog.
 */
package app.homescreen.actions

import android.content.Context
import android.content.DialogInterface
import androidx.work.WorkManager
import app.base.BaseActivity
import app.scp.selection.SessionEvent
import app.state.MigrationAction
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.homescreen.HomeScreenActivity
import com.oracle.aconex.homescreen.SettingsScreenFragment

class GalleryDialogClickListener(
    private val fragment: SettingsScreenFragment,
    private val caseId: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which)
        when (caseId) {
            // Cases 0 and the fallback differ only in which session event they submit.
            0 -> {
                val act = fragment.requireActivity()
                if (act is HomeScreenActivity) act.enableBottomNavItems()
                fragment.profileViewModel?.submit(SessionEvent.SessionEventSingletonF.INSTANCE)
            }

            1 -> {
                fragment.syncDialog?.dismiss()
                fragment.syncDialog = null
                fragment.hideProgress()
            }

            2 -> {
                // Without a connection the preference is not written and the migration view stays
                // as it is.
                if (fragment.networkChecker.isConnected()) {
                    val prefsManager = fragment.navigationHandler
                    val context = fragment.context
                    if (context != null) {
                        prefsManager.init(context)
                        // Remember that the user chose to save to the gallery
                        val preferences = context.getSharedPreferences(
                            "aconex_shared_preferences.info",
                            Context.MODE_PRIVATE,
                        )
                        // Set after `init`, so the handler ends up holding this preferences file.
                        prefsManager.sharedPreferences = preferences
                        val editor = preferences.edit()
                        editor.putBoolean("save_to_gallery", true)
                        // `apply` saves asynchronously, so a read right after it sees the
                        // in-memory value.
                        editor.apply()
                    }
                    fragment.activityViewModel?.processRequest(MigrationAction.Hide.INSTANCE)
                } else {
                    fragment.showNoInternetDialog()
                }
                // Runs in both branches; the dialog is asserted non-null here.
                dialog!!.dismiss()
                fragment.encryptionDialog = null
            }

            3 -> {
                fragment.activityViewModel?.processRequest(MigrationAction.Collapse.INSTANCE)
                (fragment.activity as? BaseActivity)?.saveGalleryPreference()
                fragment.settingsPresenter.removeRequestByTag("MODEL_DOWNLOAD_WORK_REQUEST")
                val act = fragment.requireActivity()
                if (act is HomeScreenActivity) act.enableBottomNavItems()
                ((fragment.activity as? HomeScreenActivity)?.application as AconexApplication)
                    .syncScheduler?.setAppStatus(false, false)
                val registrationManager =
                    ((fragment.activity as? HomeScreenActivity)?.application as AconexApplication)
                        .applicationComponent.networkMonitor()
                (fragment.activity as HomeScreenActivity).applicationContext
                registrationManager.unregister()
                fragment.context?.let {
                    WorkManager.getInstance(it).cancelAllWork()
                }
            }

            // Like case 1, but progress stays visible.
            4 -> {
                fragment.syncDialog?.dismiss()
                fragment.syncDialog = null
            }

            else -> {
                val act = fragment.requireActivity()
                if (act is HomeScreenActivity) act.enableBottomNavItems()
                fragment.profileViewModel?.submit(SessionEvent.SessionEventSingletonD.INSTANCE)
            }
        }
    }
}
