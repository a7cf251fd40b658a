/*
 * Hosts a two-tab screen for a daily report's attachments: tab 0 shows a DrPhotoListFragment and
 * tab 1 an InspectionFileListFragment, each built from the launching intent's extras and swapped
 * into R.id.container. onCreate binds the layout by hand before calling the base class, setupViews
 * builds the dependency components and the view-model factory, and onDeviceSecure reads the intent
 * into DrFileListViewModel, picks the opening tab and wires the toolbar, the action button and the
 * picker dialog. updateTabTitles recomputes the tab labels and the toolbar count from the view
 * model and AttachmentCache after photo changes and returned results. Back navigation finishes
 * with RESULT_OK and the original intent.
 */
package com.oracle.aconex.dailyReports.ui.attachment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.activityresult2.AttachmentActionRunnable
import app.activityresult2.DrPhotoListFragment
import app.activityresult2.InspectionFileListFragment
import app.activityresult2.MediaChooserRunnable
import app.activityresult2.PermissionRequester
import app.base.BaseActivity
import app.di22.AppModule
import app.callbacks.ViewFinder
import app.compat.DefaultActivityDelegate
import androidx.core.content.ContextCompat
import app.dailyreports.attachment.DrFileListViewModel
import app.dailyreports.ui.AttachmentOptionsDialog
import app.dailyreports.util.AttachmentCache
import app.di24.ComponentBuilder
import app.mediaerror.Destination
import app.ui.binding.CommentInputBinding
import app.ui.binding.MailThreadToolbarBinding
import app.ui4.ActivityUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import inspections.PhotoDialogTask
import java.util.Locale

class DRAttachmentTabActivity : BaseActivity(), TabLayout.OnTabSelectedListener,
    PhotoDialogTask.PhotoChangeListener {

    /**
     * Assigned only in onCreate, once every required view is found; inputLayout holds the
     * TabLayout, containerLayout the action button and labelText the description text.
     */
    lateinit var drAttachmentTabLayoutBinding: CommentInputBinding
    /**
     * Assigned in setupViews; the viewModel delegate reads it on first access, so touching
     * viewModel before this is set throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: DrFileListViewModel by viewModels {
        viewModelFactory
    }

    companion object {
        /**
         * Index of the photo tab; updateTabTitles uses this index and the next one for the file
         * tab.
         */
        const val FIRST_TAB_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated with no parent; setContentView attaches it only after every required view has
        // been found.
        val rootView = LayoutInflater.from(this).inflate(R.layout.dr_attachment_tab_layout, null, false)
        // bind the layout's views by hand; the first missing view fails with its resource name
        var missingId = R.id.attach_file
        // super.onCreate runs only after the layout is bound and set, so a missing view throws
        // before the base class sees this activity's onCreate.
        run {
            val attachFile = ViewFinder.findChildViewById(rootView, R.id.attach_file) as FloatingActionButton?
                ?: return@run
            missingId = R.id.container
            val container = ViewFinder.findChildViewById(rootView, R.id.container) as FrameLayout?
                ?: return@run
            missingId = R.id.dr_attachment_tabs
            val tabs = ViewFinder.findChildViewById(rootView, R.id.dr_attachment_tabs) as TabLayout?
                ?: return@run
            missingId = R.id.dr_photo_list_toolbar
            val toolbarView = ViewFinder.findChildViewById(rootView, R.id.dr_photo_list_toolbar) as View?
                ?: return@run
            // The two toolbar children are searched inside the toolbar view and throw directly
            // instead of going through missingId.
            val drawingInfoIcon = ViewFinder.findChildViewById(toolbarView, R.id.drawing_info_icon) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + toolbarView.resources.getResourceName(R.id.drawing_info_icon)
                )
            val titleCenter = ViewFinder.findChildViewById(toolbarView, R.id.title_center) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + toolbarView.resources.getResourceName(R.id.title_center)
                )
            // Casts the found view to Toolbar, so a view of another type under that ID throws
            // ClassCastException here.
            val toolbarBinding = MailThreadToolbarBinding(toolbarView as Toolbar, drawingInfoIcon, titleCenter, 0)
            missingId = R.id.item_description
            val itemDescription = ViewFinder.findChildViewById(rootView, R.id.item_description) as TextView?
                ?: return@run
            val root = rootView as RelativeLayout
            drAttachmentTabLayoutBinding =
                CommentInputBinding(root, attachFile, container, tabs, toolbarBinding, itemDescription, 2)
            setContentView(root)
            super.onCreate(savedInstanceState)
            return
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun setupViews() {
        // Requires the application object to be an AconexApplication; any other application class
        // fails this cast.
        val appRootComponent = (applicationContext as AconexApplication)
            .applicationComponent
        // Builds a component for this activity on top of the application's component, and every
        // dependency below is taken from it or its child component.
        val dataComponent = ComponentBuilder().apply {
            appModule = appRootComponent
            notificationModule = AppModule()
        }.build()
        val featureComponent = dataComponent.component
        // These fields are inherited, and only their assignment happens here.
        urlProvider = featureComponent.urlProvider()
        appConfigTask = dataComponent.provideRepositoryFactory()
        loginTask = featureComponent.loginTask()
        sessionTask = featureComponent.getInstancesTask()
        versioningTask = dataComponent.provideImageLoader()
        preferenceManager = featureComponent.sharedPreferenceManager()
        viewModelFactory = dataComponent.provideViewModelFactory()
    }

    override fun onDeviceSecure() {
        if (ActivityUtils.isTabletFragment(this)) ActivityUtils.setDialogWindowSize(this)
        viewModel.initFromIntent(intent)
        (drAttachmentTabLayoutBinding.inputLayout as TabLayout).addOnTabSelectedListener(this)
        val attachmentCount = viewModel.getMediaCount()
        val mediaCount = viewModel.getAttachmentsCount()
        // Only the middle branch opens tab 1. For example, getAttachmentsCount 3 with
        // getMediaCount 0 gives the file list on tab 1, while getAttachmentsCount 0, or both
        // counts null, gives tab 0.
        val pair = when {
            mediaCount != null && mediaCount == 0 ->  //if nothing is attached show the media tab
                Pair(createAttachmentFragment(), 0)
            attachmentCount != null && attachmentCount == 0 ->  //if there is no media show the files tab
                Pair(createMediaFragment(null, false), 1)
            else ->  //show the media tab
                Pair(createAttachmentFragment(), 0)
        }

        ActivityUtils.showFragment(this, R.id.container, pair.first)
        val position = pair.second
        (drAttachmentTabLayoutBinding.inputLayout as TabLayout).getTabAt(position)?.select()
        val toolbar = findViewById<Toolbar>(R.id.dr_photo_list_toolbar)
        updateTabTitles()
        /**
         * here we are setup [toolbar] for displaying the  [back button] and title
         */
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.navigationIcon =
            ContextCompat.getDrawable(applicationContext, R.drawable.ic_arrow_back_redwood)
        toolbar?.navigationContentDescription = getString(R.string.back_content_description)
        toolbar?.setNavigationOnClickListener { onBackPressed() }

        (drAttachmentTabLayoutBinding.containerLayout as FloatingActionButton).setOnClickListener {
            showPickerFragment()
        }
        // Reapplies the counted title after setSupportActionBar, which sets the toolbar title from
        // the activity's own title.
        updateTabTitles()
        val itemDescription = intent.getStringExtra("selected_item_description")
        drAttachmentTabLayoutBinding.labelText.text = itemDescription
        // The description text is filled in but kept hidden on this screen.
        drAttachmentTabLayoutBinding.labelText.visibility = View.GONE
        (drAttachmentTabLayoutBinding.containerLayout as FloatingActionButton).visibility =
            if (isReadOnly()) View.GONE else View.VISIBLE
        // Opens the picker on arrival only when the count is exactly 0 and the report is editable;
        // a null count does not open it.
        if (viewModel.getAttachmentsCount() == 0 && !isReadOnly()) showPickerFragment()
    }

    override fun createPresenter() = DefaultActivityDelegate()

    override fun getStateContainer(): ViewGroup? {
        return null
    }

    override fun onPhotoChanged() {
        updateTabTitles()
    }

    /**
     * The dialog is created once and cached in pickerDialog, so the listener and the two companion
     * flags are set only on that first creation; the flags are shared by every
     * AttachmentOptionsDialog.
     */
    fun showPickerFragment() {
        pickerDialog = pickerDialog ?: AttachmentOptionsDialog().apply {
            listener = object : AttachmentOptionsDialog.OptionListener {
                override fun onOptionSelected(optionType: Destination) {
                    if (optionType is Destination.HomeDestination) {
                        // The chosen option and the tab open at that moment decide the runnable.
                        // For example, Home on tab 1 runs PermissionRequester(…, 0), and on
                        // tab 0 it runs MediaChooserRunnable(…, 0). Detail and Settings do
                        // nothing.
                        val inputRunnable =
                            if ((drAttachmentTabLayoutBinding.inputLayout as TabLayout).selectedTabPosition == 1) {
                                PermissionRequester(this@DRAttachmentTabActivity, 0)
                            } else {
                                MediaChooserRunnable(this@DRAttachmentTabActivity, 0)
                            }
                        (drAttachmentTabLayoutBinding.inputLayout as TabLayout).postDelayed(inputRunnable, 500)
                    } else if (optionType is Destination.ProfileDestination) {
                        // Profile on tab 1 runs AttachmentActionRunnable(…, 0), and on tab 0 it
                        // runs PermissionRequester(…, 1).
                        val inputRunnable =
                            if ((drAttachmentTabLayoutBinding.inputLayout as TabLayout).selectedTabPosition == 1) {
                                AttachmentActionRunnable(this@DRAttachmentTabActivity, 0)
                            } else {
                                PermissionRequester(this@DRAttachmentTabActivity, 1)
                            }
                        (drAttachmentTabLayoutBinding.inputLayout as TabLayout).postDelayed(inputRunnable, 500)
                    } else if (optionType is Destination.SearchDestination) {
                        // Search on tab 1 runs MediaChooserRunnable(…, 1), and on tab 0 it runs
                        // AttachmentActionRunnable(…, 1).
                        val inputRunnable =
                            if ((drAttachmentTabLayoutBinding.inputLayout as TabLayout).selectedTabPosition == 1) {
                                MediaChooserRunnable(this@DRAttachmentTabActivity, 1)
                            } else {
                                AttachmentActionRunnable(this@DRAttachmentTabActivity, 1)
                            }
                        (drAttachmentTabLayoutBinding.inputLayout as TabLayout).postDelayed(inputRunnable, 500)
                    } else if (optionType is Destination.DetailDestination || optionType is Destination.SettingsDestination) {
                    }
                }
            }
            AttachmentOptionsDialog.filesMode = true
            AttachmentOptionsDialog.drawingsEnabled = false
        }

        // pickerDialog was assigned just above, so the assertion holds. Showing only when it is
        // not visible keeps one dialog from being added twice under the same tag.
        val dialogShow = pickerDialog?.isVisible!!.not()
        if (dialogShow) {
            pickerDialog?.show(
                supportFragmentManager,
                AttachmentOptionsDialog::class.java.simpleName
            )
        }
    }

    /**
     * A null tab, or any position other than 0, shows the file list. Each switch builds a new
     * fragment from the intent extras, so fragment state is not kept between switches.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab?.position == 0) {
            ActivityUtils.showFragment(this, R.id.container, createAttachmentFragment())
        } else {
            ActivityUtils.showFragment(this, R.id.container, createMediaFragment(null, false))
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // nothing to do here
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The listener is removed while tab 1 is selected so that onTabSelected does not replace
        // the fragment carrying the returned data with a plain file list; it is added back
        // afterwards.
        if (requestCode == 402 && resultCode == Activity.RESULT_OK) {
            (drAttachmentTabLayoutBinding.inputLayout as TabLayout).removeOnTabSelectedListener(this)
            ActivityUtils.showFragment(this, R.id.container, createMediaFragment(data, true))
            (drAttachmentTabLayoutBinding.inputLayout as TabLayout).getTabAt(1)?.select()
            updateTabTitles()
            (drAttachmentTabLayoutBinding.inputLayout as TabLayout).addOnTabSelectedListener(this)
        }
    }

    /**
     * Calls finish directly instead of the default back handling, and always hands the launching
     * intent back as the result.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun createMediaFragment(data: Intent?, isFromMedia: Boolean): InspectionFileListFragment {
        val fragment = InspectionFileListFragment()
        // When the intent has no extras, arguments is null and the two puts below are skipped by
        // the safe calls.
        fragment.arguments = intent.extras
        if (isFromMedia) {
            fragment.arguments?.putBoolean("from_dr_attach_result_key", isFromMedia)
            // A single URI in data takes precedence over clipData; when the result has neither,
            // null is stored under the key.
            fragment.arguments?.putParcelable(
                "URI_FROM_ATTACHMENT_RESULT",
                data?.data ?: data?.clipData
            )
        }
        return fragment
    }

    fun createAttachmentFragment(): DrPhotoListFragment {
        val fragment = DrPhotoListFragment()
        fragment.arguments = intent.extras
        return fragment
    }

    /**
     * With no extras the report counts as editable, and an explicit is_dr_read_only flag overrides
     * every other check.
     */
    fun isReadOnly(): Boolean {
        val adminReadOnly = intent.extras ?: return false
        if (adminReadOnly.containsKey("is_dr_read_only")) {
            return intent.getBooleanExtra("is_dr_read_only", false)
        }
        val reportStatus = if (intent?.hasExtra("daily_report_status") == true) {
            intent.getStringExtra("daily_report_status").orEmpty()
        } else {
            ""
        }
        // For example, status "draft" with role_based_edit true is editable, but the same status
        // with role_based_edit missing is read-only, and "submitted" is read-only whatever the
        // role flag says.
        return reportStatus == "submitted" || reportStatus == "not_required" ||
                !intent.getBooleanExtra("role_based_edit", false)
    }

    /**
     * Tab 0 uses getMediaCount, tab 1 counts the cached attachments for reportID that are not
     * media, and the title uses getAttachmentsCount. For example, 2 media and 3 files with a total
     * of 5 label the tabs from 2 and 3 and the title "(5)".
     */
    fun updateTabTitles() {
        val attachmentCount = viewModel.getMediaCount()
        // With no reportID this stays null, so tab 1's text is set to null.
        val mediaCount = viewModel.reportID?.let {
            AttachmentCache.getAttachments(it).filterNot {
                it.isMediaAttachment()
            }.size
        }
        val mediaSize = viewModel.getAttachmentsCount()

        val tabOneTextMedia: String? = attachmentCount?.let {
            // The plural form is chosen by the count, then uppercased in the device's default
            // locale.
            resources.getQuantityString(R.plurals.media, it, attachmentCount).uppercase(Locale.getDefault())
        }
        val tabTwoTextAttachment: String? = mediaCount?.let {
            resources.getQuantityString(R.plurals.attachment_file_tab, it, mediaCount).uppercase(Locale.getDefault())
        }
        val toolBarTitle = "${getString(R.string.attachments)} " + "($mediaSize)"

        (drAttachmentTabLayoutBinding.inputLayout as TabLayout).getTabAt(FIRST_TAB_INDEX)?.text = tabOneTextMedia
        (drAttachmentTabLayoutBinding.inputLayout as TabLayout).getTabAt(FIRST_TAB_INDEX + 1)?.text =
            tabTwoTextAttachment

        val toolbar = findViewById<Toolbar>(R.id.dr_photo_list_toolbar)
        toolbar?.title = toolBarTitle
    }

    /**
     * Null until showPickerFragment first runs, then reused for every later showing.
     */
    var pickerDialog: AttachmentOptionsDialog? = null

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // nothing to do here
    }
}
