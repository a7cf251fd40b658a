package app.dashboard.documents;

import com.oracle.aconex.dashboard.documents.DocumentsListActivity;
import com.oracle.aconex.dashboard.documents.DocumentsListFragment;

/**
 * Coroutine body that sends the erred-item count to the hosting documents activity.
 */
@go.e_2(c = "com.oracle.aconex.dashboard.documents.DocumentsListFragment$setDocumentErredBannerAndUpdateValues$1", f = "DocumentsListFragment.kt", l = {}, m = "invokeSuspend")
public final class ErredBannerCoroutine extends go.i_2 implements mo.p_2 {

    public final DocumentsListFragment fragment;
    public final boolean erred;
    public final int erredCount;

    public ErredBannerCoroutine(DocumentsListFragment documentsListFragment, boolean z, int i, eo.d<? super ErredBannerCoroutine> continuation) {
        super(2, (eo.d) continuation);
        this.fragment = documentsListFragment;
        this.erred = z;
        this.erredCount = i;
    }

    @Override
    public final eo.d<ao.k_2> create(Object obj, eo.d<?> continuation) {
        return (eo.d<ao.k_2>) (eo.d) new ErredBannerCoroutine(this.fragment, this.erred, this.erredCount, (eo.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErredBannerCoroutine) (Object) create((kotlinx.coroutines.d0_2) obj, (eo.d) obj2)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(obj);
        DocumentsListFragment documentsListFragment = this.fragment;
        // Only a DocumentsListActivity host gets the update. A different host, or a detached
        // fragment with no activity, skips the call.
        if (documentsListFragment.getActivity() instanceof DocumentsListActivity) {
            DocumentsListActivity activity = (DocumentsListActivity) documentsListFragment.getActivity();
            // The flag is true only when erred is set and the count is positive. The count is
            // always passed, so (true, 0) sends count 0 with flag false.
            activity.updateUnsavedItems(this.erredCount, this.erred && this.erredCount > 0);
        }
        return ao.k_2.a;
    }
}
