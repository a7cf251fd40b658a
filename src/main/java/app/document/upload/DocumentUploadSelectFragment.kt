/*
 * Shows the option values of one upload-form field as a list the user can search and pick from,
 * then writes the chosen values back to the form. The shared view model is scoped to the activity:
 * onViewCreated reads the field being edited from it, loads that field's options into the adapter
 * and sets single/multi-select and select-all behaviour. initialiseView does its toolbar, search
 * and selection setup only once that field has been set. The adapter reports each selection change
 * to onUploadStateChanged. saveSelection then copies the selection into the field and the matching
 * form item, refreshes the form fragment and navigates back.
 */
package app.document.upload

import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.documents.SupersedeListener
import app.builder.ViewModelFactory
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.document.DocumentActivity
import com.oracle.aconex.document.SelectDocumentFileFromDeviceActivity
import com.oracle.aconex.domain.documentsMetaData.model.CreateSelectValue
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsUploadSupersedeListItem
import com.oracle.aconex.utils.viewBindingLifecycle
import com.google.common.collect.ImmutableMap
import app.common.AccessibilityHelper
import app.ui.binding.DocUploadPropertiesBinding
import app.di20.ViewModelScopes
import app.di23.FeatureModuleHolder
import app.di23.FeatureComponent
import app.document.filter.ViewClickDispatcher
import app.document.upload.SelectValueAdapter
import app.document.upload.SearchTextListener
import app.document.upload.ClickDispatcher
import app.upload.DocumentUploadFragment
import app.upload.UploadAndUpdateFormViewModel
import dailyreports.photolist.MenuItemClickHandler
import app.savedsearch.ClickDispatcher as SavedSearchClickDispatcher
import java.util.ArrayList

class DocumentUploadSelectFragment : BaseFragment(), SupersedeListener {
    /**
     * Used as the screen-tracking name returned by getTrackingName.
     */
    private val className = DocumentUploadSelectFragment::class.java.simpleName

    /**
     * Filled in initialiseInjector. Holds the displayed values, the current selectedValues and the
     * multiSelect and selectionEnabled flags that the rest of this fragment reads and writes.
     */
    lateinit var documentUploadSupersedeDrillDownOptionsSelectionListAdapter: SelectValueAdapter
    /**
     * Complete, unfiltered option list. filterByQuery always searches this list, so clearing the
     * query can restore every option even after the adapter was given a filtered copy.
     */
    private var allOptions = ArrayList<CreateSelectValue>()
    /**
     * Options already saved on the field, restored into the adapter when the view is set up.
     */
    val initialSelection = ArrayList<CreateSelectValue>()

    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var documentsAllFilterViewModel: UploadAndUpdateFormViewModel
    private lateinit var createMultiValueField: DocumentsUploadSupersedeListItem
    private var binding: DocUploadPropertiesBinding by viewBindingLifecycle()
    lateinit var toolbar: Toolbar
    lateinit var selectAllButton: AppCompatButton
    private lateinit var metaDataSearchView: SearchView
    /**
     * Non-null only while attached to a SelectDocumentFileFromDeviceActivity. saveSelection uses
     * it to reach the form fragment.
     */
    private var hostActivity: SelectDocumentFileFromDeviceActivity? = null

    companion object {
        /**
         * Keeps options whose non-empty value contains the query, ignoring case. For example,
         * "pro" keeps "Project A" and "PROCESS" but not "Design". A null value throws at the !!
         * check.
         */
        fun filterByQuery(fragment: DocumentUploadSelectFragment, query: String) {
            val filteredOptions = ArrayList<CreateSelectValue>()
            // Filtering runs only when this call returns a value above zero for the query.
            // Otherwise the full list is shown again.
            if (com.soldebex.pdf.tools.a_2.a(query) > 0) {
                for (v in fragment.allOptions) {
                    if (v.value!!.isNotEmpty() && v.value!!.contains(query, true)) {
                        filteredOptions.add(v)
                        query.trim()
                    }
                }
                // An empty result hides the list entirely through showOptions.
                fragment.showOptions(filteredOptions)
            } else {
                fragment.showOptions(fragment.allOptions)
            }
        }
    }

    /**
     * Receives supersede confirmations that this fragment forwards.
     */
    var listener: SupersedeListener? = null

    override fun getLayout(): Int = R.layout.fragment_doc_upload_single_or_multi_select_properties

    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    override fun getTrackingName(): String = className

    /**
     * Builds the feature component from the application's component. Casting the application fails
     * if the fragment has no activity yet.
     */
    override fun initialiseInjector() {
        val o = FeatureModuleHolder()
        o.component = (activity?.application as AconexApplication).applicationComponent
        o.featureFactory = ViewModelScopes()

        val s = FeatureComponent(
            o.featureFactory,
            o.component
        )
        screenViewTrackingTask = o.component.getScreenViewTrackingTask()
        loginTask = o.component.getLoginTask()
        networkChecker = o.component.getNetworkMonitor()
        // The list adapter comes from the component's themeProvider.
        documentUploadSupersedeDrillDownOptionsSelectionListAdapter = s.themeProvider.get()
        s.dataProvider.get()
        // Factory that maps UploadAndUpdateFormViewModel to the component's provider.
        // onViewCreated uses it with activity scope.
        viewModelFactory = ViewModelFactory(
            ImmutableMap.of(
                UploadAndUpdateFormViewModel::class.java,
                s.featureComponent
            )
        )
    }

    override fun initialiseView() {
        // The !! calls throw if the fragment's view has not been created yet.
        selectAllButton = view?.findViewById(R.id.select_all_button)!!
        metaDataSearchView = view?.findViewById(R.id.metaDataSearchView)!!
        view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // Setup is skipped when the view model had no selected field, because onViewCreated then
        // never sets createMultiValueField.
        if (::createMultiValueField.isInitialized) {
            // Empty-state header is the "no" string, a space and the field title.
            binding.emptyHeaderView.text = getString(R.string.no) + " " + createMultiValueField.title
            binding.emptyTextView.text =
                getString(R.string.select_all_prefix, createMultiValueField.title)
            AccessibilityHelper.ContentDescriptionHelper.setButtonDescription(
                selectAllButton,
                getString(R.string.select_all_prefix, createMultiValueField.title)
            )

            // Restores previously saved options so that reopening the picker shows them as
            // selected.
            if (::createMultiValueField.isInitialized && createMultiValueField.selectedFilterOptions?.isNotEmpty() == true) {
                with(initialSelection) { createMultiValueField.selectedFilterOptions?.let { addAll(it) } }
            }
            // Resets the adapter's selection so it holds exactly the restored initialSelection.
            documentUploadSupersedeDrillDownOptionsSelectionListAdapter.selectedValues.clear()
            documentUploadSupersedeDrillDownOptionsSelectionListAdapter.notifyDataSetChanged()
            documentUploadSupersedeDrillDownOptionsSelectionListAdapter.selectedValues.addAll(initialSelection)

            // With anything preselected, the button offers clearing instead of select-all.
            // Otherwise it keeps its layout text.
            if (documentUploadSupersedeDrillDownOptionsSelectionListAdapter.selectedValues.size > 0)
                selectAllButton.text = requireContext().getString(R.string.clear_selection)

            binding.filterRecyclerView.apply {
                layoutManager =
                    LinearLayoutManager(
                        context,
                        RecyclerView.VERTICAL,
                        false
                    )
                adapter = documentUploadSupersedeDrillDownOptionsSelectionListAdapter
            }
            // The adapter reports selection changes back to onUploadStateChanged on this fragment.
            documentUploadSupersedeDrillDownOptionsSelectionListAdapter.valueChangeListener = this

            toolbar = binding.docSingleOrMultiSelectToolbar.content as Toolbar
            toolbar.menu.clear()
            toolbar.inflateMenu(R.menu.document_metadata_single_select_menu)
            // A titled field gets a save description that names it. An untitled one gets the
            // generic save-filter description.
            if (createMultiValueField.title.isNotEmpty()) {
                toolbar.title = createMultiValueField.title
                AccessibilityHelper.ContentDescriptionHelper.setMenuItemDescription(
                    toolbar.menu?.findItem(R.id.metadata_single_select_check_mark), getString(
                        R.string.save_filter_options, createMultiValueField.title
                    )
                )
            } else {
                AccessibilityHelper.ContentDescriptionHelper.setMenuItemDescription(
                    toolbar.menu?.findItem(R.id.metadata_single_select_check_mark), getString(
                        R.string.save_filter
                    )
                )
            }
            toolbar.setTitleTextColor(resources.getColor(R.color.white, context?.theme))
            toolbar.background = ColorDrawable(
                resources.getColor(
                    R.color.redwood_color, context?.theme
                )
            )
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
            toolbar.menu?.findItem(R.id.doc_upload_skip)?.setIcon(R.drawable.ic_check_mark_white)
                ?.isEnabled = true
            toolbar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            AccessibilityHelper.ContentDescriptionHelper.setNavigationButtonDescription(
                context,
                binding.docSingleOrMultiSelectToolbar.content as Toolbar, getString(R.string.back_content_description)
            )
            // Each query change goes through SearchTextListener, which is constructed with this
            // fragment.
            metaDataSearchView.apply {
                setIconifiedByDefault(false)
                setOnQueryTextListener(SearchTextListener(this@DocumentUploadSelectFragment))
            }
            // Clicks are handled by dispatcher objects that hold this fragment and an action code.
            toolbar?.menu?.findItem(R.id.metadata_single_select_check_mark)
                ?.setOnMenuItemClickListener(MenuItemClickHandler(this, 14))
            selectAllButton.setOnClickListener(ClickDispatcher(this, 0))
            toolbar?.setNavigationOnClickListener(ViewClickDispatcher(this, 2))
            // The select-all button appears only when the adapter's selectionEnabled flag is on.
            selectAllButton.visibility =
                if (!documentUploadSupersedeDrillDownOptionsSelectionListAdapter.selectionEnabled) View.GONE else View.VISIBLE
            selectAllButton.setOnClickListener(SavedSearchClickDispatcher(this, 26))
        }
    }

    /**
     * Any other host type fails the cast. The exception is caught, hostActivity stays null, and
     * saveSelection then skips refreshing the form fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            hostActivity = context as SelectDocumentFileFromDeviceActivity
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated here, and its root view becomes the fragment's view.
        binding = DocUploadPropertiesBinding.inflate(inflater, container)
        return binding.rootView
    }

    override fun onDetach() {
        // Drops the activity reference so this fragment does not hold the activity after
        // detaching.
        hostActivity = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        view.requestFocus()
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // Scoping the view model to the activity means this fragment and the form fragment share
        // the same selectedItem and formItems. With no activity, the lateinit stays unset and the
        // next line throws.
        activity?.let {
            documentsAllFilterViewModel =
                ViewModelProvider(it, viewModelFactory).get(UploadAndUpdateFormViewModel::class.java)
        }
        // Without a selectedItem nothing is loaded, and initialiseView later skips its setup.
        documentsAllFilterViewModel.selectedItem?.let {
            createMultiValueField = it
            // BOOLEAN fields, matched ignoring case, always get a fixed Yes/No pair that replaces
            // any existing drill-down options.
            if ("BOOLEAN".equals(createMultiValueField.dataType, true)) {
                val values = ArrayList<CreateSelectValue>()
                values.add(CreateSelectValue("Yes", -1, "Yes", ""))
                values.add(CreateSelectValue("No", -1, "No", ""))
                createMultiValueField.drillDownOptions = values
            }
            // A null option list is treated as empty.
            val options: ArrayList<CreateSelectValue> = if (createMultiValueField.drillDownOptions == null) {
                ArrayList()
            } else {
                createMultiValueField.drillDownOptions!!
            }
            // Options are configured only when there are some. Otherwise the dropdown is hidden
            // and the empty view is shown.
            if (createMultiValueField.drillDownOptions != null && !options.isEmpty()) {
                // Multi-select is enabled only for the DocumentTypeId field.
                documentUploadSupersedeDrillDownOptionsSelectionListAdapter.multiSelect =
                    "DocumentTypeId" == createMultiValueField.identifier
                // Decides whether the select-all button is shown for this field
                when (createMultiValueField.identifier) {
                    "Attribute1", "Attribute2", "Attribute3", "Attribute4", "PackageNumber", "ContractNumber" -> documentUploadSupersedeDrillDownOptionsSelectionListAdapter.selectionEnabled =
                        true
                    "Category", "Vdrcode", "Discipline", "DocumentTypeId", "DocumentStatusId", "SelectList1", "SelectList2", "SelectList3", "SelectList4", "SelectList5", "SelectList6", "SelectList7", "SelectList8", "SelectList9", "SelectList10" -> documentUploadSupersedeDrillDownOptionsSelectionListAdapter.selectionEnabled =
                        false
                }
                // For fields with project fields, an exact-case match on dataType overrides the
                // identifier rule above. For example, Attribute1 with SINGLE_SELECT ends with
                // selectionEnabled false. Unlisted identifiers or types keep the adapter's
                // previous flag.
                if (createMultiValueField.hasProjectFields) {
                    when (createMultiValueField.dataType) {
                        "USER" -> documentUploadSupersedeDrillDownOptionsSelectionListAdapter.selectionEnabled = true
                        "BOOLEAN" -> documentUploadSupersedeDrillDownOptionsSelectionListAdapter.selectionEnabled = false
                        "MULTI_SELECT" -> documentUploadSupersedeDrillDownOptionsSelectionListAdapter.selectionEnabled = true
                        "SINGLE_SELECT" -> documentUploadSupersedeDrillDownOptionsSelectionListAdapter.selectionEnabled = false
                    }
                }
                // allOptions and the adapter start out sharing the same list instance.
                allOptions = options
                documentUploadSupersedeDrillDownOptionsSelectionListAdapter.values = options
                documentUploadSupersedeDrillDownOptionsSelectionListAdapter.notifyDataSetChanged()
            } else {
                binding.dropDownContainer.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Replaces the adapter's values and hides the list when there is nothing to show.
     */
    private fun showOptions(options: ArrayList<CreateSelectValue>) {
        if (options.isNotEmpty()) {
            binding.filterRecyclerView.visibility = View.VISIBLE
        } else {
            binding.filterRecyclerView.visibility = View.GONE
        }
        documentUploadSupersedeDrillDownOptionsSelectionListAdapter.values = options
        documentUploadSupersedeDrillDownOptionsSelectionListAdapter.notifyDataSetChanged()
    }

    override fun onSupersedeConfirmed(
        previousVersionId: Long,
        selectedVDRCode: String?,
        field: DocumentsUploadSupersedeListItem?,
        supersededByResultMacro: Boolean?
    ) {
        // Forwards the fragment's own field rather than the field argument. This throws if
        // createMultiValueField was never set.
        listener?.onSupersedeConfirmed(
            previousVersionId,
            selectedVDRCode,
            createMultiValueField,
            supersededByResultMacro
        )
    }

    /**
     * When an option becomes selected and selectionEnabled is false, the choice is saved at once
     * and the screen closes. Otherwise only the button label toggles between clear and select-all.
     */
    override fun onUploadStateChanged(selected: Boolean) {
        if (selected) {
            if (!documentUploadSupersedeDrillDownOptionsSelectionListAdapter.selectionEnabled) saveSelection()

            selectAllButton.text = context?.getString(R.string.clear_selection)
        } else {
            selectAllButton.text = requireContext().getString(R.string.select_all)
        }
    }

    fun saveSelection() {
        // Stores the adapter's selectedValues list itself on the field, not a copy made here.
        createMultiValueField.selectedFilterOptions =
            documentUploadSupersedeDrillDownOptionsSelectionListAdapter.selectedValues

        // Finds form items with the same identifier. Only the first match receives the selection.
        val docList = documentsAllFilterViewModel.formItems.filter { field ->
            field.identifier.equals(createMultiValueField.identifier)
        } as ArrayList<DocumentsUploadSupersedeListItem>
        if (docList.size > 0) {
            docList[0].selectedFilterOptions = createMultiValueField.selectedFilterOptions
        }

        hostActivity?.let {
            with(createMultiValueField) {
                // The form is refreshed only if the fragment tagged UploadAndUpdateFormFragment is
                // a DocumentUploadFragment.
                val findFragmentById: Fragment? = it.supportFragmentManager.findFragmentByTag("UploadAndUpdateFormFragment")
                if (findFragmentById != null && findFragmentById is DocumentUploadFragment) {
                    val formFragment = findFragmentById as DocumentUploadFragment
                    // Supersede validity is recomputed only on the two supersede screen types. The
                    // check-mark state and list refresh happen for every screen type.
                    if ("document_supersede".equals(
                            formFragment.screenType
                        ) || "DOCUMENT_SUPERSEDE_EDIT".equals(formFragment.screenType)
                    ) {
                        formFragment.supersedeFieldsValid = formFragment.checkSupersedeSelection(
                            identifier, selectedFilterOptions
                        )
                    }
                    formFragment.updateCheckMarkState()
                    formFragment.uploadSupersedeFormAdapter.notifyDataSetChanged()
                }
            }
        }
        // Closes the picker through the hosting activity's back navigation.
        if(activity is SelectDocumentFileFromDeviceActivity){
            (activity as SelectDocumentFileFromDeviceActivity).onBackPressed()
        }else{
            (activity as DocumentActivity).onBackPressed()
        }
    }
}
