/*
 * Holds one mutable template list entry whose properties are all nullable and default to null.
 */
package app.itp.attachments

data class ItpTemplateListDto(
    @JvmField var id: String? = null,
    @JvmField var title: String? = null,
    @JvmField var itpName: String? = null,
    @JvmField var activityName: String? = null,
    @JvmField var activityId: String? = null,
    @JvmField var itpId: String? = null,
    @JvmField var type: TemplateType? = null,
    @JvmField var orderInList: Int? = null
)
