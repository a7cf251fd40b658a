package app.itp.attachments

/**
 * Every field defaults to null, so orderInList may be absent.
 */
data class ItpTemplateListDto(
    var id: String? = null,
    var title: String? = null,
    var itpName: String? = null,
    var activityName: String? = null,
    var activityId: String? = null,
    var itpId: String? = null,
    var type: TemplateType? = null,
    var orderInList: Int? = null
)
