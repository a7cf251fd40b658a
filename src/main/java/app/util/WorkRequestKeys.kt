package app.util

import androidx.work.OneTimeWorkRequest

/**
 * Tags queued work with its key, the prefix followed by the id (for example "CHECKLIST_TEMPLATE_42"),
 * which is the tag the queue and the screens look the work up by.
 */
object WorkRequestKeys {

    @JvmStatic
    fun buildKey(prefix: String, id: Any?, builder: OneTimeWorkRequest.Builder): OneTimeWorkRequest.Builder =
        builder.addTag(prefix + id)
}
