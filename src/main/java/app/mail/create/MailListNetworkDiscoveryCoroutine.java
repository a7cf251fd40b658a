/*
 * Coroutine body that runs when the mail list learns the network state. When connected and the
 * list is resting at its bottom, it removes the adapter's progress row. In every case it then
 * dispatches a NetworkChange action carrying the tablet flag. The body never suspends, so a single
 * invokeSuspend call completes it.
 */
package app.mail.create;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.mail3.MailListViewModel2;
import app.ui.binding.ListScreenBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ui4.FragmentUtils;

@DebugMetadata(c = "com.oracle.aconex.mail.fragments.MailListFragment$subscribeForNetworkDiscovery$1$1$1", f = "MailListFragment.kt", l = {}, m = "invokeSuspend")
public final class MailListNetworkDiscoveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Network state captured at creation; create copies it into each new instance.
    public final boolean isConnected;

    public final MailListFragment fragment;

    public MailListNetworkDiscoveryCoroutine(MailListFragment mailListFragment, boolean z, Continuation<? super MailListNetworkDiscoveryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = mailListFragment;
        this.isConnected = z;
    }

    @NonNull
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, @NonNull Continuation<?> continuation) {
        // Builds a fresh instance bound to the given continuation, which the coroutine machinery
        // needs for each start.
        return (Continuation<Unit>) (Continuation) new MailListNetworkDiscoveryCoroutine(this.fragment, this.isConnected, (Continuation<? super MailListNetworkDiscoveryCoroutine>) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Starting through invoke creates a new instance and runs it at once, with Unit as the
        // resumed value.
        return ((MailListNetworkDiscoveryCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NonNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        MailListFragment.Companion companion = MailListFragment.Companion;
        if (this.isConnected) {
            ListScreenBinding binding = this.fragment.getFragmentMailListBinding();
            View view;
            // canScrollVertically(1) is false once no content remains below, so atBottom means the
            // last row is in view.
            boolean atBottom = binding != null && (view = binding.recyclerView) != null && !view.canScrollVertically(1);
            if (atBottom) {
                ListScreenBinding binding2 = this.fragment.getFragmentMailListBinding();
                RecyclerView recyclerView;
                // Scroll state 0 is RecyclerView.SCROLL_STATE_IDLE, so the row is only removed
                // while the list is not moving.
                boolean idle = binding2 != null && (recyclerView = binding2.recyclerView) != null && recyclerView.getScrollState() == 0;
                if (idle) {
                    this.fragment.getMailListAdapter().setHasProgressRow(false);
                }
            }
        } else {
            this.fragment.getClass();
        }
        // Sent for both the connected and the disconnected state, with true as its second argument
        // each time.
        this.fragment.dispatchAction(new MailListViewModel2.MailListAction.NetworkChange(FragmentUtils.isTablet(this.fragment), true));
        return Unit.INSTANCE;
    }
}
