package com.oracle.aconex.data.appconfig.model.extension

import io.realm.Realm

/**
 * RuntimeExceptions from refresh or close are swallowed. If refresh throws, close is skipped.
 */
fun Realm?.refreshAndClose() {
    try {
        val asFlowable = this?.sharedRealm
        // When sharedRealm is null the refresh is skipped, but close still runs.
        asFlowable?.refresh()
        this?.close()
    } catch (runtimeException: RuntimeException) {
        // do nothing;
    }
}

/** The same as [refreshAndClose] for callers that pass the realm as an argument. */
@JvmName("refreshAndCloseRealm")
fun refreshAndClose(realm: Realm?) = realm.refreshAndClose()
