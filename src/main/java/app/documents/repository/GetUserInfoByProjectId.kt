/*
 * Runs query code 5 for the project on the default Realm and returns the raw value from the result
 * holder. That value stays null when the transaction sets nothing or fails.
 */
package app.documents.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose

import inspections.pdf.RealmQueryTransaction

import io.realm.Realm

import kotlin.jvm.internal.Ref

class GetUserInfoByProjectId(private val projectId: String) {

    fun getUserInfoUsingProjectIdCR(): Any? {
        val realm = Realm.getDefaultInstance()
        val result = Ref.ObjectRef<Any?>()
        try {
            realm.executeTransaction(RealmQueryTransaction(projectId, result, 5))
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            realm.refreshAndClose()
        }
        val userInfoList = result.element as List<*>?
        userInfoList?.size
        return result.element
    }
}
