package com.oracle.aconex.dailyReports.ui

/**
 * Keys shared by the daily report list and the screens it opens for a result.
 */
object Constants {
    /** Extra holding the serialized [ViewEvent] a screen returns to the list. */
    const val INTENT_EVENT = "intent_event"

    /**
     * The request whose answer the image detail reads under the photo paths below; nothing in the tree starts it.
     * It is not 1001, the photo markup screen's request, whose answer `ActivityResultRunnable` reads.
     */
    const val DR_MARKUP_SIGNATURE_REQUEST = 1002

    /** Extras of the result the daily report image detail reads under [DR_MARKUP_SIGNATURE_REQUEST]. */
    object Intent_Extras {
        /** The unmarked copy of the photo, under the key the markup screen puts it. */
        const val DR_MARKUP_ORIGINAL_ATTACHMENT = "originalFileAbsolutePath"
        /** The marked-up photo file, under the key the markup screen puts it. */
        const val DR_MARKUP_BACKUP_ATTACHMENT = "backUpFileAbsolutePath"
        // No screen in the tree puts these three, so the reader finds them absent.
        const val DR_OLD_PHOTO_PATH = "dr_old_photo_path"
        const val DR_NEW_PHOTO_PATH = "dr_new_photo_path"
        const val DR_NEW_PHOTO_ATTACHMENT_ID = "dr_new_photo_attachment_id"
    }
}
