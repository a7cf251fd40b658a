/*
 * A full-screen activity with two tabs, Filter and Sort, for a documents list, set up from intent
 * extras. onCreate inflates the binding and reads the drawing, saved-search, content-search and
 * project-field-sort extras. It then builds the view model, which needs the factory that
 * setupViews assigns. onDeviceSecure styles the toolbar and reads the sort type, attachment source
 * and filter map, and showContent turns all of them into fragment arguments and links the pager to
 * the tab layout. The filter callbacks swap a detail fragment into fragment_container and hide the
 * first root child from accessibility until refreshCurrentFragment or back restores it.
 */
package com.oracle.aconex.document.filterAndSort

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.base.BaseActivity
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.callbacks.ViewFinder
import com.google.android.material.tabs.TabLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortAdapterListItem
import app.common.AccessibilityHelper
import app.di6.ComponentHolder
import app.di6.ViewModelBindings
import app.dailyreports.ui.MenuItemClickHandler
import app.ui.binding.DocumentFilterBinding
import app.ui.binding.FilterTabsBinding
import app.ui.binding.ImageDetailBinding
import androidx.appcompat.widget.Toolbar
import com.oracle.aconex.databinding.ToolbarBinding
import app.provider.AppConfigTask
import app.dashboard.documents.DocumentsFilterListener
import app.dashboard.documents.SortListener
import app.dashboard.documents.TabsPagerAdapter
import app.di.feature.Flags
import com.google.common.collect.ImmutableMap
import app.savedsearch.ClickDispatcher
import app.savedsearch.SavedSearchViewModel
import app.document.filter.TabSelectionListener
import app.ui4.ActivityUtils
import app.versioning.VersioningTask
import app.viewmodel4.ViewModelFactory

/**
 * Of the listener callbacks, only the three filter-item ones (clicked, changed, removed) change
 * the screen; the value-changed, sort-selected and select-all callbacks have no visible effect.
 */
class DocumentsListFilterAndSortActivity : BaseActivity(), SortListener,
    DocumentsFilterListener {

    /**
     * Comes from the intent in onDeviceSecure and is 0 (defaultInt) when the extra or the intent
     * is missing; it is passed on only to the sort fragment.
     */
    private var selectedSortType: Int = 0
    var pagerAdapter: TabsPagerAdapter? = null
    private lateinit var mViewPager: ViewPager
    var isDataLoaded: Boolean = false
    var currentPageIndex: Int = 0
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: SavedSearchViewModel
    /**
     * The intent's map replaces this whole when present; whether it is empty decides the filter
     * fragment's "is_documents_filter_applied" flag.
     */
    var selectedFilters: HashMap<String, Any> = HashMap()
    var isDrawing: Boolean = false
    private lateinit var activityDocumentFilterBinding: DocumentFilterBinding
    var savedSearchName: String = ""
    var isContentSearch: Boolean = false
    /**
     * Empty when the intent has no "project_field_selected_sort_type" extra; the sort fragment
     * gets it under the same key.
     */
    private var projectFieldSortType: String = ""

    companion object {
        const val defaultInt = 0
    }

    var isDirty = false

    val filterCategory: DocumentFilterCategoryDto = DocumentFilterCategoryDto()
    var attachmentSource: String = ""

    /**
     * The cast is to a nullable type, so a null window gives null instead of throwing, but a decor
     * root that is not a ViewGroup would throw ClassCastException.
     */
    override fun getStateContainer(): ViewGroup? {
        return window?.decorView?.rootView as ViewGroup?

    }

    override fun onDeviceSecure() {
        setTheme(R.style.AconexTheme_CalendarTheme)
        val toolbar = ((activityDocumentFilterBinding.toolbarBinding as FilterTabsBinding).filterTabs as Toolbar)
        // Both colours are resolved against the theme set just above, so the theme must be applied
        // first.
        resources?.let {
            toolbar.setTitleTextColor(
                it.getColor(
                    R.color.white,
                    theme
                )
            )
        }
        toolbar.setBackground(
            ColorDrawable(
                resources.getColor(
                    R.color.redwood_color,
                    theme
                )
            )
        )

        // Makes this toolbar the action bar, so the menu inflated in onCreateOptionsMenu is shown
        // on it.
        setSupportActionBar(toolbar)

        selectedSortType = intent?.getIntExtra(
            "documents_list_selected_sort_type",
            defaultInt
        ) ?: defaultInt
        // When the extra is absent, the source is an empty string. The attachment checks in
        // showContent then match neither source.
        attachmentSource = intent?.getStringExtra("attachment_source") ?: ""

        // The cast is unchecked: a missing extra leaves the empty map in place, but an extra of
        // some other type throws ClassCastException here.
        val filterTypeList: HashMap<String, Any>? =
            intent?.getSerializableExtra("documents_list_selected_filter_type") as HashMap<String, Any>?
        if (filterTypeList != null) {
            selectedFilters = filterTypeList
        }
        // Fields are passed in as arguments, but showContent also reads some fields directly
        // (selectedFilters, isDrawing, savedSearchName); the values agree only because this call
        // passes those same fields.
        showContent(
            ((activityDocumentFilterBinding.detailContent as ImageDetailBinding).contentView as ViewPager),
            selectedSortType,
            attachmentSource,
            selectedFilters,
            isDrawing,
            savedSearchName,
            isContentSearch,
            projectFieldSortType
        )

    }

    /**
     * The string parameter is the attachment source, stored under "Source" for the filter
     * fragment. The saved search name goes under "from_saved_search" to both fragments.
     */
    private fun showContent(
        view: ViewPager,
        selectedSortType: Int,
        string: String,
        hashMap: HashMap<String, Any>,
        drawing: Boolean,
        name: String,
        search: Boolean,
        projectName: String
    ) {
        mViewPager = view
        // The filter fragment is added first and the sort fragment second, so page 0 is Filter and
        // page 1 is Sort; refreshCurrentFragment depends on this order.
        pagerAdapter = TabsPagerAdapter(supportFragmentManager)
        val fragment1 = DocumentsAllMetadataFilterFragment()
        val filterArguments = Bundle()
        filterArguments.putString("Source", string)
        filterArguments.putBoolean("is_documents_filter_applied", selectedFilters.isNotEmpty())
        filterArguments.putBoolean("isDrawing", drawing)
        filterArguments.putSerializable("documents_list_selected_filter_type", hashMap)
        filterArguments.putString("from_saved_search", name)
        filterArguments.putBoolean("CONTENT_SEARCH", search)
        fragment1.arguments = filterArguments
        pagerAdapter?.addFragment(
            fragment1,
            getString(R.string.filter)
        )
        // The adapter was created two lines above, so this block always runs.
        pagerAdapter?.let {
            // For example, "DrawingAttachment" gives true, while "" or any other source gives
            // false.
            val isFromMailAttachment =
                attachmentSource == "DocumentAttachment" || attachmentSource == "DrawingAttachment"
            // When the intent has no sort direction, 1 is passed on.
            val sortDirection = intent.getIntExtra("sort_direction", 1)
            val sortFragment = DocumentSortDisplayFragment()
            val sortArguments = Bundle()
            sortArguments.putInt("documents_list_selected_sort_type", selectedSortType)
            sortArguments.putBoolean("isDrawing", isDrawing)
            sortArguments.putBoolean("isFromMailAttchment", isFromMailAttachment)
            sortArguments.putString("from_saved_search", savedSearchName)
            sortArguments.putString("project_field_selected_sort_type", projectName)
            sortArguments.putInt("sort_direction", sortDirection)
            sortFragment.arguments = sortArguments
            it.addFragment(
                sortFragment,
                getString(R.string.sort)
            )
        }
        // The adapter is set only after both fragments are added, so the pager builds both pages.
        mViewPager.adapter = pagerAdapter
        // Moves the tab indicator to follow swipes; setupWithViewPager below builds the tabs from
        // the adapter's page titles.
        mViewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                ((activityDocumentFilterBinding.toolbarBinding as FilterTabsBinding).toolbar as TabLayout)
            )
        )
        ((activityDocumentFilterBinding.toolbarBinding as FilterTabsBinding).toolbar as TabLayout).setupWithViewPager(((activityDocumentFilterBinding.detailContent as ImageDetailBinding).contentView as ViewPager))
        ((activityDocumentFilterBinding.toolbarBinding as FilterTabsBinding).toolbar as TabLayout).addOnTabSelectedListener(
            TabSelectionListener(((activityDocumentFilterBinding.detailContent as ImageDetailBinding).contentView as ViewPager))
        )
    }

    override fun onFilterValueChanged(
        documentsFilterAdapterListItem: DocumentsFilterAdapterListItem,
        changedValue: String
    ) {

    }

    /**
     * Hides the first root child and its descendants from accessibility so the pushed fragment is
     * the only content read out; refreshCurrentFragment or onBackPressed makes it visible again.
     */
    override fun onFilterItemRemoved(documentsFilterAdapterListItem: DocumentsFilterAdapterListItem) {
        (activityDocumentFilterBinding.rootView.getChildAt(0)).importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        // The tag is the class name, so later lookups by this tag find this fragment.
        ActivityUtils.replaceFragmentWithTag(
            this@DocumentsListFilterAndSortActivity,
            R.id.fragment_container,
            DocumentSpecificDateFragment(),
            "DocumentSpecificDateFragment"
        )
    }

    /**
     * Call this only while page 0 (the filter tab) is current; on the sort tab the cast throws
     * ClassCastException. It redraws the filter list and makes the first root child visible to
     * accessibility again.
     */
    fun refreshCurrentFragment() {
        val myAdapter = (pagerAdapter?.getItem(mViewPager.currentItem)) as
                DocumentsAllMetadataFilterFragment
        myAdapter.documentsAllMetaDataFilterAdapter.notifyDataSetChanged()
        (activityDocumentFilterBinding.rootView.getChildAt(0)).importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    override fun onFilterItemClicked(documentsFilterAdapterListItem: DocumentsFilterAdapterListItem) {
        (activityDocumentFilterBinding.rootView.getChildAt(0)).importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        // The tag differs from the class name, so lookups must use
        // "DocumentsFilterDrillDownOptionSelectionFragment".
        ActivityUtils.replaceFragmentWithTag(
            this@DocumentsListFilterAndSortActivity,
            R.id.fragment_container,
            DocumentsMultiSelectFilterFragment(),
            "DocumentsFilterDrillDownOptionSelectionFragment"
        )
    }

    /**
     * Same order as the other filter callbacks: hide the pager content from accessibility, then
     * replace the container with the period picker.
     */
    override fun onFilterItemChanged(documentsFilterAdapterListItem: DocumentsFilterAdapterListItem) {
        (activityDocumentFilterBinding.rootView.getChildAt(0)).importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        ActivityUtils.replaceFragmentWithTag(
            this@DocumentsListFilterAndSortActivity,
            R.id.fragment_container,
            DocumentSpecificPeriodFragment(),
            "DocumentSpecificPeriodFragment"
        )
    }

    override fun onSortSelected(documentsSortAdapterListItem: DocumentsSortAdapterListItem, int: Int
    ) {
        documentsSortAdapterListItem.toString()
    }

    override fun onSelectAllChanged(b: Boolean) {
    }

    override fun onBackPressed() {
        // Back is handled first and accessibility restored after it, so closing a pushed detail
        // fragment exposes the tabs again.
        super.onBackPressed()
        (activityDocumentFilterBinding.rootView.getChildAt(0)).importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The binding must exist before setContentView and before onDeviceSecure or
        // onCreateOptionsMenu, which use it as a lateinit field.
        activityDocumentFilterBinding = DocumentFilterBinding.inflate(LayoutInflater.from(this))
        ToolbarBinding.inflate(LayoutInflater.from(this))
        setContentView(activityDocumentFilterBinding.root)

        // These extras are read before super.onCreate; setupViews passes isDrawing to Flags when
        // it builds the dependency holder.
        isDrawing = intent?.getBooleanExtra("isDrawing", false) ?: false
        // The intent's "Source" extra is stored as the saved search name and sent on as
        // "from_saved_search"; the attachment source comes from the separate "attachment_source"
        // extra.
        savedSearchName =
            intent.getStringExtra("Source") ?: ""
        isContentSearch =
            intent.getBooleanExtra("CONTENT_SEARCH", false)
        projectFieldSortType =
            intent.getStringExtra("project_field_selected_sort_type") ?: ""
        intent?.getStringExtra("")

        super.onCreate(savedInstanceState)

        // viewModelFactory is lateinit, so setupViews must have run before this line or an
        // UninitializedPropertyAccessException is thrown.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            SavedSearchViewModel::class.java
        )

    }

    /**
     * The navigation icon is replaced with a white cross and labelled "close"; the toolbar
     * description is set again after the menu is inflated.
     */
    @SuppressLint("NewApi")
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        ((activityDocumentFilterBinding.toolbarBinding as FilterTabsBinding).filterTabs as Toolbar).setNavigationIcon(R.drawable.ic_cross_icon_white)
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            this,
            ((activityDocumentFilterBinding.toolbarBinding as FilterTabsBinding).filterTabs as Toolbar),
            getString(R.string.close)
        )
        menuInflater.inflate(R.menu.document_filter_sort_toolbar_menu, menu)
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            this,
            ((activityDocumentFilterBinding.toolbarBinding as FilterTabsBinding).filterTabs as Toolbar),
            getString(R.string.save_filter)
        )
        // Only the action_filter item gets a click handler; if the menu has no such item, nothing
        // is attached.
        menu?.findItem(R.id.action_filter)?.let {
            it.setOnMenuItemClickListener(
                MenuItemClickHandler(
                    this,
                    10
                )
            )
        }
        ((activityDocumentFilterBinding.toolbarBinding as FilterTabsBinding).filterTabs as Toolbar).setNavigationOnClickListener(
            ClickDispatcher(
                this,
                22
            )
        )
        // Returning true lets Android show the inflated menu.
        return true
    }

    /**
     * Fills the base-class fields (URL provider, app config, login, instances, versioning and
     * preferences) from the application component. It then maps three view model classes
     * (DocumentsAllFilterViewModel, SortContract and SavedSearchViewModel) to providers from
     * ViewModelBindings; ImmutableMap.of throws if a key is repeated.
     */
    override fun setupViews() {

        val injectorHolder = ComponentHolder()
        injectorHolder.parent = (applicationContext as AconexApplication).applicationComponent
        // The drawing flag read in onCreate decides which Flags the bindings are built with.
        injectorHolder.factory = Flags(isDrawing)

        val presentationComponent = injectorHolder.parent
        val builder = ViewModelBindings(injectorHolder.factory, presentationComponent)

        urlProvider = ViewFinder.requireValue(presentationComponent.urlProvider())
        val dispatcherConfig = presentationComponent.appConfigCache()
        // AppConfigTask and VersioningTask each get their own appConfigCache() call together with
        // the current context.
        appConfigTask = AppConfigTask(
            dispatcherConfig,
            presentationComponent.getEventPublisher(),
            presentationComponent.getCurrentContext()
        )
        loginTask = ViewFinder.requireValue(presentationComponent.loginTask())
        instancesTask = ViewFinder.requireValue(presentationComponent.getInstancesTask())
        val versioningConfig = presentationComponent.appConfigCache()
        versioningTask = VersioningTask(
            versioningConfig,
            presentationComponent.getCurrentContext()
        )

        preferenceManager =
            ViewFinder.requireValue(presentationComponent.sharedPreferenceManager())

        // Maps each view model class to the provider that creates it
        viewModelFactory = ViewModelFactory(
            ImmutableMap.of(
                DocumentsAllFilterViewModel::class.java,
                builder.syncFactory,
                SortContract::class.java,
                builder.uploadFactory,
                SavedSearchViewModel::class.java,
                builder.viewModelProvider
            )
        )
    }

    override fun createPresenter(): ValueHolder {
        // Builds a new holder on each call.
        return FragmentValueHolder()
    }
}
