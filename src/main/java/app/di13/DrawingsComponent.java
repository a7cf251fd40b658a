/*
 * Builds the on-device drawings list's presenter and adapter on demand from an application
 * component. The constructor makes one queue component, and every presenter draws its repository
 * from it. Each presenter get also builds a fresh metadata task, metadata mapper and a second
 * component for the queue facade. Both providers are unscoped lambdas, so every get returns a new
 * object.
 */
package app.di13;

import app.callbacks.ViewFinder;
import app.dashboard.documents.QueueResponseHandler;
import app.di10.AppComponent2;
import app.di17.QueueComponent;
import app.documents.metadata.DocumentMetaDataTask;
import app.ondevice.drawings.OnDeviceDrawingsAdapter;
import app.ondevice.drawings.OnDeviceDrawingsListPresenter;
import attachment.dialog.AppComponent;
import dagger.internal.Provider;
import document.metadata.DocumentMetaDataMapper;
import injector.InjectorModule;

/**
 * The on-device drawings list's graph: its presenter over the drawing task of the queue component, the application
 * component's tasks and a queue facade with every request handler, and the list adapter over the application context.
 */
public final class DrawingsComponent {
    public final AppComponent appComponent;
    public final InjectorModule networkModule;
    public final Provider<OnDeviceDrawingsListPresenter> onDeviceDrawingsListPresenterProvider;
    public final Provider<OnDeviceDrawingsAdapter> drawingListAdapterProvider;

    public DrawingsComponent(InjectorModule networkModule, AppComponent appComponent) {
        this.networkModule = networkModule;
        this.appComponent = appComponent;
        // Made once here and captured by the presenter lambda, so every presenter's repository
        // comes from this one queue component.
        QueueComponent queueComponent = new QueueComponent(networkModule, appComponent);
        // The facade's component gets a new module rather than networkModule. The nine arguments
        // must stay in the presenter constructor's order.
        this.onDeviceDrawingsListPresenterProvider = () -> new OnDeviceDrawingsListPresenter(
                queueComponent.createRepository(),
                appComponent.getFieldMetaDataTask(),
                appComponent.getIssueRemoteSource(),
                new DocumentMetaDataTask(appComponent.getCurrentContext(), appComponent.getDocumentMetaDataRepository(), new DocumentMetaDataMapper()),
                appComponent.getCurrentContext(),
                new AppComponent2(new InjectorModule(), new ViewFinder(), appComponent).getQueueFacade(),
                appComponent.getApplication(),
                appComponent.getAconexSharedPreferenceManager(),
                new QueueResponseHandler());
        // The context is read from the application component at each get, not at construction.
        this.drawingListAdapterProvider = () -> new OnDeviceDrawingsAdapter(appComponent.getContext());
    }
}
