package app.lobby

/**
 * isSelected is mutable and part of equals and hashCode, so changing it alters equality.
 */
data class SCPInstanceAdapterDto(val scpInstaceString: String, var isSelected: Boolean)
