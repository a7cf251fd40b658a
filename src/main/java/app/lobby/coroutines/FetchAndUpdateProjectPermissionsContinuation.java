/*
 * Saved state for the owner view model's suspended permission step: the value delivered on
 * resumption, the state label, and the view model and project id kept across suspension. Resuming
 * re-enters checkPermissions on the owner with this object, so the step continues from the stored
 * label.
 */
package app.lobby.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.auth.login.lobby.viewmodels.ProjectLobbyUserSelectionViewModel", f = "ProjectLobbyUserSelectionViewModel.kt", l = {1029, 1031}, m = "fetchAndUpdateProjectPermissions")
public final class FetchAndUpdateProjectPermissionsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ProjectLobbyUserSelectionViewModel viewModel;
    public String projectId;
    public final ProjectLobbyUserSelectionViewModel owner;
    public FetchAndUpdateProjectPermissionsContinuation(ProjectLobbyUserSelectionViewModel owner, Continuation<? super FetchAndUpdateProjectPermissionsContinuation> continuation) {
        super((Continuation)continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored first, so the re-entered method finds the awaited outcome here.
        this.result = result;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkPermissions(null, this);
    }
}
