/*
 * A suspend lambda that recounts unpublished and errored items for the project held in the view
 * model's home state. It writes each per-module count into the shared ViewModelState, then returns
 * a PageRequest whose page holds the unpublished total and whose pageSize holds the errored total.
 * Six modules are queried: daily reports, issues, inspections, mails, drawings and dalvefen. When
 * there is no home state, no project item or no project id, the PageRequest comes back exactly as
 * constructed. invoke builds a fresh instance through create and runs it at once, without
 * suspending.
 */
package homescreen2;

import com.oracle.aconex.domain.mail.dtos.UnpublishedErrorItemsDto;
import app.geometry.Point2D;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.Boxing;
import app.projects.ProjectItem;
import app.state.PageRequest;
import app.state.ViewModelState;

@DebugMetadata(c = "com.oracle.aconex.homescreen.viewmodel.HomeScreenViewModel$getUnpublishedCount$2", f = "HomeScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetUnpublishedCountContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super PageRequest>, Object> {
    public Object scope;
    public final HomeScreenViewModel viewModel;

    public GetUnpublishedCountContinuation(HomeScreenViewModel homeScreenViewModel, Continuation<? super GetUnpublishedCountContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = homeScreenViewModel;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super PageRequest> continuation) {
        return ((GetUnpublishedCountContinuation) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        GetUnpublishedCountContinuation getUnpublishedCountContinuation = new GetUnpublishedCountContinuation(this.viewModel, (Continuation) continuation);
        // The scope passed to create is stored so that invokeSuspend can read it back.
        getUnpublishedCountContinuation.scope = obj;
        return (Continuation<Unit>) (Continuation) getUnpublishedCountContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ProjectItem li;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Created before any checks so that every path returns this same object.
        PageRequest pageRequest = new PageRequest(0);
        HomeScreenViewModel homeScreenViewModel = this.viewModel;
        ViewModelState viewModelState = homeScreenViewModel.homeState;
        if (viewModelState != null) {
            li = viewModelState.projectItem;
        } else {
            li = null;
        }
        if (li != null) {
            String str2 = li.getProjectId();
            if (str2 != null) {
                // Refresh the per-module unpublished and errored counts, then total them.
                viewModelState.unpublishedDailyReports = homeScreenViewModel.dailyReportsRepository.getDailyReportsUnpublishedItems(str2).getCountUnpublished();
                // Each source is queried twice, once for the unpublished count and once for the
                // errored count, so the two numbers come from separate calls.
                int countErrored = homeScreenViewModel.dailyReportsRepository.getDailyReportsUnpublishedItems(str2).getCountErrored();
                // homeState is read again here. The daily-report unpublished count was written
                // through the earlier reference, and every later write goes through this one.
                ViewModelState viewModelState2 = homeScreenViewModel.homeState;
                viewModelState2.erroredDailyReports = countErrored;
                viewModelState2.unpublishedIssues = homeScreenViewModel.workspaceCleaner.getUnpublishedErrors(str2).getCountUnpublished();
                viewModelState2.erroredIssues = homeScreenViewModel.workspaceCleaner.getUnpublishedErrors(str2).getCountErrored();
                // The Point2D's x and y are wrapped in an UnpublishedErrorItemsDto, which supplies
                // the unpublished and errored counts.
                Point2D inspectionCounts = homeScreenViewModel.issueRepository.getRepository().forProject(str2);
                viewModelState2.unpublishedInspections = new UnpublishedErrorItemsDto(inspectionCounts.getX(), inspectionCounts.getY()).getCountUnpublished();
                Point2D inspectionCounts2 = homeScreenViewModel.issueRepository.getRepository().forProject(str2);
                viewModelState2.erroredInspections = new UnpublishedErrorItemsDto(inspectionCounts2.getX(), inspectionCounts2.getY()).getCountErrored();
                viewModelState2.unpublishedMails = homeScreenViewModel.userInfoRepository.getUnpublishedErrorItems(str2).getCountUnpublished();
                viewModelState2.erroredMails = homeScreenViewModel.userInfoRepository.getUnpublishedErrorItems(str2).getCountErrored();
                viewModelState2.unpublishedDrawings = homeScreenViewModel.syncService.getUnpublishedErrorCounts(str2).getCountUnpublished();
                viewModelState2.erroredDrawings = homeScreenViewModel.syncService.getUnpublishedErrorCounts(str2).getCountErrored();
                viewModelState2.unpublishedDalvefen = homeScreenViewModel.taskRepository.getUnpublishedErrors(str2).getCountUnpublished();
                // The errored dalvefen count is kept in a local as well as in the state, and the
                // errored total uses the local.
                int erroredDalvefen = viewModelState2.erroredDalvefen = homeScreenViewModel.taskRepository.getUnpublishedErrors(str2).getCountErrored();

                // Totals across six modules. For example, 2 issues, 1 inspection, 0 mails, 3
                // drawings, 1 daily report and 0 dalvefen give 7. The int sum wraps silently on
                // overflow.
                int i = viewModelState2.unpublishedIssues + viewModelState2.unpublishedInspections + viewModelState2.unpublishedMails + viewModelState2.unpublishedDrawings + viewModelState2.unpublishedDailyReports + viewModelState2.unpublishedDalvefen;
                // Errored total across the same six modules. For example, 1 errored issue, 2
                // errored drawings and zeros elsewhere give 3.
                int i2 = viewModelState2.erroredIssues + viewModelState2.erroredInspections + viewModelState2.erroredMails + viewModelState2.erroredDrawings + viewModelState2.erroredDailyReports + erroredDalvefen;

                // These fields carry counts, not paging values: page receives the unpublished
                // total and pageSize the errored total.
                pageRequest.page = i;
                pageRequest.pageSize = i2;
            } else {
                // With no project id, the boxed zero is discarded, and neither counts nor state
                // fields are touched.
                Boxing.boxInt(0);
            }
        }
        return pageRequest;
    }
}
