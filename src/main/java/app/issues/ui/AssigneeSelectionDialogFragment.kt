/*
 * A full-screen dialog lists potential assignees in a recycler view and lets the user search them,
 * passing each pick to `listener`. `onCreateView` inflates the layout and takes the nested toolbar
 * binding from it. `initialiseInjector` supplies `fieldMetaDataTask`. `onActivityCreated` wires
 * the listeners and shows the loader, then calls `initRecyclerView`, which may load assignees
 * before building the adapter. `createAdapter` reads the filter, selection and flag fields each
 * time it runs, so callers must set them before the view is created. `resetSearchViews` and
 * `fetchPotentialAssignee` rebuild or reload the list later.
 */
package app.issues.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BasePresenter
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.callbacks.KeyboardUtils
import app.common.AccessibilityHelper
import app.dailyreports.equipment.MenuItemClickListener
import fieldmetadata2.FieldMetaDataTask
import app.issues.dto.FilterAssigneeDto
import app.issues.dto.PotentialAssigneesDto
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import dailyreports.ui.ClickDispatcher as ViewClickListener
import accessibility.StatefulView
import app.ui4.ViewUtils
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.LayoutDialogAssigneeSelectionBinding
import com.oracle.aconex.databinding.ToolbarBindingBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import kotlinx.coroutines.launch

class AssigneeSelectionDialogFragment : BaseReAuthDialogFragment<FragmentValueHolder>(), StatefulView {

    /**
     * Declared nullable, so every use below goes through safe calls and does nothing while no
     * binding is held.
     */
    var issueFilterAssigneeSelectionDialogBinding: LayoutDialogAssigneeSelectionBinding? by viewBindingLifecycleNullable()

    fun getAssigneeDialogBinding(): LayoutDialogAssigneeSelectionBinding? = issueFilterAssigneeSelectionDialogBinding
    var toolbarBinding: ToolbarBindingBinding? by viewBindingLifecycleNullable()


    override val layout: Int get() = R.layout.layout_dialog_assignee_selection
    /**
     * The getter builds a new `FragmentValueHolder` on every access, so no state is kept between
     * reads.
     */
    override val presenter: FragmentValueHolder
        get() = FragmentValueHolder()

    var assigneeFilter: PotentialAssigneesDto? = null
    var assigneeSource: FilterAssigneeDto? = null
    /**
     * Receives the picked user, organization and label from the adapter, and must be assigned
     * before any row is picked, because reading an unset `lateinit` property throws.
     */
    lateinit var listener: (UserDto?, OrganizationDto?, String) -> Unit
    lateinit var fieldMetaDataTask: FieldMetaDataTask
    var allowMultiple: Boolean = false
    var selectedAssignees: ArrayList<String> = ArrayList()
    var assigneeIds: ArrayList<String>? = ArrayList()
    var toolbarTitle = ""
    var isLoadingDone: Boolean? = null
    /**
     * Three states: null means `initRecyclerView` loads assignees from `fieldMetaDataTask`, true
     * means the list is built inside the lifecycle coroutine scope, and false builds it at once
     * from the existing `assigneeFilter`.
     */
    var shouldFetchRemote: Boolean? = null

    /**
     * Each call creates a fresh adapter from the fragment's current fields, with `noneLabel` set
     * to null, and forwards the adapter's three callback values unchanged to `listener`.
     */
    fun createAdapter(): AssigneeListAdapter {
        return AssigneeListAdapter(
            context, assigneeFilter, assigneeSource, selectedAssignees,
            assigneeIds, allowMultiple, shouldFetchRemote
        ) { field, value, label ->
            listener(field, value, label)
        }.apply { noneLabel = null }
    }

    fun initRecyclerView() {
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        mLayoutManager.reverseLayout = true
        issueFilterAssigneeSelectionDialogBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@AssigneeSelectionDialogFragment.context) }
        issueFilterAssigneeSelectionDialogBinding?.recyclerView?.setHasFixedSize(false)
        if (shouldFetchRemote == null) {
            // Runs only when `shouldFetchRemote` is null, and replaces any `assigneeFilter` set by
            // the caller before the adapter reads it.
            assigneeFilter = fieldMetaDataTask.getPotentialAssignees()
        }
        issueFilterAssigneeSelectionDialogBinding?.recyclerView?.adapter = createAdapter()
        // Hides the loader that `onActivityCreated` made visible, once the adapter is attached.
        hideProgressBar()

    }

    // Loads the filter assignees again; the retry of the no-internet state.
    fun fetchPotentialAssignee() {
        // The work runs in the lifecycle's coroutine scope, so it is cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycle.coroutineScope.launch { FetchPotentialAssigneeCoroutine(this@AssigneeSelectionDialogFragment).run() }
    }

    fun hideProgressBar() {
        issueFilterAssigneeSelectionDialogBinding?.loaderProgress?.let { ViewUtils.hide(it) }
    }

    // Leaves search mode: shows the toolbar again, hides the search controls and rebuilds the list.
    fun resetSearchViews() {
        toolbarBinding?.toolbar?.visibility = View.VISIBLE
        issueFilterAssigneeSelectionDialogBinding?.searchLayout?.visibility = View.GONE
        issueFilterAssigneeSelectionDialogBinding?.backButton?.visibility = View.GONE
        issueFilterAssigneeSelectionDialogBinding?.clearButton?.visibility = View.GONE
        issueFilterAssigneeSelectionDialogBinding?.searchEditText?.text?.clear()
        issueFilterAssigneeSelectionDialogBinding?.searchEditText?.let { KeyboardUtils.hide(it) }
        issueFilterAssigneeSelectionDialogBinding?.recyclerView?.adapter = createAdapter()
    }

    override fun initialiseInjector() {
        // The cast throws if the context is null or its application is not an `AconexApplication`,
        // so this needs an attached fragment.
        val app = context?.applicationContext as AconexApplication
        fieldMetaDataTask = app.applicationComponent.fieldMetaDataTask
    }

    override fun initialiseView() {}


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        hideProgressBar()
        issueFilterAssigneeSelectionDialogBinding?.backButton?.setOnClickListener(ViewClickListener(this, 20))
        issueFilterAssigneeSelectionDialogBinding?.searchEditText?.addTextChangedListener(IssueSearchTextWatcher(this))
        issueFilterAssigneeSelectionDialogBinding?.clearButton?.setOnClickListener(ToolbarClickListener(this,1))
        // The menu is inflated only while the toolbar has no title yet, and the title is set in
        // the same step.
        if (toolbarBinding?.toolbar?.title == null) {
            toolbarBinding?.toolbar?.title = toolbarTitle
            toolbarBinding?.toolbar?.inflateMenu(R.menu.assignee_search_dialog)
        }
        toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
        // The same toolbar gets two descriptions in a row, the back text first and then the search
        // text.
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
        // Navigation clicks and menu item clicks go to dispatcher objects that receive this
        // fragment and a numeric code.
        toolbarBinding?.toolbar?.setNavigationOnClickListener(ToolbarClickListener(
            this,0))
        toolbarBinding?.toolbar?.setOnMenuItemClickListener(MenuItemClickListener(this, 13))

        // Shown before the list is built; `initRecyclerView` hides it again after attaching the
        // adapter.
        issueFilterAssigneeSelectionDialogBinding?.loaderProgress?.visibility = View.VISIBLE
        if (shouldFetchRemote == true) {
            lifecycle.coroutineScope.launch {
                initRecyclerView()
            }
        } else {
            initRecyclerView()
        }
        // Pull-to-refresh is turned off after the list is set up, so the list refreshes only
        // through `fetchPotentialAssignee` or a rebuild.
        issueFilterAssigneeSelectionDialogBinding?.pageRefresh?.isEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in `onCreate`, before the dialog is created, for the full-screen
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        issueFilterAssigneeSelectionDialogBinding = LayoutDialogAssigneeSelectionBinding.inflate(inflater, container, false)
        // The toolbar binding comes from the same inflated layout, so both bindings refer to one
        // view tree.
        toolbarBinding = issueFilterAssigneeSelectionDialogBinding?.toolbarBinding
        return issueFilterAssigneeSelectionDialogBinding?.root
    }

    override fun onStart() {
        super.onStart()
        // Set in `onStart` because the dialog exists by then.
        dialog?.setOnKeyListener(BackKeyDismissListener(0))
    }

    /**
     * Gives `StatefulView` the container in which it shows empty or error states.
     */
    override fun getStateContainer(): ViewGroup? =
        issueFilterAssigneeSelectionDialogBinding?.emptyStateContainer

    companion object {
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<Any>> = arrayOf()
    }
}
