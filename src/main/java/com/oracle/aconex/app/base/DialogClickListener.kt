package app.base

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.fragment.app.Fragment
import attachment.dialog.AttachmentOptionsDialog
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.auth.login.SsoActivity
import com.oracle.aconex.dashboard.inspections.InspectionDialogFragment
import com.oracle.aconex.dashboard.locations.LocationOptionsDialog
import com.oracle.aconex.utils.SessionUtils
import app.callbacks.CommonUtils
import events.DetailsAction
import events.StatusEvent
import filters.FilterFragment
import filters.ReloadFiltersTask
import filters.SaveFiltersTask
import geo.GeoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import maps.MapsFragment
import sso.SsoLogoutTask
import status.DetailsActivity
import status.StatusFragment
import util.AppExtensions

/**
 * kind picks the branch and fixes what type target must be; a target of any other type throws
 * ClassCastException on the cast.
 */
class DialogClickListener (private val target: Any?, private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        when (kind) {
            0 -> {
                val fragment = target as BaseActivity
                fragment.loadAppConfig()
                di?.dismiss()
                // Cleared after dismissing, so the activity no longer holds the dismissed dialog.
                fragment.hardUpgradeDialog = null
            }
            1 -> {
                val activity = target as SsoActivity

                val presenter = activity.ssoPresenter
                val scope = CommonUtils.coroutineScope(activity.lifecycle)
                // The session is reset before the logout task starts, and monitoring stops before
                // the login flow restarts.
                SessionUtils.resetSession()
                scope.launch(Dispatchers.IO, block = SsoLogoutTask(presenter, null))
                val networkMonitor = (activity.applicationContext as AconexApplication).appComponent().networkMonitor()
                activity.applicationContext
                networkMonitor.stopMonitoring()
                activity.restartLogin()
            }
            2 -> {
                val fragment = target as StatusFragment
                fragment.handleEvent(StatusEvent.Uploading)
            }
            3 -> {
                val activity = target as DetailsActivity
                val selection = DetailsAction.Confirm
                activity.viewModel?.onAction(selection)
                di?.dismiss()
                activity.dialog = null
            }
            4 -> {
                val fragment: Fragment = target as MapsFragment

                val settingsIntent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                fragment.startActivity(settingsIntent)
            }
            5 -> {
                val fragment = target as FilterFragment

                // Filters are cleared first, so the save below stores an empty filter list.
                fragment.filters.clear()
                val viewModel = fragment.viewModel
                fragment.getNetworkChecker()
                val filters = fragment.filters

                // Only exceptions thrown while launching are caught here; failures inside
                // SaveFiltersTask are not.
                try {
                    AppExtensions.viewModelScope(viewModel)
                        .launch(Dispatchers.IO, block = SaveFiltersTask(viewModel, filters, null))

                } catch (e: java.lang.Exception) {
                    e.message
                }
                val reloadViewModel = fragment.viewModel
                AppExtensions.viewModelScope(reloadViewModel)
                    .launch(Dispatchers.IO, block = ReloadFiltersTask(reloadViewModel, null))
                // Unlike the other branches, this one requires a non-null dialog and throws if it
                // is null.
                di!!.dismiss()

                fragment.filterDialog?.dismiss()
            }
            6 -> {
                val fragment = target as InspectionDialogFragment

                fragment.onConfirm?.invoke()
                // The dialog is dismissed even when no onConfirm callback is set.
                fragment.dismiss()
            }
            7 -> {
                val fragment = target as LocationOptionsDialog
                // The item index maps 0 to view, 1 to edit and 2 to delete; any other index does
                // nothing.
                when (i) {
                    0 -> fragment.listener?.onViewSelected()
                    1 -> fragment.listener?.onEditSelected()
                    2 -> fragment.listener?.onDeleteSelected()
                }
            }
            8 -> {
                val fragment = target as AttachmentOptionsDialog
                // Where a constant equals an earlier literal index, the first matching branch
                // wins; an index that matches nothing is ignored.
                when (i) {
                    0 -> fragment.listener?.onChooseFromGallery()
                    1 -> fragment.listener?.onTakePhoto()
                    2 -> fragment.listener?.onRecordVideo()
                    AppExtensions.CHOOSE_VIDEO_INDEX -> fragment.listener?.onChooseVideo()
                    4 -> fragment.listener?.onChooseDocument()
                    AppExtensions.SCAN_DOCUMENT_INDEX -> fragment.listener?.onScanDocument()
                    AppExtensions.RECORD_AUDIO_INDEX -> fragment.listener?.onRecordAudio()
                }
            }
            9 -> {
                val fragment: Fragment = target as GeoFragment

                val settingsIntent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                fragment.startActivity(settingsIntent)
            }
            10 -> {
                val activity = target as Activity

                activity.finish()
            }
            else -> {
                // Kinds outside 0 to 10 treat target as a callback; a target that is not a
                // function throws here.
                return invoke(target, di, i)
            }
        }
    }

    // Any other kind wraps a (DialogInterface, Int) callback.
    private fun invoke(block: Any?, p1: DialogInterface?, p2: Int){
        (block as ((DialogInterface?, Int) -> Unit)).invoke(p1,p2)
    }
}
