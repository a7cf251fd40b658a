/*
 * A Realm results listener that turns each change notification into a value sent on a coroutine
 * producer channel, with the behaviour fixed at construction by an integer kind. The first
 * constructor takes a caller-supplied holder and the Realm used to make detached copies. The
 * second takes an inspection task and a project id and always sets kind 2. On each onChange,
 * payload and source are cast back to the types that kind implies, so a kind that does not match
 * its payload throws ClassCastException.
 */
package drawings.repository

import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.inspection.model.Checklists
import inspections.InspectionListTask
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults
import kotlinx.coroutines.channels.ProducerScope
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Emits realm result changes: kind 0 replaces the referenced list with a copy of the results,
 * kind 1 refills the list and emits its size, kind 2 emits the checklists of one project.
 */
class ChangeListener<T : RealmModel> : RealmChangeListener<RealmResults<T>> {
    private val kind: Int
    private val payload: Any
    private val source: Any
    private val producer: ProducerScope<Any?>

    constructor(payload: Serializable, realm: Realm, producer: ProducerScope<Any?>, kind: Int) {
        this.kind = kind
        this.payload = payload
        source = realm
        this.producer = producer
    }

    constructor(task: InspectionListTask, producer: ProducerScope<Any?>, projectId: String) {
        kind = 2
        payload = task
        this.producer = producer
        source = projectId
    }

    override fun onChange(results: RealmResults<T>) {
        // Any kind other than 0 or 1 takes the checklist branch, not only 2.
        when (kind) {
            0 -> {
                val cachedResponse = payload as Ref.ObjectRef<MutableList<T>>
                val realm = source as Realm
                // The replacement is a detached copy; the list sent before is left as it was.
                cachedResponse.element = realm.copyFromRealm(results)
                producer.trySend(cachedResponse.element)
            }
            1 -> {
                val items = payload as ArrayList<T>
                val realm = source as Realm
                // Notifications that arrive before the async query has loaded are skipped, so the
                // list is not emptied early.
                if (results.isLoaded()) {
                    items.clear()
                    items.addAll(realm.copyFromRealm(results))
                    // trySend never suspends; if the send fails, the size is dropped and not
                    // retried.
                    producer.trySend(items.size)
                }
            }
            else -> {
                val task = payload as InspectionListTask
                val projectId = source as String
                if (results.isLoaded()) {
                    val checklists = Checklists()
                    val matching = ArrayList<Checklist>()
                    for (item in results) {
                        val project = (item as Checklist).project
                        // A checklist with no project yields null here and is left out, because
                        // projectId cannot be null.
                        if (project?.projectId == projectId) {
                            matching.add(item)
                        }
                    }
                    checklists.inspections = ArrayList(matching)
                    producer.trySend(task.checklistMarshaller.toChecklistPage(checklists, true))
                }
            }
        }
    }
}
