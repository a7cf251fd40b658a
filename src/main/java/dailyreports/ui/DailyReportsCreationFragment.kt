/*
 * Fragment for the new-entry daily report screen. It sets up its own toolbar with a close icon and
 * a disabled done item, and hides the activity's toolbar. It then sends a starting state built
 * from its arguments, cached entries and connectivity. Each ResponseListener callback from the
 * adapter wraps its input in a DailyReportsViewState and passes it through dispatchEvent to the
 * screen view model's setTemplate. onViewCreated relies on initialiseInjector having already set
 * viewModelFactory and networkChecker.
 */
package dailyreports.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.di22.AppModule
import app.clicks.ClickHandler
import app.common.AccessibilityHelper
import app.core.SessionRepository
import app.dailyreports.ReportTemplateHost
import app.dailyreports.ToolbarHost
import app.dailyreports.equipment.DailyReportCreationFragment
import app.dailyreports.ui.MenuItemClickListener2
import app.dailyreports.ui.ViewModelObserver
import app.di24.ComponentBuilder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.DailyReportsModuleCreationLayoutBinding
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto
import com.oracle.aconex.utils.viewBindingLifecycle
import dailyreports.viewmodel.DailyReportViewModel
import dailyreports.viewmodel.DailyReportsDetailViewModel
import dailyreports.viewmodel.DailyReportsViewState

class DailyReportsCreationFragment : BaseFragment(), View.OnClickListener, DailyReportsAdapter.ResponseListener {
    companion object {}

    var dailyReportsModuleCreationLayoutBinding: DailyReportsModuleCreationLayoutBinding by viewBindingLifecycle()

    /**
     * Assigned in initialiseInjector; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField
    var currentContext: SessionRepository?=null
    /**
     * Screen-scoped view model, held through its ReportTemplateHost type; it stays null until
     * onViewCreated, and dispatchEvent silently does nothing while it is null.
     */
    private var dailyReportsViewModel: ReportTemplateHost?=null
    /**
     * Activity-scoped, so fragments of the same activity share it; it is only assigned when an
     * activity is attached, and the cache read in onViewCreated depends on that.
     */
    private lateinit var sharedDailyReportsViewModel: DailyReportsDetailViewModel
    /**
     * Supplies the columns for ColumnsLoaded in onAnswerChanged; while it is null, null columns
     * are sent.
     */
    var creationDialog: DailyReportsAdapter?=null
    var toolbar: Toolbar?=null


    override fun getTrackingName(): String? {
        // Reports the simple name of this class.
        return DailyReportsCreationFragment::class.java.simpleName
    }

    override fun getLayout(): Int = R.layout.daily_reports_module_creation_layout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        dailyReportsModuleCreationLayoutBinding = DailyReportsModuleCreationLayoutBinding.inflate(inflater, container, false)
        return dailyReportsModuleCreationLayoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment's ViewModelStore, so the instance survives configuration changes
        // but is not shared with other fragments.
        dailyReportsViewModel=ViewModelProvider(this, viewModelFactory).get(DailyReportViewModel::class.java)
        activity?.let {
            sharedDailyReportsViewModel = ViewModelProviders.of(
                it,
                viewModelFactory
            )[DailyReportsDetailViewModel::class.java]
        }
        toolbar = findToolbar()
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_cross_icon_redwood)
        AccessibilityHelper.setToolbarDescription(context, toolbar, getString(R.string.close))
        // Sent after the close description is set, so the focus event carries the updated label.
        toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        toolbar?.setNavigationOnClickListener(ClickHandler(this, 22))
        // Clearing first keeps a repeated onViewCreated from stacking a second copy of the menu
        // items.
        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.daily_reports_module_creation_toolbar)
        // Done starts disabled; this second findToolbar call also sets the title again.
        val item = findToolbar()?.menu?.findItem(R.id.action_done)
        item?.isEnabled = false
        toolbar?.setOnMenuItemClickListener(MenuItemClickListener2(this, 6))
        (getActivity() as? ToolbarHost)?.getToolbar()?.visibility = View.GONE
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // is not added twice when the view is recreated.
        dailyReportsViewModel?.getViewModel()?.observe(viewLifecycleOwner, ViewModelObserver(this, 6))
        // The first state sent to the screen view model combines the fragment arguments, the
        // shared cached entries and whether the network is currently connected.
        val cache = sharedDailyReportsViewModel.cacheManager.entries
        val isOnline = networkChecker
        val online = isOnline.isConnected()
        dispatchEvent(DailyReportsViewState.ResultsState(arguments, cache, online))

    }

    /**
     * Returns null before onCreateView or after the view is gone; every call also sets the
     * new-entry title on the toolbar it finds.
     */
    fun findToolbar(): Toolbar? {
        var toolbar: Toolbar?
         view?.findViewById<Toolbar?>(R.id.daily_reports_module_detail_toolbar).also { toolbar = it }
        toolbar?.setTitle(getString(R.string.new_entry_title))
        return toolbar
    }


    /**
     * Single path from the UI callbacks to the screen view model.
     */
    fun dispatchEvent(action: DailyReportsViewState) {
        dailyReportsViewModel?.setTemplate(action)
    }


    /**
     * Hides the keyboard only when the host is a BaseActivity, then announces full and input
     * joined by a space, e.g. full "Hours" and input "8" announce "Hours 8".
     */
    override fun onRangeTextChanged(
        parentId: String?,
        input: String,
        range: DailyReportsRangeDto?,
        full: String
    ) {
        if(activity is BaseActivity) (activity as BaseActivity).hideKeyboard()
        AccessibilityHelper.announceEvent(context, full + " " + input)
        dispatchEvent(DailyReportsViewState.RangeState(parentId, input, range, full))
    }

    /**
     * Same steps as onRangeTextChanged, but the event is dispatched as a RangeEditState instead of
     * a RangeState.
     */
    override fun onRangeValueChanged(
        parentId: String?,
        input: String,
        range: DailyReportsRangeDto?,
        full: String
    ) {
        if(activity is BaseActivity) (activity as BaseActivity).hideKeyboard()
        AccessibilityHelper.announceEvent(context, full + " " + input)
        dispatchEvent(DailyReportsViewState.RangeEditState(parentId, input, range, full))
    }

    /**
     * Forwards the type-ahead pick without an announcement or hiding the keyboard.
     */
    override fun onTypeAheadSelected(
        textView: TextView,
        parentId: String?,
        value: ArrayList<String>,
        position: Int,
        param: List<String?>,
        range: DailyReportsRangeDto?
    ) {
        dispatchEvent(DailyReportsViewState.RangeDisplay(textView, parentId, value, position, param, range))

    }

    override fun onAnswerChanged(parentPosition: Int?, parentId: String, value: String?, fullTitle: String?) {
        // String templates render nulls as text, so a null fullTitle with value "Yes" announces
        // "null Yes".
        AccessibilityHelper.announceEvent(context, fullTitle + " " + value)
        dispatchEvent(DailyReportsViewState.ColumnsLoaded(parentId, value, fullTitle, this.creationDialog?.columns))
    }

    override fun onSelectionChanged(
        parentId: String,
        position: Int,
        value: List<String>?,
        fullTitle: String,
        fullTitel: String
    ) {
        // A null selection list is ignored and nothing is dispatched.
        if (value != null) {
            dispatchEvent(DailyReportsViewState.ColumnListState(parentId, position, value, fullTitle, fullTitel))
        }
    }

    override fun onMultiSelectChanged(
        parentId: String?,
        value: String,
        options: List<String?>
    ) {
        AccessibilityHelper.announceEvent(context, value.toString())
        dispatchEvent(DailyReportsViewState.OptionsState(parentId, value, options))

    }

    /**
     * Clicks routed to this listener have no effect.
     */
    override fun onClick(v: View?) {}

    override fun initialiseView() = Unit

    /**
     * Needs an attached activity whose application is an AconexApplication; otherwise the cast
     * throws.
     */
    override fun initialiseInjector() {
        val builder: ComponentBuilder = ComponentBuilder()
        builder.appModule = (getActivity()?.getApplication() as AconexApplication).applicationComponent
        builder.dailyReportsModule = AppModule()
        val component = builder.build()
        // Fills the base-class services from the built component before the view is set up.
        component.component.also { screenViewTrackingTask = it.screenViewTrackingTask() }.also { loginTask = it.loginTask() }
            .also { networkChecker = it.networkChecker() }
        viewModelFactory = component.provideViewModelFactory()
        currentContext = component.component.currentContext()
    }


    /**
     * Each call returns a new FragmentValueHolder, so no holder is shared between calls.
     */
    override fun getPresenter(): ValueHolder? {
        return FragmentValueHolder()
    }


}
