/*
 * A saved search's name, counts, labels and id, each defaulting to empty or zero.
 */
package app.savedsearch

data class SelectedSearchDto(
    val searchName: String = "",
    val totalCount: Int = 0,
    val fetchedItemsCount: Int = 0,
    val headerName: String = "",
    val groupLabel: String = "",
    val searchId: String = "",
)
