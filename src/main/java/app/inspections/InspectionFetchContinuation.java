/*
 * Coroutine body that decides what to do with one fetched page of inspections for the list
 * presenter. An empty page may trigger another fetch from the server or a load of the stored list.
 * Which one depends on the page's source, the network state, fromServer and how many items the
 * list already shows. Any page that gets past those checks is applied through applyPageResult with
 * the refresh flag it came with.
 */
package app.inspections;

import com.oracle.aconex.dashboard.inspections.InspectionListFragment;
import com.oracle.aconex.dashboard.inspections.InspectionListPresenter;
import com.oracle.aconex.data.utils.DataSourceType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.dto.DataPage;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.InspectionListPresenter$doOnInspectionFetch$2", f = "InspectionListPresenter.kt",

l = {}, m = "invokeSuspend")

/* compiled from: InspectionListPresenter.kt */

public final class InspectionFetchContinuation extends SuspendLambda
        implements Function2<Object, Object, Object> {

    @Override

    public final Object invoke(Object s1, Object s2) {
        return ((InspectionFetchContinuation) (Object) create((CoroutineScope) s1, (Continuation) s2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override

    public final Continuation<Unit> create(Object value, Continuation<?> c) {
        // Each run carries the same presenter, page and both flags.
        return (Continuation<Unit>) (Continuation) new InspectionFetchContinuation(this.presenter, this.result, this.refresh, this.fromServer, (Continuation) c);
    }

    @Override

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumed result before the page is examined.
        ResultKt.throwOnFailure(obj);
        // An empty page with nothing on screen never reaches the flag reset below. A missing
        // view counts as 0 items.
        if (this.result.items.isEmpty()) {
            // The presenter's value is the list fragment, which may be null.
            InspectionListFragment inspectionListFragment = this.presenter.value;
            if ((inspectionListFragment != null ? inspectionListFragment.getInspectionListAdapter().getItemCount() : 0) <= 0) {
                // A source other than SERVER or DATABASE ends the body here with no call.
                switch (this.result.source) {
                    case SERVER:
                        // The repeat request passes refresh through, with the other two flags
                        // false.
                        this.presenter.getInspectionsList(false, this.refresh, false);
                        return Unit.INSTANCE;
                    case DATABASE:
                        // An empty database page falls back to the stored list only when offline
                        // or when fromServer is set. Otherwise nothing happens.
                        if (!this.presenter.getNetworkMonitor().isOnline() || this.fromServer) {
                            this.presenter.loadInspectionsList();
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    default:
                        return Unit.INSTANCE;
                }
            }
        }
        // Example: online, with an empty DATABASE page while five items are shown, neither branch
        // matches and the page is applied as an empty page.
        if (this.presenter.getNetworkMonitor().isOnline() && this.result.source == DataSourceType.SERVER) {
            if (this.result.items.isEmpty()) {
                InspectionListFragment inspectionListFragment2 = this.presenter.value;
                if ((inspectionListFragment2 != null ? inspectionListFragment2.getInspectionListAdapter().getItemCount() : 0) <= 0) {
                    this.presenter.getInspectionsList(false, this.refresh, false);
                    return Unit.INSTANCE;
                }
            }
        } else if (!this.presenter.getNetworkMonitor().isOnline() && this.result.items.isEmpty()) {
            // Offline with an empty page while items are on screen also fetches from the server and
            // leaves the shown items untouched.
            this.presenter.getInspectionsList(false, this.refresh, false);
            return Unit.INSTANCE;
        }
        // The pending load-more flag is always cleared before the page is applied.
        this.presenter.setPendingLoadMore(false);
        // Example: an offline DATABASE page of four items skips both fetch branches and lands
        // here.
        this.presenter.applyPageResult(this.result, this.refresh, false);
        return Unit.INSTANCE;
    }

    // z is kept as refresh and z2 as fromServer.
    public InspectionFetchContinuation(InspectionListPresenter presenter, DataPage dataPage, boolean z, boolean z2, Continuation<? super InspectionFetchContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = presenter;
        this.result = dataPage;
        this.refresh = z;
        this.fromServer = z2;
    }

    // Read only for an empty DATABASE page with nothing shown, where it forces the stored-list
    // load even while online.
    public final boolean fromServer;
    public final InspectionListPresenter presenter;
    public final DataPage result;
    public final boolean refresh;
}
