/*
 * Shows one linked document as a row: its number, title, discipline, revision, modified date,
 * preview and download controls. onViewCreated reads the fragment arguments and runs
 * FetchDocumentCoroutine on an IO coroutine, and its callback fills the binding, wires the buttons
 * and starts a preview fetch. Download state from getDocumentStatus, the buttons and
 * DownloadStatusObserver goes through postDownloadState, which hops to the main looper before
 * postDownloadStateHTUI toggles the buttons and progress view. The current document is not stored
 * here: every read of linkedDocument goes to the view model's dialogState.
 */
package com.oracle.aconex.itp.ui

import app.common.AccessibilityHelper
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.itp.viewmodel.FetchDocumentCoroutine
import app.itp.viewmodel.fetchDocumentPreview
import app.itp.viewmodel.getDocumentStatus
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.databinding.ItpLinkedDocumentsBinding
import com.oracle.aconex.utils.FileUtils
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import dagger.internal.Preconditions
import app.dashboard.documents.DocumentsDownloadState
import app.di14.EvsariaRepositoryBuilder
import document.dto.DocumentDto
import app.itp.viewmodel.StorageViewModel
import app.itp.ui.DownloadStatusObserver
import androidx.work.WorkInfo
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Linked Documents screen
 */
class LinkedDocumentsFragment : BaseFragment() {
    /**
     * Returns a new FragmentValueHolder on each call.
     */
    override fun getPresenter(): ValueHolder? = FragmentValueHolder()

    override fun getLayout(): Int = R.layout.fragment_linked_documents

    override fun getTrackingName(): String = LinkedDocumentsFragment::class.java.simpleName

    /**
     * Set only in initialiseInjector, from the parent component's fileUtils.
     */
    lateinit var appUtils: FileUtils

    /**
     * Must be set before linkedDocumentsViewModel is first read, because viewModels calls this
     * factory lazily on first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in onViewCreated on the view's main looper; postDownloadState reads it, so a call
     * before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var mainHandler: Handler

    val linkedDocumentsViewModel: StorageViewModel by viewModels { viewModelFactory }

    /**
     * Filled from the fragment arguments in onViewCreated and copied into the intent that
     * openDocument builds.
     */
    var activityId: String? = null

    var itpId: String? = null

    var trackingId: String? = null

    /**
     * Nullable lifecycle-bound binding; every use below goes through safe calls, so a cleared
     * binding turns updates into no-ops.
     */
    var itpLinkedDocumentsBinding: ItpLinkedDocumentsBinding? by viewBindingLifecycleNullable()

    override fun initialiseInjector() {
        // Throws if the context is null or the application is not an AconexApplication.
        val appComponent = (context?.applicationContext as AconexApplication).applicationComponent
        val injector = EvsariaRepositoryBuilder()
            .converter(appComponent)
            .build()
        val parentComponent = injector.parentComponent
        // checkNotNullFromComponent throws when the component hands back null, so a missing
        // dependency fails here rather than at first use.
        screenViewTrackingTask =
            Preconditions.checkNotNullFromComponent(parentComponent.screenViewTrackingTask())
        loginTask = Preconditions.checkNotNullFromComponent(parentComponent.loginTask())
        networkChecker = Preconditions.checkNotNullFromComponent(parentComponent.networkChecker())
        appUtils = Preconditions.checkNotNullFromComponent(parentComponent.fileUtils)
        // Built from the same injector as the tasks above; it backs the viewModels delegate.
        viewModelFactory = injector.createViewModelFactory()
    }

    override fun initialiseView() {

        // Each emission of stateView adds a new observer on the inner LiveData. The document is
        // read once per emission; the observer matches each work update against it.
        linkedDocumentsViewModel.stateView.observe(viewLifecycleOwner) {
            val workStatus: LiveData<WorkInfo?> = it
            val document = linkedDocument
            // The observer gets the fragment, the document read at this moment and the LiveData it
            // observes.
            workStatus.observe(viewLifecycleOwner, DownloadStatusObserver(this, document, workStatus))
        }

        // Documents Download State
        linkedDocument?.let {
            // The status lookup runs on an IO coroutine; its callback goes through
            // postDownloadState, so the row is changed on the main thread.
            val viewModel = linkedDocumentsViewModel
            CoroutineScope(Dispatchers.IO).launch {
                getDocumentStatus(viewModel, it) { documentsDownloadState ->
                    postDownloadState(
                        documentsDownloadState
                    )
                }
            }
        }
    }

    /**
     * Computed on each read, so two reads can differ if dialogState changes; callers below copy it
     * into a local first.
     */
    val linkedDocument: DocumentDto? get() = linkedDocumentsViewModel.dialogState

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        val binding = ItpLinkedDocumentsBinding.inflate(inflater, parent, false)
        itpLinkedDocumentsBinding = binding

        return itpLinkedDocumentsBinding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handler is bound to the main looper, so runnables posted from IO coroutines touch
        // views on the UI thread.
        mainHandler = Handler(view.context.mainLooper)
        arguments?.getString("DocumentId")
        activityId = arguments?.getString("activity_id")
        itpId = arguments?.getString("itp_id")
        trackingId = arguments?.getString("trackingId")
        val viewModel = linkedDocumentsViewModel
        val documentTrackingId = trackingId
        // The view model and tracking id are copied into locals before the IO coroutine starts.
        CoroutineScope(Dispatchers.IO).launch {
            FetchDocumentCoroutine(viewModel, documentTrackingId) {
                try {
                    // If the fragment is no longer attached, getContext is null and the whole row
                    // fill is skipped.
                    getContext()?.let { context ->
                        val binding = itpLinkedDocumentsBinding
                        val linkedDocument = linkedDocument
                        // Sets the row's accessibility description before the visible fields are
                        // filled.
                        showDocumentStatus(itpLinkedDocumentsBinding?.root, linkedDocument)
                        binding?.itpDocumentNumber?.text = linkedDocument?.documentNumber
                        binding?.itpDocumentTitle?.text = linkedDocument?.title
                        binding?.itpDocumentDiscipline?.text = linkedDocument?.discipline

                        // TextUtils.isEmpty is true for both null and empty, so a missing revision
                        // hides the revision view.
                        if (!TextUtils.isEmpty(linkedDocument?.revision)) {
                            binding?.itpDocumentRevision?.visibility = View.VISIBLE
                            binding?.itpDocumentRevision?.text =
                                String.format(
                                    context.getString(R.string.revision),
                                    linkedDocument?.revision
                                )
                        } else {
                            binding?.itpDocumentRevision?.visibility = View.GONE
                        }

                        // Empty when the document has no date or formatting fails; the modified
                        // line is hidden in that case.
                        val modifiedOnDate = getLastModifiedDate(linkedDocument?.dateModified)
                        if (!TextUtils.isEmpty(modifiedOnDate)) {
                            binding?.itpDocumentModifiedonDate?.visibility = View.VISIBLE
                            // The line is built as the label in the primary dark colour, a space,
                            // then the date in grey.
                            val spannableString =
                                SpannableString(context.getString(R.string.modified) ?: "")
                            val color = resources.getColor(
                                R.color.app_primary_dark_color,
                                context.theme
                            )
                            // The span runs from 0 to the label's length with exclusive-exclusive
                            // bounds, so text appended later does not take on the label colour.
                            spannableString.setSpan(
                                ForegroundColorSpan(color), 0, spannableString.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding?.itpDocumentModifiedonDate?.text = spannableString
                            binding?.itpDocumentModifiedonDate?.append(" ")

                            val modifiedOnDate = getLastModifiedDate(linkedDocument?.dateModified)

                            val modifiedDate = SpannableString(modifiedOnDate)
                            val modifiedDateColor = resources.getColor(
                                R.color.auigrey060,
                                context.theme
                            )
                            modifiedDate.setSpan(
                                ForegroundColorSpan(modifiedDateColor), 0, modifiedDate.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding?.itpDocumentModifiedonDate?.append(modifiedDate)
                        } else {
                            binding?.itpDocumentModifiedonDate?.visibility = View.GONE
                        }

                        binding?.root?.setOnClickListener {
                            // Tapping the row opens ItpDocumentActivity with this document's id
                            // and the fragment's tracking, activity and ITP ids.
                            openDocument(trackingId, linkedDocument?.documentId)
                        }

                        itpLinkedDocumentsBinding?.documentListItemButtonDownload?.setOnClickListener {
                            // Posts DOWNLOADING: it is neither IDLE, DOWNLOAD nor MORE, so both
                            // buttons are hidden and the progress view is shown.
                            postDownloadState(DocumentsDownloadState.DOWNLOADING)
                        }
                        itpLinkedDocumentsBinding?.crossBtn?.setOnClickListener {
                            activity?.onBackPressed()
                        }

                        itpLinkedDocumentsBinding?.documentListItemButtonMore?.setOnClickListener {
                            // Posts MORE: the more button is shown and the download button and
                            // progress view are hidden.
                            postDownloadState(DocumentsDownloadState.MORE)
                        }

                        // The preview loads on its own IO coroutine; fetchDocumentPreview either
                        // sets a bitmap or falls back to an icon resource on documentPreview.
                        this@LinkedDocumentsFragment.linkedDocument?.let { document ->
                            val documentViewModel = linkedDocumentsViewModel
                            CoroutineScope(Dispatchers.IO).launch {
                                fetchDocumentPreview(documentViewModel, document,
                                    { bitmap ->
                                        itpLinkedDocumentsBinding?.documentPreview?.setImageBitmap(bitmap)
                                    },
                                    { iconResId ->
                                        itpLinkedDocumentsBinding?.documentPreview?.setImageResource(iconResId)
                                    }
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Failures while filling the document row are logged
                    Log.e(LinkedDocumentsFragment::class.java.simpleName, "Failed to fill the document row", e)
                }
            }.execute()
        }
    }

    /**
     * Safe to call from any thread. The binding and document are read when the posted runnable
     * runs, not when it is posted.
     */
    fun postDownloadState(documentsDownloadState: DocumentsDownloadState?) {
        mainHandler.post {
            postDownloadStateHTUI(
                documentsDownloadState, linkedDocumentsViewModel, itpLinkedDocumentsBinding, linkedDocument
            )
        }
    }

    /**
     * Shows the download state on the row: the download button while the document is not on the
     * device (IDLE or DOWNLOAD), the progress while it downloads and the more button once it is
     * downloaded (MORE). A null state leaves the row as it is.
     */
    private fun postDownloadStateHTUI(
        documentsDownloadState: DocumentsDownloadState?,
        viewModel: StorageViewModel,
        binding: ItpLinkedDocumentsBinding?,
        document: DocumentDto?
    ) {
        val state = documentsDownloadState ?: return
        // Example: for IDLE the download button is visible, the more button is gone and the
        // progress view is gone.
        binding?.documentListItemButtonDownload?.visibility =
            if (state == DocumentsDownloadState.IDLE || state == DocumentsDownloadState.DOWNLOAD) View.VISIBLE else View.GONE
        binding?.documentListItemButtonMore?.visibility =
            if (state == DocumentsDownloadState.MORE) View.VISIBLE else View.GONE
        // Only DOWNLOADING shows the progress view; every other non-null state hides it.
        if (state == DocumentsDownloadState.DOWNLOADING) {
            binding?.progressView?.visibility = View.VISIBLE
            binding?.progressView?.show()
        } else {
            binding?.progressView?.visibility = View.GONE
        }
    }

    private fun getLastModifiedDate(dateModified: Date?): String {
        return try {
            // A new formatter is built on each call. Locale.ENGLISH keeps month names in English
            // whatever the device locale, giving a two-digit day, a three-letter month and a
            // four-digit year.
            val format: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            dateModified?.let { format.format(it) } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Does nothing unless the row, the document and the context are all present.
     */
    private fun showDocumentStatus(rowView: ConstraintLayout?, document: DocumentDto?) {
        if (rowView != null && document != null && context != null) {
            // The unsynced prefix is added only when syncedToServer matches one of four
            // DocSyncStatus values; otherwise the text starts empty.
            var statusText =
                if (document.syncedToServer == DocSyncStatus.UploadOffline.dbVal ||
                    document.syncedToServer == DocSyncStatus.ServerError.dbVal ||
                    document.syncedToServer == DocSyncStatus.SupersedeOfflineCopy.dbVal ||
                    document.syncedToServer == DocSyncStatus.ServerErrorForSupersede.dbVal
                ) {
                    context?.getString(R.string.unsyn_document) ?: ""
                } else {
                    ""
                }
            // String concatenation writes null fields as the word "null". When the unsynced prefix
            // is empty, the text starts with a space.
            statusText += " Revision "+document.revision +" of document "+ document.documentNumber+" and title "+ document.title+" , discipline "+document.discipline+" was last modified on "+ document.dateModified

            // The sentence becomes the row's description for accessibility services, not visible
            // text.
            AccessibilityHelper.setViewDescription(rowView, statusText)
        }
    }

    fun openDocument(trackingId: String?, documentId: String?) {
        // The extra keys used here match the argument keys that onViewCreated reads.
        val newIntent = Intent(activity, ItpDocumentActivity::class.java)
        newIntent.putExtra("trackingId", trackingId)
        newIntent.putExtra("DocumentId", documentId)
        newIntent.putExtra("activity_id", activityId)
        newIntent.putExtra("itp_id", itpId)
        startActivity(newIntent)
    }

    companion object
}
