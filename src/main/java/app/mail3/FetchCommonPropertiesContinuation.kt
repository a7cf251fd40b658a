/*
 * Loads mail metadata and the project directory, stores them on a SolvaTroViewModel, and then sets
 * up the form according to where it was opened from. The outer class only moves the work onto the
 * IO dispatcher, and the nested class does the loading and the branching. The directory is stored
 * on the form state before the metadata check, so it is kept even when no metadata arrives.
 */
package app.mail3

import app.mail.form.FormUiState
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchCommonPropertiesContinuation(
    private val viewModel: SolvaTroViewModel
) {

    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            LoadCommonPropertiesContinuation(viewModel).invokeSuspend()
        }
    }


    class LoadCommonPropertiesContinuation(
        private val viewModel: SolvaTroViewModel
    ) {

        suspend fun invokeSuspend() {

            val metaData = MailMetadataFetchCoroutine(viewModel).run()
            // The directory fetch runs on IO, and its untyped result is cast back to a nullable
            // directory.
            val projectDirectory = withContext(Dispatchers.IO, ProjectDirectoryFetch(viewModel, null) as suspend CoroutineScope.() -> Any?) as ProjectDirectoryDto?

            viewModel.formState.projectDirectory = projectDirectory

            // Without metadata the method stops here, after the directory is stored but before any
            // state is posted.
            val meta = metaData ?: return

            viewModel.applyMetaData(meta)

            viewModel.formState.apply {

                if (responseType == "rfi") {
                    responseType = "rfi"
                    // An RFI response applies the default mail type before any source-specific
                    // setup.
                    viewModel.applyDefaultMailType()
                }

                when (createSource) {

                    SolvaTroSource.MAIL_ERROR_CREATE_MAIL,
                    SolvaTroSource.DRAFT_EDIT_MAIL -> {
                        // Error-created and draft mails load the existing mail and post a loaded
                        // state built with the form's read-only flag. They then clear the mail
                        // type and dispatch that state together with the rebuilt form.
                        viewModel.getMail()

                        val newState =
                            viewModel.buildSubmitState(
                                viewModel.formState.isReadOnlyView,
                                projectDirectory
                            )

                        viewModel.postState(FormUiState.Loaded(newState, null))
                        viewModel.selectNoneMailType()
                        viewModel.dispatchStateChange(
                            newState,
                            viewModel.buildFormState(viewModel.formState.initiated, projectDirectory, viewModel.buildFormFields())
                        )
                    }


                    SolvaTroSource.CREATE_MAIL -> {
                        val submitState = viewModel.buildSubmitState(
                            false,
                            projectDirectory
                        )
                        viewModel.selectNoneMailType()
                        // This path posts the loaded state to the screen and sends no form update.
                        viewModel.postState(FormUiState.Loaded(submitState, null))
                    }

                    else -> return
                }
            }


        }
    }
}
