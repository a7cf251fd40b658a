/*
 * Keeps the legacy discovery view model's suspended request processing: the resumption value, the
 * state label, and the auth response and view model held across its suspension points. Resuming
 * re-enters handleRequest on the owner with this object so processing continues from the stored
 * label.
 */
package app.lobby.coroutines;

import com.oracle.aconex.data.lobby.models.SCPAuthResponseData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.auth.login.lobby.viewmodels.LegacyLobbyDiscoveryViewModel", f = "LegacyLobbyDiscoveryViewModel.kt", l = {114, 121, 125, 133, 146, 158, 167, 174, 179}, m = "processViewModelRequests")
public final class ProcessViewModelRequestsContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public SCPAuthResponseData authResponse;
    public LegacyLobbyDiscoveryViewModel viewModel;
    public final LegacyLobbyDiscoveryViewModel owner;
    public ProcessViewModelRequestsContinuation(LegacyLobbyDiscoveryViewModel owner, Continuation<? super ProcessViewModelRequestsContinuation> continuation) {
        super((Continuation)continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored first so the resumed code can read the awaited outcome.
        this.result = result;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleRequest(null, this);
    }
}
