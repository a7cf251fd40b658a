/*
 * Coroutine that resolves a cached model file from a folder and file name, then posts its absolute
 * path, count and model id to the view model's events as a FileReady state. The outer job does the
 * file lookup on whatever dispatcher runs it; the nested PostFilePathJob is launched separately
 * and performs the post. Both follow the same create, invoke, invokeSuspend sequence, and neither
 * suspends, so each returns Unit on its first run.
 */
package app.model.viewmodel;

import app.di20.ViewModelScopes;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@DebugMetadata(c = "com.oracle.aconex.models.viewModel.ModelDetailViewModel$loadModelProperty$1", f = "ModelDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadModelPropertyJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // All four captured values are copied into each create result; only count and modelId,
    // together with the resolved file, pass on to PostFilePathJob.
    public final int $count;
    public final String $fileName;
    public final String $folder;
    public final int $modelId;
    public final ModelDetailViewModel this$0;

    @DebugMetadata(c = "com.oracle.aconex.models.viewModel.ModelDetailViewModel$loadModelProperty$1$1", f = "ModelDetailViewModel.kt", l = {}, m = "invokeSuspend")
    public static final class PostFilePathJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public final int $count;
        public final File $file;
        public final int $modelId;
        public final ModelDetailViewModel this$0;

        public PostFilePathJob(ModelDetailViewModel viewModel, int i, File file, int i2, Continuation<? super PostFilePathJob> continuation) {
            super(2, (Continuation) continuation);
            this.this$0 = viewModel;
            this.$count = i;
            this.$file = file;
            this.$modelId = i2;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new PostFilePathJob(this.this$0, this.$count, this.$file, this.$modelId, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((PostFilePathJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume is rethrown here, so no state is posted for it.
            ResultKt.throwOnFailure(obj);
            this.this$0.getEvents().setValue(new ModelPropertyState.FileReady(this.$count, this.$file.getAbsolutePath(), this.$modelId));
            return Unit.INSTANCE;
        }
    }

    public LoadModelPropertyJob(ModelDetailViewModel viewModel, String str, String str2, int i, int i2, Continuation<? super LoadModelPropertyJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
        this.$folder = str;
        this.$fileName = str2;
        this.$count = i;
        this.$modelId = i2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadModelPropertyJob(this.this$0, this.$folder, this.$fileName, this.$count, this.$modelId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((LoadModelPropertyJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The lookup runs before the main-thread post is even scheduled, on the dispatcher that
        // started this job.
        File cacheFile = this.this$0.getModelTask().getCacheFile(this.$folder, this.$fileName, false);
        // The file path is published from the main dispatcher.
        kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.getViewModelScope(this.this$0), MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostFilePathJob(this.this$0, this.$count, cacheFile, this.$modelId, null));
        // launch returns without waiting, so this job finishes before the path is posted; the
        // posting job runs in the view model scope with default start.
        return Unit.INSTANCE;
    }
}
