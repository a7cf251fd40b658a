/*
 * Resume state for a request-handling suspending function of the discovery view model, with the
 * view model and an auth response saved as locals between suspension points. On resume it stores
 * the result, flags label, and re-enters handleRequest with a null request and itself, so the
 * function continues from its saved label rather than the argument.
 */
package app.lobby.coroutines;

import com.oracle.aconex.data.lobby.models.SCPAuthResponseData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for processing view model requests in LobbyDiscoveryViewModel.
 * Generated from LobbyDiscoveryViewModel.kt - processViewModelRequests method.
 */
@DebugMetadata(
        c = "com.oracle.aconex.auth.login.lobby.viewmodels.LobbyDiscoveryViewModel",
        f = "LobbyDiscoveryViewModel.kt",
        l = {115, 122, 126, 134, 147, 159, 168, 175, 180},
        m = "processViewModelRequests")
public final class ProcessViewModelRequestsContinuation2 extends ContinuationImpl {
    public LobbyDiscoveryViewModel L$0;
    // Auth response kept across a suspension so it is available once the function resumes.
    public SCPAuthResponseData L$1;
    public Object result;
    public int label;
    public final LobbyDiscoveryViewModel this$0;

    public ProcessViewModelRequestsContinuation2(LobbyDiscoveryViewModel viewModel, Continuation<? super ProcessViewModelRequestsContinuation2> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells handleRequest that this is a resume and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleRequest(null, this);
    }
}
