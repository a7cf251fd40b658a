/*
 * Issue event kinds, each carrying the exact string it is matched by.
 */
package com.oracle.aconex.domain.issues.issuesmodel

enum class EventType(val event: String) {
    STATUS_CHANGED("STATUS_CHANGED"),
    ASSIGNED_TO("ASSIGNED_TO");

    companion object {
        /**
         * Gives null when value is null or equals no event string, for example "CLOSED" maps to
         * null.
         */
        fun from(value: String?): EventType? = values().firstOrNull { it.event == value }
    }
}
