/*
 * Assembles two memoised providers, one yielding a ChecklistTemplatePdfEnqueuer and one a
 * TemplateStore, from small providers that each read one getter of the
 * attachment.dialog.AppComponent. The constructor wraps the Context provider first, because the
 * feature factories built after it take contextProvider. It then builds eleven feature providers
 * and hands them, through ViewModelMap and DualProvider.ofCombined, to the UseCaseProviders that
 * screenProvider memoises. The CoroutineModule scope reaches only screenProvider and
 * pollerProvider. Each inner get() throws NullPointerException when the component returns null.
 */
package app.di22;

import dagger.internal.DoubleCheck;
import android.content.Context;

import app.provider.ServiceFactory;

import app.rentania.FileRepository;

import viewmodelmap.ViewModelMap;

import dagger.internal.Preconditions;

import app.di17.DualProvider;

import app.common.NetworkMonitor;


import app.currentcontext.CurrentContext;

import app.documents.task.DocumentTask;

import app.di.feature.ModuleFactory;

import dagger.internal.Provider;

import inspections.InspectionListTask;

import kotlinx.coroutines.CoroutineModule;

import app.mail.repository2.MailRepositoryImpl;

import app.model.repository.ModelRepository;

import app.dailyreports.util.ProviderUtil;

import app.dalvetro.DalvefenTask;

import dailyreports.DailyReportsFactory;
import dailyreports.DailyReportsTask;

import app.documents.repository.RepositoryProviderFactory;

import app.di18.ProviderSwitchFactory;

import app.drawings.coroutines.TaskFactory;

import app.inspections.ChecklistTemplatePdfEnqueuer;
import app.inspections.TemplateStore;

import app.di24.UseCaseProviders;

public final class ServiceComponent {

    public final attachment.dialog.AppComponent dependencies;

    /**
     * Returns the InspectionListTask; it is used only by screenProvider.
     */
    public ProjectProvider projectProvider;

    /**
     * Shared by all the feature providers below and by DualProvider.ofCombined, so it must be
     * created before any of them.
     */
    public ProviderUtil contextProvider;

    /**
     * Built from contextProvider and a TaskFactory over the mail repository that AuthProvider
     * reads.
     */
    public DailyReportsFactory tokenProvider;

    public SettingsProvider settingsProvider;

    public DbProvider dbProvider;

    /**
     * Built from contextProvider, settingsProvider and dbProvider, the same three inputs that
     * repositoryProvider takes.
     */
    public ProviderSwitchFactory authRepository;

    /**
     * Takes contextProvider plus a ServiceFactory built from the ModelRepository, FileRepository
     * and getCurrentContext2() providers, none of which is kept in a field.
     */
    public RepositoryProviderFactory sharedDataProvider;

    public DualProvider workerProvider;

    public ProviderUtil cacheProvider;

    public TaskFactory preferencesProvider;

    public ProviderUtil storageProvider;

    public UseCaseProviders repositoryProvider;

    public FormatterProvider formatterProvider;

    /**
     * syncProvider and retryProvider both take formatterProvider, so that field must be set before
     * either of them.
     */
    public RepositoryProviderFactory syncProvider;

    public DailyReportsFactory retryProvider;

    /**
     * Memoised by DoubleCheck: the first get() builds the value from the providers above, and
     * later calls reuse it.
     */
    public Provider<ChecklistTemplatePdfEnqueuer> screenProvider;

    /**
     * Memoised the same way, but built from the coroutine scope alone, with no component data.
     */
    public Provider<TemplateStore> pollerProvider;

    /**
     * scope is not stored; it reaches only the two DoubleCheck providers built at the end.
     */
    public ServiceComponent(final CoroutineModule scope, attachment.dialog.AppComponent dependencies2) {
        this.dependencies = dependencies2;
        this.projectProvider = new ProjectProvider(dependencies2);
        this.contextProvider = ProviderUtil.wrapContext(new ContextProvider(dependencies2));
        // AuthProvider is built inline, so the mail repository it reads is reached only through
        // this TaskFactory.
        this.tokenProvider = DailyReportsFactory.createKindOne(this.contextProvider, TaskFactory.forDocuments(new AuthProvider(dependencies2)));
        this.settingsProvider = new SettingsProvider(dependencies2);
        this.dbProvider = new DbProvider(dependencies2);
        this.authRepository = ProviderSwitchFactory.createWithProvider(this.contextProvider, this.settingsProvider, this.dbProvider);
        this.sharedDataProvider = RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(this.contextProvider, ServiceFactory.create(new ClockProvider(dependencies2), new LoggerProvider(dependencies2), new SessionProvider(dependencies2)));
        // This IdProvider returns the DalvefenTask, unlike AppComponent2.IdProvider.
        this.workerProvider = DualProvider.ofAlternate(this.contextProvider, new IdProvider(dependencies2));
        this.cacheProvider = ProviderUtil.cache(this.contextProvider);
        this.preferencesProvider = TaskFactory.forSyncTask(this.contextProvider);
        this.storageProvider = ProviderUtil.storage(this.contextProvider);
        this.repositoryProvider = new UseCaseProviders(this.contextProvider, this.settingsProvider, this.dbProvider);
        // Must be set before syncProvider and retryProvider, which read this field.
        this.formatterProvider = new FormatterProvider(dependencies2);
        this.syncProvider = RepositoryProviderFactory.createDocumentDownloadHandlerProvider(this.contextProvider, this.formatterProvider);
        this.retryProvider = DailyReportsFactory.createKindTwo(this.contextProvider, this.formatterProvider);
        // Built last because it takes the providers above. ViewModelMap.create gets eleven of
        // them, including the checklist PDF provider made here and not stored, and
        // DualProvider.ofCombined adds contextProvider.
        this.screenProvider = DoubleCheck.provider(new UseCaseProviders(scope, this.projectProvider, DualProvider.ofCombined(ViewModelMap.create(this.tokenProvider, this.authRepository, this.sharedDataProvider, this.workerProvider, this.cacheProvider, this.preferencesProvider, this.storageProvider, this.repositoryProvider, this.syncProvider, this.retryProvider, ProviderUtil.forChecklistPdf(this.contextProvider)), this.contextProvider), 13));
        this.pollerProvider = DoubleCheck.provider(new ModuleFactory(scope, 2));
    }

    /**
     * Returns the InspectionListTask, through the same getter as AppComponent2.ProjectProvider.
     */
    public static final class ProjectProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public ProjectProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            InspectionListTask inspectionListTask = this.dependencies.getInspectionListTask();
            Preconditions.checkNotNull(inspectionListTask);
            return inspectionListTask;
        }
    }

    /**
     * Returns the Context; it is used only through the ProviderUtil.wrapContext result held in
     * contextProvider.
     */
    public static final class ContextProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public ContextProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            Context context = this.dependencies.getContext();
            Preconditions.checkNotNull(context);
            return context;
        }
    }

    /**
     * Returns the MailRepositoryImpl from getMailStore(); it feeds only tokenProvider.
     */
    public static final class AuthProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public AuthProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            MailRepositoryImpl mailRepository = this.dependencies.getMailStore();
            Preconditions.checkNotNull(mailRepository);
            return mailRepository;
        }
    }

    /**
     * Returns the DailyReportsTask; it feeds authRepository and repositoryProvider.
     */
    public static final class SettingsProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public SettingsProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            DailyReportsTask dailyReportsTask = this.dependencies.getDailyReportsTask();
            Preconditions.checkNotNull(dailyReportsTask);
            return dailyReportsTask;
        }
    }

    /**
     * Returns the NetworkMonitor; it feeds authRepository and repositoryProvider.
     */
    public static final class DbProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public DbProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            NetworkMonitor networkMonitor = this.dependencies.getNetworkMonitor();
            Preconditions.checkNotNull(networkMonitor);
            return networkMonitor;
        }
    }

    /**
     * Returns the ModelRepository; it is built inline for sharedDataProvider.
     */
    public static final class ClockProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public ClockProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            ModelRepository modelRepository = this.dependencies.getModelRepository();
            Preconditions.checkNotNull(modelRepository);
            return modelRepository;
        }
    }

    /**
     * Returns the FileRepository; it is built inline for sharedDataProvider.
     */
    public static final class LoggerProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public LoggerProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            FileRepository fileRepository = this.dependencies.getFileRepository();
            Preconditions.checkNotNull(fileRepository);
            return fileRepository;
        }
    }

    /**
     * Reads getCurrentContext2(), like AppComponent2.SecondarySessionProvider, rather than
     * getCurrentContext(); it is built inline for sharedDataProvider.
     */
    public static final class SessionProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public SessionProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            CurrentContext currentContext = this.dependencies.getCurrentContext2();
            Preconditions.checkNotNull(currentContext);
            return currentContext;
        }
    }

    /**
     * Built inline only for workerProvider.
     */
    public static final class IdProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public IdProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            DalvefenTask dalvefenTask = this.dependencies.getDalvefenTask();
            Preconditions.checkNotNull(dalvefenTask);
            return dalvefenTask;
        }
    }

    /**
     * Returns the DocumentTask; this one provider object is shared by syncProvider and
     * retryProvider.
     */
    public static final class FormatterProvider implements Provider {
        public final attachment.dialog.AppComponent dependencies;

        public FormatterProvider(attachment.dialog.AppComponent dependencies2) {
            this.dependencies = dependencies2;
        }

        @Override
        public final Object get() {
            DocumentTask documentTask = this.dependencies.getDocumentTask();
            Preconditions.checkNotNull(documentTask);
            return documentTask;
        }
    }
}
