/*
 * Shows an item's attachments in two tabs: photos at index 0 and files at index 1, with one
 * fragment at a time in the container. onCreate builds a SectionItemBinding from the required
 * views. setupViews assigns viewModelFactory, which the lazy viewModels delegate needs before
 * fileListViewModel is first read. onDeviceSecure picks the first fragment and tab, sets up the
 * toolbar, the action button and the description, and registers the activity as the attachment
 * store's listener so photo changes refresh the tab titles. onDestroy clears that listener, and
 * tab changes swap the fragment.
 */
package com.oracle.aconex.dashboard.inspections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.callbacks.KeyboardUtils
import app.inspections.attachment2.InspectionFileListViewModel
import app.base.BaseActivity
import base.ScreenBehavior
import base.DefaultScreenBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import dagger.internal.Preconditions
import dailyreports.ui.ClickDispatcher as ActionClickDispatcher
import app.ui.binding.SectionItemBinding
import app.ui.binding.ToolbarBinding2
import app.inspections.PhotoAttachmentsFragment
import app.di22.AppModuleBuilder
import java.util.Locale
import inspections.PhotoDialogTask
import app.savedsearch.ClickDispatcher
import app.ui4.ActivityUtils
import app.versioning.VersioningTask

class LorleTiaTabActivity : BaseActivity(), TabLayout.OnTabSelectedListener,
        PhotoDialogTask.PhotoChangeListener {

    /**
     * The delegate is lazy and reads viewModelFactory on first access; reading fileListViewModel
     * before setupViews throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<InspectionFileListViewModel> { viewModelFactory }
    /**
     * Stays null if onCreate failed, which is why every use below goes through safe calls.
     */
    var binding: SectionItemBinding? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val fileListViewModel: InspectionFileListViewModel
        get() = viewModel

    override fun setupViews() {
        val componentBuilder = AppModuleBuilder()
        componentBuilder.appComponent = (applicationContext as AconexApplication).applicationComponent
        componentBuilder.appModule = KeyboardUtils
        val module = componentBuilder.build()
        val appComponent = module.appComponent
        urlProvider = Preconditions.checkNotNullFromComponent(appComponent.urlProvider)
        appConfigTask = module.createRouter()
        loginTask = Preconditions.checkNotNullFromComponent(appComponent.loginTask)
        sessionTask = Preconditions.checkNotNullFromComponent(appComponent.instancesTask)
        val appSettings = module.appComponent.appConfigCache
        versioningTask = VersioningTask(
                appSettings,
                module.appComponent.getCurrentContext()
        )
        preferenceManager =
                Preconditions.checkNotNullFromComponent(appComponent.aconexSharedPreferenceManager)
        // This factory backs the viewModels delegate above.
        viewModelFactory = module.createDispatcher()
    }

    override fun onDeviceSecure() {
        (binding?.quaternaryView as TabLayout?)?.addOnTabSelectedListener(this)
        // With no items the photo list and tab 0 are used; with items and a photoCount equal to
        // DEFAULT_TAB_INDEX (0), the file list and tab 1 are used; otherwise the photo list again.
        val tabToSelect = fileListViewModel.photoCount
        val fragmentAndSelectedTabPair: Pair<Fragment, Int> = when {
            fileListViewModel.attachmentStore.photoItems.isEmpty() -> Pair(createPhotoListFragment(), 0)
            tabToSelect == DEFAULT_TAB_INDEX -> Pair(
                    InspectionFileListFragment().apply { arguments = intent.extras },
                    1
            )
            else -> Pair(createPhotoListFragment(), 0)
        }
        ActivityUtils.showFragment(
                this,
                R.id.container,
                fragmentAndSelectedTabPair.first
        )
        (binding?.quaternaryView as TabLayout?)?.getTabAt(fragmentAndSelectedTabPair.second)?.select()

        val toolbar: Toolbar? = findViewById(R.id.inspection_photo_list_toolbar)
        updateTabTitles()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.navigationIcon =
                ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_arrow_back_redwood
                )
        toolbar?.navigationContentDescription = getString(R.string.back_content_description)
        // The toolbar's back navigation click is handed to the saved-search ClickDispatcher.
        toolbar?.setNavigationOnClickListener(ClickDispatcher(this, 3))
        // A missing extra counts as not editable, which hides the action button; the button's
        // click listener is still attached below.
        val isChecklistEditable =
                intent.getBooleanExtra("is_checklist_editable", false)
        if (!isChecklistEditable) {
            val fab = binding?.rootView as FloatingActionButton?
            fab?.visibility = View.GONE
        }
        (binding?.rootView as FloatingActionButton?)?.setOnClickListener(ActionClickDispatcher(this, 8))
        updateTabTitles()
        val titleText: TextView? = binding?.titleText
        if (titleText != null) {
            // Sets the description text from the intent extra without an analytics capture; a
            // missing extra passes null.
            HeapInternal.suppress_android_widget_TextView_setText(
                    titleText,
                    intent.getStringExtra("selected_item_description")
            )
        }

        // Links the store's changes to onPhotoChanged, which recomputes the tab titles.
        fileListViewModel.attachmentStore.listener = this

    }

    override fun onPhotoChanged() {
        updateTabTitles()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Each call builds a new fragment, which receives the launching intent's extras.
     */
    fun createPhotoListFragment() = PhotoAttachmentsFragment()
            .apply { arguments = intent.extras }

    /**
     * Recomputes all three counts from the store each time. With 5 items (3 images, 1 non-image
     * attachment and 1 with a null attachment), fileCount is 1 and the total is 5. The item with a
     * null attachment counts only toward the total.
     */
    fun updateTabTitles() {
        val tabPhotoCount = fileListViewModel.photoCount
        val fileCount = fileListViewModel.attachmentStore.photoItems.count { item ->
            val photoAttachment = item.photoAttachment
            photoAttachment != null && !photoAttachment.isImageAttachment()
        }
        val totalItem = fileListViewModel.attachmentStore.photoItems.size

        // getQuantityString picks the plural form from the count. The result is then upper-cased
        // in the device's default locale.
        val photoTabTitle = resources.getQuantityString(
                R.plurals.attachment_photo_tab,
                tabPhotoCount,
                tabPhotoCount
        ).uppercase(Locale.getDefault())
        val fileTabTitle = resources.getQuantityString(
                R.plurals.attachment_file_tab,
                fileCount,
                fileCount
        ).uppercase(Locale.getDefault())
        // Gives the attachments string followed by the total, for example " (5)" for five items.
        val titleText = getString(R.string.attachments) + " (" + totalItem + ")"
        (binding?.quaternaryView as TabLayout?)?.getTabAt(0)?.setText(photoTabTitle)
        (binding?.quaternaryView as TabLayout?)?.getTabAt(1)?.setText(fileTabTitle)
        val toolbar: Toolbar? = findViewById(R.id.inspection_photo_list_toolbar)
        toolbar?.title = titleText

    }

    /**
     * A null tab has no position of 0, so it falls to the file list; each selection creates a new
     * fragment instead of reusing the previous one.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab)
        val fragment = if (tab?.position == 0) {
            createPhotoListFragment()
        } else {
            InspectionFileListFragment().apply { arguments = intent.extras }
        }
        ActivityUtils.showFragment(this, R.id.container, fragment)
    }

    /**
     * Reselecting a tab only records the analytics event; the shown fragment stays as it is.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab)
    }

    override fun onBackPressed() {
        // Every back press returns RESULT_OK with the launching intent, and the base back handling
        // is not used.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        // The views are looked up in order; missingId moves forward with each success, so the
        // exception names the first absent view.
        val root = LayoutInflater.from(this).inflate(
                R.layout.inspection_attachment_tab_layout,
                null,
                false
        )
        // Tracks the view that could not be found, for the error message below
        var missingId = R.id.attach_file
        val attachFile = ViewBindings.findChildViewById<FloatingActionButton>(root, R.id.attach_file)
        if (attachFile != null) {
            missingId = R.id.container
            val container = ViewBindings.findChildViewById<FrameLayout>(root, R.id.container)
            if (container != null) {
                missingId = R.id.inspection_attachment_tabs
                val lorleTiaTabs =
                        ViewBindings.findChildViewById<TabLayout>(root, R.id.inspection_attachment_tabs)
                if (lorleTiaTabs != null) {
                    missingId = R.id.inspection_photo_list_toolbar
                    val inspectionPhotoListToolbar =
                            ViewBindings.findChildViewById<View>(root, R.id.inspection_photo_list_toolbar)
                    if (inspectionPhotoListToolbar != null) {
                        // The toolbar is an included layout, so it gets its own binding, which is
                        // passed into the outer one.
                        val binding2 = ToolbarBinding2.bind(inspectionPhotoListToolbar)
                        missingId = R.id.item_description
                        val itemDescription = ViewBindings.findChildViewById<TextView>(root, R.id.item_description)
                        if (itemDescription != null) {
                            val newBinding = SectionItemBinding(
                                    root as RelativeLayout,
                                    attachFile,
                                    container,
                                    lorleTiaTabs,
                                    binding2,
                                    itemDescription
                            )
                            binding = newBinding
                            setContentView(newBinding.root)
                            // The base onCreate runs only after the binding is stored and the
                            // content view is set.
                            super.onCreate(savedInstanceState)
                            return
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model can outlive this activity across configuration changes, so clearing the
        // listener stops its store from calling back into a destroyed activity.
        fileListViewModel.attachmentStore.listener = null
    }

    override fun getStateContainer(): ViewGroup? {
        // Returning null means this screen provides no state container.
        return null
    }

    override fun createScreenBehavior(): ScreenBehavior {
        return DefaultScreenBehavior()
    }

    companion object {
        /**
         * Compared with photoCount when choosing the initial tab.
         */
        const val DEFAULT_TAB_INDEX = 0
    }
}
