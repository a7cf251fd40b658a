/*
 * Routes a swipe-to-refresh gesture to one of several screens, picked by the caseId given at
 * construction. Each case casts fragment to the type it expects, so a mismatched pair throws
 * ClassCastException when the user refreshes. Cases 2, 4 and 5 check connectivity first and, when
 * offline, stop the spinner and tell the user instead of loading.
 */
package app.lobby.state

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormFragment
import com.oracle.aconex.itp.ui.ItpActivityOverviewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.mail.create.MailSavedSearchFragment
import app.scp.selection.ProjectSelectionEvent
import app.scp.selection.ProjectListAction
import app.itp.ui.ItpInspectionListFragment
import app.itp.ui.ItpOverviewResultHandler
import app.state.MigrationAction
import app.dashboard.recent.AssigneeSelectionDialog
import app.dialog.AlertDialogBuilder
import app.dialog.OneActionDialogBuilder
import app.dashboard.recent.CloseOnActionListener
import app.ui4.ViewUtils

/**
 * caseId is fixed at construction; the fragment is cast again on each refresh.
 */
class RefreshDispatcher(val fragment: Fragment, val caseId: Int) :  SwipeRefreshLayout.OnRefreshListener{
    override fun onRefresh() {
        when(caseId) {
            // Case 0: the lobby list asks its state source for a Refresh.
            0 -> {
                val  lobbyUserListFragment = fragment as LobbyUserListFragment 
                lobbyUserListFragment.dispatch(ProjectSelectionEvent.Refresh.INSTANCE)
            }
            // Case 1: repeats the project search with whatever text the search field now holds,
            // empty text included.
            1 -> {
                val projectSelectionFragment = fragment as ProjectSelectionFragment 
                val searchText = projectSelectionFragment.binding.searchEditText.text.toString()
                projectSelectionFragment.sendAction(ProjectListAction.ProjectListActionWithName(searchText))
            }
            2 -> {
               val selectAssigneeDialog = fragment as AssigneeSelectionDialog
               // Case 2: online, the spinner is kept on and the view model retries, skipped if
               // viewModel is null. Offline, the spinner stops and a one-button no-internet dialog
               // is shown on the activity's fragment manager.
               if (selectAssigneeDialog.networkChecker.isOnline()) {
                   selectAssigneeDialog.layoutDialogAssigneeSelectionBinding.pageRefresh.isRefreshing = true
                   selectAssigneeDialog.viewModel?.processRequest(MigrationAction.Retry.INSTANCE)
               } else {
                   selectAssigneeDialog.layoutDialogAssigneeSelectionBinding.pageRefresh.isRefreshing = false
                   AlertDialogBuilder(OneActionDialogBuilder())
                           .setTitle(selectAssigneeDialog.getString(com.oracle.aconex.R.string.no_internet_export))
                           .setMessage(selectAssigneeDialog.getString(com.oracle.aconex.R.string.mail_no_internet_check_message))
                           .setPositiveText(selectAssigneeDialog.getString(com.oracle.aconex.R.string.ok))
                           .setListener(CloseOnActionListener())
                           .build()
                           ?.show(selectAssigneeDialog.requireActivity().supportFragmentManager, AlertDialogBuilder::class.java.simpleName)
               }

           }
           // Case 3: the checklist form handles the refresh itself.
           3 -> {
               val checklistFormFragment = fragment as ChecklistFormFragment 
               checklistFormFragment.onPullToRefresh()
           }
           4 -> {
               val itpinspectionFragment = fragment as ItpActivityOverviewFragment 
               // Case 4: details load only when an activity id is set and the fragment still has a
               // view; connectivity is read again for loadRemote.
               if (itpinspectionFragment.networkChecker.isOnline()) {
                   itpinspectionFragment.activityId?.let { activityId ->
                       itpinspectionFragment.view?.let {
                           ViewUtils.hide(itpinspectionFragment.clActivityOverview)
                           val viewModel = itpinspectionFragment.viewModel
                           val loadRemote = itpinspectionFragment.networkChecker.isOnline()
                           val itpId = itpinspectionFragment.itpId
                           val handler = ItpOverviewResultHandler(itpinspectionFragment)
                           // A new scope on the Default dispatcher, not bound to the fragment's
                           // lifecycle, runs the request; results go to ItpOverviewResultHandler.
                           CoroutineScope(Dispatchers.Default).launch {
                               viewModel.getActivityDetails(loadRemote, activityId, itpId, handler)
                           }
                       }
                   }
                } else {
                   Toast.makeText(itpinspectionFragment.activity, itpinspectionFragment.getString(com.oracle.aconex.R.string.no_internet_export_description), Toast.LENGTH_SHORT).show()
                   itpinspectionFragment.binding?.swipeToRefreshContainer?.isRefreshing = false
               }
           }
           5 -> {
               val itpInspectionListFragment = fragment as ItpInspectionListFragment
               // Case 5: ids come from the hosting activity's intent extras; records load only
               // when activityId is present, and itpId may be null.
               if (itpInspectionListFragment.networkChecker.isOnline()) {
                   itpInspectionListFragment.binding?.swipeToRefreshContainer?.isRefreshing = true
                   val activityId = itpInspectionListFragment.activity?.intent?.extras?.getString("activityId")
                   val itpId = itpInspectionListFragment.activity?.intent?.extras?.getString("itp_id")
                   activityId?.let {
                       itpInspectionListFragment.viewModel.loadActivityRecords(itpId, activityId)
                   }
               } else {
                   Toast.makeText(itpInspectionListFragment.activity, itpInspectionListFragment.getString(com.oracle.aconex.R.string.no_internet_export_description), Toast.LENGTH_SHORT).show()
                   itpInspectionListFragment.binding?.swipeToRefreshContainer?.isRefreshing = false
               }
           }
           else -> {
               // Any other caseId, negatives included, treats fragment as the saved-search mail
               // list and clears it before loading again.
               val mailSavedSearchFragment = fragment as MailSavedSearchFragment
               mailSavedSearchFragment.resetList()
               mailSavedSearchFragment.loadList()
           }
        }
    }
}
