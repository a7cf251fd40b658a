/*
 * Maps status strings to constants; findByStatus ignores case using the default locale and returns
 * null when nothing matches.
 */
package app.dto

import java.util.Locale

enum class Status(val status: String) {
    OPEN("Open"), CLOSED("Closed"), IN_PROGRESS("in_progress"), NOT_STARTED("not_started");

    companion object {
        fun findByStatus(status: String): Status? =
            values().firstOrNull { it.status.lowercase(Locale.getDefault()) == status.lowercase(Locale.getDefault()) }
    }
}
