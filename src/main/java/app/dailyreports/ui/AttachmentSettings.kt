package app.dailyreports.ui

/**
 * Told by the copy screen's section list whenever the set of checked sections may have changed.
 */
interface AttachmentSettings {
    fun updateCheckMarkState()
}
