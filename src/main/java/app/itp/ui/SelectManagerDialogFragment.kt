/*
 * Dialog for choosing reviewer actions that must be shown as a child of an ItpTaskFilterFragment.
 * When the view is set up, it preselects the reviewer actions whose ids are in the parent view
 * model's assigneeFilters. It then sorts reviewerActions and binds them to an
 * ItpReviewerActionAdapter together with that selection. Callers set reviewerActions before the
 * view is set up; if it is null, no adapter is attached. Toolbar menu clicks go to
 * MenuItemClickListener2 and select-all clicks go to ItpClickListener, each with its own code. A
 * caller's OnMultiReviewerSelectListener is wrapped into the onSelectionChanged lambda.
 */
package app.itp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.ItpReviewerAction
import com.oracle.aconex.databinding.FragmentItpSelectManagerDailogBinding
import com.oracle.aconex.databinding.ToolbarBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AccessibilityHelper
import app.dailyreports.ui.MenuItemClickListener2

internal class SelectManagerDialogFragment : BaseReAuthDialogFragment<FragmentValueHolder>() {
    var binding: FragmentItpSelectManagerDailogBinding? by viewBindingLifecycleNullable()
    private var toolbarBinding: ToolbarBinding? by viewBindingLifecycleNullable()

    var reviewerActions: ArrayList<ItpReviewerAction>? = null
    /**
     * Replaced with a fresh list on every initialiseView, so any earlier contents are dropped.
     */
    var selectedActions: java.util.ArrayList<ItpReviewerAction>? = null
    var onSelectionChanged: ((ArrayList<ItpReviewerAction>) -> Unit)? = null

    /** Receives the ticked reviewer actions when Done is tapped. */
    interface OnMultiReviewerSelectListener {
        fun onSelectionChanged(reviewerActions: ArrayList<ItpReviewerAction?>?)
    }

    fun setOnMultiReviewerSelectListener(listener: OnMultiReviewerSelectListener) {
        // Each callback copies the selection into a new list of nullable items before passing it
        // to the listener.
        onSelectionChanged = { listener.onSelectionChanged(ArrayList<ItpReviewerAction?>(it)) }
    }
    /**
     * Every access builds a new FragmentValueHolder, so no presenter state is kept between calls.
     */
    override val presenter: FragmentValueHolder
        get() =  FragmentValueHolder()
    override val layout: Int
        get() = R.layout.fragment_itp_select_manager_dailog


    override fun initialiseInjector() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentItpSelectManagerDailogBinding.inflate(inflater, container, false)
        toolbarBinding = binding?.toolbarBinding
        return binding?.rootLayout
    }

    override fun initialiseView() {

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
            setRecycleChildrenOnDetach(true)
        }
        binding?.recyclerView?.setHasFixedSize(false)

        // The cast throws if the dialog's parent is not an ItpTaskFilterFragment.
        val filterFragment = parentFragment as ItpTaskFilterFragment
        val managerNames = filterFragment.viewModel.assigneeFilters

        val dailyReportManagerActions = arrayListOf<ItpReviewerAction>()
        // A null reviewerActions leaves the preselection empty.
        reviewerActions?.forEach { action ->
            if (managerNames.contains(action.id)) {
                dailyReportManagerActions.add(action)
            }
        }
        selectedActions = dailyReportManagerActions

        // The sort works on reviewerActions in place, so the caller's list is reordered too; lists
        // of zero or one entry are left alone.
        binding?.recyclerView?.adapter = reviewerActions?.let { managers ->
            managers.apply {
                if (size > 1) {
                    sortWith(ReviewerActionComparator())
                }
            }

            // selectedActions was just set, so an adapter is built whenever reviewerActions is
            // non-null.
            selectedActions?.let { ItpReviewerActionAdapter(managers, it, ItpManagersListUpdater(this)) }
        }
        binding?.selectAll?.visibility = View.VISIBLE
        binding?.selectAll?.setOnClickListener(
            ItpClickListener(this, 10)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu is inflated only while the toolbar has no title, so the menu is not inflated
        // twice once the title is set.
        if (toolbarBinding?.toolbar?.title == null) {
            toolbarBinding?.toolbar?.title = getString(R.string.reviewer_actions)
            toolbarBinding?.toolbar?.inflateMenu(R.menu.assignee_search_dialog)
        }
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
        toolbarBinding?.toolbar?.menu?.findItem(R.id.action_done)?.isVisible = true
        toolbarBinding?.toolbar?.menu?.findItem(R.id.action_search)?.isVisible = false
        AccessibilityHelper.setToolbarDescription(
            context,
            toolbarBinding?.toolbar,
            getString(R.string.back_content_description)
        )
        AccessibilityHelper.setToolbarDescription(
            context,
            toolbarBinding?.toolbar,
            getString(R.string.done_content_description)
        )
        // Back only dismisses the dialog and does not call onSelectionChanged.
        toolbarBinding?.toolbar?.setNavigationOnClickListener {
            dismiss()
        }
        toolbarBinding?.toolbar?.setOnMenuItemClickListener(

            MenuItemClickListener2(this, 14)
        )
    }
}
