/*
 * Suspend lambda that asks the issues list adapter to show an image error for one issue row. It
 * captures the position, image view, IssueListAdapter2 wrapper, issue and thumbnail URL, and
 * create copies them into a fresh instance. invokeSuspend runs once without suspending. It reads
 * the adapter from the wrapper's value at run time, so a null value makes the body a no-op.
 */
package app.issues.ui;

import android.widget.ImageView;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.dashboard.issues.IssuesListAdapterPresenter$handleNoCachedThumbnail$2", f = "IssuesListAdapterPresenter.kt", l = {}, m = "invokeSuspend")
public final class ThumbnailLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final IssueListAdapter2 adapter;
    public final ImageView imageView;
    public final Issue issue;
    public final int position;
    public final String thumbnailUrl;

    public ThumbnailLoadCoroutine(int position, ImageView imageView, IssueListAdapter2 adapter, Issue issue, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.imageView = imageView;
        this.issue = issue;
        this.position = position;
        this.thumbnailUrl = str;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ThumbnailLoadCoroutine(this.position, this.imageView, this.adapter, this.issue, this.thumbnailUrl, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThumbnailLoadCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // value is read here, when the body runs, not at construction, and may be null by then.
        IssuesListAdapter issuesListAdapter = this.adapter.value;
        kotlin.Unit result;
        if (issuesListAdapter != null) {
            issuesListAdapter.showImageError(this.imageView, this.issue.getIssueId(), this.position, this.thumbnailUrl);
            result = kotlin.Unit.INSTANCE;
        } else {
            result = null;
        }
        // The result is Unit when the error was shown and null when there was no adapter, which a
        // caller awaiting this lambda's value would see.
        return result;
    }
}
