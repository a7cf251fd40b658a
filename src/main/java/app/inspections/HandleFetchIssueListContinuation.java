/*
 * Continuation object for the suspending handleFetchIssueListCommand of the line-item issue view
 * model. On each resume it stores the incoming result, sets the sign bit of stateFlags and calls
 * loadIssues with both flags false. It passes itself as the continuation, so that call can suspend
 * and later resume through this object.
 */
package app.inspections;

import com.oracle.aconex.dashboard.inspections.LineItemIssueViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.LineItemIssueViewModel", f = "LineItemIssueViewModel.kt", l = {189, 189}, m = "handleFetchIssueListCommand")
public final class HandleFetchIssueListContinuation extends ContinuationImpl {
  public Object result;
  public int stateFlags;
  public LineItemIssueViewModel currentViewModel;
  public final LineItemIssueViewModel viewModel;

  @Override
  public final Object invokeSuspend(Object result) {
    LineItemIssueViewModel currentViewModel = this.viewModel;
    this.result = result;
    // By the Kotlin continuation convention, the set sign bit tells the called function that it is
    // being resumed rather than started fresh.
    this.stateFlags |= 0x80000000;
    Object continuation = currentViewModel.loadIssues(false, false, this);
    return continuation;
  }

  public HandleFetchIssueListContinuation(LineItemIssueViewModel viewModel, Continuation<? super HandleFetchIssueListContinuation> completion)  {
    super((Continuation) completion);

    this.viewModel = viewModel;
  }
}
