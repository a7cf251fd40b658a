/*
 * Plain data holder whose defaults are type 1 and empty strings.
 */
package cyderen

data class CydeRenItemDto(
    val type: Int = 1,
    val searchId: String = "",
    val label: String = "",
    val groupId: String = "",
    val groupLabel: String = ""
)
