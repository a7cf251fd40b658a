package app.mail3

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchTextCoroutine(
    private val viewModel: MailFormViewModel,
    private val searchText: String

) {
    internal suspend fun run() {
        val searchText = searchText
        runCatching {
            val mutableList = mutableListOf<Long>()
            val originalValues = viewModel.selectedValue.values
            // Filtering runs on the Default dispatcher so the caller's thread is not blocked.
            withContext(Dispatchers.Default) {
                SearchTextFilterJob(originalValues, mutableList, searchText).run()
            }
        }.onSuccess {
            // A null result posts nothing; exceptions are posted as Failure instead.
            it?.let {
                viewModel.postEvent(
                    MailFormValueState.ListSelection(
                        viewModel.selectedValue.option as MailSelectValueDto,
                        it
                    )
                )
            }

        }.onFailure {
            it?.let { viewModel.postEvent(MailFormValueState.Failure(it)) }
        }


    }
}
