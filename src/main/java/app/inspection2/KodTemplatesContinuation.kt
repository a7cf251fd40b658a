/*
 * Reads every KodTemplate row in a transaction and returns detached copies, or an empty list when
 * nothing was assigned. Exceptions are rethrown after the realm is refreshed and closed.
 */
package app.inspection2

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm

fun InspectionRepository.getKodTemplates(): List<KodTemplate> {
    var kodTemplates: List<KodTemplate>? = null

    val realm = Realm.getDefaultInstance()
    try {
        realm.executeTransaction {
            kodTemplates = it.where(KodTemplate::class.java).findAll()
            kodTemplates = realm.copyFromRealm(kodTemplates as MutableIterable<KodTemplate>?)
        }
    } catch (exception: Exception) {
        performanceTag
        throw exception
    } finally {
        realm.refreshAndClose()
    }
    return kodTemplates ?: emptyList()
}
