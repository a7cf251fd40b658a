/*
 * Searches the view model's selected values with the given text on the Default dispatcher and
 * reports back as an event. A non-null result is copied into an ArrayList and posted as a
 * ListSelection; any exception from the search is caught by runCatching and posted as a Failure.
 */
package app.mail3

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchTextCoroutine(
    private val viewModel: MailFormViewModel,
    private val searchText: String

) {
    internal suspend fun run() {
        val searchText = searchText
        runCatching {
            val result = Ref.ObjectRef<List<MailSelectValueDto>?>()
            val originalValues = viewModel.selectedValue.c
            withContext(Dispatchers.Default) {
                MailTypeSearchJob(originalValues, result, searchText)()
            }
        }.onSuccess {
            // A null result posts nothing, so the screen keeps its previous list.
            it?.let {
                viewModel.postEvent(
                    MailFormValueState.ListSelection(
                        viewModel.selectedValue.b as MailSelectValueDto,
                        ArrayList(it)
                    )
                )
            }

        }.onFailure {
            it?.let { viewModel.postEvent(MailFormValueState.Failure(it)) }
        }


    }
}
