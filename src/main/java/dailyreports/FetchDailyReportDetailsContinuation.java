/*
 * Coroutine body that loads one daily report by id from the task's local store and overlays its
 * recorded edits. create copies the task and id into a new instance bound to the given
 * continuation. invoke builds that copy and runs it at once with Unit. invokeSuspend does the work
 * and has no suspension point.
 */
package dailyreports;

import com.oracle.aconex.data.dailyReports.model.DailyReport;
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.domain.dailyReports.usecase.DailyReportsTask$fetchDRDetailsOnly$2", f = "DailyReportsTask.kt", l = {}, m = "invokeSuspend")
public final class FetchDailyReportDetailsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final String reportId;
  public final DailyReportsTask task;

  public FetchDailyReportDetailsContinuation(DailyReportsTask task, String reportId, Continuation<? super FetchDailyReportDetailsContinuation> completion) {
    super(2, (Continuation) completion);
    this.task = task;
    this.reportId = reportId;
  }

  @Override
  public final Continuation<Unit> create(Object instance, Continuation<?> future) {
    return (Continuation<Unit>) (Continuation) new FetchDailyReportDetailsContinuation(this.task, this.reportId, (Continuation) future);
  }

  @Override
  public final Object invoke(Object caption, Object items) {
    return ((FetchDailyReportDetailsContinuation) (Object) create((CoroutineScope) caption, (Continuation) items)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object _instance) {
    CoroutineSingletons updateQuantity = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed result carries a failure, before any store access happens.
    ResultKt.throwOnFailure(_instance);
    DailyReportsTask dailyreportsTask = this.task;
    String dailyreports = this.reportId;
    // Edits are read even when the report turns out to be missing, and in that case they are
    // dropped.
    DailyReportsEditedData quantity = dailyreportsTask.getDailyReportEditsForId(dailyreports);
    DailyReport dailyReport = dailyreportsTask.getLocalStore().getDailyReportForId(dailyreports);
    // Only a found report is modified; an unknown id makes the coroutine return null to its
    // caller.
    if (dailyReport != null) {
      dailyreportsTask.applyEdits(dailyReport, quantity);
    }
    return dailyReport;
  }
}
