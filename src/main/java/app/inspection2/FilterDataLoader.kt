/*
 * Reads the filter templates of a checklist template on the IO dispatcher. A
 * RealmLookupTransaction on the default Realm stores the template in templateRef. The template is
 * then detached and cast to CheckListTemplateResponse, and its filterTemplates entries are copied
 * into a new list before the Realm is refreshed and closed.
 */
package app.inspection2

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
import com.oracle.aconex.data.inspection.model.FilterTemplateItem
import io.realm.Realm
import io.realm.RealmModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import app.sync.RealmLookupTransaction

class FilterDataLoader(val templateId: String) {
    suspend fun load(): MutableList<FilterTemplateItem?> {
        return withContext(Dispatchers.IO) {
            val items: MutableList<FilterTemplateItem?> = ArrayList()
            val realm = Realm.getDefaultInstance()
            try {
                val templateRef = Ref.ObjectRef<Any?>()
                realm.executeTransaction(RealmLookupTransaction(templateRef, realm, templateId, 6))
                if (templateRef.element != null) {
                    // Detaching lets the template be read after the Realm closes; a value that is
                    // not a RealmModel would throw ClassCastException.
                    templateRef.element = realm.copyFromRealm(templateRef.element as RealmModel)
                }
                if (templateRef.element != null && (templateRef.element as CheckListTemplateResponse?)?.filterTemplates != null) {
                    (templateRef.element as CheckListTemplateResponse).filterTemplates?.let { filterTemplates ->
                        for (response in filterTemplates) {
                            items.add(response)
                        }
                    }
                }
            } finally {
                realm.refreshAndClose()
            }
            // Empty when no template is found or its filterTemplates is null.
            items
        }
    }



}
