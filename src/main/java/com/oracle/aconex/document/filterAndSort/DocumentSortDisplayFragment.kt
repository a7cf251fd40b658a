/*
 * Shows the current sort for a documents list: a row naming the sort field, two radio buttons for
 * the order, and a reset button. onCreate reads the launch arguments into fields, and both the
 * injector (which builds the component and the view-model factory) and the background metadata
 * fetch started in onViewCreated consume them. The activity-scoped SortContract view model is the
 * shared state. Its sortChange LiveData keeps the buttons' accessibility descriptions current, and
 * order changes on the radio group are pushed back through onSortOrderChanged. The fields must be
 * read before the injector and onViewCreated use them.
 */
package com.oracle.aconex.document.filterAndSort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.ui.binding.SortOptionsBinding
import app.di23.SyncBuilder
import app.di.feature.FilterOptions
import app.dashboard.documents.SortListener
import app.dailyreports.ui.DailyReportObserver
import app.document.filter.ViewClickDispatcher
import androidx.lifecycle.viewModelScope
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.callbacks.ViewFinder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortAdapterListItem
import com.oracle.aconex.domain.documentsMetaData.model.SavedFilter
import com.oracle.aconex.utils.viewBindingLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DocumentSortDisplayFragment : BaseFragment(), SortListener {


    /**
     * Delegated to viewBindingLifecycle. It is assigned in onCreateView and only read afterwards,
     * in onViewCreated, the listeners and the view-model callbacks.
     */
    var binding: SortOptionsBinding by viewBindingLifecycle()

    /**
     * Set in initialiseInjector and read in onViewCreated. Being lateinit, reaching onViewCreated
     * before the injector has run throws when it is read.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained from the activity's ViewModelProvider, so other fragments of the same activity that
     * ask for SortContract get this same instance.
     */
    lateinit var sortViewModel: SortContract

    var isDrawing: Boolean = false
    private var isFromMailAttachment: Boolean = false
    private var savedSearchSource: String? = null
    /**
     * Nullable because onCreate stores arguments?.getInt directly: with no arguments at all this
     * becomes null, and with arguments but no key it becomes 1.
     */
    var selectedSortType: Int? = 1
    /**
     * Replaced in onCreate by the argument, or by "registered" when that argument is absent.
     */
    private var projectFieldSortType = ""
    var attachmentSource = ""
    private var sortDirection: Int = 1

    /**
     * Only non-null sortChange values refresh the descriptions, and null ones are ignored. It uses
     * viewLifecycleOwner, so it may only be called once the view exists.
     */
    private fun observeSortViewModel() {
        sortViewModel.sortChange.observe(viewLifecycleOwner, Observer { item ->
            item?.let { setContentDescriptions(it) }
        })
    }

    /** The sort chosen on the metadata fields screen comes back under the key that screen was opened with. */
    fun handleSortResult(result: Bundle) {
        // Example: a result holding 3 under the key gives 3. A result without the key keeps the
        // current value, or 1 if the current value is null.
        selectedSortType = result.getInt("documents_list_selected_sort_type", selectedSortType ?: 1)
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String {
        return "Documents Sort"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_document_sort_display
    }
    /**
     * Called back by the sort adapter when a field is picked. It records the item in the view
     * model and relabels both buttons with the item's titles. It then forces option 1 on, so the
     * descriptions written last read the new checked states. The value parameter is not used here.
     */
    override fun onSortSelected(item: DocumentsSortAdapterListItem, value: Int) {
        sortViewModel.selected = item
        item.resetDefaultOrderBySelectedState()

        binding.sortOrderByOption1.text = item.orderByOption1Title
        binding.sortOrderByOption2.text = item.orderByOption2Title

        binding.sortOrderByOption1.isChecked = true
        binding.sortOrderByOption2.isChecked = false
        setContentDescriptions(item)
    }
    /**
     * Each option is described as selected or not selected according to its button's checked
     * state.
     */
    fun setContentDescriptions(item: DocumentsSortAdapterListItem) {
        // getString picks the selected or not-selected template from the checked state, and
        // String.format inserts the option's title. The same is then done for option 2.
        var description = String.format(getString(if (binding.sortOrderByOption1.isChecked) R.string.check_selected_contentdesc else R.string.check_notselected_contentdesc), item.orderByOption1Title)
        ContentDescriptionHelper.setViewDescription(binding.sortOrderByOption1, description)
        description = String.format(getString(if (binding.sortOrderByOption2.isChecked) R.string.check_selected_contentdesc else R.string.check_notselected_contentdesc), item.orderByOption2Title)
        ContentDescriptionHelper.setViewDescription(binding.sortOrderByOption2, description)
    }

    /**
     * Starts observing sortChange. onViewCreated calls observeSortViewModel again.
     */
    override fun initialiseView() {
        observeSortViewModel()
    }


    override fun initialiseInjector() {
        // The cast needs an attached activity whose application is AconexApplication, otherwise it
        // throws.
        val applicationComponent = (activity?.application as AconexApplication).applicationComponent
        var component = SyncBuilder().apply {
                this.component = applicationComponent
                // isDrawing and isFromMailAttachment are taken at this point, so onCreate must
                // already have read them from the arguments.
                syncFactory = FilterOptions(isDrawing,isFromMailAttachment)
            }.build()

        screenViewTrackingTask = component.parentComponent.screenViewTrackingTask

        loginTask = component.parentComponent.loginTask

        networkChecker = component.parentComponent.networkMonitor

        viewModelFactory = component.createDocumentFactory()

        val sortAdapter = component.sortFactory.get()

    }

    /**
     * The arguments are stored before super.onCreate runs, so any base-class setup during that
     * call already sees them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        isDrawing = arguments?.getBoolean("isDrawing", false) ?: false
        isFromMailAttachment = arguments?.getBoolean("isFromMailAttchment", false) ?: false
        // arguments?.getInt yields null when the fragment has no arguments, and this is not
        // defaulted here.
        selectedSortType = arguments?.getInt("documents_list_selected_sort_type", 1)
        savedSearchSource = arguments?.getString("from_saved_search")
        attachmentSource = arguments?.getString("attachment_source") ?: ""
        // Falls back to 1 when there are no arguments or "sort_direction" is missing.
        sortDirection = arguments?.getInt("sort_direction", 1) ?: 1
        projectFieldSortType = arguments?.getString("project_field_selected_sort_type") ?: "registered"
        super.onCreate(savedInstanceState)

    }
    /**
     * A fresh SavedFilter, whose sortTitle fills the field row at the end of onViewCreated.
     */
    private val savedFilter = SavedFilter()

    /**
     * Builds SortOptionsBinding by hand from ViewFinder lookups. Each lookup is a nullable cast,
     * so a view of the wrong type also ends up as a missing-view error. The root must be a
     * LinearLayout or the binding constructor call throws ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val root = inflater.inflate(R.layout.fragment_document_sort_display, container, false)

        // Every view of the layout is required; a missing one is reported by its resource name
        fun missingView(id: Int) = NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val resetBtn = ViewFinder.findChildViewById(root, R.id.documents_sort_reset_btn) as AppCompatButton?
                ?: throw missingView(R.id.documents_sort_reset_btn)
        val selectSortOptionText = ViewFinder.findChildViewById(root, R.id.selectSortOptionText) as TextView?
                ?: throw missingView(R.id.selectSortOptionText)
        val sortByHeaderTxt = ViewFinder.findChildViewById(root, R.id.sortByHeaderTxt) as TextView?
                ?: throw missingView(R.id.sortByHeaderTxt)
        val sortOrderByOption1 = ViewFinder.findChildViewById(root, R.id.sortOrderByOption1) as RadioButton?
                ?: throw missingView(R.id.sortOrderByOption1)
        val sortOrderByOption2 = ViewFinder.findChildViewById(root, R.id.sortOrderByOption2) as RadioButton?
                ?: throw missingView(R.id.sortOrderByOption2)
        val sortOrderByRadioGroup = ViewFinder.findChildViewById(root, R.id.sortOrderByRadioGroup) as RadioGroup?
                ?: throw missingView(R.id.sortOrderByRadioGroup)
        // Checked for presence only: it is not passed to the binding, and onViewCreated reaches it
        // again through findViewById.
        val sortable_fields_list = ViewFinder.findChildViewById(root, R.id.sortable_fields_list) as TextView?
                ?: throw missingView(R.id.sortable_fields_list)
        val rvOrderBy = ViewFinder.findChildViewById(root, R.id.tvOrderBy) as TextView?
                ?: throw missingView(R.id.tvOrderBy)

        binding = SortOptionsBinding(root as LinearLayout, resetBtn, selectSortOptionText, sortByHeaderTxt, sortOrderByOption1,
                sortOrderByOption2, sortOrderByRadioGroup, rvOrderBy)
        return binding.root
    }

    /**
     * Order matters here: the view model is fetched first, because the fetch, the observers and
     * the radio listener all use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // If there is no activity, sortViewModel stays unset and the next read of it throws.
            sortViewModel = ViewModelProvider(it, viewModelFactory).get(SortContract::class.java)

        }

        //loading sort Items
        val viewModel = sortViewModel
        val fieldSortType = projectFieldSortType
        val direction = sortDirection
        val savedSearch = savedSearchSource
        // The coroutine runs on Dispatchers.IO inside viewModelScope, so it is tied to the view
        // model rather than to this view. Its results come back through the observed LiveData.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.fetchAllSortableMetaData(savedSearch, fieldSortType, direction) }

        observeSortViewModel()
        // The loaded sortable fields show the saved field and its order
        sortViewModel.state.observe(viewLifecycleOwner, DailyReportObserver(this))
        // The field row opens the sortable fields list
        view.findViewById<View>(R.id.sortable_fields_list)?.setOnClickListener(ViewClickDispatcher(this, 0))

        // Reset closes the whole hosting activity.
        binding.resetBtn.setOnClickListener{
            requireActivity().finish()
        }

        // Option 1 reports true and option 2 reports false. Any other id, such as -1 after the
        // group is cleared, is ignored.
        binding.sortOrderByRadioGroup.setOnCheckedChangeListener{ group, checkedId ->
            when (checkedId) {
                R.id.sortOrderByOption1 -> {
                    sortViewModel.onSortOrderChanged(true)
                }
                R.id.sortOrderByOption2 -> {
                    sortViewModel.onSortOrderChanged(false)
                }
            }
        }

        // Tapping the field text only reveals the order choice; it never hides it again.
        binding.selectSortOptionText.setOnClickListener{
            binding.sortOrderByRadioGroup.visibility = View.VISIBLE
        }

        // The heading's description is the order_by text placed into the heading_suffix template.
        ContentDescriptionHelper.setViewDescription(binding.rvOrderBy, String.format(getString(R.string.heading_suffix), getString(R.string.order_by)))

        binding.sortByHeaderTxt.setText("Sort By")
        // Shows the title held by the fresh savedFilter, not anything from the arguments.
        binding.selectSortOptionText.setText(savedFilter.sortTitle)
    }

    companion object

}
