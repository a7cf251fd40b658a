/*
 * Hands a document list over without suspending. If the presenter is still attached to a lifecycle
 * owner, it starts SetDocumentListCoroutine with the same request on the main dispatcher in that
 * owner's lifecycle scope; otherwise it finishes with no effect. The launched coroutine belongs to
 * the owner's scope, not to this coroutine's scope, so it is not a child of this run.
 */
package ondevice.documents.ui;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import document.dto.DocumentsListDto;

import app.callbacks.ViewFinder;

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

@DebugMetadata(c = "com.oracle.aconex.document.ondevice_documents.ui.OnDeviceDocumentsListPresenter$callDocumentListRequestForDocumentAttachment$2", f = "OnDeviceDocumentsListPresenter.kt", l = {}, m = "invokeSuspend")
public final class CallDocumentListAttachmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The presenter's value field is read when this runs, not at construction, so a presenter
    // detached before then skips the launch.
    public final OnDeviceDocumentsListPresenter presenter;
    // The page of documents, passed unchanged to SetDocumentListCoroutine.
    public final DocumentsListDto request;


    public CallDocumentListAttachmentCoroutine(OnDeviceDocumentsListPresenter presenter, DocumentsListDto request, Continuation<? super CallDocumentListAttachmentCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = presenter;
        this.request = request;
    }

    // Returns a fresh instance with the same presenter and request. The value argument is ignored,
    // so each start runs on its own.
    @Override
    public final Continuation<Unit> create(Object val, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CallDocumentListAttachmentCoroutine(this.presenter, this.request, (Continuation) continuation);
    }

    // Entry point when the coroutine is started: it builds a new instance via create and runs it
    // straight away with Unit.
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CallDocumentListAttachmentCoroutine) (Object) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingltonsr = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in before doing any work.
        ResultKt.throwOnFailure(obj);
        OnDeviceDocumentsListPresenter presenter = this.presenter;

        LifecycleOwner fragmentr = presenter.value;
        if (fragmentr != null) {
            LifecycleCoroutineScopeImpl lifecycle  = ViewFinder.getCoroutineScope(fragmentr.getLifecycle());
            kotlinx.coroutines.CoroutineDispatcher contextr = Dispatchers.getDefault();
            BuildersKt.launch(lifecycle, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetDocumentListCoroutine(presenter, this.request, null));
        }
        return Unit.INSTANCE;
    }
}
