/*
 * Looks up the first ChecklistTemplate whose id matches templateId, ignoring case, inside a
 * transaction on the default realm. It returns a detached copy, or null when nothing matches. The
 * copy is made before the realm is refreshed and closed in finally.
 */
package app.inspection2

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

suspend fun getChecklistTemplateDetailsFromDb(
    templateId: String
): ChecklistTemplate? {

    val realm = Realm.getDefaultInstance()
    val listOfTemplates = Ref.ObjectRef<ChecklistTemplate>()
    try {
        realm.executeTransaction {

            listOfTemplates.element = it.where(ChecklistTemplate::class.java)
                    .equalTo(ChecklistTemplate::id.name, templateId,Case.INSENSITIVE).findFirst()
            if (listOfTemplates.element != null) {

                listOfTemplates.element = realm.copyFromRealm(listOfTemplates.element!!)
            }
        }
    } finally {
        realm.refreshAndClose()
    }
    return listOfTemplates.element
}
