package app.dailyreports.equipment

import android.widget.TextView

/**
 * For a field that is not mandatory: the header is described by its plain text, with no
 * "required" suffix, as the other entry adapters do.
 */
fun TextView.removeRequired() {
    contentDescription = text
}
