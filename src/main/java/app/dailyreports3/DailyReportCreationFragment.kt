/*
 * Creates its own DRVisitorCreateViewModel and gets the DailyReportsDetailViewModel that the
 * activity shares. Columns from the form view model are shown as a list through a ColumnAdapter,
 * and each edit callback from that adapter becomes a DailyReportsAction passed to setListener.
 * initialiseInjector has to run before initialiseView, because initialiseView reads the lateinit
 * factory set there. The Done item starts disabled and is switched by FlagsEvent. Tapping Done
 * hands the form rows, the report id and the row index from the arguments to the shared addItem.
 */
package app.dailyreports3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.assignee.AssigneeSelectionDialog
import app.dailyreports.ui.SelectableListAdapter
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.dailyreports.DailyReportItemAdder
import app.dailyreports.ToolbarHost
import dailyreports.viewmodel.DailyReportsDetailViewModel
import app.di24.ComponentBuilder
import app.callbacks.ViewFinder
import listeners.ItemClickListener
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.DailyReportsModuleCreationLayoutBinding
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto
import com.oracle.aconex.utils.viewBindingLifecycle
import dagger.internal.Preconditions

/**
 * Form screen for a new daily report entry. The added item goes to the activity-scoped
 * DailyReportsDetailViewModel, so screens in the same activity can read it.
 */
class DailyReportCreationFragment : BaseFragment(), View.OnClickListener, ColumnAdapter.Listener {
    /**
     * Set in initialiseInjector; reading it before that throws, since it is lateinit.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Fragment-scoped view model that receives every form action; it is null until initialiseView.
     */
    private var viewModel: DRVisitorCreateViewModel? = null
    /**
     * The activity-scoped detail view model, typed as DailyReportItemAdder; its columnFilters seed
     * the form and its addItem saves the entry.
     */
    private lateinit var sharedDailyReportsViewModel: DailyReportItemAdder
    /**
     * Adapter for the current columns. Its columns go with each action, so any action sent before
     * the first ColumnsEvent carries null columns.
     */
    private var formState: ColumnAdapter? = null

    private var toolbar: Toolbar? = null

    /** View binding */
    private var dailyReportsModuleCreationLayoutBinding: DailyReportsModuleCreationLayoutBinding by viewBindingLifecycle()

    /**
     * Looks the toolbar up in the fragment's view and sets its title on every call; it returns
     * null while there is no view.
     */
    private fun findToolbar() : Toolbar? {
        return view?.findViewById<Toolbar>(R.id.daily_reports_module_detail_toolbar)
            ?.apply {
                title = getString(R.string.new_entry_title)
            }
    }

    /**
     * Builds the component on top of the application's component and takes the tracking, login and
     * network helpers and the view model factory from it; the cast throws for any other
     * application class.
     */
    override fun initialiseInjector() {
        val component = ComponentBuilder().apply {
            this.appModule =
                ((activity?.application) as AconexApplication).applicationComponent
            fileModule = ViewFinder()
        }
            .build()
        val appComponent = component.component
        // Each helper must be non-null; the Dagger check throws when the component returns null.
        screenViewTrackingTask = Preconditions.checkNotNullFromComponent(appComponent.screenViewTrackingTask())
        loginTask = Preconditions.checkNotNullFromComponent(appComponent.loginTask())
        networkChecker = Preconditions.checkNotNullFromComponent(appComponent.networkChecker())
        viewModelFactory = component.provideViewModelFactory()
    }

    override fun initialiseView() {
        // The also block runs only for its side effect of storing the shared view model; viewModel
        // still receives the fragment-scoped instance.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(DRVisitorCreateViewModel::class.java)
            .also {
                ViewModelProvider(requireActivity(), viewModelFactory)
                    .get(DailyReportsDetailViewModel::class.java)
                    .apply {
                        sharedDailyReportsViewModel = this
                    }

            }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched after that. A FlagsEvent enables Done only when visible is true
        // and editable is false.
        viewModel?.stateLiveData?.observe(viewLifecycleOwner, Observer {
            // The loaded columns become the form's rows; Done follows the mandatory values typed.
            when (val event = it.take()) {
                is DailyReportsEvent.ColumnsEvent -> {
                    // The columns are copied into a new ArrayList, so the adapter keeps a list
                    // separate from the event's.
                    formState = ColumnAdapter(event.values, ArrayList(event.columns), this)
                    dailyReportsModuleCreationLayoutBinding.itemList.adapter = formState
                }
                is DailyReportsEvent.FlagsEvent ->
                    findToolbar()?.menu?.findItem(R.id.action_done)?.isEnabled = event.visible && !event.editable
            }
        })

        // The cross navigation icon is set only while a context is attached.
        toolbar = findToolbar()?.apply {
            navigationIcon =
                this@DailyReportCreationFragment.context?.let { ContextCompat.getDrawable(it, R.drawable.ic_cross_icon_redwood) }
        }
        // Gives the toolbar a close description and sends a focus event, so accessibility services
        // land on it.
        ContentDescriptionHelper.setToolbarDescription(context, toolbar, getString(R.string.close))
        toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        toolbar?.setNavigationOnClickListener{
            activity?.onBackPressed()
        }

        // Clearing first stops the creation menu from being added on top of items already in the
        // toolbar menu.
        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.daily_reports_module_creation_toolbar)

        // The Done item is found through another findToolbar lookup of the same toolbar, so it is
        // the item just inflated.
        var doneMenu : MenuItem? = null
        findToolbar()?.apply {
            menu?.let {
                doneMenu = menu.findItem(R.id.action_done)
            }
        }

        // Done stays off until a FlagsEvent turns it on.
        doneMenu?.isEnabled = false
        toolbar?.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_done -> {
                    // Done is switched off at once, so it stays off while this tap is handled
                    // until a FlagsEvent turns it on again.
                    doneMenu?.isEnabled = false
                    // Missing arguments fall back to empty strings for the report id and row
                    // index; without a context nothing is added.
                    context?.let { safeContext ->
                        sharedDailyReportsViewModel.addItem(safeContext, sharedDailyReportsViewModel.columnFilters, viewModel?.rows, arguments?.getString("daily_reports_id", "") ?: "",
                            arguments?.getString("row_index", "") ?: "", DailyReportVisitorDetailFragment::class.java.simpleName)
                    }
                    // True marks the Done tap as handled; every other item falls through to false.
                    return@setOnMenuItemClickListener true
                }
            }
            false
        }

        (activity as? ToolbarHost)?.getToolbar()?.visibility = View.GONE
        // Sends the first SectionsUpdate with the shared column filters, the report id and row
        // index (empty when absent or null) and the group held by
        // DailyReportVisitorDetailFragment.
        viewModel?.setListener(
            DailyReportsAction.SectionsUpdate(
                sharedDailyReportsViewModel.columnFilters,
                arguments?.takeIf { it.containsKey("daily_reports_id") }?.getString("daily_reports_id") ?: "",
                arguments?.takeIf { it.containsKey("row_index") }?.getString("row_index") ?: "",
                DailyReportVisitorDetailFragment.currentGroup
            )
        )
    }

    /**
     * Only passes the click to the analytics capture call; nothing changes on screen.
     */
    override fun onClick(v: View) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
    }

    /**
     * Type-ahead openings need no handling on this screen.
     */
    override fun onTypeAheadOpened(view: TextView?, title: String?, list: ArrayList<String?>?, position: Int, columnIds: List<String?>?, rows: DailyReportsRangeDto?) {
    }

    /**
     * Each callback below wraps its arguments and the adapter's current columns into one
     * DailyReportsAction for the form view model.
     */
    override fun onTextResponseChanged(index: Int?, response: String?, displayTitle: String?, formId: String?) {
        viewModel?.setListener(DailyReportsAction.NameUpdate(response, displayTitle, formId, formState?.columns))
    }

    /**
     * Unlike NameUpdate, a TitleUpdate also carries the index of the changed row.
     */
    override fun onResponseChanged(index: Int?, response: String?, displayTitle: String?, formId: String?) {
        viewModel?.setListener(DailyReportsAction.TitleUpdate(response, index, displayTitle, formId, formState?.columns))
    }

    override fun onTypeAheadSelected(formId: String?, displayTitle: String?, columnName: List<String?>?) {
        // Line breaks are removed and then the ends trimmed, e.g. "North\ngate " becomes
        // "Northgate".
        var description = displayTitle?.replace("\n", "")?.trim()
        viewModel?.setListener(DailyReportsAction.RangeUpdate(formId, description, formState?.columns, columnName))
    }

    override fun onOptionsSelected(response: String?, formOptionsIndex: Int, columnName: List<String?>?, formOptionsTitle: String?, formTitle: String?) {
        // The picker opens only when options exist. columnName holds the choices, shown without
        // search, and the chosen one goes out as a DescriptionUpdate before the dialog closes.
        if (columnName != null) {
            var assigneeSelectionDialog = AssigneeSelectionDialog.newInstance(formOptionsTitle ?: "")
            assigneeSelectionDialog.searchEnabled = false
            assigneeSelectionDialog.adapter = SelectableListAdapter(context, columnName, response, object : ItemClickListener<String?> {
                override fun onItemClick(item: String?, position: Int) {
                    viewModel?.setListener(DailyReportsAction.DescriptionUpdate(response, item, formState?.columns))
                    assigneeSelectionDialog.dismiss()
                }
            })
            assigneeSelectionDialog.show(childFragmentManager, AssigneeSelectionDialog::class.java.simpleName)
        }
    }

    /**
     * A chevron tap only passes the row index on.
     */
    override fun onChevronClicked(index: Int) {
        viewModel?.setListener(DailyReportsAction.IndexUpdate(index))
    }

    /**
     * Focus moves to the field, the keyboard is hidden when the host is a BaseActivity, and then
     * focus is cleared. The entered count is raised by one and announced, with empty input counted
     * as zero, e.g. "4" sends "5" and "" sends "1"; text that is not a number makes parseInt
     * throw.
     */
    override fun onNumberEntered(formId: String?, response: String?, editText: EditText?, headerDescription: String?) {
        editText?.requestFocus()
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).hideKeyboard()
        }
        editText?.clearFocus()
        if ((response == null) || (response.isEmpty())) {
            ContentDescriptionHelper.announceEvent(context, headerDescription + 1)
            viewModel?.setListener(DailyReportsAction.GroupUpdate(formId, "1", formState?.columns))
        } else {
            val number = Integer.parseInt(response)
            ContentDescriptionHelper.announceEvent(context, headerDescription + (number + 1))
            viewModel?.setListener(DailyReportsAction.GroupUpdate(formId, (number + 1).toString(), formState?.columns))
        }
    }

    /**
     * Lowers the count by one but never below zero: "4" sends "3", while "0" and empty input both
     * send "0". The raw response is announced first and then the resulting value.
     */
    override fun onTextEntered(formId: String?, response: String?, editText: EditText?, headerDescription: String?) {
        editText?.requestFocus()
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).hideKeyboard()
        }
        editText?.clearFocus()
        ContentDescriptionHelper.announceEvent(context, headerDescription + response)
        if ((response == null) || (response.isEmpty())) {
            ContentDescriptionHelper.announceEvent(context, headerDescription + " 0")
            viewModel?.setListener(DailyReportsAction.GroupUpdate(formId, "0", formState?.columns))
        } else {
            val number = Integer.parseInt(response)
            var setVal = number - 1
            if (setVal < 0) {
                setVal = 0
            }
            ContentDescriptionHelper.announceEvent(context, headerDescription + " " + setVal)
            viewModel?.setListener(DailyReportsAction.GroupUpdate(formId, "${(setVal)}", formState?.columns))
        }
    }

    override fun getLayout(): Int {
        return R.layout.daily_reports_module_creation_layout
    }

    override fun getTrackingName(): String? {
        return DailyReportCreationFragment::class.java.simpleName
    }

    /**
     * Returns a new FragmentValueHolder on each call.
     */
    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    /**
     * Inflate layout and return root view
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Sets the binding whose list initialiseView fills.
        dailyReportsModuleCreationLayoutBinding = DailyReportsModuleCreationLayoutBinding.inflate(inflater, container, false)
        return dailyReportsModuleCreationLayoutBinding.root
    }

    companion object
}
