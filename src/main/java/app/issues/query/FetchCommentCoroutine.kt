/*
 * Looks up a daily-report comment edit by id in the default Realm inside a transaction and returns
 * the first match. It returns null when nothing matches or an exception is thrown, and
 * refreshAndClose runs afterwards in every case.
 */
package app.issues.query

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dailyReports.model.DRCommentEdit
import io.realm.Realm

class FetchCommentCoroutine(val commentId: String) {
    fun run() : DRCommentEdit?{

        var comment: DRCommentEdit? = null

        val realm = Realm.getDefaultInstance()
        try {

            realm.executeTransaction(Realm.Transaction { transactionRealm ->

                comment = transactionRealm.where(DRCommentEdit::class.java).equalTo("id", commentId).findAll().firstOrNull()

            })

        } catch (e: Exception) {
                comment = null
        } finally { // No matter what, always clean up
            realm.refreshAndClose()
        }

        return comment
    }
}
