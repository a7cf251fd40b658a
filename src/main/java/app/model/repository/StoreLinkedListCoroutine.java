/*
 * A suspend lambda that writes a list of linked-document responses into the default Realm in one
 * transaction and reports the outcome through its return value. create copies the list reference
 * into a new instance and keeps the coroutine scope, which invokeSuspend later uses only to name
 * the log tag. Exceptions are caught rather than rethrown. The caller gets Unit on success, the
 * Log.d return value when the exception has a message, or null otherwise. The realm is refreshed
 * and closed in every case.
 */
package app.model.repository;

import android.util.Log;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.data.dailyReports.repository.ListCopyTransaction;
import com.oracle.aconex.data.models.model.ModelLinkedDocumentsResponse;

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

@DebugMetadata(c = "com.oracle.aconex.data.models.repository.ModelRepository$storeLinkedListToLocal$2", f = "ModelRepository.kt", l = {}, m = "invokeSuspend")
public final class StoreLinkedListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object coroutineScope;
    public final List<ModelLinkedDocumentsResponse> linkedDocuments;

    public StoreLinkedListCoroutine(List<ModelLinkedDocumentsResponse> linkedDocuments, Continuation<? super StoreLinkedListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.linkedDocuments = linkedDocuments;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> c) {
        StoreLinkedListCoroutine coroutine = new StoreLinkedListCoroutine(this.linkedDocuments, (Continuation) c);
        // The scope must be kept here, because the catch path reads its runtime class name as the
        // log tag.
        coroutine.coroutineScope = o;
        return (Continuation) (Object) coroutine;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((StoreLinkedListCoroutine) (Object) this.create((CoroutineScope) o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o1) {
        // coroutineSuspended is never returned, so this lambda always finishes in a single call.
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o1);
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
        Realm realm = Realm.getDefaultInstance();
        try {
            // The whole list goes through one transaction, so Realm commits all of it or none of
            // it.
            realm.executeTransaction(new ListCopyTransaction(1, this.linkedDocuments));
            o1 = Unit.INSTANCE;
        } catch (Exception exception) {
            String message = exception.getMessage();
            // When the exception has no message, nothing is logged and the result becomes null. A
            // caller can therefore tell success (Unit) apart from both failure forms.
            if (message == null) {
                o1 = null;
            } else {
                // The tag is the simple class name of the scope object. The boxed value is the int
                // that Log.d returns.
                int d = Log.d(coroutineScope.getClass().getSimpleName(), message);
                o1 = new Integer(d);
            }
        } finally {
            RealmExtensionsKt.refreshAndClose(realm);
            Thread thread = Thread.currentThread();
            thread.getName();

        }
        return o1;
    }
}
