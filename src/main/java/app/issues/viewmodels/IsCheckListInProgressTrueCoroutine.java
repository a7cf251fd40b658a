package app.issues.viewmodels;

import kotlinx.coroutines.CoroutineScope;

/**
 * Posts CheckListProgress with inProgress true for the issue. This is the only coroutine here that
 * reports a checklist as in progress.
 */
@go.e_2(c = "com.oracle.aconex.issues.viewmodels.IssueAttachmentViewModel$isCheckListInProgress$3", f = "IssueAttachmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class IsCheckListInProgressTrueCoroutine extends go.i_2 implements mo.p_2 {
    public final IssueAttachmentViewModel viewModel;
    public final String issueId;

    public IsCheckListInProgressTrueCoroutine(IssueAttachmentViewModel issueAttachmentViewModel, String issueId, eo.d continuation) {
        super(2, continuation);
        this.viewModel = issueAttachmentViewModel;
        this.issueId = issueId;
    }

    @Override
    public final eo.d create(Object value, eo.d completion) {
        // Ignores value and builds a new instance with the same view model and issue id.
        IsCheckListInProgressTrueCoroutine coroutine = new IsCheckListInProgressTrueCoroutine(this.viewModel, this.issueId, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((IsCheckListInProgressTrueCoroutine) create((CoroutineScope) scope, (eo.d) completion)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fo.a_2 suspended = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(result);
        // The issue id fills the attachmentId field of CheckListProgress.
        CheckListStatus data = new CheckListStatus.CheckListProgress(this.issueId, true);
        this.viewModel.checkListStatus.i(data);
        return ao.k_2.a;
    }
}
