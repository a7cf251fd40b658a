/*
 * Handles one EvsariaLoadState request against StartEvsaRiaViewModel's draft. Exactly one subtype
 * branch runs and returns, and an unmatched request does nothing. Title and draft-flag changes
 * only edit the draft. Submit and dismiss go through submitDraft, show-draft updates uiState, and
 * due-date, refresh and clear work run on the IO dispatcher.
 */
package app.lormetro

import app.dalvefen.EvsariaListState
import app.dalvefen.EvsariaLoadState
import com.oracle.aconex.data.utils.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartEvsaRiaRequestCoroutine(
    private val viewModel: StartEvsaRiaViewModel,
    private val request: EvsariaLoadState
) {

    suspend fun run() {
        val form = viewModel.evsaRiaDraft

        if (request is EvsariaLoadState.TitleChanged) {
            // The title is stored untrimmed; trimming happens only when the draft is submitted.
            form.title = request.title
            return
        }

        if (request is EvsariaLoadState.DueDateViewRequest) {
            withContext(Dispatchers.IO) {
                ProcessViewDueDateCoroutine(
                    viewModel,
                    request,
                    null
                ).invokeSuspend(Unit)
            }
            return
        }

        if (request is EvsariaLoadState.SubmitNew) {

            // A title that is empty or whitespace-only sets the Empty state and submits nothing.
            if (form.title.trim().isBlank()) {
                viewModel.uiState.value =
                    EvsariaListState.Empty.INSTANCE
            } else {

                val normalizedTitle =
                    form.title.trim()

                val dto = form.creationSchema

                dto.title = normalizedTitle
                // Each submit assigns a fresh lowercase random UUID, so two submits of the same
                // draft carry different ids.
                dto.id = CommonUtils.getRandomUUIDInLowerCase()

                viewModel.submitDraft(
                    viewModel.buildDisplayDto(
                        dto,
                        "punch_create_success"
                    )
                )
            }
            return
        }

        if (request is EvsariaLoadState.Dismiss) {
            // Dismissing passes null to submitDraft in place of a display DTO.
            viewModel.submitDraft(null)
            return
        }

        if (request is EvsariaLoadState.Refresh) {
            withContext(Dispatchers.IO) {
                ProcessViewRequestsLambda(viewModel)()
            }
            return
        }

        if (request is EvsariaLoadState.SetDraft) {
            form.isDraft = request.isDraft
            // Turning draft mode on clears the title. Turning it off keeps the current title.
            if (request.isDraft) {
                form.title = ""
            }
            return
        }

        if (request is EvsariaLoadState.ShowDraft) {
            viewModel.uiState.value =
                EvsariaListState.Refreshing(form.isDraft)
            return
        }

        // This is the last check, so no return is needed after clearing the due date.
        if (request is EvsariaLoadState.ClearDueDate) {
            withContext(Dispatchers.IO) {
                ProcessViewClearDueDateCoroutine(viewModel, null).invokeSuspend(Unit)
            }
        }
    }
}
