package checklist

/**
 * A group of checklist questions. A nested group names the group it sits in by parentId; a
 * top-level group has none.
 */
data class ChecklistGroup(
    var id: String? = null,
    var parentId: String? = null,
)
