package com.oracle.aconex.data.issues.issuesmodel

import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * Realm transaction that either reads an issue filter for a source or
 * updates the stored image entries of an id, depending on the constructor used.
 */
class IssuesFilterTransaction : Realm.Transaction {
    /**
     * 0 reads an issue filter. Every other value updates image entries.
     */
    val kind: Int
    val payload: Any?
    val holder: Ref.ObjectRef<Any?>

    constructor(id: String?, holder: Ref.ObjectRef<Any?>) : super() {
        kind = 1
        payload = id
        this.holder = holder
    }

    constructor(holder: Ref.ObjectRef<Any?>, source: IssuesFilter.Source?) : super() {
        kind = 0
        this.holder = holder
        payload = source
    }

    /**
     * payload is cast back to the type its constructor stored, Source for kind 0 and String
     * otherwise.
     */
    override fun execute(realm: Realm) {
        when (kind) {
            0 -> {
                // The same read as IssuesFilter's database getter: the stored filter of the
                // source, detached from the realm.
                realm.sharedRealm.refresh()
                holder.element = realm.where(IssuesFilter::class.java)
                    .equalTo("primaryKey", (payload as IssuesFilter.Source?)?.value, Case.SENSITIVE)
                    .findFirst()?.let { realm.copyFromRealm(it) }
            }

            else ->
                PrunableDataObject.updateAllEntriesInRealm(payload as String?, holder, realm)
        }
    }
}
