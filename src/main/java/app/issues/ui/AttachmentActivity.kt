/*
 * Shows a PDF file in an embedded viewer and lets the user share it or open it as an attachment in
 * SolvaTroActivity. onCreate inflates the binding through the subclass setter before anything
 * else. onDeviceSecure reads the title, creates the FdfSyncManager, sets up the toolbar and shows
 * the loading state. loadPdf then switches to the loaded state, lets the subclass react, adds the
 * viewer and opens the file. attachmentFile links that call to the two actions, and prepareExport
 * clears it again.
 */
package app.issues.ui

import accessibility.StatefulView
import accessibility.ViewState
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import app.annotation.Caches
import app.base.BaseActivity
import app.callbacks.ViewFinder
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import app.ui.binding.ExportPdfBinding
import app.ui.binding.ToolbarBinding2
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.mail.activities.SolvaTroActivity
import app.common.AccessibilityHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.annotation.sync.FdfSyncManager
import java.io.File

/**
 * Base screen that shows one PDF file. Subclasses supply onDocumentReady, toolbarTitle and the binding.
 */
abstract class AttachmentActivity<T : BaseItemHolder<*>> : BaseActivity(), StatefulView {

    companion object {
        /**
         * Passed as the first argument of openDocument in loadPdf.
         */
        internal const val DEFAULT_VALUE = 0
    }

    /**
     * Stays null until onDeviceSecure runs; while it is null, the safe calls in loadPdf skip the
     * open call.
     */
    private var pdfViewerHolder: FdfSyncManager? = null
    /**
     * Cleared by prepareExport, which makes sharing and SolvaTro do nothing again until the next
     * loadPdf.
     */
    private var attachmentFile: File? = null
    /**
     * Read from the "title" key of the "ProjectTitle" bundle extra; it is null when either is
     * missing, and the toolbar then shows no title.
     */
    private var title: String? = null
    /** Share subject, set from the toolbar title when the PDF is shared. */
    var subject: String? = null
    private var projectTitleBundle: Bundle? = null
    abstract val binding: ExportPdfBinding

    /**
     * onCreate passes the freshly inflated binding here and reads it straight back through
     * binding, so the getter must return what this setter stored.
     */
    abstract fun setBinding(binding: ExportPdfBinding)
    var blankText: String = " "

    /**
     * The binding is created and set as the content view before super.onCreate, so it already
     * exists while the base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        setBinding(ExportPdfBinding.inflateExportPdf(layoutInflater))
        val view = binding.asRelativeLayout()
        setContentView(view)

        super.onCreate(savedInstanceState)
    }

    final override fun showState(
        context: android.content.Context?,
        state: ViewState,
        retryListener: android.view.View.OnClickListener?,
        imageUrl: String?,
        title: String?,
        centerContent: Boolean?
    ) {
        // After the base class handles the state, the container is hidden only for LOADED; LOADING
        // and every other state make it visible. Without a container this step is skipped.
        super.showState(context, state, retryListener, imageUrl, title, centerContent)
        val container = getStateContainer() ?: return
        val visibility = if (state == ViewState.LOADED) View.GONE else View.VISIBLE
        container.visibility = visibility
    }

    override fun onDeviceSecure() {
        projectTitleBundle = intent.getBundleExtra("ProjectTitle")
        title = projectTitleBundle?.getString("title")

        val fdfHolder = Caches.caches
        pdfViewerHolder = FdfSyncManager(this@AttachmentActivity)

        // The toolbar is set up only when the bound view is a Toolbar. Its menu is inflated and
        // then cleared, leaving it empty. The cross icon closes the screen through onBackPressed.
        if ((binding.child4 as ToolbarBinding2).toolbar is Toolbar) {
            ((binding.child4 as ToolbarBinding2).toolbar as? Toolbar)?.inflateMenu(R.menu.inspections_form_toolbar)
            ((binding.child4 as ToolbarBinding2).toolbar as? Toolbar)?.menu?.clear()

            ((binding.child4 as ToolbarBinding2).toolbar as? Toolbar)?.title = title
            ((binding.child4 as ToolbarBinding2).toolbar as? Toolbar)?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
            ((binding.child4 as ToolbarBinding2).toolbar as? Toolbar)?.setNavigationOnClickListener { onBackPressed() }
        }
        // Applied whether or not the toolbar branch above ran.
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            this,
            (binding.child4 as ToolbarBinding2).toolbar,
            getString(R.string.close_content_description)
        )
        showLoading()
    }

    fun showLoading() {
        showState(this@AttachmentActivity, ViewState.LOADING, null, null, null, null)
    }

    final override fun getStateContainer(): ViewGroup? {
        // The state container is the binding's child2; showState shows and hides it.
        return binding.child2 as ViewGroup?
    }

    abstract fun onDocumentReady()

    abstract val toolbarTitle: String?

    fun loadPdf(file: File) {
        val path = file.absolutePath
        // Order matters: the loading container is hidden first, then the subclass hook runs, and
        // only then is the viewer from the sync manager added to child3.
        showState(this@AttachmentActivity, ViewState.LOADED, null, null, null, null)
        onDocumentReady()
        (binding.child3 as ViewGroup).addView(pdfViewerHolder?.listener?.viewer)
        try {
            pdfViewerHolder?.listener?.openDocument(DEFAULT_VALUE, path)
        } catch (ex: Exception) {}

        // Recorded after the open attempt whatever its outcome. Until then, shareAttachment and
        // openSolvaTro return without doing anything.
        attachmentFile = file
    }

    /** Clears the document of an earlier export, so a new export starts with an empty viewer. */
    fun prepareExport() {
        (binding.child3 as ViewGroup).removeAllViews()
        attachmentFile = null
    }

    fun shareAttachment() {
        val file = attachmentFile ?: return

        // The authority is the package name plus ".provider", for example "x.y" becomes
        // "x.y.provider". A FileProvider must be declared with exactly this authority, or
        // getUriForFile throws IllegalArgumentException.
        val authority = applicationContext.packageName + ".provider"
        val fileUri = FileProvider.getUriForFile(this@AttachmentActivity, authority, file)

        // A send intent with the PDF MIME type and the content URI as its stream, so the receiving
        // app gets a URI instead of a raw file path.
        val share = Intent().apply {
            action = Intent.ACTION_SEND
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, fileUri)
        }

        ViewFinder.coroutineScope(lifecycle).launch(Dispatchers.IO) {
            startActivity(share)
        }
    }


    fun openSolvaTro() {
        val file = attachmentFile ?: return

        val intent = Intent(this, SolvaTroActivity::class.java)
        intent.apply {
            // The mail screen gets the file as its local attachment (name, size and absolute path),
            // not the content URI used for sharing.
            putExtra("MAIL_ATTACHMENT_DOCUMENT", document.dto.MarkedDocumentAttachmentForMailDto().apply {
                fileName = file.name; fileSize = file.length(); localFilePath = file.absolutePath })
            // Marks the mail screen as opened for creating a new mail.
            putExtra("create_mail_source", SolvaTroSource.CREATE_MAIL)
        }

        startActivity(intent)
    }
}
