/*
 * Turns each change of the watched Realm results into a detached copy, stores it in the caller's
 * shared holder, and offers it to the producer with trySend, ignoring whether the send succeeded.
 */
package dalvefen.repository

import com.oracle.aconex.data.dalvefen.model.Evsaria
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class EvsariaResultsListener(private val results: Ref.ObjectRef<MutableList<Evsaria>>,
                               private val realm: Realm,
                               private val scope: ProducerScope<List<Evsaria>>) : RealmChangeListener<RealmResults<Evsaria>> {
    override fun onChange(t: RealmResults<Evsaria>) {
        results.element = mutableListOf()
        results.element = realm.copyFromRealm(t)
        scope.trySend(results.element)
    }
}
