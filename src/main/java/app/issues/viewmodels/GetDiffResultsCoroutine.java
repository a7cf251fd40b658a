/*
 * Computes a RecyclerView DiffUtil result between an old and a new issue list inside a coroutine,
 * using the view model's inner IssueDiffCallback to compare items. The two lists and the view
 * model are captured at construction and copied into each fresh instance by create; invoke runs
 * create and then invokeSuspend. The body returns the DiffResult directly without suspending, so
 * the dispatcher it is launched on bears the whole cost.
 */
package app.issues.viewmodels;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.issues.viewmodels.IssueErrorListViewModel$getDiffResults$2", f = "IssueErrorListViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetDiffResultsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final IssueListViewModel viewModel;
    public final List<Issue> oldIssues;
    public final List<Issue> newIssues;

    public GetDiffResultsCoroutine(IssueListViewModel issueErrorListViewModel, List<Issue> oldIssues, List<Issue> newIssues, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = issueErrorListViewModel;
        this.oldIssues = oldIssues;
        this.newIssues = newIssues;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        List<Issue> list = this.oldIssues;
        List<Issue> list2 = this.newIssues;
        GetDiffResultsCoroutine coroutine = new GetDiffResultsCoroutine(this.viewModel, list, list2, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GetDiffResultsCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The single-argument calculateDiff also detects moves, and its cost grows with list size
        // and the number of differences. The callback is an inner-class instance, so it is bound
        // to this view model.
        return androidx.recyclerview.widget.DiffUtil.calculateDiff(this.viewModel.new IssueDiffCallback(this.oldIssues, this.newIssues));
    }
}
