/*
 * Holds one view's mutable editing state: an original and an updated value of any type, group
 * identifiers, a status, header text and flags for submit and mandatory display.
 */
package app.dailyreports.state

data class DailyReportsViewDataHolder(
    val viewId: String? = "",
    var originalValue: Any? = "",
    var updatedValue: Any? = "",
    val groupId: String? = "",
    val groupCode: String? = "",
    var status: String? = "",
    var shouldEnableSubmit:Boolean = true,
    val isMandatory: Boolean? = false,
    var header: String? = "",
    var tempStatusDisplayValue: String? = "",
    val dailyReportSyncStatus: Int? = null,
    var shouldShowMandatory: Boolean? = null
)
