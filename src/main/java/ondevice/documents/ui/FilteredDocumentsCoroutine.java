/*
 * Coroutine body that looks up the stored refresh-download record for the current user. When a
 * record exists and the list fragment is still attached, it launches a follow-up coroutine on the
 * fragment's lifecycle scope to queue that record. It runs to completion without suspending. Each
 * early return yields Unit, so a missing user, a non-numeric id or a missing record all end
 * quietly.
 */
package ondevice.documents.ui;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import app.callbacks.ViewFinder;
import app.offline.DocumentQueries;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.documents.model.wroker.UpdateDocumentDownloadOnRefreshWorkerData;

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

@DebugMetadata(c = "com.oracle.aconex.document.ondevice_documents.ui.OnDeviceDocumentsListPresenter$getFilteredDocuments$2", f = "OnDeviceDocumentsListPresenter.kt", l = {}, m = "invokeSuspend")
public final class FilteredDocumentsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnDeviceDocumentsListPresenter presenter;

    public FilteredDocumentsCoroutine(OnDeviceDocumentsListPresenter onDeviceDocumentsListPresenter, Continuation<? super FilteredDocumentsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = onDeviceDocumentsListPresenter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance for each start binds the fresh continuation and keeps the same presenter.
        return (Continuation) new FilteredDocumentsCoroutine(this.presenter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilteredDocumentsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried by the resumed result is rethrown before any lookup.
        ResultKt.throwOnFailure(obj);
        OnDeviceDocumentsListPresenter onDeviceDocumentsListPresenter = this.presenter;
        User currentUser = onDeviceDocumentsListPresenter.getDocumentsSearchUseCase().getCurrentUser();
        // No user, or a user without an id, means there is nothing to look up.
        if (currentUser == null || (str = currentUser.getUserId()) == null) {
            return Unit.INSTANCE;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The key is the int-parsed user id, a fixed tag and the current time. For example, user
        // "042" at 1700000000000 gives "42-download_refresh-1700000000000", so a fresh key is
        // built on every run.
        // When the id is not decimal text nothing is looked up.
        String str2;
        try {
            str2 = Integer.parseInt(str) + "-download_refresh-" + currentTimeMillis;
        } catch (NumberFormatException e) {
            return Unit.INSTANCE;
        }
        // A null result means no record matches the built key, which ends the run.
        UpdateDocumentDownloadOnRefreshWorkerData findRefreshWorkerData = DocumentQueries.findRefreshWorkerData(0L, str2);
        if (findRefreshWorkerData != null) {
            // The fragment is read after the lookup, so nothing is launched for a fragment that
            // was detached in the meantime.
            LifecycleOwner onDeviceDocumentsListFragment = onDeviceDocumentsListPresenter.value;
            if (onDeviceDocumentsListFragment != null) {
                // Launching on the fragment's lifecycle scope ties the follow-up to that
                // lifecycle, so the follow-up is cancelled when the lifecycle is destroyed.
                LifecycleCoroutineScopeImpl lifecycleScope = ViewFinder.getLifecycleScope(onDeviceDocumentsListFragment.getLifecycle());
                // The null continuation only fills the constructor slot; launch builds the running
                // copy through create.
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FilteredDocumentsRefreshCoroutine(onDeviceDocumentsListPresenter, findRefreshWorkerData, null));
            }
        }
        return Unit.INSTANCE;
    }
}
