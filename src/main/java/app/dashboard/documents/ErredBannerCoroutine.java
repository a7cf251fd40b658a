/*
 * Suspend lambda that passes an erred flag and count to the hosting documents list activity
 * through updateUnsavedItems. It captures the fragment, flag and count at construction, and create
 * copies all three into a fresh instance that invoke runs with Unit. The body runs once without
 * suspending and does nothing when the fragment's activity is not a DocumentsListActivity.
 */
package app.dashboard.documents;

import com.oracle.aconex.dashboard.documents.DocumentsListActivity;
import com.oracle.aconex.dashboard.documents.DocumentsListFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.dashboard.documents.DocumentsListFragment$setDocumentErredBannerAndUpdateValues$1", f = "DocumentsListFragment.kt", l = {}, m = "invokeSuspend")
public final class ErredBannerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final DocumentsListFragment fragment;
    public final boolean erred;
    public final int erredCount;

    public ErredBannerCoroutine(DocumentsListFragment documentsListFragment, boolean z, int i, kotlin.coroutines.Continuation<? super ErredBannerCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = documentsListFragment;
        this.erred = z;
        this.erredCount = i;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ErredBannerCoroutine(this.fragment, this.erred, this.erredCount, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErredBannerCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure instead of running the body.
        kotlin.ResultKt.throwOnFailure(obj);
        DocumentsListFragment documentsListFragment = this.fragment;
        // instanceof is false for a null activity, so a detached fragment skips the update.
        if (documentsListFragment.getActivity() instanceof DocumentsListActivity) {
            DocumentsListActivity activity = (DocumentsListActivity) documentsListFragment.getActivity();
            // The second argument is true only when the flag is set and the count is positive:
            // erred true with count 0 passes (0, false), erred true with count 3 passes (3, true).
            activity.updateUnsavedItems(this.erredCount, this.erred && this.erredCount > 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
