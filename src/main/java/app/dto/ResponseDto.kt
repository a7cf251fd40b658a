/*
 * Holds a response value, its response time kept as a string, and the responder. Equality covers
 * all three fields and nests RespondedByDto equality, and ItemDto falls back to value when its own
 * responseValue is empty.
 */
package app.dto

class ResponseDto(var respondedAt: String? = null, var value: String? = null) {
    /**
     * Settable only after construction and included in equals, hashCode and toString.
     */
    var respondedBy: RespondedByDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseDto) return false
        if (respondedAt != other.respondedAt) return false
        if (value != other.value) return false
        if (respondedBy != other.respondedBy) return false
        return true
    }

    override fun hashCode(): Int {
        var result = respondedAt?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (respondedBy?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResponseDto(respondedAt=$respondedAt, value=$value, respondedBy=$respondedBy)"
    }
}
