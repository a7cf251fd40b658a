/*
 * Pairs requested permission names with their grant results, index by index.
 */
package app.common

data class PermissionData(
    val permissions: Array<String>,
    val grantResults: IntArray,
)
