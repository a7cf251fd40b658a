/*
 * Saves the media behind a content URI and then either attaches the saved file to a form field or
 * opens it in the PDF markup screen. The save goes through the inspection's media picker. Any
 * exception it throws is caught into a CoroutineResult, and on failure run does nothing more. A
 * saved PDF goes to markup only when openMarkup is set. Every other file, and a PDF when markup is
 * off, becomes a photo attachment on the fragment.
 */
package com.oracle.aconex.dashboard.inspections

import android.content.Intent
import android.net.Uri
import app.callbacks.FileExtensions
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity
import java.io.File

class FileUriMarkupCoroutine constructor(
    private val openMarkup: Boolean,
    private val fragment: InspectionFormBaseFragment,
    private val title: String,
    private val fieldKey: String,
    private val answerText: String,
    private val fileUri: Uri) {
    suspend fun run() {
        val outcome = runCatching {
            // When the presenter has no media picker, this yields null without failing, so the
            // success branch still runs with no saved file.
            fragment.getInspection().mediaPicker?.saveMediaFromUri(fileUri, fragment.requireActivity(), title)
        }
        // The failure, value and success flag of the runCatching outcome are carried over as they
        // are, so isSuccess is false exactly when the save threw.
        val result = CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)
        if (result.isSuccess) {
            val savedFile: File? = result.getOrNull()
            // image either is not pdf or it is not required
            if (!FileExtensions.isPdf(File(savedFile?.absolutePath ?: "")) || !openMarkup) {
                fragment.createPhotoAttachment(savedFile?.absolutePath, fieldKey, answerText)
            } else {
                // launch Pdf Markup
                val intent = Intent(fragment.activity, SoldeBexPDFMarkupActivity::class.java)
                // The markup screen gets the title, the saved path, the field key and the answer
                // text, which are the same values the photo branch passes on.
                intent.putExtras(
                    SoldeBexPDFMarkupActivity.createArguments(
                        title,
                        savedFile?.absolutePath ?: "",
                        fieldKey,
                        answerText
                    )
                )
                fragment.activityLauncher.launch(intent)
            }
        }
    }
}
