/*
 * Hosts the mail filter-and-sort dialog. It builds its injector and view model factory, then
 * inflates a layout whose required child views are checked one by one. Once the activity exists,
 * it binds to the activity-scoped SoltaLioSortViewModel, observes its metadata and sets up the
 * toolbar. It then replays the fragment arguments as an OpenBundle event. onFilterEvent is the
 * single entry point that turns each NavigationAction into changes on the shared view model state,
 * and sometimes into posted results. initialiseInjector must have run before onActivityCreated,
 * because it fills the lateinit factory.
 */
package soltalio

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.base.BasePresenter
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.OneShot
import com.google.android.material.tabs.TabLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.SoltaLioParamsDto
import com.oracle.aconex.utils.viewBindingLifecycle
import dagger.internal.Preconditions
import com.oracle.aconex.databinding.MailFilterContentLayoutBinding
import app.ui.binding.ToolbarBinding2
import app.di22.AppModule
import app.dailyreports.equipment.MenuItemClickListener
import app.injection.AppComponentBuilder
import app.itp.ui.ItpClickListener
import app.itp.ui.ViewClickHandler
import kotlinx.coroutines.launch
import listeners.MailFilterFragmentCallback
import app.mail.toDefaultFunction
import app.mail.filter.FilterAction
import app.mail.filter.FilterParamsChange
import app.mail.filter.FunctionSelection
import app.mail.filter.GetMailMetaDataCoroutine
import app.mail.filter.SoltaLioSortViewModel
import app.mail.filter.NavigationAction

/**
 * Dialog for the mail filter and sort screen; it builds its own view binding and routes
 * NavigationAction events into the shared SoltaLioSortViewModel state.
 */
class SoltaLioFragment : BaseReAuthDialogFragment<FragmentValueHolder>(), MailFilterFragmentCallback {
    /**
     * Needs an attached activity whose application is the cast application class. The loginTask
     * result is checked for null before it is stored as this fragment's component.
     */
    override fun initialiseInjector() {
        val componentBuilder = AppComponentBuilder()
        componentBuilder.appModule = (activity?.application as AconexApplication).getApplicationComponent()
        componentBuilder.component = AppModule()
        val component = componentBuilder.build()
        val build = component.appModule.loginTask()
        Preconditions.checkNotNullFromComponent(build)
        this.component = build
        viewModelFactory = component.createViewModelFactory()
    }

    override val layout: Int
        get() = R.layout.mail_filter_content_layout

    /**
     * Set by initialiseInjector; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var soltaLioSortViewModel: SoltaLioSortViewModel

    /**
     * Assigned only in onCreateView, so it is valid only after the view has been created.
     */
    var soltaLioContentLayoutBinding: MailFilterContentLayoutBinding by viewBindingLifecycle()
    /** The screen's view binding. */
    val binding: MailFilterContentLayoutBinding get() = soltaLioContentLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.mail_filter_content_layout, container, false)
        // id always holds the view being checked, so when a lookup fails the exception below names
        // the first missing view. The checks run in layout order: pager, search row, search
        // container, toolbar, tab layout, search icon, search text.
        var id = R.id.filter_viewpager
        val filterViewpager = ViewBindings.findChildViewById<ViewPager>(rootView, R.id.filter_viewpager)
        if (filterViewpager != null) {
            id = R.id.layout_filter_search
            val layoutFilterSearch = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.layout_filter_search)
            if (layoutFilterSearch != null) {
                id = R.id.mail_filter_search_container
                val soltaLioSearchContainer = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.mail_filter_search_container)
                if (soltaLioSearchContainer != null) {
                    id = R.id.mail_filter_sort_param_select_toolbar
                    val soltaLioSortParamSelectToolbar = ViewBindings.findChildViewById<View>(rootView, R.id.mail_filter_sort_param_select_toolbar)
                    if (soltaLioSortParamSelectToolbar != null) {
                        // The bound toolbar is not kept; binding it here only confirms that the
                        // included toolbar layout is complete.
                        val toolbarBinding = ToolbarBinding2.bind(soltaLioSortParamSelectToolbar)
                        id = R.id.mail_filter_sort_tab_layout
                        val soltaLioSortTabLayout = ViewBindings.findChildViewById<TabLayout>(rootView, R.id.mail_filter_sort_tab_layout)
                        if (soltaLioSortTabLayout != null) {
                            id = R.id.mail_type_search_icon
                            val mailTypeSearchIcon = ViewBindings.findChildViewById<ImageView>(rootView, R.id.mail_type_search_icon)
                            if (mailTypeSearchIcon != null) {
                                id = R.id.mail_type_search_text
                                val mailTypeSearchText = ViewBindings.findChildViewById<EditText>(rootView, R.id.mail_type_search_text)
                                if (mailTypeSearchText != null) {
                                    soltaLioContentLayoutBinding = MailFilterContentLayoutBinding.bind(rootView as LinearLayout)
                                    return soltaLioContentLayoutBinding.root
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the required views is absent; the resource name turns the
        // numeric id into a readable name for the message.
        val missingId = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun initialiseView() {
    }

    /**
     * The search text watcher is attached before the view model is fetched.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        soltaLioContentLayoutBinding.mailTypeSearchText.addTextChangedListener(QueryTextWatcher(this))
        val activity = activity
        if (activity != null) {
            // The model is scoped to the activity, so other fragments of that activity get the
            // same instance and state. If the activity is null the property stays unset and the
            // next line throws.
            soltaLioSortViewModel = ViewModelProviders.of(activity, viewModelFactory).get(SoltaLioSortViewModel::class.java)
        }
        soltaLioSortViewModel.metaDataLiveData.observe(viewLifecycleOwner, FilterTabsSetup(this))
        setupSortToolbar()
        // Replays the newInstance arguments through the same event path as user actions.
        onFilterEvent(NavigationAction.OpenBundle(arguments))
    }

    /**
     * Every branch reads and writes the shared view model state. Only OpenName and OpenIndex post
     * results to observers, and OpenName does so only while resultCount is zero.
     */
    fun onFilterEvent(navigationAction: NavigationAction) {
        val filterSortViewModel = soltaLioSortViewModel
        val state = filterSortViewModel.state
        if (navigationAction is NavigationAction.OpenBundle) {
            // A missing arguments bundle or an absent mailBoxKey leaves function null.
            state.function = navigationAction.bundle?.getString("mailBoxKey")?.let { it.toDefaultFunction() }
            // A Source stored as null by newInstance also falls back to "from_mail_list".
            state.sortOrder = navigationAction.bundle?.getString("Source")
                    ?: "from_mail_list"
            val function = state.function

            // postValue delivers the picked function to observers later on the main thread, while
            // metadata loading starts in the view model's scope, so it outlives this fragment's
            // view.
            filterSortViewModel.metaDataLiveData.postValue(FunctionSelection.FunctionPicked(function))
            filterSortViewModel.viewModelScope.launch {
                GetMailMetaDataCoroutine(filterSortViewModel)()
            }
        } else if (navigationAction is NavigationAction.OpenName) {
            // hasSearched is updated even when the resultCount check below skips the rest of this
            // branch.
            state.hasSearched = navigationAction.name.isNotEmpty()
            val name = navigationAction.name
            // resultCount is set by OpenIndex; while it is non-zero, name events change nothing
            // beyond hasSearched and post nothing.
            if (state.resultCount == 0) {
                val filter = ArrayList<FieldSoltaLioParamsDto>()
                val fieldFilters = state.fieldFilters
                val exclusion = state.excludedFields

                if (name.isNotEmpty()) {
                    fieldFilters?.let { filters ->
                        filters.filter { it.fieldName?.contains(name) == true }.forEach {
                            filter.add(
                                it
                            )
                        }
                        // When nothing matches, the previous field list is kept rather than
                        // replaced by an empty one.
                        if (filter.size > 0) {
                            state.fieldFilters = filter
                        }
                    } ?: run {
                        // Without any field filters the excluded fields are used
                        state.fieldFilters = exclusion
                    }
                } else {
                    // An empty name rebuilds the full list from the excluded fields, sorted and
                    // then prioritized by the view model.
                    val params = filterSortViewModel.prioritizeFields(SoltaLioSortViewModel.filterAndSortFields(exclusion))
                    state.fieldFilters = params
                }
                val boolean = state.hasSearched
                val fields = state.fieldFilters
                val filterParams = FilterParamsChange.FieldsAscending(fields, boolean)
                // Wrapping the result in OneShot means observers handle this result once.
                filterSortViewModel.postFilterResult(OneShot(filterParams))
            }
        } else if (navigationAction is NavigationAction.Back) {
            filterSortViewModel.saveParams()
        } else if (navigationAction is NavigationAction.OpenIndex) {
            val index = navigationAction.index
            // The index is stored as resultCount, which later gates OpenName handling.
            state.resultCount = index
            val included = state.includedFields
            val filter = state.filter
            filterSortViewModel.postSortParams(FilterAction.UpdateFieldParams(filter, included))
            return
        } else if (navigationAction is NavigationAction.Home) {
            // Resets work in place: each existing field object is blanked and flagged for reset,
            // and a null field list stays null.
            val fields = state.fieldFilters
            state.filterParams = SoltaLioParamsDto()
            fields?.forEach {
                it.fieldValue = ""
                it.reset = true
            }
            state.hasSearched = false
            state.fieldFilters = fields
        }
    }

    /**
     * The enabled apply item is shown, and menu clicks are handled only in this variant.
     */
    override fun setupFilterToolbar() {
        val toolbar = ToolbarBinding2.bind(soltaLioContentLayoutBinding.mailFilterSortParamSelectToolbar).toolbar
        toolbar.background = activity?.getDrawable(R.drawable.shadow_bg)
        val applicationContext = activity?.getApplicationContext()
        toolbar.setTitleTextAppearance(applicationContext, R.style.toolbar_title_red_wood)
        val drawable = activity?.getApplicationContext()?.getDrawable(R.drawable.ic_cross_icon_redwood)
        toolbar.navigationIcon = drawable
        toolbar.setNavigationContentDescription(R.string.close_content_description)
        toolbar.setNavigationOnClickListener(ItpClickListener(this, 14))
        // Clearing before inflating keeps repeated toolbar setups from duplicating menu items.
        toolbar.menu?.clear()
        toolbar.inflateMenu(R.menu.mail_filter_and_sort)
        toolbar.menu?.findItem(R.id.mail_filter_sort_selection_disabled)?.setVisible(false)
        toolbar.menu?.findItem(R.id.mail_filter_sort_selection)?.setVisible(true)
        toolbar.menu?.findItem(R.id.mail_filter_sort_selection)?.let { MenuItemCompat.setContentDescription(it, getString(R.string.cd_apply_filter_sort)) }
        toolbar.setTitle(getString(R.string.filterandsort))
        toolbar.setOnMenuItemClickListener(MenuItemClickListener(this, 18))
    }

    @SuppressLint("NewApi")
    override fun setupSortToolbar() {
        val toolbar = ToolbarBinding2.bind(soltaLioContentLayoutBinding.mailFilterSortParamSelectToolbar).toolbar
        toolbar.background = activity?.getDrawable(R.drawable.shadow_bg)
        val applicationContext = activity?.getApplicationContext()
        toolbar.setTitleTextAppearance(applicationContext, R.style.toolbar_title_red_wood)
        val drawable = activity?.applicationContext?.getDrawable(R.drawable.ic_cross_icon_redwood)
        toolbar.navigationIcon = drawable
        toolbar.setNavigationContentDescription(R.string.close_content_description)
        toolbar.setNavigationOnClickListener(ViewClickHandler(this, 6))
        toolbar.menu?.clear()
        toolbar.inflateMenu(R.menu.mail_filter_and_sort)
        toolbar.menu?.findItem(R.id.mail_filter_sort_selection)?.setVisible(false)
        toolbar.menu?.findItem(R.id.mail_filter_sort_selection_disabled)?.let { MenuItemCompat.setContentDescription(it, getString(R.string.mail_save_filter_sort_selection_disabled)) }
        toolbar.setTitle(getString(R.string.filterandsort))
    }

    /**
     * Each read builds a new FragmentValueHolder.
     */
    override val presenter: FragmentValueHolder
        get() = FragmentValueHolder()

    companion object {
        // Both values may be null; OpenBundle turns a null mailBoxKey into a null function and a
        // null Source into "from_mail_list".
        fun newInstance(mailBoxKey: String?, Source: String?): SoltaLioFragment {
            val soltaLioFragment = SoltaLioFragment()
            val bundle = Bundle()
            bundle.putString("mailBoxKey", mailBoxKey)
            bundle.putString("Source", Source)
            soltaLioFragment.arguments = bundle
            return soltaLioFragment
        }
    }
}
