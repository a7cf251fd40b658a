/*
 * Applies each evsaria action event to the host IssuesListFragment. Field edits and loaded details
 * become EvsariaSaveResult or EvsariaSaveList updates on its adapter. State events retitle the
 * activity toolbar, rebuild the editable-field map and restyle the status chip, while opened and
 * closed events show the fab or finish the activity. The handler keeps no state of its own:
 * everything it reads and writes lives on the fragment, its binding, adapter, presenter and edit
 * view model. Most view access goes through safe calls, so a missing binding or adapter leaves
 * that view untouched instead of throwing.
 */
package app.issues.ui

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.coroutineScope
import com.oracle.aconex.R
import com.oracle.aconex.issues.IssuesListActivity
import app.common.Navigator
import com.oracle.aconex.databinding.ToolbarBinding
import app.dto.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dalvefen.EvsariaActionState.EvsariaActionEvent
import app.dalvefen.EvsariaNavState
import app.dalvefen.EvsariaSaveState.EvsariaSaveList
import app.dalvefen.EvsariaSaveState.EvsariaSaveResult
import app.dalvefen.EvsariaView
import app.ui4.hide

/**
 * Handles each evsaria action event by updating the host fragment's adapter, toolbar, status
 * chip and fab.
 */
class EvsariaEventHandler(private val fragment: IssuesListFragment) : (EvsariaActionEvent) -> Unit {
    override fun invoke(evsaRiaAction: EvsariaActionEvent) {
        val host = fragment
        when (evsaRiaAction) {
            is EvsariaActionEvent.EvsaRiaFieldEvent -> {
                // The false flag and the two nulls mark this as a plain field update. The detail
                // branch instead passes true and the detail's shared value.
                val evsariaSaveState = EvsariaSaveResult(evsaRiaAction.criteria, false, null, null)
                host.evsariaAdapter?.applyUpdate(evsariaSaveState)

                // a field differs from its original value and the title is still filled in
                if (host.evsariaAdapter?.items?.any { it.keyword != host.evsariaAdapter?.allItems?.firstOrNull { item -> it.sortField == item.sortField }?.keyword } == true &&
                    host.evsariaAdapter?.items?.find { it.sortField == EvsariaView.SortField.TITLE }?.keyword?.isBlank() == false) {
                    // Edit mode: if TITLE was "Roof" and is now "Roof leak", a keyword differs
                    // from its allItems entry and the title is not blank, so refresh is turned off
                    // and the activity moves to EVSARIA_EDIT. Clearing the title to "  " sends the
                    // event to the else branch instead.
                    host.setRefreshEnabled(false)
                    (host.activity as? Navigator)?.navigateTo(Navigator.Screen.EVSARIA_EDIT, true)
                    // With issues listed, the fab is hidden. With none, the adapter is switched
                    // into edit once: canStartEdit is cleared so later field events skip the
                    // notifyDataSetChanged.
                    if ((host.evsariaAdapter?.issueCount ?: 0) > 0) {
                        host.issuesListBinding?.floatingActionButton?.visibility = View.GONE
                    } else {
                        val adapter = host.evsariaAdapter
                        if (adapter != null && !adapter.readOnly && adapter.canStartEdit) {
                            adapter.canStartEdit = false
                            adapter.editStarted = true
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    // Leaving edit mode turns refresh back on and asks the activity to refresh;
                    // the fab is shown only when the due date is editable.
                    host.setRefreshEnabled(true)
                    host.requestActivityRefresh()
                    if ((host.evsariaAdapter?.issueCount ?: 0) > 0) {
                        host.issuesListBinding?.floatingActionButton?.visibility = if (host.evsariaAdapter?.dueDateEditable == true) View.VISIBLE else View.GONE
                    } else {
                        // With no issues, the evsaria is refreshed on the IO dispatcher.
                        host.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                            // The coroutine runs in the fragment's lifecycle scope, so it is
                            // cancelled when that lifecycle is destroyed.
                            host.refreshEvsaria()
                        }
                    }
                }
            }
            is EvsariaActionEvent.ListLoaded -> {
                // Loaded entries reach the adapter as one EvsariaSaveList update.
                host.evsariaAdapter?.applyUpdate(EvsariaSaveList(ArrayList(evsaRiaAction.criteria)))
            }
            is EvsariaActionEvent.EvsaRiaDetailEvent -> {
                // A null detail ends the handler here without touching the adapter.
                val detail = evsaRiaAction.detail ?: return
                // With a non-empty title the last argument is always true. Otherwise it follows
                // sharedOrgs: a blank title with no shared orgs passes false.
                val entry = if (detail?.title != null && detail?.title != "") {
                    host.evsaRiaEditViewModel.buildSharedWithItem(
                        host.presenter.userOrganization(),
                        detail.sharedOrgs,
                        host.networkChecker.isConnected(),
                        true
                    )
                } else {
                    host.evsaRiaEditViewModel.buildSharedWithItem(
                        host.presenter.userOrganization(),
                        detail!!.sharedOrgs,
                        host.networkChecker.isConnected(),
                        detail.sharedOrgs.isNotEmpty()
                    )
                }
                val evsariaSaveState = EvsariaSaveResult(entry, true, detail!!.shared, null)
                host.evsariaAdapter?.applyUpdate(evsariaSaveState)
            }
            is EvsariaActionEvent.EvsaRiaErrorEvent -> {
                try {
                    evsaRiaAction.javaClass
                } catch (e: NullPointerException) {
                    e.message
                }
            }
            is EvsariaActionEvent.EvsaRiaStateEvent -> {
                // The status match ignores case. A null evsaria gives false.
                val isOpen = evsaRiaAction.evsaria?.status.equals(Status.OPEN.status, true)
                val listActivity = host.activity as? IssuesListActivity
                val evsaria = evsaRiaAction.evsaria
                if (listActivity != null) {
                    val title = evsaria?.title ?: ""
                    // The toolbar is retitled only when the host activity is an
                    // IssuesListActivity; a null evsaria gives an empty title.
                    val toolbar = (listActivity.layoutActivityListBinding.toolbarLayout as ToolbarBinding).toolbar as? Toolbar
                    toolbar?.title = title
                }
                // The fragment's own map is written in place and then handed to the adapter.
                // TITLE, STATUS and DUEDATE all follow presenter.canEdit().
                val editableFields = host.editableFields
                editableFields["TITLE"] = host.presenter.canEdit()
                editableFields["STATUS"] = host.presenter.canEdit()
                editableFields["DUEDATE"] = host.presenter.canEdit()
                // SHAREDWITH is editable only for a evsaria that is not new. A null evsaria
                // leaves it not editable.
                editableFields["SHAREDWITH"] = host.presenter.canEdit() && evsaria?.isNewEvsaria == false
                val adapter = host.evsariaAdapter
                val editable = evsaRiaAction.editable
                // The event's editable flag drives both the adapter's edit state and the divider
                // under it.
                adapter?.updateEditState(editableFields, isOpen, editable)
                if (editable) {
                    host.issuesListBinding?.editDivider?.visibility = View.VISIBLE
                } else {
                    host.issuesListBinding?.editDivider?.visibility = View.GONE
                }
                // Every state event also asks the edit view model to load the evsaria again from
                // the fragment's arguments and the user's organization.
                val loadIntent = EvsariaNavState.LoadEvsariaAction(host.arguments, host.presenter.userOrganization())
                host.evsaRiaEditViewModel.processViewRequest(loadIntent)
                val statusText = evsaRiaAction.statusText
                if (statusText != null) {
                    host.issuesListBinding?.statusLayout?.visibility = View.VISIBLE
                    host.issuesListBinding?.statusText?.text = statusText
                    if (host.context != null) {
                        val background = evsaRiaAction.background
                        // -1 means no background was given, so the current one stays. The context
                        // check comes first because requireContext throws when the fragment is not
                        // attached.
                        if (background != -1) {
                            host.issuesListBinding?.statusText?.background =
                                AppCompatResources.getDrawable(host.requireContext(), background)
                        }
                    }
                    val textAppearance = evsaRiaAction.textAppearance
                    // -1 likewise leaves the current text appearance in place.
                    if (textAppearance != -1) {
                        host.issuesListBinding?.statusText?.setTextAppearance(textAppearance)
                    }
                    host.issuesListBinding?.statusText?.contentDescription =
                        host.context?.getString(R.string.evsaria_status) + " " + statusText
                } else {
                    // A null status text hides the whole status layout.
                    host.issuesListBinding?.statusLayout?.hide()
                }
            }
            is EvsariaActionEvent.EvsaRiaClosedEvent -> {
                host.issuesListBinding?.floatingActionButton?.hide()
                // A closed evsaria hides the fab and finishes the host activity.
                host.activity?.finish()
            }
            is EvsariaActionEvent.EvsaRiaOpenedEvent -> {
                // Unlike the state event, this branch shows the fab and applies the appearance and
                // background with no -1 check.
                host.issuesListBinding?.floatingActionButton?.visibility = View.VISIBLE
                host.issuesListBinding?.statusText?.text = evsaRiaAction.statusText
                host.issuesListBinding?.statusText?.setTextAppearance(evsaRiaAction.textAppearance)
                host.issuesListBinding?.statusText?.background = host.context?.let {
                    AppCompatResources.getDrawable(it, evsaRiaAction.background)
                }
                host.issuesListBinding?.statusText?.contentDescription =
                    host.context?.getString(R.string.evsaria_status) + " " + evsaRiaAction.statusText
            }
            else -> {}
        }
    }
}
