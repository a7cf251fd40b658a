/*
 * Builds two memoized providers from a DailyReportUtils2 and a parent component. One is an
 * unpublished-inspection adapter built from the Context; the other is a view model built from the
 * Application, the inspection list task and the NetworkMonitor. The four nested providers are
 * created in the constructor and kept only inside those factories. Each reads its dependency from
 * the parent component when get() is called.
 */
package app.di22;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.callbacks.DailyReportUtils2;
import app.callbacks.ViewFinder;
import app.di24.ServiceProviders;
import app.di7.ScopedViewModelFactory;
import app.common.NetworkMonitor;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import app.inspections.UnpublishedInspectionAdapter;
import tasks.TaskManager;

public final class RepositoryModule2
{
    public final app.di19.AppComponent component;
    public Provider<UnpublishedInspectionAdapter> repositoryLazy;
    public Provider<ViewModel> taskLazy;
    
    public RepositoryModule2(final DailyReportUtils2 dailyReportUtils, final app.di19.AppComponent component) {
        this.component = component;
        // DoubleCheck.provider keeps the first adapter created and returns it on later get()
        // calls. The ContextProvider made here is used by nothing else.
        this.repositoryLazy = DoubleCheck.provider(new ServiceProviders(dailyReportUtils, new ContextProvider(component), 7));
        // These providers live only inside the ScopedViewModelFactory; no field keeps them, so
        // nothing else in this class can reuse them.
        final ApplicationProvider a = new ApplicationProvider(component);
        final TaskProvider t = new TaskProvider(component);
        final CalendarProvider c = new CalendarProvider(component);
        // As with the adapter, the first get() creates the view model and later calls return that
        // same instance.
        this.taskLazy = DoubleCheck.provider(new ScopedViewModelFactory(dailyReportUtils, a, t, c, 3));
    }
    
    public static final class ApplicationProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public ApplicationProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final Application application = this.appComponent.getApplication();
            ViewFinder.checkNotNull(application);
            return application;
        }
    }
    
    /**
     * Returns the NetworkMonitor for the view model factory.
     */
    public static final class CalendarProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public CalendarProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final NetworkMonitor networkMonitor = this.appComponent.getNetworkMonitor();
            ViewFinder.checkNotNull(networkMonitor);
            return networkMonitor;
        }
    }
    
    /**
     * Returns the Context, used only for the adapter provider.
     */
    public static final class ContextProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public ContextProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final Context context = this.appComponent.getContext();
            ViewFinder.checkNotNull(context);
            return context;
        }
    }
    
    /**
     * Returns the InspectionListTask for the view model factory.
     */
    public static final class TaskProvider implements Provider
    {
        public final app.di19.AppComponent appComponent;
        
        public TaskProvider(final app.di19.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public final Object get() {
            final inspections.InspectionListTask inspectionListTask = this.appComponent.getInspectionListTask();
            ViewFinder.checkNotNull(inspectionListTask);
            return inspectionListTask;
        }
    }
}
