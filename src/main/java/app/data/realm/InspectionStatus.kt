/*
 * Realm model of an inspection status made of six Boolean flags and an optional id string. The
 * no-argument constructor, which Realm needs to create instances, sets all flags false and the id
 * empty. Equality and hashing use all seven fields.
 */
package app.data.realm

import io.realm.RealmObject
import java.util.Objects

open class InspectionStatus(
    open: Boolean,
    close: Boolean,
    workDone: Boolean,
    inDispute: Boolean,
    readyToInspect: Boolean,
    onlyMe: Boolean,
    onlyMeId: String?
) : RealmObject() {

    constructor() : this(
        false,
        false,
        false,
        false,
        false,
        false,
        ""
    )

    var open: Boolean =
        open
    var close: Boolean =
        close
    var workDone: Boolean =
        workDone
    var inDispute: Boolean =
        inDispute
    var readyToInspect: Boolean =
        readyToInspect
    var onlyMe: Boolean =
        onlyMe
    var onlyMeId: String? =
        onlyMeId

    /**
     * Final so subclasses keep this field-by-field equality; any other type, including null, is
     * unequal.
     */
    final override fun equals(other: Any?): Boolean {
        return if (other is InspectionStatus) {
            open == other.open &&
                close == other.close &&
                workDone == other.workDone &&
                inDispute == other.inDispute &&
                readyToInspect == other.readyToInspect &&
                onlyMeId == other.onlyMeId &&
                onlyMe == other.onlyMe
        } else {
            false
        }
    }

    final override fun hashCode(): Int =
        Objects.hash(open, close, workDone, inDispute, readyToInspect, onlyMe, onlyMeId)
}
