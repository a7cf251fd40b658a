package app.upload

import com.oracle.aconex.domain.documentsMetaData.model.CreateSingleOrMultiValueField
import com.oracle.aconex.domain.documentsMetaData.model.DocumentMetaDataDto

/**
 * States the upload form's view model posts to its fragment. Each state hands out its content
 * once, so a state replayed to a new observer (after a rotation) does not run again.
 */
sealed class UploadAndUpdateFormViewState<T>(private val content: T) {

    private var handled = false

    /** The content on the first call, null on every later call. */
    fun getContentStateIfNotHandled(): T? {
        if (handled) {
            return null
        }
        handled = true
        return content
    }

    /** The fields of a form: project-specific fields first, then the document's own fields. */
    class FormFields(
        val projectSpecificList: List<CreateSingleOrMultiValueField>,
        val supersedesList: List<CreateSingleOrMultiValueField>,
        val trackingId: String?,
        val documentMetaData: DocumentMetaDataDto?
    )

    /** The create fields of the metadata are loaded; the document's values are still to be read. */
    class SupersedeOrDocumentsUploadMetaData(content: FormFields) :
        UploadAndUpdateFormViewState<FormFields>(content)

    /** The form is complete and can be shown. */
    class SupersedePopulateFormUi(content: FormFields) :
        UploadAndUpdateFormViewState<FormFields>(content)

    /** The stored upload of the document was refused; the content is the server's message. */
    class DisplayFormCancelationError(content: String?) :
        UploadAndUpdateFormViewState<String?>(content)

    /** The picked file is ready; the content is the path of the file to preview. */
    class PreviewImage(content: String) : UploadAndUpdateFormViewState<String>(content)
}
