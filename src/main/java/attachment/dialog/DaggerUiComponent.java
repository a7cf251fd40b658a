/*
 * The builder requires the application component and defaults the navigator module to a new
 * InjectorModule. inject builds the presenter and adapter afresh on each call and copies three
 * base-fragment fields from the application component.
 */
package attachment.dialog;

import app.callbacks.ViewFinder;
import app.di10.AppComponent2;
import app.di17.QueueComponent;
import com.oracle.aconex.models.ModelListAdapter;
import com.oracle.aconex.models.ModelListFragment;
import dagger.internal.Preconditions;
import injector.InjectorModule;
import presentation.ModelListPresenter;

/**
 * The model list screen's graph: its presenter over the queue component's model task and a queue
 * facade with every request handler, the list adapter over the application context, and the base
 * fragment's network monitor, login task and screen tracking from the application component.
 */
public final class DaggerUiComponent {
    private final AppComponent appComponent;
    private final InjectorModule navigatorModule;

    private DaggerUiComponent(AppComponent appComponent, InjectorModule navigatorModule) {
        this.appComponent = appComponent;
        this.navigatorModule = navigatorModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ModelListFragment fragment) {
        // A QueueComponent is made over navigatorModule on each inject; its createSyncService()
        // gives the presenter its first argument.
        QueueComponent queueComponent = new QueueComponent(navigatorModule, appComponent);
        // The queue facade comes from an AppComponent2 over a new InjectorModule and ViewFinder,
        // not over navigatorModule, so a module passed to the builder reaches only the
        // QueueComponent.
        fragment.modelListPresenter = new ModelListPresenter(
                queueComponent.createSyncService(),
                new AppComponent2(new InjectorModule(), new ViewFinder(), appComponent).getQueueFacade());
        ModelListAdapter adapter = new ModelListAdapter();
        // The context is set before the adapter is handed to the fragment, so the fragment never
        // holds an adapter without one.
        adapter.context = appComponent.getContext();
        fragment.modelListAdapter = adapter;
        // networkMonitor(), loginTask() and screenViewTrackingTask() forward to the application
        // component's getters, so these three fields get whatever it binds.
        fragment.networkChecker = appComponent.networkMonitor();
        fragment.loginTask = appComponent.loginTask();
        fragment.screenViewTrackingTask = appComponent.screenViewTrackingTask();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private InjectorModule navigatorModule;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder navigatorModule(InjectorModule navigatorModule) {
            this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
            return this;
        }

        public DaggerUiComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            if (navigatorModule == null) {
                navigatorModule = new InjectorModule();
            }
            return new DaggerUiComponent(appComponent, navigatorModule);
        }
    }
}
