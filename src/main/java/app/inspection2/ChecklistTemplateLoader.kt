/*
 * Fetches a template by id on the IO dispatcher through a RealmLookupTransaction on the default
 * Realm, and returns what it put in resultRef.
 */
package app.inspection2

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import app.sync.RealmLookupTransaction

class ChecklistTemplateLoader(private val templateId: String) {
   suspend fun load(): Any? {
       return withContext(Dispatchers.IO) {
           val resultRef = Ref.ObjectRef<Any?>()
           val realm = Realm.getDefaultInstance()
           try {
               realm.executeTransaction(RealmLookupTransaction(resultRef, realm, templateId, 7))
           } finally {
               // With no catch, a failed transaction reaches the caller, but only after this
               // close.
               realm.refreshAndClose()
           }
           resultRef.element
       }

   }
}
