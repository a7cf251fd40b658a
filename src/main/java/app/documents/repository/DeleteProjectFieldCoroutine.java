/*
 * Suspend lambda that deletes a project's field data rows for one document type id inside a Realm
 * transaction, then refreshes and closes the Realm it was given. create builds a fresh instance
 * with the same captured values, and invoke creates one and runs it with Unit. invokeSuspend does
 * all the work in one step with no suspension point.
 */
package app.documents.repository;

import android.util.Log;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;

import io.realm.Realm;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.data.documents.repository.DocumentMetaDataRepository$deleteProjectFieldUsingDocTypeIdCR$2", f = "DocumentMetaDataRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteProjectFieldCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Realm $realm;
    public final String $projectId;
    public final long $id;

    // Arity 2 matches the Function2 interface: a coroutine scope and a continuation.
    public DeleteProjectFieldCoroutine(Realm realm, String str, long j, kotlin.coroutines.Continuation<? super DeleteProjectFieldCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$realm = realm;
        this.$projectId = str;
        this.$id = j;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DeleteProjectFieldCoroutine(this.$realm, this.$projectId, this.$id, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DeleteProjectFieldCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Realm realm = this.$realm;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Integer num;
        try {
            // Type 1 takes the non-zero branch of ProjectOptionDeleteTransaction, which deletes
            // ProjectFieldData rows whose projectId and docTypeid match.
            realm.executeTransaction(new ProjectOptionDeleteTransaction(this.$id, 1, this.$projectId));
            return kotlin.Unit.INSTANCE;
        } catch (Exception e10) {
            e10.printStackTrace();
            int logResult = Log.d("DocMetaDataRepo", "projectFieldData:" + kotlin.Unit.INSTANCE + " ");
            num = new Integer(logResult);
        } finally {
            // Runs on success and on failure alike, so this lambda owns the Realm and the caller
            // must not use it afterwards.
            RealmExtensionsKt.refreshAndClose(realm);
        }
        // Reached only after an exception, when the result is the Integer returned by Log.d rather
        // than Unit.
        return num;
    }
}
