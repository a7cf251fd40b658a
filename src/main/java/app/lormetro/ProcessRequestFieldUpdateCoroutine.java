/*
 * Applies one field edit from the edit screen to the shared editState, then posts a field event
 * that describes the result. The branch is picked by the ordinal of the request's sort field.
 * Ordinal 1 sets the title and an optional date, 2 sets or clears the due date and sets the title,
 * 3 sets the status, and 4 sets the sharing lists. Every other ordinal changes nothing and posts
 * nothing. Each handled branch fills a fresh Criteria and posts it through postDialog; branches 1
 * to 3 also call matchesFilter first.
 */
package app.lormetro;

import kotlin.ResultKt;
import kotlin.Unit;
import app.common.DateUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.dalvefen.EvsariaActionState;
import app.dalvefen.EvsariaNavState;
import app.dalvefen.EvsariaView;

import java.util.ArrayList;
import java.util.Date;

@DebugMetadata(c = "com.oracle.aconex.dalvefen.viewModel.EvsaRiaEditViewModel$processRequest$3", f = "EvsaRiaEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProcessRequestFieldUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EvsaRiaEditViewModel viewModel;

    public final EvsariaNavState request;

    public ProcessRequestFieldUpdateCoroutine(EvsaRiaEditViewModel viewModel, EvsariaNavState request, Continuation<? super ProcessRequestFieldUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProcessRequestFieldUpdateCoroutine(this.viewModel, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessRequestFieldUpdateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EvsariaActionState.EvsariaActionEvent.EvsaRiaFieldEvent evsaRiaFieldEvent;
        EvsariaView evsariaView;
        EvsariaView.Criteria criteria;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The request must be a FieldUpdateRequest; any other type throws ClassCastException.
        EvsariaNavState.FieldUpdateRequest fieldUpdateRequest = (EvsariaNavState.FieldUpdateRequest) this.request;
        EvsaRiaEditViewModel evsaRiaEditViewModel = this.viewModel;
        EvsariaView.SortField sortField = fieldUpdateRequest.criteria.sortField;
        String str = fieldUpdateRequest.id;
        Date date = fieldUpdateRequest.date;
        // Branches 1 and 2 pass this flag to setDueDateChanged.
        boolean dueDateChanged = fieldUpdateRequest.checked;
        // Ordinal 0 and any ordinal above 4 fall through every branch, so the method returns with
        // no change.
        int ordinal = sortField.ordinal();
        if (ordinal == 1) {
            EvsariaView evsariaView2 = evsaRiaEditViewModel.editState;
            // In this branch a null date leaves the stored dates as they were, while branch 2
            // clears them.
            if (date != null) {
                // The one date is stored three ways: ISO-style text in dueDateIso, display text in
                // location, and the Date itself. The quoted 'Z' in the pattern is literal text,
                // not a zone offset.
                evsariaView2.dueDateIso = DateUtils.formatDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                evsariaView2.location = DateUtils.formatDate(date, "EEE, dd MMM yyyy");
                evsariaView2.dueDate = date;
            }
            evsariaView2.setDueDateChanged(dueDateChanged);
            evsariaView2.title = str;
            // The keyword carries the new title and titleFilter the field's label string.
            criteria = new EvsariaView.Criteria();
            criteria.sortField = EvsariaView.SortField.TITLE;
            criteria.keyword = evsariaView2.title;
            criteria.titleFilter = evsaRiaEditViewModel.getApp().getApplicationContext().getString(com.oracle.aconex.R.string.evsaria_name);
            evsariaView2.matchesFilter();
            evsaRiaFieldEvent = new EvsariaActionState.EvsariaActionEvent.EvsaRiaFieldEvent(criteria);
            evsaRiaEditViewModel.postDialog(evsaRiaFieldEvent);
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    EvsariaView evsariaView3 = evsaRiaEditViewModel.editState;
                    // The request's ids, selectedIds and text are stored on the view as given,
                    // including nulls.
                    evsariaView3.sharedWith = fieldUpdateRequest.ids;
                    evsariaView3.issueIds = fieldUpdateRequest.selectedIds;
                    evsariaView3.filterText = fieldUpdateRequest.text;
                    // detail is updated only when present. A null removedIds list becomes an empty
                    // list, so setSharedOrgs never receives null.
                    if (evsariaView3.detail != null) {
                        ArrayList<String> list = fieldUpdateRequest.removedIds;
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        evsariaView3.detail.setSharedOrgs(list);
                    }
                    EvsariaView.Criteria criteria2 = new EvsariaView.Criteria();
                    criteria2.sortField = EvsariaView.SortField.SHAREDWITH;
                    // In this branch titleFilter takes the request's id field rather than a label
                    // string.
                    criteria2.titleFilter = str;
                    criteria2.keyword = evsariaView3.filterText;
                    evsaRiaFieldEvent = new EvsariaActionState.EvsariaActionEvent.EvsaRiaFieldEvent(criteria2);
                    evsaRiaEditViewModel.postDialog(evsaRiaFieldEvent);
                }
            } else {
                evsariaView = evsaRiaEditViewModel.editState;
                // The request's status string replaces the view's status. A date, if present, also
                // updates all three date fields.
                evsariaView.status = fieldUpdateRequest.status;
                if (date != null) {
                    evsariaView.dueDateIso = DateUtils.formatDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    evsariaView.location = DateUtils.formatDate(date, "EEE, dd MMM yyyy");
                    evsariaView.dueDate = date;
                }
                criteria = new EvsariaView.Criteria();
                criteria.sortField = EvsariaView.SortField.STATUS;
                criteria.keyword = evsariaView.status;
                evsariaView.matchesFilter();
                evsaRiaFieldEvent = new EvsariaActionState.EvsariaActionEvent.EvsaRiaFieldEvent(criteria);
                evsaRiaEditViewModel.postDialog(evsaRiaFieldEvent);
            }
        } else {
            EvsariaView evsariaView4 = evsaRiaEditViewModel.editState;
            if (date != null) {
                evsariaView4.dueDateIso = DateUtils.formatDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                evsariaView4.location = DateUtils.formatDate(date, "EEE, dd MMM yyyy");
                evsariaView4.dueDate = date;
            } else {
                evsariaView4.dueDateIso = null;
                evsariaView4.location = null;
                evsariaView4.dueDate = null;
            }
            evsariaView4.setDueDateChanged(dueDateChanged);
            evsariaView4.title = str;
            criteria = new EvsariaView.Criteria();
            criteria.sortField = EvsariaView.SortField.DUE_DATE;
            String str2 = evsariaView4.dueDateIso;
            String str3 = evsariaView4.location;
            // With no display date, the keyword falls back to the select prompt and overdueOnly is
            // true. With one, the keyword is that display text and overdueOnly is false.
            if (str3 == null) {
                criteria.keyword = evsaRiaEditViewModel.getApp().getApplicationContext().getString(com.oracle.aconex.R.string.select);
                criteria.overdueOnly = true;
            } else {
                criteria.keyword = str3;
                criteria.overdueOnly = false;
            }
            criteria.titleFilter = evsaRiaEditViewModel.getApp().getApplicationContext().getString(com.oracle.aconex.R.string.evsaria_due_date_label);
            // dueFrom gets the raw date, which is null when the date was cleared.
            criteria.dueFrom = date;
            evsariaView4.matchesFilter();
            evsaRiaFieldEvent = new EvsariaActionState.EvsariaActionEvent.EvsaRiaFieldEvent(criteria);
            evsaRiaEditViewModel.postDialog(evsaRiaFieldEvent);
        }
        return Unit.INSTANCE;
    }
}
