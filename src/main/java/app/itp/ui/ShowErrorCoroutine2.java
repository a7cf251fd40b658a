/*
 * Coroutine body that puts the attachment detail screen into its not-downloaded state. It hides
 * the share menu item when there is one, then asks the fragment to show its not-downloaded view.
 * create makes a new instance bound to the same fragment for each launch. invoke chains create
 * with invokeSuspend, which finishes in one step without suspending.
 */
package app.itp.ui;

import android.view.MenuItem;

import com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment$showError$1", f = "ItpAttachmentDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // The fragment whose share item and not-downloaded view are changed when the body runs.
    public final ItpAttachmentDetailFragment this$0;

    public ShowErrorCoroutine2(ItpAttachmentDetailFragment itpAttachmentDetailFragment, kotlin.coroutines.Continuation<? super ShowErrorCoroutine2> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = itpAttachmentDetailFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ShowErrorCoroutine2(this.this$0, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowErrorCoroutine2) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any view changes.
        kotlin.ResultKt.throwOnFailure(obj);
        ItpAttachmentDetailFragment itpAttachmentDetailFragment = this.this$0;
        MenuItem menuItem = itpAttachmentDetailFragment.getShareItem();
        // When there is no share item, only the not-downloaded view is shown.
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
        itpAttachmentDetailFragment.showAttachmentNotDownloaded();
        return kotlin.Unit.INSTANCE;
    }
}
