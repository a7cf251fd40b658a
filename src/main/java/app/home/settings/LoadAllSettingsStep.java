/*
 * Coroutine body that gathers, for one project id, an async count and an error count for each of
 * mail, issues, inspections, documents and daily reports into a single AsyncErroredItemsDto. It
 * reads every source through the owning SettingsTask's fields. Because none of those calls takes a
 * continuation, invokeSuspend never suspends and runs straight through on whatever dispatcher the
 * caller chose.
 */
package app.home.settings;

import app.core.TextMeasurer;
import app.geometry.Point2D;
import app.remote.RemoteLookup;
import app.repository.DailyReportRepository;

import com.oracle.aconex.domain.mail.dtos.UnpublishedErrorItemsDto;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mail.api.MailDataSource;

import dalvefen.dto.AsyncErroredItemsDto;

@DebugMetadata(c = "com.oracle.aconex.domain.HomeScreen.settings.SettingsTask$getAllAsyncAndErrorItems$2", f = "SettingsTask.kt", l = {}, m = "invokeSuspend")
public final class LoadAllSettingsStep extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsTask owner;
    public final String projectId;

    public LoadAllSettingsStep(SettingsTask settingsTask, String projectId, Continuation<? super LoadAllSettingsStep> continuation) {
        super(2, (Continuation) continuation);
        this.owner = settingsTask;
        this.projectId = projectId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance with the same owner and projectId, so one lambda object
        // can be launched more than once.
        return (Continuation<Unit>) (Continuation) new LoadAllSettingsStep(this.owner, this.projectId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the body then runs at once with Unit as the resumed
        // value.
        return ((LoadAllSettingsStep) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result; with invoke's Unit it just
        // continues.
        ResultKt.throwOnFailure(obj);
        AsyncErroredItemsDto asyncErroredItemsDto = new AsyncErroredItemsDto(0);
        DailyReportRepository drRepo = owner.dailyReportsStore;
        UnpublishedErrorItemsDto drUnpublished = drRepo.getDailyReportsUnpublishedItems(projectId);
        // The Point2D carries both inspection counts: x becomes the async count and y the error
        // count.
        Point2D asyncAndError = owner.settingsApi.forProject(projectId);
        MailDataSource mailSource = owner.projectRepo;
        asyncErroredItemsDto.mailAsyncCount = mailSource.getMailCount(projectId);
        // Each source answers two calls, one for async and one for errors; for example
        // getTextWidth fills issueAsyncCount and getTextLength fills issueErrorCount.
        TextMeasurer issueWidth = owner.settingsRepo;
        asyncErroredItemsDto.issueAsyncCount = issueWidth.getTextWidth(projectId);
        asyncErroredItemsDto.inspectionAsyncCount = asyncAndError.getX();
        RemoteLookup remoteLookup = owner.dailyReportsRepo;
        asyncErroredItemsDto.documentsAsyncCount = remoteLookup.fetchCount(projectId);
        asyncErroredItemsDto.mailErrorCount = mailSource.getMailAttachmentCount(projectId);
        asyncErroredItemsDto.issueErrorCount = issueWidth.getTextLength(projectId);
        asyncErroredItemsDto.inspectionErrorCount = asyncAndError.getY();
        asyncErroredItemsDto.documentsErrorCount = remoteLookup.fetchTotal(projectId);
        // drUnpublished was read first; its unpublished count fills the async slot and its errored
        // count fills the error slot.
        asyncErroredItemsDto.dailyReportAsyncItem = drUnpublished.getCountUnpublished();
        asyncErroredItemsDto.dailyReportErrorItem = drUnpublished.getCountErrored();
        return asyncErroredItemsDto;
    }
}
