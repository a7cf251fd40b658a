/*
 * Looks up stored refresh worker data for the current user. When a record is found and the
 * presenter is still attached to a lifecycle owner, it starts RefreshRequestCoroutine on the main
 * dispatcher in that owner's lifecycle scope to enqueue it. Any step that yields nothing (no
 * numeric user id, no record or no owner) ends the coroutine without effect. It has no suspension
 * point of its own, so it all runs in one invokeSuspend call.
 */
package ondevice.documents.ui;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.documents.model.wroker.UpdateDocumentDownloadOnRefreshWorkerData;

import app.callbacks.ViewFinder;
import app.offline.DocumentQueries;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

@DebugMetadata(c = "com.oracle.aconex.document.ondevice_documents.ui.OnDeviceDocumentsListPresenter$updateDocumentOnRefresh$1", f = "OnDeviceDocumentsListPresenter.kt", l = {}, m = "invokeSuspend")
public final class UpdateDocumentOnRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnDeviceDocumentsListPresenter presenter;

    public UpdateDocumentOnRefreshCoroutine(OnDeviceDocumentsListPresenter presenter, Continuation<? super UpdateDocumentOnRefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = presenter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateDocumentOnRefreshCoroutine(this.presenter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object obj2) {
        return ((UpdateDocumentOnRefreshCoroutine) (Object) create((CoroutineScope) value, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OnDeviceDocumentsListPresenter presenterr = this.presenter;
        // The user comes from the documents search use case. A null user or a null id leaves the
        // empty string.
        User userr = presenterr.getDocumentsSearchUseCase().getCurrentUser();
        String stringObj = "";
        if (userr != null) {
            String userID = userr.getUserId();
            stringObj = userID;
            if (userID == null) {
                stringObj = "";
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The key is the numeric user id, the literal "-download_refresh-", then the current epoch
        // millis. For example, user "042" at 1700000000000 gives
        // "42-download_refresh-1700000000000", because parseInt drops the leading zero.
        // When the id is not decimal text nothing is looked up.
        String result;
        // An empty id, or a value outside the int range such as "3000000000", also makes parseInt
        // throw and ends the run before any lookup.
        try {
            result = Integer.parseInt(stringObj) + "-download_refresh-" + currentTimeMillis;
        } catch (NumberFormatException e) {
            return Unit.INSTANCE;
        }

        // A null result means no record is stored under this key, and nothing is queued.
        UpdateDocumentDownloadOnRefreshWorkerData data = DocumentQueries.findRefreshWorkerData(0L, result);
        if (data != null) {
            // The owner is read after the lookup, so a presenter that has no owner by then skips
            // the launch.
            LifecycleOwner owner = presenterr.value;
            if (owner != null) {
                LifecycleCoroutineScopeImpl lifecycleF = ViewFinder.getCoroutineScope(owner.getLifecycle());
                kotlinx.coroutines.CoroutineDispatcher coroutineRef = Dispatchers.getDefault();
                BuildersKt.launch(lifecycleF, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshRequestCoroutine(presenterr, data, null));
            }
        }
        return Unit.INSTANCE;
    }
}
