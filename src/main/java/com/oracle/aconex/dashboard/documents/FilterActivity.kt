/*
 * Shows a document filter screen for one category, such as Discipline, Status or Type.
 * `setupViews` takes services from the application component and gets the presenter from a
 * ScopedModule. `onDeviceSecure` reads the category, the filter list and two flags from the
 * launching intent. It then builds a toolbar with an apply action and passes the same values,
 * under the same keys, to a DocumentFilterFragment shown in the holder container. Pressing back
 * returns the category to the caller under "filter" with result code 0.
 */
package com.oracle.aconex.dashboard.documents

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import app.callbacks.FileExtensions
import app.base.ValueHolder
import app.provider.AppConfigTask
import app.versioning.VersioningTask
import app.common.AccessibilityHelper
import app.dailyreports.ui.MenuActionDispatcher
import app.dashboard.documents.ActivityHolder
import app.di23.ScopedModule
import app.ui4.ActivityUtils
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.ActivityFilterBinding
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto
import javax.inject.Inject

class FilterActivity : BaseActivity(), DocumentFilterFragment.FilterListener {

    companion object {
        /**
         * Sent back with every back navigation. Its value 0 equals Activity.RESULT_CANCELED.
         */
        const val DEFAULT_RESULT_CODE = 0
    }

    /**
     * Assigned only when the launching intent carries extras. Without extras, the first read in
     * onDeviceSecure's `when` throws because the property is lateinit.
     */
    lateinit var filterCategory: String
    /**
     * Taken from the "filterList" extra and forwarded unchanged to the fragment.
     */
    private lateinit var documentFilterCategory: DocumentFilterCategoryDto
    private var isDrawing = false
    private var isFromDocumentAttachment = false
    /**
     * Apply action of the toolbar menu; null until the menu is inflated in onDeviceSecure.
     */
    private var saveFilterItem: MenuItem? = null
    @Inject
    lateinit var filterActivityPresenter: ActivityHolder
    private lateinit var activityFilterBinding: ActivityFilterBinding
    private val toolbar: Toolbar
        get() = activityFilterBinding.toolbarBinding


    /**
     * Fills the base-class services and the presenter from the application component.
     * createPresenter returns filterActivityPresenter, which is lateinit, so reading it before
     * this runs throws.
     */
    override fun setupViews() {
        val appComponent = (application as AconexApplication).applicationComponent
        val component = ScopedModule(FileExtensions(), appComponent)
        urlProvider = appComponent.urlProvider()
        appConfigTask = AppConfigTask(appComponent.appConfigCache(), appComponent.getEventPublisher(), appComponent.getCurrentContext())
        loginTask = appComponent.loginTask()
        sessionTask = appComponent.getInstancesTask()
        versioningTask = VersioningTask(appComponent.appConfigCache(), appComponent.getCurrentContext())
        preferenceManager = appComponent.sharedPreferenceManager()
        filterActivityPresenter = component.scopedProvider.get()
    }

    public override fun createPresenter(): ValueHolder? = filterActivityPresenter

    public override fun getStateContainer(): ViewGroup = ActivityUtils.getContentView(this)

    override fun onDeviceSecure() {
        setFinishOnTouchOutside(false)

        // The keys match the ones written into the fragment's arguments below. The "filterList"
        // cast is to a non-null type, so a missing extra throws here.
        if (intent?.extras != null) {
            filterCategory = intent?.extras?.getString("filterCategory") ?: ""
            documentFilterCategory = intent?.extras?.getSerializable("filterList") as DocumentFilterCategoryDto
            isDrawing = intent?.extras?.getBoolean("isDrawing") ?: false
            isFromDocumentAttachment = intent?.extras?.getBoolean("isfromdocumentattachment") ?: false
        }

        // Clearing first keeps the apply item from appearing twice if this method runs again.
        toolbar.menu.clear()
        // Any category other than these three leaves the toolbar title unchanged.
        when (filterCategory) {
            "Discipline" -> toolbar.title = getString(R.string.discipline)
            "Status" -> toolbar.title = getString(R.string.status)
            "Type" -> toolbar.title = getString(R.string.type)
        }

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)

        val color = resources?.getColor(R.color.white, theme)
        color?.let { toolbar.setTitleTextColor(it) }
        toolbar.background = ColorDrawable(resources.getColor(R.color.redwood_color, theme))
        toolbar.inflateMenu(R.menu.disciplines_toolbar)
        saveFilterItem = toolbar.menu?.findItem(R.id.action_disciplines_apply)
        // A click passes the same item to MenuActionDispatcher with argument 1. Returning true
        // marks the click as consumed.
        saveFilterItem?.setOnMenuItemClickListener {
            saveFilterItem?.let { it1 -> MenuActionDispatcher(this, 1).onMenuItemClick(it1) }
            true
        }

        toolbar.setNavigationOnClickListener { onBackPressed() }

        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            this, toolbar,
            getString(R.string.back_content_description)
        )

        // A generic description is set first. The `when` below replaces it for the three known
        // categories, so it remains only for other categories.
        AccessibilityHelper.ContentDescriptionHelper.setMenuItemDescription(
            saveFilterItem,
            getString(R.string.save_filter)
        )

        when (filterCategory) {
            "Discipline" -> AccessibilityHelper.ContentDescriptionHelper.setMenuItemDescription(
                saveFilterItem,
                getString(R.string.save_filter_prefix, getString(R.string.discipline))
            )
            "Status" -> AccessibilityHelper.ContentDescriptionHelper.setMenuItemDescription(
                saveFilterItem,
                getString(R.string.save_filter_prefix, getString(R.string.status))
            )
            "Type" -> AccessibilityHelper.ContentDescriptionHelper.setMenuItemDescription(
                saveFilterItem,
                getString(R.string.save_filter_prefix, getString(R.string.type))
            )
        }

        // The fragment receives the same four values under the same keys, so it sees exactly what
        // the activity was launched with.
        val fragment = DocumentFilterFragment()
        val args = Bundle()
        args.putString("filterCategory", filterCategory)
        args.putSerializable("filterList", documentFilterCategory)
        args.putBoolean("isDrawing", isDrawing)
        args.putBoolean("isfromdocumentattachment", isFromDocumentAttachment)
        fragment.arguments = args
        ActivityUtils.showFragment(
            this,
            R.id.activity_filter_holder, fragment
        )

    }

    /**
     * The result is set before super.onBackPressed finishes the activity, so the caller receives
     * the category under "filter".
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("filter", filterCategory)
        setResult(DEFAULT_RESULT_CODE, intent)
        super.onBackPressed()
    }

    /**
     * The binding is inflated and set as the content before super.onCreate. Because it is
     * lateinit, any access to toolbar before this point would throw.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        activityFilterBinding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(activityFilterBinding.root)
        super.onCreate(savedInstanceState)
    }

    /**
     * Does nothing. Filters are applied through the toolbar's apply action instead.
     */
    override fun onFilterSelectionChanged() {

    }
}
