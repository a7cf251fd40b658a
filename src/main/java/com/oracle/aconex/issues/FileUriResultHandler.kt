/*
 * Called with a document id, uid and mime type, it copies the picked uri to a local file through
 * the presenter's pending request, inside a coroutine on the fragment's view lifecycle scope. When
 * the copy is a PDF and openMarkup is true, the markup activity is launched through
 * filePickerLauncher. Otherwise the file is attached directly.
 */
package com.oracle.aconex.issues

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity
import java.io.File
import kotlinx.coroutines.launch
import app.markup.tasks.ImageUtils

class FileUriResultHandler(val fileUri: Uri, val f: IssueDetailBaseFragment<*>, val openMarkup: Boolean) :
    (String, String, String) -> Unit {
    override fun invoke(docId: String, uid: String, mime: String) {
        // The coroutine is cancelled once the fragment's view lifecycle is destroyed.
        f.viewLifecycleOwner.lifecycleScope.launch {
            // A thrown copy error skips the success branch; a null pendingRequest yields a null
            // file and the flow continues with a null path.
            runCatching { f.presenter.pendingRequest?.copyUriToLocalFile(fileUri, f.requireActivity(), docId) }
                .onSuccess { photoFile: File? ->
                    val tempFilePath = photoFile?.absolutePath
                    // A null path is checked as "" here.
                    val isPdf = ImageUtils.PdfFileCheck.isPdf(tempFilePath ?: "")
                    if (isPdf && openMarkup) {
                        val intent = Intent(f.activity, SoldeBexPDFMarkupActivity::class.java)
                        intent.putExtras(
                            SoldeBexPDFMarkupActivity.MarkupArgs.createArguments(
                                docId,
                                tempFilePath ?: "",
                                uid, mime
                            )
                        )
                        f.filePickerLauncher.launch(intent)
                    } else {
                        IssueDetailBaseFragment.attachPhotoFile(f, tempFilePath, uid, mime)
                    }
                }
        }
    }
}
