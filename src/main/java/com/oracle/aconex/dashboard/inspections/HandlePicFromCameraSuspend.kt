/*
 * Runs the fragment's camera reset on the main dispatcher from a suspending caller.
 */
package com.oracle.aconex.dashboard.inspections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InspectionFormBaseFragment.handlePicFromCameraSuspend() {
    withContext(Dispatchers.Main) {
        cameraResetCoroutine()
    }
}
