package app.issues.query

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm

class FetchCommentCoroutine(val commentId: String) {
    /**
     * Returns null both when no record has this id and when the lookup throws, so callers cannot
     * tell the two cases apart.
     */
    fun run() : AssetSearchData?{

        var comment: AssetSearchData? = null

        val realm = Realm.getDefaultInstance()
        try {

            realm.executeTransaction(Realm.Transaction { transactionRealm ->

                comment = transactionRealm.where(AssetSearchData::class.java).equalTo("id", commentId).findAll().firstOrNull()

            })

        } catch (e: Exception) {
                comment = null
        } finally { // No matter what, always clean up
            realm.refreshAndClose()
        }

        return comment
    }
}
