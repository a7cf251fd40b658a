/*
 * Copies a Realm object into the default Realm in one transaction. It can first delete every
 * stored object of the same class, and it either inserts or upserts by primary key. The Realm is
 * always refreshed and closed in finally, even when the transaction throws.
 */
@file:JvmName("RealmObjectExtensionsKt")

package com.oracle.aconex.data.utils.extensions

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm
import io.realm.RealmObject

fun copyToRealm(
    obj: RealmObject?,
    clearExisting: Boolean = false,
    update: Boolean = false
){
    val realm = Realm.getDefaultInstance()
    try {
        realm.executeTransaction { invokeCopyToRealm(clearExisting, obj, update, it) }
    } finally {
        realm.refreshAndClose()
    }

}

fun copyToRealmOrUpdate(obj: RealmObject?){
    copyToRealm(obj, update = true)

}

fun invokeCopyToRealm(clearExisting: Boolean, obj: RealmObject?, update: Boolean, realm: Realm) {
    if (clearExisting) {
        // Deleting by class removes all rows of that type, so obj must be non-null when
        // clearExisting is true.
        realm.delete(obj!!::class.java)
    }
    if (update) {
        realm.copyToRealmOrUpdate(obj)
    } else {
        realm.copyToRealm(obj)
    }
}
