/*
 * Runs one search screen whose theme, layout, list fragment and detail handling all follow a
 * SearchType taken from the launching intent, which a "Source" extra can override. onCreate picks
 * the type, applies the theme, and inflates one of several layouts, keeping its views in exactly
 * one of the nullable binding fields. getSearchView, getProgressBar and getResultsCountView choose
 * that binding by searchType. After setupViews assigns the injected handler, onDeviceSecure shows
 * the matching searchable fragment and attaches the search listeners. Selection callbacks open
 * details in the detail_view pane on tablets or in separate activities on phones. Filter results,
 * selection state and document ids collected from callbacks are applied or returned when the
 * screen finishes.
 */
package com.oracle.aconex.search

import attachment.dialog.AppComponent
import dagger.internal.Preconditions
import androidx.viewbinding.ViewBindings
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.documents.DocumentsListFragment as DocumentsFragment
import com.oracle.aconex.dashboard.inspections.EmptyDetailFragment
import com.oracle.aconex.dashboard.inspections.InspectionDetailActivity
import com.oracle.aconex.dashboard.inspections.InspectionListFragment as InspectionsFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormFragment as PdfInspectionFragment
import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormFragment
import com.oracle.aconex.dashboard.inspections.detail.ui.form.IChecklistDetailFragment
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.document.DocumentActivity
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.domain.issues.issuesmodel.IssuePinThumbnail
import com.oracle.aconex.drawing.DrawingActivity
import com.oracle.aconex.drawing.DrawingPdfFragment as DrawingDetailFragment
import com.oracle.aconex.issues.IssueDetailPageFragment
import com.oracle.aconex.issues.IssuePinDetailFragment as IssuePinFragment
import com.oracle.aconex.issues.IssuesDetailActivity
import com.oracle.aconex.models.util.AnimationUtil
import app.common.AccessibilityHelper
import app.common.BackPressListener
import app.common.ExpandState
import app.common.IntentExtra
import databinding.DocAttachmentSearchBinding
import databinding.IssueSearchBinding
import databinding.LocationsSearchBinding
import databinding.MailAttachmentSearchBinding
import databinding.SearchBinding
import app.drawings.DrawingsListFragment as DrawingsFragment
import app.di26.ProviderHolder
import app.di26.ProviderModule
import app.provider.AppConfigTask
import app.versioning.VersioningTask
import injector.InjectorModule
import app.inspection2.InspectionRepository
import app.issues.ui.IssuesListFragment as IssueListFragment
import app.issues.query.IssuesRepository
import app.itp.ui.DocumentsListFragment as ItpAttachmentsFragment
import java.util.Locale
import app.location.LocationSearchFragment as LocationsFragment
import app.markup2.MarkupViewerFragment as MarkupFragment
import app.base.BaseActivity
import search.SearchableFragment
import obralor.ObraLorFragment as PhotoGalleryFragment
import app.dashboard.documents.SearchCallback
import search.SearchQueryHandler
import search.SearchType
import app.ui4.ActivityUtils
import app.callback.ProgressListener
import app.callback.ResultCallback

/**
 * Implements the listener and callback interfaces of the list and detail fragments this screen can
 * host. Most overrides below either open a detail or put EmptyDetailFragment into the tablet
 * detail pane.
 */
class SearchActivity : BaseActivity(), DrawingsFragment.Listener, IssueListFragment.IssueSelectionListener,
    InspectionsFragment.InspectionListCallbacks, DocumentsFragment.DocumentsListListener, PdfInspectionFragment.EditStateListener, IssueDetailPageFragment.IssueDetailCallbacks,
    ProgressListener, ResultCallback, SearchCallback, IssueDetailPageFragment.PinThumbnailListener {

    companion object {
        const val DEFAULT_REQUEST              = 0

    }

    /**
     * Assigned only at the end of setupViews. createPresenter returns this field, so any call to
     * it before setupViews has run throws for an uninitialised lateinit.
     */
    lateinit var searchPresenter  : SearchQueryHandler
    /**
     * Set once in onCreate and read by nearly every method here. It decides the theme, the layout,
     * which binding field is filled, the label in the search hint and the fragment that is shown.
     */
    lateinit var searchType       : SearchType

    /**
     * Assigned in onDeviceSecure only for the types that get a list fragment. MAILS and
     * MAILSATTACHMENT leave it unset, which is why updateResultsCount and refreshSearchable check
     * isInitialized before reading it.
     */
    lateinit var searchableFragment : SearchableFragment

    /**
     * The text field inside the search view, looked up in onDeviceSecure. Its trimmed text is the
     * query sent with a filter result in onActivityResult.
     */
    var searchEditText          : EditText? = null
    /**
     * Written only by ExpandAnimationListener when an expand or collapse animation starts. isReady
     * returns it, and onConfigurationChanged replays the matching state.
     */
    var isExpanded : Boolean = false

    /**
     * Set by onQueryChanged. On a tablet back press with no markup or detail fragment showing, it
     * is returned under "deleted_document_id" with result code 1006.
     */
    var deletedDocumentId : String? = null

    var revertDocumentId : String? = null
    var oldDocumentId : String? = null


    /**
     * Holds the data Intent of the most recent request-code-1 result exactly as received,
     * including null.
     */
    var lastResultIntent : Intent? = null

    // The selection state of the list this screen runs, made with the screen.
    private val selectionTask = ActiveTask()

    /**
     * The return type is nullable, but the method always returns the non-null field.
     * clearSelection still reads it through safe calls.
     */
    fun getActiveTask(): ActiveTask? = selectionTask

    /**
     * onCreate fills exactly one of these five bindings according to searchType and leaves the
     * rest null. For that reason every use goes through safe calls or one of the type-routing
     * getters.
     */
    var locationsBinding       : LocationsSearchBinding? = null
    var issuesBinding          : IssueSearchBinding? = null
    var mailsBinding           : MailAttachmentSearchBinding? = null
    var attachmentBinding      : DocAttachmentSearchBinding? = null
    var documentsBinding       : SearchBinding? = null
    /**
     * Read from the "CONTENT_SEARCH" result extra. When it is false and filterMap is empty, a
     * filter result refreshes the list instead of submitting a query.
     */
    var contentSearch                      : Boolean = false
    /**
     * Loaded from a string resource in onDeviceSecure. It is placed in front of the lower-cased
     * type label to form the hint and content description.
     */
    var searchHint                      : String = ""
    /**
     * Stays "" unless the intent carries a "Source" extra. It can override searchType, is passed
     * to the documents and ITP fragments, and limits the reloads in onReloadRequested.
     */
    var sourceType                      : String = ""

    /**
     * Replaced with a new map rather than cleared. clearFilterAndPerformSearch assigns an empty
     * one, and a filter result assigns the map it carries. updateResultsCount shows the count line
     * only while this map is empty.
     */
    var filterMap                    : HashMap<String, Any?> = HashMap()
    /**
     * Starts at 3, and 3 is also the fallback when a filter result carries no sort type.
     */
    var sortType                     : Int = 3
    /**
     * Starts as "". A filter result without a sort field sets it to "DocNo".
     */
    var sortField                    : String = ""

    /**
     * Hands back the handler injected in setupViews; no new instance is created here.
     */
    override fun createPresenter(): SearchQueryHandler {
        return searchPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Starts the analytics library's automatic capture for this activity before any other
        // setup runs.
        HeapInternal.autoInit(this)
        val searchTypeExtra = intent.getSerializableExtra("searchType")
        val extras = intent.extras
        // The extra is read only when it is present, so sourceType keeps "" when there is none.
        if (extras?.getString("Source") != null) {
            sourceType = extras.getString("Source") ?: ""
        }

        // A recognised Source value overrides the type in the extra. The extra's type is used
        // as-is otherwise.
        if (searchTypeExtra is SearchType) {
            searchType = searchTypeExtra
            if (sourceType == "DocumentAttachment" || sourceType == "InspectionLineItemAttachment") {
                searchType = SearchType.DOCUMENTATTACHMENT
            }
            if (sourceType == "DrawingAttachment" || sourceType == "InspectionLineItemAttachmentDrawing") {
                searchType = SearchType.DRAWINGATTACHMENT
            }
            if (sourceType == "from_attachment") {
                searchType = SearchType.MAILSATTACHMENT
            }
            // For example, an extra of DOCUMENTS together with Source "itp_attachments" ends up as
            // ITP_ATTACHMENTS. When several checks could match, the last one that matches wins.
            if (sourceType == "itp_attachments") {
                searchType = SearchType.ITP_ATTACHMENTS
            }
        } else {
            // When the extra is missing or is not a SearchType, the activity is finished and no
            // type is chosen here.
            finish()
        }
        // Only tablets with one of the location or attachment types get the dialog theme. Every
        // phone and every other tablet type gets AconexTheme.
        val theme = if (ActivityUtils.isTabletFragment(this)) {
            when (searchType) {
                SearchType.LOCATIONS, SearchType.MAILSATTACHMENT, SearchType.DOCUMENTATTACHMENT, SearchType.DRAWINGATTACHMENT, SearchType.ITP_ATTACHMENTS -> {
                    R.style.AconexActivityDialogTheme
                }
                else -> {
                    R.style.AconexTheme
                }
            }
        } else {
            R.style.AconexTheme
        }

        // The theme is applied before any layout below is inflated, because views take their theme
        // attributes when they are inflated.
        setTheme(theme)

        // Builds an exception that names the missing view's resource. The callers throw it, so a
        // layout without a required view fails right at inflation.
        fun missingView(rootView: View, id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Inflate the layout of the search type and bind its views; required views must be present.
        val view: View = when(searchType) {
            // Binds four required views. A missing one throws, and the root is cast to
            // LinearLayout.
            SearchType.LOCATIONS -> {
                val rootView = LayoutInflater.from(this).inflate(R.layout.activity_locations_search, null, false)
                val progress = ViewBindings.findChildViewById(rootView, R.id.progress) as ProgressBar?
                    ?: throw missingView(rootView, R.id.progress)
                val fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.search_fragment_container) as FrameLayout?
                    ?: throw missingView(rootView, R.id.search_fragment_container)
                val resultsCount = ViewBindings.findChildViewById(rootView, R.id.search_results_count) as TextView?
                    ?: throw missingView(rootView, R.id.search_results_count)
                val searchView = ViewBindings.findChildViewById(rootView, R.id.search_view) as AconexSearchView?
                    ?: throw missingView(rootView, R.id.search_view)
                val binding = LocationsSearchBinding(rootView as LinearLayout, progress, fragmentContainer, resultsCount, searchView, 2)
                locationsBinding = binding
                binding.root
            }

            // Issues and inspections share one layout. detail_view and left_pane are optional, so
            // the binding may hold null for them, and the safe calls in setSplitScreen then change
            // nothing.
            SearchType.ISSUES, SearchType.INSPECTION -> {
                val rootView = LayoutInflater.from(this).inflate(R.layout.activity_issue_search, null, false)
                val detailView = ViewBindings.findChildViewById(rootView, R.id.detail_view) as FrameLayout?
                val leftPane = ViewBindings.findChildViewById(rootView, R.id.left_pane) as RelativeLayout?
                val progress = ViewBindings.findChildViewById(rootView, R.id.progress) as ProgressBar?
                    ?: throw missingView(rootView, R.id.progress)
                val fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.search_fragment_container) as FrameLayout?
                    ?: throw missingView(rootView, R.id.search_fragment_container)
                val resultsCount = ViewBindings.findChildViewById(rootView, R.id.search_results_count) as TextView?
                    ?: throw missingView(rootView, R.id.search_results_count)
                val searchView = ViewBindings.findChildViewById(rootView, R.id.search_view) as AconexSearchView?
                    ?: throw missingView(rootView, R.id.search_view)
                val rootLayout = rootView as LinearLayout
                val binding = IssueSearchBinding(rootLayout, detailView, leftPane, progress, fragmentContainer, resultsCount, searchView, rootLayout)
                issuesBinding = binding
                binding.root
            }

            // The generated inflate call looks up and checks this layout's views itself.
            SearchType.MAILSATTACHMENT -> {
                val binding = MailAttachmentSearchBinding.inflate(LayoutInflater.from(this))
                mailsBinding = binding
                binding.root
            }

            // The three attachment types share one layout. search_fragment_container must exist
            // but is not stored, because fragments are placed into it by id through ActivityUtils.
            SearchType.DOCUMENTATTACHMENT, SearchType.DRAWINGATTACHMENT, SearchType.ITP_ATTACHMENTS -> {
                val rootView = LayoutInflater.from(this).inflate(R.layout.activity_doc_attachment_search, null, false)
                val leftView = ViewBindings.findChildViewById(rootView, R.id.left_view) as AppBarLayout?
                    ?: throw missingView(rootView, R.id.left_view)
                val progress = ViewBindings.findChildViewById(rootView, R.id.progress) as ProgressBar?
                    ?: throw missingView(rootView, R.id.progress)
                if (ViewBindings.findChildViewById(rootView, R.id.search_fragment_container) as FrameLayout? == null) {
                    throw missingView(rootView, R.id.search_fragment_container)
                }
                val offlineBanner = ViewBindings.findChildViewById(rootView, R.id.search_offline_banner) as TextView?
                    ?: throw missingView(rootView, R.id.search_offline_banner)
                val resultsCount = ViewBindings.findChildViewById(rootView, R.id.search_results_count) as TextView?
                    ?: throw missingView(rootView, R.id.search_results_count)
                val searchView = ViewBindings.findChildViewById(rootView, R.id.search_view) as AconexSearchView?
                    ?: throw missingView(rootView, R.id.search_view)
                val tabContainer = ViewBindings.findChildViewById(rootView, R.id.tab_fragment_container) as LinearLayout?
                    ?: throw missingView(rootView, R.id.tab_fragment_container)
                // The root must be a CoordinatorLayout, otherwise this cast throws.
                val rootLayout = rootView as CoordinatorLayout
                attachmentBinding = DocAttachmentSearchBinding(rootLayout, leftView, progress, offlineBanner, resultsCount, searchView, tabContainer)
                rootLayout
            }

            else -> {
                // Covers DOCUMENTS, DRAWINGS and MAILS. detail_view, layout_search, left_view,
                // markup_view and tab_fragment_container are optional; the expand, collapse and
                // markup code reaches them only through safe calls or onResult.
                val rootView = LayoutInflater.from(this).inflate(R.layout.activity_search, null, false)
                val allFilter = ViewBindings.findChildViewById(rootView, R.id.allFilter) as LinearLayout?
                    ?: throw missingView(rootView, R.id.allFilter)
                val allFilterText = ViewBindings.findChildViewById(rootView, R.id.all_filter_text) as TextView?
                    ?: throw missingView(rootView, R.id.all_filter_text)
                val detailView = ViewBindings.findChildViewById(rootView, R.id.detail_view) as FrameLayout?
                val filterImage = ViewBindings.findChildViewById(rootView, R.id.filter_image) as ImageView?
                    ?: throw missingView(rootView, R.id.filter_image)
                val layoutSearch = ViewBindings.findChildViewById(rootView, R.id.layout_search) as RelativeLayout?
                val leftView = ViewBindings.findChildViewById(rootView, R.id.left_view) as AppBarLayout?
                val markupView = ViewBindings.findChildViewById(rootView, R.id.markup_view) as FrameLayout?
                val progress = ViewBindings.findChildViewById(rootView, R.id.progress) as ProgressBar?
                    ?: throw missingView(rootView, R.id.progress)
                val fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.search_fragment_container) as FrameLayout?
                    ?: throw missingView(rootView, R.id.search_fragment_container)
                val offlineBanner = ViewBindings.findChildViewById(rootView, R.id.search_offline_banner) as TextView?
                    ?: throw missingView(rootView, R.id.search_offline_banner)
                val resultsCount = ViewBindings.findChildViewById(rootView, R.id.search_results_count) as TextView?
                    ?: throw missingView(rootView, R.id.search_results_count)
                val searchView = ViewBindings.findChildViewById(rootView, R.id.search_view) as AconexSearchView?
                    ?: throw missingView(rootView, R.id.search_view)
                val tabContainer = ViewBindings.findChildViewById(rootView, R.id.tab_fragment_container) as LinearLayout?
                val binding = SearchBinding(rootView, allFilter, allFilterText, detailView, filterImage, layoutSearch,
                    leftView, markupView, progress, fragmentContainer, offlineBanner, resultsCount, searchView, tabContainer)
                documentsBinding = binding
                binding.root
            }
        }
        // The content view is set before super.onCreate, so the base class finds the chosen layout
        // already in place when its onCreate runs.
        setContentView(view)
        super.onCreate(savedInstanceState)
    }

    /**
     * Builds the dependency objects, assigns the base class fields one after another and assigns
     * searchPresenter last. Each value taken from the component is null-checked, and a null throws
     * instead of being stored.
     */
    override fun setupViews() {
        val builder = ProviderHolder()
        builder.appComponent = (application as AconexApplication).applicationComponent
        builder.networkModule = InjectorModule()
        // Throws IllegalStateException when the builder has no app component, before any provider
        // is used.
        Preconditions.checkBuilderRequirement(builder.appComponent, app.di19.AppComponent::class.java)
        val applicationComponent = (application as AconexApplication).applicationComponent
        // This module supplies searchPresenter at the end of the method.
        val component = ProviderModule(builder.networkModule, applicationComponent)

        val provider = applicationComponent.urlProvider()
        Preconditions.checkNotNullFromComponent(provider)
        urlProvider = provider

        val apiClient = applicationComponent.appConfigCache()
        appConfigTask = AppConfigTask(
            apiClient,
            applicationComponent.getEventPublisher(),
            applicationComponent.getCurrentContext()
        )

        val preferences = applicationComponent.loginTask()
        Preconditions.checkNotNullFromComponent(preferences)
        loginTask = preferences

        val store = applicationComponent.getInstancesTask()
        Preconditions.checkNotNullFromComponent(store)
        sessionTask = store

        val syncClient = applicationComponent.appConfigCache()
        versioningTask = VersioningTask(syncClient, applicationComponent.getCurrentContext())

        val monitor = applicationComponent.sharedPreferenceManager()
        Preconditions.checkNotNullFromComponent(monitor)
        preferenceManager = monitor

        // This must have run before createPresenter is first called, because createPresenter
        // returns this field.
        searchPresenter = component.provider.get()
    }

    override fun onDeviceSecure() {
        // For example, a hint string of "Search" and the DRAWINGS type give "Search drawings" as
        // both the hint and the content description.
        searchHint = getString(R.string.search_hint)

        searchEditText = getSearchView()?.searchViewBinding?.searchTextView

        // Sends a focus accessibility event from the clear button when the screen is set up.
        getSearchView()?.searchViewBinding?.clearButton?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        searchEditText?.hint = "$searchHint ${getSearchTypeLabel(searchType)}"
        searchEditText?.contentDescription = "$searchHint ${getSearchTypeLabel(searchType)}"

        val presenter = createPresenter()
        // Every branch acts only when the handler's value is a SearchActivity, and it sets up the
        // fragment on that instance. MAILS and MAILSATTACHMENT go to the else branch, so they get
        // no fragment and searchableFragment stays unset.
        when(searchType) {
            SearchType.DRAWINGS -> {
                (presenter.value as SearchActivity?)?.let {
                    val fragment = DrawingsFragment()
                    it.searchableFragment = fragment
                    fragment.isFromSearch = true
                    ActivityUtils.showFragment(it, R.id.search_fragment_container, fragment)
                }
            }

            SearchType.DOCUMENTS, SearchType.DOCUMENTATTACHMENT -> {
                (presenter.value as SearchActivity?)?.let {
                    // The source type goes to the documents fragment, so an attachment search and
                    // a plain document search can be told apart there.
                    val bundle = bundleOf("source_type" to it.sourceType)
                    val fragment = DocumentsFragment()
                    fragment.arguments = bundle
                    it.searchableFragment = fragment
                    fragment.isFromSearch = true
                    ActivityUtils.showFragment(it, R.id.search_fragment_container, fragment)
                }
            }

            SearchType.LOCATIONS -> {
                (presenter.value as SearchActivity?)?.let {
                    val fragment = LocationsFragment()
                    it.searchableFragment = fragment
                    ActivityUtils.showFragment(it, R.id.search_fragment_container, fragment)
                }
            }

            SearchType.ISSUES -> {
                (presenter.value as SearchActivity?)?.let {
                    val fragment = IssueListFragment()
                    it.searchableFragment = fragment
                    fragment.isFromSearch = true

                    // Missing extras fall back: "isFromDalveFen" becomes false and "evsariaId"
                    // becomes "". "punch_status" can be put in as null.
                    val bundle = Bundle()
                    bundle.putBoolean(
                        "isFromDalveFen", it.intent.extras?.getBoolean(
                            "isFromDalveFen") ?: false)
                    bundle.putString("evsariaId", it.intent.extras?.getString("evsariaId") ?: "")
                    bundle.putString("punch_status", it.intent.extras?.getString(IntentExtra.IS_EVSARIA_CLOSED.value))
                    (it.searchableFragment as IssueListFragment).arguments = bundle
                    ActivityUtils.showFragment(it, R.id.search_fragment_container, it.searchableFragment as Fragment)
                }
            }

            SearchType.INSPECTION -> {
                (presenter.value as SearchActivity?)?.let {
                    val fragment = InspectionsFragment()
                    it.searchableFragment = fragment
                    fragment.isSearchScreen = true
                    ActivityUtils.showFragment(it, R.id.search_fragment_container, fragment)
                }
            }

            SearchType.DRAWINGATTACHMENT -> {
                (presenter.value as SearchActivity?)?.let {
                    val fragment = DrawingsFragment()

                    fragment.isFromDrawingsAttchment = true

                    // This flag is set only for this one source value. The other drawing
                    // attachment source gets the plain attachment flag alone.
                    if (it.sourceType == "InspectionLineItemAttachmentDrawing")
                        fragment.isFromInspectionLineItemAttachmentDrawing = true

                    it.searchableFragment = fragment
                    fragment.isFromSearch = true
                    ActivityUtils.showFragment(it, R.id.search_fragment_container, fragment)
                }
            }

            SearchType.ITP_ATTACHMENTS -> {
                (presenter.value as SearchActivity?)?.let {
                    // Defaults to 0 when the caller sends no limit.
                    val maxAllowedAttachments = it.intent.getIntExtra("max_allowed_attachments", 0)
                    val src = it.sourceType
                    val bundle = Bundle()
                    bundle.putString("source_type", src)
                    bundle.putInt("max_allowed_attachments", maxAllowedAttachments)
                    val fragment = ItpAttachmentsFragment()
                    fragment.arguments = bundle
                    it.searchableFragment = fragment
                    fragment.isFromSearch = true
                    ActivityUtils.showFragment(it, R.id.search_fragment_container, fragment)
                }
            }

            else -> SearchQueryHandler::class.simpleName
        }

        // The search view and query listeners both wrap this activity, so search events come back
        // to its methods.
        getSearchView()?.let { view ->
            view.setOnSearchViewListener(SearchActivityListener(this))
            view.setOnQueryTextListener(SearchQueryTextListener(this))
        }

        getSearchView()?.showSearch()

        // Only the documents layout has allFilter. A tap resets the filters and refreshes the
        // list.
        documentsBinding?.allFilter?.setOnClickListener { clearFilterAndPerformSearch() }
    }

    /**
     * Reports ready only while the detail pane is expanded.
     */
    override fun isReady(): Boolean = isExpanded

    /**
     * Works only when more than two fragments are attached. For example, with three fragments it
     * updates the one at index 1, the one below the top, and then pops the back stack. With two or
     * fewer fragments nothing happens.
     */
    override fun onUpdate(
        documentId: String?,
        previousDocumentId: String?,
        revisionNumber: Int,
        trackingId  : String
    ) {
        val fragmentCount = supportFragmentManager.fragments.size
        if (fragmentCount > 2) {
            val fragment = supportFragmentManager.fragments[fragmentCount - 2]
            if (fragment is DocumentDetailFragment) {
                // The revision number is passed on as text, and the supersede menu item and banner
                // are hidden once the revision is updated.
                fragment.updateRevision(documentId, revisionNumber.toString(), previousDocumentId)
                fragment.refreshOptions()
                fragment.getToolbar().menu.removeItem(R.id.supersedeMenuOption)
                fragment.activity?.invalidateOptionsMenu()
                fragment.getSupersedeBanner().visibility = View.GONE
            }

            if (fragment is DrawingDetailFragment) {
                fragment.openDocument(documentId.orEmpty(), previousDocumentId.orEmpty(), revisionNumber, trackingId)
                fragment.mvToolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            }

            supportFragmentManager.popBackStack()
        }

    }

    /**
     * Picks the progress bar from the binding that onCreate filled. MAILSATTACHMENT has no branch
     * here and falls to documentsBinding, which is null for that type, so the result is null.
     */
    fun getProgressBar() : ProgressBar? = when (searchType) {
        SearchType.LOCATIONS                                                                               -> locationsBinding?.progress
        SearchType.ISSUES, SearchType.INSPECTION                                                          -> issuesBinding?.progress
        SearchType.DOCUMENTATTACHMENT, SearchType.DRAWINGATTACHMENT, SearchType.ITP_ATTACHMENTS       -> attachmentBinding?.progress
        else                                                                                        -> documentsBinding?.progress
    }

    /**
     * On tablets the pin detail replaces the content of the detail pane; otherwise it replaces
     * issues_fragment_container.
     */
    override fun onThumbnailClick(thumbnail: IssuePinThumbnail?) {
        val fragment = IssuePinFragment.newInstance(thumbnail)
        ActivityUtils.replaceFragment(
            this,
            if (ActivityUtils.isTabletFragment(this)) R.id.detail_view else R.id.issues_fragment_container,
            fragment
        )
    }

    /**
     * Acts only on tablets and only when an IssueDetailPageFragment is in the detail pane. It
     * refreshes that fragment, then gives the new data to the photo gallery in its
     * photo_container, if one is there.
     */
    override fun onIssuesReady(dataSet: ArrayList<String>) {
        if (ActivityUtils.isTabletFragment(this)) {
            val fragment = supportFragmentManager.findFragmentById(R.id.detail_view)
            if (fragment != null && fragment is IssueDetailPageFragment) {
                fragment.refreshPhotoFragment()
                val photoFragment = fragment.childFragmentManager.findFragmentById(R.id.photo_container)
                if(photoFragment != null && photoFragment is PhotoGalleryFragment) {
                    photoFragment.updatePhotoList(dataSet)
                }
            }
        }
    }

    /**
     * Skips opening when the checklist in the pane is being edited or already shows this
     * inspection. For example, if cachedIds maps "b" to "a" and "a" is open, selecting "b" does
     * nothing. On a tablet the detail pane shows a PDF or a checklist fragment; on a phone a
     * separate activity starts.
     */
    override fun onInspectionOpened(inspectionId: String?, isInspectionCompleted: Boolean, isPDFInspection: Boolean) {
        val checkListFragment = supportFragmentManager.findFragmentById(
            R.id.detail_view)
        val openedOrInProgressIds = if (checkListFragment is IChecklistDetailFragment) {
            checkListFragment.isUserEditing()
                    || checkListFragment.getOriginalInspectionId() == inspectionId
                    || checkListFragment.getOriginalInspectionId() ==
                    InspectionRepository.cachedIds[inspectionId]
        } else false
        if (!openedOrInProgressIds) {
            // This uses the resource-based tablet check, not ActivityUtils.isTabletFragment as
            // openDocument and onDrawingSelected do.
            if (hasTabletLayout()) {
                hideKeyboard()

                val fragment: Fragment

                if (isPDFInspection) {
                    val bundle = Bundle()
                    bundle.putString("inspection_id", inspectionId ?: "")
                    bundle.putBoolean("inspection_details", isInspectionCompleted)
                    bundle.putBoolean("isFromSearch", true)
                    fragment = PdfInspectionFragment()
                    fragment.arguments = bundle
                } else {
                    fragment = ChecklistFormFragment.getNewInstance(inspectionId ?: "", isInspectionCompleted, true)
                }

                ActivityUtils.showFragment(
                    this,
                    R.id.detail_view,
                    fragment
                )
            } else {
                val startInspectionDetailIntent = Intent(this, InspectionDetailActivity::class.java)
                startInspectionDetailIntent.putExtra("inspection_id", inspectionId)
                startInspectionDetailIntent.putExtra("inspection_details", isInspectionCompleted)
                startInspectionDetailIntent.putExtra("is_pdf_inspection", isPDFInspection)
                this.startActivity(startInspectionDetailIntent)
            }

        }
    }

    override fun onIssueSelected(
        issueId: String?,
        assigneeId: String?,
        isFromRecent: Boolean,
        isFromEvsaRia: Boolean,
        isPunchesClosed: Boolean
    ) {
        val fragment = supportFragmentManager.findFragmentById(R.id.detail_view)
        // Counts as already open only when the detail fragment is editing, or when it has both
        // issue and baseIssue and its issue id matches the selected id directly or through
        // issueCache.
        val openedOrInProgressIds = if (fragment is IssueDetailPageFragment) {
            fragment.isUserEditing() || (fragment.presenter.issue != null &&
                    fragment.presenter.baseIssue != null &&
                    (fragment.presenter.issue?.issueId == issueId ||
                            fragment.presenter.issue?.issueId ==
                            IssuesRepository.issueCache[issueId]))
        } else false

        if (!openedOrInProgressIds) {
            if (hasTabletLayout()) {
                hideKeyboard()
                val detailFragment = IssueDetailPageFragment.newInstance(
                    issueId ?: "",
                    IssueSource.SOURCE_ISSUE ,
                    isFromSearch = true,
                    isFromRecent = isFromRecent,
                    isFromEvsaria = isFromEvsaRia,
                    isEvsariaClosed = isPunchesClosed,
                    evsariaId = assigneeId,
                )
                ActivityUtils.showFragment(this, R.id.detail_view, detailFragment)
            } else {
                val issuesDetailsIntent = Intent(this, IssuesDetailActivity::class.java)
                issuesDetailsIntent.putExtra(IntentExtra.ISSUE_ID.value, issueId)
                issuesDetailsIntent.putExtra(IntentExtra.ISSUE_SOURCE.value, IssueSource.SOURCE_ISSUE.value)
                issuesDetailsIntent.putExtra(IntentExtra.IS_FROM_SEARCH.value, true)
                issuesDetailsIntent.putExtra(IntentExtra.IS_FROM_RECENT.value, isFromRecent)
                issuesDetailsIntent.putExtra(IntentExtra.EVSARIA_ID.value, assigneeId)
                issuesDetailsIntent.putExtra(IntentExtra.IS_FROM_EVSARIA.value, isFromEvsaRia)
                issuesDetailsIntent.putExtra(IntentExtra.IS_EVSARIA_CLOSED.value, isPunchesClosed)
                // Request code 1000 is handled in onActivityResult, which hides the list overlay
                // and can finish this screen.
                startActivityForResult(issuesDetailsIntent, 1000)
            }
        }
    }

    /**
     * Routes to the one binding that onCreate filled. For the type it was built for this is
     * non-null, and for any other binding it is null.
     */
    fun getSearchView() : AconexSearchView? = when(searchType) {
        SearchType.LOCATIONS                                                                      -> locationsBinding?.searchView
        SearchType.ISSUES, SearchType.INSPECTION                                                 -> issuesBinding?.searchView
        SearchType.MAILSATTACHMENT                                                                -> mailsBinding?.searchView
        SearchType.DOCUMENTATTACHMENT, SearchType.DRAWINGATTACHMENT, SearchType.ITP_ATTACHMENTS -> attachmentBinding?.searchView
        else                                                                               -> documentsBinding?.searchView
    }

    /**
     * Because this when has no else branch, it must list every SearchType, so adding a type means
     * adding a label here. The label is lower-cased in the default locale, so "Drawings" becomes
     * "drawings".
     */
    fun getSearchTypeLabel(type: SearchType): String {
        val labelId = when (type) {
            SearchType.LOCATIONS -> R.string.location
            SearchType.ISSUES -> R.string.issues
            SearchType.INSPECTION -> R.string.inspections
            SearchType.MAILSATTACHMENT, SearchType.MAILS -> R.string.mail
            SearchType.DOCUMENTATTACHMENT, SearchType.ITP_ATTACHMENTS, SearchType.DOCUMENTS -> R.string.documents
            SearchType.DRAWINGATTACHMENT, SearchType.DRAWINGS -> R.string.drawings
        }
        return getString(labelId).lowercase(Locale.getDefault())
    }

    /**
     * The filter text is kept as the reverted document id and the filter type as the old document
     * id. On back press both are returned to the caller.
     */
    override fun onFilterApplied(filterText : String, filterType : String) {
        revertDocumentId = filterText
        oldDocumentId = filterType
        // Only the first fragment in the manager is checked, and only a DocumentsFragment there is
        // updated.
        val fragmentsList = supportFragmentManager.fragments
        if (fragmentsList.size > 0) {
            val fragment = fragmentsList[0]
            if (fragment is DocumentsFragment) {
                fragment.updateDocumentId(filterText, filterType)
            }

        }
    }

    /**
     * The query text is stored as the deleted document id that back press returns. The first
     * fragment, if it is a DocumentsFragment, drops that id from its list.
     */
    override fun onQueryChanged(filterText: String) {
        deletedDocumentId = filterText
        val fragmentsList = supportFragmentManager.fragments
        if (fragmentsList.size > 0) {
            val fragment = fragmentsList[0]
            if (fragment is DocumentsFragment) {
                fragment.removeDocumentById(filterText)
            }

        }
    }

    /**
     * Puts back the "all" label and the default filter icon before refreshing, so the list and the
     * filter indicator agree.
     */
    private fun clearFilterAndPerformSearch() {
        filterMap = HashMap()
        documentsBinding?.allFilterText?.text = getString(R.string.dss_all_filter)
        documentsBinding?.filterImage?.setImageResource(R.drawable.ic_filter_blue_32)
        refreshSearchable()
    }

    /**
     * Read from a boolean resource, so the answer follows the resource qualifiers of the current
     * configuration.
     */
    fun hasTabletLayout(): Boolean = resources.getBoolean(R.bool.isTablet)

    /**
     * Works only on the issues layout. Full screen gives the detail pane weight 100 and hides the
     * left pane. Split gives both panes width 0 with weights 70 and 30, so the detail pane takes
     * 70% of the row.
     */
    fun setSplitScreen(isFullScreen: Boolean) {
        if (isFullScreen) {
            AccessibilityHelper.ContentDescriptionHelper.announceEvent(applicationContext,this.getString(R.string.full_screen_mode))

            val detailParams = issuesBinding?.detailView?.layoutParams as? LinearLayout.LayoutParams
            detailParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            detailParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            detailParams?.weight = 100f
            issuesBinding?.detailView?.layoutParams = detailParams
            val leftParams = issuesBinding?.leftPane?.layoutParams as? LinearLayout.LayoutParams
            leftParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            leftParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            leftParams?.weight = 0f
            issuesBinding?.leftPane?.layoutParams = leftParams
            issuesBinding?.leftPane?.visibility = View.GONE
        } else {
            AccessibilityHelper.ContentDescriptionHelper.announceEvent(applicationContext,this.getString(R.string.split_screen_mode))

            val detailParams = issuesBinding?.detailView?.layoutParams as? LinearLayout.LayoutParams
            detailParams?.width = 0
            detailParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            detailParams?.weight = 70f
            issuesBinding?.detailView?.layoutParams = detailParams
            val leftParams = issuesBinding?.leftPane?.layoutParams as? LinearLayout.LayoutParams
            leftParams?.width = 0
            leftParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            leftParams?.weight = 30f
            issuesBinding?.leftPane?.layoutParams = leftParams
            issuesBinding?.leftPane?.visibility = View.VISIBLE

        }
    }

    /**
     * On tablets the document opens in the detail pane, with true passed as the third argument. On
     * phones DocumentActivity starts as a new task with the search flag set.
     */
    fun openDocument(trackingId: String, docId: String) {
        if (ActivityUtils.isTabletFragment(this)) {
            ActivityUtils.showFragment(
                this,
                R.id.detail_view,
                DocumentDetailFragment.newInstance(
                    trackingId,
                    docId,
                    true
                )
            )
        } else {
            val openDocumentIntent = Intent(this, DocumentActivity::class.java)
            openDocumentIntent.putExtra("trackingId", trackingId)
            openDocumentIntent.putExtra("DocumentId", docId)
            openDocumentIntent.putExtra("isFromSearch", true)
            openDocumentIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.startActivity(openDocumentIntent)
        }
    }

    /**
     * Opens the document when both ids are known; otherwise the tablet detail pane shows the empty
     * placeholder.
     */
    fun showDocumentDetail(trackingId: String?, documentId: String?) {
        if (trackingId != null && documentId != null) {
            openDocument(trackingId, documentId)
        } else {
            notifyFinished()
        }
    }

    /**
     * Only the tracking id is passed on, to the tablet fragment or to DrawingActivity.
     */
    override fun onDrawingSelected(trackingId: String, documentId: String) {
        if (ActivityUtils.isTabletFragment(this)) {
            ActivityUtils.showFragment(this, R.id.detail_view, DrawingDetailFragment.newInstance(trackingId))
        } else {
            val openDrawingIntent = Intent(this, DrawingActivity::class.java)
            openDrawingIntent.putExtra("trackingId", trackingId)
            openDrawingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.startActivity(openDrawingIntent)
        }
    }

    /**
     * The current revision id becomes the tracking id and the previous revision id becomes the
     * document id; the revision number is not used.
     */
    override fun onDocumentAttached(currentRevisionID: String, previousRevisionID: String, revisionNumber: String?) {
        openDocument(currentRevisionID, previousRevisionID)
    }

    /**
     * Returns the chosen ids with RESULT_OK. Through the finish override, the selection is also
     * cleared.
     */
    fun onAttachmentsSelected(selectedAttachments: ArrayList<String>) {
        val resultIntent = Intent()
        resultIntent.putExtra("selected_document_attachments", selectedAttachments)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Acts only on tablets. The removal is committed, not run at once, so the fragment may still
     * be attached when this method returns.
     */
    fun removeDetailFragment() {
        if (ActivityUtils.isTabletFragment(this) && supportFragmentManager.findFragmentById(R.id.detail_view) != null) {
            val fragment = supportFragmentManager.findFragmentById(R.id.detail_view)
            if (fragment != null) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
    }

    /**
     * Reuses a MarkupFragment already in the markup pane, or makes one from args. The replace
     * happens only when MarkupFragment.TAG is not null.
     */
    override fun onRestoreState(args: Bundle?) {
        val fragmentSupport = supportFragmentManager.findFragmentById(R.id.markup_view)

        val fragment: MarkupFragment

        fragment = if (fragmentSupport is MarkupFragment) {
            fragmentSupport
        } else {
            MarkupFragment.newInstance(args)
        }

        MarkupFragment.TAG?.let {tag ->
            ActivityUtils.replaceFragmentWithTag(this, R.id.markup_view, fragment, tag)
        }
    }

    /**
     * Needs the documents layout with a detail_view, because the non-null assertion throws
     * otherwise. ExpandAnimationListener changes isExpanded and the pane sizes while the animation
     * runs.
     */
    override fun onResult(mode: ExpandState) {
        val width: TypedValue? = TypedValue().also {
            resources.getValue(R.integer.right_pane_width, it, true)
        }
        AnimationUtil.doFullScreenAndResetAnimation(
            this, documentsBinding?.detailView!!,
            mode, ExpandAnimationListener(mode, this)
        )
    }

    fun onSearchCleared() = Unit

    override fun onEditStateChanged(isEditModeON: Boolean) = Unit

    /**
     * The shared selection is reset after every finish, including finishes from results and from
     * back press.
     */
    override fun finish() {
        super.finish()
        clearSelection()
    }

    /**
     * Reloads only on tablets for sources other than the listed attachment sources. The refresh is
     * posted through the detail view, so it does not run when that view is absent.
     */
    override fun onReloadRequested() {
        if (hasTabletLayout() && sourceType != "DocumentAttachment" && sourceType != "DrawingAttachment"
            && sourceType != "InspectionLineItemAttachment" && sourceType != "InspectionLineItemAttachment") {
            documentsBinding?.detailView?.post { refreshSearchable() }
        }
    }

    /**
     * notifyFinished, onLoadingStarted, onEmptyList and onLoadComplete all do the same thing: on
     * tablets they put an EmptyDetailFragment into the detail pane, and on phones they do nothing.
     */
    fun notifyFinished() {
        if (hasTabletLayout()) {
            ActivityUtils.showFragment(this, R.id.detail_view, EmptyDetailFragment())
        }
    }

    override fun onLoadingStarted() {
        if (hasTabletLayout()) {
            ActivityUtils.showFragment(this, R.id.detail_view, EmptyDetailFragment())
        }
    }

    override fun showProgress() {
        getProgressBar()?.visibility = View.VISIBLE
    }

    override fun onEmptyList() {
        if (hasTabletLayout()) {
            ActivityUtils.showFragment(this, R.id.detail_view, EmptyDetailFragment())
        }
    }

    fun onLoadComplete() {
        if (hasTabletLayout()) {
            ActivityUtils.showFragment(this, R.id.detail_view, EmptyDetailFragment())
        }
    }


    /**
     * Request 1 carries a filter result and request 1000 comes back from the phone issue detail.
     * super is called for every request code afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            1 -> {
                lastResultIntent = data
                if (data != null) {
                    // The map from the result replaces filterMap completely, so filters from
                    // before are not merged in.
                    filterMap = data.getSerializableExtra("document_filter_object_req_code") as HashMap<String, Any?>
                    sortType = data.getIntExtra("documents_list_selected_sort_type", 3)
                    sortField = data.getStringExtra("project_field_selected_sort_type") ?: "DocNo"
                    contentSearch = data.getBooleanExtra("CONTENT_SEARCH", false)
                    val searchText = searchEditText?.text?.trim().toString()
                    // With no filters and no content search the list goes back to its unfiltered
                    // state. Otherwise the handler gets the whole result intent and the trimmed
                    // query text.
                    if(filterMap.isEmpty() && !contentSearch) {
                        documentsBinding?.allFilterText?.text = getString(R.string.dss_all_filter)
                        documentsBinding?.filterImage?.setImageResource(R.drawable.ic_filter_blue_32)
                        refreshSearchable()
                    } else {
                        createPresenter().submitQuery(data, searchText)
                    }
                }
            }
            1000   -> {
                hideKeyboard()
                (searchableFragment as? IssueListFragment)?.getIssuesListBinding()?.overlay?.visibility  = View.GONE

                // Result code 10101 from the issue detail closes this screen as well. The
                // selection is cleared here and again by finish.
                if (resultCode == 10101) {
                    clearSelection()
                    finish()
                }
            }
            else                -> {

            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Resets every selection flag and the selected item, and deactivates the selection and empties
     * its items, so the next list opens without a selection.
     */
    fun clearSelection() {
        val activeTask = getActiveTask()
        activeTask?.isSelectAll  = false
        activeTask?.isFabVisible = false
        activeTask?.isAllPagesSelected = false
        activeTask?.isSelectAllWithZeroBookmarks = false
        activeTask?.isSelectionMode = false
        activeTask?.selectedItem = null
        activeTask?.selection?.let {
            it.isActive = false
            it.items = null
        }
    }

    override fun getStateContainer(): ViewGroup = ActivityUtils.getContentView(this)

    /**
     * Posting applies the new parameters after the pending layout pass. The pane gets fresh
     * full-size parameters, so any earlier weight is dropped.
     */
    fun postFullScreenLayout() {
        // Post frame layout full screen.
        documentsBinding?.detailView?.post { documentsBinding?.detailView?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }

    }

    /**
     * The integer resource is read into a TypedValue and its data is used as the weight. For
     * example, data 70 gives a weight of 70f with width 0.
     */
    fun postExpandLayout() {
        // Post the right pane layout params.
        documentsBinding?.detailView?.post {
            val width = TypedValue()
            resources.getValue(R.integer.right_pane_width, width, true)
            documentsBinding?.detailView?.layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                width.data.toFloat()
            )
        }
    }

    /**
     * Resets the pane to full size and then hides it, so it is already full size when it is shown
     * again.
     */
    override fun onResultsCleared() {
        documentsBinding?.detailView?.post {
            documentsBinding?.detailView?.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            documentsBinding?.detailView?.visibility = View.GONE
        }
    }


    /**
     * True only while a checklist-type fragment in the detail pane reports that it is editing;
     * otherwise false.
     */
    override val isUserEditing: Boolean get() {
        val checkListFragment = supportFragmentManager.findFragmentById(
            R.id.detail_view)
        return (checkListFragment as? IChecklistDetailFragment)?.isUserEditing() ?: false
    }

    /**
     * Keeps a reference to the activity for the whole animation. Size changes are made when the
     * animation starts, and divider changes when it ends.
     */
    class ExpandAnimationListener(
        private val state: ExpandState, activity: SearchActivity
    ) : AnimatorListenerAdapter() {
        private val activity: SearchActivity = activity

        override fun onAnimationStart(animation: Animator) {
            when(state) {
                ExpandState.EXPAND -> {
                    // Expanding sets full size on the existing parameters, so their other fields
                    // stay as they were.
                    activity.isExpanded = true
                    val layoutParams = activity.documentsBinding?.detailView?.layoutParams
                    layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    activity.documentsBinding?.detailView?.layoutParams = layoutParams
                    activity.documentsBinding?.detailView?.requestLayout()
                }

                ExpandState.COLLAPSE -> {
                    // Collapsing puts back width-0 weighted parameters for both panes, taking the
                    // weights from the right_pane_width and left_pane_width integer resources.
                    activity.isExpanded = false

                    val width = TypedValue()
                    activity.resources.getValue(R.integer.right_pane_width, width, true)

                    val leftPaneWidth = TypedValue()
                    activity.resources.getValue(R.integer.left_pane_width, leftPaneWidth, true)

                    activity.documentsBinding?.detailView?.layoutParams = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT, width.data.toFloat()
                    )

                    activity.documentsBinding?.detailView?.requestLayout()

                    activity.documentsBinding?.leftView?.layoutParams = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        leftPaneWidth.data.toFloat()
                    )
                    activity.documentsBinding?.leftView?.requestLayout()
                }

                else -> Unit
            }
        }

        /**
         * Overrides the form that has isReverse. isReverse is ignored, and only the expand state
         * chooses the divider mode.
         */
        override fun onAnimationEnd(
            animation: Animator,
            isReverse: Boolean
        ) {
            when(state) {
                ExpandState.EXPAND -> {
                    activity.documentsBinding?.tabFragmentContainer?.showDividers = LinearLayout.SHOW_DIVIDER_NONE
                }

                ExpandState.COLLAPSE -> {
                    activity.documentsBinding?.tabFragmentContainer?.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                }

                else -> Unit
            }
        }
    }

    /**
     * On tablets showing documents or drawings, runs onResult again with the current state so the
     * pane sizes are applied again after the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if(ActivityUtils.isTabletFragment(this)) {
            searchType.let {
                when(it) {
                    SearchType.DOCUMENTS, SearchType.DRAWINGS -> {
                            onResult(if(isExpanded){ExpandState.EXPAND} else {ExpandState.COLLAPSE})
                    }
                    else                            -> {

                    }
                }
            }
        }

    }

    /**
     * Uses the same routing as getSearchView, so each type reads the count view of the binding
     * that onCreate filled.
     */
    fun getResultsCountView() : TextView? = when(searchType) {
        SearchType.LOCATIONS                                                                      -> locationsBinding?.searchResultsCount
        SearchType.ISSUES, SearchType.INSPECTION                                                 -> issuesBinding?.searchResultsCount
        SearchType.MAILSATTACHMENT                                                                -> mailsBinding?.searchResultsCount
        SearchType.DOCUMENTATTACHMENT, SearchType.DRAWINGATTACHMENT, SearchType.ITP_ATTACHMENTS -> attachmentBinding?.searchResultsCount
        else                                                                               -> documentsBinding?.searchResultsCount
    }

    fun hideResultsCount() {
        getResultsCountView()?.visibility = View.GONE
    }

    /**
     * For example, an empty filterMap, the text "pump" and a count of 3 show the plural string
     * built with 3 and "pump". Any active filter or empty text hides the line instead.
     */
    fun updateResultsCount(showingResultsForCount: Int, searchText: String) {
        // Marks a drawings fragment as reached from filters before the count line is updated.
        if(::searchableFragment.isInitialized && searchableFragment is DrawingsFragment) {
            val fragment = searchableFragment as DrawingsFragment
            fragment.isComingFromFilters = true
        }
        if (filterMap.isEmpty() && searchText.isNotEmpty()) {
            getResultsCountView()?.text = resources.getQuantityString(R.plurals.showing_results_for_search_keyword_field, showingResultsForCount, showingResultsForCount, searchText)
            getResultsCountView()?.visibility = View.VISIBLE
        } else {
            getResultsCountView()?.visibility = View.GONE
        }
    }

    /**
     * Refreshes a documents fragment only while its binding exists, and a drawings fragment only
     * once it has loaded. Other fragment types return early and leave the detail pane as it is;
     * the two handled types also clear the detail pane.
     */
    fun refreshSearchable() {
        if (!::searchableFragment.isInitialized) return
        when(searchableFragment) {
            is DocumentsFragment -> {
                val fragment = searchableFragment as DocumentsFragment
                if (fragment._binding != null) {
                    fragment.documentsListViewModel.refresh()
                }
            }
            is DrawingsFragment  -> {
                val fragment = searchableFragment as DrawingsFragment
                if(fragment.isLoaded) {
                    fragment.getViewModel().refresh()
                }
            }
            else -> return
        }
        removeDetailFragment()
    }

    override fun onBackPressed() {

        // On tablets, back is first offered to the fragment in the markup
        // view, else to the one in the detail view. With neither present,
        // deleted or reverted documents are returned as the result and
        // the activity finishes.

        if (hasTabletLayout()) {

            var fragment = supportFragmentManager
                .findFragmentById(R.id.markup_view)

            if (fragment == null) {
                fragment = supportFragmentManager
                    .findFragmentById(R.id.detail_view)
            }

            if (fragment == null) {
                deletedDocumentId?.let { currentDocId ->
                    val docIntent = Intent()
                    docIntent.putExtra("deleted_document_id", currentDocId)
                    setResult(1006, docIntent)
                }
                // Both branches use setResult with code 1006. The later call replaces the earlier
                // one, so when both ids are set only the revert result reaches the caller.
                revertDocumentId?.let { revertDocId ->
                    val docIntent = Intent()
                    docIntent.putExtra("revert_document_id", revertDocId)
                    docIntent.putExtra("old_document_id", oldDocumentId)
                    setResult(1006, docIntent)
                }

                // Returns before the default back handling, so this branch finishes through the
                // finish override instead.
                finish()
                return
            } else {
                // A fragment that is not a BackPressListener, or that returns false, falls through
                // to the default back handling.
                val isHandled = (fragment as? BackPressListener)?.onBackPressed()
                if (isHandled == true) {
                    return
                }
            }
        }
        // Reached on phones and for fragments that did not handle back. The selection is cleared
        // after the default handling.
        super.onBackPressed()
        clearSelection()
    }

}
