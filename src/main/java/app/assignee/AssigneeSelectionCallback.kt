package app.assignee

import dailyreports.viewmodel.DailyReportsColumnEntry

/**
 * Toolbar state of a safety entry draft: whether done is enabled, whether navigation is a cancel
 * cross, the navigation description, the column entries (initial edit only), the title, whether an
 * existing row is updated and whether done is shown (null hides it).
 */
class AssigneeSelectionCallback(
    @JvmField val doneEnabled: Boolean,
    @JvmField val cancelMode: Boolean,
    @JvmField val titleRes: Int,
    @JvmField val entries: List<DailyReportsColumnEntry>?,
    @JvmField val title: String?,
    @JvmField val isUpdate: Boolean?,
    @JvmField val doneVisible: Boolean?
)
