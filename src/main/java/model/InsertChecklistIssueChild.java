/*
 * Runs as a coroutine body that writes checklist issue child data into the default Realm, inside
 * one transaction handled by ProjectSyncTransaction. create and invoke copy the five captured
 * values onto a new completion and run the body at once, with no suspension point.
 */
package model;

import app.mail.realm.ProjectSyncTransaction;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;

import io.realm.Realm;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.data.storage.ParentChildMap$Companion$insertChecklistIssueChild$1", f = "ParentChildMap.kt", l = {}, m = "invokeSuspend")
public final class InsertChecklistIssueChild extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String checklistId;
    public final String groupId;
    public final String itemId;
    public final String issueId;
    public final List<String> childIds;

    public InsertChecklistIssueChild(String checklistId,
        String groupId,
        String itemId,
        String issueId,
        List<String> childIds,
        Continuation<? super InsertChecklistIssueChild> completion) {
        super(2, (Continuation) completion);
        this.checklistId = checklistId;
        this.groupId = groupId;
        this.itemId = itemId;
        this.issueId = issueId;
        this.childIds = childIds;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation)(new InsertChecklistIssueChild

            (this.checklistId, this.groupId, this.itemId, this.issueId, this.childIds, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InsertChecklistIssueChild) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown before Realm is opened.
        ResultKt.throwOnFailure($result);

        // The write is skipped only when both checklistId and groupId are null; for example, a
        // null checklistId with groupId set still writes.
        if (this.checklistId != null || this.groupId != null) {
            // Each opened default instance must be closed, and the finally block below does this.
            Realm realm = Realm.getDefaultInstance();

            try {
                // executeTransaction commits when the transaction returns, and if the transaction
                // throws it cancels it and rethrows.
                realm.executeTransaction(new ProjectSyncTransaction(this.checklistId, this.groupId, this.itemId, this.issueId, this.childIds));
            } finally {
                // Runs on success and failure alike, so the Realm instance is closed even when the
                // transaction throws.
                RealmExtensionsKt.refreshAndClose(realm);
            }
        }

        return Unit.INSTANCE;
    }
}
