// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm.kotlin

import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The results now, and again after each commit that notifies them, until the collector stops. */
fun <T : RealmModel> RealmResults<T>.toFlow(): Flow<RealmResults<T>> = callbackFlow {
    val listener = RealmChangeListener<RealmResults<T>> { trySend(it) }
    trySend(this@toFlow)
    addChangeListener(listener)
    awaitClose { removeChangeListener(listener) }
}
