/*
 * Lets the user pick one of nine relative date periods as a document filter and writes that pick
 * into a filter item shared through an activity-scoped view model. When the view is created, the
 * fragment reads the shared item and shows the check mark that matches the date qualifier of its
 * first option. Each tap on a row replaces selectedValues with one value for that period, shows
 * that row's mark, hides the other marks and sets filterChanged. Applying, or calling
 * segregateDocumentDates, copies selectedValues into the shared item only if filterChanged is set.
 */
package com.oracle.aconex.document.filterAndSort

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.DocumentSpecificPeriodBinding
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem
import com.oracle.aconex.domain.documentsMetaData.model.SearchSelectValue
import com.oracle.aconex.utils.viewBindingLifecycle
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.builder.ViewModelFactory
import com.google.common.collect.ImmutableMap
import app.common.AccessibilityHelper
import app.di23.ExportComponent
import app.di23.ExportModuleHolder
import dailyreports.wiring.ReadOnlyFlag
import java.util.ArrayList

/**
 * Handles the nine period rows itself as their click listener, and the toolbar drives applying and
 * going back.
 */
class DocumentSpecificPeriodFragment: BaseFragment(), View.OnClickListener {

    private var documentSpecificPeriodBinding: DocumentSpecificPeriodBinding by viewBindingLifecycle()

    /**
     * Each click branch clears this list before adding, so after a tap it holds exactly one value.
     */
    private val selectedValues = ArrayList<SearchSelectValue>()

    private var documentsListActivity: DocumentsListFilterAndSortActivity? = null
    lateinit var toolbar: Toolbar
    /**
     * Set by any click and never cleared here, so it gates every write to the shared item for the
     * rest of the fragment's life.
     */
    private var filterChanged: Boolean = false
    /**
     * addFilterOption reads this value, so it must be assigned before that call, as each click
     * branch does.
     */
    var dateQualifier = ""

    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var documentsAllFilterViewModel : DocumentsAllFilterViewModel
    private lateinit var createMultiValueField: DocumentsFilterAdapterListItem
    /**
     * Position in this list is the index passed to hideOtherSaveMarks: 0 is saveMark1 and 8 is
     * saveMark9, in the same order as the period rows.
     */
    private val saveMarkIds: ArrayList<Int>

    init {
        saveMarkIds = arrayListOf<Int>().apply {
            add(R.id.saveMark1)
            add(R.id.saveMark2)
            add(R.id.saveMark3)
            add(R.id.saveMark4)
            add(R.id.saveMark5)
            add(R.id.saveMark6)
            add(R.id.saveMark7)
            add(R.id.saveMark8)
            add(R.id.saveMark9)
        }
    }

    // Hides every check mark except the one at the given position.
    private fun hideOtherSaveMarks(exceptSaveMark: Int) {
        (0 until saveMarkIds.size).forEach {
            if (exceptSaveMark != it) {
                // The lookup goes through the activity's view tree, not the binding, and the `!!`
                // throws if no view with that id is found there.
                val saveMark = requireActivity().findViewById<ImageView>(saveMarkIds[it])
                saveMark!!.visibility = View.GONE
            }
        }
    }

    companion object {}

    override fun getLayout(): Int {
        return 1
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String {
        return ""
    }

    /**
     * viewModelFactory is lateinit, so this must run before onViewCreated builds the view model,
     * or that call throws.
     */
    override fun initialiseInjector() {
        val componentHolder = ExportModuleHolder()
        // If the fragment has no activity, the cast of null to a non-null type throws.
        componentHolder.component = (activity?.application as AconexApplication).applicationComponent
        componentHolder.exportFactory = ReadOnlyFlag()
        val exportComponent = ExportComponent(componentHolder.exportFactory, componentHolder.component)
        val appComponent = componentHolder.component
        screenViewTrackingTask = requireNotNull(appComponent.screenViewTrackingTask)
        loginTask = requireNotNull(appComponent.loginTask)
        networkChecker = requireNotNull(appComponent.networkMonitor)
        // The factory maps only DocumentsAllFilterViewModel to the export component, so only that
        // class can be built through it.
        viewModelFactory = ViewModelFactory(
            ImmutableMap.of(DocumentsAllFilterViewModel::class.java, exportComponent.exportComponent)
        )
    }

    override fun initialiseView() {
        // The toolbar is looked up in the activity, so it can be shared with the host screen, and
        // the `!!` throws if it is missing.
        toolbar = requireActivity().findViewById<Toolbar>(R.id.doc_specific_date_filter_toolbar)!!
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.document_metadata_single_select_menu)
        toolbar.title = createMultiValueField.title
        val resources = resources
        val theme = context?.theme
        val color = resources.getColor(R.color.white, theme)
        toolbar.setTitleTextColor(color)
        toolbar.background = ColorDrawable(resources.getColor(R.color.redwood_color, theme))
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
        // The skip item starts with the disabled-looking icon but stays enabled; onClick swaps in
        // the white icon on the first tap.
        toolbar.menu
            ?.findItem(R.id.doc_upload_skip)
            ?.setIcon(R.drawable.ic_check_mark_disabled)
            ?.isEnabled = true
        toolbar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            context, binding.appBar.content,
            getString(R.string.back_content_description)
        )
        toolbar.menu?.apply {
            // Returning true marks the menu click as handled.
            findItem(R.id.metadata_single_select_check_mark)?.setOnMenuItemClickListener {
                applySpecificPeriodFilter()
                true
            }
        }
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.textview1.setOnClickListener(this)
        binding.textview2.setOnClickListener(this)
        binding.textview3.setOnClickListener(this)
        binding.textview4.setOnClickListener(this)
        binding.textview5.setOnClickListener(this)
        binding.textview6.setOnClickListener(this)
        binding.textview7.setOnClickListener(this)
        binding.textview8.setOnClickListener(this)
        binding.textview9.setOnClickListener(this)
    }

    /**
     * With no tap since opening, this only navigates back and leaves the shared item untouched.
     * A copy of selectedValues becomes the item's options.
     */
    internal fun applySpecificPeriodFilter() {
        if(filterChanged) {
            createMultiValueField.selectedFilterOptions.clear()
            // A fresh copy is stored, so later taps that clear selectedValues do not change the
            // shared item. The clear above empties the old list in place, so any other holder of
            // that list sees it emptied.
            createMultiValueField.selectedFilterOptions = ArrayList(selectedValues)
            createMultiValueField.dataSelectType = "specificperiod"
            // This is null when the host is not the filter-and-sort activity, and then no refresh
            // happens.
            documentsListActivity?.refreshCurrentFragment()
        }
        activity?.onBackPressed()
    }

    /**
     * The label is passed twice, together with the current dateQualifier. The qualifier is the
     * field that onViewCreated matches later to restore the check mark.
     */
    internal fun addFilterOption(filterValue: String) { selectedValues.add(SearchSelectValue(-1, filterValue, filterValue, dateQualifier)) }

    /** Set when the date filter button was tapped; the back click clears it before regrouping. */
    var btnDateFilterClicked = false

    /**
     * Puts the picked period into the shared filter item, as applying does, without navigating.
     * With no tap since opening, the item is left untouched.
     */
    fun segregateDocumentDates() {
        // Unlike applying, this neither refreshes the activity's fragment nor navigates.
        if (filterChanged) {
            createMultiValueField.selectedFilterOptions.clear()
            createMultiValueField.selectedFilterOptions = ArrayList(selectedValues)
            createMultiValueField.dataSelectType = "specificperiod"
        }
    }

    /**
     * Reads the delegated binding, which onCreateView assigns.
     */
    val binding: DocumentSpecificPeriodBinding
    get() = documentSpecificPeriodBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host of any other type fails this cast. The field then stays null, and the message
            // read in the catch is discarded.
            documentsListActivity = context as DocumentsListFilterAndSortActivity
        } catch(ex: Exception) {
            ex.message
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is built from the context rather than using the one passed in.
        documentSpecificPeriodBinding = DocumentSpecificPeriodBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDetach() {
        documentsListActivity = null
        super.onDetach()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is scoped to the activity, so this fragment gets the same view model, and
        // the same selectedItem, as the activity's other fragments. With no activity the lateinit
        // stays unset, and the next line throws.
        activity?.let {
            documentsAllFilterViewModel = ViewModelProvider(it, viewModelFactory).get(DocumentsAllFilterViewModel::class.java)
        }
        createMultiValueField = documentsAllFilterViewModel.selectedItem
        if (createMultiValueField.selectedFilterOptions.isNotEmpty()) {
            // Only the first option is checked, and it must be a SearchSelectValue or the cast
            // throws. For example, "NEXT30DAYS" shows saveMark5 and passes 4, which hides marks at
            // indices 0–3 and 5–8. A qualifier with no branch leaves every mark as the layout set
            // it.
            when((createMultiValueField.selectedFilterOptions[0] as SearchSelectValue).dateQualifier) {
                "LAST7DAYS" -> {
                    binding.saveMark1.visibility = View.VISIBLE
                    hideOtherSaveMarks(0)
                }
                "LAST30DAYS" -> {
                    binding.saveMark2.visibility = View.VISIBLE
                    hideOtherSaveMarks(1)
                }
                "LAST90DAYS" -> {
                    binding.saveMark3.visibility = View.VISIBLE
                    hideOtherSaveMarks(2)
                }
                "NEXT7DAYS" -> {
                    binding.saveMark4.visibility = View.VISIBLE
                    hideOtherSaveMarks(3)
                }
                "NEXT30DAYS" -> {
                    binding.saveMark5.visibility = View.VISIBLE
                    hideOtherSaveMarks(4)
                }
                "NEXT90DAYS" -> {
                    binding.saveMark6.visibility = View.VISIBLE
                    hideOtherSaveMarks(5)
                }
                "YESTERDAY" -> {
                    binding.saveMark7.visibility = View.VISIBLE
                    hideOtherSaveMarks(6)
                }
                "TODAY" -> {
                    binding.saveMark8.visibility = View.VISIBLE
                    hideOtherSaveMarks(7)
                }
                "TOMORROW" -> {
                    binding.saveMark9.visibility = View.VISIBLE
                    hideOtherSaveMarks(8)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // This is set before the id is matched, so even a click from an unmatched view allows
        // applying.
        filterChanged = true
        toolbar.menu?.findItem(R.id.doc_upload_skip)?.setIcon(R.drawable.ic_check_mark_white)?.isEnabled = true
        when(v?.id) {
            R.id.textview1 ->{
                binding.saveMark1.visibility = View.VISIBLE
                dateQualifier = "LAST7DAYS"
                // Clearing before adding keeps the pick to a single value. For example, tapping
                // textview2 and then textview7 leaves only "Yesterday" with qualifier "YESTERDAY".
                selectedValues.clear()
                addFilterOption("Last 7 days")
                hideOtherSaveMarks(0)
            }
            R.id.textview2 ->{
                binding.saveMark2.visibility = View.VISIBLE
                dateQualifier = "LAST30DAYS"
                selectedValues.clear()
                addFilterOption("Last 30 days")
                hideOtherSaveMarks(1)
            }
            R.id.textview3 ->{
                binding.saveMark3.visibility = View.VISIBLE
                dateQualifier = "LAST90DAYS"
                selectedValues.clear()
                addFilterOption("Last 90 days")
                hideOtherSaveMarks(2)
            }
            R.id.textview4 ->{
                binding.saveMark4.visibility = View.VISIBLE
                dateQualifier = "NEXT7DAYS"
                selectedValues.clear()
                addFilterOption("Next 7 days")
                hideOtherSaveMarks(3)
            }
            R.id.textview5 ->{
                binding.saveMark5.visibility = View.VISIBLE
                dateQualifier = "NEXT30DAYS"
                selectedValues.clear()
                addFilterOption("Next 30 days")
                hideOtherSaveMarks(4)
            }
            R.id.textview6 ->{
                binding.saveMark6.visibility = View.VISIBLE
                dateQualifier = "NEXT90DAYS"
                selectedValues.clear()
                addFilterOption("Next 90 days")
                hideOtherSaveMarks(5)
            }
            R.id.textview7 ->{
                binding.saveMark7.visibility = View.VISIBLE
                dateQualifier = "YESTERDAY"
                selectedValues.clear()
                addFilterOption("Yesterday")
                hideOtherSaveMarks(6)
            }
            R.id.textview8 ->{
                binding.saveMark8.visibility = View.VISIBLE
                dateQualifier = "TODAY"
                selectedValues.clear()
                addFilterOption("Today")
                hideOtherSaveMarks(7)
            }
            R.id.textview9 ->{
                binding.saveMark9.visibility = View.VISIBLE
                dateQualifier = "TOMORROW"
                selectedValues.clear()
                addFilterOption("Tomorrow")
                hideOtherSaveMarks(8)
            }
        }
    }
}
