package app.itp.ui;

import android.view.MenuItem;

import com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that switches the attachment screen to its not-downloaded state.
 */
@go.e_2(c = "com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment$showError$1", f = "ItpAttachmentDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorCoroutine2 extends go.i_2 implements mo.p_2 {
    public final ItpAttachmentDetailFragment this$0;

    public ShowErrorCoroutine2(ItpAttachmentDetailFragment itpAttachmentDetailFragment, eo.d<? super ShowErrorCoroutine2> continuation) {
        this.this$0 = itpAttachmentDetailFragment;
        super(2, (eo.d) continuation);
    }

    @Override
    public final eo.d<ao.k_2> create(Object obj, eo.d<?> continuation) {
        return (eo.d<ao.k_2>) (eo.d) new ShowErrorCoroutine2(this.this$0, (eo.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowErrorCoroutine2) (Object) create((CoroutineScope) obj, (eo.d) obj2)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(obj);
        ItpAttachmentDetailFragment itpAttachmentDetailFragment = this.this$0;
        MenuItem menuItem = itpAttachmentDetailFragment.shareItem;
        // shareItem can be null. It is hidden only when present, so sharing is not offered for a
        // file that isn't available.
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
        // Runs after the share item is hidden, whether or not that item exists.
        itpAttachmentDetailFragment.showAttachmentNotDownloaded();
        return ao.k_2.a;
    }
}
