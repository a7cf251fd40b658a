/*
 * After a title update, waits half a second, reloads the record by the request's id and posts its
 * current title in an EvsaRiaTitleEvent. A null id skips all of this, and the body then returns
 * null instead of Unit. The request is fixed at construction and reused by create.
 */
package app.lormetro;

import com.oracle.aconex.domain.dalveFen.model.EvsariaDto;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.dalvefen.EvsariaActionState;
import app.dalvefen.EvsariaNavState;

@DebugMetadata(c = "com.oracle.aconex.dalvefen.viewModel.EvsaRiaEditViewModel$processRequest$12", f = "EvsaRiaEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProcessRequestTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EvsariaNavState request;

    public final EvsaRiaEditViewModel viewModel;

    public ProcessRequestTitleCoroutine(EvsaRiaEditViewModel viewModel, EvsariaNavState state, Continuation continuation) {
        super(2, continuation);
        this.request = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        EvsariaNavState evsariaNavState = this.request;
        EvsaRiaEditViewModel evsaRiaEditViewModel = this.viewModel;
        return (Continuation<Unit>) (Continuation) new ProcessRequestTitleCoroutine(evsaRiaEditViewModel, evsariaNavState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessRequestTitleCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The request must be a TitleUpdateRequest, or the cast throws.
        String str = ((EvsariaNavState.TitleUpdateRequest) this.request).id;
        // Without an id there is nothing to reload, so nothing is posted.
        if (str != null) {
            try {
                // The sleep blocks the running thread for 500 ms before the reload. An interrupt
                // is rethrown as the original InterruptedException.
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                throw sneakyThrow(e);
            }
            EvsaRiaEditViewModel evsaRiaEditViewModel = this.viewModel;
            // The title is read from editState after refreshEvsaria returns. A null record gives a
            // null title in the event.
            EvsaRiaEditViewModel.refreshEvsaria(evsaRiaEditViewModel, str);
            EvsariaDto evsariaDto = evsaRiaEditViewModel.editState.evsaria;
            EvsariaActionState.EvsariaActionEvent.EvsaRiaTitleEvent evsaRiaTitleEvent = new EvsariaActionState.EvsariaActionEvent.EvsaRiaTitleEvent(evsariaDto != null ? evsariaDto.getTitle() : null);
            evsaRiaEditViewModel.postEvent(evsaRiaTitleEvent);
            return Unit.INSTANCE;
        }
        // Returns null, not Unit, when there is no id.
        return null;
    }

    // Rethrows a checked exception without declaring it, as Kotlin does
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type lets callers write throw sneakyThrow(e), but the method itself never
        // returns.
        throw (T) thrown;
    }
}
