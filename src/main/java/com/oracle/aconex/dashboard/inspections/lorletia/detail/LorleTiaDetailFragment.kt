/*
 * Shows one attachment record, passed as JSON in the fragment arguments, in an embedded document
 * viewer. onActivityCreated sets up the toolbar menu and then points the presenter's value at this
 * fragment. It then launches IO work that stores the record as the presenter's selected file,
 * builds a download name and asks the presenter's resource provider to download the file. loadFile
 * and showUploadError are passed as the success and failure callbacks. A non-empty file reaches
 * displayFile on the main thread. Failures end in a dialog or in the not-downloaded state.
 */
package com.oracle.aconex.dashboard.inspections.lorletia.detail

import accessibility.StatefulView
import accessibility.ViewState
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.annotation.PageEventListener
import app.annotation.PagePoint
import app.annotation.ValueProvider
import app.annotation.sync.FdfSyncManager
import app.base.BaseFragment
import app.common.AccessibilityHelper
import app.di22.AppModuleBuilder
import app.markup.tasks.ImageUtils
import app.inspections.attachment3.AttachmentDetailPresenter
import app.model2.AttachmentRecord
import app.callbacks.KeyboardUtils
import com.google.gson.Gson
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.databinding.LayoutInspectionAttachmentDetailFragmentBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class LorleTiaDetailFragment: BaseFragment(), StatefulView {

    private val trackingName: String = "LorleTiaDetailFragment"
    /**
     * The binding is held through a lifecycle delegate and is nullable. Every read in this
     * fragment goes through getBinding() with safe calls.
     */
    var layoutLorleTiaDetailFragmentBinding: LayoutInspectionAttachmentDetailFragmentBinding? by viewBindingLifecycleNullable()

    lateinit var lorleTiaDetailFragmentPresenter: AttachmentDetailPresenter
    /**
     * Launches the markup screen. A RESULT_OK result triggers the host's back handling, which in
     * LorleTiaDetailActivity finishes with RESULT_OK. AndroidX requires this registration to
     * happen before the fragment is created, which is why it sits in a field initializer.
     */
    @JvmField val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                activity?.onBackPressed()
            }
        }

    /**
     * Each callback on this listener is empty. It exists only so the viewer built in displayFile
     * has a listener attached.
     */
    private val viewerListener = ViewerEventListener()

    class ViewerEventListener: PageEventListener {
        override fun onPageChanged(page: Int) {
        }

        override fun onPointSelected(pagePoint: PagePoint) {
        }

        override fun onProviderSet(valueProvider: ValueProvider?) {
        }
    }

    override fun getTrackingName(): String {
        return trackingName
    }

    override fun getLayout(): Int {
        return R.layout.layout_inspection_attachment_detail_fragment
    }

    override fun getPresenter(): AttachmentDetailPresenter {
        return lorleTiaDetailFragmentPresenter
    }

    /**
     * Fills the base-class tracking, login and network fields and the lateinit presenter from the
     * application component. getPresenter() throws until this has run.
     */
    override fun initialiseInjector() {
        // Inject the dependencies
        val appModuleBuilder = AppModuleBuilder()
        val app = activity?.applicationContext as AconexApplication
        appModuleBuilder.appComponent = app.applicationComponent
        appModuleBuilder.appModule = KeyboardUtils
        val appModule = appModuleBuilder.build()

        val appContainer = appModule.appComponent

        screenViewTrackingTask = appContainer.getScreenViewTrackingTask()
        loginTask = appContainer.loginTask()
        networkChecker = appContainer.getNetworkMonitor()
        lorleTiaDetailFragmentPresenter = appModule.providerProvider.get()
    }

    override fun initialiseView() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The empty state is shown first. It is replaced by LOADING only when an attachment
        // argument is present.
        showState(context, ViewState.TABLET_ISSUE_DETAIL_EMPTY)
        val attachment: AttachmentRecord? = getAttachment()
        val toolbar = getToolbar()


        toolbar?.inflateMenu(R.menu.toolbar_inspection_attachment)
        toolbar?.menu?.findItem(R.id.action_attachment_delete)?.isVisible = false
        val markupItem = toolbar?.menu?.findItem(R.id.action_attachment_markup)
        // Markup is only offered for PDF files awaiting sync
        val canMarkup = attachment?.syncStatus == SyncStatus.AWAITING_SYNC &&
            ImageUtils.PdfFileCheck.isPdf(attachment?.filePath ?: "")
        markupItem?.isVisible = canMarkup

        //Change markup white
        if (canMarkup) {
            val noteString = SpannableString(getString(R.string.markup))
            // The span covers the whole title, from 0 to its length, so the entire label is drawn
            // white.
            noteString.setSpan(ForegroundColorSpan(Color.WHITE), 0, noteString.length, 0)
            markupItem?.title = noteString
        }

        // Set menu items event listener.
        toolbar?.menu?.findItem(R.id.action_attachment_markup)?.setOnMenuItemClickListener {
            // Uses the attachment decoded at the top of this method. A successful markup result
            // closes the screen through activityLauncher.
            getPresenter().openMarkup(attachment, activityLauncher)
            true
        }
        val shareItem = getShareMenuItem()
        shareItem?.contentDescription = getString(R.string.inspection_share_description)
        shareItem?.setOnMenuItemClickListener {
            getPresenter().shareAttachment(activity)
            true
        }
        toolbar?.menu?.findItem(R.id.action_attachment_property)?.setOnMenuItemClickListener {
            getPresenter().showAttachmentProperties(activity)
            true
        }

        //back - accessibility
        AccessibilityHelper.setToolbarDescription(context, getToolbar(),
            context?.getString(R.string.back_content_description) ?: "")
        getToolbar()?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
        getToolbar()?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        //share - Accessibility
        toolbar?.menu?.findItem(R.id.action_share)?.contentDescription = getString(R.string.info_button_inspection_file_attachment_hint)
        toolbar?.menu?.findItem(R.id.action_attachment_property)?.contentDescription = getString(R.string.info_button_inspection_file_attachment_hint)

        // With no attachment argument the method stops here: the menu is configured, the empty
        // state stays and no download starts.
        val attachments = getAttachment() ?: return

        showState(context, ViewState.LOADING)

        // The background coroutine reads presenter.value to reach this fragment and set the
        // toolbar title. This assignment therefore has to come before the launch.
        getPresenter().value = this // For setting the View of presenter.

        // The download request runs on the IO dispatcher. Any view change made from this coroutine
        // is posted to Main.
        CoroutineScope(Dispatchers.IO).launch {
            val presenter = getPresenter()
            presenter.selectedFile = attachments
            presenter.value?.let { fragment ->
                CoroutineScope(Dispatchers.Main).launch {
                    fragment.getToolbar()?.title = fragment.getAttachment()?.fileName
                }
            }
            // Use the title with the original file extension as the download name when there is one
            var fileName = AttachmentDetailPresenter.displayTitle(attachments)
            // For example, title "Report" with fileName "scan_01.pdf" gives extensionIndex 7 and
            // the name "Report.pdf". Because lastIndexOf is used, "a.b.pdf" contributes only
            // ".pdf". A fileName with no dot keeps the displayTitle result.
            if (attachments.title != null) {
                val extensionIndex = attachments.fileName?.lastIndexOf(".") ?: -1
                if (extensionIndex != -1) {
                    fileName = attachments.title + attachments.fileName?.substring(extensionIndex)
                }
            }
            // loadFile receives the downloaded file and showUploadError receives any failure.
            // loadFile posts its view work to Main, and showUploadError posts its dialog or state
            // change there.
            presenter.resourceProvider.downloadAttachment(
                attachments.uuid ?: "",
                attachments.description ?: "",
                fileName,
                presenter.dispatcher.connectivityState,
                ::loadFile,
                ::showUploadError
            )
        }
    }

    private fun loadFile(file: File){
        // A missing or zero-length file counts as a failure. Its message matches neither status
        // string, so it ends in showNoDataError.
        if (file.exists() && file.length() > 0) {
            val filePath = file.absolutePath
            CoroutineScope(Dispatchers.Main).launch {
                displayFile(filePath)
            }
        } else {
            showUploadError(Exception(getString(R.string.file_does_not_exist_message)))
        }
    }

    fun showUploadError(error: Throwable) {
        val file = getPresenter().selectedFile
        // The share item is hidden on every failure path, before the branch is chosen.
        getShareMenuItem()?.isVisible = false
        val title: Int
        val description: Int
        // The branch depends on the exact message text. Exception("409") gives the
        // scan-in-progress dialog, "422" gives the quarantined dialog, and any other message,
        // including null, shows the not-downloaded state with no dialog.
        when (error.message) {
            "409" -> {
                title = R.string.scan_in_progress_title
                description = R.string.scan_in_progress_description
            }
            "422" -> {
                title = R.string.file_quarantined_title
                description = R.string.file_quarantined_description
            }
            else -> {
                showNoDataError()
                return
            }
        }
        val fileName = file?.fileName ?: ""
        CoroutineScope(Dispatchers.Main).launch {
            // The fragment may have been detached by the time this runs. In that case the
            // coroutine returns and no dialog is shown.
            val context = context ?: return@launch
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(getString(description, fileName))
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    fun showNoDataError(){
        CoroutineScope(Dispatchers.Main).launch {
            showState(context, ViewState.ATTACHMENT_NOT_DOWNLOADED)
        }
    }

    fun displayFile(filePath: String) {
        getBinding()?.container?.visibility = View.VISIBLE
        getBinding()?.unsupportedDocContainer?.visibility = View.GONE
        val masterActivity = activity
        var fragHandler: FdfSyncManager? = null

        // A viewer is built only while the fragment has both a context and an activity. Otherwise
        // fragHandler stays null and every safe call below is skipped, leaving the container
        // empty.
        if (context != null && masterActivity != null) {
            fragHandler = FdfSyncManager(masterActivity)
        }
        fragHandler?.listener?.listener = viewerListener

        //Will remove all the old views from the page container
        view?.findViewById<FrameLayout>(R.id.container)?.removeAllViews()

        //Will add pdf viewer CTRL in the page container
        view?.findViewById<FrameLayout>(R.id.container)?.addView(fragHandler?.listener?.viewer)

        fragHandler?.listener?.openDocument(0, filePath)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //set binding
        layoutLorleTiaDetailFragmentBinding = LayoutInspectionAttachmentDetailFragmentBinding.inflate(inflater, container, false)
        return getBinding()?.root
    }

    override fun getStateContainer(): ViewGroup? {
        // State views are shown in the same container the viewer uses, so displayFile's
        // removeAllViews also clears any loading or empty state.
        return getBinding()?.container
    }

    fun getToolbar(): Toolbar? {
        return getBinding()?.toolbar?.toolbar
    }

    fun getShareMenuItem(): MenuItem? {
        return getToolbar()?.menu?.findItem(R.id.action_share)
    }

    fun getAttachment(): AttachmentRecord? {
        val arg = arguments?.getString(PARAM_ATTACHMENT)
        // The JSON is decoded again on each call, so every call returns a new AttachmentRecord.
        // The result is null when the argument is absent.
        return if (arg != null) Gson().fromJson(arg, AttachmentRecord::class.java) else null
    }

    fun getBinding() = layoutLorleTiaDetailFragmentBinding

    companion object {
        const val PARAM_ATTACHMENT = "attachment"
    }
}
