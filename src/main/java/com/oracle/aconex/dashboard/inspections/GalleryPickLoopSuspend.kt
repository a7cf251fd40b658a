/*
 * Puts up to two URIs from the head of the queue into the fragment's events channel. It then
 * starts a new IO coroutine to save each URI the channel delivers.
 */
package com.oracle.aconex.dashboard.inspections

import android.net.Uri
import app.callbacks.AppUtils
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun InspectionFormBaseFragment.galleryPickLoopSuspend(filesList: LinkedList<Uri>,
                                                              selectedUris: java.util.ArrayList<Uri>
) {
    // poll returns null on an empty queue, so fewer than two sends can happen.
    filesList.poll()?.let { events.send(it) }
    filesList.poll()?.let { events.send(it) }

    for (processSelectedUrisModel in events) {
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            galleryUriSaveSuspend(processSelectedUrisModel,
                filesList,
                selectedUris)
        }
    }
}
