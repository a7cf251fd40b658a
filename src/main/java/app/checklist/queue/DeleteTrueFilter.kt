package app.checklist.queue

import j4.WorkRequest

/**
 * Returns true for every work request, whatever it contains.
 */
val DeleteTrueFilter: (WorkRequest) -> Boolean = {
    true
}
