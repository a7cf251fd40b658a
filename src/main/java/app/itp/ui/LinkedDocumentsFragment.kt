/*
 * Adapts the base document detail screen for linked documents. It takes over the layout's own
 * toolbar and swaps its menu between a not-downloaded and a downloaded variant as the download
 * state changes. It also tints the toolbar icons white and opens document properties in a separate
 * activity. itpDocumentToolbar is lateinit and assigned only in initToolbar, so updateDownloadMenu
 * throws if it runs first.
 */
package app.itp.ui

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.ui4.FragmentUtils
import app.dashboard.documents.DocumentsDownloadState
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.itp.ui.DocumentPropertiesForItpActivity
import com.oracle.aconex.R

class LinkedDocumentsFragment : DocumentDetailFragment() {

    lateinit var itpDocumentToolbar: Toolbar

    /**
     * The base handles the state first; for DOWNLOAD and MORE the menu is cleared before
     * inflating, because inflateMenu appends items. Other states leave the toolbar as it is.
     */
    override fun updateDownloadMenu(downloadMenuType: DocumentsDownloadState) {
        super.updateDownloadMenu(downloadMenuType)

        when (downloadMenuType) {
            DocumentsDownloadState.DOWNLOAD -> {
                itpDocumentToolbar.menu?.clear()
                itpDocumentToolbar.setNavigationIcon(com.oracle.aconex.R.drawable.ic_arrow_back_redwood)
                itpDocumentToolbar.inflateMenu(R.menu.itp_linked_docs_menu_not_downloaded)
            }
            DocumentsDownloadState.MORE -> {
                itpDocumentToolbar.menu?.clear()
                itpDocumentToolbar.setNavigationIcon(com.oracle.aconex.R.drawable.ic_arrow_back_redwood)
                itpDocumentToolbar.inflateMenu(R.menu.itp_linked_docs_menu_downloaded)
            }
            else -> {}
        }
    }

    override fun setupMenu(view: View, documentId: String) {
        super.setupMenu(view, documentId)
        // Once the base has set up its menu, its mvToolbar is hidden; the menus here live on
        // itpDocumentToolbar.
        mvToolbar.visibility = View.GONE
    }

    override fun initToolbar() {
        super.initToolbar()
        // The cast throws if the bound view is not a Toolbar.
        itpDocumentToolbar = getFragmentDocumentContainerBinding2().documentLayout.toolbarLayout.toolbar as Toolbar
        itpDocumentToolbar.apply {
            itpDocumentToolbar.setNavigationIcon(com.oracle.aconex.R.drawable.ic_arrow_back_redwood)

            itpDocumentToolbar.inflateMenu(R.menu.itp_linked_docs_menu_not_downloaded)
            // Back goes through the activity's back handling and does nothing while the fragment
            // is detached.
            setNavigationOnClickListener({ activity?.onBackPressed() })
            setNavigationContentDescription(getString(R.string.back_content_description))
            // Every menu item, download included, is reported as handled.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_document_download -> {
                        true
                    }
                    else -> {
                        return@setOnMenuItemClickListener true
                    }
                }
            }

            findViewById<ImageView>(R.id.next_linked_doc)?.setOnClickListener {

            }

            findViewById<ImageView>(R.id.prev_linked_doc)?.setOnClickListener {

            }

            Handler(Looper.getMainLooper()).postDelayed({
            }, 100)
        }

        val overflowIcon = itpDocumentToolbar.overflowIcon
        // SRC_ATOP keeps each icon's shape and replaces its colour with white.
        overflowIcon?.colorFilter =
            PorterDuffColorFilter(FragmentUtils.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP)

        val navigationIcon = itpDocumentToolbar.navigationIcon
        navigationIcon?.setColorFilter(FragmentUtils.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP)
        Handler(Looper.getMainLooper()).postDelayed({
        }, 500)
    }

    /**
     * The extras carry the document and tracking ids under these keys; nothing starts when the
     * fragment has no activity.
     */
    override fun openDocumentProperties(documentId: String, trackingId: String) {
        activity?.let {
            val intent = Intent(it, DocumentPropertiesForItpActivity::class.java).apply {
                putExtra("DOCUMENT_PROPERTIES_DOCUMENT_ID", documentId)
                putExtra("trackingId", trackingId)
            }
            it.startActivity(intent)
        }
    }

    /**
     * The title goes into the title view of the same toolbar layout used in initToolbar.
     */
    override fun setToolbarTitle(documentName: String) {
        (getFragmentDocumentContainerBinding2().documentLayout.toolbarLayout.toolbarTitle as TextView).text = documentName

    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
