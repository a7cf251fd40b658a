/*
 * Request-merge filter that accepts every work request, set for create requests.
 */
package app.checklist.queue

import androidx.work.WorkRequest

val CreateTrueFilter: (WorkRequest) -> Boolean = {
    true
}
