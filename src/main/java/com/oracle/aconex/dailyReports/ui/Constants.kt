package com.oracle.aconex.dailyReports.ui

/**
 * Keys shared by the daily report list and the screens it opens for a result.
 */
object Constants {
    /** Extra holding the serialized [ViewEvent] a screen returns to the list. */
    const val INTENT_EVENT = "intent_event"
}
