/*
 * Runs an export, either of selected issues or of a whole item identified by the "evsariaId"
 * extra, and shows the result under a toolbar with share actions. setupViews builds the dependency
 * graph from the application component, fills the inherited task fields and creates
 * viewModelFactory. onDeviceSecure then sets the title, observes viewModel.exportResult through
 * ExportResultHandler and calls startExport. startExport reads the intent extras and launches the
 * export in the view model's network scope, or reports the device as offline through
 * showExportError. The title field is shared by setToolbarTitle, toolbarTitle and onDocumentReady,
 * and exportFile is deleted in onDestroy.
 */
package com.oracle.aconex.dalvefen.ui

import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.provider.AppConfigTask
import app.issues.ui.AttachmentActivity
import app.issues.ui.BaseItemHolder
import app.base.ValueHolder
import app.ui.binding.ExportPdfBinding
import app.ui.binding.ToolbarBinding2
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.common.AccessibilityHelper
import app.common.ErrorType
import app.common.NetworkMonitor
import app.di14.EvsariaRepositoryBuilder
import app.dispatch.ShowExportErrorRunnable
import app.viewmodel4.ViewModelFactory
import com.google.common.collect.ImmutableMap
import app.dashboard.recent.ActivityHost
import java.io.File
import java.net.ConnectException
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import app.models.listeners.ActionClickListener
import dailyreports.photolist.MenuItemClickHandler
import app.dailyreports.ui.MenuActionDispatcher
import injector.InjectorModule
import app.evsaria.ui.ExportResultHandler
import app.evsaria.ui.EvsariaExportClickListener
import app.evsaria.ui.EvsariaExportViewModel
import app.evsaria.ui.exportEvsaria
import app.evsaria.ui.exportIssueList
import accessibility.ViewState
import app.ui4.DateUtils
import app.callbacks.CommonUtils
import app.versioning.VersioningTask

class EvsariaExportActivity : AttachmentActivity<BaseItemHolder<*>>() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * androidx viewModels scopes the instance to this activity and keeps it across configuration
     * changes.
     */
    val viewModel: EvsariaExportViewModel by viewModels { viewModelFactory }
    /**
     * Stays empty until setToolbarTitle runs, so an earlier toolbarTitle read starts with "_".
     */
    private var title = ""
    /**
     * When non-null, its file is deleted in onDestroy.
     */
    var exportFile: File? = null
    lateinit var activityExportingBinding: ExportPdfBinding
    override val binding: ExportPdfBinding
        get() = activityExportingBinding

    override fun setBinding(binding: ExportPdfBinding) {
        activityExportingBinding = binding
    }

    // Drops everything from the last underscore on
    fun trimAfterLastUnderscore(fileName: String): String {
        // Example: "site_list_v2" gives "site_list", "_x" gives "" and "report" is returned
        // unchanged.
        return if (fileName.contains("_")) {
            fileName.subSequence(0, fileName.lastIndexOf("_")).toString()
        } else {
            fileName
        }
    }

    override fun setupViews() {
        val componentBuilder = EvsariaRepositoryBuilder()
        val application = applicationContext as? AconexApplication
        // The !! throws NullPointerException if the application context is not an
        // AconexApplication or has no component.
        val appComponent = application?.applicationComponent!!
        componentBuilder.converter = appComponent
        // A repository module is only created when the builder has none, so a preset one is kept.
        if (componentBuilder.repository == null) {
            componentBuilder.repository = InjectorModule()
        }
        val graph = componentBuilder.build()

        val provider = appComponent.urlProvider()
        // Each object taken from the component is passed through checkNotNullFromComponent before
        // it is stored in the inherited field.
        CommonUtils.checkNotNullFromComponent(provider)
        urlProvider = provider
        val appConfigClient = appComponent.appConfigCache()
        appConfigTask = AppConfigTask(
            appConfigClient,
            appComponent.getEventPublisher(),
            appComponent.getCurrentContext()
        )
        val login = appComponent.loginTask()
        CommonUtils.checkNotNullFromComponent(login)
        loginTask = login
        val instances = appComponent.getInstancesTask()
        CommonUtils.checkNotNullFromComponent(instances)
        sessionTask = instances
        // appConfigCache is requested a second time, this time for the VersioningTask; both tasks
        // receive the current context.
        val versioningClient = appComponent.appConfigCache()
        versioningTask = VersioningTask(
            versioningClient,
            appComponent.getCurrentContext()
        )
        val preferences = appComponent.sharedPreferenceManager()
        CommonUtils.checkNotNullFromComponent(preferences)
        sharedPreferenceManager = preferences

        // The factory only knows EvsariaExportViewModel. viewModel is created lazily through it,
        // so this must run before viewModel is first read, or the lateinit read throws.
        viewModelFactory = ViewModelFactory(
            ImmutableMap.of(EvsariaExportViewModel::class.java, graph.exportViewModelProvider)
        )
    }

    override fun onDeviceSecure() {
        super.onDeviceSecure()
        val activity = ActivityHost()
        activity.value = this

        // Runs before startExport, so the title field already holds the resource string when the
        // export begins.
        setToolbarTitle(getString(R.string.evsaria_export_toolbar_title))
        // The observation is bound to this activity's lifecycle, so results are delivered only
        // while it is started and stop on destroy.
        viewModel.exportResult.observe(this, Observer(ExportResultHandler(this)))
        startExport()
    }

    override val toolbarTitle: String
        get() {
        // Result has the form "<title>_<dalvefen string lowercased in the default locale>_<today
        // as yyyy-MM-dd>".
        val formattedDate = DateUtils.formatWithPattern(Date(), this, "yyyy-MM-dd")
        return "${title}_${getString(R.string.dalvefen).lowercase(Locale.getDefault())}_$formattedDate"
    }

    override fun onDocumentReady() {
        // The toolbar is reached by casting child4 to ToolbarBinding2; any other binding type
        // throws ClassCastException.
        val toolBar: androidx.appcompat.widget.Toolbar? =
            (binding.child4 as ToolbarBinding2).toolbar
        toolBar?.let {
            (binding.child4 as ToolbarBinding2).toolbar?.title =
                title
            // inflateMenu appends items, so clearing first keeps repeated calls from duplicating
            // the menu.
            toolBar.menu?.clear()
            toolBar.inflateMenu(R.menu.issue_toolbar_menu)
            val filterMenuItem: MenuItem? = toolBar.menu.findItem(R.id.action_filter)
            // The filter entry is hidden and both share entries are shown; each ?. skips an id the
            // menu lacks.
            filterMenuItem?.isVisible = false
            val shareMenuItem: MenuItem? = toolBar.menu.findItem(R.id.share_button)
            shareMenuItem?.isVisible = true
            val shareAsEmailMenuItem: MenuItem? = toolBar.menu.findItem(R.id.share_button_mail)
            shareAsEmailMenuItem?.isVisible = true

            (binding.child4 as ToolbarBinding2).toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
            (binding.child4 as ToolbarBinding2).toolbar?.setNavigationOnClickListener(
                EvsariaExportClickListener(this, 0))
            AccessibilityHelper.setToolbarDescription(
                toolBar.context, (binding.child4 as ToolbarBinding2).rootView,
                toolBar.context.getString(
                    R.string.back_content_description
                )
            )

            // Listeners are attached after inflation by looking items up by id; a missing item
            // means no listener is set.
            toolBar.menu.findItem(R.id.share_button)?.setOnMenuItemClickListener(
                MenuItemClickHandler(
                    this,
                    23
                )
            )

            toolBar.menu.findItem(R.id.share_button_mail)?.setOnMenuItemClickListener(
                MenuActionDispatcher(
                    this,
                    16
                )
            )

            AccessibilityHelper.setToolbarDescription(
                toolBar.context,
                (binding.child4 as ToolbarBinding2).rootView,
                toolBar.context.getString(R.string.inspection_properties_content_description)
            )

            AccessibilityHelper.setToolbarDescription(
                toolBar.context,
                (binding.child4 as ToolbarBinding2).rootView,
                toolBar.context.getString(
                    R.string.share_pdf
                )
            )

        }

    }

    fun showExportError(throwable: Throwable) {
        // Only network and server errors show an error view, and any other type is ignored. Both
        // post to the UI thread, so this can be called from a background coroutine.
        when (NetworkMonitor.classifyException(throwable)) {
            ErrorType.NETWORK_EXCEPTION -> {
                runOnUiThread(
                    ShowExportErrorRunnable(
                        this,
                        ViewState.NO_NETWORK_WHILE_EXPORT,
                        EvsariaExportClickListener(this, 1),
                        4
                    )
                )
            }
            ErrorType.SERVER_EXCEPTION -> {
                runOnUiThread(
                    ShowExportErrorRunnable(
                        this,
                        ViewState.LOAD_ERROR_EXPORT,
                        ActionClickListener(this, 3),
                        4
                    )
                )
            }

            else -> {
                // No Action needed
            }
        }
    }

    fun startExport() {
        when {
            // Issue-list mode depends only on the key being present, not on its value; an extra
            // "issueListExport" set to false still takes this branch.
            intent.extras?.containsKey("issueListExport") == true -> {
                // "issuesId" must be present, or the !! throws NullPointerException; the list is
                // copied into a new ArrayList.
                val issuesList = ArrayList(
                    intent.extras?.getStringArrayList("issuesId")!!
                )
                // An absent format defaults to "PDF".
                val format = intent.extras?.getString("exportFormat") ?: "PDF"


                // Connectivity is checked once before launching; when offline, a ConnectException
                // is passed to showExportError and no export starts.
                if (viewModel.networkMonitor.isOnline()) {
                    // A missing evsariaId becomes an empty string and a missing include_comments
                    // becomes false.
                    val evsaRiaId = intent.extras?.getString("evsariaId") ?: ""
                    val includeCommentProperties =
                        intent.extras?.getBoolean("include_comments") ?: false
                    // Launched in the view model's network scope rather than in a scope tied to
                    // this activity.
                    viewModel.coroutineScopes.network.launch {
                        viewModel.exportIssueList(
                            evsaRiaId,
                            includeCommentProperties,
                            issuesList,
                            format
                        )
                    }
                } else {
                    showExportError(ConnectException("Device Offline"))
                }
            }
            else -> {
                // Whole-item export uses the same id and comment extras but ignores any issue list
                // or format.
                if (viewModel.networkMonitor.isOnline()) {
                    val evsaRiaId = intent.extras?.getString("evsariaId") ?: ""
                    val includeCommentProperties =
                        intent.extras?.getBoolean("include_comments") ?: false
                    viewModel.coroutineScopes.network.launch {
                        viewModel.exportEvsaria(
                            evsaRiaId,
                            includeCommentProperties
                        )
                    }
                } else {
                    showExportError(ConnectException("Device Offline"))
                }
            }
        }

    }

    fun setToolbarTitle(title: String) {
        // Stored for toolbarTitle and onDocumentReady; the visible toolbar is updated at once only
        // when it exists.
        this.title = title
        (binding.child4 as ToolbarBinding2).toolbar?.let {
            (binding.child4 as ToolbarBinding2).toolbar?.title =
                this.title
        }
    }

    /**
     * Returns true only when the file existed and delete succeeded; a missing file, a failed
     * delete or a thrown exception gives false.
     */
    override fun deleteFile(filePath: String): Boolean {
        val tempFile = File(filePath)
        return try {
            if (tempFile.exists()) {
                tempFile.delete()
            } else {
                false
            }
        } catch (ex: Exception) {
            false
        }
    }

    override fun onBackPressed() {
        // NO_RESULT is 0, the same value as RESULT_CANCELED. EvsariaExportOptionsActivity
        // finishes itself on this result.
        setResult(NO_RESULT)
        finish()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The exported file is removed when the activity is destroyed.
        exportFile?.let {
            val filePath = it.absolutePath
            deleteFile(filePath)
        }
        super.onDestroy()
    }

    override fun createPresenter(): ValueHolder {
        return ActivityHost()
    }

    companion object {
        const val NO_RESULT = 0
    }


}
