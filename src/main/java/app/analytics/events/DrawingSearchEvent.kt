/*
 * Analytics event for a drawing search that reports the search keyword and the result count, with
 * the count sent as a string such as "12".
 */
package app.analytics.events

data class DrawingSearchEvent(
    val keyword: String,
    val resultsCount: Int,
) : PropertyHolder {
    override fun getName(): String =
        "Mobile: Search Drawing"
    override fun getProperties(): Map<String, String> =
        mapOf(

            "Mobile: Drawings Search Terms" to keyword,
            "Mobile: Drawings Search Results" to resultsCount.toString()
        )
}
