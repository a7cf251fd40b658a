/*
 * Picks the field and order to sort a documents list by. The toolbar carries a check mark, and the
 * list of sortable metadata fields is backed by an injected DocumentSortAdapter. The adapter is
 * handed this fragment, so a tap on a field comes back to onSortSelected. That records the item in
 * the activity-scoped SortContract and resets the two order buttons. The view model's state and
 * sortChange LiveData refill and redraw the list. Radio changes go back through
 * onSortOrderChanged, and the check mark and back arrow leave the screen.
 */
package com.oracle.aconex.document.filterAndSort

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.document.filter.DocumentSortAdapter
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import bindings.SortBinding
import app.di23.SyncBuilder
import app.di.feature.FilterOptions
import app.dashboard.documents.SortListener
import app.dailyreports.ui.DailyReportObserver
import dailyreports.photolist.MenuItemClickHandler
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.callbacks.ViewFinder
import com.google.android.material.appbar.AppBarLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.ToolbarBinding
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortAdapterListItem
import com.oracle.aconex.utils.viewBindingLifecycle

class DocumentSortWithMetadataFieldsFragment : BaseFragment(), SortListener {

    var binding: SortBinding by viewBindingLifecycle()

    private var toolbarBinding: ToolbarBinding by viewBindingLifecycle()

    /**
     * The toolbar's check-mark item, found after the menu is inflated in onViewCreated.
     */
    private var checkMarkItem: MenuItem? = null

    /**
     * Injected in initialiseInjector and attached to the RecyclerView in onViewCreated, which must
     * come after it.
     */
    lateinit var documentsMetaDataSortAdapter: DocumentSortAdapter
    lateinit var sortViewModel: SortContract

    private var isDrawing: Boolean = false
    private var isFromMailAttachment: Boolean = false

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String {
        return "Documents Sort"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_document_sort_with_metadata_fields
    }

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
        var description = String.format(getString(if (binding.sortOrderByOption1.isChecked) R.string.check_selected_contentdesc else R.string.check_notselected_contentdesc), item.orderByOption1Title)
        ContentDescriptionHelper.setViewDescription(binding.sortOrderByOption1, description)
        description = String.format(getString(if (binding.sortOrderByOption2.isChecked) R.string.check_selected_contentdesc else R.string.check_notselected_contentdesc), item.orderByOption2Title)
        ContentDescriptionHelper.setViewDescription(binding.sortOrderByOption2, description)
    }

    override fun initialiseView() {
    }


    override fun initialiseInjector() {
        // The cast needs an attached activity whose application is AconexApplication.
        val applicationComponent = (activity?.application as AconexApplication).applicationComponent
        var component = SyncBuilder().apply {
                this.component = applicationComponent
                // The two flags must already have been read in onCreate, because they are captured
                // into FilterOptions here.
                syncFactory = FilterOptions(isDrawing,isFromMailAttachment)
            }.build()

        screenViewTrackingTask = component.parentComponent.screenViewTrackingTask

        loginTask = component.parentComponent.loginTask

        networkChecker = component.parentComponent.networkMonitor

        viewModelFactory = component.createDocumentFactory()

        // The component's settingsProvider supplies the list adapter that is stored just below.
        val sortAdapter = component.settingsProvider.get()

        documentsMetaDataSortAdapter = sortAdapter
    }

    /**
     * Only the two flags are read, and they are assigned before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        isDrawing = arguments?.getBoolean("isDrawing", false) ?: false
        isFromMailAttachment = arguments?.getBoolean("isFromMailAttchment", false) ?: false
        super.onCreate(savedInstanceState)

    }
    /**
     * Builds SortBinding from required views. app_bar_issues and the scroll view are checked but
     * not kept in the binding. The root must be a LinearLayout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val root = inflater.inflate(R.layout.fragment_document_sort_with_metadata_fields, container, false)

        // Every view of the layout is required; a missing one is reported by its resource name
        fun missingView(id: Int) = NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val app_bar_issues = ViewFinder.findChildViewById(root, R.id.app_bar_issues) as AppBarLayout?
                ?: throw missingView(R.id.app_bar_issues)
        val scrollview = ViewFinder.findChildViewById(root, R.id.create_mail_scroll_view) as ScrollView?
                ?: throw missingView(R.id.create_mail_scroll_view)
        val resetBtn = ViewFinder.findChildViewById(root, R.id.documents_sort_reset_btn) as Button?
                ?: throw missingView(R.id.documents_sort_reset_btn)
        val sortOrderByOption1 = ViewFinder.findChildViewById(root, R.id.sortOrderByOption1) as RadioButton?
                ?: throw missingView(R.id.sortOrderByOption1)
        val sortOrderByOption2 = ViewFinder.findChildViewById(root, R.id.sortOrderByOption2) as RadioButton?
                ?: throw missingView(R.id.sortOrderByOption2)
        val sortOrderByRadioGroup = ViewFinder.findChildViewById(root, R.id.sortOrderByRadioGroup) as RadioGroup?
                ?: throw missingView(R.id.sortOrderByRadioGroup)
        val sortable_fields_list = ViewFinder.findChildViewById(root, R.id.sortable_fields_list) as RecyclerView?
                ?: throw missingView(R.id.sortable_fields_list)
        val toolbar = ViewFinder.findChildViewById(root, R.id.toolbar) as Toolbar?
                ?: throw missingView(R.id.toolbar)
        val rvOrderBy = ViewFinder.findChildViewById(root, R.id.tvOrderBy) as TextView?
                ?: throw missingView(R.id.tvOrderBy)

        binding = SortBinding(root as LinearLayout, resetBtn, sortOrderByOption1,
                        sortOrderByOption2, sortOrderByRadioGroup, sortable_fields_list, toolbar, rvOrderBy)
        return binding.root
    }

    /**
     * Left empty because the menu comes from toolbar.inflateMenu in onViewCreated rather than from
     * the options menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting the adapter's binding to this fragment is what lets a tap on a field call
        // onSortSelected here.
        binding.sortable_fields_list.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = documentsMetaDataSortAdapter
            documentsMetaDataSortAdapter.binding = this
        }

        // Sets a white title and a redwood background using the context theme. Both are skipped
        // together with the lookup when resources is null.
        resources?.let { binding.toolbar.setTitleTextColor(it.getColor(R.color.white, context?.theme)) }
        resources?.let { ColorDrawable(it.getColor(R.color.redwood_color, context?.theme)) }?.let { binding.toolbar.setBackground(it) }
        binding.toolbar.inflateMenu(R.menu.document_metadata_menu)
        // Both lookups use the same id, so checkMarkMenuItem and checkMarkItem are the same item,
        // or both null if the menu lacks it.
        val checkMarkMenuItem = binding.toolbar.menu.findItem(R.id.doc_metadata_check_mark)
        checkMarkItem = binding.toolbar.menu.findItem(R.id.doc_metadata_check_mark)
        checkMarkItem?.setIcon(R.drawable.ic_check_mark_redwood)

        binding.toolbar.setTitleTextColor(resources.getColor(R.color.white, context?.theme))
        binding.toolbar.setBackground(ColorDrawable(resources.getColor(R.color.redwood_color, context?.theme)))
        // context?.resources gives a null title when there is no context.
        binding.toolbar.title =  context?.resources?.getString(R.string.mail_sort_by)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)

        // Gives the navigation button the back label for accessibility.
        ContentDescriptionHelper.setToolbarDescription(context, binding.toolbar, getString(R.string.back))

        activity?.let {
            // If there is no activity, sortViewModel stays unset and the observer registration
            // below throws.
            sortViewModel = ViewModelProvider(it, viewModelFactory).get(SortContract::class.java)
        }

        // The loaded sortable fields fill the list, the saved one selected
        sortViewModel.state.observe(viewLifecycleOwner, DailyReportObserver(this))
        // The emitted value is ignored; every change only makes the adapter redraw all rows.
        sortViewModel.sortChange.observe(viewLifecycleOwner, Observer {
            documentsMetaDataSortAdapter.notifyDataSetChanged()
        })

        binding.documentsSortResetBtn.setOnClickListener {
        }

        // After reporting the order, the descriptions are rebuilt from the selected item. as?
        // yields null when nothing is selected or the selection is another type, and then no
        // descriptions are rebuilt.
        binding.sortOrderByRadioGroup.setOnCheckedChangeListener{ group, checkedId ->
            when (checkedId) {
                R.id.sortOrderByOption1 -> {
                    sortViewModel.onSortOrderChanged(true)
                }
                R.id.sortOrderByOption2 -> {
                    sortViewModel.onSortOrderChanged(false)
                }
            }
            (sortViewModel.selected as? DocumentsSortAdapterListItem)?.let { setContentDescriptions(it) }
        }

        checkMarkItem?.setOnMenuItemClickListener {
             // Finishes the activity; the check mark's own handler, set below, takes its place.
             requireActivity().finish()
            // Returning true marks the menu click as handled.
            true
        }
        // The check mark applies the chosen field and order and goes back to the sort tab
        checkMarkMenuItem?.setOnMenuItemClickListener(MenuItemClickHandler(this, 13))

        // The back arrow closes the hosting activity without applying anything.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        // The heading's description is the order_by text placed into the heading_suffix template.
        ContentDescriptionHelper.setViewDescription(binding.tvOrderBy, String.format(getString(R.string.heading_suffix), getString(R.string.order_by)))

    }

    companion object

}
