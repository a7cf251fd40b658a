package document.dto

/**
 * The data type of a document metadata field, as the server names it.
 */
enum class DateFormatType(val value: String) {
    STRING("STRING"),
    LONG("LONG"),
    INTEGER("INTEGER"),
    DATE("DATE"),
    BOOLEAN("BOOLEAN"),
    MULTI_SELECT("multiSelect"),
    USER("user");

    fun typeName(): String = value

    companion object {
        /**
         * The type whose name matches, ignoring case. An unknown name throws
         * IllegalArgumentException; callers fall back to STRING.
         */
        @JvmStatic
        fun fromValue(value: String): DateFormatType =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) }
                ?: throw IllegalArgumentException("Unknown data type: $value")
    }
}
