/*
 * Saves a picked file URI through the view model's media picker, then opens the saved file for
 * editing. run captures the outcome of the save in a CoroutineResult, switches to the main thread
 * and passes that result to the nested open step. That step takes one of two routes: a PDF with
 * markup enabled launches the PDF markup activity through the fragment's result launcher. Any
 * other file starts UpdateAttachmentCoroutine on an IO coroutine in the scope for the fragment's
 * view lifecycle owner.
 */
package app.issues.ui

import android.content.Intent
import android.net.Uri
import app.markup.tasks.ImageUtils
import app.di20.ViewModelScopes
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 文件URI处理协程类
 * 负责处理文件URI的保存操作和UI更新
 */
class FileUriHandlerCoroutine(
    private val fragment: IssueFileAttachmentFragment,
    private val sourceUri: Uri,
    private val fileName: String,
    private val isPdfMarkupEnabled: Boolean,
    private val attachmentName: String,
    private val attachmentId: String
) {
    suspend fun run() {
        // runCatching turns an exception from the save into a failed result instead of letting it
        // leave run; a null mediaPicker gives a successful result holding null.
        val resultFile = runCatching {
            val mediaPickerInstance = fragment.viewModel.mediaPicker
            mediaPickerInstance?.saveMediaWithGeneratedName(
                sourceUri,
                fragment.requireActivity(),
                fileName
            )
        }
        val result = CoroutineResult(resultFile.exceptionOrNull(), resultFile.getOrNull(), resultFile.isSuccess)

        withContext(Dispatchers.Main) {
            FileAttachmentOpenCoroutine(result, isPdfMarkupEnabled, fragment, fileName, attachmentName, attachmentId).run()
        }
    }
    
    /**
     * 结果处理协程类
     */
    internal class FileAttachmentOpenCoroutine(
        private val resultFile: CoroutineResult<File>,
        private val isPdfMarkupEnabled: Boolean,
        private val fragment: IssueFileAttachmentFragment,
        private val fileName: String,
        private val attachmentName: String,
        private val attachmentId: String
    ) {
        fun run() {
            // A failed save changes nothing on screen; only a successful result reaches either
            // route.
            if (resultFile.isSuccess) {
                val file = resultFile.getOrNull()
                val isPdf = ImageUtils.PdfFileCheck.isPdf(file?.absolutePath ?: "")
                
                if (isPdf && isPdfMarkupEnabled) {
                    // 使用PDF标注API
                    val intent = Intent(fragment.activity, SoldeBexPDFMarkupActivity::class.java)
                    
                    intent.putExtras(
                        SoldeBexPDFMarkupActivity.MarkupArgs.createArguments(
                            title = fileName,
                            filePath = file?.absolutePath ?: "",
                            fileName = attachmentName,
                            recordGuid = attachmentId
                        )
                    )
                    // 使用PDF标注结果回调
                    fragment.pdfMarkupActivityResult.launch(intent)
                } else {
                    // The attachment update is moved back off the main thread onto Dispatchers.IO,
                    // in the scope obtained for the fragment's view lifecycle owner.
                    ViewModelScopes.getScope(fragment.viewLifecycleOwner)
                        .launch(Dispatchers.IO) {
                            UpdateAttachmentCoroutine(
                                fragment,
                                file?.absolutePath,
                                attachmentName,
                                attachmentId
                            ).run()
                        }
                }
            }
        }
    }
}
