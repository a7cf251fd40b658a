/*
 * Shows a full-screen dialog that lists issue sources read from a locally stored summary, split
 * into checklist records and all others, where the user can pick sources. onCreateView inflates
 * the bindings, and onActivityCreated then wires the back, search and clear controls and the
 * toolbar, shows the loader and launches loadIssueSummary. loadIssueSummary either fills the two
 * item lists and attaches an IssueSourceAdapter that receives selectedListings, or shows an error
 * state in the empty-state container. Loading reads issuesTask, which only initialiseInjector
 * assigns.
 */
package app.issues.ui

import accessibility.StatefulView
import accessibility.ViewState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AccessibilityHelper
import app.inspections.DialogBackKeyListener
import app.issues2.IssuesTask
import app.ui.clicks.PlaceholderClickListener
import app.ui4.hide
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.issues.issuesmodel.IssueListingSource
import com.oracle.aconex.data.issues.issuesmodel.stats.IssueSummaryResponse
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.databinding.LayoutDialogAssigneeSelectionBinding
import com.oracle.aconex.databinding.ToolbarBindingBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import kotlinx.coroutines.launch

class SourceSelectorDialog : BaseReAuthDialogFragment<FragmentValueHolder>(), StatefulView {
    var onAssigneeSelected: ((IssueListingSource) -> Unit)? = null
    private lateinit var issuesTask: IssuesTask
    var issueSummary: IssueSummaryResponse? = null
    /**
     * The adapter receives this list object, so assigning a new list here after loading does not
     * change the list the adapter was given.
     */
    var selectedListings: ArrayList<IssueListingSource> = arrayListOf()
    /**
     * Filled only by loadIssueSummary, which appends without clearing, so a second load (for
     * example through fetchFromDb) adds each source again.
     */
    val checklistItems: ArrayList<IssueListingSource> = arrayListOf()
    val otherItems: ArrayList<IssueListingSource> = arrayListOf()
    private var toolbarTitle = ""

    /**
     * Every use goes through a safe call, so each UI step is skipped whenever this binding is
     * null.
     */
    private var issueFilterAssigneeSelectionDialogBinding: LayoutDialogAssigneeSelectionBinding? by viewBindingLifecycleNullable()

    fun getDialogBinding(): LayoutDialogAssigneeSelectionBinding? = issueFilterAssigneeSelectionDialogBinding
    /**
     * Gives the stateful-view screens the empty-state container, which the error paths make
     * visible before calling showState.
     */
    override fun getStateContainer(): ViewGroup? =
        issueFilterAssigneeSelectionDialogBinding?.emptyStateContainer

    var toolbarBinding: ToolbarBindingBinding? by viewBindingLifecycleNullable()


    override val layout: Int get() = R.layout.layout_dialog_assignee_selection

    /**
     * Builds a new FragmentValueHolder on every read instead of keeping one.
     */
    override val presenter: FragmentValueHolder get() = FragmentValueHolder()

    override fun initialiseInjector() {
        // If the fragment has no context, this is null and the !! on the next line throws a
        // NullPointerException.
        val applicationContext = context?.applicationContext as AconexApplication?
        issuesTask = applicationContext!!.applicationComponent.issuesTask() as IssuesTask
    }

    override fun initialiseView() {}

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        hideProgressBar()
        issueFilterAssigneeSelectionDialogBinding?.let {
            it.backButton.setOnClickListener {
                dismiss()
            }
            it.searchEditText.addTextChangedListener(AreaSearchTextWatcher(this))
            it.clearButton.setOnClickListener(SearchClearOrWifiListener(this, 0))

        }
        // The title is set and the menu is inflated only while the title is still null, so a
        // second pass does not inflate the menu again.
        toolbarBinding?.let {
            if (it.toolbar.title == null) {
                it.toolbar.title = toolbarTitle
                it.toolbar.inflateMenu(R.menu.assignee_search_dialog)
            }
        }
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            context,
            toolbarBinding?.toolbar,
            getString(R.string.back_content_description)
        )
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            context,
            toolbarBinding?.toolbar,
            getString(R.string.search_content_description)
        )


        toolbarBinding?.toolbar?.setNavigationOnClickListener {
            dismiss()
        }
        // Only action_search is consumed (returns true) and reveals the search layout; any other
        // item returns false so it is passed on.
        toolbarBinding?.toolbar?.setOnMenuItemClickListener itemClickListener@{
            when (it.itemId) {
                R.id.action_search -> {
                    issueFilterAssigneeSelectionDialogBinding?.let {
                        it.searchLayout.visibility = View.VISIBLE
                    }
                    return@itemClickListener true
                }
            }
            return@itemClickListener false
        }
        issueFilterAssigneeSelectionDialogBinding?.loaderProgress?.visibility = View.VISIBLE

        // The coroutine belongs to the lifecycle scope, so it is cancelled when the lifecycle is
        // destroyed.
        lifecycle.coroutineScope.launch {
            loadIssueSummary()
        }



        // Disables pull-to-refresh, so the list is loaded only once in onActivityCreated or on an
        // explicit fetchFromDb call.
        issueFilterAssigneeSelectionDialogBinding?.pageRefresh?.isEnabled = false
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The full-screen style has to be set here in onCreate, before the dialog is built, for it
        // to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // The layout is not attached to the container; the toolbar binding is taken from the
        // nested binding inside it.
        issueFilterAssigneeSelectionDialogBinding = LayoutDialogAssigneeSelectionBinding.inflate(layoutInflater, viewGroup, false)
        toolbarBinding = issueFilterAssigneeSelectionDialogBinding?.toolbarBinding

        return issueFilterAssigneeSelectionDialogBinding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setOnKeyListener(
            DialogBackKeyListener(1)
        )
    }

    /** Reads the issue sources from the local summary, as the dialog does when it opens. */
    suspend fun fetchFromDb() = loadIssueSummary()

 /**
  * runCatching catches any exception from the database read, including an unset issuesTask, and
  * the result is wrapped in a CoroutineResult holding the error, the value and a success flag that
  * picks the branch below.
  */
 private suspend fun loadIssueSummary() {
        val summaryResult = runCatching {
            issuesTask.fetchSummaryFromDb()
        }
        val resultCoroutine = CoroutineResult(
            summaryResult.exceptionOrNull(),
            summaryResult.getOrNull(),
            summaryResult.isSuccess
        )
        if (resultCoroutine.isSuccess) {
            issueSummary = resultCoroutine.getOrNull()
            // A successful read with a null source list still leads to the error state, while an
            // empty list takes this branch and shows an empty list.
            if (issueSummary?.source != null) {
                issueFilterAssigneeSelectionDialogBinding?.recyclerView?.visibility = View.VISIBLE
                issueFilterAssigneeSelectionDialogBinding?.emptyStateContainer?.hide()
                // A record goes to checklistItems only when its recordType is exactly "CHECKLIST";
                // for types CHECKLIST, null and X this gives one checklist item and two other
                // items.
                issueSummary?.source?.forEach {
                    (if (it.recordType == "CHECKLIST") checklistItems else otherItems).add(it)
                }
                hideProgressBar()
                issueFilterAssigneeSelectionDialogBinding?.recyclerView?.layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                    isSmoothScrollbarEnabled = true
                }
                issueFilterAssigneeSelectionDialogBinding?.recyclerView?.setHasFixedSize(false)
                // The adapter gets both groups and the shared selection, and clicks go to a
                // SourceSelectionListener that holds this dialog.
                issueFilterAssigneeSelectionDialogBinding?.recyclerView?.adapter = IssueSourceAdapter(
                    context, checklistItems, otherItems, selectedListings,
                    itemClickListener = SourceSelectionListener (
                        this
                    )
                )
                hideProgressBar()
            } else {
                // Always false, so the network error state is the one shown.
                if (null == false) {
                    hideProgressBar()
                    issueFilterAssigneeSelectionDialogBinding?.recyclerView?.hide()
                    issueFilterAssigneeSelectionDialogBinding?.emptyStateContainer?.visibility = View.VISIBLE
                    showState(
                        context,
                        ViewState.NO_INTERNET_SCREEN,
                        SearchClearOrWifiListener(this, 1), null, null, null
                    )
                } else {
                    issueFilterAssigneeSelectionDialogBinding?.recyclerView?.hide()
                    issueFilterAssigneeSelectionDialogBinding?.emptyStateContainer?.visibility = View.VISIBLE
                    showState(
                        context,
                        ViewState.NETWORK_ERROR,
                        PlaceholderClickListener(10), null, null, null
                    )
                }


            }


        } else {
            resultCoroutine.exceptionOrNull()?.message
            // On a failed read, the loader and list are hidden and the network-error state is
            // shown in the empty-state container.
            hideProgressBar()
            issueFilterAssigneeSelectionDialogBinding?.recyclerView?.hide()
            issueFilterAssigneeSelectionDialogBinding?.emptyStateContainer?.visibility = View.VISIBLE
            showState(
                context,
                ViewState.NETWORK_ERROR,
                PlaceholderClickListener(10), null, null, null
            )

        }


    }

    /**
     * Does nothing when the binding is null.
     */
    fun hideProgressBar() {
        issueFilterAssigneeSelectionDialogBinding?.loaderProgress?.hide()
    }


}
