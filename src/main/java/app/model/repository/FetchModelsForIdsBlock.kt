/*
 * Selects the models whose id, as a string, appears in modelIds and appends detached copies of
 * them to the caller's processedModels list, all inside one Realm transaction.
 */
package app.model.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.models.model.ModelResponse
import io.realm.Realm
import kotlin.jvm.internal.Ref

class FetchModelsForIdsBlock constructor(
    private val realm: Realm,
    private val models: Ref.ObjectRef<List<ModelResponse>>,
    private val modelIds: List<String>,
    private val processedModels: ArrayList<ModelResponse>,
) {
    fun run() {
        try {
            var trans = Realm.Transaction { realm: Realm ->
                for (i in models.element.indices) {
                    if (modelIds.contains(models.element[i].id.toString())) {
                        // copyFromRealm returns unmanaged copies, so entries in processedModels
                        // don't depend on this realm staying open.
                        processedModels.add(realm.copyFromRealm(models.element[i]))
                    }
                }
            }
            realm.executeTransaction(trans)
        } finally {
            refreshAndClose(realm)
        }
    }
}
