/*
 * Runs one of many click actions from a single View.OnClickListener: the integer actionId passed
 * at construction picks the action, and target is the object it acts on. Each branch casts target
 * to the type that branch expects and works only through that object's members. A caller must pair
 * each id with a target of the matching type, or the cast throws ClassCastException. Ids 0 to 15
 * each have their own branch, and any other id falls to the else branch, which treats target as an
 * AssigneeSelectionDialog2. The listener keeps no state of its own; all state it reads or changes
 * belongs to the target.
 */
package app.models.listeners

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.autocomplete.AutocompleteDialogFragment
import app.assignee.AssigneeSelectionDialog
import app.assignee.AssigneeSelectionDialog2
import app.common.AccessibilityHelper
import app.di20.ViewModelScopes
import app.model.viewmodel.getNewRevisionAvailableFiles
import app.inspection.ui.AssigneeListAdapter2
import app.inspection.ui.AssigneeSearchDialog
import app.markup3.MarkupPropertyDialog
import app.photodetail.ImageDetailFragment
import app.evsaria.ui.MoveIssuesFromEvsariaFragment
import app.evsaria.ui.EvsariaAdapter
import app.evsaria.ui.EvsariaSelectedIssuesExportFragment
import app.evsaria.ui.EvsariaSelectedIssuesFragment
import app.dalvefen.EvsariaSyncState
import zalrodex.TaskCountViewHolder
import accessibility.ViewState
import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.models.ModelDetailFragment
import com.oracle.aconex.models.ModelListActivity
import com.oracle.aconex.models.ModelListFragment
import com.oracle.aconex.models.util.AnimationUtil
import com.oracle.aconex.dalvefen.ui.EvsariaExportActivity
import com.oracle.aconex.search.AconexSearchView
import com.oracle.aconex.splash.LobbyMigrationBannerActivity
import com.oracle.aconex.splash.usbdebugcheck.UsbDebuggingCheckActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui4.hide

/**
 * Shared click listener; [actionId] selects which action is performed on [target].
 */
class ActionClickListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    /**
     * The view argument is the clicked view. Inside the with blocks it takes precedence over a
     * receiver member of the same name, so branch 1 disables the clicked view and not the
     * fragment's root view.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            // Id 0 clears the list activity's active-filter flag, then starts two animations in
            // order: the detail pane widens from 100 to the configured right pane width, and the
            // left pane slides out to the right.
            0 -> {
                with(target as ModelDetailFragment) {
                    (activity as ModelListActivity).hasActiveFilter = false
                    val listActivity = activity as ModelListActivity
                    val value = TypedValue()
                    // With resolveRefs true, getValue fills value with the resolved integer, and
                    // its data field becomes the end width as a float; a resource of 400 gives
                    // 400f.
                    listActivity.resources.getValue(R.integer.right_pane_width, value, true)
                    AnimationUtil.expandWidthAnimation(
                        listActivity.layoutModelActivityListBinding.detailView as FrameLayout,
                        100f,
                        value.data.toFloat(),
                        ModelListShowAnimationListener(listActivity)
                    )
                    AnimationUtil.slideToRight(
                        listActivity,
                        listActivity.layoutModelActivityListBinding.leftPane as RelativeLayout
                    )
                }
            }
            // Id 1 disables the clicked view and dismisses and drops any snackbar. If the fragment
            // has models, it checks them for new revisions on Dispatchers.Default, in the scope
            // ViewModelScopes.scopeOf returns for viewModel. When models is null, nothing further
            // happens.
            1 -> {
                with(target as ModelListFragment) {
                    view?.isEnabled = false
                    snackbar?.dismiss()
                    snackbar = null
                    models?.let { items ->
                        val listViewModel = viewModel
                        ViewModelScopes.scopeOf(listViewModel).launch(Dispatchers.Default) {
                            listViewModel.getNewRevisionAvailableFiles(items)
                        }
                    }
                }
            }
            // Id 2 hands the markup extras back to the calling activity as a RESULT_OK result and
            // closes it. putMarkupExtras fills the intent before setResult receives it.
            2 -> {
                with(target as ImageDetailFragment) {
                    val intent = Intent()
                    putMarkupExtras(intent)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            }
            // Id 3 runs prepareExport, then shows the loading state, then calls startExport, so
            // the loading view is set before the export starts.
            3 -> {
                with(target as EvsariaExportActivity) {
                    prepareExport()
                    showState(this, ViewState.LOADING, null, null, null, null)
                    startExport()
                }
            }
            // Id 4 opens the system Wi-Fi settings screen.
            4 -> {
                with(target as MoveIssuesFromEvsariaFragment) {
                    startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
                }
            }
            // Id 5 opens the assignee search dialog only when 300 or fewer issue ids are selected.
            // With 301 or more, the limit dialog is shown instead and no assignee can be picked.
            5 -> {
                with(target as EvsariaSelectedIssuesExportFragment) {
                    if (selectedIssueIds.size <= 300) {
                        val assigneeDialogFragment = AssigneeSearchDialog()
                        // The none label is read once here and captured by the listener lambda.
                        // The lambda passes it to onAssigneeSelected along with the picked values.
                        val noneLabel = getString(R.string.none)
                        assigneeDialogFragment.showAddButton = true
                        assigneeDialogFragment.title = getString(R.string.assigned_to)
                        // A new, empty Issue is given to the dialog instead of any of the selected
                        // issues.
                        assigneeDialogFragment.issue = Issue()
                        assigneeDialogFragment.isCancelable = true
                        // The first lambda argument is a UserDto and the second an
                        // OrganizationDto, whatever their names suggest; both may be null.
                        assigneeDialogFragment.listener = { assigneeId: app.issues.dto.UserDto?, assigneeName: app.issues.dto.OrganizationDto? ->
                            onAssigneeSelected(assigneeId, assigneeName, noneLabel)
                        }
                        // The dialog is shown through childFragmentManager, so this fragment hosts
                        // it.
                        assigneeDialogFragment.show(childFragmentManager, "DialogFragment")
                    } else
                        showRemoveIssueLimitDialog()
                }
            }
            // Id 6 closes the hosting activity; nothing happens if activity is null.
            6 -> {
                with(target as EvsariaSelectedIssuesFragment) {
                    activity?.finish()
                }
            }
            // Id 7 posts a SyncFailed state through the adapter's postEvent.
            7 -> {
                with(target as EvsariaAdapter) {
                    postEvent(EvsariaSyncState.SyncFailed.INSTANCE)
                }
            }
            // Id 8 clears the query of the search view target.
            8 -> {
                with(target as AconexSearchView) {
                    clearQuery()
                }
            }
            // Id 9 closes the banner activity.
            9 -> {
                with(target as LobbyMigrationBannerActivity) {
                    finish()
                }
            }
            // Id 10 opens the system developer options settings screen.
            10 -> {
                with(target as UsbDebuggingCheckActivity) {
                    startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
                }
            }
            11 -> {
                with(target as TaskCountViewHolder) {
                    // Id 11 looks up the task count at the holder's current adapter position
                    // through provider and passes that value to listener.onTaskClick.
                    provider.getTaskCountAt(adapterPosition).let { listener.onTaskClick(it) }
                }
            }
            // Id 12 toggles the colour drawer. An expanded drawer collapses to a single row of the
            // colour grid and shows the property rows again. A collapsed drawer shows every colour
            // and hides the six property rows.
            12 -> {
                with(target as MarkupPropertyDialog) {
                    if (colorsExpanded) {
                        // A colour missing from colorNames falls back to index 1. Only grid
                        // children in the same row as that index stay visible.
                        val selectedNonPinked =
                            if (colorNames.indexOf(selectedColour) == -1) 1 else {
                                val selectedIndex = colorNames.indexOf(selectedColour)
                                selectedIndex
                            }

                        // A missing binding or grid gives a count of 0, so the loop does nothing.
                        val childCount = markupColorDrawerBinding?.colorGrid?.childCount ?: 0
                        // With selectedColour at index 5, each child i whose getRowIndex(i)
                        // differs from getRowIndex(5) is set to GONE. Children in that row keep
                        // their current visibility.
                        for (i in 0 until childCount) {
                            if (getRowIndex(selectedNonPinked) != getRowIndex(i)) {
                                markupColorDrawerBinding?.colorGrid?.getChildAt(i)?.visibility = View.GONE
                            }
                        }
                    } else {
                        // On expand, every grid child is made visible again, undoing the hiding
                        // done on collapse.
                        val childCount = markupColorDrawerBinding?.colorGrid?.childCount ?: 0
                        for (i in 0 until childCount) {
                            markupColorDrawerBinding?.colorGrid?.getChildAt(i)?.visibility = View.VISIBLE
                        }
                    }

                    // This second check reads colorsExpanded before it is flipped, so it takes the
                    // same side as the grid logic above.
                    if (colorsExpanded) {
                        colorsExpanded = false
                        markupColorDrawerBinding?.expandButton?.setImageResource(R.drawable.ic_keyboard_arrow_up)

                        // When colourOnly is true, the property rows are left unchanged on
                        // collapse.
                        if (!colourOnly) {
                            markupPropertyViewBinding?.row1?.visibility = View.VISIBLE
                            markupPropertyViewBinding?.row2?.visibility = View.VISIBLE
                            markupPropertyViewBinding?.row3?.visibility = View.VISIBLE
                            markupPropertyViewBinding?.row4?.visibility = View.VISIBLE
                            markupPropertyViewBinding?.row5?.visibility = View.VISIBLE
                            markupPropertyViewBinding?.row6?.visibility = View.VISIBLE
                        }

                        // The expand button's description and arrow switch together: after
                        // collapse the description offers more colours, after expand it offers
                        // fewer.
                        AccessibilityHelper.setViewDescription(
                            markupColorDrawerBinding?.expandButton,
                            getString(R.string.markup_show_more_color)
                        )
                    }
                    else {
                        // Expanding hides all six property rows whatever colourOnly is.
                        colorsExpanded = true
                        markupColorDrawerBinding?.expandButton?.setImageResource(R.drawable.ic_keyboard_arrow_down)

                        markupPropertyViewBinding?.row1?.visibility = View.GONE
                        markupPropertyViewBinding?.row2?.visibility = View.GONE
                        markupPropertyViewBinding?.row3?.visibility = View.GONE
                        markupPropertyViewBinding?.row4?.visibility = View.GONE
                        markupPropertyViewBinding?.row5?.visibility = View.GONE
                        markupPropertyViewBinding?.row6?.visibility = View.GONE

                        AccessibilityHelper.setViewDescription(
                            markupColorDrawerBinding?.expandButton,
                            getString(R.string.markup_show_less_color)
                        )
                    }
                }
            }
            // Id 13 reports a cleared selection by calling onAssigneeSelected with null for both
            // values.
            13 -> {
                with(target as AssigneeListAdapter2) {
                    this.onAssigneeSelected.invoke(null, null)
                }
            }
            // Id 14 calls onDone, if it is set, before dismiss is called.
            14 -> {
                with(target as AutocompleteDialogFragment) {
                    this.onDone?.invoke()
                    this.dismiss()
                }
            }
            // Id 15 gives the clear button two roles, chosen by its tag. With tag "Search" it
            // becomes visible and gets the clear-search description. With tag "Clear" it empties
            // the search text, hides itself and puts focus back on the field. Any other tag, or a
            // null binding, does nothing.
            15 -> {
                with(target as AssigneeSelectionDialog) {
                    val search = layoutDialogAssigneeSelectionBinding?.clearButton?.tag == "Search"

                    if (search) {
                        layoutDialogAssigneeSelectionBinding?.clearButton?.visibility = View.VISIBLE

                        val clearButton = layoutDialogAssigneeSelectionBinding?.clearButton
                        val description = getString(R.string.clear_search_content_description)
                        if (clearButton != null) {
                            try {
                                clearButton.contentDescription = description
                            } catch (e: IllegalStateException) {
                                // The description is optional; a failure to set it is ignored
                            }
                        }
                    } else {
                        val clear = layoutDialogAssigneeSelectionBinding?.clearButton?.tag == "Clear"
                        if (clear) {
                            layoutDialogAssigneeSelectionBinding?.searchEditText?.setText("")
                            layoutDialogAssigneeSelectionBinding?.clearButton?.hide()
                            layoutDialogAssigneeSelectionBinding?.searchEditText?.requestFocus()
                        }
                    }
                }
            }
            else -> {
                // Any id not matched above reaches this branch. It follows the same steps as id 15
                // on an AssigneeSelectionDialog2, through its binding property.
                with(target as AssigneeSelectionDialog2) {
                    val search = binding?.clearButton?.tag == "Search"

                    if (search) {
                        binding?.clearButton?.visibility = View.VISIBLE

                        val clearButton = binding?.clearButton
                        val description = getString(R.string.clear_search_content_description)
                        if (clearButton != null) {
                            try {
                                clearButton.contentDescription = description
                            } catch (e: IllegalStateException) {
                                // The description is optional; a failure to set it is ignored
                            }
                        }
                    } else {
                        val clear = binding?.clearButton?.tag == "Clear"
                        if (clear) {
                            binding?.searchEditText?.setText("")
                            binding?.clearButton?.hide()
                            binding?.searchEditText?.requestFocus()
                        }
                    }
                }
            }
        }
    }
}
