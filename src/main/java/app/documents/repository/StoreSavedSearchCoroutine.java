/*
 * Saves a saved-search server response into the default Realm as one transaction, inside a
 * suspendable block. StoreMetadataResponseToDbCoroutine takes its Realm from the caller, but this
 * block opens its own Realm at the start of invokeSuspend and refreshes and closes it in finally,
 * so the Realm never outlives a single run. Exceptions from the write are caught and logged at
 * debug level under the scope's class name. The block returns Unit on success, and on failure it
 * returns the Log.d result, or null when the exception has no message.
 */
package app.documents.repository;

import android.util.Log;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.data.dailyReports.repository.RealmWriteTask;
import com.oracle.aconex.data.documents.model.savedSearch.DSSServerResponse;

import io.realm.Realm;
import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.data.documents.repository.DocumentSavedSearchesRepository$storeSavedSearchToDb$2", f = "DocumentSavedSearchesRepository.kt", l = {}, m = "invokeSuspend")
public final class StoreSavedSearchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final DSSServerResponse $response;

    public StoreSavedSearchCoroutine(DSSServerResponse dSSServerResponse, kotlin.coroutines.Continuation<? super StoreSavedSearchCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$response = dSSServerResponse;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        StoreSavedSearchCoroutine storesavedsearchcoroutine = new StoreSavedSearchCoroutine(this.$response, (kotlin.coroutines.Continuation) continuation);
        // This is stored so that invokeSuspend can cast it back to a CoroutineScope. invoke always
        // supplies a scope here, and any other type would fail that cast.
        storesavedsearchcoroutine.L$0 = value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) storesavedsearchcoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StoreSavedSearchCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutinescope = (CoroutineScope) this.L$0;
        // The Realm is opened here and closed only in finally, so it must not be handed to code
        // outside this block.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new RealmWriteTask(this.$response, 1));
            return kotlin.Unit.INSTANCE;
        } catch (Exception exception) {
            String localizedMessage = exception.getMessage();
            if (localizedMessage != null) {
                return Integer.valueOf(Log.d(coroutinescope.getClass().getSimpleName(), localizedMessage));
            }
            // An exception with a null message leaves no log entry, and null is returned in place
            // of a count.
            return null;
        } finally {
            RealmExtensionsKt.refreshAndClose(realm);
        }
    }
}
