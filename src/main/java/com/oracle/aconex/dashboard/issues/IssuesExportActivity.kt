/*
 * Produces a PDF export of issues and offers it for sharing. setupViews wires the base services
 * and takes an IssuesFilterLoader from a FeatureFactory. onDeviceSecure reads the "ExportExtras"
 * bundle, configures that presenter and starts fetchIssueListPdf on an IO coroutine.
 * onDocumentReady rebuilds the toolbar with the share actions, and handleExportError turns
 * failures into retry or leave screens on the UI thread. onDestroy deletes exportFile if one was
 * set.
 */
package com.oracle.aconex.dashboard.issues

import dagger.internal.Preconditions
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.ui.binding.ExportPdfBinding
import app.ui.binding.ToolbarBinding2
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import app.common.AccessibilityHelper
import app.common.ErrorType
import attachment.dialog.AppComponent
import app.di4.ActivityModuleBuilder
import app.di4.FeatureFactory
import app.issues.ui.AttachmentActivity
import app.issues.ui.IssuesFilterLoader
import app.provider.AppConfigTask
import app.common.NetworkMonitor
import accessibility.ViewState
import app.callbacks.CommonUtils as Checks
import app.callbacks.AppUtils
import app.ui4.DateUtils
import app.versioning.VersioningTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.util.Date
import java.util.Locale

class IssuesExportActivity: AttachmentActivity<IssuesFilterLoader>() {

    /**
     * Deleted in onDestroy; null means there is nothing to remove.
     */
    var exportFile: File? = null
    lateinit var activityExportingBinding: ExportPdfBinding
    /**
     * Backed by a lateinit field, so reading it before onCreate assigns the field throws.
     */
    override val binding: ExportPdfBinding
        get() = activityExportingBinding
    /**
     * Recomputed on each read as title3, an underscore, the lowercased issues string, an
     * underscore and today's date in yyyy-MM-dd form.
     */
    override val toolbarTitle: String
        get() = DateUtils.formatWithPattern(Date(), this, "yyyy-MM-dd").let { dateAsString ->
            "${title3}_${getString(R.string.issues).lowercase(Locale.getDefault())}_$dateAsString"
        }
    /**
     * Empty until setToolbarTitle runs.
     */
    var title3 = ""
    override fun setBinding(binding: ExportPdfBinding) {
        activityExportingBinding = binding
    }
    /**
     * Passed to the presenter as its string form, "true" or "false".
     */
    var includeComments: Boolean? = false
    lateinit var issuesExportPresenter: IssuesFilterLoader

    /**
     * The !! throws if the application is not an AconexApplication or has no component. Unlike the
     * other services, AppConfigTask is constructed here rather than fetched.
     */
    override fun setupViews() {
        val moduleBuilder = ActivityModuleBuilder()
        val application = applicationContext as? AconexApplication
        val applicationComponent = application?.applicationComponent
        moduleBuilder.dependencies = applicationComponent!!
        moduleBuilder.appUtils = AppUtils(0)
        Preconditions.checkBuilderRequirement(moduleBuilder.dependencies, AppComponent::class.java)
        val appComponent = moduleBuilder.dependencies
        val featureFactory = FeatureFactory(moduleBuilder.appUtils, appComponent)
        val provider = appComponent.getUrlProvider()
        Preconditions.checkNotNullFromComponent(provider)
        urlProvider = provider
        val configApiClient = appComponent.appConfigCache
        appConfigTask = AppConfigTask(
            configApiClient,
            appComponent.getEventPublisher(),
            appComponent.getCurrentContext()
        )
        val login = appComponent.getLoginTask()
        Preconditions.checkNotNullFromComponent(login)
        loginTask = login
        val session = appComponent.instancesTask
        Preconditions.checkNotNullFromComponent(session)
        sessionTask = session
        val versioningApiClient = appComponent.appConfigCache
        versioningTask = VersioningTask(
            versioningApiClient,
            appComponent.getCurrentContext()
        )
        val preferences = appComponent.aconexSharedPreferenceManager
        Preconditions.checkNotNullFromComponent(preferences)
        preferenceManager = preferences
        // createPresenter returns this same instance, so it must be assigned before that is
        // called, or the lateinit read throws.
        issuesExportPresenter = featureFactory.issuesFilterLoaderProvider.get()
    }

    override fun onDeviceSecure() {
        super.onDeviceSecure()
        val exportExtras = intent.getBundleExtra("ExportExtras")
        includeComments = exportExtras?.getBoolean("includeComments") ?: false
        val isFromDalveFen = exportExtras?.getBoolean("isFromDalveFen") ?: false
        // The isFromDalveFen flag picks between the EVSARIA and ISSUE sources; a missing bundle
        // gives ISSUE.
        issuesExportPresenter.source = if(isFromDalveFen) IssuesFilter.Source.EVSARIA else IssuesFilter.Source.ISSUE
        // Gives handleExportError a way back to this activity.
        issuesExportPresenter.activity = this
        setToolbarTitle(getString(R.string.issues_export_toolbar_title))
        // The presenter and flag are captured before launch, so the coroutine works with the
        // values at launch time.
        val presenter = issuesExportPresenter
        val comments = includeComments.toString()
        CoroutineScope(Dispatchers.IO).launch {
            presenter.fetchIssueListPdf(comments)
        }
    }

    fun setToolbarTitle(title: String) {
        this.title3 = title
        // Returns early when the toolbar is not a Toolbar, but title3 has already been stored for
        // later use.
        if (((binding.child4 as ToolbarBinding2).toolbar as? Toolbar) == null) return
        ((binding.child4 as ToolbarBinding2).toolbar as? Toolbar)?.apply {
            this.title = title3
        }
    }

    /**
     * Clears the menu before inflating it, so repeated calls do not stack items. The filter action
     * is hidden and both share actions are shown.
     */
    override fun onDocumentReady() {
        ((binding.child4 as ToolbarBinding2).toolbar as? Toolbar)?.apply {
            ((binding.child4 as ToolbarBinding2).toolbar as? Toolbar)?.title = title3
            menu?.clear()
            inflateMenu(R.menu.issue_toolbar_menu)
            menu.findItem(R.id.action_filter)?.isVisible  = false
            menu.findItem(R.id.share_button)?.isVisible  = true
            menu.findItem(R.id.share_button_mail)?.isVisible  = true
            ((binding.child4 as ToolbarBinding2).toolbar as? Toolbar)?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
            ((binding.child4 as ToolbarBinding2).toolbar as? Toolbar)?.setNavigationOnClickListener {
                onBackPressed()
            }
            AccessibilityHelper.setToolbarDescription(
                context,
                (binding.child4 as ToolbarBinding2).toolbar,
                context.getString(R.string.back_content_description)
            )
            // Returning true marks each share click as handled.
            menu.findItem(R.id.share_button)?.setOnMenuItemClickListener {
                shareAttachment()
                return@setOnMenuItemClickListener true
            }
            menu.findItem(R.id.share_button_mail)?.setOnMenuItemClickListener {
                openSolvaTro()
                return@setOnMenuItemClickListener true
            }
            AccessibilityHelper.setToolbarDescription(
                context,
                (binding.child4 as ToolbarBinding2).drawingInfoIcon,
                context.getString(R.string.inspection_properties_content_description)
            )
            AccessibilityHelper.setToolbarDescription(
                context,
                (binding.child4 as ToolbarBinding2).toolbar,
                context.getString(R.string.share_pdf)
            )
        }

    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        activityExportingBinding = ExportPdfBinding.inflateExportPdf(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    /**
     * Retry path: shows the loading state, then repeats the fetch with the same includeComments
     * value.
     */
    fun startExport() {
        showLoading()
        showState(this, ViewState.LOADING, null, null, null, null)
        val presenter = issuesExportPresenter
        val comments = includeComments.toString()
        CoroutineScope(Dispatchers.IO).launch {
            presenter.fetchIssueListPdf(comments)
        }
    }
    /**
     * Network errors show a state whose action calls startExport, and server errors show one whose
     * action leaves the screen. Any other error type shows nothing. runOnUiThread lets this be
     * called from a background thread.
     */
    fun handleExportError(t: Throwable) {
        when (NetworkMonitor.classifyException(t)) {
            ErrorType.NETWORK_EXCEPTION -> {
                val activity = issuesExportPresenter.activity as IssuesExportActivity?
                activity?.runOnUiThread {
                    activity.showState(activity, ViewState.NO_NETWORK_WHILE_EXPORT, { startExport() }, null, null, null)
                }
            }
            ErrorType.SERVER_EXCEPTION -> {
                val activity = issuesExportPresenter.activity as IssuesExportActivity?
                activity?.runOnUiThread {
                    activity.showState(activity, ViewState.LOAD_ERROR_EXPORT, { onBackPressed() }, null, null, null)
                }
            }
            else -> {}
        }
    }

    /**
     * Removes the exported file when the activity is destroyed.
     */
    override fun onDestroy() {
        exportFile?.absolutePath?.let {
            deleteFile(it)
        }
        super.onDestroy()
    }

    /**
     * Returns false when the file is missing or any exception occurs, and otherwise returns the
     * result of File.delete.
     */
    override fun deleteFile(path: String): Boolean {
        val file = File(path)
        return try{
            if(file.exists()){
                file.delete()
            }
            else false
        } catch (e: Exception){
            false
        }
    }
    override fun createPresenter(): IssuesFilterLoader {
        return issuesExportPresenter
    }
}
