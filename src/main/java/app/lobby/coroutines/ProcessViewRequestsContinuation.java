/*
 * Resume state for the request-handling suspending function of the user-selection view model. On
 * resume it stores the result, flags label, and re-enters handleRequest with a null request and
 * itself, so the function continues from its saved label and saved view model.
 */
package app.lobby.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for processing view requests in ProjectLobbyUserSelectionViewModel.
 * Generated from ProjectLobbyUserSelectionViewModel.kt - processViewRequests method.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.oracle.aconex.auth.login.lobby.viewmodels.ProjectLobbyUserSelectionViewModel",
        f = "ProjectLobbyUserSelectionViewModel.kt",
        l = {77, 81, 85, 89, 93, 97, 101},
        m = "processViewRequests")
public final class ProcessViewRequestsContinuation extends ContinuationImpl {
    // The only saved local is the view model, restored when the function resumes.
    public ProjectLobbyUserSelectionViewModel L$0;
    public Object result;
    public int label;
    public final ProjectLobbyUserSelectionViewModel this$0;

    public ProcessViewRequestsContinuation(ProjectLobbyUserSelectionViewModel viewModel, Continuation<? super ProcessViewRequestsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so handleRequest reuses this object instead of creating a
        // new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleRequest(null, this);
    }
}
