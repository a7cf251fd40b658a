/*
 * Holds one mutable row of activity details; every field is nullable and defaults to null, so
 * callers set only the fields a given row needs.
 */
package app.itp.attachments

/**
 * As a data class, equals, hashCode and copy cover all fifteen properties, including the
 * progressList map.
 */
data class ItpDetailsItemDto(
    var activityId: String? = null,
    var name: String? = null,
    var number: String? = null,
    var activityStatus: ActivityStatus? = null,
    var orgName: String? = null,
    var userName: String? = null,
    var isBallInCourt: Boolean? = null,
    var ballInCourtInitials: String? = null,
    var isUserBallInCourt: Boolean? = null,
    var holdPoint: Int? = null,
    var progressList: Map<ReviewStatus, Int>? = null,
    var sectionId: String? = null,
    var type: ListSectionType? = null,
    var loadMoreCellType: LoadMoreState? = null,
    var sectionSummaryCount: String? = null,
)
