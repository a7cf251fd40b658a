/*
 * Drives the daily report entry creation screen: it wires its dependencies, observes a
 * fragment-scoped store and turns each selection state into toolbar, list or dialog updates. User
 * actions from the column adapter and from dialogs go back through dispatchAction as
 * DailyReportsDialogState values. The store then decides the next state, and the observer in
 * initialiseView renders it. Two view models come from the activity scope and so outlive this
 * fragment: entryViewModel carries the chosen group, and sharedDailyReportsViewModel is read by
 * ConfirmDialogListener. initialiseInjector must run before initialiseView, which needs the
 * lateinit factory and ends by sending the arguments bundle to start the flow.
 */
package app.issues.ui2

import dagger.internal.Preconditions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.assignee.AssigneeSelectionDialog
import app.dailyreports.ui.SelectableListAdapter
import app.autocomplete.AutocompleteDialogFragment
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.callbacks.KeyboardUtils
import app.common.AccessibilityHelper
import app.dailyreports.ReportDetailStore
import app.dailyreports.ToolbarHost
import app.dailyreports.equipment.MenuItemClickListener
import app.di24.ComponentBuilder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.DailyReportsModuleCreationLayoutBinding
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto
import com.oracle.aconex.utils.viewBindingLifecycle
import dailyreports.viewmodel.DailyReportDetailViewModel
import dailyreports.viewmodel.DailyReportsDetailViewModel
import dailyreports.viewmodel.DailyReportsDialogState
import dailyreports.viewmodel.DailyReportsSelectionState
import dailyreports.viewmodel.SafetyCreationViewModel

class DailyReportsCreationFragment : BaseFragment(), View.OnClickListener, DailyReportsColumnAdapter.ColumnListener {

    /**
     * Set only in initialiseInjector; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fragment-scoped store that receives every dispatched action; it stays null until
     * initialiseView runs.
     */
    private var viewModel: ReportDetailStore? = null
    private var entryViewModel: DailyReportDetailViewModel? = null
    /**
     * Activity-scoped, so other screens in the same activity get the same instance; it is assigned
     * only when the fragment has an activity, and ConfirmDialogListener reads it directly.
     */
    lateinit var sharedDailyReportsViewModel: DailyReportsDetailViewModel
    private var adapter: DailyReportsColumnAdapter? = null
    /**
     * Looked up again on each access, so it is null whenever the fragment has no view.
     */
    private val toolbar: Toolbar?
        get() = view?.findViewById(R.id.daily_reports_module_detail_toolbar)
    /**
     * Also resolved on each access: it finds the item only after a toolbar menu that holds
     * action_done has been inflated.
     */
    private val doneMenuItem: MenuItem?
        get() = toolbar?.menu?.findItem(R.id.action_done)
    private var dailyReportsModuleCreationLayoutBinding: DailyReportsModuleCreationLayoutBinding by viewBindingLifecycle()

    override fun initialiseInjector() {
        // Assumes the application is an AconexApplication; the cast throws otherwise.
        val fragmentComponent =
            ComponentBuilder().appModule((activity?.application as AconexApplication).applicationComponent)
                .syncModule(KeyboardUtils).build()
        val component = fragmentComponent.component
        val screenViewTracking = component.getScreenViewTrackingTask()
        // Each task is null-checked before it is stored in its base class field, so a component
        // that fails to provide one stops here rather than at first use.
        Preconditions.checkNotNullFromComponent(screenViewTracking)
        screenViewTrackingTask = screenViewTracking
        val login = component.getLoginTask()
        Preconditions.checkNotNullFromComponent(login)
        loginTask = login
        val checker = component.getNetworkChecker()
        Preconditions.checkNotNullFromComponent(checker)
        networkChecker = checker
        viewModelFactory = fragmentComponent.provideViewModelFactory()
    }

    override fun initialiseView() {
        viewModel = ViewModelProvider(this, viewModelFactory)[SafetyCreationViewModel::class.java]
        // Owned by the activity rather than this fragment, so a group stored here survives after
        // this screen is popped.
        entryViewModel =
            activity?.let { ViewModelProvider(it, viewModelFactory)[DailyReportDetailViewModel::class.java] }
        activity?.let {
            sharedDailyReportsViewModel = ViewModelProvider(it, viewModelFactory)[DailyReportsDetailViewModel::class.java]
        }
        // Events are handled only while this fragment's lifecycle is active; each branch handles
        // one kind of selection state, and any other kind is ignored.
        viewModel?.observeDetail()?.observe(this, { event ->
            when (val action = event.take()) {
                is DailyReportsSelectionState.SelectionDraftState -> {
                    // Title, entries and menu come from assigneeCallback; a missing field leaves
                    // that part of the toolbar as it is.
                    action.assigneeCallback?.let {
                        AccessibilityHelper.setToolbarDescription(context, toolbar, getString(it.titleRes))

                        it.entries?.let { entries -> renderState(UiResult.ItemsResult(entries)) }
                        it.title?.let { title -> toolbar?.title = title }
                        // The done item is set only after the menu is inflated, so the lookup
                        // finds the newly inflated item. In the update branch it stays hidden.
                        when (it.isUpdate) {
                            false -> {
                                toolbar?.menu?.clear()
                                toolbar?.inflateMenu(R.menu.daily_reports_module_creation_toolbar)
                            }
                            true -> {
                                toolbar?.menu?.clear()
                                toolbar?.inflateMenu(R.menu.daily_reports_module_update_toolbar)
                            }
                            null -> {}
                        }
                        // Example: doneVisible true with isUpdate false shows the item, while
                        // doneVisible null or isUpdate true hides it, so the update menu never
                        // shows it.
                        doneMenuItem?.isVisible = it.doneVisible == true && it.isUpdate != true
                        doneMenuItem?.isEnabled = it.doneEnabled

                        // Three cases: with no cancel mode and done disabled, a back arrow pops
                        // the screen; in cancel mode, a cross hands the click to
                        // IssueSaveClickListener; with cancel mode off and done enabled, the
                        // previous icon and handler stay.
                        if (!it.cancelMode && !it.doneEnabled) {
                            toolbar?.navigationIcon =
                                context?.let { context -> androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_arrow_back_redwood) }
                            toolbar?.setNavigationOnClickListener {
                                activity?.onBackPressed()
                            }
                            doneMenuItem?.isEnabled = false
                        } else if (it.cancelMode) {
                            toolbar?.navigationIcon =
                                context?.let { context -> androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_cross_icon_redwood) }
                            AccessibilityHelper.setToolbarDescription(
                                context,
                                toolbar,
                                getString(R.string.cancel_button_text)
                            )
                            toolbar?.setNavigationOnClickListener(
                                IssueSaveClickListener(
                                    this,
                                    0
                                )
                            )
                        }
                    }
                    // Replaces the list with the field handler's items when a handler is present.
                    action.fieldValueHandler?.run { renderState(UiResult.ItemsResult(items)) }
                    // Only an explicit true disables the adapter through FlagResult(false) and
                    // shows the edit mode view; null or false leave both unchanged.
                    if (action.isSelected == true) {
                        renderState(UiResult.FlagResult(false))
                        with(dailyReportsModuleCreationLayoutBinding.editModeView) {
                            visibility = View.VISIBLE
                            setOnClickListener(
                                IssueSaveClickListener(
                                    this@DailyReportsCreationFragment,
                                    1
                                )
                            )
                        }
                    }
                }
                is DailyReportsSelectionState.SelectionPairState -> {
                    // No dialog opens when options are null or empty.
                    action.options?.takeIf { it.isNotEmpty() }?.run {
                        // Dialog title depends on which field is being picked
                        val title = if (action.name == SAFETY_TYPE) "Type" else "Organization"
                        AssigneeSelectionDialog.newInstance(title).apply {
                            searchEnabled = false
                            // The preselected value falls back to an empty string so the adapter
                            // always receives text, and the click listener receives both the field
                            // name and this dialog.
                            adapter = SelectableListAdapter(
                                this@DailyReportsCreationFragment.context,
                                this@run,
                                action.value ?: EMPTY_TEXT,
                                TypeClickListener(this@DailyReportsCreationFragment, action.name, this)
                            )
                            show(
                                this@DailyReportsCreationFragment.childFragmentManager,
                                AssigneeSelectionDialog::class.java.simpleName
                            )
                        }
                    }
                }
                is DailyReportsSelectionState.SelectionListState -> {
                    action.options?.takeIf { it.isNotEmpty() }?.run {
                        // Same as the pair case, except that the dialog is built from layoutIdx
                        // and the preselected value is read from the label's current text.
                        AssigneeSelectionDialog.newInstance(action.layoutIdx).apply {
                            searchEnabled = false
                            adapter = SelectableListAdapter(
                                this@DailyReportsCreationFragment.context,
                                this@run,
                                action.maxLengthLabel.text.toString(),
                                CategoryClickListener(this@DailyReportsCreationFragment, action.name, this)
                            )
                            show(
                                this@DailyReportsCreationFragment.childFragmentManager,
                                AssigneeSelectionDialog::class.java.simpleName
                            )
                        }
                    }
                }
                is DailyReportsSelectionState.SelectionColumnsState -> {
                    val selected = action.selected
                    val columns = action.columns
                    val order = action.maxLength
                    val title = getString(action.titleRes)
                    val type = getString(action.actionRes)
                    val label = action.maxLengthLabel
                    val key = action.title
                    // If the label text equals the action string from actionRes, the dialog starts
                    // empty; any other label text prefills it.
                    val current = if (label.getText().toString() != type) label.getText().toString() else EMPTY_TEXT
                    val dialog = AutocompleteDialogFragment.newInstance(
                        title,
                        order,
                        current,
                        selected,
                        extraSuggestions = columns
                    ).apply {
                        dimEnabled = true
                        // Picking a value closes the dialog, writes the value into the label and
                        // confirms it with the flag true, whereas onDescriptionChanged sends
                        // false.
                        onTextChanged = { text ->
                            dismiss()
                            label.setText(text)
                            dispatchAction(
                                DailyReportsDialogState.DialogConfirmState(
                                    key,
                                    text,
                                    true
                                )
                            )
                        }
                        onDone = { label.clearFocus() }
                    }
                    // Shown through the label's activity, which must be a BaseActivity or the cast
                    // throws.
                    dialog.show((label.context as BaseActivity).supportFragmentManager, AutocompleteDialogFragment::class.java.simpleName)
                }
                is DailyReportsSelectionState.SelectionGroupState -> {
                    // Stored in the activity-scoped model so it outlives this fragment; the next
                    // initialiseView passes it on in DialogBundleState.
                    entryViewModel?.group = action.group
                    activity?.onBackPressed()
                }
                else -> {}
            }
        })
        // Sets the initial toolbar state before any draft state arrives: the new-entry title, a
        // close icon and a back-press handler, with the menu emptied until a draft state inflates
        // one.
        toolbar?.title = getString(R.string.new_entry_title)
        context?.let { toolbar?.navigationIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(it, R.drawable.ic_cross_icon_redwood) }
        AccessibilityHelper.setToolbarDescription(context, toolbar, getString(R.string.close))
        toolbar?.run {
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            setNavigationOnClickListener { activity?.onBackPressed() }
            menu?.clear()
        }
        doneMenuItem?.isEnabled = false
        AccessibilityHelper.setMenuItemDescription(doneMenuItem, getString(R.string.close))
        toolbar?.setOnMenuItemClickListener(MenuItemClickListener(this, 2))
        // Hides the host activity's own toolbar so that only this fragment's toolbar shows.
        if (activity is ToolbarHost) (activity as ToolbarHost).getToolbar()?.visibility = View.GONE
        dailyReportsModuleCreationLayoutBinding.run {
            // Pull to refresh is switched off; the list is filled only through renderState.
            swipeContainer.isRefreshing = false
            swipeContainer.isEnabled = false
            // Starts with an empty list that renderState fills in place.
            adapter =
                DailyReportsColumnAdapter(context, this@DailyReportsCreationFragment, ArrayList())
            itemList.adapter = adapter as DailyReportsColumnAdapter?
        }
        // Runs last, after the observer and the adapter exist, so any state the store emits in
        // reply can be rendered; it hands the store the fragment arguments and any group already
        // chosen.
        dispatchAction(DailyReportsDialogState.DialogBundleState(arguments, entryViewModel?.group))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        // The binding is held by the viewBindingLifecycle delegate and used later in
        // initialiseView.
        dailyReportsModuleCreationLayoutBinding = DailyReportsModuleCreationLayoutBinding.inflate(inflater, container, false)
        return dailyReportsModuleCreationLayoutBinding.root
    }

    override fun getLayout(): Int {
        return R.layout.daily_reports_module_creation_layout
    }

    override fun getTrackingName(): String? {
        return DailyReportsCreationFragment::class.java.simpleName
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun onClick(view: View) {
    }

    override fun onSelectRequested(
        name: String?,
        position: Int?,
        items: List<String>?,
        label: TextView?,
        range: DailyReportsRangeDto?,
        hint: String?
    ) {
        // Forwarded as a DialogRangeState; the position argument is not passed on.
        dispatchAction(
            DailyReportsDialogState.DialogRangeState(
                name,
                items,
                label,
                range,
                hint
            )
        )
    }

    override fun onDescriptionChanged(position: Int?, section: String?, lines: String?, extra: String?) {
        // Sends the edited text with the flag false; position and extra are dropped.
        dispatchAction(
            DailyReportsDialogState.DialogConfirmState(
                section,
                lines,
                false
            )
        )
    }

    override fun onValueChanged(position: Int?, name: String?, value: String?, entity: String?) {
        // Only the name and the value reach the store; position and entity are dropped.
        dispatchAction(
            DailyReportsDialogState.DialogCopyState(
                name,
                value
            )
        )
    }

    override fun onTextFieldChanged(
        category: String?,
        classification: String?,
        orgName: EditText,
        description: String
    ) {
        // Focusing the field, hiding the keyboard and then clearing focus leaves no field being
        // edited before the announcement.
        orgName.requestFocus()
        if (activity != null && activity is BaseActivity) (activity as BaseActivity?)?.hideKeyboard()
        orgName.clearFocus()
        if (!classification.isNullOrEmpty()) {
            // classification must be integer text or toInt throws. Example: "3" announces
            // "description 2", "0" gives -1, which is clamped to 0, and an empty or null value
            // announces "description 0".
            val text = "$description ${(classification.toInt() - 1).takeIf { it >= 0 } ?: 0}"
            AccessibilityHelper.announceEvent(context, text)
        } else {
            AccessibilityHelper.announceEvent(context, "$description 0")
        }
        dispatchAction(
            DailyReportsDialogState.DialogPairState(
                category,
                classification
            )
        )
    }

    override fun onTextAreaChanged(
        category: String?,
        classification: String?,
        taskName: EditText,
        comments: String
    ) {
        taskName.requestFocus()
        if (activity != null && activity is BaseActivity) (activity as BaseActivity?)?.hideKeyboard()
        taskName.clearFocus()
        if (!classification.isNullOrEmpty()) {
            // Here the number is one higher and is joined without a space: "5" announces
            // "comments6", and an empty or null value gives "comments1"; non-integer text makes
            // toInt throw.
            val text = "$comments${(classification.toInt() + 1)}"
            AccessibilityHelper.announceEvent(context, text)
        } else {
            AccessibilityHelper.announceEvent(context, "${comments}1")
        }
        dispatchAction(
            DailyReportsDialogState.DialogRenameState(
                category,
                classification
            )
        )
    }

    /**
     * Applies a UiResult to the adapter; it does nothing until initialiseView has created the
     * adapter.
     */
    fun renderState(action: UiResult) {
        when (action) {
            is UiResult.ItemsResult -> {
                adapter?.run {
                    // Null items keep the current rows but still trigger a redraw; non-null items
                    // replace the contents of the adapter's existing list rather than swapping in
                    // a new list.
                    if (action.items != null) {
                        items?.clear()
                        items?.addAll(action.items)
                    }
                    notifyDataSetChanged()
                }
            }
            is UiResult.FlagResult -> {
                adapter?.run {
                    // Toggles whether the adapter's rows are enabled, then redraws every row.
                    enabled = action.flag
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Single exit for user actions; an action is dropped while viewModel is still null, before
     * initialiseView.
     */
    fun dispatchAction(action: DailyReportsDialogState) {
        viewModel?.submitDetail(action)
    }

    companion object {
        /**
         * Fallback preselected value when a selection has no current value.
         */
        private const val EMPTY_TEXT = ""
        /**
         * Field name whose selection dialog gets the "Type" title; any other name gets
         * "Organization".
         */
        private const val SAFETY_TYPE = "SAFETY_TYPE"
    }
}
