package app.issues.viewmodels;

import kotlinx.coroutines.CoroutineScope;

/**
 * Posts inProgress false, the same body as IsCheckListInProgressFalseCoroutine. Changing one does
 * not change the other.
 */
@go.e_2(c = "com.oracle.aconex.issues.viewmodels.IssueAttachmentViewModel$isCheckListInProgress$5", f = "IssueAttachmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class ResetCheckListStatusCoroutine extends go.i_2 implements mo.p_2 {
    public final IssueAttachmentViewModel viewModel;
    public final String issueId;

    public ResetCheckListStatusCoroutine(IssueAttachmentViewModel issueAttachmentViewModel, String issueId, eo.d continuation) {
        super(2, continuation);
        this.viewModel = issueAttachmentViewModel;
        this.issueId = issueId;
    }

    @Override
    public final eo.d create(Object value, eo.d completion) {
        // Ignores value and builds a new instance with the same view model and issue id.
        ResetCheckListStatusCoroutine coroutine = new ResetCheckListStatusCoroutine(this.viewModel, this.issueId, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResetCheckListStatusCoroutine) create((CoroutineScope) scope, (eo.d) completion)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fo.a_2 suspended = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(result);
        CheckListStatus data = new CheckListStatus.CheckListProgress(this.issueId, false);
        this.viewModel.checkListStatus.i(data);
        return ao.k_2.a;
    }
}
