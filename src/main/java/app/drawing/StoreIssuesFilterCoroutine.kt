/*
 * Writes the presenter's issue filter to Realm, then on the main thread either returns the filter
 * to the caller or just closes the screen. The write is a transaction built from
 * CallbackDispatcher with the filter and the code 12, run inside runCatching, so a failure becomes
 * an unsuccessful CoroutineResult instead of an exception. On success the enabled statuses become
 * a comma-separated status entry and, when onlyMe is set, the user id goes under only_me_id; the
 * map is attached as the issues_filter extra and the activity finishes with RESULT_OK. On failure
 * the activity finishes with no result set here.
 */
package app.drawing

import android.app.Activity
import android.content.Intent
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.drawing.DrawingsListActivity
import app.sync.CallbackDispatcher
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class StoreIssuesFilterCoroutine(private val presenter: DrawingIssuesFilterPresenter) {

    suspend operator fun invoke() {
        val savedFilterSettings = presenter.issuesFilter

        // Overwrite the issues filter in the Realm DB
        val result = kotlin.runCatching {
            // finally runs refreshAndClose on this instance whether or not the transaction throws.
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction(CallbackDispatcher(savedFilterSettings, 12))
            } finally {
                realm.refreshAndClose()
            }
        }

        // Carries the exception on failure, the transaction's return on success, and the success
        // flag that picks the branch below.
        val coroutineResult = CoroutineResult(
            result.exceptionOrNull(),
            result.getOrNull(),
            result.isSuccess
        )

        withContext(Dispatchers.Main) {
            if (coroutineResult.isSuccess) {

                // With no attached activity neither branch sets a result or finishes anything.
                presenter.value?.let {
                    val filter: MutableMap<String, String?> = HashMap()
                    val savedFilterFromPresenter = it.issuesFilterPresenter.issuesFilter

                    val statuses: MutableList<String> = ArrayList()

                    // Statuses are added in this fixed order whatever the screen shows; with open
                    // and workDone set the list is [open, workdone].
                    it.issuesFilterPresenter.let { presenter ->
                        if (presenter.issuesFilter.open) {
                            statuses.add("open")
                        }

                        if (presenter.issuesFilter.close) {
                            statuses.add("closed")
                        }

                        if (presenter.issuesFilter.readyToInspect) {
                            statuses.add("readytoinspect")
                        }

                        if (presenter.issuesFilter.inDispute) {
                            statuses.add("indispute")
                        }

                        if (presenter.issuesFilter.workDone) {
                            statuses.add("workdone")
                        }

                        // With no status selected the map gets no status key at all rather than an
                        // empty value.
                        if (statuses.isNotEmpty()) {
                            it.issuesFilterPresenter.let { presenter ->
                                val sb = StringBuilder()
                                // The delimiter is empty for the first item and a comma after it,
                                // so [open, workdone] joins to "open,workdone" with no leading or
                                // trailing comma.
                                var delimiter = ""
                                for (status in statuses) {
                                    sb.append(delimiter)
                                    sb.append(status)
                                    delimiter = ","
                                }

                                filter["status"] = sb.toString()
                            }
                        }

                        if (savedFilterFromPresenter.onlyMe) {
                            // Maps to null when onlyMe is on but no user id was stored, which is
                            // why the map allows null values.
                            filter["only_me_id"] = savedFilterFromPresenter.onlyMeId
                        }

                        val intent = Intent(it, DrawingsListActivity::class.java)
                        // HashMap is Serializable, so the cast selects the Serializable overload
                        // of putExtra.
                        intent.putExtra("issues_filter", filter as Serializable)
                        it.setResult(Activity.RESULT_OK, intent)
                        it.finish()
                    }

                }

            } else {
                // The write failed, so the screen closes without sending a filter back.
                presenter.value?.finish()
            }
        }
    }

}
