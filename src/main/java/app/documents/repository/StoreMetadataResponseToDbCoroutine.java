/*
 * Writes a document metadata response into a Realm as a single transaction inside a suspendable
 * block. The caller hands in the Realm, and this block takes over closing it: the finally step
 * refreshes and closes the Realm whether the write succeeds or throws, so the instance is unusable
 * once the block ends. Exceptions are caught and not rethrown. The block returns Unit on success,
 * and on failure it returns either the Log.d result or null.
 */
package app.documents.repository;

import android.util.Log;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse;

import io.realm.Realm;
import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.data.documents.repository.DocumentMetaDataRepository$storeMetadataResponseToDBCR$2", f = "DocumentMetaDataRepository.kt", l = {}, m = "invokeSuspend")
public final class StoreMetadataResponseToDbCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final Realm $realm;
    public final DocumentMetaDataResponse $response;

    public StoreMetadataResponseToDbCoroutine(Realm realm, DocumentMetaDataResponse documentMetaDataResponse, kotlin.coroutines.Continuation<? super StoreMetadataResponseToDbCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$realm = realm;
        this.$response = documentMetaDataResponse;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        StoreMetadataResponseToDbCoroutine storemetadataresponsetodbcoroutine = new StoreMetadataResponseToDbCoroutine(this.$realm, this.$response, (kotlin.coroutines.Continuation) continuation);
        // The scope given to create is kept so that invokeSuspend can read it back and use its
        // class name as the log tag.
        storemetadataresponsetodbcoroutine.L$0 = value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) storemetadataresponsetodbcoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StoreMetadataResponseToDbCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutinescope = (CoroutineScope) this.L$0;
        try {
            // The response is written inside executeTransaction, which commits when the callback
            // returns normally and cancels the write when the callback throws.
            this.$realm.executeTransaction(new RealmTransaction(this.$response, 1));
            return kotlin.Unit.INSTANCE;
        } catch (Exception exception) {
            String localizedMessage = exception.getMessage();
            if (localizedMessage != null) {
                // Log.d returns the number of bytes written, and that Integer becomes the block's
                // result when the write fails.
                return Integer.valueOf(Log.d(coroutinescope.getClass().getSimpleName(), localizedMessage));
            }
            // An exception without a message is swallowed without logging, and the block returns
            // null.
            return null;
        } finally {
            RealmExtensionsKt.refreshAndClose(this.$realm);
        }
    }
}
