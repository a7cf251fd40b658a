/*
 * Analytics event for a document search that reports the search keyword and the result count, with
 * the count sent as a string such as "12".
 */
package app.analytics.events

data class DocumentSearchEvent(
    val keyword: String,
    val resultsCount: Int,
) : PropertyHolder {
    override fun getName(): String =
        "Mobile: Search Document"
    override fun getProperties(): Map<String, String> =
        mapOf(

            "Mobile: Documents Search Terms" to keyword,
            "Mobile: Documents Search Results" to resultsCount.toString()
        )
}
