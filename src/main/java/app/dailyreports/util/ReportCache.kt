package app.dailyreports.util

import com.oracle.aconex.domain.dailyReports.model.DRGroupDto

/**
 * Keeps, per key, the value as loaded (saved) and the value as edited (value) with the group the
 * key belongs to. The last edited group is kept for the whole process.
 */
class ReportCache {

    @JvmField
    val entries = HashMap<String, CacheEntry>()

    /** Replaces the entry under key. */
    fun put(key: String, saved: Any?, value: Any?, groupId: String?) {
        entries[key] = CacheEntry(saved, value, groupId)
    }

    class CacheEntry(
        @JvmField var saved: Any?,
        @JvmField var value: Any?,
        @JvmField var groupId: String?
    )

    companion object {
        @JvmField
        var updatedGroup: DRGroupDto? = null

        @JvmField
        var groupId: String? = null

        @JvmField
        var updatedGroupId: String? = null
    }
}
