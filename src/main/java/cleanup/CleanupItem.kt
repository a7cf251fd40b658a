package cleanup

/**
 * One cached file of a prunable record: its metadata id, its path and the time (ms) after which it may be removed.
 */
class CleanupItem {
    var id: String? = null
    var filePath: String? = null
    var expiry: Long = 0L
}
