/*
 * Suspended state for the view model's project-data fetch, holding the resumption value, the state
 * label and a list of projects kept across suspension. Resuming hands this object back so the
 * fetch continues with that list intact.
 */
package app.lobby.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.ArrayList;

@DebugMetadata(c = "com.oracle.aconex.auth.login.lobby.viewmodels.ProjectLobbyUserSelectionViewModel", f = "ProjectLobbyUserSelectionViewModel.kt", l = {197}, m = "fetchProjectsData")
public final class FetchProjectsDataContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    // Untyped list kept alive across suspension together with the view model reference.
    public ArrayList projects;
    public final ProjectLobbyUserSelectionViewModel viewModel;
    public FetchProjectsDataContinuation(ProjectLobbyUserSelectionViewModel projectLobbyUserSelectionViewModel, Continuation<? super FetchProjectsDataContinuation> continuation) {
        super((Continuation)continuation);
        this.viewModel = projectLobbyUserSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept so the resumed method can read the awaited outcome.
        this.result = result;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchProjects, which resumes from the state held here.
        return this.viewModel.fetchProjects(this);
    }
}
