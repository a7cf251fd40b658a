/*
 * Receives work results as an untyped list, keeps only the WorkInfo items and runs the mail list
 * update in the view model's scope.
 */
package app.mail3

import androidx.work.WorkInfo
import app.di20.ViewModelScopes
import kotlinx.coroutines.launch

class ListResultHandler(private val viewModel: MailListViewModel2) : (List<*>) -> Unit {
    override fun invoke(mails: List<*>) {
        ViewModelScopes.viewModelScope(viewModel).launch {
            MailListUpdatesCoroutine(viewModel, mails.filterIsInstance<WorkInfo>())()
        }
    }
}
