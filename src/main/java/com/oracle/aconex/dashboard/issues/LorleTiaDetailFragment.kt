/*
 * Shows one issue attachment and its toolbar actions, working from the attachment JSON in the
 * fragment arguments. User actions and view-model results go through dispatchEvent, which either
 * stores values on the detail view model or posts detail events back to it. The observer set up in
 * onViewCreated passes AttachmentDownloaded to onAttachmentSelected and every other event to the
 * screen's event handler. onAttachmentSelected shows a PDF inline, or else an "open in" panel or a
 * not-downloaded state, then sets the title and registers the file with the pruning manager.
 * initialiseInjector must run before onViewCreated, and onViewCreated must run before any
 * dispatchEvent call, because both lateinit fields are read there.
 */
package com.oracle.aconex.dashboard.issues

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.annotation.PageEventListener
import app.annotation.PagePoint
import app.annotation.ValueProvider
import app.annotation.sync.FdfSyncManager
import app.annotation.sync.PdfViewController
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.builder.ViewModelFactory
import com.google.common.collect.ImmutableMap
import app.common.AccessibilityHelper
import app.di4.ComponentBuilder
import app.issues.viewmodels.AttachmentDetailEvent
import app.issues.viewmodels.AttachmentEvent
import app.issues.viewmodels.IssueAttachmentDetailViewModel
import app.issues.viewmodels.IssueAttachmentViewModel
import app.issues.viewmodels.PhotoCountViewModel
import app.markup.tasks.ImageUtils.PdfFileCheck
import app.callbacks.ViewFinder
import app.callbacks.FileExtensions
import accessibility.StatefulView
import accessibility.ViewState
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.databinding.LayoutInspectionAttachmentDetailFragmentBinding
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import com.oracle.aconex.utils.cleanUp.DataPruningManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.itp.ui.isTablet
import app.issues.mapping.IssueMapper

/**
 * Implements StatefulView, so showState draws its states into the container that getStateContainer
 * returns.
 */
class LorleTiaDetailFragment : BaseFragment(), StatefulView {
    companion object {
    }

    /**
     * Set in onCreateView; every read goes through a safe call, so code that runs after the view
     * is gone does nothing instead of throwing.
     */
    private var layoutLorleTiaDetailFragmentBinding: LayoutInspectionAttachmentDetailFragmentBinding?
            by viewBindingLifecycleNullable()

    override fun getLayout(): Int = R.layout.layout_inspection_attachment_detail_fragment
    override fun getPresenter(): ValueHolder? = FragmentValueHolder()

    /**
     * The getter parses the JSON again on every read, so each access gives a fresh object, and it
     * gives null when the argument is missing.
     */
    val attachment: PhotosItem?
        get() = arguments?.getString("attachment")?.let {
            com.google.gson.Gson().fromJson(it, PhotosItem::class.java)

        }

    /**
     * Copies three dependencies from the application component, checking each one, then maps each
     * view model class to its provider. The activity's application must be an AconexApplication,
     * or the cast throws.
     */
    override fun initialiseInjector() {

        val component = ComponentBuilder().apply {
            dependencies = (activity?.applicationContext as AconexApplication).applicationComponent
            viewFinder = ViewFinder()
        }.build()
        component.dependencies.apply {
            val trackingTask = getScreenViewTrackingTask()
            ViewFinder.checkNotNullFromComponent(trackingTask)
            this@LorleTiaDetailFragment.screenViewTrackingTask = trackingTask
            val login = getLoginTask()
            ViewFinder.checkNotNullFromComponent(login)
            this@LorleTiaDetailFragment.loginTask = login
            val networkMonitor = getNetworkMonitor()
            ViewFinder.checkNotNullFromComponent(networkMonitor)
            this@LorleTiaDetailFragment.networkChecker = networkMonitor
        }
        viewModelFactory = ViewModelFactory(
            ImmutableMap.of(
                PhotoCountViewModel::class.java, component.viewModelProvider,
                IssueAttachmentViewModel::class.java, component.repositoryProvider,
                IssueAttachmentDetailViewModel::class.java, component.presenterProvider,
            )
        )

    }

    /**
     * Read in onViewCreated, so using it before initialiseInjector has run throws.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onViewCreated; dispatchEvent reads it for every event, so it must not be called
     * earlier.
     */
    lateinit var issueAttachmentDetailViewModel: IssueAttachmentDetailViewModel

    private val pdfViewListener = PdfViewListener()

    override fun getTrackingName(): String {
        return "LorleTiaDetailFragment"
    }

    /**
     * Looked up on each read; it is null until the toolbar menu has been inflated in
     * onActivityCreated.
     */
    val shareMenuItem: MenuItem?
        get() = toolbar?.menu?.findItem(R.id.action_share)

    /**
     * Turns UI events into view-model changes. Empty, Cleared and ArgumentsReceived post detail
     * events, which reach the observer in onViewCreated. PhotoLoaded and ErrorOccurred only store
     * a value. Loading and PhotoCaptured start coroutines. Any other event is ignored.
     */
    fun dispatchEvent(attachmentEvent: AttachmentEvent) {
        when (attachmentEvent) {
            is AttachmentEvent.Empty -> {
                // Posts the stored attachment again as PhotoSelected; onAttachmentSelected fires
                // this after showing the unsupported-document panel.
                issueAttachmentDetailViewModel.postState(
                    AttachmentDetailEvent.PhotoSelected(issueAttachmentDetailViewModel.attachment)
                )
            }

            is AttachmentEvent.PhotoLoaded -> {
                // Only stores the photo; nothing is posted, so the screen changes only when a
                // later event reads it.
                issueAttachmentDetailViewModel.attachment = attachmentEvent.photo
            }

            is AttachmentEvent.Cleared -> {
                issueAttachmentDetailViewModel.postState(
                    AttachmentDetailEvent.PendingIdSelected(issueAttachmentDetailViewModel.pendingId)
                )
            }

            is AttachmentEvent.ErrorOccurred -> {
                // onAttachmentSelected sends the shown file path through this event, so pendingId
                // then holds that path, and Cleared posts it.
                issueAttachmentDetailViewModel.pendingId = attachmentEvent.message
            }

            is AttachmentEvent.Loading -> {
                val attachment = issueAttachmentDetailViewModel.attachment
                // The fallback is the attachment id as text, or an empty string when there is no
                // attachment.
                var name = attachment?.let {
                    it.name ?: "${it.attachmentId}"
                } ?: ""
                // Named after the attachment id, keeping the original file extension
                attachment?.name?.let {
                    // Only the first dot counts: name "report.final.pdf" with id 42 gives index 6
                    // and the name "42.final.pdf". A name without a dot keeps the fallback above.
                    val index = it.indexOf(".")
                    if (index != -1) {
                        name = "${attachment.attachmentId}${it.substring(index)}"
                    }
                }

                // The database lookup runs on the IO dispatcher, off the main thread.
                issueAttachmentDetailViewModel.viewModelScope.launch(Dispatchers.IO) {
                    issueAttachmentDetailViewModel.fetchAttachmentFromDb(name)
                }
            }

            is AttachmentEvent.PhotoCaptured -> {
                // Runs on the view model's scope, so the download is cancelled when the view model
                // is cleared rather than when the view goes away.
                issueAttachmentDetailViewModel.viewModelScope.launch {
                    issueAttachmentDetailViewModel.downloadIssueAttachment(
                        attachmentEvent.issueId,
                        attachmentEvent.attachmentName,
                        attachmentEvent.photo
                    )
                }
            }

            is AttachmentEvent.ArgumentsReceived -> {
                // Null arguments post nothing; otherwise the attachment JSON string, which may
                // itself be null, goes into DeleteRequested.
                attachmentEvent.arguments?.let {
                    issueAttachmentDetailViewModel.postState(
                        AttachmentDetailEvent.DeleteRequested(it.getString("attachment"))
                    )
                }
            }

            else -> {}
        }
    }

    override fun initialiseView() {
    }

    /**
     * Runs after onViewCreated, so the view model is ready for the dispatchEvent call at the end.
     * The empty state shows until a downloaded attachment arrives.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showState(context, ViewState.TABLET_ISSUE_DETAIL_EMPTY)

        // Read once, so every listener below works on this one parsed copy instead of parsing the
        // arguments again.
        val currentAttachmentSelected = attachment
        toolbar?.inflateMenu(R.menu.toolbar_inspection_attachment)
        // The delete action is hidden on this screen whatever the attachment's state.
        toolbar?.menu?.findItem(R.id.action_attachment_delete)?.isVisible = false
        toolbar?.menu?.findItem(R.id.action_attachment_markup).let { meuItem ->
            // Markup is only offered for PDFs that are still waiting to sync
            val showMarkup = currentAttachmentSelected != null &&
                    currentAttachmentSelected.syncStatus == SyncStatus.AWAITING_SYNC.status &&
                    PdfFileCheck.isPdf(currentAttachmentSelected.filePath ?: "")
            meuItem?.isVisible = showMarkup
            if (showMarkup) {
                val markupSnapShot = SpannableString(getString(R.string.markup))
                // Colours the whole title white, from index 0 to the string's length.
                markupSnapShot.setSpan(ForegroundColorSpan(Color.WHITE), 0, markupSnapShot.length, 0)
                meuItem?.title = markupSnapShot
            }
        }
        toolbar?.menu?.findItem(R.id.action_attachment_markup)?.setOnMenuItemClickListener {
            // If a dialog with this tag is already in the parent fragment manager, it is kept and
            // no new one is shown, so repeated taps do not stack dialogs.
            this@LorleTiaDetailFragment.parentFragmentManager.run {
                val alreadyShown =
                    findFragmentByTag(MarkupDialogFragment.FRAGMENT_TAG) as? MarkupDialogFragment
                (alreadyShown ?: MarkupDialogFragment.newInstance(
                    params = MarkupDialogFragment.MarkupParams(currentAttachmentSelected?.name ?: "")
                ).showInspectionSnapShot(this))
            }
            // Returning true marks the click as handled.
            true
        }

        val shareItem = shareMenuItem
        shareItem?.contentDescription = getString(R.string.inspection_share_description)
        shareItem?.setOnMenuItemClickListener {
            // Share starts the Loading path, which looks up the file under its id-based name.
            dispatchEvent(AttachmentEvent.Loading())
            true
        }

        toolbar?.menu?.findItem(R.id.action_attachment_property)?.setOnMenuItemClickListener {
            showDetailsFullSheet(currentAttachmentSelected)
            true
        }

        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            context, toolbar,
            context?.getString(R.string.back_content_description) ?: ""
        )

        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
        // Back leaves this screen by popping the parent fragment manager's back stack.
        toolbar?.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        toolbar?.menu?.findItem(R.id.action_share)?.contentDescription =
            getString(R.string.info_button_inspection_file_attachment_hint)
        toolbar?.menu?.findItem(R.id.action_attachment_property)?.contentDescription =
            getString( R.string.info_button_inspection_file_attachment_hint)
        // Posts DeleteRequested with the attachment argument through the view model.
        dispatchEvent(AttachmentEvent.ArgumentsReceived(arguments))
    }

    override fun getStateContainer(): ViewGroup? = layoutLorleTiaDetailFragmentBinding?.container

    /**
     * Inflated with attachToParent false, because the fragment manager adds the returned root
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layoutLorleTiaDetailFragmentBinding =
            LayoutInspectionAttachmentDetailFragmentBinding.inflate(inflater, container, false)
        return layoutLorleTiaDetailFragmentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, using the factory built in initialiseInjector.
        issueAttachmentDetailViewModel =
            ViewModelProvider(this, viewModelFactory).get(IssueAttachmentDetailViewModel::class.java)
        // Tied to viewLifecycleOwner, so events stop arriving once the view is destroyed.
        issueAttachmentDetailViewModel.state.observe(viewLifecycleOwner) { event ->
            // The other events (the attachment to show, its scan state, share, title) go to the screen's event handler.
            if (event !is AttachmentDetailEvent.AttachmentDownloaded) app.issues.ui.AttachmentEventHandler(this).invoke(event)
            if (event is AttachmentDetailEvent.AttachmentDownloaded) {
                onAttachmentSelected(event.photo, event.filePath)
            }
        }
    }

    /**
     * Registered as a property initialiser because launchers must be registered before the
     * fragment is created. The markup's answer shows the marked-up PDF.
     */
    val attachmentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result ->
            app.callbacks2.CallbackDispatcher(this, 14).onActivityResult(result)
        })



    /**
     * Share shows only for a SYNCED attachment, so a null or unsynced one hides it. A PDF opens
     * inline. Another file gets the "open in" panel when the device is online or the file exists
     * locally; otherwise the not-downloaded state shows.
     */
    fun onAttachmentSelected(photosItem: PhotosItem?, filePath: String) {
        shareMenuItem?.isVisible = photosItem != null && photosItem.syncStatus == SyncStatus.SYNCED.status
        dispatchEvent(AttachmentEvent.ErrorOccurred(filePath))
        showState(context, ViewState.LOADED)
        if (FileExtensions.isPdf(File(filePath))) {
            showPdf(filePath)
        } else {
            val file = File(filePath)
            // Example: offline with no local file leads to showNotDownloaded; offline with the
            // file present still shows the panel.
            if (networkChecker.isConnected() || file.exists()) {
                layoutLorleTiaDetailFragmentBinding?.container?.visibility = View.GONE
                layoutLorleTiaDetailFragmentBinding?.unsupportedDocContainer?.visibility = View.VISIBLE
                dispatchEvent(AttachmentEvent.Empty())
                // The listener captures this file, so the button opens the path received in this
                // call.
                layoutLorleTiaDetailFragmentBinding?.openInButton?.setOnClickListener {
                    openFile(file)
                }
            } else {
                showNotDownloaded()
            }
        }
        updateTitle()
        // The argument is itself JSON, so Gson decodes it into a plain string. Without it, the
        // file is not registered for pruning.
        val issueId = arguments?.getString("IssueId")?.let {
            com.google.gson.Gson().fromJson(it, String::class.java)
        }
        if (issueId != null) {
            // Records the file path under the issue id, so the pruning manager can find this
            // attachment file later.
            DataPruningManager.InstanceHolder.instance.addOrUpdatePrunableImageData(
                DataPruningManager.PruningModule.ISSUES,
                DataPruningManager.ImageKind.FILE_ATTACHMENT, DataPruningManager.StorageType.FILE,
                issueId, filePath
            )
        }

    }

    /**
     * Creates a new FdfSyncManager on each call, and only while the fragment has both a context
     * and an activity.
     */
    fun showPdf(path: String) {
        layoutLorleTiaDetailFragmentBinding?.container?.visibility = View.VISIBLE
        layoutLorleTiaDetailFragmentBinding?.unsupportedDocContainer?.visibility = View.GONE
        val pdfViewer =
           if (context != null && activity != null) FdfSyncManager(requireActivity()) else null

        pdfViewer?.listener?.listener = pdfViewListener
        // The container is emptied first, so calling this again replaces the viewer instead of
        // adding a second one.
        view?.findViewById<FrameLayout>(R.id.container)?.removeAllViews()
        view?.findViewById<FrameLayout>(R.id.container)
            ?.addView(pdfViewer?.listener?.viewer)
        // Opens the document at page index 0.
        pdfViewer?.listener?.openDocument(0, path)
    }

    /**
     * Hands the file to another app through a content URI from the FileProvider whose authority is
     * the package name plus ".provider". The read-permission flag lets the receiving app open the
     * URI. If no activity can start, a toast is shown instead. Nothing happens without a context.
     */
    fun openFile(file: File) {
        context?.let {
            showState(it, ViewState.LOADED)
            val type = FileExtensions.getMimeType(file.absolutePath)
            val myIntent = Intent(Intent.ACTION_VIEW)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri: Uri = FileProvider.getUriForFile(it, "${context?.applicationContext?.packageName}.provider", file)
            myIntent.setDataAndType(uri, type)
            myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                // Started with a request code, so any result comes back to this fragment.
                startActivityForResult(myIntent, 1011)
            } catch (e: Exception) {
                Toast.makeText(it, getString(R.string.no_handler), Toast.LENGTH_LONG).show()
            }
        }
    }

    val toolbar: Toolbar?
        get() = layoutLorleTiaDetailFragmentBinding?.toolbar?.toolbar

    // The layout's views, as the attachment event handler reads them.
    val binding: LayoutInspectionAttachmentDetailFragmentBinding?
        get() = layoutLorleTiaDetailFragmentBinding

    // The quarantine message's "learn more" link opens the help page on corrupt or infected files, as the scan dialogs' link does.
    fun openLearnMore() {
        binding?.dialogLearnMore?.let { BaseFragment.onAvScanHelpClicked(null, this, it) }
    }

    /**
     * The title is the attachment name from the arguments. One place gets the name and the other
     * is cleared, so the title never shows twice. Nothing changes while the fragment has no
     * context.
     */
    fun updateTitle() {
        val selectedPhoto: PhotosItem? = attachment
        val title = selectedPhoto?.name
        val toolbar = toolbar
        if (context != null) {
            // Tablets show the title in the layout's own text view instead of the toolbar
            if (isTablet()) {
                toolbar?.setTitle("")
                layoutLorleTiaDetailFragmentBinding?.toolbar?.titleText?.setText(title)
            } else {
                toolbar?.setTitle(title)
                layoutLorleTiaDetailFragmentBinding?.toolbar?.titleText?.setText("")
            }
        }
    }

    /**
     * Gives the PDF viewer a listener whose callbacks are all empty, so page, point and provider
     * events have no effect on this screen.
     */
    private class PdfViewListener : PageEventListener {
        override fun onPointSelected(point: PagePoint?) {

        }

        override fun onPageChanged(pageIndex: Int) {

        }

        override fun onProviderSet(provider: ValueProvider?) {

        }
    }

    /**
     * Shows the ATTACHMENT_NOT_DOWNLOADED state in the state container.
     */
    fun showNotDownloaded() {
        showState(context, ViewState.ATTACHMENT_NOT_DOWNLOADED)
    }

    /**
     * Shows the properties sheet of the attachment, in the stored form the sheet reads, as the
     * photos screen does. Without an attachment or an activity nothing is shown.
     */
    fun showDetailsFullSheet(photo: PhotosItem?) {
        if (photo == null) return
        val propertiesFragment = AttachmentPropertiesFragment()
        // Copies the domain item into the data-layer PhotosItem field by field, mapping both users
        // through IssueMapper.toUser and reducing photoSource to its value, so a null source stays
        // null.
        propertiesFragment.photosItem = com.oracle.aconex.data.issues.issuesmodel.PhotosItem(photo.full,
            photo.name, photo.size, photo.comment, photo.type, photo.thumbnail, photo.issueStatus,
            photo.capturedAt, photo.updatedAt, IssueMapper.toUser(photo.user),
            IssueMapper.toUser(photo.updatedBy), photo.attachmentId, photo.filePath,
            photo.syncStatus, photo.photoSource?.value)
        // Shown under a fixed tag on the activity's fragment manager.
        activity?.supportFragmentManager?.let { propertiesFragment.show(it, "LorleTiaPropertiesFragment") }
    }
}
