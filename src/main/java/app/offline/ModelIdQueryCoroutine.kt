package app.offline

import android.util.Log
import com.oracle.aconex.data.models.model.ModelResponse
import io.realm.Realm
import io.realm.RealmQuery
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body whose result goes into responseRef. It returns Unit when a model is found and
 * null when none is.
 */
class ModelIdQueryCoroutine(val responseRef: Ref.ObjectRef<ModelResponse?>, val realm: Realm, val
    modelId: Int) : suspend (CoroutineScope) -> Any? {

    // Looks up the model with modelId; the found model ends up in responseRef
    override suspend fun invoke(p1: CoroutineScope): Any? {
        return try {
            val realmResults: RealmQuery<ModelResponse> = realm.where(ModelResponse::class.java)
            realmResults.equalTo("modelId", modelId)
            val response: ModelResponse? = realmResults.findFirst()
            // This is set before the replacement below; if that throws, the handler below clears
            // responseRef.
            responseRef.element = response
            if (response != null) {
                val copy: ModelResponse = realm.copyFromRealm(response)
                responseRef.element = copy
                Unit
            } else {
                null
            }
        } catch (e: Exception) {
            // On an exception, responseRef is cleared and null is returned.
            responseRef.element = null
            Log.d("offline", e.message ?: "")
            null
        }
    }
}
