package com.oracle.aconex.data.utils.extensions

import io.realm.Realm

/** Kotlin callers' extension form of [RealmExtensionKt.execute]: the block runs in a transaction, then the realm is refreshed and closed. */
fun Realm.execute(block: (Realm) -> Unit) = RealmExtensionKt.execute(this, block)
