/*
 * Shows a selection dialog whose list comes from an IssueCustomFieldAdapter assigned from outside,
 * with an optional search bar, heading message and clear-selection button. newInstance packs the
 * title, header and show-none flag into the arguments bundle, and onViewCreated reads them back,
 * sets up the toolbar and attaches the adapter to the RecyclerView. The adapter and searchEnabled
 * are read only inside onViewCreated, so they must be set on the instance before its view is
 * created. The adapter reports edits through changeListener, which enables or disables the
 * toolbar's done item; that item starts disabled.
 */
package issues

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BasePresenter
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValueContent
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.common.AccessibilityHelper
import app.common.IntentExtra
import app.dailyreports.ui.MenuItemClickListener2
import app.ui.binding.AssigneeSelectionBinding
import app.ui4.ViewUtils
import app.document.upload.ClickDispatcher
import app.issues.customfield.IssueCustomFieldAdapter
import app.issues.customfield.FieldValueClickListener
import app.issues.customfield.SearchTextWatcher

class AssigneeSelectionDialog : BaseReAuthDialogFragment<FragmentValueHolder>() {

    /**
     * Every access goes through safe calls, so a call made while the binding is null (before
     * onCreateView or after the view is gone) does nothing.
     */
    var layoutDialogAssigneeSelectionBinding: AssigneeSelectionBinding? by viewBindingLifecycleNullable()
    var selectionCallback: SelectionCallback? = null
    /**
     * Stays null until onViewCreated finds it in the inflated menu; changeListener enables and
     * disables it.
     */
    var doneMenuItem: MenuItem? = null


    /**
     * Read once in onViewCreated, so changing it afterwards does not affect a view that already
     * exists.
     */
    var searchEnabled = false

    @JvmField
    var onItemClicked: ((IssueCustomFieldAdapter, String) -> Unit)? = null

    @JvmField
    var adapter: IssueCustomFieldAdapter? = null

    /**
     * Overwritten from the arguments bundle in onViewCreated, so the factory value is the one that
     * counts.
     */
    var shouldShowNone = false

    /**
     * setClearVisible stores these as the clear button's tag: clearLabel when it is shown,
     * searchLabel when it is hidden.
     */
    @JvmField
    val searchLabel = "Search"
    @JvmField
    val clearLabel = "Clear"

    var title: String? = ""
    var header: String? = ""


    /**
     * Ignores single value selections and only mirrors the adapter's changes flag onto the done
     * item. For example, onChangeMade(false) after a revert disables it again.
     */
    private val changeListener: app.issues.customfield.SelectionCallback<IssueCustomFieldValueContent> =
        object : app.issues.customfield.SelectionCallback<IssueCustomFieldValueContent> {
            override fun onValueSelected(value: IssueCustomFieldValueContent?) {}
            override fun onChangeMade(hasChanges: Boolean) {
                doneMenuItem?.isEnabled = hasChanges
            }
        }

    /**
     * shows the given text in the empty state view instead of the list, or shows the list again
     */
    fun setHeaderText(text: String?, isVisible: Boolean) {
        // The false branch does not reset searchQuery, so the old text stays until the next call
        // with isVisible set to true.
        if (isVisible) {
            layoutDialogAssigneeSelectionBinding?.emptyStateContainer?.visibility = View.VISIBLE
            layoutDialogAssigneeSelectionBinding?.searchQuery?.text = text
            layoutDialogAssigneeSelectionBinding?.recyclerView?.visibility = View.GONE
        } else {
            layoutDialogAssigneeSelectionBinding?.emptyStateContainer?.visibility = View.GONE
            layoutDialogAssigneeSelectionBinding?.recyclerView?.visibility = View.VISIBLE
        }
    }

    /**
     * sets clear button visibility
     */
    fun setClearVisible(isVisible: Boolean) {
        if (isVisible) {
            layoutDialogAssigneeSelectionBinding?.clearButton?.tag = clearLabel
            layoutDialogAssigneeSelectionBinding?.clearButton?.visibility = View.VISIBLE
        } else {
            layoutDialogAssigneeSelectionBinding?.clearButton?.tag = searchLabel
            layoutDialogAssigneeSelectionBinding?.clearButton?.let {
                ViewUtils.hide(it)
            }
        }
    }


    override val layout: Int get() {
        return R.layout.layout_dialog_assignee_selection
    }

    override val presenter: FragmentValueHolder get() {
       return FragmentValueHolder()
    }

    override fun initialiseInjector() {
        //no op
    }

    override fun initialiseView() {
        //no op
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutDialogAssigneeSelectionBinding = AssigneeSelectionBinding.inflate(inflater, container)
        return layoutDialogAssigneeSelectionBinding?.rootView
    }

    override fun onDestroyView() {
        // Clearing the dismiss message of a retained dialog stops the stored message from
        // dismissing it when the view is torn down during a configuration change.
        if (dialog != null && retainInstance) {
            dialog!!.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance is kept across configuration changes, so field-held state such as
        // the adapter survives with it.
        retainInstance = true

        // If there are no arguments, the defaults stay: an empty title and header, and
        // shouldShowNone set to false.
        arguments?.let {
            title = it.getString(IntentExtra.TITLE.value)
            header = it.getString(IntentExtra.HEADER.value)
            shouldShowNone = it.getBoolean(IntentExtra.SHOULD_SHOW_NONE.value)
        }

        layoutDialogAssigneeSelectionBinding?.toolbarBinding?.toolbar?.title = title
        layoutDialogAssigneeSelectionBinding?.toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)

        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            context, layoutDialogAssigneeSelectionBinding?.toolbarBinding?.toolbar,
            getString(R.string.close)
        )

        layoutDialogAssigneeSelectionBinding?.toolbarBinding?.toolbar?.inflateMenu(R.menu.issue_edit_menu)
        doneMenuItem = layoutDialogAssigneeSelectionBinding?.toolbarBinding?.toolbar?.menu?.findItem(R.id.action_done)
        // It stays disabled until the adapter reports a change through changeListener.
        doneMenuItem?.isEnabled = false

        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            context, layoutDialogAssigneeSelectionBinding?.toolbarBinding?.toolbar,
            getString(
                R.string.done_content_description
            )
        )

        layoutDialogAssigneeSelectionBinding?.toolbarBinding?.toolbar?.setNavigationOnClickListener(ClickDispatcher(this, 10))

        layoutDialogAssigneeSelectionBinding?.toolbarBinding?.toolbar?.setOnMenuItemClickListener(MenuItemClickListener2(this, 11))

        // The heading separator is hidden here, but a non-empty header below makes it visible
        // again.
        if (searchEnabled) {
            layoutDialogAssigneeSelectionBinding?.searchToolbar?.visibility = (View.VISIBLE)
            layoutDialogAssigneeSelectionBinding?.headingSeparator?.visibility = (View.GONE)

            layoutDialogAssigneeSelectionBinding?.searchEditText?.hint = getString(R.string.search)
            // The text watcher, hiding the back button and the clear-button listener all sit
            // inside this let. They are applied only when a context exists and the white colour
            // resolves.
            getContext()?.resources?.getColor(R.color.white)?.let {
                layoutDialogAssigneeSelectionBinding?.searchEditText?.setBackgroundColor(
                    it
                )
                layoutDialogAssigneeSelectionBinding?.searchEditText?.addTextChangedListener(SearchTextWatcher(this))
                layoutDialogAssigneeSelectionBinding?.backButton?.visibility = (View.GONE)

                layoutDialogAssigneeSelectionBinding?.clearButton?.setOnClickListener(FieldValueClickListener(this, 1))
            }


        }

        // A null or empty header skips this block, and the heading views keep their layout state.
        if (!header.isNullOrEmpty()) {
            layoutDialogAssigneeSelectionBinding?.headingMessage?.text = header
            layoutDialogAssigneeSelectionBinding?.headingMessage?.visibility = (View.VISIBLE)
            layoutDialogAssigneeSelectionBinding?.headingSeparator?.visibility = View.VISIBLE
        }

        // The clear-selection button gets FieldValueClickListener with 0, while the search clear
        // button gets 1.
        if (shouldShowNone) {
            layoutDialogAssigneeSelectionBinding?.clearSelectionButton?.visibility = View.VISIBLE
            layoutDialogAssigneeSelectionBinding?.clearSelectionButton?.setOnClickListener(FieldValueClickListener(this, 0))
        } else {
            layoutDialogAssigneeSelectionBinding?.clearSelectionButton?.let { ViewUtils.hide(it) }
        }

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // The list fills from the bottom, so a short list sits against the bottom edge.
        layoutManager.stackFromEnd = true
        layoutDialogAssigneeSelectionBinding?.recyclerView?.layoutManager = layoutManager
        layoutDialogAssigneeSelectionBinding?.recyclerView?.adapter = adapter
        // If no adapter was assigned, the list stays empty and the done item can never be enabled.
        adapter?.changeCallback = changeListener

        // Pull-to-refresh is turned off because the items come from the supplied adapter.
        layoutDialogAssigneeSelectionBinding?.pageRefresh?.isEnabled = false
    }

    companion object Factory {
        /**
         * Only the bundle values are set here; the caller still assigns the adapter and
         * searchEnabled before the dialog is shown. A null header is stored as null and later
         * skips the heading.
         */
        fun newInstance(
            title: String = "",
            header: String? = null,
            shouldShowNone: Boolean = false,
        ): AssigneeSelectionDialog {
            val fragment = AssigneeSelectionDialog()
            fragment.adapter = null
            val extra: Bundle = Bundle()
            extra.putString(IntentExtra.TITLE.value, title)
            extra.putString(IntentExtra.HEADER.value, header)
            extra.putBoolean(IntentExtra.SHOULD_SHOW_NONE.value, shouldShowNone)
            fragment.arguments = extra
            return fragment
        }
    }

    /**
     * Hands the chosen IssueCustomFieldValueContent items back to whoever opened the dialog.
     */
    interface SelectionCallback {
        fun onAssigneesSelected(items: ArrayList<IssueCustomFieldValueContent>)
    }
}
