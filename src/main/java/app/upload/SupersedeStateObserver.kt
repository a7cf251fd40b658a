/*
 * Reacts to each UploadFormState emitted for the upload and supersede form by routing it to a
 * handler that changes the fragment's views and fields directly. The handlers share the fragment's
 * state: screenType picks which layout a preview goes to, pendingPath, filePath and uriString hold
 * the current file, and isForMarkupDocumentToSupersede hides the replace button and makes a
 * finished submit delete the handed-over file. Several handlers dismiss the activity's progress
 * dialog. A StringTriple ends the flow by returning a result to the calling activity and finishing
 * it; null and unlisted states are ignored.
 */
package app.upload

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import app.base.BaseActivity
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.domain.documentsMetaData.model.CreateSingleOrMultiValueField
import com.oracle.aconex.domain.documentsMetaData.model.DocumentMetaDataDto
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsUploadSupersedeListItem
import document.dto.ProjectFieldsDto
import java.io.File

class SupersedeStateObserver(
    private val fragment: DocumentUploadFragment,
) : (UploadFormState?) -> Unit {

    override fun invoke(state: UploadFormState?) {
        when (state) {
            is UploadFormState.StringTriple -> handleResult(
                state.first,
                state.second,
                state.third,
            )

            is UploadFormState.UploadRequested -> onUploadRequested(
                state.createFields,
                state.name,
                state.flag,
                state.updateFields,
                state.description,
                state.metaData,
            )

            is UploadFormState.Cancelled -> onCancelled()
            is UploadFormState.ShowProperties -> onShowProperties(state.properties)
            is UploadFormState.ShowMessage -> onShowMessage(state.message)
            is UploadFormState.ShowIndexedItem -> {
                showSupersedeError(
                    state.index,
                    state.title,
                )
            }

            is UploadFormState.ShowTitleMessage -> showServiceError(
                state.title,
                state.message,
            )

            is UploadFormState.Closed -> fragment.refreshSupersedeList()
            is UploadFormState.SubmitReady -> showFormFields(
                state.createFields,
                state.createFields,
                state.version,
                state.metaData,
            )

            is UploadFormState.IntegrityRefreshButtonClicked -> onRefreshClicked()

            is UploadFormState.ShowFilePreview -> {
                // A documentId equal to FROM_EXISTING_FILE_PREVIEW_SCREEN marks a preview opened
                // from the existing-file screen, which is shown in the supersede preview area.
                showPreviewFile(
                    state.fileName,
                    "FROM_EXISTING_FILE_PREVIEW_SCREEN" == state.documentId,
                    state.bitmap,
                )
            }

            is UploadFormState.Empty -> {
                // Empty only reveals the metadata refresh link; nothing else is reset.
                fragment.refreshDocumentMetaDataTextView.visibility = View.VISIBLE
            }

            else -> {
            }
        }
    }

    /**
     * From the existing-file screen or on document_edit, the path is kept in pendingPath and a
     * bitmap goes to the supersede preview; otherwise a bitmap goes to the main document preview.
     * Without a bitmap, both routes dismiss the dialog and let the fragment preview the path
     * itself.
     */
    private fun showPreviewFile(
        pendingPath: String,
        isFromViewFileScreen: Boolean,
        svgBitmap: Bitmap?,
    ) {
        if (isFromViewFileScreen || "document_edit" == fragment.screenType) {
            fragment.pendingPath = pendingPath
            if (svgBitmap != null) {
                handleSvgClick(svgBitmap)
            } else {
                stopLoading()
                fragment.showPreview(pendingPath)
            }
        } else {
            // On document_supersede a new file turns on drawing mode, and the check mark is
            // recomputed before the preview changes.
            if ("document_supersede" == fragment.screenType) {
                fragment.isDrawingMode = true
                fragment.updateCheckMarkState()
            }
            if (svgBitmap != null) {
                // Every other file area is hidden before showFilePreview so only the bitmap
                // preview stays on screen; setting a null drawable first drops any earlier image.
                fragment.supersedeFileWithPreviewLayout.visibility = View.GONE
                fragment.supersedeFileImgPreview.visibility = View.GONE
                fragment.selectDeviceFileLayout.visibility = View.GONE
                fragment.existingFileNameTextFromSupersede.visibility = View.GONE
                fragment.deviceFileNameWithExtensionText.visibility = View.GONE
                fragment.showFilePreview()
                fragment.documentFileImgPreview.setImageDrawable(null)
                fragment.documentFileImgPreview.setImageBitmap(svgBitmap)
                (fragment.activity as? BaseActivity)?.dismissProgressDialog()
            } else {
                stopLoading()
                fragment.showPreview(pendingPath)
            }
        }
    }

    /**
     * Switches the form to the supersede preview with the given bitmap; the replace button appears
     * only when not superseding a markup document, and the progress dialog is left as it is.
     */
    private fun handleSvgClick(svgBitmap: Bitmap) {
        fragment.fileWithPreviewLayout.visibility = View.GONE
        fragment.selectDeviceFileLayout.visibility = View.GONE
        fragment.existingFileNameTextFromSupersede.visibility = View.GONE
        fragment.fileWithPreviewLayout.visibility = View.GONE
        fragment.supersedeFileWithPreviewLayout.visibility = View.VISIBLE
        if (!fragment.isForMarkupDocumentToSupersede) {
            fragment.fileReplaceButton.visibility = View.VISIBLE
        }
        fragment.supersedeFileImgPreview.visibility = View.VISIBLE
        fragment.supersedeFileImgPreview.setImageDrawable(null)
        fragment.supersedeFileImgPreview.setImageBitmap(svgBitmap)
    }

    private fun stopLoading() {
        val baseActivity = (fragment.activity as? BaseActivity)
        baseActivity?.dismissProgressDialog()
    }

    /**
     * A non-empty title shows the error panel with that text, while a null or empty one hides it;
     * the index is applied directly as the visibility value of the metadata refresh link.
     */
    private fun showSupersedeError(
        index: Int,
        title: String?,
    ) {
        if (!title.isNullOrEmpty()) {
            fragment.errorAndRefreshViewLayout.visibility = View.VISIBLE
            HeapInternal.suppress_android_widget_TextView_setText(
                fragment.documentPropertiesErrorText, title,
            )
        } else {
            fragment.errorAndRefreshViewLayout.visibility = View.GONE
        }
        fragment.refreshDocumentMetaDataTextView.visibility = index
    }

    private fun showServiceError(
        title: String,
        message: String,
    ) {
        fragment.loadSelectedFile(title, message)
    }

    /**
     * Finishes the flow: notifies the host, deletes the file at uriString when superseding a
     * markup document, then sets result code 1001 with the document id, file path and tracking id
     * as extras and closes the activity.
     */
    private fun handleResult(
        first: String?,
        second: String?,
        third: String?,
    ) {
        fragment.notifyHostDone()
        // Delete the file that was handed over for superseding a markup document.
        if (fragment.isForMarkupDocumentToSupersede) {
            val file = File(fragment.uriString)
            if (file.exists()) {
                file.delete()
            }
        }
        val returnIntent = Intent().apply {
            putExtra("document_id", first)
            putExtra("filepath", second)
            putExtra("tracking_id", third)
        }
        // setResult comes before finish so the caller receives these extras; with no attached
        // activity, both calls are skipped.
        fragment.activity?.setResult(1001, returnIntent)
        fragment.activity?.finish()
    }

    /**
     * After the host is notified, the error panel is hidden.
     */
    private fun onRefreshClicked() {
        fragment.notifyHostDone()
        fragment.errorAndRefreshViewLayout.visibility = View.GONE
    }

    private fun showFormFields(
        updateFields: List<CreateSingleOrMultiValueField>,
        createFields: List<CreateSingleOrMultiValueField>,
        version: String?,
        metaData: DocumentMetaDataDto?,
    ) {
        fragment.populateFormFields(updateFields, createFields, version, metaData)
    }

    /**
     * Shows an existing file in the supersede area: the dialog is dismissed, the plain file layout
     * is hidden, and the supersede preview, icon and name are shown.
     */
    private fun onShowMessage(message: String?) {
        val baseActivity = (fragment.activity as? BaseActivity)
        baseActivity?.dismissProgressDialog()
        fragment.fileWithPreviewLayout.visibility = View.GONE
        if (!fragment.isForMarkupDocumentToSupersede) {
            fragment.fileReplaceButton.visibility = View.VISIBLE
        }
        fragment.supersedeFileWithPreviewLayout.visibility = View.VISIBLE
        fragment.supersedeFileImgPreview.visibility = View.VISIBLE
        fragment.existingFileNameTextFromSupersede.visibility = View.VISIBLE
        // The message is the file path: the preview shows its file-type icon and the file's name
        // is shown.
        fragment.showFileName(DocumentUploadFragment.setFileIcon(fragment.supersedeFileImgPreview, message ?: ""))
    }

    /**
     * Builds one required form item per project field, matching each field's label against the
     * identifiers of projectSpecificFormFields to copy their current selections, then appends all
     * required fields to formItems and hands that list to the adapter.
     */
    private fun onShowProperties(properties: ProjectFieldsDto?) {
        fragment.refreshSupersedeList()
        try {
            // A null properties object or null field list adds no items, yet requiredFields are
            // still appended to formItems and the adapter is redrawn.
            properties?.projectField?.forEach {
                val fieldValues = DocumentUploadFragment.getSelectedValues(ArrayList(fragment.uploadAndUpdateViewModel.projectSpecificFormFields
                    .filter { field ->
                        field.identifier == it.label
                    }))
                // A missing description, label or title becomes an empty string and a missing
                // enabled flag becomes false; the title also selects the UI element type.
                fragment.uploadAndUpdateViewModel.requiredFields.add(
                    DocumentsUploadSupersedeListItem(
                        it.description ?: "",
                        it.label ?: "",
                        it.title ?: "",
                        DocumentUploadFragment.getSpecificationOptions(it.specifications),
                        DocumentUploadFragment.getUiElementType(it.title ?: ""),
                        fieldValues,
                        true,
                        it.enabled ?: false,
                        it.specifications?.toMutableList(),
                        it.code,
                    ),
                )
            }
            fragment.uploadAndUpdateViewModel.let {
                it.formItems.addAll(
                    it.requiredFields,
                )
            }
            fragment.uploadSupersedeFormAdapter.items = fragment.uploadAndUpdateViewModel.formItems
            fragment.uploadSupersedeFormAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the file selection: name, path and uri are cleared, the initial name falls back to
     * defaultFileName, and the device-file selector is shown again.
     */
    private fun onCancelled() {
        HeapInternal.suppress_android_widget_TextView_setText(fragment.existingFileNameTextFromSupersede, "")
        fragment.selectedFileName = ""
        fragment.filePath = ""
        fragment.initialFileName = fragment.defaultFileName
        fragment.fileWithPreviewLayout.visibility = View.GONE
        fragment.selectDeviceFileLayout.visibility = View.VISIBLE
        fragment.uriString = ""
        if (!TextUtils.isEmpty(fragment.filePath.trim())) {
            fragment.supersedeFieldsValid = true
            fragment.updateCheckMarkState()
        } else if (!TextUtils.isEmpty(fragment.uriString.trim())) {
            fragment.supersedeFieldsValid = true
            fragment.updateCheckMarkState()
        }

        val pendingPath = fragment.pendingPath
        if (!pendingPath.isNullOrEmpty()) {
            // A pending file is still selected, so keep showing its preview
            fragment.selectDeviceFileLayout.visibility = View.GONE
            fragment.supersedeFileWithPreviewLayout.visibility = View.VISIBLE
            fragment.supersedeFileImgPreview.visibility = View.VISIBLE
        } else {
            if (fragment.filename != null && fragment.filename?.let { com.soldebex.pdf.tools.a_2.a(it) } ?: 0 > 0 &&
                fragment.fileSize != null && fragment.fileSize?.let { com.soldebex.pdf.tools.a_2.a(it) } ?: 0 > 0
            ) {
                fragment.filename?.let { fragment.uploadFromPath(it) }
            }
            // The existing file's name is shown only when both filename and fileSize are
            // non-empty; the fragment then recomputes the selector visibility either way.
            if (!TextUtils.isEmpty(fragment.filename)) {
                if (fragment.fileSize?.isNotEmpty() == true) {
                    fragment.supersedeFileWithPreviewLayout.visibility = View.VISIBLE
                    fragment.supersedeFileImgPreview.visibility = View.VISIBLE
                    fragment.existingFileNameTextFromSupersede.visibility = View.VISIBLE
                    HeapInternal.suppress_android_widget_TextView_setText(fragment.existingFileNameTextFromSupersede, fragment.filename)
                }
            }
            fragment.updateFileSelectorVisibility()
        }
    }

    /**
     * Applies loaded metadata: a true flag hides the error panel, and the dialog is dismissed
     * before the form is filled and the check mark recomputed.
     */
    private fun onUploadRequested(
        updateFields: List<CreateSingleOrMultiValueField>,
        name: String,
        changed: Boolean,
        createFields: List<CreateSingleOrMultiValueField>,
        description: String?,
        metaData: DocumentMetaDataDto?,
    ) {
        // On document_supersede or document_edit, a non-blank name becomes the default and initial
        // file name unless a file path is already chosen; for example, a name of only spaces trims
        // to empty, so both names stay as they were.
        if (!TextUtils.isEmpty(name.trim()) &&
            ("document_supersede" == fragment.screenType ||
                "document_edit" == fragment.screenType)
        ) {
            if (TextUtils.isEmpty(fragment.filePath)) {
                fragment.defaultFileName = name
                fragment.initialFileName = name
            }
        }
        if (changed) {
            fragment.errorAndRefreshViewLayout.visibility = View.GONE
        }
        val baseActivity = (fragment.activity as? BaseActivity)
        baseActivity?.dismissProgressDialog()
        fragment.populateFormFields(
            updateFields,
            createFields,
            description,
            metaData,
        )
        // The check mark is recomputed after the fields are populated so it reflects the new
        // values.
        fragment.updateCheckMarkState()
    }
}
