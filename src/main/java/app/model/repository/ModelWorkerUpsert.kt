/*
 * A Realm transaction that creates or updates the ModelWorkerData row for a project, keyed by pid,
 * and publishes a detached result through the shared ref. New rows get a fresh lowercase UUID;
 * existing rows keep theirs but take the new model id, auto-update flag and fixed work name.
 */
package app.model.repository

import com.oracle.aconex.data.models.model.ModelWorkerData
import com.oracle.aconex.data.utils.CommonUtils
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import kotlin.jvm.internal.Ref

class ModelWorkerUpsert constructor(
    private val projectId: String,
    private val modelId: Int,
    private val autoUpdate: Boolean,
    val result: Ref.ObjectRef<ModelWorkerData?>,
    private val realm: Realm,
) : Realm.Transaction {

    private val uniqueWorkName = "MODEL_DOWNLOAD_WORK_REQUEST"

    override fun execute(realm: Realm) {
        var result: ModelWorkerData?
        val realmQuery: RealmQuery<ModelWorkerData> = realm.where(ModelWorkerData::class.java)
        // Matched case-sensitively; if several rows match, the first hit is the one reused.
        realmQuery.equalTo("pid", projectId, Case.SENSITIVE)
        result = realmQuery.findFirst()
        if (result == null) {
            result = ModelWorkerData(
                projectId,
                modelId,
                uniqueWorkName,
                CommonUtils.getRandomUUIDInLowerCase(),
                autoUpdate
            )
            // A newly built object is unmanaged already, so it is published as is.
            this.result.element = result
        } else {
            result.uniqueWorkName = uniqueWorkName
            result.modelID = modelId
            result.isAutoModelRevisionUpdate = autoUpdate
            // The detached copy comes from the realm the caller handed in, not the transaction's
            this.result.element = this.realm.copyFromRealm(result)
        }
        realm.insertOrUpdate(result)
    }
}
