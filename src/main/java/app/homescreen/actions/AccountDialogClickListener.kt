/*
 * Handles clicks for several settings-screen dialogs, choosing the action from the case number
 * fixed at construction and not from the button pressed. Each click is first reported to
 * analytics. Most branches then dismiss a dialog and null the fragment's matching dialog field.
 * Some also submit a session event or toggle the home activity's bottom navigation. Cases 5 and 6
 * stop background work: they collapse the migration view, save the gallery preference, drop the
 * model-download request, unregister the network monitor and cancel all WorkManager work.
 */
package app.homescreen.actions

import android.content.DialogInterface
import androidx.work.WorkManager
import app.base.BaseActivity
import model.SessionCache
import app.scp.selection.SessionEvent
import app.state.MigrationAction
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.homescreen.HomeScreenActivity
import com.oracle.aconex.homescreen.SettingsScreenFragment

class AccountDialogClickListener(
    private val fragment: SettingsScreenFragment,
    private val caseId: Int,
) : DialogInterface.OnClickListener {

    /**
     * `which` only reaches analytics; the branch comes from `caseId`, and any value outside 0 to 6
     * goes to the else branch.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which)
        when (caseId) {
            0 -> {
                fragment.profileViewModel?.submit(SessionEvent.SessionEventSingletonE.INSTANCE)
                dialog?.dismiss()
                val act = fragment.requireActivity()
                if (act is HomeScreenActivity) act.disableBottomNavItems()
                fragment.offlineDialog = null
            }

            1 -> {
                fragment.hideProgress()
                fragment.retryDialog?.dismiss()
                fragment.retryDialog = null
            }

            2 -> {
                fragment.syncDialog?.dismiss()
                fragment.syncDialog = null
                fragment.hideProgress()
            }

            3 -> {
                // Unlike case 0, this asserts the dialog is non-null and throws if the dialog is
                // null.
                dialog!!.dismiss()
                fragment.encryptionDialog = null
            }

            4 -> {
                dialog!!.dismiss()
                fragment.logoutDialog = null
                val act = fragment.requireActivity()
                if (act is HomeScreenActivity) act.enableBottomNavItems()
            }

            5 -> {
                fragment.activityViewModel?.processRequest(MigrationAction.Collapse.INSTANCE)
                (fragment.activity as? BaseActivity)?.saveGalleryPreference()
                fragment.settingsPresenter.removeRequestByTag("MODEL_DOWNLOAD_WORK_REQUEST")
                // Needs the fragment's activity to be a HomeScreenActivity whose application is an
                // AconexApplication; otherwise the cast throws before anything is unregistered.
                val registrationManager =
                    ((fragment.activity as? HomeScreenActivity)?.application as AconexApplication)
                        .applicationComponent.networkMonitor()
                (fragment.activity as HomeScreenActivity).applicationContext
                registrationManager.unregister()
                fragment.context?.let {
                    WorkManager.getInstance(it).cancelAllWork()
                }
                // The cache directory is wiped only when the session cache reports related info.
                if (SessionCache.isRelatedInfoAvailable()) {
                    fragment.context?.cacheDir?.deleteRecursively()
                }
                dialog!!.dismiss()
                fragment.logoutDialog = null
            }

            // Same teardown as case 5, but it also re-enables bottom navigation and sets the sync
            // scheduler status to false, false; it neither clears the cache nor dismisses a
            // dialog.
            6 -> {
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

            else -> {
                // Fallback: submits a different session event than case 0 and leaves bottom
                // navigation unchanged.
                fragment.profileViewModel?.submit(SessionEvent.SessionEventSingletonC.INSTANCE)
                dialog?.dismiss()
                fragment.offlineDialog = null
            }
        }
    }
}
