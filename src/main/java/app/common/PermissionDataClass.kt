package app.common

/**
 * The generated equals compares these arrays by reference, not by their contents.
 */
data class PermissionDataClass(
    val permissions: Array<String>,
    val grantResults: IntArray,
)
