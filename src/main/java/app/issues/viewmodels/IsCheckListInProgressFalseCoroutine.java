/*
 * Coroutine body that posts a CheckListProgress with inProgress false for one issue id to the view
 * model's checkListStatus. create copies the captured view model and id into a new instance tied
 * to the given continuation, and invoke runs that instance's invokeSuspend at once. Nothing in the
 * body suspends, so it completes in one step and returns Unit.
 */
package app.issues.viewmodels;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.issues.viewmodels.IssueAttachmentViewModel$isCheckListInProgress$2", f = "IssueAttachmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class IsCheckListInProgressFalseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final IssueAttachmentViewModel viewModel;
    public final String issueId;

    public IsCheckListInProgressFalseCoroutine(IssueAttachmentViewModel issueAttachmentViewModel, String issueId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = issueAttachmentViewModel;
        this.issueId = issueId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        IsCheckListInProgressFalseCoroutine coroutine = new IsCheckListInProgressFalseCoroutine(this.viewModel, this.issueId, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((IsCheckListInProgressFalseCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so no status is posted in that case.
        kotlin.ResultKt.throwOnFailure(result);
        // The issue id fills the attachmentId field, and false tells observers that no checklist
        // work is running for it.
        CheckListStatus data = new CheckListStatus.CheckListProgress(this.issueId, false);
        // postValue may be called off the main thread; if several statuses are posted before the
        // main thread runs, observers see only the last.
        this.viewModel.checkListStatus.postValue(data);
        return kotlin.Unit.INSTANCE;
    }
}
