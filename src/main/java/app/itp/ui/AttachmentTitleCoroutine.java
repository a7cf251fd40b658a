package app.itp.ui;

import androidx.appcompat.widget.Toolbar;

import app.ui.binding.AttachmentViewBinding;
import app.ui.binding.ToolbarTitleBinding;

import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment;
import com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows the attachment's file name as the toolbar title.
 */
@go.e_2(c = "com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment$setTitle$1", f = "ItpAttachmentDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class AttachmentTitleCoroutine extends go.i_2 implements mo.p_2 {
    public final ItpActivityAttachment $attachment;
    public final ItpAttachmentDetailFragment this$0;

    public AttachmentTitleCoroutine(ItpActivityAttachment itpActivityAttachment, ItpAttachmentDetailFragment itpAttachmentDetailFragment, eo.d<? super AttachmentTitleCoroutine> continuation) {
        this.$attachment = itpActivityAttachment;
        this.this$0 = itpAttachmentDetailFragment;
        super(2, (eo.d) continuation);
    }

    @Override
    public final eo.d<ao.k_2> create(Object obj, eo.d<?> continuation) {
        // Each launch gets a fresh instance that captures the same attachment and fragment.
        return (eo.d<ao.k_2>) (eo.d) new AttachmentTitleCoroutine(this.$attachment, this.this$0, (eo.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AttachmentTitleCoroutine) (Object) create((CoroutineScope) obj, (eo.d) obj2)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(obj);
        String fileName = this.$attachment.getFileName();
        ItpAttachmentDetailFragment.Companion companion = ItpAttachmentDetailFragment.companion;
        AttachmentViewBinding binding = this.this$0.getBinding();
        ToolbarTitleBinding toolbarTitleBinding;
        Toolbar toolbar;
        // The binding and its toolbar layout can both be null. The title is set only when the
        // whole chain is present.
        if (binding != null && (toolbarTitleBinding = binding.toolbarLayout) != null) {
            toolbar = toolbarTitleBinding.centerToolbar;
        } else {
            toolbar = null;
        }
        if (toolbar != null) {
            toolbar.setTitle(fileName);
        }
        return ao.k_2.a;
    }
}
