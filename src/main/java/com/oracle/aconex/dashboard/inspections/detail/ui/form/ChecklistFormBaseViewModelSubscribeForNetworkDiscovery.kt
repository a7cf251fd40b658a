/*
 * Forwards every connectivity state the monitor emits to the model overload, and collectLatest
 * cancels a still-running handler when a newer state arrives.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import kotlinx.coroutines.flow.collectLatest
import app.common.NetworkMonitor

/**
 * Subscribes for network state discovery.
 */
suspend fun subscribeForNetworkDiscovery(networkChecker: NetworkMonitor, model: ChecklistFormBaseViewModel) {
    networkChecker.connectivityState.collectLatest {
        subscribeForNetworkDiscovery(model, it)
    }
}
