/*
 * Shows the inspection records of one ITP activity, chosen by the hosting activity's "activityId"
 * and "itp_id" intent extras, in a swipe-refreshable list with three status toggles. The view
 * model's uiState is observed through InspectionStateBinder, and updateInspectionList turns the
 * page held in itpData into the adapter's contents. It filters by status labels kept in the parent
 * ItpRecordsFragment's tabListeners set and switches between the list and an empty layout. Each
 * toggle click edits that shared set and reruns the filter; records are requested in
 * onViewCreated, on pull-to-refresh and on every onResume.
 */
package app.itp.ui

import attachment.dialog.AppComponent
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionDetailActivity
import com.oracle.aconex.itp.ui.ItpActivityDetailsActivity
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.dto.ChecklistDto
import app.dto.DataPage
import app.di14.AppComponent as ItpComponent
import app.di14.EvsariaRepositoryBuilder as ItpComponentBuilder
import app.itp.viewmodel.ItpActivityDetailsViewModel
import app.ui.binding.ItpInspectionListFragmentLayoutBinding
import app.ui4.ViewUtils

class ItpInspectionListFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned only in initialiseInjector; viewModel reads it lazily, so any access to viewModel
     * before injection throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var binding: ItpInspectionListFragmentLayoutBinding? by viewBindingLifecycleNullable()

    val viewModel: ItpActivityDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Recomputed on every read and owned by the parent fragment; it is null when the parent is not
     * an ItpRecordsFragment, and then toggle clicks change nothing and updateInspectionList skips
     * filtering.
     */
    val statusFilters: MutableSet<String>?
        get() {
            val parent = parentFragment as? ItpRecordsFragment
            return parent?.tabListeners
        }

    var initialised = true

    var itpData: DataPage? = null

    override fun getLayout(): Int {
        return R.layout.itp_inspection_list_fragment_layout
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String? {
        return ItpInspectionListFragment::class.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItpInspectionListFragmentLayoutBinding.inflate(inflater)
        return binding?.getRoot()
    }

    override fun initialiseInjector() {
        val applicationComponent: AppComponent? = context?.applicationContext?.let {
            (it as AconexApplication).applicationComponent
        }

        val itpComponentBuilder = ItpComponentBuilder()
        itpComponentBuilder.converter = applicationComponent!!
        val itpComponent: ItpComponent = itpComponentBuilder.build()

        val builder: AppComponent = itpComponent.parentComponent

        // Component methods must not return null.
        screenViewTrackingTask = builder.screenViewTrackingTask()!!
        loginTask = builder.loginTask()!!
        networkChecker = builder.networkMonitor()!!

        // Must run before viewModel is first touched in onViewCreated, since the viewModels
        // delegate builds the view model from this factory.
        viewModelFactory = itpComponent.createViewModelFactory()
    }

    override fun initialiseView() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.swipeToRefreshContainer?.setOnRefreshListener {
            // Reload the records of the current activity and stop the refresh indicator.
            val refreshActivityId = activity?.intent?.extras?.getString("activityId")
            val refreshItpId = activity?.intent?.extras?.getString("itp_id")
            if (refreshActivityId != null) {
                viewModel.loadActivityRecords(refreshItpId, refreshActivityId)
            }
            // The indicator is cleared right after loadActivityRecords returns, even when no
            // activityId was found and nothing was requested.
            binding?.swipeToRefreshContainer?.isRefreshing = false
        }

        // Initialise associated viewModel view UiState observer.
        viewModel.uiState.observe(
            getViewLifecycleOwner(),
            InspectionStateBinder(this)
        )

        val activityId: String? = activity?.intent?.extras?.getString("activityId")
        val itpId: String? = activity?.intent?.extras?.getString("itp_id")

        // With no activityId, nothing is loaded; a null itpId is still passed on as is.
        if (activityId != null) {
            viewModel.loadActivityRecords(itpId, activityId)
        }
        // On first creation the adapter is not yet set, so this shows a count of 0.
        updateInspectionCount()
        // Starts with an empty list; updateInspectionList casts this adapter to InspectionAdapter,
        // so it must be attached before that method runs.
        binding?.itpInspectionList?.adapter = InspectionAdapter(
            ArrayList<ChecklistDto>(),
            requireContext(),
            NetworkLoadHandler(this)
        )
        binding?.notStartedStatus?.setOnClickListener(this)
        binding?.inProgressStatus?.setOnClickListener(this)
        binding?.closedStatus?.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()

        var activityId: String? = null
        this.getActivity()?.getIntent()?.getExtras()?.getString("activityId")?.let { id ->
            activityId = id
        }
        var itpId: String? = null
        activity?.intent?.extras?.getString("itp_id")?.let { id ->
            itpId = id
        }
        // Reloads on every resume, so returning from a detail screen refreshes the records; on
        // first display this follows the load already requested in onViewCreated.
        activityId?.takeIf { id -> id != null }
            ?.let { viewModel.loadActivityRecords(itpId, it) }

        val parent = parentFragment as? ItpRecordsFragment

        // The parent's not-started state is shown only while no page is held here and the parent
        // itself reports not started.
        if (itpData == null && parent?.isNotStarted() == true) {
            (parentFragment as? ItpRecordsFragment)?.showNotStartedState()
        }
    }

    /**
     * Applies the selected status filters to the loaded inspections and updates the list state.
     */
    fun updateInspectionList() {
        // With no page, the list is left untouched, but the count label below is still refreshed.
        itpData?.let { page ->
            val inspectionAdapter = binding?.itpInspectionList?.adapter as InspectionAdapter
            // Without a filter set, the adapter keeps its previous contents and only the
            // empty-state check below runs.
            statusFilters?.let { filters ->
                inspectionAdapter.inspections = page.items

                // An empty set means no filter. For example, with filters {in-progress label}, an
                // item whose status maps through statusLabelText to that label is kept. An item
                // with a null status yields null, which contains never matches, so it is dropped.
                val showAllInspections = filters.isEmpty()
                // The displayed list is cleared and refilled in place, so the adapter sees the
                // same list object after every filter change.
                val displayed = inspectionAdapter.displayedInspections
                displayed.clear()
                if (showAllInspections) {
                    displayed.addAll(inspectionAdapter.inspections)
                } else {
                    for (inspection in inspectionAdapter.inspections) {
                        val statusText =
                            inspection.checklistStatus?.let { status ->
                                inspectionAdapter.statusLabelText(
                                    status
                                )
                            }
                        if (filters.contains(statusText)) {
                            displayed.add(inspection)
                        }
                    }
                }
                inspectionAdapter.notifyDataSetChanged()
            }
            // The empty-state choice is made on the adapter's item count after filtering, whether
            // or not filters were applied.
            val count = inspectionAdapter.getItemCount()
            if (count == 0) {
                binding?.itpInspectionList?.let { l ->
                    ViewUtils.hide(l)
                }
                binding?.emptyListLayout?.setVisibility(View.VISIBLE)
                binding?.itpAlertIcon?.let { i ->
                    ViewUtils.hide(i)
                }
                binding?.emptyMessage?.let { e ->
                    e.setText(getString(R.string.no_itps_details_show))
                }
            } else {
                binding?.itpInspectionList?.setVisibility(View.VISIBLE)
                binding?.emptyListLayout?.let { l ->
                    ViewUtils.hide(l)
                }
            }
        }

        updateInspectionCount()
    }

    override fun onClick(view: View) {
        // Any view that is not a CheckedTextView maps to null and hits the else branch, yet the
        // list is still re-filtered below.
        when ((view as? CheckedTextView)?.id) {
            R.id.not_started_status -> {
                (view as CheckedTextView).setChecked(!view.isChecked())
                if (!view.isChecked()) {
                    statusFilters?.remove(getString(R.string.itp_not_started))
                } else {
                    statusFilters?.add(getString(R.string.itp_not_started))
                }
            }

            R.id.in_progress_status -> {
                (view as CheckedTextView).setChecked(!view.isChecked())
                if (!view.isChecked()) {
                    statusFilters?.remove(getString(R.string.itp_in_progress))
                } else {
                    statusFilters?.add(getString(R.string.itp_in_progress))
                }
            }

            R.id.closed_status -> {
                (view as CheckedTextView).setChecked(!view.isChecked())
                if (!view.isChecked()) {
                    statusFilters?.remove(getString(R.string.itp_closed))
                } else {
                    statusFilters?.add(getString(R.string.itp_closed))
                }
            }

            else -> {}
        }
        // Runs after every click, so the list, empty state and count always follow the current
        // filter set.
        updateInspectionList()
    }

    fun updateInspectionCount() {

        // A missing binding or adapter gives null, shown as 0.
        val inspectionsCount: Int? = binding?.itpInspectionList?.adapter?.itemCount

        binding?.inspectionCount?.text = getString(
            R.string.itp_records_inspection_count,
            inspectionsCount ?: 0
        )
    }

    /**
     * Intent extra keys read by InspectionDetailActivity when it is opened from this list.
     */
    companion object {
        const val INSPECTION_ID_KEY = "inspection_id"
        const val INSPECTION_DETAILS = "inspection_details"
        const val IS_PDF_INSPECTION = "is_pdf_inspection"
        const val IS_READ_ONLY = "is_read_only"
        const val IS_FROM_ITP = "isFromITP"
        const val SHOULD_FETCH_FROM_SERVER = "should_fetch_from_server"

        fun openInspectionDetail(
            itpData: ItpInspectionListFragment,
            checklistDto: ChecklistDto,
            isPdfInspection: Boolean
        ) {
            // Only starts the detail screen when hosted by ItpActivityDetailsActivity; otherwise
            // the call does nothing.
            val activity = itpData.activity as? ItpActivityDetailsActivity
            activity?.let { a ->
                val rowId: String? = checklistDto.id
                val i = Intent(a, InspectionDetailActivity::class.java)
                i.putExtra(INSPECTION_ID_KEY, rowId)
                // The detail screen opens read-only, marked as coming from the ITP flow, with
                // details and server fetch both turned off.
                i.putExtra(INSPECTION_DETAILS, false)
                i.putExtra(IS_PDF_INSPECTION, isPdfInspection)
                i.putExtra(IS_READ_ONLY, true)
                i.putExtra(SHOULD_FETCH_FROM_SERVER, false)
                i.putExtra(IS_FROM_ITP, true)
                a.startActivity(i)
            }
        }
    }
}
