/*
 * Copies a picked file URI into local storage through the view model's media picker, then either
 * opens the saved file for PDF markup or hands it straight to the fragment as an attachment.
 * handle runs the save inside runCatching, wraps the outcome in a CoroutineResult, and stops there
 * when the save failed. A PDF goes to the markup activity through the fragment's photoLauncher
 * only when allowMarkup is set. Any other file, or a PDF when markup is not allowed, goes to
 * addPdfMarkupAttachment.
 */
package com.oracle.aconex.dashboard.inspections

import android.content.Intent
import android.net.Uri
import app.markup.tasks.ImageUtils
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity

class HandleFileUriCoroutine(private val allowMarkup: Boolean,
                             private val fragment: InspectionFileListFragment,
                             private val documentId: String,
                             private val fileName: String,
                             private val docType: String,
                             private val fileUri: Uri) {
    suspend fun handle() {
        val result =
            kotlin.runCatching {
                val mediaPickerLocal = fragment.inspectionFileListViewModel.mediaPicker
                val safeContext = fragment.requireActivity()
                // If the view model has no media picker, the !! throws here; runCatching turns
                // that into a failed result, so handle returns without acting.
                mediaPickerLocal!!.saveMediaFromUri(
                    fileUri,
                    safeContext,
                    documentId)
            }.let {
                CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess)
            }

        if(result.isSuccess){
            val file = result.getOrNull()
            if (ImageUtils.PdfFileCheck.isPdf(file?.absolutePath ?: "") && allowMarkup) {
                val intent = Intent(fragment.activity, SoldeBexPDFMarkupActivity::class.java)

                intent.putExtras(
                    SoldeBexPDFMarkupActivity.createArguments(
                        title = documentId,
                        filePath = file?.absolutePath
                            ?: "",
                        fileName = fileName,
                        recordGuid = docType
                    )
                )

                fragment.photoLauncher.launch(intent)
            } else {
                // The path passed here is null when the save succeeded but returned no file.
                fragment.addPdfMarkupAttachment(
                    file?.absolutePath, fileName, docType)
            }
        }
    }
}
