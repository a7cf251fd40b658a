/*
 * Shows the unpublished daily reports and drives their loading through a
 * DailyReportIntentViewModel. initialiseInjector supplies the view-model factory and mapper from a
 * ComponentBuilder component. onViewCreated then builds the list with an empty adapter, observes
 * intentLiveData with UnpublishedListStateHandler, and feeds the loading and empty states into
 * handleEvent. handleEvent maps each list state to one action: loading starts
 * NetworkChangeObserver, empty launches RequestCoroutine, loaded posts an open or return
 * navigation event, and error posts an error code. showUnpublishedBanner reports how many reports
 * are pending and colours the text by whether any of them failed.
 */
package com.oracle.aconex.dailyReports.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentDailyReportUnpublishedListBinding
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto
import com.oracle.aconex.utils.viewBindingLifecycle
import app.dailyreports.ui.UnpublishedListStateHandler
import app.di24.ComponentBuilder
import app.dailyreports.DailyReportMapper
import app.ui4.FragmentUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import dailyreports.viewmodel.DailyReportIntentViewModel
import dailyreports.viewmodel.DailyReportsListState
import dailyreports.viewmodel.DailyReportsNavEvent
import dailyreports.viewmodel.DailyReportsUiEvent2 as DailyReportsUiEvent
import dailyreports.viewmodel.NetworkChangeObserver
import dailyreports.viewmodel.RequestCoroutine
import app.di20.ViewModelScopes

class UnpublishedDailyReportsFragment : BaseFragment() {
    /**
     * Assigned in initialiseInjector, which has to have run before onViewCreated reads it;
     * otherwise the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Comes from the component's provideFileStorage and is passed to the list adapter.
     */
    @Inject
    lateinit var uiHelper: DailyReportMapper
    private lateinit var dailyReportUnpublishedViewModel: DailyReportIntentViewModel
    /**
     * Created in onViewCreated, so reading it before the view exists throws.
     */
    lateinit var dailyReportsUnpublishedListAdapter: DailyReportsAdapter
    /**
     * Used as the tracking name.
     */
    private val className: String = UnpublishedDailyReportsFragment::class.java.name

    private var fragmentDailyReportUnPublishedListBinding: FragmentDailyReportUnpublishedListBinding by viewBindingLifecycle()

    companion object {}

    override fun getLayout(): Int {
        return R.layout.fragment_daily_report_unpublished_list
    }

    override fun initialiseView() {
        /*empty*/
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String {
        return className
    }

    override fun initialiseInjector() {
        // Builds a component from the application component, then copies the factory and mapper
        // out of it into the injected fields.
        ComponentBuilder().appModule((activity?.application as AconexApplication).applicationComponent)
            .viewModelScopes(ViewModelScopes())
            .build()
            .run {
                this@UnpublishedDailyReportsFragment.viewModelFactory = provideViewModelFactory()
                uiHelper = provideFileStorage()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentDailyReportUnPublishedListBinding =
            FragmentDailyReportUnpublishedListBinding.inflate(layoutInflater, container, false)
        return fragmentDailyReportUnPublishedListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model comes back after a configuration change.
        dailyReportUnpublishedViewModel = ViewModelProvider(this, viewModelFactory).get(
            DailyReportIntentViewModel::class.java
        )
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        fragmentDailyReportUnPublishedListBinding.unpublishedDrListRecyclerview?.layoutManager = layoutManager
        fragmentDailyReportUnPublishedListBinding.toolbarTitle?.text = getString(R.string.unpublished_daily_reports_toolbar_title)
        // The adapter starts with no reports and gets its data afterwards.
        val dataSet = arrayListOf<DailyReportListDto>()
        dailyReportsUnpublishedListAdapter = DailyReportsAdapter(
            dataSet,
            DailyReportClickAdapter(this@UnpublishedDailyReportsFragment),
            uiHelper
        )
        fragmentDailyReportUnPublishedListBinding.unpublishedDrListRecyclerview?.adapter = dailyReportsUnpublishedListAdapter

        fragmentDailyReportUnPublishedListBinding.backArrow?.setOnClickListener { requireActivity().onBackPressed() }

        // Bound to the view lifecycle, so events stop reaching the handler once the view is
        // destroyed.
        dailyReportUnpublishedViewModel.intentLiveData.observe(
            viewLifecycleOwner,
            UnpublishedListStateHandler(this@UnpublishedDailyReportsFragment)
        )

        // Loading is handled first so the network observer is running before the report request is
        // launched.
        handleEvent(DailyReportsListState.ListLoadingState.INSTANCE)
        // The list starts empty, which is the state that requests the unpublished reports.
        handleEvent(DailyReportsListState.ListEmptyState.INSTANCE)
    }

    /**
     * Turns one list state into a view-model action. The two states that do background work launch
     * coroutines in the scope tied to this view model, and the other two write directly to
     * intentLiveData.
     */
    fun handleEvent(state: DailyReportsListState) {
        val viewModel = dailyReportUnpublishedViewModel
        when (state) {
            is DailyReportsListState.ListLoadingState -> {
                ViewModelScopes.scopeOf(viewModel).launch {
                    NetworkChangeObserver(viewModel).invoke()
                }
            }
            is DailyReportsListState.ListLoadedState -> {
                // Both branches wrap the same built intent: refreshing returns it to the caller,
                // otherwise it is opened, for example isRefreshing false gives OpenIntentEvent.
                val uiEvent = when (state.isRefreshing) {
                    true -> {
                        DailyReportsUiEvent.NavigationEvent(
                            DailyReportsNavEvent.ReturnIntentEvent(
                                viewModel.buildReportIntent(
                                    state.report
                                )
                            )
                        )
                    }
                    else ->
                        DailyReportsUiEvent.NavigationEvent(
                            DailyReportsNavEvent.OpenIntentEvent(
                                viewModel.buildReportIntent(
                                    state.report
                                )
                            )
                        )
                }
                // Written with value, so this runs on the main thread and reaches the observer set
                // up in onViewCreated.
                viewModel.intentLiveData.value = uiEvent
            }
            is DailyReportsListState.ListErrorState -> {
                // The code comes from the view model's current state, not from the list state: the
                // count of reports still unpublished, handed back to the caller.
                viewModel.intentLiveData.value = DailyReportsUiEvent.ErrorCodeEvent(viewModel.state.reports.size)
            }
            // Matched by equality with the single INSTANCE, not by type.
            DailyReportsListState.ListEmptyState.INSTANCE -> {
                ViewModelScopes.scopeOf(viewModel).launch {
                    RequestCoroutine(viewModel).invoke()
                }
            }
        }
    }

    /**
     * Shows the banner with nothing here to hide it again. For example, 2 errors and 3 successes
     * while online give red text with the online message formatted with 5; with 0 errors the text
     * is black.
     */
    fun showUnpublishedBanner(errorCount: Int, successCount: Int, isNetworkAvailable: Boolean) {
        val binding = fragmentDailyReportUnPublishedListBinding
        binding?.unpublishedDrErrorBanner?.visibility = View.VISIBLE
        binding?.errorBannerText?.setTextColor(
            FragmentUtils.getColor(
                this@UnpublishedDailyReportsFragment,
                if (errorCount > 0) R.color.red else R.color.error_dialog_black
            )
        )
        binding?.errorBannerText?.text =
            if (isNetworkAvailable) {
                String.format(
                    getString(R.string.daily_report_unpublished_banner_message_online),
                    errorCount + successCount
                )
            } else {
                String.format(
                    getString(R.string.daily_report_unpublished_banner_message_offline),
                    errorCount + successCount
                )
            }
    }

}
