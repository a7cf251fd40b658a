/*
 * Shows an inspection exported as a PDF and a toolbar for sharing it. onCreate inflates the layout
 * before the base class runs, and setupViews builds a DataComponent from the application component
 * to get the ExportItemLoader presenter and the base class's tasks. onDeviceSecure reads the
 * "ProjectTitle" bundle and loads the inspection on the IO dispatcher. It then attaches this
 * activity to the presenter on the main thread and starts InspectionExportPdfLoader back on IO.
 * The presenter is lateinit and is assigned only in setupViews, so every member that reads it
 * needs setupViews to have run first.
 */
package com.oracle.aconex.dashboard.inspections

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.coroutineScope
import app.base.BasePresenter
import app.common.AccessibilityHelper
import app.dailyreports.ui.MenuActionDispatcher
import app.dailyreports.ui.MenuItemClickHandler
import app.di20.ViewModelScopes
import app.di22.DataComponent
import app.di22.RepositoryModule
import app.inspections.ExportItemLoader
import app.inspections.InspectionExportPdfLoader
import app.issues.ui.AttachmentActivity
import dailyreports.photolist.MenuItemClickHandler as InfoActionClickHandler
import app.provider.AppConfigTask
import app.savedsearch.ClickDispatcher
import app.sync.AppConfigCache
import app.ui.binding.ExportPdfBinding
import app.ui.binding.ToolbarBinding2
import app.versioning.VersioningTask
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui4.DateUtils
import java.util.Date

class InspectionExportActivity: AttachmentActivity<ExportItemLoader>() {
    /**
     * Assigned only in setupViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var inspectionexportPresenter: ExportItemLoader
    lateinit var activityExportingBinding: ExportPdfBinding
    /**
     * Null until onDeviceSecure reads it from the bundle; while it is null, no item is loaded and
     * no export starts.
     */
    var inspectionId: String? =null
    /** Arguments for the properties sheet: the "ProjectTitle" bundle, which carries "inspection_id". */
    val propertiesArguments: Bundle?
        get() = intent?.getBundleExtra("ProjectTitle")
    /**
     * Toolbar title text; starts as a single space and is replaced in onDeviceSecure by the
     * bundle's "title", or by an empty string when that key is absent.
     */
    private var title2: String =" "

    override val binding: ExportPdfBinding
        get() = activityExportingBinding
    override fun setBinding(binding: ExportPdfBinding) {
        activityExportingBinding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        // The binding is assigned before super.onCreate, so the binding getter already returns a
        // value while the base class's onCreate runs.
        activityExportingBinding = ExportPdfBinding.inflateExportPdf( LayoutInflater.from(this@InspectionExportActivity))
        setContentView(binding.asRelativeLayout())
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        // Builds this screen's component from the application component and injects its dependencies.
        (applicationContext as? AconexApplication)?.applicationComponent!!.let {
            // The module gets the app component and a new ViewModelScopes, and then its two fields
            // are handed to the DataComponent constructor.
            val dataComponent = RepositoryModule().also { module ->
                module.appComponent = it!!
                module.repositoryFactory = ViewModelScopes()
            }.let { module -> DataComponent(module.repositoryFactory, module.appComponent) }

            urlProvider = it.urlProvider()
            val configCache = it.appConfigCache()
            appConfigTask = AppConfigTask(
                configCache,
                it.getEventPublisher(), it.getCurrentContext()
            )
            loginTask = it.loginTask()
            sessionTask = it.getInstancesTask()
            val versioningCache = it.appConfigCache()
            versioningTask =
                VersioningTask(versioningCache, it.getCurrentContext())
            sharedPreferenceManager = it.sharedPreferenceManager()

            inspectionexportPresenter = dataComponent.importFileProvider.get()
        }
    }

    /**
     * Builds "<projectName>_inspection_<yyyy-MM-dd>" from today's date; for example, project
     * "Tower" gives "Tower_inspection_" plus the date. If the id, item or project name is null,
     * the template prints the text "null". Each read calls loadItem on the caller's thread.
     */
    override val toolbarTitle: String?
        get() {
        val timeStamp = DateUtils.formatWithPattern(
            Date(),
            this@InspectionExportActivity,
            "yyyy-MM-dd"
        )
        val projectName =
            inspectionId?.let { inspectionexportPresenter.loadItem(it) }?.projectDto?.projectName
        return "${projectName}_inspection_$timeStamp"
    }

    override fun onDeviceSecure() {
        super.onDeviceSecure()
        val data = intent?.getBundleExtra("ProjectTitle")
        title2 = data?.getString("title") ?: ""
        inspectionId = data?.getString("inspection_id")
        // Loads the inspection in the background, then attaches this view on the main thread.
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            // Runs loadItem off the main thread first, before the main-thread step calls it again
            // to get the DTO.
            inspectionId?.let { inspectionexportPresenter.loadItem(it) }
            withContext(Dispatchers.Main) {
                // The presenter's value is set to this activity before the export is launched, so
                // the loader gets an already attached presenter.
                inspectionexportPresenter.value = this@InspectionExportActivity
                inspectionId?.let { inspectionId ->
                    inspectionexportPresenter.loadItem(inspectionId)?.let { checklistDto ->
                        val presenter = inspectionexportPresenter
                        // This scope is tied to the activity lifecycle, so the export is cancelled
                        // when the activity is destroyed.
                        lifecycle.coroutineScope.launch(Dispatchers.IO) {
                            InspectionExportPdfLoader(presenter, checklistDto).loadInspectionPdfFormCR()
                        }
                    }
                }
            }
        }
    }

    override fun onDocumentReady() {
        // The as? cast means that if the view is not a Toolbar, the toolbar setup is skipped
        // entirely.
        val toolbar = (binding.child4 as ToolbarBinding2).toolbar as? Toolbar
        toolbar?.apply {
            title = title2
            // Clearing first keeps repeated calls from adding the menu items twice.
            menu?.clear()
            inflateMenu(R.menu.inspections_form_toolbar)
            // Filter and search are hidden, while share, share to mail and info are shown.
            menu.findItem(R.id.action_filter)?.setVisible(false)
            menu.findItem(R.id.action_search)?.setVisible(false)
            menu.findItem(R.id.action_share)?.setVisible(true)
            menu.findItem(R.id.action_share_to_mail)?.setVisible(true)
            menu.findItem(R.id.info_action)?.setVisible(true)
            setNavigationIcon(R.drawable.ic_arrow_back_redwood)
            setNavigationOnClickListener(
                ClickDispatcher(
                    this@InspectionExportActivity,
                    4
                )
            )
            // All three setToolbarDescription calls target the same toolbar, each with a different
            // string, and they run in order ending with share_pdf.
            AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
                this.context,
                (binding.child4 as ToolbarBinding2).toolbar,
                this.context.getString(R.string.back_content_description)
            )

            // Share and share-to-mail use different handler classes, and both get this activity
            // and the value 2.
            menu.findItem(R.id.action_share)?.setOnMenuItemClickListener(
                MenuActionDispatcher(
                    this@InspectionExportActivity, 2
                )
            )
            menu.findItem(R.id.action_share_to_mail)?.setOnMenuItemClickListener(
                MenuItemClickHandler(
                    this@InspectionExportActivity,
                    2
                )
            )
            AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
                this.context,
                (binding.child4 as ToolbarBinding2).toolbar,
                this.context.getString(R.string.inspection_properties_content_description)
            )
            AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
                this.context,
                (binding.child4 as ToolbarBinding2).toolbar,
                this.context.getString(R.string.share_pdf)
            )
            menu?.findItem(R.id.info_action)?.setOnMenuItemClickListener(
                InfoActionClickHandler(
                    this@InspectionExportActivity, 2
                )
            )
        }
    }

    /**
     * Returns the lateinit presenter, so this throws if setupViews has not run yet.
     */
    override fun createPresenter(): BasePresenter<*> {
        return inspectionexportPresenter
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
