/*
 * Shows an issue's attachments in two tabs, photos at position 0 and files at position 1, and each
 * tab swaps a new fragment into the container frame. onCreate builds the view binding by hand, and
 * binding stays null until every required view is found. setupViews fills the task and config
 * fields from the application's component. The intent's "issueSource" extra decides, through
 * activeTask, whether counts come from the inspection task or the issue task. Those counts choose
 * the opening tab and fill the tab and toolbar titles, and the public update methods let other
 * code rewrite the same titles later.
 */
package com.oracle.aconex.dashboard.issues

import dagger.internal.Preconditions
import androidx.viewbinding.ViewBindings
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import inspections.PhotoDialogTask.PhotoChangeListener
import app.base.BaseActivity
import app.base.BaseFragment
import app.ui.binding.CommentInputBinding
import app.ui.binding.ToolbarBinding2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.IssueSource
import app.compat.DefaultActivityDelegate
import app.issues.ui.IssueFileAttachmentFragment
import app.photodetail.PhotoSourceType
import obralor.ObraLorFragment
import app.di22.AppModuleBuilder
import app.callbacks.CommonUtils as Checks
import app.issues2.InspectionIssuesTask
import app.issues2.IssueDataSource
import app.issues2.IssuesTask
import app.ui4.ActivityUtils
import app.versioning.VersioningTask
import java.util.Locale

/*
*
* Class is responsible for Attachment tab on Issues
*
*/

class IssuesAttachmentTabActivity : BaseActivity(), TabLayout.OnTabSelectedListener,
    PhotoChangeListener {

    /**
     * Set in setupViews from the component's issueRemoteSource; activeTask returns it for every
     * source except SOURCE_INSPECTION.
     */
    lateinit var issueTask: IssuesTask
    /**
     * Returned by activeTask only when issueSource is SOURCE_INSPECTION.
     */
    lateinit var inspectionIssuesTask: InspectionIssuesTask
    /**
     * The tab layout is reached through inputLayout, which is cast to TabLayout at each use. All
     * reads go through safe calls, so a null binding turns them into no-ops.
     */
    var binding: CommentInputBinding? = null
    /**
     * Null when the intent carries no extras, in which case activeTask falls back to issueTask.
     */
    var issueSource: IssueSource? = null
    private val tag = IssuesAttachmentTabActivity::class.simpleName

    /**
     * Builds a screen component over the application's component and copies its services into the
     * base activity's fields, checking each one before assigning it. The two casts below throw if
     * the component returns a different type.
     */
    override fun setupViews() {
        val appModuleBuilder = AppModuleBuilder()
        appModuleBuilder.appComponent = (applicationContext as AconexApplication).applicationComponent
        val screenComponent = appModuleBuilder.build()
        val appComponent = screenComponent.appComponent
        val provider = appComponent.urlProvider
        Preconditions.checkNotNullFromComponent(provider)
        urlProvider = provider
        appConfigTask = screenComponent.createRouter()
        val login = appComponent.loginTask
        Preconditions.checkNotNullFromComponent(login)
        loginTask = login
        val session = appComponent.instancesTask
        Preconditions.checkNotNullFromComponent(session)
        sessionTask = session
        val apiClient = screenComponent.appComponent.appConfigCache
        // Built directly from the config cache and the current context rather than taken from the
        // component.
        versioningTask = VersioningTask(
            apiClient,
            screenComponent.appComponent.getCurrentContext()
        )
        val preferences = appComponent.aconexSharedPreferenceManager
        Preconditions.checkNotNullFromComponent(preferences)
        preferenceManager = preferences
        screenComponent.createDispatcher()
        val issues = appComponent.issueRemoteSource as IssuesTask
        Preconditions.checkNotNullFromComponent(issues)
        issueTask = issues
        val inspectionIssues = appComponent.issueTaskGateway as InspectionIssuesTask
        Preconditions.checkNotNullFromComponent(inspectionIssues)
        inspectionIssuesTask = inspectionIssues
    }

    override fun onDeviceSecure() {

        // This has to come first, because every activeTask read below branches on issueSource.
        issueSource = (intent.extras?.getInt("issueSource"))?.let {
            IssueSource.from(it)
        }

        (binding?.inputLayout as TabLayout?)?.addOnTabSelectedListener(this)
        val imagesCount = activeTask.getIssueCount()
        val totalAttachments = activeTask.getPendingCount()
        // With no pending attachments the photos tab opens. Otherwise photos opens when
        // getIssueCount is nonzero, and files opens only when pending > 0 and getIssueCount is 0.
        // For example, pending 3 and issue count 0 gives the file fragment and tab 1.
        val (fragment: BaseFragment, selectedTabPosition: Int) = when {
            totalAttachments == 0 -> Pair(createPhotoFragment(), 0)
            imagesCount != 0 -> Pair(createPhotoFragment(), 0)
            else -> Pair(createFileFragment(), 1)
        }
        ActivityUtils.replaceFragment(
            this,
            R.id.container,
            fragment
        )

        (binding?.inputLayout as TabLayout?)?.getTabAt(selectedTabPosition)?.select()

        val toolbar: Toolbar? = findViewById(R.id.issues_photo_list_toolbar)
        val photoCount = activeTask.getIssueCount()
        val fileCount = activeTask.getUnreadCount()
        val attachmentCount = activeTask.getPendingCount()
        // The count is passed both as the plural quantity and as the format argument, and the
        // result is then uppercased in the default locale. The files tab uses getUnreadCount,
        // while the toolbar uses getPendingCount.
        var imagesTabListTitle = resources.getQuantityString(R.plurals.attachment_photo_tab, photoCount, photoCount)
        imagesTabListTitle = imagesTabListTitle.uppercase(Locale.getDefault())
        var filesTabListTitle = resources.getQuantityString(R.plurals.attachment_file_tab, fileCount, fileCount)
        filesTabListTitle = filesTabListTitle.uppercase(Locale.getDefault())
        // With 5 pending attachments the header becomes the attachments string followed by " (5)".
        val headerTitle = "${getString(R.string.attachments)} ($attachmentCount)"

        val photoTab = (binding?.inputLayout as TabLayout?)?.getTabAt(0)
        photoTab?.text = imagesTabListTitle

        val fileTab = (binding?.inputLayout as TabLayout?)?.getTabAt(1)
        fileTab?.text = filesTabListTitle

        val headerTitleBar: Toolbar? = findViewById(R.id.issues_photo_list_toolbar)
        headerTitleBar?.title = headerTitle
        // The toolbar is installed as the action bar after its title has been set, and the up
        // arrow is shown only if an action bar exists.
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        toolbar?.navigationIcon =
            ContextCompat.getDrawable(applicationContext, R.drawable.ic_arrow_back_redwood)
        toolbar?.navigationContentDescription = getString(R.string.back_content_description)
        toolbar?.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // getBoolean returns false when the key is absent, so editing stays enabled unless the
        // caller asks otherwise.
        var shouldDisable = false
        intent.extras?.let {
            shouldDisable = it.getBoolean("shouldDisable")
        }
        if (!shouldDisable) {
            binding?.containerLayout?.visibility = View.VISIBLE
            // The add button offers the ways to add an attachment (the options dialog).
            binding?.containerLayout?.setOnClickListener {
                app.savedsearch.ClickDispatcher(this, 17).onClick(it)
            }
        } else {
            binding?.containerLayout?.visibility = View.GONE
        }
        // With nothing pending, the add options open straight away. When shouldDisable was true no
        // click listener was set, so this click does nothing.
        if (activeTask.getPendingCount() == 0) {
            binding?.containerLayout?.performClick()
        }
    }

    /**
     * PhotoChangeListener callback, which does nothing here.
     */
    override fun onPhotoChanged() {
    }

    /**
     * Every selection builds a fresh fragment from the intent extras instead of reusing the old
     * one. Position 0 gives photos; any other position, or a null tab, gives files.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab)
        val fragment: BaseFragment = if (tab?.position == 0) {
            createPhotoFragment()
        } else {
            createFileFragment()
        }
        ActivityUtils.replaceFragment(
            this,
            R.id.container,
            fragment
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * A reselect is only reported to Heap through the onTabSelected capture, and the current
     * fragment is left alone.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab)
    }

    override fun getStateContainer(): ViewGroup? = null

    override fun createPresenter(): DefaultActivityDelegate {
        return DefaultActivityDelegate()
    }

    /**
     * Returns the launching intent to the caller with RESULT_OK.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Each required child is looked up in a fixed order, and missingId holds the ID being checked,
     * so the exception names the first absent view. Only when all five are present is binding set
     * and the content view applied, and super.onCreate runs after that. The root must be a
     * RelativeLayout for the cast to succeed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        val view = LayoutInflater.from(this).inflate(R.layout.activity_issues_attachment_tab, null, false)
        // Id of the child view that is checked next; reported when it is missing
        var missingId = R.id.attach_file
        val attachFile = ViewBindings.findChildViewById(view, R.id.attach_file) as FloatingActionButton?
        if (attachFile != null) {
            missingId = R.id.container
            val container = ViewBindings.findChildViewById(view, R.id.container) as FrameLayout?
            if (container != null) {
                missingId = R.id.issues_attachment_tabs
                val tabs = ViewBindings.findChildViewById(view, R.id.issues_attachment_tabs) as TabLayout?
                if (tabs != null) {
                    missingId = R.id.issues_photo_list_toolbar
                    val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.issues_photo_list_toolbar)
                    if (toolbarView != null) {
                        val toolbarBinding = ToolbarBinding2.bind(toolbarView)
                        missingId = R.id.item_description
                        val itemDescription = ViewBindings.findChildViewById(view, R.id.item_description) as TextView?
                        if (itemDescription != null) {
                            val attachmentBinding = CommentInputBinding(
                                view as RelativeLayout,
                                attachFile,
                                container,
                                tabs,
                                toolbarBinding,
                                itemDescription,
                                2
                            )
                            binding = attachmentBinding
                            setContentView(attachmentBinding.root)
                            super.onCreate(savedInstanceState)
                            return
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name for the exception text.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * toString on the nullable extra turns a missing issue_id into the text "null". hasLoaded
     * mirrors the shouldDisable extra, and the whole extras bundle becomes the fragment's
     * arguments.
     */
    fun createFileFragment() = IssueFileAttachmentFragment().also {
        it.issueId = intent.extras?.getString("issue_id").toString()
        it.hasLoaded = (intent.extras?.getBoolean("shouldDisable") ?: false)
        it.arguments = intent.extras
    }

    /**
     * Uses the same issue id and disable flag as the file fragment. issueSourceScreen falls back
     * to the ISSUE_LIST status when the caller gave none.
     */
    fun createPhotoFragment() = ObraLorFragment().also {
        it.currentIssueId = (intent.extras?.getString("issue_id").toString())
        it.shouldDisablePhotoEdit = (intent.extras?.getBoolean("shouldDisable") ?: false)
        it.issueSource = issueSource
        it.issueSourceScreen =
            intent.extras?.getString("issue_source_screen")
                ?: PhotoSourceType.ISSUE_LIST.status
        it.arguments = intent.extras
    }

    /**
     * Formats tab 0 the same way onDeviceSecure does. Nothing happens if binding is null or the
     * tab does not exist.
     */
    fun updatePhotoTabTitle(totalItems: Int) {
        var imagesTabListTitle =
            getResources().getQuantityString(R.plurals.attachment_photo_tab, totalItems, totalItems)
        imagesTabListTitle = imagesTabListTitle.uppercase(Locale.getDefault())
        val photoTab = (binding?.inputLayout as TabLayout?)?.getTabAt(0)
        photoTab?.let {
            (it).text = imagesTabListTitle
        }
    }

    /**
     * Same formatting as the photo title, applied to tab 1.
     */
    fun updateFileTabTitle(totalItems: Int) {
        var filesTabListTitle =
            getResources().getQuantityString(R.plurals.attachment_file_tab, totalItems, totalItems)
        filesTabListTitle = filesTabListTitle.uppercase(Locale.getDefault())
        val fileTab = (binding?.inputLayout as TabLayout?)?.getTabAt(1)
        fileTab?.let {
            (it).text = filesTabListTitle
        }
    }

    /**
     * Rewrites the header in the same "attachments (n)" form that onDeviceSecure first sets.
     */
    fun updateToolbarTitle(totalItems: Int) {
        val headerTitle = "${getString(R.string.attachments)} ($totalItems)"
        val headerTitleBar: Toolbar? = findViewById(R.id.issues_photo_list_toolbar)
        headerTitleBar?.title = headerTitle

    }

    /**
     * Recomputed on every read, so a change to issueSource switches the data source immediately.
     */
    val activeTask: IssueDataSource
        get() = if (issueSource == IssueSource.SOURCE_INSPECTION) {
            inspectionIssuesTask
        } else issueTask
}
