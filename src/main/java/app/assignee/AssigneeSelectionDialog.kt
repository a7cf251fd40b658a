/*
 * Shows a full-screen dialog that lists items from an adapter the caller supplies, with an
 * optional search bar, heading text and a button that clears the selection. A caller builds it
 * with newInstance, which puts title, header and showNone in the arguments, then sets adapter,
 * navigateBack, searchEnabled and onSearchTextChanged on the instance before it is shown.
 * onActivityCreated reads the arguments, wires the toolbar, search bar and clear-selection button,
 * and hands the adapter to the RecyclerView. Each search edit goes through SearchTextWatcher to
 * onSearchTextChanged, whose handler can call updateClearButton and showHeader to switch between
 * the list and the empty-result message. The clear button's tag, "Search" or "Clear", holds the
 * state that decides what a click on it does.
 */
package app.assignee

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.itp.ui.ItpSortFragment
import app.common.AccessibilityHelper
import app.ui4.hide
import app.common.IntentExtra
import com.oracle.aconex.R
import com.oracle.aconex.databinding.LayoutDialogAssigneeSelectionBinding
import com.oracle.aconex.databinding.ToolbarBindingBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable

class AssigneeSelectionDialog : BaseReAuthDialogFragment<FragmentValueHolder>() {
    var layoutDialogAssigneeSelectionBinding: LayoutDialogAssigneeSelectionBinding? by viewBindingLifecycleNullable()
    var toolbarBinding: ToolbarBindingBinding? by viewBindingLifecycleNullable()

    /**
     * Overwritten from the arguments in onActivityCreated whenever arguments exist, so setting
     * this field on an instance from newInstance has no effect.
     */
    var title: String? = ""
    /**
     * Read only once, in onActivityCreated, so it must be set before then; assigning a new adapter
     * later does not reach the RecyclerView.
     */
    var adapter:RecyclerView.Adapter<out RecyclerView.ViewHolder>? = null
    /**
     * Picks the back arrow when true and the cross when false; both icons dismiss the dialog.
     */
    var navigateBack: Boolean = false
    var header: String? = ""
    var searchEnabled: Boolean = false
    /**
     * Gets the dialog's adapter and the whole current search text after every edit; it is never
     * called while adapter is null.
     */
    var onSearchTextChanged: ((adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>, newText: String) -> Unit)? = null
    var showNone: Boolean = false
    /** Set by callers whose list takes a single pick; their item callback dismisses the dialog on that pick. */
    var singleChoice: Boolean = false

    companion object Companion {
        fun newInstance(title: String = "",
                        header: String? = null,
                        showNone: Boolean = false
        ): AssigneeSelectionDialog {
            val bundle = Bundle()
            return AssigneeSelectionDialog().also {
                // The adapter is not part of the arguments, so the caller must assign it on the
                // returned instance.
                it.adapter = null
                bundle.putString(IntentExtra.TITLE.value, title)
                bundle.putString(IntentExtra.HEADER.value, header)
                bundle.putBoolean(IntentExtra.SHOULD_SHOW_NONE.value, showNone)
                it.arguments = bundle
            }
        }
    }

    /**
     * Each access builds a new FragmentValueHolder, so no presenter state carries over between
     * reads.
     */
    override val presenter: FragmentValueHolder get() {
        return FragmentValueHolder()
    }

    override fun initialiseInjector() {
    }

    override fun initialiseView() {
        layoutDialogAssigneeSelectionBinding?.pageRefresh?.isEnabled = false
    }

    override val layout: Int get() = R.layout.layout_dialog_assignee_selection

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Keeps this instance across configuration changes, so adapter, callbacks and flags, which
        // live only in fields, are not lost.
        retainInstance = true

        // A null header argument leaves header null, which makes the header block below skip both
        // branches and keep the layout's own visibility.
        arguments?.let {
            title = it.getString(IntentExtra.TITLE.value)
            header = it.getString(IntentExtra.HEADER.value)
            showNone = it.getBoolean(IntentExtra.SHOULD_SHOW_NONE.value)
        }

        toolbarBinding?.toolbar?.title = title

        if (navigateBack) {
            toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
            AccessibilityHelper.setToolbarDescription(context, toolbarBinding?.toolbar, getString(R.string.back_content_description))
        } else {
            toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
            AccessibilityHelper.setToolbarDescription(context, toolbarBinding?.toolbar, getString(R.string.close_content_description))
        }

        toolbarBinding?.toolbar?.setNavigationOnClickListener {
            dismiss()
        }

        if(searchEnabled) {
            layoutDialogAssigneeSelectionBinding?.searchToolbar?.visibility = View.VISIBLE
            layoutDialogAssigneeSelectionBinding?.headingSeparator?.visibility = View.GONE
            layoutDialogAssigneeSelectionBinding?.searchEditText?.hint = "${getString(R.string.search)}"
            // All search wiring, including the text watcher and the clear button, sits inside this
            // block, so with a null context the search bar shows but reacts to nothing.
            context?.resources?.getColor(R.color.white)?.let { color ->
                layoutDialogAssigneeSelectionBinding?.searchEditText?.setBackgroundColor(color)
                layoutDialogAssigneeSelectionBinding?.searchEditText?.addTextChangedListener(SearchTextWatcher())
                val clearButton = layoutDialogAssigneeSelectionBinding?.clearButton
                val clearDescription = getString(R.string.clear)
                if (clearButton != null) {
                    try {
                        clearButton.contentDescription = clearDescription
                    } catch (e: IllegalStateException) {
                        // The content description is optional; ignore failures
                    }
                }
                // Starts in the "Search" state; updateClearButton switches between "Search" and
                // "Clear".
                layoutDialogAssigneeSelectionBinding?.clearButton?.tag = "Search"

                layoutDialogAssigneeSelectionBinding?.clearButton?.setOnClickListener {
                    // In both states setText("") also fires SearchTextWatcher, so
                    // onSearchTextChanged runs with an empty string and can restore the full list.
                    if(layoutDialogAssigneeSelectionBinding?.clearButton?.tag == "Search") {
                        /// Reset
                        layoutDialogAssigneeSelectionBinding?.searchEditText?.setText("")
                        layoutDialogAssigneeSelectionBinding?.recyclerView?.adapter?.notifyDataSetChanged()
                    }  else if(layoutDialogAssigneeSelectionBinding?.clearButton?.tag == "Clear") {
                        layoutDialogAssigneeSelectionBinding?.clearButton?.hide()
                        layoutDialogAssigneeSelectionBinding?.recyclerView?.visibility = View.VISIBLE
                        layoutDialogAssigneeSelectionBinding?.emptyStateContainer?.visibility = View.GONE
                        layoutDialogAssigneeSelectionBinding?.searchEditText?.setText("")
                        layoutDialogAssigneeSelectionBinding?.recyclerView?.adapter?.notifyDataSetChanged()
                    }
                }
            }
        } else {
            layoutDialogAssigneeSelectionBinding?.searchToolbar?.visibility = View.GONE
        }

        // Text that is empty or only whitespace hides both the heading and its separator.
        header?.let {
            if(it.isNotEmpty() && !header.toString().isBlank()) {
                layoutDialogAssigneeSelectionBinding?.headingMessage?.text = header
                layoutDialogAssigneeSelectionBinding?.headingMessage?.visibility = View.VISIBLE
                layoutDialogAssigneeSelectionBinding?.headingSeparator?.visibility = View.VISIBLE
            } else {
                layoutDialogAssigneeSelectionBinding?.headingMessage?.visibility = View.GONE
                layoutDialogAssigneeSelectionBinding?.headingSeparator?.visibility = View.GONE
            }
        }

        // Only multi-select and single-select adapters are reset, with an empty list or null
        // respectively; with any other adapter the button just dismisses the dialog.
        if(showNone) {
            layoutDialogAssigneeSelectionBinding?.clearSelectionButton?.visibility = View.VISIBLE
            layoutDialogAssigneeSelectionBinding?.clearSelectionButton?.setOnClickListener {
                if(adapter is MutableMultiSelectAdapter<*>) {
                    (adapter as MutableMultiSelectAdapter<*>).update(listOf())
                    (adapter as MutableMultiSelectAdapter<*>).notifyDataSetChanged()
                } else if(adapter is MutableSingleSelectAdapter<*>) {
                    (adapter as MutableSingleSelectAdapter<*>).update(null)
                    (adapter as MutableSingleSelectAdapter<*>).notifyDataSetChanged()
                }
                dismiss()
            }
        } else {
            layoutDialogAssigneeSelectionBinding?.clearSelectionButton?.hide()
        }

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        layoutManager.isAutoMeasureEnabled = true

        layoutDialogAssigneeSelectionBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        layoutDialogAssigneeSelectionBinding?.recyclerView?.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the full-screen style is in place before the dialog window is
        // created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The toolbar is inside this layout, so toolbarBinding is taken from it rather than
        // inflated on its own.
        layoutDialogAssigneeSelectionBinding = LayoutDialogAssigneeSelectionBinding.inflate(LayoutInflater.from(context), container, false)
        toolbarBinding = layoutDialogAssigneeSelectionBinding?.toolbarBinding
        return layoutDialogAssigneeSelectionBinding?.root
    }

    override fun onDestroyView() {
        // Clears the dialog's dismiss message before the view is torn down while the instance is
        // retained.
        if (dialog != null && retainInstance) {
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sets the parent sort screen's selectBy control back to enabled whenever this dialog
        // closes.
        if (parentFragment is ItpSortFragment) {
            (parentFragment as ItpSortFragment).fragmentItpSortBinding?.selectBy?.isEnabled = true
        }
        super.onDismiss(dialog)
    }

    /**
     * Meant for the search callback: true shows the button as a "Clear" control, false hides it
     * and returns it to the "Search" state.
     */
    fun updateClearButton(shouldShowCancel: Boolean) {
        if(shouldShowCancel) {
            layoutDialogAssigneeSelectionBinding?.clearButton?.tag = "Clear"
            layoutDialogAssigneeSelectionBinding?.clearButton?.visibility = View.VISIBLE
        } else {
            layoutDialogAssigneeSelectionBinding?.clearButton?.tag = "Search"
            layoutDialogAssigneeSelectionBinding?.clearButton?.hide()
        }
    }

    /**
     * Shows the message for empty results in place of the list when [show] is true.
     */
    fun showHeader(message: String?, show: Boolean) {
        // When show is false the message is ignored and the earlier searchQuery text stays in
        // place, hidden.
        if (show) {
            layoutDialogAssigneeSelectionBinding?.emptyStateContainer?.visibility = View.VISIBLE
            layoutDialogAssigneeSelectionBinding?.searchQuery?.text = message
            layoutDialogAssigneeSelectionBinding?.recyclerView?.visibility = View.GONE
        } else {
            layoutDialogAssigneeSelectionBinding?.emptyStateContainer?.visibility = View.GONE
            layoutDialogAssigneeSelectionBinding?.recyclerView?.visibility = View.VISIBLE
        }
    }

    inner class SearchTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            adapter?.let {
                // A null Editable is passed on as an empty string, so the callback always gets
                // non-null text.
                onSearchTextChanged?.invoke(it, s?.toString() ?: "")
            }
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}// Do Nothing
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {} // Do Nothing
    }
}
