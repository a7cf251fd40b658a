/*
 * Saves the edits held in the view model's shared editState. It first normalises the title, status
 * and due date in place, then builds update data from that state and asks the repository to turn
 * it into a queue request, which it enqueues by its concrete type. It then writes the evsaria to
 * the local store marked AWAITING_SYNC, posts a toast event and hands the same request to the
 * photo repository. The body never suspends, so it runs to completion in one invokeSuspend call.
 * The order matters because buildUpdateData and saveEvsariaLocally both read editState after the
 * normalising steps.
 */
package app.lormetro;

import app.evsaria.EvsariaIdRequest;
import app.dalvefen.EvsariaActionState;
import app.dalvefen.EvsariaView;
import app.dalvefen.data.EvsariaRepository;
import com.oracle.aconex.data.dalvefen.model.EvsaRiaCreateQueueRequest;
import com.oracle.aconex.data.dalvefen.model.EvsaRiaTitleDueDateUpdateQueueRequest;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.domain.dalveFen.model.EvsariaDetailDto;
import com.oracle.aconex.domain.dalveFen.model.EvsariaDto;
import com.oracle.aconex.domain.dalveFen.model.EvsariaUpdateData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Date;

@DebugMetadata(c = "com.oracle.aconex.dalvefen.viewModel.EvsaRiaEditViewModel$processRequest$5", f = "EvsaRiaEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class EvsaRiaEditSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The view model whose editState, repositories and event methods every step reads or changes;
    // create passes it on to each new instance.
    public final EvsaRiaEditViewModel viewModel;

    public EvsaRiaEditSaveCoroutine(EvsaRiaEditViewModel evsaRiaEditViewModel, Continuation<? super EvsaRiaEditSaveCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = evsaRiaEditViewModel;
    }

    // Builds a new instance bound to the same view model for each launch; the scope argument is
    // not kept.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new EvsaRiaEditSaveCoroutine(this.viewModel, (Continuation) completion);
    }

    // Each call runs the body on a new instance made by create, resumed straight away with Unit.
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EvsaRiaEditSaveCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result is a failure, before any of editState is touched.
        ResultKt.throwOnFailure(obj);
        EvsaRiaEditViewModel evsaRiaEditViewModel = this.viewModel;
        String title = evsaRiaEditViewModel.editState.title;
        // Only a non-empty title is trimmed. For example "  Roof  " becomes "Roof", while "   "
        // becomes "", which the next step then replaces with the stored title.
        if (title != null && title.length() > 0) {
            EvsariaView editState = evsaRiaEditViewModel.editState;
            String currentTitle = editState.title;
            editState.title = currentTitle != null ? kotlin.text.StringsKt.trim(currentTitle).toString() : null;
        }
        String trimmedTitle = evsaRiaEditViewModel.editState.title;
        boolean isNewEvsaria = true;
        // This runs after the first title step, so a title that is null or empty by now falls back
        // to the stored evsaria's title. With no stored evsaria it stays null.
        if (trimmedTitle == null || trimmedTitle.length() == 0) {
            EvsariaView editState = evsaRiaEditViewModel.editState;
            EvsariaDto evsariaDto = editState.evsaria;
            editState.title = evsariaDto != null ? evsariaDto.getTitle() : null;
        }
        // Status gets the same fallback: a null or empty status is taken from the stored evsaria,
        // or stays null when there is none.
        String status = evsaRiaEditViewModel.editState.status;
        if (status == null || status.length() == 0) {
            EvsariaView editState = evsaRiaEditViewModel.editState;
            EvsariaDto evsariaDto = editState.evsaria;
            editState.status = evsariaDto != null ? evsariaDto.getStatus() : null;
        }
        // A cleared due date (the change flag marks a clear) is sent as an empty server-form date,
        // not null, which the request leaves out. All edits to editState happen before
        // buildUpdateData is called.
        if (evsaRiaEditViewModel.editState.isDueDateChanged()) {
            EvsariaView editState = evsaRiaEditViewModel.editState;
            editState.dueDateIso = "";
        }
        EvsariaDto currentEvsaria = evsaRiaEditViewModel.editState.evsaria;
        // Only a present evsaria that reports itself as new counts as new. A null evsaria is
        // treated as existing.
        if (currentEvsaria == null || !currentEvsaria.isNewEvsaria()) {
            isNewEvsaria = false;
        }
        // This reads the normalised editState, so it must stay after the steps above.
        EvsariaUpdateData buildUpdateData = evsaRiaEditViewModel.buildUpdateData("evsaria_title_duedate_update_type");
        EvsariaRepository evsariaRepository = evsaRiaEditViewModel.evsariaRepository;
        // The result is dispatched by its type below. A request of any other type, or null, is not
        // enqueued here but still reaches addRequest at the end.
        EvsariaIdRequest queueRequest = evsariaRepository.observeUpdate(buildUpdateData, isNewEvsaria);
        if (queueRequest instanceof EvsaRiaCreateQueueRequest) {
            evsariaRepository.enqueueCreate((EvsaRiaCreateQueueRequest) queueRequest);
        } else if (queueRequest instanceof EvsaRiaTitleDueDateUpdateQueueRequest) {
            evsariaRepository.enqueueTitleDueDateUpdate((EvsaRiaTitleDueDateUpdateQueueRequest) queueRequest);
        }
        EvsariaRepository localRepository = evsaRiaEditViewModel.evsariaRepository;
        EvsariaView savedState = evsaRiaEditViewModel.editState;
        String id = savedState.id;
        String savedTitle = savedState.title;
        Date dueDate = savedState.dueDate;
        // The local copy is marked as waiting for sync and stamped with the current time as its
        // modified date.
        SyncStatus syncStatus = SyncStatus.AWAITING_SYNC;
        savedState.isDueDateChanged();
        Date modifiedDate = new Date();
        EvsariaView currentState = evsaRiaEditViewModel.editState;
        String savedStatus = currentState.status;
        EvsariaDetailDto evsariaDetailDto = currentState.detail;
        // Shared orgs come from the loaded detail, and null is stored when no detail is present.
        localRepository.saveEvsariaLocally(id, savedTitle, dueDate, syncStatus, modifiedDate, savedStatus, evsariaDetailDto != null ? evsariaDetailDto.getSharedOrgs() : null);
        // The toast is posted only after both the queue and the local store have been written.
        evsaRiaEditViewModel.postEvent(new EvsariaActionState.EvsariaActionEvent.EvsaRiaToastEvent(false));
        // The same request object that was enqueued above is also given to the photo repository.
        evsaRiaEditViewModel.photoRepository.addRequest(queueRequest);
        return Unit.INSTANCE;
    }
}
