/*
 * Starts loading the first page of the mail list for the current list parameters.
 */
package app.mail3

import androidx.lifecycle.viewModelScope

internal suspend fun MailListViewModel2.handleFetchMailForTask() {
    mailDataSource.fetchFirstPage(state.listParams, viewModelScope)
}
