/*
 * Waits two seconds, then runs IssueCountUpdater with the given count on the main dispatcher;
 * setPageNumber launches it.
 */
package app.issues.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NumberOfIssuesObserver(private val value: Int, private val presenter: IssuesListPresenter) {

    suspend operator fun invoke() {
        delay(2 * 1000L)

        withContext(Dispatchers.Main) {
            IssueCountUpdater(value, presenter)()
        }

    }
}
