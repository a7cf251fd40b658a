/*
 * Suspend lambda that reads one checklist by id from the presenter's repository and returns a copy
 * of it, or null when the repository has none. It never suspends, because invokeSuspend runs
 * straight through. For each launch, create and invoke build a fresh instance that carries the
 * same presenter and id.
 */
package app.inspections;

import app.dto.ChecklistDto;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.InspectionPropertyPresenter$getInspection$2", f = "InspectionPropertyPresenter.kt", l = {}, m = "invokeSuspend")
public final class InspectionFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final InspectionPropertyPresenter repository;

  public final String inspectionId;

  public InspectionFetchCoroutine(InspectionPropertyPresenter inspectionPropertyPresenter, String str, Continuation<? super InspectionFetchCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.repository = inspectionPropertyPresenter;
    this.inspectionId = str;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    // Copies both captured values into a new instance, so each run gets its own coroutine state.
    return (Continuation<Unit>) (Continuation) new InspectionFetchCoroutine(this.repository, this.inspectionId, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((InspectionFetchCoroutine) (Object) create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failure passed in as the resume value before any lookup is done.
    ResultKt.throwOnFailure(obj);
    // A missing checklist is passed through as a null result, not an error.
    ChecklistDto checklistDto = this.repository.getRepository().getInspection(this.inspectionId);
    // returns a field-by-field copy of the stored checklist
    return (checklistDto != null) ? this.repository.getRepository().copyInspection(checklistDto) : null;
  }
}
