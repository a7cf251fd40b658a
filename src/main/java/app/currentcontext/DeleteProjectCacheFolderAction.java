/*
 * Runs as a coroutine body that removes a project's folder from local storage. create copies the
 * captured file provider and project id into a fresh instance. invoke builds that instance and
 * runs invokeSuspend at once. invokeSuspend asks the provider's root provider for the folder and
 * deletes it through DataFileUtil when it exists.
 */
package app.currentcontext;

import kotlin.ResultKt;
import kotlin.Unit;

import com.oracle.aconex.data.utils.DataFileUtil;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.data.currentcontext.ContextualizedLocalFileProvider$deleteProjectCacheFolder$1", f = "ContextualizedLocalFileProvider.kt", l = {}, m = "invokeSuspend")
public final class DeleteProjectCacheFolderAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of the root provider that resolves the folder; captured at construction and handed on
    // unchanged by create.
    public final ContextualizedLocalFileProvider fileProvider;
    public final String projectId;

    public DeleteProjectCacheFolderAction(ContextualizedLocalFileProvider contextualizedLocalFileProvider, String str, Continuation<? super DeleteProjectCacheFolderAction> continuation) {
        super(2, (Continuation) continuation);
        this.fileProvider = contextualizedLocalFileProvider;
        this.projectId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new DeleteProjectCacheFolderAction(this.fileProvider, this.projectId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteProjectCacheFolderAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, so the deletion is skipped.
        ResultKt.throwOnFailure(obj);
        File userFolder = this.fileProvider.getRootProvider().getUserFolder(this.projectId);
        // A missing folder is not an error; the body then just returns Unit.
        if (userFolder.exists()) {
            new DataFileUtil().delete(userFolder);
        }
        return Unit.INSTANCE;
    }
}
