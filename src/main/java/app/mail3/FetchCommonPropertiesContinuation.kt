package app.mail3

import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchCommonPropertiesContinuation(
    private val viewModel: SolvaTroViewModel
) {

    suspend fun invokeSuspend() {
        // All loading and form updates below run on Dispatchers.IO.
        withContext(Dispatchers.IO) {
            LoadCommonPropertiesContinuation(viewModel).invokeSuspend()
        }
    }


    class LoadCommonPropertiesContinuation(
        private val viewModel: SolvaTroViewModel
    ) {

        suspend fun invokeSuspend() {

            val metaData = viewModel.fetchMailMetaData()
            val projectDirectory = viewModel.fetchProjectDirectory()

            // The directory is stored before the metadata check, so it is kept even when metadata
            // is null.
            viewModel.formState.projectDirectory = projectDirectory

            // Without metadata no state is built or posted.
            val meta = metaData ?: return

            viewModel.applyMetaData(meta)

            viewModel.formState.apply {

                if (selectedValue == "rfi") {
                    selectedValue = "rfi"
                    // An RFI selection triggers onSelectedValueChanged before any source-specific
                    // setup.
                    viewModel.onSelectedValueChanged()
                }

                // Only error, draft-edit and create sources build a submit state; any other source
                // stops here.
                when (createSource) {

                    SolvaTroSource.MAIL_ERROR_CREATE_MAIL,
                    SolvaTroSource.DRAFT_EDIT_MAIL -> {
                        viewModel.fetchSelectValues(mailType)

                        // Error and draft paths keep the form's read-only setting.
                        val newState =
                            viewModel.buildSubmitState(
                                isReadOnly = viewModel.formState.isReadOnlyView,
                                projectDirectory = projectDirectory
                            )

                        viewModel.postState(newState, null)
                        viewModel.selectNoneOption()
                        viewModel.formUpdates.post(viewModel.buildFormUpdate())
                    }


                    SolvaTroSource.CREATE_MAIL -> {
                        // A new mail is always editable.
                        val submitState = viewModel.buildSubmitState(
                            isReadOnly = false,
                            projectDirectory = projectDirectory
                        )
                        viewModel.selectNoneOption()
                        // This path sets UI state directly and sends no form update.
                        viewModel.setUiState(SolvaTroUiState.Content(submitState, null))
                    }

                    else -> return
                }
            }


        }
    }
}
