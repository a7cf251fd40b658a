/*
 * Dispatches a menu tap by mode: mode 0 opens the photo markup screen for a photo attachment, and
 * any other mode starts superseding the current document or, for a pending one, warns that it is
 * locked. The fragment and the data value are cast to the types each mode needs, and every tap is
 * reported as handled.
 */
package app.issues.ui

import app.dialog.OneActionDialogBuilder
import android.content.Intent
import android.view.MenuItem
import app.base.BaseFragment
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.issues.LorleTiaDetailFragment
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.document.DocumentDetailFragment
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity
import app.dialog.AlertDialogBuilder
import app.document.background.ClearSecondDialogAction

class MenuItemClickHandler(
    private val target: BaseFragment,
    private val data: Any?,
    private val mode: Int
) : MenuItem.OnMenuItemClickListener {
    /**
     * Mode 0 needs an LorleTiaDetailFragment with a PhotosItem, and any other mode
     * needs a DocumentDetailFragment with a String title. A mismatch throws ClassCastException.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = when (mode) {
        0 -> {
            with(target as LorleTiaDetailFragment) {
                val photoItem = data as PhotosItem?
                val intent = Intent(
                    activity,
                    SoldeBexPDFMarkupActivity::class.java,
                )
                // Null photo fields become empty strings, except the first name argument, which is
                // passed through as it is.
                intent.putExtras(
                    SoldeBexPDFMarkupActivity.MarkupArgs.
                    createArguments(
                        photoItem?.name,
                        photoItem?.filePath ?: "",
                        photoItem?.name ?: "",
                        photoItem?.comment ?: "",
                    )
                )
                attachmentLauncher.launch(intent)
            }
            // Returning true marks the tap as consumed.
            true
        }
        else ->  {
            with(target as DocumentDetailFragment) {
                val menuTitle = data as String?
                if (currentDocument != null && !document.documentId.isBlank()) {
                    // Only the exact title "Pending" selects the locked-document warning; any
                    // other title, including null, goes to the supersede flow.
                    if (menuTitle == "Pending") {
                        // The alertDialog check keeps a second warning from stacking on one
                        // already held by the fragment.
                        if (alertDialog == null) {
                            //showing different message for pending locked documents.
                            val lockedDocumentDialog = AlertDialogBuilder(OneActionDialogBuilder()).run {
                                setTitle(getString(R.string.locked_document_dialogue_title))
                                setMessage(getString(R.string.locked_document_dialogue_body_msg))
                                setSingleActionText(getString(R.string.ok))
                                // Inside run the receiver is the builder, so this@with passes the
                                // fragment itself to ClearSecondDialogAction.
                                setListener(ClearSecondDialogAction(this@with))
                                build()
                            }
                            // The dialog is stored before it is shown, so the null check above
                            // sees it on a later tap.
                            alertDialog = lockedDocumentDialog
                            lockedDocumentDialog?.isCancelable = true
                            alertDialog?.show(
                                childFragmentManager,
                                getString(R.string.Alert)
                            )
                        }
                    } else {
                        // A document already holding a supersede offline copy resumes editing by
                        // id; otherwise a new file is chosen, using the document's number,
                        // revision, title and file name.
                        if (document.syncedToServer == DocSyncStatus.SupersedeOfflineCopy.dbVal) {
                            startSupersedeEdit(document.documentId)
                        } else {
                            startSupersedeFileSelection(
                                document.documentId,
                                document.documentNumber,
                                document.revision,
                                document.title,
                                document.fileName
                            )
                        }
                    }
                }
            }
            true
        }
    }
}
