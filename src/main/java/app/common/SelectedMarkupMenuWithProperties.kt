/*
 * Holds the chosen markup with an optional color; by default markup is NONE, thickness 2.0 and
 * opacity 100.
 */
package app.common

import app.annotation.AnnotationType

data class SelectedMarkupMenuWithProperties(
    val submenuWithParentMenuMap: HashMap<Int, Int> = hashMapOf(),
    var markup: AnnotationType = AnnotationType.NONE,
    var color: String? = null,
    val thickness: Float = 2.0f,
    val opacity: Int = 100
)
