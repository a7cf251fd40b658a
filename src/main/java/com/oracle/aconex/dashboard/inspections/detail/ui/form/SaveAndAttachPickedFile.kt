/*
 * Copies a picked file into local storage through the media picker, then routes it. A single PDF
 * opens in the markup activity, carrying the names and comment. Anything else goes straight to the
 * attachment UI update.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.content.Intent
import android.net.Uri
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity
import app.markup.tasks.ImageUtils.PdfFileCheck

/** Saves [uri] to local storage, then either opens the markup activity (PDF) or attaches the file directly. */
internal suspend fun ChecklistFormBaseFragment.saveAndAttachPickedFile(
    uri: Uri,
    hasSingleFile: Boolean,
    userProvidedFileName: String,
    userFileNameWithExtension: String,
    comment: String,
) {
    // runCatching turns any exception from saving into a failed result; on failure nothing further
    // happens.
    val saveResult = runCatching { viewModel.getMediaPicker().saveMediaFromUri(uri, requireActivity(), userProvidedFileName) }
    val result = CoroutineResult(saveResult.exceptionOrNull(), saveResult.getOrNull(), saveResult.isSuccess)
    if (result.isSuccess) {
        val savedFile = result.getOrNull()
        // Both conditions must hold: a PDF picked among several files, or any non-PDF, takes the
        // direct path.
        if (PdfFileCheck.isPdf(savedFile?.path ?: "") && hasSingleFile) {
            val intent = Intent(activity, SoldeBexPDFMarkupActivity::class.java)
            intent.putExtras(
                SoldeBexPDFMarkupActivity.MarkupArgs.createArguments(
                    userProvidedFileName, savedFile?.path ?: "", userFileNameWithExtension, comment,
                )
            )
            soldeBexPDFMarkupActivity.launch(intent)
        } else {
            updateAttachmentOnUI(savedFile?.path, userFileNameWithExtension, comment)
        }
    }
}
