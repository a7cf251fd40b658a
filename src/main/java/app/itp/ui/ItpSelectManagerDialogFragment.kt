/*
 * Dialog that lists ITP managers for selection and must be shown as a child of ItpFilterFragment,
 * since several methods cast parentFragment to that type. createAdapter cuts managers down to
 * entries with details, names and sorts them, and builds an adapter whose preselection comes from
 * the parent viewModel's selectedIds. Each selection change is sent to the parent viewModel's
 * toggleSelection and copied into selectedManagers. Done hands that list, or the preselection, to
 * managersChangedListener. The search action swaps the toolbar for a search bar, and resetViews
 * swaps them back and rebuilds the adapter.
 */
package app.itp.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.callbacks.hideKeyboard
import app.common.AccessibilityHelper
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.ItpManager
import com.oracle.aconex.databinding.FragmentItpSelectManagerDailogBinding
import com.oracle.aconex.databinding.ToolbarBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import java.util.Locale
import itp.ItpFilterFragment

class ItpSelectManagerDialogFragment: BaseReAuthDialogFragment<FragmentValueHolder>() {
    var fragmentItpSelectManagerDialogBinding: FragmentItpSelectManagerDailogBinding? by viewBindingLifecycleNullable()
    var toolbarBinding: ToolbarBinding? by viewBindingLifecycleNullable()
    /**
     * Set by the caller before Done is pressed, otherwise Done only dismisses.
     */
    var managersChangedListener: ((ArrayList<ItpManager>)->Unit)? = null
    /**
     * Must be set before the view is initialised: createAdapter replaces it with its filtered
     * copy, and when it is null no adapter is built.
     */
    var managers: ArrayList<ItpManager>? = null
    /**
     * Stays null until the adapter reports a selection change. Done then sends the preselected managers.
     */
    var selectedManagers: ArrayList<ItpManager>? = null

    override val layout: Int get() = R.layout.fragment_itp_select_manager_dailog

    /**
     * The custom getter builds a new FragmentValueHolder on every access.
     */
    override val presenter: FragmentValueHolder get() = FragmentValueHolder()

    override fun initialiseInjector() {

    }

    override fun initialiseView() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        linearLayoutManager.isSmoothScrollbarEnabled = true
        fragmentItpSelectManagerDialogBinding?.recyclerView?.layoutManager = linearLayoutManager
        fragmentItpSelectManagerDialogBinding?.recyclerView?.setHasFixedSize(false)
        fragmentItpSelectManagerDialogBinding?.recyclerView?.adapter = createAdapter()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        fragmentItpSelectManagerDialogBinding?.actionBack?.setOnClickListener { dismiss() }
        fragmentItpSelectManagerDialogBinding?.searchEditText?.addTextChangedListener(SearchTextWatcher(this))
        fragmentItpSelectManagerDialogBinding?.actionClear?.setOnClickListener { resetViews() }

        // The title is set and the menu inflated only when the toolbar has no title yet; the
        // lookups for the done and search items below use whatever menu is present.
        val currentTitle = toolbarBinding?.toolbar?.title
        if(currentTitle == null) {
            toolbarBinding?.toolbar?.title = getString(R.string.itp_manager_label)
            toolbarBinding?.toolbar?.inflateMenu(R.menu.assignee_search_dialog)
        }
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)

        val doneMenuItem = toolbarBinding?.toolbar?.menu?.findItem(R.id.action_done)
        doneMenuItem?.isVisible = true

        val searchMenuItem = toolbarBinding?.toolbar?.menu?.findItem(R.id.action_search)
        searchMenuItem?.isVisible = true

        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(context, toolbarBinding?.toolbar, getString(R.string.back_content_description))
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(context, toolbarBinding?.toolbar, getString(R.string.done_content_description))

        toolbarBinding?.toolbar?.setNavigationOnClickListener { dismiss() }

        toolbarBinding?.toolbar?.setOnMenuItemClickListener {
            if(it?.itemId == R.id.action_done) {
                // The listener gets the list most recently reported by the adapter, or else the
                // managers whose ids the parent already has selected.
                managersChangedListener?.let { it(selectedManagers ?: getPreselectedManagers()) }
                dismiss()
            } else if(it?.itemId == R.id.action_search) {
                fragmentItpSelectManagerDialogBinding?.searchToolbar?.visibility = View.VISIBLE
                fragmentItpSelectManagerDialogBinding?.actionBack?.visibility = View.VISIBLE
                fragmentItpSelectManagerDialogBinding?.actionClear?.visibility = View.VISIBLE
                fragmentItpSelectManagerDialogBinding?.searchEditText?.requestFocus()
                toolbarBinding?.toolbar?.visibility = View.GONE
            }
            // Returning true marks every menu click as handled, including ids not matched above.
            true
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentItpSelectManagerDialogBinding = FragmentItpSelectManagerDailogBinding.inflate(inflater, container, false)
        // The toolbar binding comes from the dialog's own inflated layout, so both bindings share
        // one view tree.
        toolbarBinding = fragmentItpSelectManagerDialogBinding?.toolbarBinding

        return fragmentItpSelectManagerDialogBinding?.root
    }

    /**
     * Reverses the search action: the toolbar is shown again, the search controls are hidden and
     * the query and keyboard are cleared.
     */
    fun resetViews() {
        toolbarBinding?.toolbar?.visibility = View.VISIBLE
        fragmentItpSelectManagerDialogBinding?.searchToolbar?.visibility = View.GONE
        fragmentItpSelectManagerDialogBinding?.actionBack?.visibility = View.GONE
        fragmentItpSelectManagerDialogBinding?.actionClear?.visibility = View.GONE
        fragmentItpSelectManagerDialogBinding?.searchEditText?.text?.clear()
        fragmentItpSelectManagerDialogBinding?.searchEditText?.hideKeyboard()
        // A new adapter reads the preselection again from the parent's selectedIds.
        fragmentItpSelectManagerDialogBinding?.recyclerView?.adapter = createAdapter()
    }

    private fun createAdapter(): ItpManagerAdapter2? {
        // Managers without details are dropped and the field keeps the filtered list, so
        // getPreselectedManagers later only sees managers with details.
        managers = managers?.let { filterManagersWithDetails(it) }

        managers?.let { itpManagers ->
            itpManagers.forEach {
                it.managernameWithOrg = buildManagerName(it)
            }
            if(itpManagers.size > 1) {
                // The sort is case-insensitive in the default locale, so "adam" comes before
                // "Bob".
                itpManagers.sortWith(ManagerNameComparator())
            }

            return ItpManagerAdapter2(itpManagers, getPreselectedManagers()) { select, selectedManagers, itpManager ->
                if(selectedManagers.isNotEmpty()) {
                    selectedManagers.forEach { itpManager ->
                        itpManager?.type?.let {
                            ((parentFragment as ItpFilterFragment).viewModel).toggleSelection(getManagerId(itpManager), it, select)
                        }
                    }
                } else {
                    itpManager.type?.let {
                        ((parentFragment as ItpFilterFragment).viewModel).toggleSelection(getManagerId(itpManager), it, select)
                    }
                }
                // A copy is kept, so later changes the adapter makes to its own list do not reach
                // what Done sends.
                this.selectedManagers = ArrayList<ItpManager>().apply { this.addAll(selectedManagers) }
            }
        }
        return null
    }

    class ManagerNameComparator: Comparator<ItpManager> {
        override fun compare(o1: ItpManager, o2: ItpManager): Int {
            // compareValues puts null names before any non-null name.
            return compareValues(o1.managernameWithOrg?.lowercase(Locale.getDefault()), o2.managernameWithOrg?.lowercase(Locale.getDefault()))
        }

    }

    /**
     * Scans managers in their current order and keeps those whose id is in the parent's
     * selectedIds; it is empty when managers is null.
     */
    fun getPreselectedManagers(): ArrayList<ItpManager> {
        val selectedIds = (parentFragment as ItpFilterFragment).viewModel.selectedIds
        val preSelectedManagers = ArrayList<ItpManager>()
        managers?.forEach { itpManager ->
            if (selectedIds.contains(getManagerId(itpManager))) {
                preSelectedManagers.add(itpManager)
            }
        }
        return preSelectedManagers
    }

    /**
     * Both branches read details.id, so the type makes no difference here; a null manager or
     * missing details gives the text "null".
     */
    fun getManagerId(itpManager: ItpManager?): String {
        itpManager?.let {
            return (if (it.type.equals("USER", false)) it.details?.id else it.details?.id).toString()
        }
        return itpManager?.details?.id.toString()
    }

    companion object {

        /**
         * Keeps the original order and returns a new list; the input list is not changed.
         */
        fun filterManagersWithDetails(managerList: ArrayList<ItpManager>):ArrayList<ItpManager> {
            val managersWithDetails = ArrayList<ItpManager>()
            managerList.forEach { manager ->
                manager.details?.let {
                    managersWithDetails.add(manager)
                }
            }
            return managersWithDetails
        }

        fun buildManagerName(managerItem: ItpManager): String {
            var firstName = ""
            var lastName = ""
            // The comparison is case-sensitive, so only the exact type "USER" takes this branch;
            // for example firstName "Ann" and tradingName "Smith" give "AnnSmith".
            if (managerItem.type == "USER") {
                firstName = managerItem.details?.firstName.toString()
                lastName = managerItem.details?.tradingName.toString()
            } else {
                // Any other type shows only the trading name, and a missing one becomes "null".
                firstName = managerItem.details?.tradingName.toString()
                lastName = ""
            }
            val managerName = "${firstName}${lastName}"
            return managerName
        }
    }

    /**
     * Re-enables the parent's selectAssignee control on every dismissal, whether through Done,
     * back navigation or other means.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val parentFragment = parentFragment as ItpFilterFragment
        parentFragment.binding?.selectAssignee?.isEnabled = true
    }


}
