/*
 * Holds the legacy discovery view model's suspended SCP URL request handling: the resumption
 * value, the state label, and the view model and auth source kept across suspension. Resuming
 * re-enters openScpCustomTabs on the owner with this object, so that call continues from the
 * stored label.
 */
package app.lobby.coroutines;

import com.oracle.aconex.data.utils.SCPAuthSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.auth.login.lobby.viewmodels.LegacyLobbyDiscoveryViewModel", f = "LegacyLobbyDiscoveryViewModel.kt", l = {558}, m = "handleSCPURLRequest")
public final class HandleScpUrlRequestContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public LegacyLobbyDiscoveryViewModel viewModel;
    public SCPAuthSource authSource;
    public final LegacyLobbyDiscoveryViewModel owner;
    public HandleScpUrlRequestContinuation(LegacyLobbyDiscoveryViewModel owner, Continuation<? super HandleScpUrlRequestContinuation> continuation) {
        super((Continuation)continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so the awaited outcome is available to the resumed code.
        this.result = result;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.openScpCustomTabs(null, null, null, this);
    }
}
