/*
 * Finds the checklist ID linked to an issue and writes it into a shared Ref holder that the caller
 * reads after run returns.
 */
package app.issues.ui

import kotlin.jvm.internal.Ref
import model.ParentChildMap

/**
 * 检查表查找协程
 * 根据问题查找关联的检查表ID
 */
class ChecklistLookupCoroutine(
    private val checklistRef: Ref.ObjectRef<String>,
    private val issue: com.oracle.aconex.domain.issues.issuesmodel.Issue
) {
    suspend fun run() {
        val checklistId = ParentChildMap.getAssociatedChecklistId(
            issue.projectId,
            issue.issueId
        )
        if (checklistId != null) {
            checklistRef.element = checklistId
        } else {
            // When the direct lookup finds nothing, a second lookup uses the issue ID with a fixed
            // prefix; if that also misses, the holder gets an empty string, so this method never
            // leaves it null.
            val fallbackKey = "----" + issue.issueId
            val associatedId = ParentChildMap.getAssociatedChecklistId(
                issue.projectId,
                fallbackKey
            )
            checklistRef.element = associatedId ?: ""
        }
    }
}
