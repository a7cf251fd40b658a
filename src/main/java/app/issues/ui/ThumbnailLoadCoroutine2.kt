package app.issues.ui

import android.widget.ImageView
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

// Shows the placeholder image for an issue without a cached thumbnail; yields null when no view is attached.
internal fun IssueListAdapter2.showPlaceholderThumbnail(
    imageView: ImageView,
    issue: Issue,
    loadDefaultImage: Ref.BooleanRef
): suspend CoroutineScope.() -> Unit? = {
    value?.showPlaceholderImage(
        imageView,
        issue.issueId,
        loadDefaultImage.element
    )
}
