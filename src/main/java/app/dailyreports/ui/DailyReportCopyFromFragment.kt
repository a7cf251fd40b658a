/*
 * Lets the user pick an earlier daily report and choose sections from it to copy. The copy
 * direction, the owner, the reference date and the target template all arrive as extras on the
 * hosting activity's intent. On view creation it asks an activity-scoped
 * DailyReportsTemplateViewModel for the template and for in-progress and submitted reports over
 * the 31 days ending yesterday. The state observer sends each loaded list to showDailyReports,
 * which picks one report, compares its template with the target, and then either fills the section
 * adapter or shows a refusal dialog. Picking a date refetches that single day, and
 * updateCheckMarkState enables the done button only while sections are selected.
 */
package app.dailyreports.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AccessibilityHelper
import app.common.DateUtils
import app.core.SessionRepository
import app.ui4.DateUtils as DateFormatter
import app.di24.ComponentBuilder
import app.callbacks.ViewFinder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.utils.extensions.atStartOfDay
import com.oracle.aconex.databinding.FragmentDailyReportCopyFromBinding
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportSectionDto
import com.oracle.aconex.utils.viewBindingLifecycle
import dailyreports.viewmodel.DailyReportsTemplateViewModel
import dailyreports.viewmodel.fetchDailyReports
import dailyreports.viewmodel.fetchTemplate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class DailyReportCopyFromFragment : BaseFragment(),View.OnClickListener, DatePickerDialog.OnDateSetListener, CompoundButton.OnCheckedChangeListener,
    AttachmentSettings {
    var fragmentDailyReportCopyFromBinding: FragmentDailyReportCopyFromBinding by viewBindingLifecycle()
    /**
     * Assigned in initialiseInjector. onViewCreated reads it to build the view model, so that
     * method must run first or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var sessionRepository: SessionRepository? = null

    /*Variable to map date with the selected date*/
    var pickedDate: Date? = null
    /**
     * Only assigned in showDailyReports, so reading it before the first list loads throws.
     */
    lateinit var dailyReportList: ArrayList<DailyReportDto>
    /**
     * A yyyyMMdd string from the "selected_dr_date" extra, which showDailyReports parses and
     * compares report dates against.
     */
    var selectedDate: String? =null
    var adapter: DailyReportsAdapter? = null
    /**
     * Holds the literal text "null" when the "report_owner_id" extra is absent, because Kotlin's
     * toString on a null String? gives that text. The filter checks compare against it.
     */
    var reportOwnerId: String=""
    /**
     * From the "target_template_id" extra, or empty if absent. A report's sections are shown only
     * when its resolved template id equals this.
     */
    var targetTemplateId: String=""
    /**
     * Overwritten both by resolveTemplateId and by the TemplateFetched state, so it holds
     * whichever ran last.
     */
    var templateId: String=""
    /**
     * Id and status of the report chosen in showDailyReports, left null until a non-empty list
     * loads.
     */
    var dailyReportId: String? = null
    var dailyReportStatus: String? = null
    var viewModel: DailyReportsTemplateViewModel? = null
    /**
     * Once set, this is never cleared in this class, so showCannotCopyDialog shows its dialog at
     * most once per fragment instance.
     */
    private var dateDialog: AlertDialog? = null

    fun showDailyReports(dailyReports: ArrayList<DailyReportDto>) {
        fragmentDailyReportCopyFromBinding.sectionListParentView?.visibility = View.VISIBLE
        fragmentDailyReportCopyFromBinding.loader?.visibility = View.GONE
        this.dailyReportList = dailyReports
        // The yyyyMMdd pattern matches the stored report dates and selectedDate. It is also used
        // below to set pickedDate.
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val copyType = activity?.intent?. getStringExtra("copy_type")
        if (this.dailyReportList.isEmpty().not()) {
            // Defaults to the first report, which is kept when the list holds one entry or when no
            // entry matches the check below.
            var foundDailyReport = this.dailyReportList[0]
            if (this.dailyReportList.size > 1) {
                for (dailyReport in this.dailyReportList) {
                    val dailyReportDate = sdf.parse(dailyReport.dailyReportDate!!)
                    val parsedSelectedDate = sdf.parse(selectedDate!!)
                    // For "copyto", matching is a string prefix test, so with both values in
                    // yyyyMMdd only a report on the same day matches. Any other copy type takes
                    // the first report in list order dated strictly before selectedDate.
                    val copySelectedCheck =
                        if (copyType == "copyto") dailyReport.dailyReportDate!!.startsWith(selectedDate!!, false)
                        else dailyReportDate.before(parsedSelectedDate)
                    if (copySelectedCheck) {
                        foundDailyReport = dailyReport
                        break
                    }
                }
            }
            dailyReportId = foundDailyReport.id
            dailyReportStatus = foundDailyReport.dailyReportStatus
            // A report with null groups still becomes the chosen one and sets pickedDate, but the
            // date label, adapter and done button stay as they were.
            foundDailyReport.groups?.let {
                // Shadows the outer yyyyMMdd formatter only inside this block, so pickedDate below
                // is still parsed as yyyyMMdd.
                val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                fragmentDailyReportCopyFromBinding.drSelectedDateValue?.text =
                    sdf.format(foundDailyReport.dailyReportDate?.let { date -> DateUtils.parseDate(date, "yyyyMMdd") })
                fragmentDailyReportCopyFromBinding.drSelectedDateValue?.contentDescription =
                    "${getString(R.string.selected_daily_report_date)}${fragmentDailyReportCopyFromBinding.drSelectedDateValue?.text}"
                // Sections are offered only when the templates match. Otherwise the done button
                // stays hidden (onDateSet leaves it INVISIBLE) and a non-cancelable dialog
                // explains why.
                if (resolveTemplateId(foundDailyReport) == targetTemplateId) {
                    adapter?.updateGroups(it)
                    fragmentDailyReportCopyFromBinding.doneButton?.visibility = View.VISIBLE
                    if (copyType == "copyto") {
                        // When copying to a report, the date cannot be changed after a match is
                        // shown.
                        fragmentDailyReportCopyFromBinding.drSelectedDateValue?.isEnabled = false
                    }
                } else {
                    showCannotCopyDialog(
                        title = getString(R.string.dr_template_cannot_copy_title),
                        description = getString(R.string.dr_template_cannot_copy_message),
                        buttonText = getString(R.string.dr_template_cannot_copy_button_text)
                    )
                }
            }
            fragmentDailyReportCopyFromBinding.noDailyReportFound?.visibility = View.GONE
            fragmentDailyReportCopyFromBinding.dailyReportSectionsRecyclerView?.visibility = View.VISIBLE
            pickedDate = sdf.parse(foundDailyReport.dailyReportDate!!)
        } else {
            // Announces the "no report" text for accessibility services before making it visible.
            AccessibilityHelper.ContentDescriptionHelper.announceEvent(
                context,
                fragmentDailyReportCopyFromBinding.noDailyReportFound?.text.toString()
            )
            fragmentDailyReportCopyFromBinding.noDailyReportFound?.visibility = View.VISIBLE
            fragmentDailyReportCopyFromBinding.dailyReportSectionsRecyclerView?.visibility = View.GONE
        }
    }

    /**
     * Falls back from the report's own template id to the view model's current template, then to
     * an empty string. The result is also stored in templateId as a side effect.
     */
    fun resolveTemplateId(dto: DailyReportDto?): String {
        templateId = dto?.templateId
            ?: viewModel?.template?.templateID
            ?: ""
        return templateId
    }

    /**
     * The empty button handler relies on AlertDialog dismissing itself on a button press.
     * setCancelable(false) means back or an outside tap cannot close it.
     */
    fun showCannotCopyDialog(title: String, description: String?, buttonText: String) {
        if (dateDialog == null) {
            context?.let { context ->
                val alertBuilder = AlertDialog.Builder(context)
                alertBuilder.setTitle(title)
                alertBuilder.setMessage(description)
                alertBuilder.setPositiveButton(
                    buttonText
                ) { _, _ -> }
                alertBuilder.setCancelable(false)
                dateDialog = alertBuilder.create()
                dateDialog?.show()
            }
        }
    }

    override fun getTrackingName(): String {
        return DailyReportCopyFromFragment::class.java.simpleName
    }

    override fun getLayout(): Int {
        return R.layout.fragment_daily_report_copy_from
    }

    override fun getPresenter(): ValueHolder {
        return  FragmentValueHolder()
    }

    override fun initialiseView() {
    }

    /**
     * Casts the application to AconexApplication, so this throws if the fragment is not attached
     * or runs under another Application class.
     */
    override fun initialiseInjector() {
        val component = ComponentBuilder()
            .appModule((activity?.application as AconexApplication).applicationComponent)
            .reportModule(ViewFinder())
            .build()
        val activityComponent = component.component
        screenViewTrackingTask = activityComponent.screenViewTrackingTask()
        loginTask = activityComponent.loginTask()
        networkChecker = activityComponent.networkMonitor()
        viewModelFactory = component.provideViewModelFactory()
        sessionRepository = activityComponent.currentContext()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

    }

    override fun onClick(v: View?) {

    }

    /**
     * The fragment is the adapter's listener, so the done button's enabled state and icon follow
     * whether any section is selected. A null adapter counts as none selected.
     */
    override fun updateCheckMarkState() {
        val selectedSections = adapter?.getSelectedSections()
        if (selectedSections.isNullOrEmpty()) {
            fragmentDailyReportCopyFromBinding.doneButton?.isEnabled = false
            fragmentDailyReportCopyFromBinding.doneButton?.setImageResource(R.drawable.ic_disable_check_mark_redwood)
        } else {
            fragmentDailyReportCopyFromBinding.doneButton?.isEnabled = true
            fragmentDailyReportCopyFromBinding.doneButton?.setImageResource(R.drawable.ic_check_mark_redwood)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentDailyReportCopyFromBinding = FragmentDailyReportCopyFromBinding.inflate(inflater, container, false)
        return fragmentDailyReportCopyFromBinding.root
    }

    /**
     * Replaces the 31-day window with the single picked day. dateFrom and dateTo are the same
     * yyyyMMdd string, because adding 0 days leaves pickedDate unchanged.
     */
    override fun onDateSet(datePicker: DatePicker?, selectedYear: Int, selectedMonth: Int, selectedDay: Int) {
        pickedDate = atStartOfDay(DateUtils.dateOf(selectedYear, selectedMonth, selectedDay))
        fragmentDailyReportCopyFromBinding.drSelectedDateValue?.text =
            pickedDate?.let { DateFormatter.formatWithPattern(it, activity, "dd MMM yyyy") }
        fragmentDailyReportCopyFromBinding.drSelectedDateValue?.contentDescription =
            "${getString(R.string.selected_daily_report_date)}${fragmentDailyReportCopyFromBinding.drSelectedDateValue?.text}"
        val startDate = DateUtils.addDays(pickedDate!!, 0)
        val dateFrom = DateFormatter.formatWithPattern(pickedDate!!, activity, "yyyyMMdd")
        val dateTo = DateFormatter.formatWithPattern(DateUtils.addDays(pickedDate!!, 0), activity, "yyyyMMdd")

        val filter = DailyReportsFilters.getInProgressAndSubmittedFilter("", startDate, pickedDate!!)
        // A present owner extra restricts results to that owner's reports. An absent extra, stored
        // as "null", leaves the filter open.
        if (reportOwnerId != "null") {
            filter.onlyMe = true
            filter.onlyMeId = reportOwnerId
        }
        viewModel?.let {
            // The network state is read once, before launching, and passed in; the initial fetch
            // in onViewCreated also passes the current network state.
            val isNetworkOnline = networkChecker.isOnline()
            it.viewModelScope.launch {
                it.fetchDailyReports(
                    loadMoreData    = false,
                    dateFrom        = dateFrom,
                    dateTo          = dateTo,
                    drFilter        = filter,
                    isNetworkOnline = isNetworkOnline
                )
            }
        }

        // The loader stays visible until showDailyReports hides it. The done button stays hidden
        // until a report with a matching template arrives.
        fragmentDailyReportCopyFromBinding.loader?.visibility = View.VISIBLE
        fragmentDailyReportCopyFromBinding.doneButton?.visibility = View.INVISIBLE
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hand the chosen report's selected sections back to the calling screen (`ClickRouter` 8)
        fragmentDailyReportCopyFromBinding.doneButton?.setOnClickListener(app.clicks.ClickRouter(this, 8))
        fragmentDailyReportCopyFromBinding.cancelButton?.setOnClickListener {
            activity?.onBackPressed()
        }
        // Defaults the label to yesterday, the last day covered by the initial fetch below.
        fragmentDailyReportCopyFromBinding.drSelectedDateValue?.setText(DateFormatter.formatWithPattern(DateUtils.addDays(Date(), -1), activity, "dd MMM yyyy"))
        fragmentDailyReportCopyFromBinding.drSelectedDateValue?.contentDescription = "${getString(R.string.selected_daily_report_date)}${fragmentDailyReportCopyFromBinding.drSelectedDateValue?.text}"

        fragmentDailyReportCopyFromBinding.drSelectedDateValue?.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog = DatePickerDialog(requireContext(), this, year, month, day)
            // The picker opens on today and cannot go past now, so future days cannot be
            // requested.
            datePickerDialog.datePicker.maxDate = Date().time
            datePickerDialog.show()
        }
        // Scoped to the activity, so the view model and its state outlive this fragment's view.
        viewModel = activity?.let { ViewModelProvider(it, viewModelFactory).get(DailyReportsTemplateViewModel::class.java) }
        lifecycle.coroutineScope.launch {
            viewModel?.fetchTemplate()
        }
        // The adapter must exist before the observer can deliver a loaded list, because
        // showDailyReports writes groups into it.
        fragmentDailyReportCopyFromBinding.initialiseRecyclerView()
        viewModel?.let {
            it.state?.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is DailyReportsState.DailyReportsListLoaded -> showDailyReports(state.dailyReports)
                    is DailyReportsState.TemplateFetched -> {
                        templateId = state.templateid
                    }
                    else -> {
                    }
                }
            }
        }
        fragmentDailyReportCopyFromBinding.loader?.visibility = View.VISIBLE
        var reportOwnerIdExtra = activity?.intent?.getStringExtra("report_owner_id")
        reportOwnerId=reportOwnerIdExtra.toString()
        selectedDate = activity?.intent?.getStringExtra("selected_dr_date")
        targetTemplateId = activity?.intent?.getStringExtra("target_template_id") ?: ""
        val copyType = activity?.intent?. getStringExtra("copy_type")
        // Example: the window runs from 31 days ago (startDate, dateFrom) to yesterday (dateTo),
        // both ends formatted as yyyyMMdd.
        val currentdate = DateUtils.addDays(Date(), -1)
        val startDate = DateUtils.addDays(currentdate, -30)
        val dateFrom = DateFormatter.formatWithPattern(DateUtils.addDays(currentdate, -30), activity, "yyyyMMdd")
        val dateTo = DateFormatter.formatWithPattern(currentdate, activity, "yyyyMMdd")

        val filter = DailyReportsFilters.getInProgressAndSubmittedFilter("", startDate, currentdate)
        if (reportOwnerId != "null") {
            filter.onlyMe = true
            filter.onlyMeId = reportOwnerId
        }
        viewModel?.let {
            it.viewModelScope.launch {
                it.fetchDailyReports(
                    loadMoreData    = false,
                    dateFrom        = dateFrom,
                    dateTo          = dateTo,
                    drFilter        = filter,
                    isNetworkOnline = networkChecker.isOnline()
                )
            }
        }
        // Any copy type other than "copyfrom", including a missing one, gets the copy-to-today
        // title.
        fragmentDailyReportCopyFromBinding.dailyReportsCopyFromTitle?.text = if (copyType == "copyfrom") {
            getString(R.string.copy_from_date)

        } else {
            getString(R.string.copy_to_today)
        }
    }

    /**
     * Starts the adapter with an empty section list. showDailyReports later fills it through
     * updateGroups.
     */
    private fun FragmentDailyReportCopyFromBinding.initialiseRecyclerView() {
        adapter = DailyReportsAdapter(ArrayList<DailyReportSectionDto>(), requireContext())
        adapter?.listener = this@DailyReportCopyFromFragment
        this.dailyReportSectionsRecyclerView?.adapter = adapter
    }

}
