package dailyreports.ui

/**
 * Images deleted while a report's edits are open, kept across screens until the edits are
 * discarded.
 */
object TmmGlobalTemp {
    @JvmField
    var deletedImagesMap: HashMap<String, Any?>? = null
}
