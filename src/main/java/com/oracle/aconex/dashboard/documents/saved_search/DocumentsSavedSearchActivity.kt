/*
 * Runs the saved-search screen for documents: onCreate inflates a layout, checks its required
 * views one at a time, wraps them in a ListStateBinding, wires the search view and observes
 * SavedSearchViewModel2 for the title and labels. viewModelFactory is set in setupViews and must
 * be assigned before onCreate reaches the ViewModelProvider call, or the lateinit read throws.
 * Picking a saved search (onFilterChanged) and returning with a filter result (onActivityResult)
 * both start DSSDetailActivity, each with its own set of extras. On tablets a right pane holds a
 * DocumentDetailFragment whose size setExpansionAnimation switches between split and full width,
 * with expanded recording the last state started so onConfigurationChanged can replay it.
 */
package com.oracle.aconex.dashboard.documents.saved_search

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
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import base.ActivityPresenter
import app.base.BaseActivity
import app.callback.ProgressListener
import app.callback.ResultCallback
import app.common.ExpandState
import app.compat.DefaultActivityDelegate
import app.ui.binding.ItemViewBinding
import app.ui.binding.ListStateBinding
import app.di.ComponentBuilder
import app.markup2.MarkupViewerFragment
import app.savedsearch.FilterListener
import app.savedsearch.NoOpSearchListener
import app.savedsearch.SavedSearchViewModel2
import app.savedsearch.SearchQueryListener2
import app.savedsearch.SelectedSearchDto
import app.versioning.VersioningTask
import app.callbacks.ViewFinder

import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.models.util.AnimationUtil
import com.oracle.aconex.search.AconexSearchView

import app.ui4.ActivityUtils

import java.util.HashMap

/**
 * As a ResultCallback, it receives ExpandState values in onResult and turns them into pane
 * animations.
 */
class DocumentsSavedSearchActivity : BaseActivity(), FilterListener, ProgressListener, ResultCallback {

    /**
     * Assigned only in onCreate, after every checked view has been found; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ListStateBinding

    /**
     * Both fields are taken from the AconexSearchView binding in onCreate and stay null until
     * then.
     */
    var searchEditText: EditText? = null
    var clearButton: ImageButton? = null

    /**
     * Set when an animation starts, not when it ends, so isReady and onConfigurationChanged see
     * the target state as soon as a transition begins.
     */
    private var expanded = false
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: SavedSearchViewModel2

    override fun onResult(state: ExpandState) {
        setExpansionAnimation(state)
    }

    companion object {
        /**
         * Used as the default for getIntExtra in onActivityResult, so a missing sort type or
         * filter count reads as 0.
         */
        const val NO_FLAGS = 0

        /**
         * Ignores the view argument and only forwards to the activity's back handling.
         */
        @JvmStatic
        fun onBackClick(activity: DocumentsSavedSearchActivity, view: View) {
            activity.onBackPressed()
        }
    }

    /**
     * Layout parameters change in onAnimationStart and divider visibility in onAnimationEnd, so
     * dividers reappear only after a collapse finishes and disappear only after an expand
     * finishes.
     */
    private fun setExpansionAnimation(expandState: ExpandState) {
        val value = TypedValue()
        resources.getValue(R.integer.right_pane_width, value, true)
        AnimationUtil.doFullScreenAndResetAnimation(
                this, binding.secondaryView, expandState,
                object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        when (expandState) {
                            // Restores the split as LinearLayout weights with zero width: if
                            // right_pane_width held 6 and left_pane_width held 4, the secondary
                            // view would get 60% of the row and the quaternary view 40%.
                            ExpandState.COLLAPSE -> {
                                expanded = false
                                val value = TypedValue()
                                resources.getValue(R.integer.right_pane_width, value, true)
                                val value1 = TypedValue()
                                resources.getValue(R.integer.left_pane_width, value1, true)
                                val layoutParams1 = LinearLayout.LayoutParams(
                                        0,
                                        (LinearLayout.LayoutParams.MATCH_PARENT), value.data.toFloat())
                                binding.secondaryView.layoutParams = layoutParams1
                                binding.secondaryView.requestLayout()
                                val layoutParams2 = LinearLayout.LayoutParams(
                                        0,
                                        (LinearLayout.LayoutParams.MATCH_PARENT), value1.data.toFloat())
                                // quaternaryView is nullable; when it is absent only the secondary
                                // pane is resized.
                                binding.quaternaryView?.layoutParams = layoutParams2
                                binding.quaternaryView?.requestLayout()
                            }

                            ExpandState.EXPAND -> {
                                expanded = true
                                // Mutates the existing params object instead of creating a new
                                // one, so its other fields stay as they were; if the view has no
                                // params, nothing changes.
                                val layoutParams: ViewGroup.LayoutParams? = binding.secondaryView?.layoutParams
                                layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                                binding.secondaryView?.layoutParams = layoutParams
                                binding.secondaryView?.requestLayout()
                            }

                            else -> {

                            }
                        }

                    }

                    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                        when (expandState) {
                            ExpandState.COLLAPSE -> {
                                (binding.rootLayout as LinearLayout?)?.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                            }

                            ExpandState.EXPAND ->
                                (binding.rootLayout as LinearLayout?)?.showDividers = LinearLayout.SHOW_DIVIDER_NONE
                            else -> {}
                        }
                    }
                })
    }

    /**
     * True only after an expand animation has started and before a collapse has started.
     */
    override fun isReady(): Boolean {
        return expanded
    }

    override fun setupViews() {
        // The cast requires the application to be an AconexApplication; any other Application
        // subclass throws ClassCastException here.
        val component = ComponentBuilder().apply {
            parentComponent = (application as AconexApplication).applicationComponent
            cacheA = ViewFinder()
        }.build()
        val parent = component.parent
        // Fills the fields inherited from BaseActivity from the built component and its parent.
        urlProvider = parent.urlProvider()
        appConfigTask = component.createNavigator()
        loginTask = parent.loginTask()
        sessionTask = parent.getInstancesTask()
        parent.appConfigCache().let {
            versioningTask = VersioningTask(it, parent.getCurrentContext())
        }
        preferenceManager = parent.sharedPreferenceManager()
        // Stored for the ViewModelProvider call in onCreate.
        viewModelFactory = component.createViewModelFactory()
    }

    public override fun onDeviceSecure() {
    }

    override fun createPresenter(): ActivityPresenter = DefaultActivityDelegate()

    /**
     * Both branches do the same thing: reuse a MarkupViewerFragment already present in
     * markup_view, for example one restored after recreation, or else create one from the saved
     * state.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        MarkupViewerFragment.newInstance(savedInstanceState)
        var viewer: MarkupViewerFragment?
        if (ActivityUtils.isTabletFragment(this)) {
            val fragment = supportFragmentManager.findFragmentById(R.id.markup_view)
            viewer = if (fragment is MarkupViewerFragment) fragment else null
            if (viewer == null) {
                viewer = MarkupViewerFragment.newInstance(savedInstanceState)
            }
        } else {
            val fragment = supportFragmentManager.findFragmentById(R.id.markup_view)
            viewer = if (fragment is MarkupViewerFragment) fragment else null
            if (viewer == null) {
                viewer = MarkupViewerFragment.newInstance(savedInstanceState)
            }
        }
        val tag = MarkupViewerFragment.TAG
        // Adds the viewer only when it is not already attached, so a restored fragment is not
        // added a second time.
        if (tag != null && !viewer.isAdded) {
            ActivityUtils.addFragment(supportFragmentManager, R.id.markup_view, viewer, tag)
        }
    }

    /**
     * setSelection with the text length puts the cursor after the last character; for an empty
     * string that is position 0.
     */
    fun setSearchText(text: String) {
        ((binding.contentBinding as ItemViewBinding).secondView as AconexSearchView).searchViewBinding.searchTextView.setText(text)
        ((binding.contentBinding as ItemViewBinding).secondView as AconexSearchView).searchViewBinding.searchTextView.setSelection(text.length)
    }

    override fun onUpdate(filePath: String, docId: String?, revisionId: Int, title: String?) {
        // With an empty back stack the update is dropped. The fragment is the last added
        // DocumentDetailFragment; only when there is one is it loaded and the stack popped.
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        if (backStackEntryCount > 0) {
            val fragment = supportFragmentManager.fragments.lastOrNull { it is DocumentDetailFragment }
            if (fragment is DocumentDetailFragment) {
                // Loading the local document, hiding the menu from accessibility and launching the
                // load happen in this order, and only after that is the top back-stack entry
                // popped.
                fragment.loadLocalDocument(filePath, revisionId, docId)
                fragment.hideMenuFromAccessibility()
                DocumentDetailFragment.launchDocumentLoad(fragment)
                supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * A result code of 1001 that carries extras finishes the activity on tablets and is ignored on
     * phones; any other code, including results with null data, goes to the else branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1001 && data != null && data.extras != null) {
            if (ActivityUtils.isTabletFragment(this)) {
                finish()
                return
            }
        } else {
            // Each extra is read with a safe call, so every value is null when no Intent came
            // back.
            val filterSelected = data?.getSerializableExtra("document_filter_object_req_code")
            val selectedSortType = data?.getIntExtra("documents_list_selected_sort_type",
                    NO_FLAGS) ?: null
            val selectedOrder = data?.getStringExtra("project_field_selected_sort_type") ?: null
            var content = data?.getBooleanExtra("CONTENT_SEARCH", false) ?: null
            val filterCount = data?.getIntExtra("changed_filter_count_key", NO_FLAGS) ?: null

            val hashMap: HashMap<String, String>
            // getIntExtra and getBooleanExtra return their defaults instead of null, so
            // selectedSortType and content are null only when data is null. Only a result that
            // carries the filter extra therefore opens DSSDetailActivity.
            if (filterSelected != null) {
                // Unchecked cast: a filter extra that is Serializable but not a HashMap throws
                // ClassCastException here.
                hashMap = (filterSelected as HashMap<String, String>)
                hashMap.toString()
                // Forwards the filter, sort and search extras unchanged under the same keys and
                // sets userFilterData to true, an extra onFilterChanged never sets.
                val intent = Intent(this, DSSDetailActivity::class.java).apply {
                    putExtra("documents_list_selected_filter_type", hashMap)
                    putExtra("documents_list_selected_sort_type", selectedSortType)
                    putExtra("project_field_selected_sort_type", selectedOrder)
                    putExtra("CONTENT_SEARCH", content)
                    putExtra("changed_filter_count_key", filterCount)
                    putExtra("userFilterData", true)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Replays the current state on tablets so the pane sizes are reapplied after the
        // configuration changes; expanded is set back to the same value during the replay.
        if (ActivityUtils.isTabletFragment(this)) setExpansionAnimation(if (expanded) ExpandState.EXPAND else ExpandState.COLLAPSE)
    }

    /**
     * HeapInternal.autoInit runs before super.onCreate. Each required view is checked in turn, and
     * a missing one throws NullPointerException naming its resource; left_pane, markup_view and
     * tab_fragment_container are not checked and can be null. The return at the end of the
     * innermost block is the only normal exit.
     */
    override fun onCreate(savedInstance: Bundle?) {
        HeapInternal.autoInit(this)

        super.onCreate(savedInstance)
        // Inflated without a parent, so the root gets its layout parameters only when
        // setContentView attaches it.
        val root = LayoutInflater.from(this).inflate(R.layout.layout_activity_list_document_saved_search, null, false)
        val secondaryView = root.findViewById<FrameLayout>(R.id.detail_view)
        if (secondaryView != null) {
            val view2 = root.findViewById<View>(R.id.document_saved_search_toolbar)
            if (view2 != null) {
                val itemBinding = ItemViewBinding.bindFilterToolbar(view2)

                val lin = root.findViewById<FragmentContainerView>(R.id.fragment_container_view)
                if (lin != null) {
                    val linearLayout = root.findViewById<RelativeLayout>(R.id.left_pane)
                    val frameLayout = root.findViewById<FrameLayout>(R.id.markup_view)
                    val progressBarView = root.findViewById<ProgressBar>(R.id.progress)
                    if (progressBarView != null) {
                        val layout = root.findViewById<LinearLayout>(R.id.tab_fragment_container)
                        binding = ListStateBinding(
                                root, secondaryView, itemBinding, lin, linearLayout,
                                frameLayout, progressBarView, layout
                        )

                        // On tablets the detail pane gets a new DocumentDetailFragment under the
                        // tag that onUpdate later searches for by type.
                        if (ActivityUtils.isTabletFragment(this@DocumentsSavedSearchActivity)) {
                            ActivityUtils.replaceDetailFragment(this,
                                    DocumentDetailFragment(), "DocumentDetailFragment")
                        }
                        setContentView(binding.root)
                        ((binding.contentBinding as ItemViewBinding).secondView as AconexSearchView).apply {
                            // Search view events go to a no-op listener, while query text changes
                            // go to SearchQueryListener2, which receives this activity.
                            setOnSearchViewListener(NoOpSearchListener())
                            setOnQueryTextListener(SearchQueryListener2(this@DocumentsSavedSearchActivity))
                        }
                        searchEditText = ((binding.contentBinding as ItemViewBinding).secondView as AconexSearchView).searchViewBinding.searchTextView
                        clearButton = ((binding.contentBinding as ItemViewBinding).secondView as AconexSearchView).searchViewBinding.clearButton
                        // Sends a focused accessibility event for the clear button before the hint
                        // and content description are set.
                        clearButton?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        searchEditText?.hint = resources.getString(R.string.dss_search_hint)
                        searchEditText?.contentDescription = resources.getString(R.string.dss_search_hint)
                        ((binding.contentBinding as ItemViewBinding).secondView as AconexSearchView)?.showSearch()
                        // Scoped to this activity, so the same SavedSearchViewModel2 instance is
                        // returned for this activity and its observers stay tied to its lifecycle.
                        viewModel = ViewModelProvider(this@DocumentsSavedSearchActivity,
                                viewModelFactory)[SavedSearchViewModel2::class.java]
                        // A null title clears both title views; each view is looked up on every
                        // change, and a missing one is skipped by the safe call.
                        viewModel.title.observe(this@DocumentsSavedSearchActivity, object : Observer<String?> {
                            override fun onChanged(it: String?) {
                                if (it != null) {
                                    (binding.root.findViewById<TextView>(R.id.filter_title))?.text = it
                                    (binding.root.findViewById<TextView>(R.id.search_title))?.text = it
                                } else {
                                    (binding.root.findViewById<TextView>(R.id.filter_title))?.text = ""
                                    (binding.root.findViewById<TextView>(R.id.search_title))?.text = ""
                                }
                            }
                        })
                        // A null label string hides the labels view and empties it; a non-null
                        // string shows it with that text.
                        viewModel.selectedLabels.observe(this@DocumentsSavedSearchActivity, object : Observer<String?> {
                            override fun onChanged(it: String?) {
                                if (it != null) {
                                    (binding.root.findViewById<TextView>(R.id.selected_labels))?.visibility = View.VISIBLE
                                    (binding.root.findViewById<TextView>(R.id.selected_labels))?.text = it
                                } else {
                                    (binding.root.findViewById<TextView>(R.id.selected_labels))?.visibility = View.GONE
                                    (binding.root.findViewById<TextView>(R.id.selected_labels))?.text = ""
                                }
                            }
                        })
                        ((binding.contentBinding as ItemViewBinding).thirdView as TextView).setOnClickListener {
                            ((binding.contentBinding as ItemViewBinding).secondView as AconexSearchView).clearQuery()
                            ((binding.contentBinding as ItemViewBinding).secondView as AconexSearchView).closeSearch()
                        }
                        if (ActivityUtils.isTabletFragment(this)) {
                            // post defers the listener setup until the message queue runs, after
                            // the view has been attached; it is done only on tablets, the only
                            // layout where the pane animates.
                            binding.secondaryView?.post { DocumentPreviewUtils.setExpandOnClickListener(binding.secondaryView, this) }
                        }
                        // Unlike the third view's click handler, this one only clears the query
                        // and leaves the search open.
                        if (clearButton != null) {
                            clearButton?.setOnClickListener {
                                ((binding.contentBinding as ItemViewBinding).secondView as AconexSearchView).clearQuery()
                            }
                        }
                        return
                    }
                    // Raised when the progress view is missing; the message gives the resource
                    // name rather than the numeric ID.
                    throw NullPointerException(
                            "Missing required view with ID: ${root.getResources().getResourceName(R.id.progress)}"
                    )
                }
                // Raised when the fragment container is missing.
                throw NullPointerException(
                        "Missing required view with ID: ${root.getResources().getResourceName(R.id.fragment_container_view)}"
                )
            }
            // Raised when the toolbar view is missing.
            throw NullPointerException(
                    "Missing required view with ID: ${root.getResources().getResourceName(R.id.document_saved_search_toolbar)}"
            )
        }
        // Raised when the detail_view frame is missing; it is the first view checked.
        throw NullPointerException(
                "Missing required view with ID: ${root.getResources().getResourceName(R.id.detail_view)}"
        )
    }

    override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Clears the query each time the activity stops, so the search field is empty when the
        // screen comes back.
        setSearchText("")
    }

    override fun getStateContainer(): ViewGroup {
        // Uses the activity's content view as the container for state views.
        return ActivityUtils.getContentView(this)
    }

    /**
     * Opens DSSDetailActivity for the chosen saved search, passing its name, group label and id,
     * and sets is_from_search_key to false.
     */
    override fun onFilterChanged(selectedSearch: SelectedSearchDto) {
        val intent = Intent(this, DSSDetailActivity::class.java).apply {
            putExtra("dss_search_name_key", selectedSearch.searchName)
            putExtra("dss_search_label_name_key", selectedSearch.groupLabel)
            putExtra("dss_search_id_param", selectedSearch.searchId)
            putExtra("is_from_search_key", false)
        }
        startActivity(intent)
    }
}
