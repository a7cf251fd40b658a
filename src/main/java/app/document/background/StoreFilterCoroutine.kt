/*
 * Saves the presenter's filterState to Realm with insertOrUpdate, catching any exception rather
 * than letting it escape, and logs a failure on the main thread. Unlike storeFilter, it leaves
 * other stored rows in place.
 */
package app.document.background

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import android.util.Log
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoreFilterCoroutine(
    private val presenter: DocumentIssuesFilterPresenter
) {
    suspend operator fun invoke() {
        // Any exception from opening Realm or from the transaction becomes a failed Result; the
        // finally closes Realm whenever it was opened.
        val storeResult: Result<Unit> = runCatching {
            val filterState = presenter.filterState
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction { it.insertOrUpdate(filterState) }
            } finally {
                realm.refreshAndClose()
            }
        }
        // Wraps the error, value and success flag of the Result in a CoroutineResult.
        val storeFilters: CoroutineResult<Unit> = CoroutineResult(
            storeResult.exceptionOrNull(),
            storeResult.getOrNull(),
            storeResult.isSuccess
        )

        withContext(Dispatchers.Main) {
            if (storeFilters.isSuccess) {
            } else {
                // The caught exception is attached so its stack trace appears in the log.
                Log.e("StoreFilterCoroutine", "Storing filter state failed", storeResult.exceptionOrNull())
            }
        }
    }
}
