/*
 * Exports a daily report and shows the result, with every input read from the "ProjectTitle"
 * bundle extra of the launching intent. onCreate inflates the binding and sets the content before
 * super.onCreate. setupViews fills the inherited dependency fields and builds the export view
 * model directly. onDeviceSecure registers DailyReportsExportResultHandler on the export result
 * before starting the export, so the result is received. onDocumentReady sets up the toolbar with
 * the two share actions.
 */
package com.oracle.aconex.dailyReports.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import app.base.ValueHolder
import app.callbacks.CommonUtils
import app.clicks.ClickRouter
import app.clicks.ClickRouter2
import app.common.AccessibilityHelper
import app.common.NetworkMonitor
import app.dailyreports.DailyReportExporter
import app.dailyreports.ui.DailyReportsExportResultHandler
import app.dailyreports.ui.MenuActionDispatcher
import app.dailyreports.ui.MenuItemClickHandler
import dailyreports.viewmodel.DailyReportExportViewModel
import app.dashboard.recent.ActivityHost
import app.di24.ComponentBuilder
import app.util.AppUtils
import app.issues.ui.AttachmentActivity
import app.issues.ui.BaseItemHolder
import app.ui.binding.ExportPdfBinding
import app.ui.binding.ToolbarBinding2
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R

class DailyReportsExportActivity : AttachmentActivity<BaseItemHolder<*>>() {
    val backClickListener = ClickRouter(this, 10)
    lateinit var activityExportingBinding: ExportPdfBinding
    override val binding: ExportPdfBinding
        get() = activityExportingBinding

    override fun setBinding(binding: ExportPdfBinding) {
        activityExportingBinding = binding
    }
    /**
     * Holds the NetworkMonitor taken from the component; assigned in setupViews.
     */
    lateinit var exportRepository: NetworkMonitor
    /**
     * Assigned a DailyReportExportViewModel built with its constructor rather than through a
     * ViewModelProvider, so every run of setupViews replaces it with a new instance.
     */
    lateinit var dailyReportExportViewModel: DailyReportExporter
    /**
     * When the extra or its "title" key is missing, toString on the null gives the text "null".
     */
    override val toolbarTitle: String
        get() = intent?.getBundleExtra("ProjectTitle")?.getString("title").toString()

    override fun createPresenter(): ValueHolder = ActivityHost()
    override fun setupViews() {
        ComponentBuilder().apply {
            // The `!!` throws NullPointerException if the application context is not an
            // AconexApplication.
            appModule = (applicationContext as? AconexApplication)?.applicationComponent!!
            analyticsModule = AppUtils()
        }.build().also { graph ->
            graph.component.also {
                val provider = it.urlProvider()
                CommonUtils.checkNotNull(provider)
                urlProvider = provider
                appConfigTask = graph.provideRepositoryFactory()
                val login = it.loginTask()
                CommonUtils.checkNotNull(login)
                loginTask = login
                val instances = it.getInstancesTask()
                CommonUtils.checkNotNull(instances)
                sessionTask = instances
                versioningTask = graph.provideImageLoader()
                val preferences = it.sharedPreferenceManager()
                CommonUtils.checkNotNull(preferences)
                preferenceManager = preferences
                graph.provideViewModelFactory()
                val networkMonitor = it.networkMonitor()
                CommonUtils.checkNotNull(networkMonitor)
                exportRepository = networkMonitor
                val application = it.getApplication()
                CommonUtils.checkNotNull(application)
                val dailyReportsTask = it.dailyReportsTask()
                CommonUtils.checkNotNull(dailyReportsTask)
                dailyReportExportViewModel = DailyReportExportViewModel(application, dailyReportsTask)
            }
        }
    }

    override fun onDeviceSecure() {
        super.onDeviceSecure()
        // The observer is tied to this activity's lifecycle and registered before exportReport, so
        // the handler is already listening when the export result arrives.
        dailyReportExportViewModel.observeExport().observe(this@DailyReportsExportActivity, DailyReportsExportResultHandler(this@DailyReportsExportActivity))
        exportReport()
    }

    override fun onDocumentReady() {
        // child4 is cast directly, so a binding whose child4 is not a ToolbarBinding2 throws
        // ClassCastException; only the toolbar inside uses a safe cast.
        var exporting = (binding.child4 as ToolbarBinding2).toolbar as? Toolbar
        exporting?.let {

                exporting.title = intent?.getBundleExtra("ProjectTitle")?.getString("title").toString()
                it.menu?.clear()
                // Reuses the inspections form menu and hides every listed item except the
                // mail-share and share actions.
                it.inflateMenu(R.menu.inspections_form_toolbar)
                it.menu.findItem(R.id.action_filter)?.isVisible = false
                it.menu.findItem(R.id.action_search)?.isVisible = false
                it.menu.findItem(R.id.action_share_to_mail)?.isVisible = true
                it.menu.findItem(R.id.action_share)?.isVisible = true
                it.menu.findItem(R.id.info_action)?.isVisible = false

                ((binding.child4 as ToolbarBinding2).toolbar as? Toolbar)?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
                ((binding.child4 as ToolbarBinding2).toolbar as? Toolbar)?.setNavigationOnClickListener(ClickRouter2(this, 8))
                AccessibilityHelper.setToolbarDescription(it.context,(binding.child4 as ToolbarBinding2).root, it.context.getString(R.string.back_content_description))
                exporting.menu.findItem(R.id.action_share)?.setOnMenuItemClickListener(MenuActionDispatcher(this, 0))
                exporting.menu.findItem(R.id.action_share_to_mail)?.setOnMenuItemClickListener(MenuItemClickHandler(this, 0))
                AccessibilityHelper.setToolbarDescription(it.context,(binding.child4 as ToolbarBinding2).root, it.context.getString(R.string.share_pdf))
            }
        }

    fun exportReport() {
        dailyReportExportViewModel.run {
         // A missing project id or report id falls back to an empty string, but a missing file
         // name becomes the text "null" through toString.
         exportDailyReport(intent?.getBundleExtra("ProjectTitle")?.getString("project_id")?:"",intent?.getBundleExtra("ProjectTitle")?.getString("daily_reports_id")?:"",intent?.getBundleExtra("ProjectTitle")?.getString("file_name").toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before setContentView reads it through the binding getter, and
        // both happen before super.onCreate.
        activityExportingBinding = ExportPdfBinding.inflateExportPdf(LayoutInflater.from(this))
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

}
