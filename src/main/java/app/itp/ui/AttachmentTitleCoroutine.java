/*
 * Coroutine body that sets the attachment detail screen's toolbar title to the attachment's file
 * name. create builds a fresh instance carrying the same attachment and fragment for each launch.
 * invoke chains create with invokeSuspend, which does all its work in one step without suspending.
 * If the fragment's binding or its toolbar binding is null, the title is left unchanged.
 */
package app.itp.ui;

import androidx.appcompat.widget.Toolbar;

import com.oracle.aconex.databinding.ItpAttachmentDetailLayoutBinding;
import com.oracle.aconex.databinding.ItpAttachmentDetailToolbarBinding;

import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment;
import com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment$setTitle$1", f = "ItpAttachmentDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class AttachmentTitleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // The attachment whose file name becomes the title; it is captured at construction and passed
    // on by create.
    public final ItpActivityAttachment $attachment;
    // The fragment whose binding is read only when the body runs, so the view state at that moment
    // decides whether a toolbar exists.
    public final ItpAttachmentDetailFragment this$0;

    public AttachmentTitleCoroutine(ItpActivityAttachment itpActivityAttachment, ItpAttachmentDetailFragment itpAttachmentDetailFragment, kotlin.coroutines.Continuation<? super AttachmentTitleCoroutine> continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$attachment = itpActivityAttachment;
        this.this$0 = itpAttachmentDetailFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new AttachmentTitleCoroutine(this.$attachment, this.this$0, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachmentTitleCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        String fileName = this.$attachment.getFileName();
        ItpAttachmentDetailFragment.Companion companion = ItpAttachmentDetailFragment.Companion;
        ItpAttachmentDetailLayoutBinding binding = this.this$0.getBinding();
        ItpAttachmentDetailToolbarBinding toolbarTitleBinding;
        Toolbar toolbar;
        // A null binding or toolbar binding leaves toolbar null, so the title update is skipped
        // instead of throwing.
        if (binding != null && (toolbarTitleBinding = binding.itpAttachmentDetailToolbar) != null) {
            toolbar = toolbarTitleBinding.centerToolbar;
        } else {
            toolbar = null;
        }
        if (toolbar != null) {
            toolbar.setTitle(fileName);
        }
        return kotlin.Unit.INSTANCE;
    }
}
