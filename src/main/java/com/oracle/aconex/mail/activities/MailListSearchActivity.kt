/*
 * Hosts mail search in a single container. On creation it reads the Source extra to pick a search
 * type, a theme and one of three layouts. Once the device is reported secure, it puts a navigation
 * host for the saved-search graph into that container. When a saved search is chosen,
 * showSearchResults copies the choice into the intent extras and shows the search fragment in the
 * same container. The Source value "from_attachment" selects the attachment search type and the
 * lobby layout, and on tablets also a dialog theme and window size.
 */
package com.oracle.aconex.mail.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import app.base.ValueHolder
import app.common.BackPressListener
import app.compat.DefaultActivityDelegate
import app.mail.create.MailDetailContainerFragment
import app.mail.create.MailSavedSearchFragment
import app.mail.create.MailSearchFragment
import app.mail3.SavedSearchItem
import app.ui.ViewModelHelper
import app.ui.binding.ItemLayoutBinding
import app.ui.binding.LobbyBinding
import app.ui.binding.LobbyOrSectionBinding
import app.ui.binding.ToolbarBinding2
import app.ui4.ActivityUtils
import app.callbacks.ViewFinder
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.search.AconexSearchView
import search.SearchType

class MailListSearchActivity : BaseActivity() {

    /**
     * Source extra from the launching intent, or empty when it is absent; only "from_attachment"
     * changes the search type, theme and layout.
     */
    var source : String = ""
    /**
     * Assigned in onCreate from source; reading it before that assignment throws
     * UninitializedPropertyAccessException, so onDeviceSecure relies on onCreate having run.
     */
    lateinit var searchType: SearchType


    override fun setupViews() {
        // nothing to do
    }

    override fun onDeviceSecure() {
        // The dialog window size is applied only for attachment search on a tablet, the same case
        // in which applyTheme picks the dialog theme.
        val isLandscape = ActivityUtils.isTabletFragment(this)
        if ((isLandscape) && searchType == SearchType.MAILSATTACHMENT) {
            ActivityUtils.setDialogWindowSize(this)
        }

        // Adds the search host only when the container holds no fragment, so a container that
        // already has one keeps it instead of receiving a second host.
        if (null == this.supportFragmentManager.findFragmentById(R.id.mail_search_fragment_container) && null == this.supportFragmentManager.findFragmentById(
                R.id.mail_search_fragment_container
            )
        ) {
            val mailBoxKey =
                intent.getStringExtra("mailBoxKey")
            val extras = intent.extras
            // This fragment instance is never shown; it only carries the argument bundle
            // (mailBoxKey plus the Source extra, either of which may be null), which is passed to
            // the navigation host as its start arguments.
            val fragment = MailSavedSearchFragment().apply {
                arguments =
                    ViewModelHelper.makeBundle(
                        "mailBoxKey",
                        mailBoxKey
                    ).apply {
                        putString(
                            "Source",
                            extras?.getString("Source")
                        )
                    }
            }
            // The saved-search screen is the start of the search graph, whose host gives it its
            // navigation to the filter screen.
            ActivityUtils.showFragment(
                this,
                R.id.mail_search_fragment_container,
                NavHostFragment.create(R.xml.mail_search_nav_graph, fragment.arguments)
            )
        }
    }

    override fun createPresenter(): ValueHolder = DefaultActivityDelegate()

    override fun getStateContainer(): ViewGroup = ActivityUtils.getContentView(this)

    fun showSearchResults(
        selectedSearch: SavedSearchItem?,
        groupPosition: Int,
        groupName: String,
        query: String
    ){
        // These writes go into the activity's own intent, so the extras handed to the fragment
        // carry the selection. Source is replaced with groupName only in the copied extras, so
        // the activity's own Source stays as it was when the activity was created.
        intent.putExtra("mail_ss_search_key_name",selectedSearch?.label)
        intent.putExtra("mail_ss_group_label", selectedSearch?.groupLabel)
        intent.putExtra("mail_ss_filter_count", groupPosition)
        intent.putExtra("mail_ss_search_query", selectedSearch?.searchQuery)
        // Falls back to a page size of 100 when no saved search is given or it has no page size;
        // the label, group label and query keys are written as null in that case.
        intent.putExtra("mail_ss_page_size", selectedSearch?.pageSize ?: 100)
        val extras = intent.extras
        extras?.putString("Source", groupName)
        ActivityUtils.showFragment(this, R.id.mail_search_fragment_container, MailSearchFragment.newInstance(query, null, extras))
    }

    override fun onBackPressed() {
        // The default back handling runs first. On phones, an attached detail container fragment
        // then gets its own callback, but only if it implements BackPressListener. On tablets the
        // activity is finished regardless.
        super.onBackPressed()
        if(!ActivityUtils.isTabletFragment(this)){
            supportFragmentManager.fragments.find { it is MailDetailContainerFragment }
                ?.let { detailView ->
                    if (detailView is BackPressListener) {
                        detailView.onBackPressed()
                    }
                }
        }else{
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        val extras = intent.extras
        if (extras?.getString("Source") != null) {
            source = extras.getString("Source") ?: ""
        }
        // Example: Source "from_attachment" gives MAILSATTACHMENT; any other value, including a
        // missing extra, gives MAILS.
        searchType = if (source == "from_attachment") SearchType.MAILSATTACHMENT else SearchType.MAILS
        // The theme is set before any layout is inflated, because inflation uses the activity's
        // current theme.
        applyTheme(ActivityUtils.isTabletFragment(this),source)
        // Attachment search uses the lobby layout on every device; otherwise tablets get the large
        // layout and phones the plain one.
        val layout: LinearLayout = if (source == "from_attachment") {
            LobbyBinding.inflate(LayoutInflater.from(this)).linearRoot
        } else if (ActivityUtils.isTabletFragment(this)) {
            // Binds the large layout, failing on the first required view that is missing
            run {
                // Tracks the view being checked so the exception below can name it. It starts at
                // the container id because a missing container is the one failure that reaches the
                // throw without reassigning it.
                var viewId: Int = R.id.mail_search_fragment_container
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.activity_mail_search_large, null, false)
                // The detail view is only checked for presence and is not kept in the binding.
                if (ViewFinder.findChildViewById<FrameLayout>(view, R.id.detail_view) != null) {
                    val mailSearchFragmentContainer: FrameLayout? =
                        ViewFinder.findChildViewById(view, R.id.mail_search_fragment_container)
                    if (mailSearchFragmentContainer != null) {
                        viewId = R.id.mail_search_offline_banner
                        val mailSearchOfflineBanner: TextView? =
                            ViewFinder.findChildViewById(view, R.id.mail_search_offline_banner)
                        if (mailSearchOfflineBanner != null) {
                            viewId = R.id.mail_search_results_count
                            val mailSearchResultsCount: TextView? =
                                ViewFinder.findChildViewById(view, R.id.mail_search_results_count)
                            if (mailSearchResultsCount != null) {
                                viewId = R.id.mail_search_view
                                val mailSearchView: AconexSearchView? =
                                    ViewFinder.findChildViewById(view, R.id.mail_search_view)
                                if (mailSearchView != null) {
                                    viewId = R.id.progress
                                    val progress: ProgressBar? =
                                        ViewFinder.findChildViewById(view, R.id.progress)
                                    if (progress != null) {
                                        // The layout root is cast to LinearLayout; a different
                                        // root type would throw ClassCastException here.
                                        val linearRoot = view as LinearLayout
                                        viewId = R.id.toolbar
                                        val toolbar: View? =
                                            ViewFinder.findChildViewById(view, R.id.toolbar)
                                        if (toolbar != null) {
                                            // Only linearRoot is used, but building the binding
                                            // requires every view above to have been found first.
                                            return@run ItemLayoutBinding(
                                                linearRoot,
                                                mailSearchFragmentContainer,
                                                mailSearchOfflineBanner,
                                                mailSearchResultsCount,
                                                mailSearchView,
                                                progress,
                                                ToolbarBinding2.bind(toolbar)
                                            ).linearRoot
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    viewId = R.id.detail_view
                }
                // Reached only when a checked view is missing, since every complete path returns
                // from run above; the message names the view held in viewId at that point.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            viewId
                        )
                    )
                )
            }
        } else {
            val view = LayoutInflater.from(this)
                .inflate(R.layout.activity_mail_search, null, false)
            // Phones need only the fragment container; a layout without it fails here, with the
            // resource name in the message.
            val mailSearchFragmentContainer: FrameLayout =
                ViewFinder.findChildViewById(view, R.id.mail_search_fragment_container)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(R.id.mail_search_fragment_container)
                        )
                    )
            val root = view as LinearLayout
            LobbyOrSectionBinding(root, mailSearchFragmentContainer, root)
                .linearRoot
        }
        // setContentView runs before super.onCreate, so the layout is already in place when the
        // base activity's onCreate executes.
        setContentView(layout)
        super.onCreate(savedInstanceState)
    }

    private fun applyTheme(isLandscape : Boolean,source: String){
        // Example: isLandscape true with source "from_attachment" gives AconexActivityDialogTheme;
        // every other combination gives AconexTheme.
        setTheme(if(isLandscape) if(source == "from_attachment") R.style.AconexActivityDialogTheme else R.style.AconexTheme else R.style.AconexTheme)
    }

     companion object {
        const val DEFAULT_INDEX = 0
    }
}
