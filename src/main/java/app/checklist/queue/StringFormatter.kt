package app.checklist.queue

/**
 * Fills a named placeholder, written as {key}, of a message pattern with its value.
 */
object StringFormatter {
    fun format(pattern: String, key: String, value: String): String = pattern.replace("{$key}", value)
}
