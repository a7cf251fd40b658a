package app.issues.viewmodels;

import kotlinx.coroutines.CoroutineScope;

/**
 * Posts CheckListLoaded rather than a progress flag, so the in-progress state is replaced instead
 * of set to false.
 */
@go.e_2(c = "com.oracle.aconex.issues.viewmodels.IssueAttachmentViewModel$isCheckListInProgress$4", f = "IssueAttachmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearCheckListStatusCoroutine extends go.i_2 implements mo.p_2 {
    public final IssueAttachmentViewModel viewModel;
    public final String issueId;

    public ClearCheckListStatusCoroutine(IssueAttachmentViewModel issueAttachmentViewModel, String issueId, eo.d continuation) {
        super(2, continuation);
        this.viewModel = issueAttachmentViewModel;
        this.issueId = issueId;
    }

    @Override
    public final eo.d create(Object value, eo.d completion) {
        // Ignores value and builds a new instance with the same view model and issue id.
        ClearCheckListStatusCoroutine coroutine = new ClearCheckListStatusCoroutine(this.viewModel, this.issueId, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearCheckListStatusCoroutine) create((CoroutineScope) scope, (eo.d) completion)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fo.a_2 suspended = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(result);
        // The issue id is stored under the field name attachmentId.
        CheckListStatus data = new CheckListStatus.CheckListLoaded(this.issueId);
        this.viewModel.checkListStatus.i(data);
        return ao.k_2.a;
    }
}
