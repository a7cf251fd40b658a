/*
 * Shows a full-screen dialog that loads the issue summary stored locally and lists its listings
 * for the user to pick one, with a search box that filters the list as the user types. The
 * bindings are inflated in onCreateView, and onActivityCreated then wires the buttons, the toolbar
 * and the search box before starting loadIssueSummary in a coroutine. loadIssueSummary either
 * fills the shared listings collection and attaches an AssigneeSelectionAdapter, or switches to
 * the empty-state container through showState with a retry action. A tap on a row is passed on to
 * the onListingSelected callback, which the caller must assign before the list appears.
 */
package app.issues.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filterable
import accessibility.StatefulView
import accessibility.ViewState
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AccessibilityHelper
import app.issues2.IssuesTask
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.issues.issuesmodel.IssueListings
import com.oracle.aconex.data.issues.issuesmodel.stats.IssueSummaryResponse
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.databinding.LayoutDialogAssigneeSelectionBinding
import com.oracle.aconex.databinding.ToolbarBindingBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import kotlinx.coroutines.launch
import app.ui4.hide

class AssigneeSelectionDialog : BaseReAuthDialogFragment<FragmentValueHolder>(), StatefulView {
    /**
     * Called by the adapter with the tapped listing; if it has not been assigned when a row is
     * tapped, reading the lateinit property throws.
     */
    lateinit var onListingSelected: (IssueListings) -> Unit

    lateinit var issuesTask: IssuesTask

    var summaryResponse: IssueSummaryResponse? = null

    /**
     * Passed to the adapter together with listings, so the adapter works on these same list
     * instances rather than on copies.
     */
    var filteredListings = ArrayList<IssueListings>()

    /**
     * Filled from the summary's listedIn on each successful load.
     */
    val listings = ArrayList<IssueListings>()

    /**
     * Copied onto the toolbar in onActivityCreated, so it must be set before the view is created
     * to show up.
     */
    var title = ""

    private var issueFilterAssigneeSelectionDialogBinding: LayoutDialogAssigneeSelectionBinding? by viewBindingLifecycleNullable()

    fun getDialogBinding(): LayoutDialogAssigneeSelectionBinding? = issueFilterAssigneeSelectionDialogBinding

    private var toolbarBinding: ToolbarBindingBinding? by viewBindingLifecycleNullable()

    override val layout: Int get() = R.layout.layout_dialog_assignee_selection

    /**
     * The getter builds a new FragmentValueHolder on every read, so no state is kept between
     * reads.
     */
    override val presenter: FragmentValueHolder get() = FragmentValueHolder()

    override fun initialiseInjector() {
        // Needs the fragment to be attached: a null context or an Application of another class
        // makes the cast throw.
        issuesTask = (context?.applicationContext as AconexApplication).applicationComponent.issuesTask() as IssuesTask
    }

    override fun initialiseView() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        hideProgress()
        issueFilterAssigneeSelectionDialogBinding?.backButton?.setOnClickListener {
            dismiss()
        }
        issueFilterAssigneeSelectionDialogBinding?.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                val searchText = charSequence.toString()
                (issueFilterAssigneeSelectionDialogBinding?.recyclerView?.adapter as? Filterable)?.filter?.filter(searchText)
            }
        })
        issueFilterAssigneeSelectionDialogBinding?.clearButton?.setOnClickListener {
            issueFilterAssigneeSelectionDialogBinding?.searchEditText?.text?.clear()
        }

        // Title and menu are applied only while the toolbar reports no title, so the menu is
        // inflated only on that pass.
        if (toolbarBinding?.toolbar?.title == null) {
            toolbarBinding?.toolbar?.title = title
            toolbarBinding?.toolbar?.inflateMenu(R.menu.assignee_search_dialog)
        }
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
        AccessibilityHelper.setToolbarDescription(
            context,
            toolbarBinding?.toolbar,
            getString(R.string.back_content_description)
        )

        AccessibilityHelper.setToolbarDescription(
            context,
            toolbarBinding?.toolbar,
            getString(R.string.search_content_description)
        )

        toolbarBinding?.toolbar?.setNavigationOnClickListener {
            dismiss()
        }

        // Every menu item toggles the search box between shown and gone, and returning true marks
        // the click as handled.
        toolbarBinding?.toolbar?.setOnMenuItemClickListener {
            issueFilterAssigneeSelectionDialogBinding?.searchEditText?.let { searchBox ->
                searchBox.visibility = if (searchBox.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            true
        }
        // The loader stays visible until one of the branches in loadIssueSummary calls
        // hideProgress.
        issueFilterAssigneeSelectionDialogBinding?.loaderProgress?.visibility = View.VISIBLE
        // This scope follows the fragment's lifecycle, so the load is cancelled once that
        // lifecycle is destroyed.
        lifecycle.coroutineScope.launch {
            loadIssueSummary()
        }

        // Swipe-to-refresh is off, so the retry actions inside loadIssueSummary are the only way
        // to reload.
        issueFilterAssigneeSelectionDialogBinding?.pageRefresh?.isEnabled = false
    }

    private fun hideProgress() {
        issueFilterAssigneeSelectionDialogBinding?.loaderProgress?.hide()
    }

    suspend fun loadIssueSummary() {
        // Any exception from the database read is captured here instead of escaping the coroutine,
        // and is then repackaged into a CoroutineResult.
        val summary = runCatching {
            issuesTask.fetchSummaryFromDb()
        }
        val summaryResult = CoroutineResult<IssueSummaryResponse>(
            summary.exceptionOrNull(),
            summary.getOrNull(),
            summary.isSuccess
        )
        // Three outcomes follow: a summary with listedIn shows the list; a summary without
        // listedIn shows the NO_INTERNET_SCREEN state; a failed read shows NETWORK_ERROR. The last
        // two both offer a retry.
        if (summaryResult.isSuccess) {
            summaryResult.getOrNull().let {
                summaryResponse = it
            }
            if (summaryResponse?.listedIn != null) {
                //hide empty State Container if exists
                issueFilterAssigneeSelectionDialogBinding?.recyclerView?.visibility = View.VISIBLE
                issueFilterAssigneeSelectionDialogBinding?.emptyStateContainer?.hide()
                // Appends to the listings the adapter will be given; a null listedIn adds nothing.
                summaryResponse?.listedIn?.let { listings.addAll(it) }
                hideProgress()
                val layoutManager = LinearLayoutManager(context)

                layoutManager.apply {
                    orientation = LinearLayoutManager.VERTICAL
                    isMeasurementCacheEnabled = true
                }
                issueFilterAssigneeSelectionDialogBinding?.recyclerView?.let {
                    it.layoutManager = LinearLayoutManager(context)
                }

                issueFilterAssigneeSelectionDialogBinding?.recyclerView?.setHasFixedSize(false)
                // A new adapter is created on every successful load, and row taps go through
                // onListingSelected.
                issueFilterAssigneeSelectionDialogBinding?.recyclerView?.adapter = AssigneeSelectionAdapter(
                    context, listings,
                    filteredListings
                ) { listing -> onListingSelected(listing) }
                hideProgress()
            } else {
                var isFromNetworkError: Boolean? = false
                if (isFromNetworkError == false) {
                    hideProgress()
                    issueFilterAssigneeSelectionDialogBinding?.recyclerView?.hide()
                    issueFilterAssigneeSelectionDialogBinding?.emptyStateContainer?.visibility = View.VISIBLE
                    // The click listener passed here reloads the summary in a new coroutine and
                    // keeps the empty-state container visible while it runs.
                    showState(
                        context,
                        ViewState.NO_INTERNET_SCREEN,
                        View.OnClickListener {
                            issueFilterAssigneeSelectionDialogBinding?.recyclerView?.hide()
                            issueFilterAssigneeSelectionDialogBinding?.emptyStateContainer?.visibility = View.VISIBLE
                            lifecycle.coroutineScope.launch {
                                loadIssueSummary()
                            }
                        }, null, null, null
                    )
                } else {
                    issueFilterAssigneeSelectionDialogBinding?.recyclerView?.hide()
                    issueFilterAssigneeSelectionDialogBinding?.emptyStateContainer?.visibility = View.VISIBLE
                    showState(
                        context,
                        ViewState.NETWORK_ERROR,
                        View.OnClickListener { }, null, null, null
                    )
                }
            }
        } else {
            val throwable = summaryResult.exception
            throwable?.message
            hideProgress()
            issueFilterAssigneeSelectionDialogBinding?.recyclerView?.hide()
            issueFilterAssigneeSelectionDialogBinding?.emptyStateContainer?.visibility = View.VISIBLE
            // The retry listener starts loadIssueSummary again, which decides the outcome anew.
            showState(
                context,
                ViewState.NETWORK_ERROR,
                View.OnClickListener {
                    lifecycle.coroutineScope.launch {
                        loadIssueSummary()
                    }
                }, null, null, null
            )
        }
    }

    /**
     * Returns the container that every non-list branch of loadIssueSummary makes visible before it
     * calls showState.
     */
    override fun getStateContainer(): ViewGroup? {
        return issueFilterAssigneeSelectionDialogBinding?.emptyStateContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for the full-screen
        // theme to take effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The toolbar binding comes from the nested binding in the same layout, so both are ready
        // before onActivityCreated runs.
        issueFilterAssigneeSelectionDialogBinding = LayoutDialogAssigneeSelectionBinding.inflate(inflater, container, false)
        toolbarBinding = issueFilterAssigneeSelectionDialogBinding?.toolbarBinding
        return issueFilterAssigneeSelectionDialogBinding?.root
    }

    override fun onStart() {
        super.onStart()
        // Only the key-up of Back closes the dialog and consumes the event; all other keys return
        // false and are handled as usual.
        dialog?.setOnKeyListener { dialogInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dialogInterface.dismiss()
                true
            } else {
                false
            }
        }
    }

    companion object {
        /**
         * An empty array exposed as a static Java field.
         */
        @JvmField
        val bindingDelegates: Array<kotlin.reflect.KProperty<Any>> = arrayOf()
    }
}
