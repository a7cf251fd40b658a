package app.checklist.queue

/**
 * Keys of the punch-list work data read back when a queued create finishes.
 */
object EvsariaConstants {
    object Queue {
        // Set on output data produced by the background create.
        const val PUNCH_CREATED_FROM_BG_TYPE = "punch_created_from_bg_type"
        const val TYPE_BG_WORK_RESP = "type_bg_work_resp"
        const val PUNCH_TITLE = "punch_title"
        const val PUNCH_RETRY_COUNT_ON_FAILURE = "punch_retry_count_on_failure"
    }
}
