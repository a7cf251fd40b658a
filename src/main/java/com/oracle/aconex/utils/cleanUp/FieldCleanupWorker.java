/*
 * WorkManager job that starts a pruning coroutine on the IO dispatcher against the shared
 * DataPruningManager instance. doWork only launches the coroutine and returns success at once. The
 * worker's result therefore neither waits for nor reflects the outcome of the pruning.
 */
package com.oracle.aconex.utils.cleanUp;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.callbacks.AppUtils;

import pruning.PruneCoroutine;

public final class FieldCleanupWorker extends CoroutineWorker {
   public FieldCleanupWorker(Context context, WorkerParameters workerParameters) {
      super(context.getApplicationContext(), workerParameters);
   }

   @Override
   public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
      DataPruningManager cleanUpManager = DataPruningManager.Companion.getInstance();
      // launch returns immediately. The coroutine runs in a newly created scope, so its lifetime
      // is not tied to this worker's doWork call.
      BuildersKt.launch(AppUtils.newCoroutineScope(Dispatchers.getIO()),
                                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new PruneCoroutine(cleanUpManager, null));
      return new ListenableWorker.Result.Success();
   }
}
