/*
 * A suspend lambda taking five inputs (mails, an issues pair, a daily report page and two integer
 * pairs) that merges them into one new ProjectSnapshot. invoke stores the inputs in fields of a
 * fresh instance and calls invokeSuspend on it directly, casting the result, so no suspension can
 * occur. invokeSuspend copies the mail and issue lists into the snapshot's own lists and unpacks
 * each pair into separate snapshot fields.
 */
package homescreen2;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.domain.mail.dtos.MailDto;
import app.dailyreport.DailyReportPage;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import app.dto.DataPage;
import app.state.ProjectSnapshot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@DebugMetadata(c = "com.oracle.aconex.homescreen.viewmodel.HomeScreenViewModel$getAllUnpublishedRecords$2$1", f = "HomeScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecordsCountsCombiner extends SuspendLambda implements Function6<ArrayList<MailDto>, Pair<? extends List<? extends Issue>, ? extends DataPage>,
        DailyReportPage, Pair<? extends Integer, ? extends Integer>, Pair<? extends Integer, ? extends Integer>, Continuation<? super ProjectSnapshot>, Object> {
    public Pair issueCounts;
    public Pair issues;
    public ArrayList mails;
    public Pair mailCounts;
    public DailyReportPage projectInfo;

    public RecordsCountsCombiner(Continuation<? super RecordsCountsCombiner> continuation) {
        // Arity 6 covers the five inputs plus the continuation.
        super(6, (Continuation) continuation);
    }

    @Override
    public final ProjectSnapshot invoke(ArrayList<MailDto> arrayList, Pair<? extends List<? extends Issue>, ? extends DataPage> pair2,
            DailyReportPage dailyReportPage, Pair<? extends Integer, ? extends Integer> pair22, Pair<? extends Integer, ? extends Integer> pair24,
            Continuation<? super ProjectSnapshot> continuation) {
        RecordsCountsCombiner combiner = new RecordsCountsCombiner((Continuation) continuation);
        combiner.mails = arrayList;
        combiner.issues = pair2;
        combiner.projectInfo = dailyReportPage;
        // The fourth argument goes to issueCounts and the fifth to mailCounts. Later, these fill
        // pageNumber/totalCount and selectedIndex/pageSize respectively.
        combiner.issueCounts = pair22;
        combiner.mailCounts= pair24;
        return (ProjectSnapshot) combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ProjectSnapshot projectSnapshot;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList<MailDto> arrayList = this.mails;
        Pair pair2 = this.issues;
        DailyReportPage li = this.projectInfo;
        Pair pair22 = this.issueCounts;
        Pair pair24 = this.mailCounts;
        projectSnapshot = new ProjectSnapshot();
        List<MailDto> list = projectSnapshot.mails;
        // The mail list must be non-null. Its elements are copied in order and duplicates are
        // kept.
        list.addAll(arrayList);
        List list2 = projectSnapshot.issues;
        // The first element of the issues pair must be a collection of issues, and its second
        // becomes the loader.
        list2.addAll((Collection) pair2.getFirst());
        projectSnapshot.loader = (DataPage) pair2.getSecond();
        projectSnapshot.viewport = li;
        // Example: a fourth argument of Pair(2, 10) gives pageNumber 2 and totalCount 10, and a
        // fifth argument of Pair(0, 25) gives selectedIndex 0 and pageSize 25. A null element in
        // either pair fails when unboxed.
        projectSnapshot.pageNumber = ((Number) pair22.getFirst()).intValue();
        projectSnapshot.totalCount = ((Number) pair22.getSecond()).intValue();
        projectSnapshot.selectedIndex = ((Number) pair24.getFirst()).intValue();
        projectSnapshot.pageSize = ((Number) pair24.getSecond()).intValue();
        return projectSnapshot;
    }
}
