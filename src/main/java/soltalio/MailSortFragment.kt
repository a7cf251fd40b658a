/*
 * Runs the mail sort screen: a RecyclerView of sortable fields backed by MailSortAdapter, plus an
 * alphabetical radio pair and a date radio pair. dispatchAction is the one place that changes the
 * adapter's items and sortParams, and it forwards events through the adapter's listener. That
 * listener is this fragment, set in onActivityCreated, so the events come back into onSortEvent.
 * onSortEvent stores the params in SoltaLioSortViewModel state and refreshes the radios through
 * checkSortRadio and updateRadioDescription. initialiseInjector must supply the adapter before
 * onActivityCreated attaches it.
 */
package soltalio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.di22.AppModule
import app.injection.AppComponentBuilder
import androidx.lifecycle.Observer
import app.mail.filter.FilterAction as FilterSortEvent
import app.mail.filter.SoltaLioSortViewModel
import app.mail.filter.SortChange
import app.mail.form.FilterAction
import app.mail.form.SortAction
import listeners.MailFilterFragmentCallback
import app.mail.sort.MailSortListener
import app.mail.toDefaultFunction
import app.ui.ViewModelHelper
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.projects.model.DefaultFunction
import com.oracle.aconex.databinding.FragmentSortParamSelectionBinding
import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto
import com.oracle.aconex.domain.mail.dtos.SoltaLioDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSortParamsDto
import com.oracle.aconex.utils.viewBindingLifecycle

class MailSortFragment : BaseFragment(), MailSortListener {
    /**
     * Assigned in onCreateView; every view access below goes through this binding, so it must
     * happen before any of them.
     */
    private var fragmentSortParamSelectionBinding: FragmentSortParamSelectionBinding by viewBindingLifecycle()
    /** The screen's view binding. */
    val binding: FragmentSortParamSelectionBinding get() = fragmentSortParamSelectionBinding

    /**
     * Supplied by initialiseInjector; dispatchAction changes its items list, sortParams and
     * listener directly.
     */
    lateinit var mailSortAdapter: MailSortAdapter
    /**
     * Assigned in onActivityCreated from the activity; updateViewModelSort writes its state.
     */
    lateinit var soltaLioSortViewModel: SoltaLioSortViewModel

    override fun initialiseView() {
    }

    /**
     * Needs an attached activity whose application is an AconexApplication; otherwise the cast
     * throws before any component is built.
     */
    override fun initialiseInjector() {
        AppComponentBuilder().let { spec ->
            spec.appModule = activity?.application.let { it as AconexApplication }.applicationComponent
            spec.component = AppModule()
            val component = spec.build()

            // Copies the tracking, login and network collaborators from the built component into
            // the base fragment's fields.
            component.appModule.let { core ->
                screenViewTrackingTask = core.screenViewTrackingTask
                loginTask = core.loginTask
                networkChecker = core.networkMonitor
            }
            // Must be set before onActivityCreated, which attaches this adapter and sets its
            // listener.
            mailSortAdapter = component.mailSortAdapterProvider.get()
        }
    }

    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    override fun getLayout(): Int = R.layout.fragment_sort_param_selection

    /**
     * Inflates without attaching to the container and stores the binding so that the later
     * lifecycle methods can reach the views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentSortParamSelectionBinding.inflate(inflater, container, false)
        fragmentSortParamSelectionBinding = binding
        return fragmentSortParamSelectionBinding.root
    }

    /**
     * The filter's saved sort is applied first, which also rebinds. Non-empty fields for a mailbox
     * whose function is not RFIs go straight into the list and the result is null. For RFIs the
     * fields are copied without the first corrtypeid entry, e.g. [subject, corrtypeid, status]
     * becomes [subject, status]. Null or empty fields keep the loader showing and give one default
     * placeholder entry.
     */
    fun applyFilterResults(filter: SoltaLioDto?, fields: ArrayList<FieldSoltaLioParamsDto>?) {
        filter?.mailSortParamsDto?.let { sortParams -> dispatchAction(FilterAction.Sort(sortParams)) }
        val filterArray = when {
            !fields.isNullOrEmpty() -> {
                fragmentSortParamSelectionBinding.loader.isVisible = false
                dispatchAction(FilterAction.Clear())
                when {
                    // The mailbox function comes from the fragment's "mailBoxKey" argument.
                    arguments?.getString("mailBoxKey").orEmpty().toDefaultFunction() != DefaultFunction.RFIs -> {
                        dispatchAction(FilterAction.Clear())
                        dispatchAction(FilterAction.FieldFilters(fields))
                        null
                    }

                    else ->
                        ArrayList<FieldSoltaLioParamsDto>().apply {
                            addAll(fields)
                            // find returns only the first match, so only that entry is removed;
                            // any later corrtypeid entries stay.
                            find { fid -> fid.fieldIdentifier == "corrtypeid" }?.let { filterDto ->
                                removeAt(indexOf(filterDto))
                            }
                        }
                }
            }
            else -> {
                // No fields yet, so the loader stays visible and the list holds a single default
                // entry.
                fragmentSortParamSelectionBinding.loader.isVisible = true
                dispatchAction(FilterAction.Clear())
                ArrayList<FieldSoltaLioParamsDto>().apply {
                    add(FieldSoltaLioParamsDto())
                }
            }
        }
        // Reached for the RFI and empty cases. The list is cleared again so the copy replaces any
        // previous items rather than adding to them.
        if (filterArray != null) {
            dispatchAction(FilterAction.Clear())
            dispatchAction(FilterAction.FieldFilters(filterArray))
        }
        // dispatchAction changes items without notifying, so a full rebind is needed here.
        mailSortAdapter.notifyDataSetChanged()
    }

    /**
     * The loader is shown until applyFilterResults receives fields.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        fragmentSortParamSelectionBinding.loader.isVisible = true
        // If there is no activity the field stays unset, and the observe call below throws on
        // access.
        activity?.let { ViewModelHelper.obtainViewModel(it, SoltaLioSortViewModel::class.java) }?.let { model -> soltaLioSortViewModel = model as SoltaLioSortViewModel }
        // Observing with viewLifecycleOwner ties MailSortEventHandler to the view's lifetime
        // rather than the fragment's.
        soltaLioSortViewModel.sortLiveData.observe(viewLifecycleOwner, Observer(MailSortEventHandler(this)))
        with(fragmentSortParamSelectionBinding) {
            mailSortRecyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = mailSortAdapter
                // Routes adapter events, and the events raised in dispatchAction, into
                // onSortEvent.
                mailSortAdapter.listener = this@MailSortFragment
            }
            resetSortMail.setOnClickListener { dispatchAction(FilterAction.Reset()) }
            // The positions mirror checkSortRadio: sortOrder 1 means A to Z or oldest, and 0 means
            // Z to A or newest.
            radioAtoz.setOnClickListener {
                dispatchAction(FilterAction.RadioSelected(1, fragmentSortParamSelectionBinding.radioAtoz))
            }
            radioZtoa.setOnClickListener {
                dispatchAction(FilterAction.RadioSelected(0, fragmentSortParamSelectionBinding.radioZtoa))
            }
            radioNewestdate.setOnClickListener {
                dispatchAction(FilterAction.RadioSelected(0, fragmentSortParamSelectionBinding.radioNewestdate))
            }
            radioOldestdate.setOnClickListener {
                dispatchAction(FilterAction.RadioSelected(1, fragmentSortParamSelectionBinding.radioOldestdate))
            }
        }
        // Re-posts any filter already held in the view model state together with its pending
        // filters; does nothing if the state has no filter.
        updateViewModelSort(SortChange.SortCleared())
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the fragment as not visible to the user when it is created.
        userVisibleHint = false
    }

    override fun getTrackingName(): String? = null

    /**
     * SortAscending and SortDescending both only overwrite state.sortParams with the given object
     * and post nothing. Only SortCleared posts, and only when the state holds a filter.
     */
    private fun updateViewModelSort(change: SortChange) {
        soltaLioSortViewModel.run {
            val sortParams = soltaLioSortViewModel.state
            when (change) {
                is SortChange.SortAscending -> sortParams.sortParams = change.sort
                is SortChange.SortDescending -> sortParams.sortParams = change.sort
                is SortChange.SortCleared -> sortParams.filter?.let { fparams ->
                    soltaLioSortViewModel.postSortParams(
                        FilterSortEvent.SetFilterParams(fparams, sortParams.pendingFilters)
                    )
                }
            }
        }
    }

    /**
     * Events go through the adapter's nullable listener, so Apply, Reset and RadioSelected are
     * dropped if they arrive before onActivityCreated sets it. Clear and FieldFilters change the
     * list without notifying; callers must rebind.
     */
    fun dispatchAction(action: FilterAction) {
        with(mailSortAdapter) {
            when (action) {
                is FilterAction.Clear -> items.clear()
                is FilterAction.FieldFilters -> {
                    items.run {
                        addAll(action.fields)
                        // sortWith is stable, so entries with equal priority keep their arrival
                        // order; lists of 0 or 1 items are left as they are.
                        if (size > 1) sortWith(compareBy { it.priority })
                    }
                }
                is FilterAction.Apply -> listener?.onSortEvent(SortAction.SortWithFilter(sortParams, action.filter))
                is FilterAction.Sort -> {
                    // Replaces the adapter's params object; later Reset and RadioSelected events
                    // change this new object.
                    this@with.sortParams = action.params
                    notifyDataSetChanged()
                }
                is FilterAction.Reset -> {
                    // Changes the existing params object in place. updateViewModelSort stores this
                    // same reference in the view model state, so the state sees the reset before
                    // the SortReset event arrives.
                    sortParams.sortParam = "sentDate"
                    sortParams.sortOrder = 0
                    notifyDataSetChanged()
                    listener?.onSortEvent(SortAction.SortReset(sortParams))
                }
                is FilterAction.RadioSelected -> {
                    // The button's position becomes the sort order directly, e.g. tapping Z to A
                    // sets sortOrder to 0.
                    sortParams.sortOrder = action.position
                    listener?.onSortEvent(SortAction.SortRadio(sortParams, action.button))
                }
            }
        }
    }

    /**
     * Sets the spoken descriptions for the tapped radio and its label, marking the label as
     * selected and the partner label as not selected. Only the radio of the same pair is updated,
     * so each pair is handled on its own. A null button or an unknown id changes nothing.
     */
    private fun updateRadioDescription(button: RadioButton?, sortFieldName: String) = when {
        button?.id == R.id.radio_ztoa -> {
            // Each description is built from the field name, "sort by" and the direction, e.g.
            // joinDescription(name, by, ztoa, selected).
            fragmentSortParamSelectionBinding.radioZtoa.contentDescription =
                joinDescription(sortFieldName, getString(R.string.mail_sort_by), getString(R.string.mail_sort_ztoa))
            fragmentSortParamSelectionBinding.txtZtoa.contentDescription = joinDescription(sortFieldName, getString(R.string.mail_sort_by),
                    getString(R.string.mail_sort_ztoa), getString(R.string.item_select_content_description))
            fragmentSortParamSelectionBinding.radioAtoz.contentDescription =
                joinDescription(sortFieldName, getString(R.string.mail_sort_by), getString(R.string.mail_sort_atoz))
            fragmentSortParamSelectionBinding.txtAtoz.contentDescription = joinDescription(sortFieldName, getString(R.string.mail_sort_by),
                    getString(R.string.mail_sort_atoz), getString(R.string.item_not_selected_content_description))
        }
        button?.id == R.id.radio_atoz -> {
            fragmentSortParamSelectionBinding.radioAtoz.contentDescription =
                joinDescription(sortFieldName, getString(R.string.mail_sort_by), getString(R.string.mail_sort_atoz))
            fragmentSortParamSelectionBinding.txtAtoz.contentDescription = joinDescription(sortFieldName, getString(R.string.mail_sort_by),
                    getString(R.string.mail_sort_atoz), getString(R.string.item_select_content_description))
            fragmentSortParamSelectionBinding.radioZtoa.contentDescription =
                joinDescription(sortFieldName, getString(R.string.mail_sort_by), getString(R.string.mail_sort_ztoa))
            fragmentSortParamSelectionBinding.txtZtoa.contentDescription = joinDescription(sortFieldName, getString(R.string.mail_sort_by),
                    getString(R.string.mail_sort_ztoa), getString(R.string.item_not_selected_content_description))
        }
        button?.id == R.id.radio_newestdate -> {
            fragmentSortParamSelectionBinding.radioNewestdate.contentDescription =
                joinDescription(sortFieldName, getString(R.string.mail_sort_by), getString(R.string.newest))
            fragmentSortParamSelectionBinding.newestTxt.contentDescription = joinDescription(sortFieldName, getString(R.string.mail_sort_by),
                    getString(R.string.newest), getString(R.string.item_select_content_description))
            fragmentSortParamSelectionBinding.radioOldestdate.contentDescription =
                joinDescription(sortFieldName, getString(R.string.mail_sort_by), getString(R.string.oldest))
            fragmentSortParamSelectionBinding.txtOldest.contentDescription = joinDescription(sortFieldName, getString(R.string.mail_sort_by),
                    getString(R.string.oldest), getString(R.string.item_not_selected_content_description))
        }
        button?.id == R.id.radio_oldestdate -> {
            fragmentSortParamSelectionBinding.radioOldestdate.contentDescription =
                joinDescription(sortFieldName, getString(R.string.mail_sort_by), getString(R.string.oldest))
            fragmentSortParamSelectionBinding.txtOldest.contentDescription = joinDescription(sortFieldName, getString(R.string.mail_sort_by),
                    getString(R.string.oldest), getString(R.string.item_select_content_description))
            fragmentSortParamSelectionBinding.radioNewestdate.contentDescription =
                joinDescription(sortFieldName, getString(R.string.mail_sort_by), getString(R.string.newest))
            fragmentSortParamSelectionBinding.newestTxt.contentDescription = joinDescription(sortFieldName, getString(R.string.mail_sort_by),
                    getString(R.string.newest), getString(R.string.item_not_selected_content_description))
        }
        else -> {
        }
    }

    /**
     * Chooses which radio pair to show from sortParam. The listed text keys use the alphabetical
     * pair, sentDate and responsedate use the date pair, and any other field is chosen by its
     * dataType. sortOrder 0 checks Z to A or newest, and 1 checks A to Z or oldest. For example,
     * status with order 1 shows the alphabetical layout with A to Z checked. Any other order
     * leaves both radios as they were.
     */
    fun checkSortRadio(reference: MailSortParamsDto, sortFieldName: String) {
        when (reference.sortParam) {
            "inreftomailno", "status", "docno", "reasonforissueid", "corrtypeid" -> {
                fragmentSortParamSelectionBinding.run {
                    sortByAlphabetLayout.isVisible = true
                    sortByDateLayout.isVisible = false
                }
                when (reference.sortOrder) {
                    0 -> {
                        fragmentSortParamSelectionBinding.radioZtoa.isChecked = true
                        updateRadioDescription(fragmentSortParamSelectionBinding.radioZtoa, sortFieldName)
                        fragmentSortParamSelectionBinding.radioAtoz.isChecked = false
                    }
                    1 -> {
                        fragmentSortParamSelectionBinding.radioAtoz.isChecked = true
                        updateRadioDescription(fragmentSortParamSelectionBinding.radioAtoz, sortFieldName)
                        fragmentSortParamSelectionBinding.radioZtoa.isChecked = false
                    }
                    else -> {
                    }
                }
            }
            "sentDate", "responsedate" -> {
                fragmentSortParamSelectionBinding.run {
                    sortByAlphabetLayout.isVisible = false
                    sortByDateLayout.isVisible = true
                }
                when (reference.sortOrder) {
                    0 -> {
                        fragmentSortParamSelectionBinding.radioNewestdate.isChecked = true
                        updateRadioDescription(fragmentSortParamSelectionBinding.radioNewestdate, sortFieldName)
                        fragmentSortParamSelectionBinding.radioOldestdate.isChecked = false
                    }
                    1 -> {
                        fragmentSortParamSelectionBinding.radioOldestdate.isChecked = true
                        updateRadioDescription(fragmentSortParamSelectionBinding.radioOldestdate, sortFieldName)
                        fragmentSortParamSelectionBinding.radioNewestdate.isChecked = false
                    }
                    else -> {
                    }
                }
            }
            else -> {
                when {
                    // NUMBER fields share the newest/oldest pair with dates; any other dataType,
                    // including null, falls to the alphabetical pair.
                    reference.dataType == "NUMBER" || reference.dataType == "DATE" -> {
                        fragmentSortParamSelectionBinding.run {
                            sortByAlphabetLayout.isVisible = false
                            sortByDateLayout.isVisible = true
                        }
                        when (reference.sortOrder) {
                            0 -> {
                                fragmentSortParamSelectionBinding.radioNewestdate.isChecked = true
                                updateRadioDescription(fragmentSortParamSelectionBinding.radioNewestdate, sortFieldName)
                                fragmentSortParamSelectionBinding.radioOldestdate.isChecked = false
                            }
                            1 -> {
                                fragmentSortParamSelectionBinding.radioOldestdate.isChecked = true
                                updateRadioDescription(fragmentSortParamSelectionBinding.radioOldestdate, sortFieldName)
                                fragmentSortParamSelectionBinding.radioNewestdate.isChecked = false
                            }
                        }
                    }
                    else -> {
                        fragmentSortParamSelectionBinding.run {
                            sortByAlphabetLayout.isVisible = true
                            sortByDateLayout.isVisible = false
                        }
                        when (reference.sortOrder) {
                            0 -> {
                                fragmentSortParamSelectionBinding.radioZtoa.isChecked = true
                                updateRadioDescription(fragmentSortParamSelectionBinding.radioZtoa, sortFieldName)
                                fragmentSortParamSelectionBinding.radioAtoz.isChecked = false
                            }
                            1 -> {
                                fragmentSortParamSelectionBinding.radioAtoz.isChecked = true
                                updateRadioDescription(fragmentSortParamSelectionBinding.radioAtoz, sortFieldName)
                                fragmentSortParamSelectionBinding.radioZtoa.isChecked = false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every branch except SortWithFilter first stores the params in the view model. SortBy and
     * SortRadio also cast parentFragment to MailFilterFragmentCallback, which throws when the
     * fragment is hosted by any other parent.
     */
    override fun onSortEvent(action: SortAction) {
        when (action) {
            is SortAction.SortBy -> {
                (parentFragment as MailFilterFragmentCallback).setupFilterToolbar()
                // run stores the params and then yields their sortFieldName for the radio
                // descriptions.
                val sortFieldName = action.params.run { updateViewModelSort(SortChange.SortDescending(this));sortFieldName }
                checkSortRadio(action.params, sortFieldName)
            }
            is SortAction.SortReset -> action.params.apply {
                // Inside apply, sortFieldName resolves to the params' own field name; the value of
                // the apply block is not used.
                checkSortRadio(action.params, sortFieldName)
                updateViewModelSort(SortChange.SortAscending(action.params))
            }
            is SortAction.SortWithFilter -> {
                // A sort carried by the filter takes priority over the adapter's params for the
                // radio state, while the field name still comes from the adapter's params.
                if (action.filter.mailSortParamsDto != null) {
                    action.filter.mailSortParamsDto?.let { filterSort ->
                        checkSortRadio(filterSort, action.params.sortFieldName)
                    }
                    return
                }
                val sortFieldName = when {
                    // An empty field name falls back to the sent date label, which matches the
                    // sentDate default that Reset sets.
                    action.params.sortFieldName.isEmpty() -> getString(R.string.sent_date)
                    else -> action.params.sortFieldName
                }
                checkSortRadio(action.params, sortFieldName)
            }
            is SortAction.SortRadio -> {
                (parentFragment as MailFilterFragmentCallback).setupFilterToolbar()
                // Only the descriptions are refreshed here; checkSortRadio is not called.
                val sortFieldName = action.params.run { updateViewModelSort(SortChange.SortDescending(this));sortFieldName }
                updateRadioDescription(action.button, sortFieldName)
            }
        }
    }

    companion object {
        /**
         * Each part is added after a space and the ends are trimmed at the end. For example,
         * ("Subject", "Sort by", "A-Z") gives "Subject Sort by A-Z". An empty middle part leaves a
         * double space, so ("a", "", "b") gives "a  b". No arguments give an empty result.
         */
        fun joinDescription(vararg substring: String): String = substring.run {
            var description = ""
            forEach { item -> description = "$description $item" }
            description.trim()
        }
    }
}
