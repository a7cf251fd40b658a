package app.lobby

/**
 * selected is mutable and part of equals and hashCode, so changing it alters equality.
 */
data class ScpInstanceDto(val instanceString: String, var selected: Boolean)
