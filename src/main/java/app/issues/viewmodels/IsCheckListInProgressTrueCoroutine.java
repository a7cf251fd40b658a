/*
 * Coroutine body that posts a CheckListProgress with inProgress true for one issue id to the view
 * model's checkListStatus. create copies the captured view model and id into a new instance bound
 * to the given continuation, and invoke runs that instance's invokeSuspend immediately. The body
 * never suspends, so it finishes in a single step and returns Unit.
 */
package app.issues.viewmodels;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.issues.viewmodels.IssueAttachmentViewModel$isCheckListInProgress$3", f = "IssueAttachmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class IsCheckListInProgressTrueCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final IssueAttachmentViewModel viewModel;
    public final String issueId;

    public IsCheckListInProgressTrueCoroutine(IssueAttachmentViewModel issueAttachmentViewModel, String issueId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = issueAttachmentViewModel;
        this.issueId = issueId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        IsCheckListInProgressTrueCoroutine coroutine = new IsCheckListInProgressTrueCoroutine(this.viewModel, this.issueId, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((IsCheckListInProgressTrueCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before anything is posted.
        kotlin.ResultKt.throwOnFailure(result);
        // The issue id is stored in the attachmentId field, and true marks checklist work as
        // running for it.
        CheckListStatus data = new CheckListStatus.CheckListProgress(this.issueId, true);
        // postValue delivers on the main thread later, so a quickly following false or loaded post
        // can replace this one before observers see it.
        this.viewModel.checkListStatus.postValue(data);
        return kotlin.Unit.INSTANCE;
    }
}
