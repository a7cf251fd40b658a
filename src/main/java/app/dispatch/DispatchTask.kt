package app.dispatch

import account.model.Area
import accessibility.LabeledActionDelegate
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.accessibility.AccessibilityEvent
import app.base.ActionClickListener
import app.base.ClickHandler
import app.common.AccessibilityHelper
import app.dashboard.documents.DocumentsDownloadState
import app.dashboard.recent.AssigneeSelectionDialog
import app.drawings2.DrawingMenuState
import app.inspections.AddBitmapAnnotationCoroutine
import app.issues.ui.IssuesListFragment
import app.issues.ui.IssuesListPresenter
import app.issues.ui.setSelectedLocation
import app.di20.ViewModelScopes
import app.mail.create.MailListFragment
import app.evsaria.ui.MoveIssuesFromEvsariaFragment
import app.state.MigrationAction
import app.state.SyncState
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionPropertyFragment
import com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.domain.dalveFen.model.MoveEvsariaDisplayDto
import com.oracle.aconex.drawing.DrawingPdfFragment
import com.oracle.aconex.homescreen.HomeScreenFragment
import com.oracle.aconex.itp.ui.ItpAttachmentDetailActivity
import com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment
import com.oracle.aconex.markup.MarkupActivity
import dailyreports.viewmodel.DailyReportCopyCoroutine
import document.dto.DocumentsListDto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import app.ui4.ActivityUtils
import androidx.core.view.ViewCompat

/**
 * Runs one of several UI or callback actions selected by kind, casting first and second to the
 * types that kind expects. A mismatched argument fails with ClassCastException, and any kind
 * outside 0..24 falls through to finishing the punch-list move screen.
 */
class DispatchTask(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // The text is announced, then the view gets a labeled delegate and loses clickability
            // before focus is reported, so the focus event carries the new label.
            11 -> { val announcement = first as String; val view = second as View; view.announceForAccessibility(announcement); ViewCompat.setAccessibilityDelegate(view, LabeledActionDelegate(announcement)); view.isClickable = false; view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }
            12 -> { val fragment = first as DailyReportDetailFragment; val reportId = second as String; val dailyReportsViewModel = fragment.dailyReportsViewModel; ViewModelScopes.scopeOf(dailyReportsViewModel).launch { DailyReportCopyCoroutine(dailyReportsViewModel, reportId).execute() } }
            // Nothing happens unless the dialog is still visible. It announces the loaded project,
            // closes, then sends Close to the view model.
            13 -> { val dialog = first as AssigneeSelectionDialog; val resume = second as SyncState.Resume; if (dialog.isVisible()) { AccessibilityHelper.announceEvent(dialog.context, dialog.getString(R.string.loaded, resume.project?.projectShortName.toString())); dialog.dismiss(); val event = MigrationAction.Close.INSTANCE; dialog.viewModel?.processRequest(event) } }
            14 -> { first as InspectionFormBaseFragment; val selectedImagePath = second as String; CoroutineScope(Dispatchers.IO).launch(block = AddBitmapAnnotationCoroutine(selectedImagePath, null) as suspend CoroutineScope.() -> Unit) }
            // The inspection's area changes only for a non-null location, but the fragment field
            // is set even to null. Both click listeners are rebuilt so they capture this location.
            15 -> { val selectedLocation = first as Area?; val fragment = second as InspectionFormBaseFragment; if (selectedLocation != null) { fragment.getInspection().selectedArea = selectedLocation; fragment.inspection?.area = selectedLocation }; fragment.selectedLocation = selectedLocation; fragment.binding2?.issueLocationContainer?.setOnClickListener(ClickHandler(5, fragment, selectedLocation)); fragment.binding2?.inspectionLocationValue?.setOnClickListener(ActionClickListener(6, fragment, selectedLocation)); AccessibilityHelper.setLocationPathDescription(fragment.context, fragment.binding2?.issueLocationContainer) }
            // A date is stored as UTC text in yyyy-MM-dd'T'HH:mm:ss.SSS'Z' form, and a null date
            // is stored as an empty string. The display updates only while an edited inspection
            // exists, but the state is always refreshed.
            16 -> { val fragment = first as InspectionPropertyFragment; val date = second as Date?; val dataMap = fragment.pendingChanges; val field = InspectionFormBaseFragment.DetailField.DUEDATE; val data: Any = if (date != null) { val iso8601DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US); iso8601DateFormat.timeZone = TimeZone.getTimeZone("UTC"); iso8601DateFormat.format(date) } else ""; dataMap[field] = data; if (fragment.editedInspection != null) { fragment.updateDueDateDisplay(date) }; fragment.refreshState() }
            17 -> { val fragment = first as MetaDataInfoFragment; val selectedLocation = second as Area?; if (selectedLocation != null) { fragment.inspection?.area = selectedLocation }; AccessibilityHelper.setLocationPathDescription(fragment.context, fragment.fragmentInspectionListBinding?.location?.rootLayout) }
            // The page resets to 1 even for a null location. Only a non-null location launches the
            // update and replaces currentUserInfo.
            18 -> { val fragment = first as IssuesListFragment; val selectedLocation = second as Area?; fragment.presenter.pageNumber = 1; val presenter: IssuesListPresenter = fragment.presenter; if (selectedLocation != null) { CoroutineScope(Dispatchers.IO).launch { setSelectedLocation(presenter, selectedLocation) }; presenter.currentUserInfo = selectedLocation } }
            // With the container visible, only DOWNLOADING or MORE starts a download. Every other
            // state, null included, goes to handleSyncError. With it hidden, only the menu
            // changes.
            19 -> { val fragment = first as DocumentDetailFragment; val state = second as DocumentsDownloadState?; if (fragment.getFragmentDocumentContainerBinding2().documentContainer.visibility == View.VISIBLE) { if (state == DocumentsDownloadState.DOWNLOADING || state == DocumentsDownloadState.MORE) { if (fragment.document != null) { fragment.downloadDocument(fragment.getDocument()) } } else { fragment.handleSyncError(state, null) } } else { fragment.updateDownloadMenu(state) } }
            20 -> { val fragment = first as DrawingPdfFragment; val menuState = second as DrawingMenuState?; if (fragment.fragmentDrawingContainerBinding.pdfContainer.visibility == View.VISIBLE) {
                    // Here the test is inverted from the document screen: any state other than
                    // DOWNLOADING or MORE re-checks availability.
                    if (menuState != DrawingMenuState.DOWNLOADING && menuState != DrawingMenuState.MORE) fragment.observeDrawingAvailability() else { val doc = fragment.document; if (doc != null) { fragment.setDocument(doc) } }
                } else fragment.updateDownloadMenu(menuState!!)
            }
            21 -> { val fragment = first as HomeScreenFragment; val recent = second as DocumentsListDto?; fragment.showRecentDrawings(recent)
                fragment.recentlyAccessedPager?.contentDescription = null }
            // A null bundle leaves the fragment without arguments.
            22 -> { val activity = first as ItpAttachmentDetailActivity; val extras = second as Bundle?; ActivityUtils.showFragment(activity, R.id.detail_container, ItpAttachmentDetailFragment().apply { arguments = extras }) }
            // The announcement is skipped unless the fragment is attached, visible and not being
            // removed.
            23 -> { val fragment = first as MailListFragment; val announcement = second as String; if (fragment.isAdded && fragment.isVisible() && !fragment.isRemoving) { fragment.fragmentMailListBinding?.contentLayout?.announceForAccessibility(announcement) } }
            24 -> { val bitmapRef = first as Ref.ObjectRef<Bitmap?>; val activity = second as MarkupActivity
                // scale bitmap to fit device screen
                bitmapRef.element?.let { val met = DisplayMetrics(); activity.windowManager?.defaultDisplay?.getMetrics(met); var tHeight: Int = met.heightPixels; var tWidth: Int = met.widthPixels; val imW = it.width; val imH = it.height
                // The longer side takes the screen size and the other side keeps the ratio. On a
                // 1080x1920 screen, a 4000x3000 image becomes 1080x810, a 3000x4000 one becomes
                // 1440x1920, and a square one becomes 1080x1920. The loading indicator is hidden
                // and the action enabled even when there is no bitmap.
                if (imW > imH) { tHeight = (imH / (imW.toFloat() / tWidth)).toInt() } else if (imH > imW) { tWidth = (imW / (imH.toFloat() / tHeight)).toInt() }; bitmapRef.element = Bitmap.createScaledBitmap(it, tWidth, tHeight, true); val resources: Resources = activity.resources; val mDrawable = BitmapDrawable(resources, bitmapRef.element); activity.binding.imgView.setImageDrawable(mDrawable) } ; activity.binding.loadingProgress.visibility = View.GONE; activity.binding.saveBtn.isEnabled = true }
            else -> { val fragment = first as MoveIssuesFromEvsariaFragment; val dto = second as MoveEvsariaDisplayDto?; val intent = Intent().apply { putExtra("movedIds", fragment.viewModel.issueIds); putExtra("destPLTitle", dto?.title) }; fragment.activity?.setResult(Activity.RESULT_OK, intent); fragment.activity?.finish() }
        }
    }
}
