/*
 * Shows a searchable, checkable list of ITP assignees in a dialog and keeps the parent task
 * filter's collection of selected assignee ids in step with the ticks. The caller fills assignees
 * before the view is built. Creating the adapter labels each entry, sorts by that label and reads
 * back which entries are already ticked from the parent's view model. Each tick or untick updates
 * the parent's complete collection and replaces selectedAssignees. Clearing the search rebuilds
 * the adapter from the full list.
 */
package app.itp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.callbacks.KeyboardUtils
import app.callbacks.ViewFinder
import app.common.AccessibilityHelper
import app.dailyreports.ui.MenuItemClickListener2
import app.document.filter.ViewClickDispatcher
import app.document.upload.ClickDispatcher
import app.ui.binding.ManagerSelectionBinding
import app.ui.binding.ToolbarBinding2
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.ItpAssignee
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import java.util.Locale
import kotlin.reflect.KProperty

class AssigneeSelectFragment : BaseReAuthDialogFragment<FragmentValueHolder>() {

    /**
     * Holds the selection callback; setting a listener overwrites any callback set before it.
     */
    var onSelected: ((ArrayList<ItpAssignee>) -> Unit)? = null

    /** Receives the ticked assignees when Done is tapped. */
    interface OnItpAssigneeListener {
        fun onAssigneesSelected(assignees: ArrayList<ItpAssignee>?)
    }

    /**
     * Wraps the listener in a lambda stored in onSelected, so only the most recent listener or
     * lambda is kept.
     */
    fun setOnItpAssigneeListener(listener: OnItpAssigneeListener) {
        onSelected = { listener.onAssigneesSelected(it) }
    }
    /**
     * Must be set before initialiseView or resetSearch; while it is null no adapter is created and
     * the list stays empty. Entries are relabelled and sorted in place.
     */
    var assignees: ArrayList<ItpAssignee>? = null
    /**
     * Snapshot of the ticked assignees, first assigned when an adapter is created, then replaced
     * on every tick. Because it is lateinit, reading it before any adapter exists throws.
     */
    lateinit var selectedAssignees: ArrayList<ItpAssignee>

    /**
     * Both bindings refer to the same inflated layout; onCreateView takes toolbarBinding from
     * binding.
     */
    var binding: ManagerSelectionBinding? by viewBindingLifecycleNullable()
    var toolbarBinding: ToolbarBinding2? by viewBindingLifecycleNullable()

    companion object {
        // The delegated view binding properties, read by the assignee filter watcher.
        @JvmField
        val properties: Array<KProperty<Any?>> = arrayOf(
            AssigneeSelectFragment::binding, AssigneeSelectFragment::toolbarBinding,
        )

        // Orders assignees by their label lowercased with the device locale, so letter case never
        // changes the order; both arguments must be ItpAssignee or the cast throws.
        internal class AssigneeNameComparator : Comparator<Any?> {
            override fun compare(o1: Any?, o2: Any?): Int {
                val one = (o1 as ItpAssignee).assigneenameWithOrg?.lowercase(Locale.getDefault())
                val second = (o2 as ItpAssignee).assigneenameWithOrg?.lowercase(Locale.getDefault())
                return (ViewFinder.compareValues(
                    one,
                    second
                ))
            }
        }

        // Builds the label used for sorting. A USER with a first or last name gives first name,
        // last name, two spaces, trading name: F, L and T give "F L  T". Any other case repeats
        // the trading name around two spaces. Null parts print as "null".
        fun getAssigneeLabel(assignee: ItpAssignee): String {
            return if (assignee.type != null && assignee.type == "USER") {
                if (assignee.details?.firstName.isNullOrEmpty() && assignee.details?.lastName.isNullOrEmpty()) {
                    "${assignee.details?.organization?.tradingName}  ${assignee.details?.organization?.tradingName}"
                } else "${assignee.details?.firstName} ${assignee.details?.lastName}  ${assignee.details?.organization?.tradingName}"
            } else {
                "${assignee.details?.organization?.tradingName}  ${assignee.details?.organization?.tradingName}"
            }
        }

        // Returns the id that is compared against the parent's complete collection: the user's id
        // for type USER (case-sensitive match), otherwise the organization's id. A null type
        // counts as not USER, and a null anywhere in either chain gives the string "null".
        fun getAssigneeId(assignee: ItpAssignee?): String {
            return if (assignee?.type.equals("USER", false)) assignee?.details?.id.toString()
            else assignee?.details?.organization?.id.toString()
        }
    }

    /**
     * A new FragmentValueHolder is created on every read; none is kept.
     */
    override val presenter: FragmentValueHolder get() = FragmentValueHolder()

    override fun initialiseInjector() {
    }

    override val layout: Int get() {
        return R.layout.fragment_itp_select_manager_dailog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates into container and returns the layout root; if binding is null the fragment has
        // no view.
        binding = ManagerSelectionBinding.inflate(inflater, container)
        toolbarBinding = binding?.toolbarBinding
        return binding?.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back, clear, navigation and menu listeners are dispatcher objects that hold this
        // fragment and an integer selecting the action.
        binding?.actionBack?.setOnClickListener(
            ViewClickDispatcher(
                this,
                29
            )
        )
        binding?.searchEditText?.hint = getString(R.string.itp_hint_search_assignee)
        binding?.searchEditText?.addTextChangedListener(
            AdapterFilterWatcher(this)
        )

        binding?.actionClear?.setOnClickListener(ItpClickListener(this, 9))
        // The title marks that the menu was already inflated: only a toolbar without a title gets
        // the title and the menu, so a toolbar that already has them does not get a second copy of
        // the menu items.
        if (toolbarBinding?.toolbar?.title == null) {
            toolbarBinding?.toolbar?.title = getString(R.string.itp_assignee)
            toolbarBinding?.toolbar?.inflateMenu(R.menu.assignee_search_dialog)
        }
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
        // If the menu was never inflated, findItem finds nothing and these calls are skipped.
        toolbarBinding?.toolbar?.menu?.findItem(R.id.action_done)?.setVisible(true)
        toolbarBinding?.toolbar?.menu?.findItem(R.id.action_search)?.setVisible(true)
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            context, toolbarBinding?.toolbar, getString(R.string.back_content_description)
        )
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            context, toolbarBinding?.toolbar, getString(R.string.done_content_description)
        )
        toolbarBinding?.toolbar?.setNavigationOnClickListener(
            ClickDispatcher(
                this,
                23
            )
        )
        toolbarBinding?.toolbar?.setOnMenuItemClickListener(
            MenuItemClickListener2(
                this,
                13
            )
        )
    }

    override fun initialiseView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager.isSmoothScrollbarEnabled = true
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.setHasFixedSize(false)
        // The adapter is null while assignees is unset.
        binding?.recyclerView?.adapter = createAdapter()
    }

    /**
     * Returns null when assignees is null, which leaves selectedAssignees unassigned. Otherwise it
     * changes the list in place, so labels and order stay on the shared list between calls.
     */
    private fun createAdapter(): AssigneeAdapter? {
        return assignees?.let { assignees ->
            assignees.forEach { assignee ->
                assignee.assigneenameWithOrg = getAssigneeLabel(assignee)
            }

            // Lists of zero or one entry are already in order, so sorting is skipped.
            if (assignees.size > 1) {
                assignees.sortWith(AssigneeNameComparator())
            }
            // Done before any tick hands back the ticks already held in complete.
            selectedAssignees = getSelectedAssignees()

            // The adapter receives the full list and the ticks read back from the parent. Its
            // callback passes the new checked state, the adapter's selected items and the toggled
            // assignee. For example, ticking a USER whose details id is 7 adds "7" to complete,
            // and unticking removes it.
            AssigneeAdapter(
                assignees,
                getSelectedAssignees()
            ) { isChecked, selectedItems, assignee ->
                // Keep the parent's selected assignee ids in sync with the checked items
                if (isChecked && selectedItems.isNotEmpty()) {
                    // When an item is checked and the callback reports selected items, all of them
                    // are added together. Otherwise only the toggled assignee is added or
                    // removed.
                    selectedItems.forEach {
                        // Entries without a type are never written to complete.
                        if (it?.type != null) {
                            (parentFragment as ItpTaskFilterFragment).viewModel.apply {
                                if (isChecked) {
                                    complete.add(getAssigneeId(it))
                                } else {
                                    complete.remove(getAssigneeId(it))
                                }
                            }
                        }
                    }

                } else {
                    if (assignee.type != null) {
                        (parentFragment as ItpTaskFilterFragment).viewModel.apply {
                            if (isChecked) {
                                complete.add(getAssigneeId(assignee))
                            } else {
                                complete.remove(getAssigneeId(assignee))
                            }
                        }
                    }
                }

                // A fresh list is assigned, so a list read from selectedAssignees earlier keeps
                // its old contents.
                selectedAssignees = ArrayList()
                selectedAssignees.addAll(selectedItems)

            }
        }
    }


    /**
     * JvmName gives this function a different JVM name, because the selectedAssignees property
     * already produces a getter named getSelectedAssignees.
     */
    @JvmName("selectedAssigneesFromParent")
    private fun getSelectedAssignees(): ArrayList<ItpAssignee> {
        // The parent must be an ItpTaskFilterFragment; any other parent makes the cast throw.
        val selectedAssigneeIds =
            (parentFragment as ItpTaskFilterFragment).viewModel.complete

        val list = ArrayList<ItpAssignee>()
        // The result follows the order of assignees, so after sorting it is in label order. Ids in
        // complete that match no assignee are ignored, and a null list gives an empty result.
        assignees?.forEach {
            if (selectedAssigneeIds.contains(getAssigneeId(it))) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Leaves search mode: shows the normal toolbar, hides the search bar and its buttons, empties
     * the query and hides the keyboard.
     */
    internal fun resetSearch() {
        toolbarBinding?.toolbar?.visibility = View.VISIBLE
        binding?.searchToolbar?.visibility = View.GONE
        binding?.actionBack?.visibility = View.GONE
        binding?.actionClear?.visibility = View.GONE
        binding?.searchEditText?.text?.clear()
        binding?.searchEditText?.let { KeyboardUtils.hideKeyboard(it) }
        // A new adapter shows the full list again and re-reads the ticks from complete, so ticks
        // made while filtering are kept.
        binding?.recyclerView?.adapter = createAdapter()
    }
}
