/*
 * Routes each attachment action from a mail attachment detail fragment to one of three outcomes:
 * an embedded viewer, a status screen or dialog, or an external app. Download, Empty, Failed and
 * Retry act on the fragment and return early. OpenFile and Preview2 fall through to the shared
 * tail, which marks the view loaded, builds a FileProvider content URI with a MIME type taken from
 * the extension, and starts an ACTION_VIEW activity. Every branch except the ignored ones works
 * through the fragment's binding, viewer helper, showState or activity, so the fragment must be
 * attached with its views bound.
 */
package app.mail.create

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import app.dialog.AlertDialogBuilder
import app.dialog.OneActionDialogBuilder
import app.mail3.AttachmentAction
import app.ui4.FragmentUtils
import app.base.ClickDispatcher
import accessibility.ViewState
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.mail.activities.CreateMailAttachmentDetailActivity
import com.oracle.aconex.mail.activities.MailAttachmentActivity
import soltalio.ClickHandler
import java.io.File
import java.util.Locale

class AttachmentStateHandler(
    val fragment: MailAttachmentDetailFragment
) : (AttachmentAction) -> Unit {
    override fun invoke(action: AttachmentAction) {
        // Only the two branches that reach the shared tail assign file; every other branch returns
        // first, which is what allows this val to start unassigned.
        val file: File
        when (action) {
            is AttachmentAction.OpenFile -> file = action.imageUrl
            is AttachmentAction.Preview2 -> file = action.element
            is AttachmentAction.Download -> {
                var location = action.auth
                // A local file URI is turned into a plain path
                if (location != null && location.startsWith("file://")) {
                    location = location.removePrefix("file://")
                }
                if (location != null) {
                    // Uri.decode restores percent escapes, so "/sdcard/My%20Doc.pdf" becomes
                    // "/sdcard/My Doc.pdf" before File uses it.
                    val path = Uri.decode(location)
                    val attachment = File(path)
                    val name = attachment.name
                    // The title shows the file name without its directories, e.g. "My Doc.pdf".
                    fragment.binding.toolbarBinding?.titleView?.let {
                        HeapInternal.suppress_android_widget_TextView_setText(it, name)
                    }
                    // The right button, which opens the file in markup, is shown and wired only when the action is enabled.
                    if (action.mode) {
                        fragment.binding.toolbarBinding.rightButton.visibility = View.VISIBLE
                        fragment.binding.toolbarBinding.rightButton.setOnClickListener(ClickDispatcher(24, attachment, fragment))
                    }
                    try {
                        // The listener is set and the loading state shown before the viewer opens;
                        // if opening throws, the catch replaces loading with the no-file state.
                        fragment.viewerHelper?.listener = fragment.viewerCallback
                        fragment.showState(fragment.context, ViewState.LOADING)
                        fragment.viewerHelper?.openViewer(
                            R.id.fl_attachments_container,
                            fragment.childFragmentManager,
                            path,
                        )
                    } catch (e: Exception) {
                        fragment.showState(
                            fragment.context,
                            ViewState.NO_FILE_ATTACHED_TO_DOCUMENT,
                        )
                    }
                }
                // A null location does nothing, and Download never reaches the external-app path
                // below.
                return
            }
            is AttachmentAction.Empty -> {
                fragment.showState(
                    fragment.context,
                    ViewState.OPEN_IN_SCREEN,
                    ClickHandler(fragment, 1),
                )
                return
            }
            is AttachmentAction.Failed -> {
                fragment.showState(
                    fragment.context,
                    ViewState.NO_FILE_ATTACHED_TO_DOCUMENT,
                )
                return
            }
            is AttachmentAction.Retry -> {
                // Retry shows a one-button dialog whose OK label is upper-cased in the device
                // locale and whose listener is AttachmentDownloadAction.
                val alertDialogBuilder = AlertDialogBuilder(OneActionDialogBuilder())
                alertDialogBuilder.setMessage(fragment.getString(R.string.mail_download_the_document_to_view_it_in_other_apps))
                alertDialogBuilder.setTitle(fragment.getString(R.string.mail_download_document))
                alertDialogBuilder.setSingleActionText(
                    fragment.getString(R.string.ok)
                        .uppercase(Locale.getDefault())
                )
                alertDialogBuilder.setListener(
                    AttachmentDownloadAction(fragment)
                )
                val dialog = alertDialogBuilder.build()

                // Tablets expect a MailAttachmentActivity host and phones a
                // CreateMailAttachmentDetailActivity; any other or missing activity makes the
                // elvis return, so no dialog appears.
                val isTablet = FragmentUtils.isTablet(fragment)
                val activity = fragment.activity
                val fm: FragmentManager =
                    (if (isTablet) {
                        (activity as? MailAttachmentActivity)?.supportFragmentManager
                    } else {
                        (activity as? CreateMailAttachmentDetailActivity)?.supportFragmentManager
                    }) ?: return
                // The safe call skips showing when build returned null.
                dialog?.show(fm, "DOWNLOAD INFO")
                return
            }
            else -> {
                // Any other action type is ignored.
                return
            }
        }
        when {
            // Only on a tablet hosted by MailAttachmentActivity is dispatchFirstFragmentAction
            // called before the file is handed off.
            FragmentUtils.isTablet(fragment) -> (fragment.activity as? MailAttachmentActivity)
            else -> null
        }?.dispatchFirstFragmentAction()
        fragment.showState(fragment.context, ViewState.LOADED)
        val path = file.absolutePath
        // The last non-empty part after a dot is taken as the extension
        val parts = Regex("\\.").split(path).dropLastWhile { it.isEmpty() }.toTypedArray()
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(parts[parts.size - 1])
        val intent = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        val context = fragment.requireContext()
        // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
        // covers the file.
        val authority = "${fragment.context?.applicationContext?.packageName}.provider"
        val uri = FileProvider.getUriForFile(
            context,
            authority,
            file,
        )
        intent.setDataAndType(uri, mimeType)
        // The read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // If no app handles the type, the exception is caught and a toast shown instead.
            fragment.startActivityForResult(intent, 1011)
        } catch (e: Exception) {
            Toast.makeText(fragment.context, "No handler for this type of file.", Toast.LENGTH_LONG).show()
        }
    }
}
