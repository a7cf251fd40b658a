/*
 * Applies a requested status change to the edit screen's record, then updates the sync queue and
 * posts screen events. If editState has no record yet, it first loads one by the request's value
 * and binds it. It then sets the new status and, when a stored JSON copy exists, compares the two.
 * A match removes any pending status update and recomputes the sync status. A mismatch stamps the
 * record AWAITING_SYNC and queues a new status update. Finally it posts a dialog event and a close
 * event with rebuilt flags.
 */
package app.lormetro;

import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.data.dalvefen.model.EvsaRiaStatusUpdateQueueRequest;
import com.oracle.aconex.data.utils.AconexJsonUtils;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.domain.dalveFen.model.EvsariaDto;
import com.oracle.aconex.domain.dalveFen.model.EvsariaUpdateData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.dalvefen.data.EvsariaRepository;
import app.dalvefen.EvsariaActionState;
import app.dalvefen.EvsariaFlags;
import app.dalvefen.EvsariaNavState;
import app.dalvefen.EvsariaView;
import app.di17.AconexQueueFacade;

import java.util.Date;

@DebugMetadata(c = "com.oracle.aconex.dalvefen.viewModel.EvsaRiaEditViewModel$handleEvsaRiaStatusChange$2", f = "EvsaRiaEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleStatusChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // View model whose editState is read and changed in place; every repository, queue and posting
    // call in the body goes through it.
    public final EvsaRiaEditViewModel viewModel;

    // Supplies the target status and, in value, the id used to load the record only when editState
    // has none bound.
    public final EvsariaNavState.EvsaRiaRequestKind.StatusChangeAction request;

    // The arity 2 passed to super matches invoke's two arguments, the scope and the continuation.
    public HandleStatusChangeCoroutine(EvsaRiaEditViewModel viewModel, EvsariaNavState.EvsaRiaRequestKind.StatusChangeAction request, Continuation<? super HandleStatusChangeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.request = request;
    }

    // Builds a fresh instance for each start, carrying the same view model and request, so each
    // run begins from its own state.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        EvsaRiaEditViewModel evsaRiaEditViewModel = this.viewModel;
        EvsariaNavState.EvsaRiaRequestKind.StatusChangeAction statusChangeAction = this.request;
        return (Continuation<Unit>) (Continuation) new HandleStatusChangeCoroutine(evsaRiaEditViewModel, statusChangeAction, (Continuation) continuation);
    }

    // The first argument is cast to CoroutineScope, so any other object throws ClassCastException.
    // The body then runs at once with Unit as its resume value.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HandleStatusChangeCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EvsariaActionState.EvsariaActionEvent.EvsaRiaCloseEvent evsaRiaCloseEvent;
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        String id = null;
        // The record is loaded only when none is bound. A null request value, or an id with no
        // record, passes a null DTO to bind, and the two status helpers then receive a null
        // status.
        if (this.viewModel.editState.evsaria == null) {
            String str2 = this.request.value;
            EvsariaDto evsaRiaDto = str2 != null ? this.viewModel.evsariaRepository.getEvsariaDto(str2) : null;
            // The project id passed to bind is null when there is no current project.
            Project currentProject = this.viewModel.projectProvider.getCurrentProject();
            this.viewModel.editState.bind(evsaRiaDto, currentProject != null ? currentProject.getProjectId() : null, EvsaRiaEditViewModel.statusBackgroundRes(evsaRiaDto == null ? null : evsaRiaDto.getStatus()), EvsaRiaEditViewModel.statusBadgeStyle(evsaRiaDto == null ? null : evsaRiaDto.getStatus()));
        }
        // Only CLOSED and OPENED change the state. Any other status leaves the status as it was,
        // but the queue step below still runs.
        EvsariaView.EvsariaStatus evsariaStatus2 = this.request.status;
        // Kept in a local so the event step at the end compares against the same constant as this
        // step.
        EvsariaView.EvsariaStatus closedStatus = EvsariaView.EvsariaStatus.CLOSED;
        if (evsariaStatus2 == closedStatus) {
            EvsariaView evsariaView = this.viewModel.editState;
            // status holds the fixed value that is sent and compared with the stored JSON
            // "status"; the screen shows it through statusLabel.
            evsariaView.status = "Closed";
        } else if (evsariaStatus2 == EvsariaView.EvsariaStatus.OPENED) {
            EvsariaView evsariaView2 = this.viewModel.editState;
            evsariaView2.status = "Open";
        }
        EvsaRiaEditViewModel evsaRiaEditViewModel = this.viewModel;
        // The update data is built after the status is set, so it carries the new value.
        EvsariaUpdateData updateData = evsaRiaEditViewModel.buildUpdateData("evsaria_status_update_type");
        EvsariaDto evsariaDto = this.viewModel.editState.evsaria;
        // Queue work runs only when a record is bound and its stored JSON string is non-empty.
        // Otherwise the method goes straight to posting the events.
        if (!(evsariaDto == null || (str = evsariaDto.getEvsaRiaJsonString()) == null || str.length() == 0)) {
            AconexJsonUtils.Companion companion = AconexJsonUtils.Companion;
            EvsariaDto evsariaDto2 = this.viewModel.editState.evsaria;
            // sameStatus is true when the new status equals the "status" in the stored JSON. That
            // means the change returns to the saved state.
            boolean sameStatus = companion.getObjectFromJsonString(evsariaDto2 != null ? evsariaDto2.getEvsaRiaJsonString() : null, com.google.gson.JsonObject.class).get("status").getAsString().equals(this.viewModel.editState.status);
            EvsaRiaEditViewModel evsaRiaEditViewModel2 = this.viewModel;
            // The queue facade sits in the photoRepository field. Requests are added to it or
            // removed from it alongside the matching repository call.
            AconexQueueFacade aconexQueueFacade = evsaRiaEditViewModel2.photoRepository;
            // Stored status matches again: drop any pending status update from the queue
            if (sameStatus) {
                EvsaRiaEditViewModel evsaRiaEditViewModel3 = this.viewModel;
                EvsariaRepository evsariaRepository = evsaRiaEditViewModel3.evsariaRepository;
                EvsariaDto evsariaDto3 = evsaRiaEditViewModel3.editState.evsaria;
                // Queue keys have the form id + "---evsaria_update_request". For example, id
                // "42" gives "42---evsaria_update_request". A null id gives
                // "null---evsaria_update_request".
                EvsaRiaStatusUpdateQueueRequest statusUpdateRequest = evsariaRepository.getStatusUpdateRequest((evsariaDto3 == null ? null : evsariaDto3.getId()) + "---evsaria_update_request");
                // With no pending request there is nothing to mark or remove, but the sync status
                // below is still recomputed.
                if (statusUpdateRequest != null) {
                    EvsaRiaEditViewModel evsaRiaEditViewModel4 = this.viewModel;
                    EvsariaRepository evsariaRepository2 = evsaRiaEditViewModel4.evsariaRepository;
                    EvsariaDto evsariaDto4 = evsaRiaEditViewModel4.editState.evsaria;
                    if (evsariaDto4 != null) {
                        id = evsariaDto4.getId();
                    }
                    // The repository entry is marked synced before the same request object is
                    // removed from the facade. Both use the id-based key.
                    evsariaRepository2.markSynced(id + "---evsaria_update_request");
                    aconexQueueFacade.removeRequest(statusUpdateRequest);
                }
                String str3 = this.viewModel.editState.id;
                if (str3 != null) {
                    EvsaRiaEditViewModel evsaRiaEditViewModel5 = this.viewModel;
                    // If a pending "evsaria_title_duedate_update_type" change exists for this
                    // id, the list stays AWAITING_SYNC with a new timestamp. Otherwise it is
                    // marked SYNCED with no date.
                    if (evsaRiaEditViewModel5.evsariaRepository.isIssueInEvsaria(str3, "evsaria_title_duedate_update_type")) {
                        EvsariaRepository evsariaRepository3 = evsaRiaEditViewModel5.evsariaRepository;
                        EvsariaView evsariaView3 = evsaRiaEditViewModel5.editState;
                        evsariaRepository3.updateSyncStatus(evsariaView3.owner, evsariaView3.id, evsariaView3.status, SyncStatus.AWAITING_SYNC, new Date());
                    } else {
                        EvsariaRepository evsariaRepository4 = evsaRiaEditViewModel5.evsariaRepository;
                        EvsariaView evsariaView4 = evsaRiaEditViewModel5.editState;
                        evsariaRepository4.updateSyncStatus(evsariaView4.owner, evsariaView4.id, evsariaView4.status, SyncStatus.SYNCED, null);
                    }
                }
                // Reloads the record by id so the screen reflects the recomputed sync status. A
                // null id skips the reload.
                String str4 = this.viewModel.editState.id;
                if (str4 != null) {
                    EvsaRiaEditViewModel.refreshEvsaria(this.viewModel, str4);
                }
            } else {
                // The status now differs from the stored one. The record is stamped AWAITING_SYNC
                // with the current time and reloaded, then a status update built from updateData
                // is queued.
                EvsaRiaEditViewModel evsaRiaEditViewModel7 = this.viewModel;
                EvsariaRepository evsariaRepository5 = evsaRiaEditViewModel7.evsariaRepository;
                EvsariaView evsariaView5 = evsaRiaEditViewModel7.editState;
                evsariaRepository5.updateSyncStatus(evsariaView5.owner, evsariaView5.id, evsariaView5.status, SyncStatus.AWAITING_SYNC, new Date());
                String str5 = this.viewModel.editState.id;
                if (str5 != null) {
                    EvsaRiaEditViewModel.refreshEvsaria(this.viewModel, str5);
                }
                EvsaRiaEditViewModel evsaRiaEditViewModel9 = this.viewModel;
                EvsariaRepository evsariaRepository6 = evsaRiaEditViewModel9.evsariaRepository;
                // The one request object built here is stored through the repository and also
                // handed to the facade.
                EvsaRiaStatusUpdateQueueRequest statusUpdateRequest2 = evsariaRepository6.toStatusUpdateRequest(updateData);
                evsariaRepository6.enqueueStatusUpdate(statusUpdateRequest2);
                aconexQueueFacade.addRequest(statusUpdateRequest2);
            }
        }
        // Only CLOSED takes this branch. Every other status, including unhandled ones, posts
        // EvsaRiaOpenedEvent and a close event with false.
        if (this.request.status == closedStatus) {
            String string = this.viewModel.getApp().getApplicationContext().getString(com.oracle.aconex.R.string.punch_list_status_closed);
            int statusBackgroundRes = EvsaRiaEditViewModel.statusBackgroundRes(this.viewModel.editState.status);
            int statusBadgeStyle = EvsaRiaEditViewModel.statusBadgeStyle(this.viewModel.editState.status);
            EvsaRiaEditViewModel evsaRiaEditViewModel10 = this.viewModel;
            // The closed dialog carries no label or style values, unlike the opened dialog in the
            // other branch.
            evsaRiaEditViewModel10.postDialog(new EvsariaActionState.EvsariaActionEvent.EvsaRiaClosedEvent());
            EvsaRiaEditViewModel evsaRiaEditViewModel11 = this.viewModel;
            boolean selected = evsaRiaEditViewModel11.editState.selected;
            // prepareFlags runs before buildFlags. The flags are built from the selected value
            // read just before.
            evsaRiaEditViewModel11.prepareFlags();
            EvsariaFlags buildFlags = evsaRiaEditViewModel11.buildFlags(selected);
            // The close event carries true here and false in the other branch. Its flags are built
            // the same way in both.
            evsaRiaCloseEvent = new EvsariaActionState.EvsariaActionEvent.EvsaRiaCloseEvent(true, buildFlags);
        } else {
            String string2 = this.viewModel.getApp().getApplicationContext().getString(com.oracle.aconex.R.string.punch_list_status_open);
            int statusBackgroundRes2 = EvsaRiaEditViewModel.statusBackgroundRes(this.viewModel.editState.status);
            int statusBadgeStyle2 = EvsaRiaEditViewModel.statusBadgeStyle(this.viewModel.editState.status);
            EvsaRiaEditViewModel evsaRiaEditViewModel12 = this.viewModel;
            // The opened dialog carries the open label and the background and badge values
            // computed from the status just set.
            evsaRiaEditViewModel12.postDialog(new EvsariaActionState.EvsariaActionEvent.EvsaRiaOpenedEvent(string2, statusBackgroundRes2, statusBadgeStyle2));
            EvsaRiaEditViewModel evsaRiaEditViewModel13 = this.viewModel;
            boolean selected2 = evsaRiaEditViewModel13.editState.selected;
            evsaRiaEditViewModel13.prepareFlags();
            EvsariaFlags buildFlags2 = evsaRiaEditViewModel13.buildFlags(selected2);
            evsaRiaCloseEvent = new EvsariaActionState.EvsariaActionEvent.EvsaRiaCloseEvent(false, buildFlags2);
        }
        // The close event is posted last, after the dialog, whichever branch ran.
        this.viewModel.postEvent(evsaRiaCloseEvent);
        // Returns Unit directly because the body has no suspension point.
        return Unit.INSTANCE;
    }
}
