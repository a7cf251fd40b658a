/*
 * Coroutine body that stores a chosen sort order for the current project in the default Realm. It
 * gets the project from the presenter's filter use case and writes the order in one transaction.
 * It always refreshes and closes its Realm instance, even when the transaction throws. It runs to
 * completion without suspending.
 */
package ondevice.documents.ui;

import app.projects.usecase.ProjectsTask;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.data.dailyReports.repository.ProjectSortTypeTransaction;
import com.oracle.aconex.data.projects.model.Project;

import io.realm.Realm;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.document.ondevice_documents.ui.OnDeviceDocumentsListPresenter$sortAndFilterDocuments$1", f = "OnDeviceDocumentsListPresenter.kt", l = {}, m = "invokeSuspend")
public final class SortAndFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnDeviceDocumentsListPresenter presenter;
    // Sort order code as given by the caller; this class passes it on without checking its range.
    public final int sortOrder;

    public SortAndFilterCoroutine(OnDeviceDocumentsListPresenter onDeviceDocumentsListPresenter, int i, Continuation<? super SortAndFilterCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = onDeviceDocumentsListPresenter;
        this.sortOrder = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new SortAndFilterCoroutine(this.presenter, this.sortOrder, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SortAndFilterCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProjectsTask projectsTask = this.presenter.getDocumentFilterUseCase();
        int i = this.sortOrder;
        // The project is read before the Realm is opened, and a null project is passed on as is.
        Project currentProject = projectsTask.getRepository().getCurrentProject();
        // getDefaultInstance opens a Realm bound to the current thread, which must be closed on
        // that same thread; the finally block below does that.
        Realm defaultInstance = Realm.getDefaultInstance();
        try {
            // executeTransaction commits on success; if the transaction throws, it cancels the
            // write and rethrows.
            defaultInstance.executeTransaction(new ProjectSortTypeTransaction(i, 1, currentProject));
        } finally {
            RealmExtensionsKt.refreshAndClose(defaultInstance);
        }
        return Unit.INSTANCE;
    }
}
