/*
 * Looks up the pin id for the issue's project and issue id on the IO dispatcher. The result
 * reaches the caller only through the supplied Ref.
 */
package app.issues.ui

import com.oracle.aconex.domain.issues.issuesmodel.Issue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AssociatedPinIdLookup

internal class PinIssueLookup(private val result: Ref.ObjectRef<String>, private val issue: Issue) {
    suspend operator fun invoke() {
        with(issue) {
            result.element = withContext(Dispatchers.IO) {
                AssociatedPinIdLookup(projectId, issueId).findPinId()
            }
        }
    }
}
