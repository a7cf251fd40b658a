package app.mail3

import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.domain.mail.dtos.MailForwardMetadataDto
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import app.mail.form.SelectState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

// Loads the common properties of the mail create form
class FetchCommonPropertiesContinuation2(
    private val viewModel: SolvaTroViewModel
) {
    suspend fun run() {
        // Fetch list/lookup data and resolve mail detail/form states
        val formState = viewModel.formState
        val listId = formState.mailTitle ?: return
        // The forwarded mail's detail loads first, as a reply's does.
        viewModel.fetchMailDetails(listId)

        // Nothing more to load unless this is a forward
        var state = viewModel.formState
        // A non-forward mail stops here, so the editing and new-mail paths below run only for
        // forwards.
        if (!state.hasChanges) {
            return
        }
        val mailDetail = state.mailDetail
        // Online the forward metadata is fetched from the server (as the reply's is); offline the stored one is read.
        val online = viewModel.formatter.isOnline()
        val forwardMetadata = withContext(Dispatchers.IO) {
            MailForwardMetaDataFetcher(viewModel, mailDetail, online).fetch()
        }
        // A result of any other type skips the metadata, selection and project directory steps.
        if (forwardMetadata is MailForwardMetadataDto) {
            // Apply forward metadata and refresh form state
            viewModel.applyForwardMetadata(forwardMetadata)
            viewModel.refreshState()
            viewModel.applyMailSelection()
            val selectedItem = withContext(Dispatchers.IO) {
                viewModel.mailRepository.getCachedProjectDirectory(false)
            }
            // This is written to formState read after refreshState, not to the copy captured
            // earlier.
            viewModel.formState.projectDirectory = selectedItem
            viewModel.loadMailDetailToCommonMap(null, null)
        }

        // Re-read form state and check if editing an existing mail
        state = viewModel.formState

        // A null isEditing counts as not editing and falls through to the new-mail path.
        if (state.initiated == true) {
            // Editing mode: build submit state and form states
            val notForward = !state.hasChanges
            val projectDirectory = state.projectDirectory
            val submitResult = viewModel.buildSubmitState(notForward, projectDirectory)
            val isEditing = state.initiated
            val isConfidential = viewModel.isConfidential()
            val mailState = viewModel.buildFormState(isEditing, state.projectDirectory, viewModel.buildFormFields())
            viewModel.dispatchStateChange(submitResult, mailState)
            return
        }

        // Creating new mail: load attachments
        viewModel.loadAttachments()

        // Resolve correspondence select value based on create source
        val corrSource = state.createSource
        val selectState: SelectState
        // Only a forward edit of a draft matches its stored corrTypeId. Other sources resolve the
        // value from the view model.
        if (corrSource == SolvaTroSource.DRAFT_FORWARD_EDIT_MAIL) {
            val corrTypeId = state.mailDetail.corrTypeId
            // Find the correspondence type among the multi-value fields
            val typeList = state.selectFields as ArrayList<MailMultiValueFieldDto>
            val selectValue = viewModel.mailHelper.findSelectValueById(corrTypeId, typeList)
            selectState = viewModel.buildSelectedMailTypeState(selectValue)
        } else {
            val selectValue = viewModel.resolveCorrespondenceValue()
            selectState = viewModel.buildSelectedMailTypeState(selectValue)
        }

        viewModel.loadFormFields()

        // Check if reason for issue is applicable and default selection
        state = viewModel.formState
        if (viewModel.mailHelper.hasReasonForIssue(state.mailDetail) && viewModel.isDefaultSelection()) {
            viewModel.setSelectedValues(viewModel.mailHelper.getReasonForIssueSelections(state.mailDetail, state.getReasonValues()))
        }

        // Build form fields and emit the resulting form state
        val isCompleted = null
        val textFields = viewModel.buildTextFields(isCompleted)
        val fieldSource = viewModel.buildResponseRequired()
        val allFields = viewModel.buildFormFields()
        // Text fields are appended, so they follow the base fields in the list passed as
        // direction.
        allFields.addAll(textFields)

        viewModel.emitMailFormState(
            defaultSelection = viewModel.formState.initiated,
            keepExisting = viewModel.isConfidential(),
            directory = state.projectDirectory,
            multiFields = allFields,
            selectState = selectState,
            textState = fieldSource
        )
    }
}
