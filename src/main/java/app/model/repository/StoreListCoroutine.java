/*
 * A suspend lambda that replaces the locally stored models of one project. It finds every
 * ModelResponse whose projectId matches exactly and runs a separate transaction with
 * RealmTransaction(response, 9) for each match. It then writes the new list through
 * RealmListWriteTransaction in one more transaction. Exceptions are swallowed: it returns Unit on
 * success, the Log.d result when the exception has a message, or null. The realm is refreshed and
 * closed in the finally block on every path.
 */
package app.model.repository;

import android.util.Log;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.data.models.model.ModelResponse;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.itp.RealmListWriteTransaction;
import app.documents.repository.RealmTransaction;

@DebugMetadata(c = "com.oracle.aconex.data.models.repository.ModelRepository$storeListToLocal$2", f = "ModelRepository.kt", l = {}, m = "invokeSuspend")
public final class StoreListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String projectId;
    public Object coroutineScope;
    public final List<ModelResponse> models;

    public StoreListCoroutine(String projectId, List<? extends ModelResponse> list, Continuation<? super StoreListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.projectId = projectId;
        // The cast only changes the static element type; the same list object is stored, not a
        // copy.
        this.models = (List<ModelResponse>) list;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> c) {
        StoreListCoroutine coroutine = new StoreListCoroutine(this.projectId, this.models, (Continuation) c);
        // The scope is kept because the catch path uses its class name as the log tag.
        coroutine.coroutineScope = o;
        return (Continuation) (Object) coroutine;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((StoreListCoroutine) (Object) this.create(((CoroutineScope) o1), (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery query = realm.where(ModelResponse.class);
            // Case.SENSITIVE means a projectId that differs only in letter case is not matched.
            query.equalTo("projectId", this.projectId, Case.SENSITIVE);
            RealmResults results = query.findAll();
            Iterator iterator = results.iterator();
            // Each existing row gets its own transaction. If one fails partway, the earlier
            // transactions stay committed and the final list write is skipped.
            while (iterator.hasNext()) {
                ModelResponse response = (ModelResponse) iterator.next();
                realm.executeTransaction(new RealmTransaction(response, 9));
            }
            // This runs only after every per-row transaction has succeeded. With no matching rows
            // it still writes the new list.
            realm.executeTransaction(new RealmListWriteTransaction(1, this.models));
            result = Unit.INSTANCE;
        } catch (Exception exception) {
            String message = exception.getMessage();
            if (message != null) {
                int d = Log.d(coroutineScope.getClass().getSimpleName(), message);
                result = new Integer(d);
            } else {
                result = null;
            }
        } finally {
            RealmExtensionsKt.refreshAndClose(realm);
            Thread thread = Thread.currentThread();
            thread.getName();
        }
        return result;
    }
}
