package app.issues.presenter

import account.model.Area
import account.model.IssueDraft
import io.realm.Realm

/**
 * Recently used areas of issue creation, kept as rows of the "RecentArea" table (IssueDraft).
 */
class AreaRepository {

    /**
     * Stores the area with its project as a new recent-area row, keyed by the creation time.
     */
    fun saveRecentArea(area: Area, projectId: String?) {
        val recentArea = IssueDraft()
        recentArea.`realmSet$area`(area)
        recentArea.`realmSet$projectId`(projectId)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(recentArea) }
        }
    }
}
