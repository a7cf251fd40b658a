/*
 * Routes dialog button and item clicks to many screens through one listener class, chosen by an
 * integer kind. Each kind casts the untyped target to the screen it expects and calls into it.
 * Several kinds dismiss the dialog and then clear the host's stored dialog reference. Item-list
 * dialogs use the clicked index to pick a callback. Any kind with no case of its own treats the
 * target as a plain callback function.
 */
package app.base

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.fragment.app.Fragment
import attachment.dialog.AttachmentOptionsDialog
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.auth.login.SsoActivity
import com.oracle.aconex.dashboard.inspections.LorleTiaDetailsFragment
import com.oracle.aconex.dashboard.locations.ShortcutOptionsDialog
import com.oracle.aconex.utils.HeapUtils
import app.callbacks.CommonUtils
import app.di20.ViewModelScopes
import app.drawings.DrawingsListFragment
import app.lobby.state.ProjectSelectionFragment
import app.scp.selection.ProjectListAction
import events.StatusEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import obralor.ObraLorFragment
import sso.SsoLogoutTask
import status.StatusFragment

/**
 * The target must match the type its kind casts to; a mismatch throws ClassCastException when the
 * click arrives, not when the listener is built.
 */
class DialogClickListener (private val target: Any?, private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        when (kind) {
            0 -> {
                val fragment = target as BaseActivity
                fragment.checkAppConfigAndUpgrade()
                di?.dismiss()
                // Clearing the stored reference after dismissing means the activity no longer
                // holds a dialog that has closed.
                fragment.hardUpgradeDialog = null
            }
            1 -> {
                val activity = target as SsoActivity

                val presenter = activity.ssoPresenter
                // The logout task is only launched, not awaited, so the monitor is unregistered
                // and login restarts while logout may still be running on IO.
                val scope = CommonUtils.coroutineScope(activity.lifecycle)
                HeapUtils.getInstance().resetSession()
                scope.launch(Dispatchers.IO, block = SsoLogoutTask(presenter, null))
                val networkMonitor = (activity.applicationContext as AconexApplication).applicationComponent.networkMonitor()
                activity.applicationContext
                networkMonitor.unregister()
                activity.restartLogin()
            }
            2 -> {
                val fragment = target as StatusFragment
                fragment.handleEvent(StatusEvent.Uploading)
            }
            3 -> {
                val activity = target as ProjectSelectionFragment
                val selection = ProjectListAction.ProjectListActionEmpty.INSTANCE
                activity.sendAction(selection)
                di?.dismiss()
                // The action is sent before the reference is cleared, and the dialog is dismissed
                // before the reference is dropped.
                activity.alertDialog = null
            }
            4 -> {
                val fragment: Fragment = target as Fragment

                // This opens the system location settings screen; kind 9 does the same but
                // requires an ObraLorFragment target.
                val settingsIntent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                fragment.startActivity(settingsIntent)
            }
            5 -> {
                val fragment = target as DrawingsListFragment

                // Filters are cleared first, so the reload below runs with an empty filter list.
                fragment.filters.clear()
                fragment.refreshDrawings()
                // The `!!` requires a non-null dialog here; a null one throws after the filters
                // are cleared and the reload has already started.
                di!!.dismiss()

                fragment.dialog?.dismiss()
            }
            6 -> {
                val fragment = target as LorleTiaDetailsFragment

                fragment.onDismiss?.invoke()
                // The dialog is dismissed even when no onDismiss callback is set.
                fragment.dismiss()
            }
            7 -> {
                val fragment = target as ShortcutOptionsDialog
                // The item index maps 0 to issues, 1 to inspections and 2 to test plans; any
                // other index does nothing.
                when (i) {
                    0 -> fragment.locationAdapter?.onOptionZero()
                    1 -> fragment.locationAdapter?.onOptionOne()
                    2 -> fragment.locationAdapter?.onOptionTwo()
                }
            }
            8 -> {
                val fragment = target as AttachmentOptionsDialog
                // Branches are tried from top to bottom, so if a position constant equals an
                // earlier literal, that earlier branch runs instead.
                when (i) {
                    0 -> fragment.listener?.onSelectPhotoOrVideo()
                    1 -> fragment.listener?.onTakePhoto()
                    2 -> fragment.listener?.onTakeVideo()
                    ViewModelScopes.projectMailPosition -> fragment.listener?.onProjectMail()
                    4 -> fragment.listener?.onDeviceFiles()
                    ViewModelScopes.documentsPosition -> fragment.listener?.onDocuments()
                    ViewModelScopes.drawingsPosition -> fragment.listener?.onDrawings()
                }
            }
            9 -> {
                val fragment: Fragment = target as ObraLorFragment

                val settingsIntent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                fragment.startActivity(settingsIntent)
            }
            10 -> {
                val activity = target as Activity

                // Kind 10 closes the activity that hosts the dialog.
                activity.finish()
            }
            else -> {
                return invoke(target, di, i)
            }
        }
    }

    // Any other kind wraps a (DialogInterface, Int) callback.
    private fun invoke(block: Any?, p1: DialogInterface?, p2: Int){
        (block as ((DialogInterface?, Int) -> Unit)).invoke(p1,p2)
    }
}
