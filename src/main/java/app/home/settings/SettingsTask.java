/*
 * Implements InspectionDataSource by running two synchronous lookups on the injected dispatcher.
 * loadItems gathers a project's async and error counts through LoadAllSettingsStep, and
 * loadSummary wraps the current project in a ProjectItem. Both pass a SuspendLambda to
 * withContext, which suspends the caller until the body finishes on the dispatcher. The lambdas
 * read this object's fields for every source they query.
 */
package app.home.settings;

import app.core.SessionRepository;
import app.core.TextMeasurer;
import app.currentcontext.CurrentContext;
import app.inspections.sync.InspectionDataSource;
import app.projects.ProjectItem;
import app.remote.RemoteLookup;
import app.repository.DailyReportRepository;
import app.settings2.SettingsSource;

import com.oracle.aconex.data.projects.model.Project;


import drawings.repository.DrawingsRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import mail.api.MailDataSource;


public final class SettingsTask implements InspectionDataSource {
    public final MailDataSource projectRepo;
    public final CoroutineDispatcher dispatcher;
    public final RemoteLookup dailyReportsRepo;
    public final DailyReportRepository dailyReportsStore;
    public final SettingsSource settingsApi;
    public final TextMeasurer settingsRepo;
    public final SessionRepository projectRepo2;

    /**
     * The CurrentContext argument is stored as projectRepo2 and the DrawingsRepository as
     * dailyReportsRepo, so these assignments compile only because each type is also a
     * SessionRepository or RemoteLookup.
     */
    public SettingsTask(TextMeasurer textMeasurer, MailDataSource mailDataSource, SettingsSource settingsSource, CurrentContext sessionRepository, DrawingsRepository remoteLookup, DailyReportRepository dailyReportRepository, kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher) {

        this.settingsRepo = textMeasurer;
        this.projectRepo = mailDataSource;
        this.settingsApi = settingsSource;
        this.projectRepo2 = sessionRepository;
        this.dailyReportsRepo = remoteLookup;
        this.dailyReportsStore = dailyReportRepository;
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final Object loadItems(String str, Continuation continuation) {

        // The lambda gets no completion of its own; withContext starts it through invoke, which
        // calls create with the real one.
        LoadAllSettingsStep loadAllSettingsStep = new LoadAllSettingsStep(this, str, null);

        // Returns the finished AsyncErroredItemsDto, or the coroutine suspension marker while the
        // dispatcher is still running the step.
        return BuildersKt.withContext(dispatcher, loadAllSettingsStep, continuation);
    }

    @Override
    public final Object loadSummary(Continuation<? super ProjectItem> continuation) {
        // Local class, so invokeSuspend can reach projectRepo2 through SettingsTask.this.
        @DebugMetadata(c = "com.oracle.aconex.domain.HomeScreen.settings.SettingsTask$fetchProject$2", f = "SettingsTask.kt", l = {}, m = "invokeSuspend")
        final class FetchProjectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public FetchProjectCoroutine(Continuation<? super FetchProjectCoroutine> continuation) {
                super(2, (Continuation<Object>) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new FetchProjectCoroutine((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((FetchProjectCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Project currentProject = SettingsTask.this.projectRepo2.getCurrentProject();
                // With no current project the result is null rather than an empty ProjectItem, so
                // callers of loadSummary must handle null.
                return currentProject != null ? new ProjectItem(currentProject) : null;
            }
        }
        return BuildersKt.withContext(dispatcher, new FetchProjectCoroutine(null), continuation);
    }
}
