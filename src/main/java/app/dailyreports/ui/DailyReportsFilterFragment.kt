/*
 * Runs the daily reports filter screen, where the user picks a date range, report statuses,
 * schedule delay types and report owners. Every control writes straight into the
 * DailyReportsFilters object returned by the view model's currentFilters(), then reports the
 * change by key through toggleSelection or setSelection. Taps on a row container call performClick
 * on that row's checkbox, and the checkbox change then comes back through onCheckedChanged. Code
 * that sets several checkboxes itself first calls removeCheckBoxListeners and calls
 * setupCheckBoxListeners afterwards, so its own changes do not re-enter onCheckedChanged. The view
 * model is obtained and observed in onActivityCreated, so nearly every other method does nothing
 * useful before then.
 */
package app.dailyreports.ui

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.assignee.AssigneeSelectionDialog
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.MediaDrmProvider
import app.base.ValueHolder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.dailyReports.model.DailyReportOwner
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.databinding.DailyReportsFilterFragmentBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.common.DatePickers
import app.common.DateUtils
import app.di24.ComponentBuilder
import app.callbacks.DailyReportUtils2
import app.ui4.DateUtils as DateFormatter
import kotlinx.coroutines.launch
import app.di20.ViewModelScopes
import dailyreports.viewmodel.DailyReportFilterViewModel
import dailyreports.viewmodel.fetchReportOwnersCoroutine2
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * One instance is the click, date-set and checked-change listener for every control on the screen,
 * so each callback dispatches on the view id or, for dates, on the picker tag.
 */
class DailyReportsFilterFragment : BaseFragment(),
    View.OnClickListener, DatePickerDialog.OnDateSetListener,
    CompoundButton.OnCheckedChangeListener {

  /**
   * The two request codes are passed to the date picker and read back from the picker's tag in
   * onDateSet, so they only need to differ from each other.
   */
  private val startDateRequestCode = 1001
  private val endDateRequestCode = 1002
  /**
   * Pattern for the visible date fields, with a two-digit day and month and a four-digit year, so
   * a day of 5 shows as 05.
   */
  val displayDateFormat: String = "dd/MM/yyyy"
  /**
   * Used only by updateDateDescriptions to build spoken descriptions, where the month is written
   * as an abbreviated name rather than a number.
   */
  private val accessibilityDateFormat = "MMM dd, yyyy"

  /**
   * Set only in onActivityCreated, and only while an activity is attached. Every use goes through
   * a safe call, so calls made before then do nothing.
   */
  var viewModel: DailyReportFilterViewModel? = null

  /**
   * Holds the adapter of the owner dialog that was opened last, so that removeNoneOwner can reach
   * its owners list. It stays null until the owner dialog has been opened once.
   */
  private var ownerSelectionAdapter: ReportOwnerDialogAdapter? = null

  /**
   * Assigned in initialiseInjector and read in onActivityCreated. If it is read before it is
   * assigned, the lateinit property throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Nullable binding tied to the view lifecycle. Most methods reach it with safe calls, but those
   * that use !! expect the view to exist when they run.
   */
  var dailyReportsFilterFragmentBinding: DailyReportsFilterFragmentBinding? by viewBindingLifecycleNullable()


  /**
   * Matches the layout that onCreateView inflates by hand.
   */
  override fun getLayout(): Int = R.layout.daily_reports_filter_fragment

  override fun getPresenter(): ValueHolder = FragmentValueHolder()

  override fun getTrackingName(): String = DailyReportsFilterFragment::class.java.simpleName

  /**
   * Builds an injector from the application component and copies its tracking task, login task,
   * network checker and view model factory into fields, most of them inherited.
   */
  override fun initialiseInjector() {
    // Builds the daily report component on top of the application component
    val component = (activity?.application as AconexApplication).applicationComponent
    val builder = ComponentBuilder().appModule(component)
    builder.networkModule = DailyReportUtils2()
    val injector = builder.build()
    screenViewTrackingTask = injector.component.screenViewTrackingTask()
    loginTask = injector.component.loginTask()
    networkChecker = injector.component.networkChecker()
    viewModelFactory = injector.provideViewModelFactory()
  }

  override fun initialiseView() {

  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val viewModelActivity = activity
    // ViewModelProviders.of with the activity gives a view model scoped to the activity, so this
    // screen shares one instance with other fragments of the same activity.
    viewModel = viewModelActivity?.let {
      ViewModelProviders.of(it, viewModelFactory)
          .get(DailyReportFilterViewModel::class.java)
    }

    // Changes onlyMine only when the argument key is present. Without the key, the view model
    // keeps its current value, and the false default is never used.
    arguments?.let {
      if (it.containsKey(IS_CURRENT_USER_OWNER)) {
        val isInputUserOwner = it.getBoolean(IS_CURRENT_USER_OWNER, false)
        viewModel?.onlyMine = isInputUserOwner
      }
    }

    // Both observers receive every filter emission. Because they are tied to viewLifecycleOwner,
    // delivery stops when the view is destroyed.
    viewModel?.filterLiveData?.observe(viewLifecycleOwner) { FilterViewBinder(this).invoke(it) }
    viewModel?.filterLiveData?.observe(viewLifecycleOwner) { DailyReportListStateHandler(this).invoke(it) }

    // Starts the owner fetch in the scope that ViewModelScopes returns for this view model. This
    // happens on every onActivityCreated, so a recreated view fetches again.
    viewModel?.let { viewModel ->
      ViewModelScopes.scopeOf(viewModel).launch { viewModel.fetchReportOwnersCoroutine2() }
    }
  }

  // Restores the default filters and refreshes every field from them
  fun bindFilters() {
    // Fresh defaults replace the current filters before anything is read, so all earlier choices
    // are dropped and the fields below show the defaults.
    viewModel?.createDefaultFilter()?.let { viewModel?.updateFilters(it) }
    val filters = viewModel?.currentFilters()

    // A null start date leaves the field empty rather than keeping the old text. The end date
    // below works the same way.
    dailyReportsFilterFragmentBinding?.drStartDateValue?.text = filters?.startDate?.let {
      DateFormatter.formatWithPattern(it, activity, displayDateFormat)
    }

    dailyReportsFilterFragmentBinding?.drEndDateValue?.text = filters?.endDate?.let {
      DateFormatter.formatWithPattern(it, activity, displayDateFormat)
    }

    // A null view model counts as false, so the switch shows as off.
    dailyReportsFilterFragmentBinding?.reportOwnerOnlyMeSwitch?.isChecked = viewModel?.onlyMine ?: false

    // In only-mine mode, the name shown is that of the owner whose id equals onlyMeId. If no owner
    // matches, the previous text stays.
    if (viewModel?.onlyMine == true) {
      val ownersCopy = viewModel?.sortedOwners()
      if (ownersCopy != null && ownersCopy.isNotEmpty()) {
        for (reportOwner in ownersCopy) {
          if (reportOwner.id == filters?.onlyMeId) {
            dailyReportsFilterFragmentBinding?.reportOwnerNames?.text = reportOwner.name
          }
        }
      } else {
        // The select prompt is used when the owner list is null or empty.
        dailyReportsFilterFragmentBinding?.reportOwnerNames?.text = getString(R.string.select)
        dailyReportsFilterFragmentBinding?.reportOwnerNames?.contentDescription = getString(R.string.select)
      }
    } else {
      // An empty topOwners list gives an empty string. Names are joined with ",
      // ", for example "A" and "B" give "A, B".
      val owners = viewModel?.topOwners()?.map { owner -> owner.name }?.joinToString(", ")
      dailyReportsFilterFragmentBinding?.reportOwnerNames?.text = owners
      dailyReportsFilterFragmentBinding?.reportOwnerNames?.contentDescription = owners
    }

    // Runs only while hasSelectAll is false. It copies onlyMe into onlyMine and the raw
    // owner id string into selectedFilterLabel, which falls back to "" when there are no filters.
    if (viewModel?.hasSelectAll?.not() == true) {
      viewModel?.run {
        onlyMine = filters?.onlyMe ?: false
        selectedFilterLabel = filters?.selectedReportOwnersIds ?: ""
      }
    }

    // Defaults check the three statuses and clear not-required and every delay type. While
    // listeners are attached, each change here fires onCheckedChanged, which is why the reset path
    // detaches them before calling this method.
    dailyReportsFilterFragmentBinding?.apply {
      notStartedStatusCheckBox.isChecked = true
      inProgressStatusCheckBox.isChecked = true
      approvedStatusCheckBox.isChecked = true
      notRequiredStatusCheckBox.isChecked = false

      // Passing false leaves select-all unchecked and clickable, which fits every delay box being
      // cleared just after.
      setScheduleDelaysEnabled(false)

      weatherScheduleDelayCheckBox.isChecked = false
      workforceScheduleDelayCheckBox.isChecked = false
      materialScheduleDelayCheckBox.isChecked = false
      equipmentScheduleDelayCheckBox.isChecked = false
      visitorScheduleDelayCheckBox.isChecked = false
      safetyScheduleDelayCheckBox.isChecked = false
      allOtherScheduleDelayCheckBox.isChecked = false
    }

    dailyReportsFilterFragmentBinding?.let {
      // The only-me description follows the switch state set above, so it has to run after that
      // assignment.
      updateOnlyMeDescription(it.reportOwnerOnlyMeSwitch.isChecked)
    }

    updateDateDescriptions(filters)
    updateAllStatusDescriptions()
  }

  /**
   * The spoken description is the label text, a space, then either the selected string or the
   * not-selected string, depending on the checkbox.
   */
  private fun updateStatusDescription(
      textView: TextView,
      checkBox: CheckBox
  ) {
    textView.contentDescription = "${textView.text} ${if (checkBox.isChecked)
      getString(R.string.selected) else
      getString(R.string.item_not_selected_content_description)}"
  }

  /**
   * Refreshes the descriptions of ten label and checkbox pairs. The not-required status has no
   * entry here; its description changes only through onCheckedChanged.
   */
  fun updateAllStatusDescriptions() {
    dailyReportsFilterFragmentBinding?.apply {
      updateStatusDescription(
          notStartedStatusBadgeTextView,
          notStartedStatusCheckBox
      )
      updateStatusDescription(
          inProgressStatusBadgeTextView,
          inProgressStatusCheckBox
      )
      updateStatusDescription(
          submittedStatusBadgeTextView,
          approvedStatusCheckBox
      )
      updateStatusDescription(
          weatherScheduleDelayTextView,
          weatherScheduleDelayCheckBox
      )
      updateStatusDescription(
          workforceScheduleDelayTextView,
          workforceScheduleDelayCheckBox
      )
      updateStatusDescription(
          materialScheduleDelayTextView,
          materialScheduleDelayCheckBox
      )
      updateStatusDescription(
          equipmentScheduleDelayTextView,
          equipmentScheduleDelayCheckBox
      )
      updateStatusDescription(
          visitorScheduleDelayTextView,
          visitorScheduleDelayCheckBox
      )
      updateStatusDescription(
          safetyScheduleDelayTextView,
          safetyScheduleDelayCheckBox
      )
      updateStatusDescription(
          allOtherScheduleDelayTextView,
          allOtherScheduleDelayCheckBox
      )
      updateStatusDescription(
          selectAllScheduleDelayTextView,
          selectAllScheduleDelayCheckBox
      )
    }
  }

  /**
   * Once select-all is checked, its checkbox and container stop taking input. It can then only be
   * unchecked indirectly, when onScheduleDelayChanged finds a cleared delay type.
   */
  private fun updateSelectAllState() {
    dailyReportsFilterFragmentBinding?.apply {
      selectAllScheduleDelayCheckBox.isEnabled = !selectAllScheduleDelayCheckBox.isChecked
      selectAllScheduleDelayContainer.isClickable = !selectAllScheduleDelayCheckBox.isChecked
    }
  }

  /**
   * The parameter means that all delays are selected. True checks select-all and locks it; false
   * unchecks it and unlocks it. Its effect on isEnabled is the inverse of its name.
   */
  fun setScheduleDelaysEnabled(isEnabled: Boolean) {
    dailyReportsFilterFragmentBinding?.apply {
      selectAllScheduleDelayCheckBox.isEnabled = !isEnabled
      selectAllScheduleDelayCheckBox.isChecked = isEnabled
      selectAllScheduleDelayContainer.isClickable = !isEnabled
    }
  }

  /**
   * Copies the four status checkboxes into the object returned by currentFilters(). Nothing else
   * is called to store the changes afterwards.
   */
  private fun saveStatusFilters() {
    val filters = viewModel?.currentFilters()
    dailyReportsFilterFragmentBinding?.apply {
      filters?.not_started = notStartedStatusCheckBox.isChecked
      filters?.inProgress = inProgressStatusCheckBox.isChecked
      filters?.submitted = approvedStatusCheckBox.isChecked
      filters?.notRequired = notRequiredStatusCheckBox.isChecked
    }
  }

  /**
   * The first when records the change and sends the view model a key for the box. The second when
   * picks the label whose description needs refreshing. Select-all is handled completely in the
   * first when, and ids not listed there return at once.
   */
  override fun onCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
    when (view?.id) {
      R.id.not_started_status_check_box -> {
        saveStatusFilters()
        viewModel?.toggleSelection("not_started")

      }
      R.id.in_progress_status_check_box -> {
        saveStatusFilters()
        viewModel?.toggleSelection("in_progress")

      }
      R.id.approved_status_check_box -> {
        saveStatusFilters()
        viewModel?.toggleSelection("submitted")

      }
      R.id.not_required_status_check_box -> {
        saveStatusFilters()
        viewModel?.toggleSelection("not_required")

      }
      R.id.weather_schedule_delay_check_box -> {
        onScheduleDelayChanged()
        viewModel?.toggleSelection("weather")

      }
      R.id.workforce_schedule_delay_check_box -> {
        onScheduleDelayChanged()
        viewModel?.toggleSelection("workforce")

      }
      R.id.material_schedule_delay_check_box -> {
        onScheduleDelayChanged()
        viewModel?.toggleSelection("material")

      }
      R.id.equipment_schedule_delay_check_box -> {
        onScheduleDelayChanged()
        viewModel?.toggleSelection("equipment")

      }
      R.id.visitor_schedule_delay_check_box -> {
        onScheduleDelayChanged()
        viewModel?.toggleSelection("visitor")
      }
      R.id.safety_schedule_delay_check_box -> {
        onScheduleDelayChanged()
        viewModel?.toggleSelection("safety")

      }
      R.id.all_other_schedule_delay_check_box -> {
        onScheduleDelayChanged()
        viewModel?.toggleSelection("all_other_delays")

      }
      R.id.select_all_schedule_delay_check_box -> {
        // Only the change to checked does any work. Unchecking select-all only refreshes
        // descriptions, because select-all is cleared through onScheduleDelayChanged.
        if (dailyReportsFilterFragmentBinding?.selectAllScheduleDelayCheckBox?.isChecked == true) {
          // Listeners are detached so that checking seven boxes does not run
          // onScheduleDelayChanged and toggleSelection once per box. The explicit setSelection
          // calls below set each key to true instead of toggling it.
          removeCheckBoxListeners()

          val filters: DailyReportsFilters? = viewModel?.currentFilters()
          dailyReportsFilterFragmentBinding?.apply {
            filters?.selectAllScheduleDelay = selectAllScheduleDelayCheckBox.isChecked
            filters?.let {
              if (it.selectAllScheduleDelay) {
                weatherScheduleDelayCheckBox.isChecked = true
                workforceScheduleDelayCheckBox.isChecked = true
                materialScheduleDelayCheckBox.isChecked = true
                equipmentScheduleDelayCheckBox.isChecked = true
                visitorScheduleDelayCheckBox.isChecked = true
                safetyScheduleDelayCheckBox.isChecked = true
                allOtherScheduleDelayCheckBox.isChecked = true

                // Each flag is read back from its box, which was just checked, so all seven flags
                // become true.
                it.weatherScheduleDelay = weatherScheduleDelayCheckBox.isChecked
                it.workforceScheduleDelay = workforceScheduleDelayCheckBox.isChecked
                it.materialScheduleDelay = materialScheduleDelayCheckBox.isChecked
                it.equipmentScheduleDelay = equipmentScheduleDelayCheckBox.isChecked
                it.visitorScheduleDelay = visitorScheduleDelayCheckBox.isChecked
                it.safetyScheduleDelay = safetyScheduleDelayCheckBox.isChecked
                it.allOtherScheduleDelays = allOtherScheduleDelayCheckBox.isChecked

                viewModel?.setSelection("weather", true)
                viewModel?.setSelection("workforce", true)
                viewModel?.setSelection("material", true)
                viewModel?.setSelection("equipment", true)
                viewModel?.setSelection("visitor", true)
                viewModel?.setSelection("safety", true)
                viewModel?.setSelection("all_other_delays", true)
              }
            }
          }

          // Listeners are attached again before the select_all toggle, so later user taps are
          // recorded again.
          setupCheckBoxListeners()
          viewModel?.toggleSelection("select_all")
        }
        updateAllStatusDescriptions()
        return
      }
      else -> return
    }
    // Without a binding, the filters are already updated, and only the description refresh is
    // skipped.
    val binding = dailyReportsFilterFragmentBinding ?: return
    val selectedLabel: TextView
    val selectedCheckbox: CheckBox
    // The final else covers the only remaining id, the all-other delays box, since every other id
    // was handled in the first when.
    when (view?.id) {
      R.id.not_started_status_check_box -> {
        selectedLabel = binding.notStartedStatusBadgeTextView
        selectedCheckbox = binding.notStartedStatusCheckBox
      }
      R.id.in_progress_status_check_box -> {
        selectedLabel = binding.inProgressStatusBadgeTextView
        selectedCheckbox = binding.inProgressStatusCheckBox
      }
      R.id.approved_status_check_box -> {
        selectedLabel = binding.submittedStatusBadgeTextView
        selectedCheckbox = binding.approvedStatusCheckBox
      }
      R.id.not_required_status_check_box -> {
        selectedLabel = binding.notRequiredStatusBadgeTextView
        selectedCheckbox = binding.notRequiredStatusCheckBox
      }
      R.id.weather_schedule_delay_check_box -> {
        selectedLabel = binding.weatherScheduleDelayTextView
        selectedCheckbox = binding.weatherScheduleDelayCheckBox
      }
      R.id.workforce_schedule_delay_check_box -> {
        selectedLabel = binding.workforceScheduleDelayTextView
        selectedCheckbox = binding.workforceScheduleDelayCheckBox
      }
      R.id.material_schedule_delay_check_box -> {
        selectedLabel = binding.materialScheduleDelayTextView
        selectedCheckbox = binding.materialScheduleDelayCheckBox
      }
      R.id.equipment_schedule_delay_check_box -> {
        selectedLabel = binding.equipmentScheduleDelayTextView
        selectedCheckbox = binding.equipmentScheduleDelayCheckBox
      }
      R.id.visitor_schedule_delay_check_box -> {
        selectedLabel = binding.visitorScheduleDelayTextView
        selectedCheckbox = binding.visitorScheduleDelayCheckBox
      }
      R.id.safety_schedule_delay_check_box -> {
        selectedLabel = binding.safetyScheduleDelayTextView
        selectedCheckbox = binding.safetyScheduleDelayCheckBox
      }
      else -> {
        selectedLabel = binding.allOtherScheduleDelayTextView
        selectedCheckbox = binding.allOtherScheduleDelayCheckBox
      }
    }

    updateStatusDescription(selectedLabel, selectedCheckbox)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Binds the inflated view and returns the binding's root, which is that same inflated view.
    return inflater.inflate(R.layout.daily_reports_filter_fragment, container, false).run {
      dailyReportsFilterFragmentBinding = DailyReportsFilterFragmentBinding.bind(this)
      dailyReportsFilterFragmentBinding!!.root
    }
  }

  // The picker's tag carries the request code of the date being edited
  override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
    // DatePicker reports month as zero-based, and the value goes to DateUtils.dateOf unchanged.
    val newDate = DateUtils.dateOf(year, month, day)
    when {
      // The tag is compared with boxed Int codes. A picker whose tag matches neither code changes
      // nothing.
      picker?.tag == endDateRequestCode -> {
        val filters = viewModel?.currentFilters()
        filters?.endDate = newDate
        val formattedDate = filters?.endDate?.let {
          DateFormatter.formatWithPattern(it, activity, displayDateFormat)
        }
        dailyReportsFilterFragmentBinding!!.drEndDateValue.text = formattedDate
        // The end_date key is toggled on every confirmed pick, including a pick of the same date.
        viewModel?.toggleSelection("end_date")

        updateDateDescriptions(filters)
      }
      picker?.tag == startDateRequestCode -> {
        val filters = viewModel?.currentFilters()
        filters?.startDate = newDate
        val formattedStartDate = filters?.startDate?.let {
          DateFormatter.formatWithPattern(it, activity, displayDateFormat)
        }
        dailyReportsFilterFragmentBinding!!.drStartDateValue.text = formattedStartDate
        viewModel?.toggleSelection("start_date")

        updateDateDescriptions(filters)
      }
    }
  }

  override fun onClick(view: View?) {
    // Starts the picker on the stored date for the chosen field, or on the current time when that
    // date is null.
    val showDatePicker: (requestCode: Int) -> Unit = { requestCode ->
      val filters = viewModel?.currentFilters()
      val selectedDate : Date = when(requestCode) {
        startDateRequestCode -> filters?.startDate ?: Date()
        endDateRequestCode -> filters?.endDate ?: Date()
        else -> Date()
      }

      var selectedStartDate: Date? = null
      viewModel?.let {
        // When the project template has a start date string, it is parsed as yyyy-MM-dd and
        // becomes the earliest date for both pickers.
        val projectStartDate = it.repository.getProjectStartDateFromTemplate(it.project?.projectId)

        if (projectStartDate != null) {
          selectedStartDate = DateUtils.parseDate(projectStartDate, "yyyy-MM-dd")
        }
      }

      // The start date may go back 29 days unless the project has its own start date
      val minimumDate = if (requestCode == startDateRequestCode) {
        val rollDate = Calendar.getInstance()
        rollDate.add(Calendar.DATE, -29)
        selectedStartDate?.time ?: rollDate.time.time
      } else {
        // Without a project start date, the end date picker gets -1L as its minimum.
        selectedStartDate?.time ?: -1L
      }
      val maximumDate = MediaDrmProvider.currentTimeMillis()

      DatePickers.showDatePickerDialog(
          activity,
          selectedDate,
          this,
          maximumDate,
          minimumDate,
          requestCode
      )
    }
    when (view?.id) {
      // A container tap calls performClick on its checkbox. That toggles the checkbox and, while
      // listeners are attached, goes through onCheckedChanged before the description refresh here.
      R.id.all_other_schedule_delay_container -> {
        with(dailyReportsFilterFragmentBinding!!) {
          allOtherScheduleDelayCheckBox.performClick()
          updateStatusDescription(allOtherScheduleDelayTextView, allOtherScheduleDelayCheckBox)
        }
        return
      }
      R.id.in_progress_status_container -> {
        dailyReportsFilterFragmentBinding!!.inProgressStatusCheckBox.performClick()
        dailyReportsFilterFragmentBinding!!.let {
          updateStatusDescription(it.inProgressStatusBadgeTextView, it.inProgressStatusCheckBox)
        }
        return
      }
      R.id.not_started_status_container -> {
        dailyReportsFilterFragmentBinding!!.notStartedStatusCheckBox.performClick()
        dailyReportsFilterFragmentBinding!!.let {
          updateStatusDescription(it.notStartedStatusBadgeTextView, it.notStartedStatusCheckBox)
        }
        return
      }
      R.id.submitted_status_container -> {
        dailyReportsFilterFragmentBinding!!.approvedStatusCheckBox.performClick()
        dailyReportsFilterFragmentBinding!!.let {
          updateStatusDescription(it.submittedStatusBadgeTextView, it.approvedStatusCheckBox)
        }
        return
      }
      // A disabled select-all means every delay is already selected, so the tap is ignored.
      // Otherwise control falls through to updateSelectAllState after the when.
      R.id.select_all_schedule_delay_container -> {
        with(dailyReportsFilterFragmentBinding!!) {
          if (!selectAllScheduleDelayCheckBox.isEnabled) {
            return
          }
          selectAllScheduleDelayCheckBox.performClick()
          updateStatusDescription(selectAllScheduleDelayTextView, selectAllScheduleDelayCheckBox)
        }
      }
      // Select-all checkbox clicks reach onClick through the click listener set in
      // setupCheckBoxListeners. They fall through to updateSelectAllState, which locks the box
      // once it is checked.
      R.id.select_all_schedule_delay_check_box -> {
      }
      R.id.weather_schedule_delay_container -> {
        with(dailyReportsFilterFragmentBinding!!) {
          weatherScheduleDelayCheckBox.performClick()
          updateStatusDescription(weatherScheduleDelayTextView, weatherScheduleDelayCheckBox)
        }
        return
      }
      R.id.workforce_schedule_delay_container -> {
        with(dailyReportsFilterFragmentBinding!!) {
          workforceScheduleDelayCheckBox.performClick()
          updateStatusDescription(workforceScheduleDelayTextView, workforceScheduleDelayCheckBox)
        }
        return
      }
      R.id.material_schedule_delay_container -> {
        with(dailyReportsFilterFragmentBinding!!) {
          materialScheduleDelayCheckBox.performClick()
          updateStatusDescription(materialScheduleDelayTextView, materialScheduleDelayCheckBox)
        }
        return
      }
      R.id.equipment_schedule_delay_container -> {
        with(dailyReportsFilterFragmentBinding!!) {
          equipmentScheduleDelayCheckBox.performClick()
          updateStatusDescription(equipmentScheduleDelayTextView, equipmentScheduleDelayCheckBox)
        }
        return
      }
      R.id.visitor_schedule_delay_container -> {
        with(dailyReportsFilterFragmentBinding!!) {
          visitorScheduleDelayCheckBox.performClick()
          updateStatusDescription(visitorScheduleDelayTextView, visitorScheduleDelayCheckBox)
        }
        return
      }
      R.id.safety_schedule_delay_container -> {
        with(dailyReportsFilterFragmentBinding!!) {
          safetyScheduleDelayCheckBox.performClick()
          updateStatusDescription(safetyScheduleDelayTextView, safetyScheduleDelayCheckBox)
        }
        return
      }
      R.id.dr_reset_filters_button -> {
        // The order matters: defaults are stored, hasSelectAll is set so bindFilters skips copying
        // owner ids into the view model, and listeners are detached so the checkbox writes in
        // bindFilters do not fire onCheckedChanged.
        val filters = viewModel?.createDefaultFilter()
        if (filters != null) {
          viewModel?.updateFilters(filters)
          viewModel?.hasSelectAll = true

          removeCheckBoxListeners()
          bindFilters()

          val currentViewModel = viewModel
          with(dailyReportsFilterFragmentBinding!!) {
            if (notStartedStatusCheckBox.isChecked.not() && currentViewModel != null) {
              currentViewModel.toggleSelection("not_started")
            }
            if (inProgressStatusCheckBox.isChecked.not() && currentViewModel != null) {
              currentViewModel.toggleSelection("in_progress")
            }
            if (approvedStatusCheckBox.isChecked.not() && currentViewModel != null) {
              currentViewModel.toggleSelection("submitted")
            }
          }
          // Listeners come back only when defaults were created. A null view model leaves the
          // screen unchanged.
          setupCheckBoxListeners()
        }

        return
      }
      R.id.start_date_layout -> {
        showDatePicker(startDateRequestCode)
        return
      }
      R.id.enddate_layout -> {
        showDatePicker(endDateRequestCode)
        return
      }
      R.id.select_report_owner_container -> {
        val selectedOwners = arrayListOf<DailyReportOwner>()

        val ownerList = viewModel?.sortedOwners()

        // Stored ids are a comma-separated string that is trimmed per entry, so "12, 34" gives 12
        // and 34. Owners with those ids are preselected.
        if (ownerList != null && ownerList.isNotEmpty() &&
            !viewModel?.currentFilters()?.selectedReportOwnersIds.isNullOrEmpty()) {
          val selectedIds =
              viewModel?.currentFilters()?.selectedReportOwnersIds!!.split(",")
                  .map { it.trim() }
          for (currentOwner in ownerList) {
            if (selectedIds.contains(currentOwner.id)) {
              selectedOwners.add(currentOwner)
            }
          }
        } else {
          // With no stored id list, only the owner matching onlyMeId is preselected, and only
          // while onlyMe is true.
          ownerList?.forEach { currentOwner ->
            if (currentOwner.id == viewModel?.currentFilters()?.onlyMeId) {
              if (viewModel?.currentFilters()?.onlyMe == true)
                selectedOwners.add(currentOwner)
            }
          }
        }

        // The dialog title falls back to an empty string when no activity is attached.
        val dialogFragment = AssigneeSelectionDialog.newInstance(
            activity?.applicationContext?.resources?.getString(R.string.report_owner) ?: ""
        )

        // The dialog receives the full sorted list, or an empty list when none exists. The adapter
        // is kept in ownerSelectionAdapter so that removeNoneOwner can reach it later.
        dialogFragment.adapter =
            ReportOwnerDialogAdapter(
                viewModel?.sortedOwners() ?: arrayListOf(),
                selectedOwners,
                ProxyState(selectedOwners, this)
            ).also { adapter ->
              ownerSelectionAdapter = adapter
            }
        dialogFragment.navigateBack = true
        dialogFragment.searchEnabled = false

        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {
          // The dialog is shown only while an activity is attached.
          dialogFragment.show(fragmentManager, "DAILY_REPORT_OWNER_DIALOG")
        }
        return
      }
      R.id.report_owner_container -> {
        // Taps work only in only-mine mode. Each tap clears the explicit owner id and name
        // selection before the switch state decides what text is shown.
        viewModel?.let {
          if (it.onlyMine) {
            val filters = it.currentFilters()

            val owner = viewModel?.sortedOwners()?.find { reportOwner ->
              reportOwner.id == viewModel?.onlyMineId
            }
            with(dailyReportsFilterFragmentBinding!!) {
              reportOwnerOnlyMeSwitch.isChecked = !reportOwnerOnlyMeSwitch.isChecked
              filters?.onlyMe = reportOwnerOnlyMeSwitch.isChecked
              filters?.selectedReportOwnersIds = ""
              filters?.selectedReportOwnersNames = ""
              updateOnlyMeDescription(reportOwnerOnlyMeSwitch.isChecked)

              if (reportOwnerOnlyMeSwitch.isChecked) {
                removeNoneOwner()
                reportOwnerNames.text = owner?.name
                reportOwnerNames.contentDescription = owner?.name
              } else {
                // When the tap turns the switch off, the code sets it back on with onlyMe true and
                // shows the select prompt in place of a name.
                filters?.onlyMe = true
                reportOwnerOnlyMeSwitch.isChecked = true
                removeNoneOwner()
                reportOwnerNames.text = getString(R.string.select)
                reportOwnerNames.contentDescription = getString(R.string.select)
              }
            }
          }
        }
        return
      }
      else -> return
    }
    // Reached only by the select-all container and select-all checkbox branches, since every other
    // branch returns.
    updateSelectAllState()
  }

  /**
   * Copies all seven delay boxes into the filters, then decides select-all from them with
   * listeners detached, so changing select-all here does not re-enter onCheckedChanged.
   */
  private fun onScheduleDelayChanged() {
    removeCheckBoxListeners()

    val filters = viewModel?.currentFilters()
    dailyReportsFilterFragmentBinding?.apply {
      filters?.weatherScheduleDelay = weatherScheduleDelayCheckBox.isChecked
      filters?.workforceScheduleDelay = workforceScheduleDelayCheckBox.isChecked
      filters?.materialScheduleDelay = materialScheduleDelayCheckBox.isChecked
      filters?.equipmentScheduleDelay = equipmentScheduleDelayCheckBox.isChecked
      filters?.visitorScheduleDelay = visitorScheduleDelayCheckBox.isChecked
      filters?.safetyScheduleDelay = safetyScheduleDelayCheckBox.isChecked
      filters?.allOtherScheduleDelays = allOtherScheduleDelayCheckBox.isChecked

      // "Select all" stays checked only while every delay type is selected
      val updatedFilters = viewModel?.currentFilters()
      if (updatedFilters?.weatherScheduleDelay == false ||
          updatedFilters?.workforceScheduleDelay == false ||
          updatedFilters?.materialScheduleDelay == false ||
          updatedFilters?.equipmentScheduleDelay == false ||
          updatedFilters?.visitorScheduleDelay == false ||
          updatedFilters?.safetyScheduleDelay == false ||
          updatedFilters?.allOtherScheduleDelays == false) {
        // Example: clearing only the weather box makes the first condition true, so select-all is
        // unchecked, made clickable again, and its key set to false.
        setScheduleDelaysEnabled(false)
        filters?.selectAllScheduleDelay = false
        viewModel?.setSelection("select_all", false)
      } else {
        setScheduleDelaysEnabled(true)
        filters?.selectAllScheduleDelay = true
        viewModel?.setSelection("select_all", true)
      }
    }

    setupCheckBoxListeners()
  }

  /**
   * Each description is the localized title, a space, then the date in the accessibility format.
   */
  fun updateDateDescriptions(filters: DailyReportsFilters?) {
    dailyReportsFilterFragmentBinding?.startDateLayout?.contentDescription =
        "${getString(R.string.accessibility_start_date_title)} ${
          filters?.startDate?.let {
            DateFormatter.formatWithPattern(it, activity, accessibilityDateFormat)
          }
        }"
    dailyReportsFilterFragmentBinding?.enddateLayout?.contentDescription =
        "${getString(R.string.accessibility_end_date_title)} ${
          filters?.endDate?.let {
            DateFormatter.formatWithPattern(it, activity, accessibilityDateFormat)
          }
        }"
  }

  /**
   * Takes the owner list chosen in the dialog. The only-me flag, one owner equal to onlyMineId,
   * several owners and no owners each give a different filter state and label.
   */
  fun updateReportOwnerSelection(
      ownerList: ArrayList<DailyReportOwner>,
      ownerOnlyMe: Boolean
  ) {
    val filters = viewModel?.currentFilters() ?: return
    when {
      ownerOnlyMe -> {
        filters.selectedReportOwnersIds = ""
        filters.selectedReportOwnersNames = ""
        dailyReportsFilterFragmentBinding?.reportOwnerNames?.text = viewModel?.onlyMineName
        filters.onlyMe = true
        dailyReportsFilterFragmentBinding?.reportOwnerOnlyMeSwitch?.isChecked = true
      }
      else -> {

        if (ownerList.isNotEmpty()) {

          if (ownerList.size == 1 && ownerList[0].id == viewModel?.onlyMineId) {
            filters.selectedReportOwnersIds = ""
            filters.selectedReportOwnersNames = ""
            dailyReportsFilterFragmentBinding?.reportOwnerNames?.text = ownerList[0].name
            filters.onlyMe = true
            dailyReportsFilterFragmentBinding?.reportOwnerOnlyMeSwitch?.isChecked = true
          } else {
            // The reduce joins ids with bare commas, so a and b give "a,b". It cannot fail here
            // because the list was checked to be non-empty.
            filters.selectedReportOwnersIds = ownerList.map { it.id }.reduce { acc, s -> "$acc,$s" }
            // Names skip null entries and are joined with a comma and a space, so the label reads
            // "A, B".
            filters.selectedReportOwnersNames =
                ownerList.filter { it.name != null }.map { it.name }.joinToString(", ")
            dailyReportsFilterFragmentBinding?.reportOwnerNames?.text = filters.selectedReportOwnersNames

            filters.onlyMe = false
            dailyReportsFilterFragmentBinding?.reportOwnerOnlyMeSwitch?.isChecked = false
          }
        } else {
          filters.selectedReportOwnersNames = ""
          filters.selectedReportOwnersIds = ""
          dailyReportsFilterFragmentBinding?.reportOwnerNames?.text = getString(R.string.select)

          filters.onlyMe = false
          dailyReportsFilterFragmentBinding?.reportOwnerOnlyMeSwitch?.isChecked = false
        }
      }
    }

    // The description copies whatever label text the branch above set.
    dailyReportsFilterFragmentBinding?.reportOwnerNames?.contentDescription =
        dailyReportsFilterFragmentBinding?.reportOwnerNames?.text
  }

  // Drops the "none" placeholder owner before applying the "only me" selection
  private fun removeNoneOwner() {

    // Without an adapter, the list is null and nothing is removed or updated.
    val list = ownerSelectionAdapter?.owners
    var isNone = false

    val noneItem: () -> DailyReportOwner? = {
      val none = DailyReportOwner()
      none.name = getString(R.string.none)
      none.username = getString(R.string.none)
      none.id = "NONE"
      none
    }
    var none: DailyReportOwner? = null

    if (list != null) {
      // A placeholder with the none strings and id NONE is built only for the contains check and
      // the removal.
      none = noneItem()
      isNone = list.contains(none)
    }

    if (isNone == true) {
      list?.remove(none)
    }
    // The update runs with ownerOnlyMe true, so the only-me branch is taken and the list contents
    // do not affect the result.
    list?.let { updateReportOwnerSelection(it, true) }
  }

  /**
   * Attaches this fragment to every status and delay checkbox. Select-all also gets a click
   * listener, which is how onClick sees its own id.
   */
  fun setupCheckBoxListeners() {
    dailyReportsFilterFragmentBinding?.apply {
      notStartedStatusCheckBox.setOnCheckedChangeListener(this@DailyReportsFilterFragment)
      inProgressStatusCheckBox.setOnCheckedChangeListener(this@DailyReportsFilterFragment)
      approvedStatusCheckBox.setOnCheckedChangeListener(this@DailyReportsFilterFragment)
      notRequiredStatusCheckBox.setOnCheckedChangeListener(this@DailyReportsFilterFragment)
      selectAllScheduleDelayCheckBox.setOnCheckedChangeListener(this@DailyReportsFilterFragment)
      selectAllScheduleDelayCheckBox.setOnClickListener(this@DailyReportsFilterFragment)
      weatherScheduleDelayCheckBox.setOnCheckedChangeListener(this@DailyReportsFilterFragment)
      workforceScheduleDelayCheckBox.setOnCheckedChangeListener(this@DailyReportsFilterFragment)
      materialScheduleDelayCheckBox.setOnCheckedChangeListener(this@DailyReportsFilterFragment)
      equipmentScheduleDelayCheckBox.setOnCheckedChangeListener(this@DailyReportsFilterFragment)
      visitorScheduleDelayCheckBox.setOnCheckedChangeListener(this@DailyReportsFilterFragment)
      safetyScheduleDelayCheckBox.setOnCheckedChangeListener(this@DailyReportsFilterFragment)
      allOtherScheduleDelayCheckBox.setOnCheckedChangeListener(this@DailyReportsFilterFragment)
    }
  }

  /**
   * Builds the spoken text for the only-me switch from the only-me string followed by the selected
   * or not-selected string.
   */
  fun updateOnlyMeDescription(isChecked: Boolean) {
    dailyReportsFilterFragmentBinding?.apply {
      this.reportOwnerOnlyMeSwitch.contentDescription = "${getString(R.string.only_me)}${
        if (isChecked) getString(R.string.selected) else getString(R.string.item_not_selected_content_description)
      }"
    }
  }

  /**
   * Paired with setupCheckBoxListeners around code that sets checkboxes directly, so those changes
   * do not reach onCheckedChanged.
   */
  fun removeCheckBoxListeners() {
    dailyReportsFilterFragmentBinding?.notStartedStatusCheckBox?.setOnCheckedChangeListener(null)
    dailyReportsFilterFragmentBinding?.inProgressStatusCheckBox?.setOnCheckedChangeListener(null)
    dailyReportsFilterFragmentBinding?.approvedStatusCheckBox?.setOnCheckedChangeListener(null)
    dailyReportsFilterFragmentBinding?.selectAllScheduleDelayCheckBox?.setOnCheckedChangeListener(null)
    dailyReportsFilterFragmentBinding?.weatherScheduleDelayCheckBox?.setOnCheckedChangeListener(null)
    dailyReportsFilterFragmentBinding?.workforceScheduleDelayCheckBox?.setOnCheckedChangeListener(null)
    dailyReportsFilterFragmentBinding?.materialScheduleDelayCheckBox?.setOnCheckedChangeListener(null)
    dailyReportsFilterFragmentBinding?.equipmentScheduleDelayCheckBox?.setOnCheckedChangeListener(null)
    dailyReportsFilterFragmentBinding?.visitorScheduleDelayCheckBox?.setOnCheckedChangeListener(null)
    dailyReportsFilterFragmentBinding?.safetyScheduleDelayCheckBox?.setOnCheckedChangeListener(null)
    dailyReportsFilterFragmentBinding?.allOtherScheduleDelayCheckBox?.setOnCheckedChangeListener(null)
  }

  companion object {
    /**
     * Argument key for a boolean that onActivityCreated copies into the view model's onlyMine.
     */
    private const val IS_CURRENT_USER_OWNER: String = "IS_CURRENT_USER_OWNER"
  }
}
