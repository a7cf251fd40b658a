/*
 * Shows a caller-supplied selectable list in a retained dialog, lets the user filter it through a
 * search field, and hands the chosen values back through SaveListener when Done is tapped. Callers
 * build it with newInstance, which packs the title, header and two flags into the fragment
 * arguments, and they must then set adapter and saveListener on the instance themselves.
 * onCreateView inflates the bindings, and onActivityCreated reads the arguments, wires the toolbar
 * menu, search field, clear-selection button and banners, and finally attaches the adapter. Done
 * starts disabled and is enabled only by the adapter's onChangeMade callback or the
 * clear-selection button.
 */
package app.assignee

import kotlin.reflect.KProperty
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.R
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.common.AccessibilityHelper.ContentDescriptionHelper as AccessibilityUtils
import app.common.IntentExtra as BundleKey
import app.ui.binding.AssigneeSelectionBinding
import app.ui.binding.ToolbarBinding2
import listeners.ItemClickListener
import yk.SelectableListAdapter
import app.ui4.hide
import java.util.ArrayList

class AssigneeSelectionDialog2 : BaseReAuthDialogFragment<FragmentValueHolder>() {

    var itemActionCallback: ((RecyclerView.Adapter<*>, String) -> Unit)? = null
    var saveListener: SaveListener? = null
    /**
     * Must be set before onActivityCreated runs, because that is where it is attached to the
     * RecyclerView and given the change listener; Done later casts its mSelected and items to
     * string lists.
     */
    var adapter: SelectableListAdapter<*>? = null
    private var title: String? = ""
    private var header: String? = ""
    private var shouldShowNone: Boolean = false
    private var isFromEvsaria: Boolean = false
    private var doneMenuItem: MenuItem? = null
    /**
     * Set by the search menu action and kept across recreation by the retained instance, so
     * onActivityCreated can bring the search bar back.
     */
    var isSearchMode = false

    /**
     * Both bindings are nullable, so every view access below goes through safe calls and does
     * nothing when no view exists.
     */
    var binding: AssigneeSelectionBinding? by viewBindingLifecycleNullable()
    var toolbarBinding: ToolbarBinding2? by viewBindingLifecycleNullable()

    companion object {
        // The delegated view binding properties, read by the shared listeners.
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            AssigneeSelectionDialog2::binding,
            AssigneeSelectionDialog2::toolbarBinding,
        )
        // Title defaults to an empty string and header to null; both flags default to false and
        // are read back in onActivityCreated.
        fun newInstance(title: String? = "",
                        header: String? = null,
                        isFromEvsaria: Boolean = false,
                        shouldShowNone: Boolean = false): AssigneeSelectionDialog2 {
            val args = Bundle()
            val fragment = AssigneeSelectionDialog2()
            // The adapter is not passed through arguments, so the caller has to assign it on the
            // returned instance.
            fragment.adapter = null
            args.putString(BundleKey.TITLE.value, title)
            args.putString(BundleKey.HEADER.value, header)
            args.putBoolean(BundleKey.IS_FROM_EVSARIA.value, isFromEvsaria)
            args.putBoolean(BundleKey.SHOULD_SHOW_NONE.value, shouldShowNone)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Builds a new FragmentValueHolder on every read; no instance is kept.
     */
    override val presenter: FragmentValueHolder get() {
        return FragmentValueHolder()
    }

    override val layout: Int get() = R.layout.layout_dialog_assignee_selection

    /**
     * Inflates with no parent and takes the toolbar binding from the root binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AssigneeSelectionBinding.inflate(layoutInflater, null)
        toolbarBinding = binding?.toolbarBinding
        val rootView = binding?.rootView
        toolbarBinding = binding?.toolbarBinding
        return rootView
    }

    override fun initialiseView() {
    }

    /**
     * Clearing the dismiss message on a retained dialog stops the dialog's teardown during view
     * destruction from being reported as a dismissal.
     */
    override fun onDestroyView() {
        if (dialog != null && retainInstance)
            dialog!!.setDismissMessage(null)
        super.onDestroyView()
    }

    override fun initialiseInjector() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Retaining the instance keeps adapter, saveListener and isSearchMode, which are not
        // stored in the arguments, across configuration changes.
        retainInstance = true
        // Without arguments the fields keep their initial values: empty title and header, and both
        // flags false.
        arguments?.apply {
            title = getString(BundleKey.TITLE.value)
            header = getString(BundleKey.HEADER.value)
            isFromEvsaria = getBoolean(BundleKey.IS_FROM_EVSARIA.value)
            shouldShowNone = getBoolean(BundleKey.SHOULD_SHOW_NONE.value)
        }
        toolbarBinding?.toolbar?.title = title
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
        AccessibilityUtils.setToolbarContentDescription(context, toolbarBinding?.toolbar, getString(R.string.close))
        toolbarBinding?.toolbar?.inflateMenu(R.menu.issue_edit_menu)
        val menu = toolbarBinding?.toolbar?.menu
        doneMenuItem = menu?.findItem(R.id.action_done)
        // Done stays disabled until a selection change is reported.
        doneMenuItem?.isEnabled = false
        AccessibilityUtils.setToolbarContentDescription(context, toolbarBinding?.toolbar, getString(R.string.done_content_description))
        toolbarBinding?.toolbar?.setNavigationOnClickListener {
            dismiss()
        }

        toolbarBinding?.toolbar?.setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.action_done -> {
                    // Needs adapter to be set, since casting a null selection or item list to
                    // these non-null types throws.
                    saveListener?.onSaveClick(adapter?.mSelected as ArrayList<String>, adapter?.items as MutableList<String>)
                    dismiss()
                }
                // Shows the search bar, hides the banner heading and starts filtering the adapter
                // as the text changes.
                R.id.action_search -> {
                    isSearchMode = true
                    binding?.searchToolbar?.visibility = View.VISIBLE
                    binding?.sharedOrgBannerHeading?.visibility = View.GONE
                    binding?.searchEditText?.hint = getString(R.string.search)
                    val backgroundColor = context?.resources
                        ?.getColor(R.color.white)
                    // The search setup runs only when a context is available to resolve the
                    // colour.
                    backgroundColor?.let { color ->
                        binding?.searchEditText?.setBackgroundColor(color)
                        binding?.searchEditText?.addTextChangedListener(object : TextWatcher {
                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                // Typing filters the adapter only while in search mode and shows
                                // the clear button only while the field has text.
                                if (isSearchMode) {
                                    adapter?.filter?.filter(s)
                                    val hasText: Boolean = !s.isNullOrEmpty()
                                    updateSearchIcon(hasText)
                                }
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                            override fun afterTextChanged(s: Editable?) {}
                        })
                        binding?.searchIcon?.visibility = View.GONE
                        // Clearing empties the field, drops the adapter's filter and hides any
                        // empty-state message.
                        binding?.clearButton?.setOnClickListener {
                            binding?.searchEditText?.setText("")
                            updateSearchIcon(false)
                            adapter?.clearFilter()
                            showStatus("", false)
                        }
                    }
                }
            }
            // Every menu click, including ids not matched above, is reported as handled.
            true
        }
        // Repeats the search setup when the retained fragment was already in search mode as its
        // view is rebuilt.
        if (isSearchMode) {
            binding?.searchToolbar?.visibility = View.VISIBLE
            binding?.sharedOrgBannerHeading?.visibility = View.GONE
            binding?.searchEditText?.hint = getString(R.string.search)
            val backgroundColor = context?.resources?.getColor(R.color.white)
            backgroundColor?.let {
                binding?.searchEditText?.setBackgroundColor(it)
                binding?.searchEditText?.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (isSearchMode) {
                            adapter?.filter?.filter(s)
                            val hasText = !s.isNullOrEmpty()
                            updateSearchIcon(hasText)
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
                binding?.searchIcon?.visibility = View.GONE
                binding?.clearButton?.setOnClickListener {
                    binding?.searchEditText?.setText("")
                    updateSearchIcon(false)
                    adapter?.clearFilter()
                    showStatus("", false)
                }
            }
        }
        // Runs after the search setup, so a non-empty header makes the banner heading visible
        // again even in search mode.
        if (header.isNullOrEmpty().not()) {
            binding?.headingMessage?.text = header
            binding?.headingMessage?.visibility = View.VISIBLE
            binding?.sharedOrgBannerHeading?.visibility = View.VISIBLE
        }
        // The "none" button empties the selection and enables Done itself, without waiting for
        // onChangeMade.
        if (shouldShowNone) {
            binding?.clearSelectionButton?.visibility = View.VISIBLE
            binding?.clearSelectionButton?.setOnClickListener {
                adapter?.mSelected?.clear()
                adapter?.notifyDataSetChanged()
                doneMenuItem?.isEnabled = true
            }
        } else {
            binding?.clearSelectionButton?.hide()
        }
        if (isFromEvsaria) {
            binding?.sharedOrgBanner?.visibility = View.VISIBLE
            binding?.sharedOrgBannerDetail?.visibility = View.VISIBLE
        } else {
            binding?.sharedOrgBanner?.visibility = View.GONE
            binding?.sharedOrgBannerDetail?.visibility = View.GONE
        }
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        layoutManager.orientation = RecyclerView.VERTICAL
        // With stackFromEnd, a list shorter than the view sits against its bottom edge.
        layoutManager.stackFromEnd = true
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = adapter
        // Until this listener is attached, adapter changes cannot enable Done.
        adapter?.listener = adapterChangeListener
        binding?.pageRefresh?.isEnabled = false
    }

    /**
     * Created with the fragment, so it exists before onActivityCreated attaches it; item clicks
     * are ignored and only the change flag drives Done.
     */
    private val adapterChangeListener = object : ItemClickListener<String> {
        override fun onItemClick(selectedItem: String, position: Int) {}

        override fun onChangeMade(value: Boolean) {
            doneMenuItem?.isEnabled = value
        }
    }

    /**
     * Swaps between the empty-state message and the list; the message is ignored when show is
     * false.
     */
    fun showStatus(message: String?, show: Boolean) {
        if (show) {
            binding?.emptyStateContainer?.visibility = View.VISIBLE
            binding?.emptyStateMessage?.text = message
            binding?.recyclerView?.visibility = View.GONE
        } else {
            binding?.emptyStateContainer?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
        }
    }

    interface SaveListener {
        /**
         * Receives the selected values and the adapter's full item list.
         */
        fun onSaveClick(changeList: ArrayList<String>, options: MutableList<String>)
    }

    /**
     * The tag records which mode the button is in, "Clear" while the search field has text and
     * "Search" otherwise.
     */
    fun updateSearchIcon(needClear: Boolean) {
        if (needClear) {
            binding?.clearButton?.tag = "Clear"
            binding?.clearButton?.visibility = View.VISIBLE
        } else {
            binding?.clearButton?.tag = "Search"
            binding?.clearButton?.hide()
        }
    }
}
