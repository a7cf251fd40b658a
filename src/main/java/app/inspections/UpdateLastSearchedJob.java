/*
 * Coroutine body behind the list presenter's last-searched update. It looks up the checklist for
 * the record id in the task's cache. If found, it stamps the checklist's last-accessed-via-search
 * time with the current wall-clock time and launches a second IO job that passes the record id to
 * the repository's last-accessed update. invoke builds a fresh instance through create for the
 * given completion and runs its body straight away.
 */
package app.inspections;

import com.oracle.aconex.dashboard.inspections.InspectionListPresenter;

import app.callbacks.ViewFinder;
import inspections.InspectionListTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.inspection2.InspectionRepository;
import app.inspection2.LastAccessedUpdateCoroutine;

@DebugMetadata(
    c = "com.oracle.aconex.dashboard.inspections.InspectionListPresenter$updateLastSearched$1",
    f = "InspectionListPresenter.kt",
    l = {},
    m = "invokeSuspend"
)
public final class UpdateLastSearchedJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final InspectionListPresenter $this_updateLastSearched;

  public final String $recordId;

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // If the coroutine was resumed with a failure, this rethrows it before any work is done.
    ResultKt.throwOnFailure(result);
    InspectionListPresenter presenter = this.$this_updateLastSearched;
    InspectionListTask task = presenter.getTask();
    String recordId = this.$recordId;
    // A record missing from the cache skips both the stamp and the repository job without error.
    if(task.findCachedChecklist(recordId) != null) {
      InspectionListTask currentTask = presenter.getTask();
      currentTask.findCachedChecklist(recordId).setLastAccessedViaSearch(System.currentTimeMillis());
      InspectionRepository repository = currentTask.getRepository();
      // The repository write runs in its own launched job, so this body returns Unit at once
      // without waiting. COROUTINE_SUSPENDED is never returned from here.
      BuildersKt.launch(ViewFinder.newCoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
          CoroutineStart.DEFAULT, new LastAccessedUpdateCoroutine(repository, recordId, null));
    }

    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // Each call makes a new instance with its own completion and carries over the captured
    // presenter and record id.
    Continuation<Unit> job = (Continuation) (new UpdateLastSearchedJob(this.$this_updateLastSearched, this.$recordId, (Continuation) completion));
    return job;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Unit is passed as the resume value, so the failure check at the start passes on a fresh run.
    return ((UpdateLastSearchedJob) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  public UpdateLastSearchedJob(InspectionListPresenter presenter, String recordId, Continuation<? super UpdateLastSearchedJob> completion)  {
    // The arity of 2 matches the scope and completion arguments that invoke takes.
    super(2, (Continuation) completion);
    this.$this_updateLastSearched = presenter;
    this.$recordId = recordId;
  }
}
