package app.issues.viewmodels;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds an IssueDiffCallback over the old and new issue lists and returns the recyclerview
 * helper's result for it.
 */
@go.e_2(c = "com.oracle.aconex.issues.viewmodels.IssueErrorListViewModel$getDiffResults$2", f = "IssueErrorListViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetDiffResultsCoroutine extends go.i_2 implements mo.p_2 {
    public final IssueErrorListViewModel viewModel;
    public final List<Issue> oldIssues;
    public final List<Issue> newIssues;

    public GetDiffResultsCoroutine(IssueErrorListViewModel issueErrorListViewModel, List<Issue> oldIssues, List<Issue> newIssues, eo.d continuation) {
        super(2, continuation);
        this.viewModel = issueErrorListViewModel;
        this.oldIssues = oldIssues;
        this.newIssues = newIssues;
    }

    @Override
    public final eo.d create(Object value, eo.d completion) {
        // The same list objects are passed on, not copies. Changing either list while this runs
        // changes what gets compared.
        List<Issue> list = this.oldIssues;
        List<Issue> list2 = this.newIssues;
        GetDiffResultsCoroutine coroutine = new GetDiffResultsCoroutine(this.viewModel, list, list2, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GetDiffResultsCoroutine) create((CoroutineScope) scope, (eo.d) completion)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fo.a_2 suspended = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(result);
        // Returns the computed value, unlike the checklist coroutines, which only post state.
        return androidx.recyclerview.widget.m_2.a(new IssueErrorListViewModel.IssueDiffCallback(this.oldIssues, this.newIssues));
    }
}
