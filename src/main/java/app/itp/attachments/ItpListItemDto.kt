/*
 * Holds one mutable ITP list row whose text fields default to empty strings instead of null.
 */
package app.itp.attachments

/**
 * itemType defaults to PagingState.ITEM, and itpNumber is exposed to Java as a plain field.
 */
data class ItpListItemDto(
    var id: String? = "",
    var itpName: String? = "",
    @JvmField var itpNumber: String? = "",
    var itpManagerName: String? = "",
    var area: String? = "",
    var activityStatus: ActivityStatus? = null,
    var progress: String? = "",
    var orgName: String? = "",
    var approverName: String? = "",
    var approverOrgName: String? = "",
    var itemType: PagingState? = PagingState.ITEM
)
