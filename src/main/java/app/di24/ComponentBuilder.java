/*
 * Collects the component and the sixteen module objects that AppComponent's constructor takes,
 * then creates the component in build(). Setters exist for nine of the seventeen fields and chain
 * by returning this. build() gives every unset module a default before checking the component and
 * calling the constructor in a fixed argument order.
 */
package app.di24;

import app.di22.AppModule;
import app.callbacks.AppUtils;
import app.callbacks.DailyReportUtils2;
import app.callbacks.FileExtensions;
import app.callbacks.KeyboardUtils;
import app.callbacks.ViewFinder;
import injector.InjectorModule;
import app.di20.ViewModelScopes;

import kotlinx.coroutines.CoroutineModule;

/**
 * All fields are public. So networkModule, sessionModule, analyticsModule, dataModule, uiModule,
 * settingsModule, cacheModule and fileModule, which have no setter, can be supplied only by
 * assigning the field; otherwise build() creates them.
 */
public final class ComponentBuilder {

    public ViewModelScopes viewModelScopes;
    public DailyReportUtils2 networkModule;
    public AppUtils sessionModule;
    public InjectorModule storageModule;
    public ViewFinder reportModule;
    public app.util.AppUtils analyticsModule;
    public AppModule dailyReportsModule;
    public CoroutineModule dataModule;
    public ViewFinder uiModule;
    public ViewFinder settingsModule;
    public KeyboardUtils syncModule;
    public app.util.AppUtils cacheModule;
    public CoroutineModule mapModule;
    public ViewFinder fileModule;
    public FileExtensions workerModule;
    public AppModule notificationModule;
    /**
     * The only input with no default.
     */
    public attachment.dialog.AppComponent appModule;

    /**
     * Each setter overwrites any earlier value, so the last call wins; passing null leaves the
     * field for build() to default, except for appModule.
     */
    public final ComponentBuilder appModule(attachment.dialog.AppComponent appModule) {
        this.appModule = appModule;
        return this;
    }

    public final ComponentBuilder dailyReportsModule(AppModule dailyReportsModule) {
        this.dailyReportsModule = dailyReportsModule;
        return this;
    }

    public final ComponentBuilder workerModule(FileExtensions workerModule) {
        this.workerModule = workerModule;
        return this;
    }

    public final ComponentBuilder reportModule(ViewFinder reportModule) {
        this.reportModule = reportModule;
        return this;
    }

    public final ComponentBuilder syncModule(KeyboardUtils syncModule) {
        this.syncModule = syncModule;
        return this;
    }

    public final ComponentBuilder storageModule(InjectorModule storageModule) {
        this.storageModule = storageModule;
        return this;
    }

    public final ComponentBuilder mapModule(CoroutineModule mapModule) {
        this.mapModule = mapModule;
        return this;
    }

    public final ComponentBuilder notificationModule(AppModule notificationModule) {
        this.notificationModule = notificationModule;
        return this;
    }

    public final ComponentBuilder viewModelScopes(ViewModelScopes viewModelScopes) {
        this.viewModelScopes = viewModelScopes;
        return this;
    }

    // Modules that were not set get default instances; the app component must be set.
    public final AppComponent build() {
        // Defaults are written back into these fields, so a second build() on the same builder
        // reuses the module objects the first one created.
        if (viewModelScopes == null) {
            viewModelScopes = new ViewModelScopes();
        }
        if (networkModule == null) {
            networkModule = new DailyReportUtils2();
        }
        if (sessionModule == null) {
            sessionModule = new AppUtils();
        }
        if (storageModule == null) {
            storageModule = new InjectorModule();
        }
        if (reportModule == null) {
            reportModule = new ViewFinder();
        }
        if (analyticsModule == null) {
            analyticsModule = new app.util.AppUtils();
        }
        if (dailyReportsModule == null) {
            dailyReportsModule = new AppModule();
        }
        if (dataModule == null) {
            dataModule = new CoroutineModule();
        }
        if (uiModule == null) {
            uiModule = new ViewFinder();
        }
        if (settingsModule == null) {
            settingsModule = new ViewFinder();
        }
        if (syncModule == null) {
            // Defaults to the shared KeyboardUtils.INSTANCE rather than a new object like the
            // other modules.
            syncModule = KeyboardUtils.INSTANCE;
        }
        if (cacheModule == null) {
            cacheModule = new app.util.AppUtils();
        }
        if (mapModule == null) {
            mapModule = new CoroutineModule();
        }
        if (fileModule == null) {
            fileModule = new ViewFinder();
        }
        if (workerModule == null) {
            workerModule = new FileExtensions();
        }
        if (notificationModule == null) {
            notificationModule = new AppModule();
        }
        ViewFinder.checkBuilderRequirement(attachment.dialog.AppComponent.class, appModule);
        // Four ViewFinder, two AppModule, two app.util.AppUtils and two CoroutineModule arguments share
        // types, so swapping two of them still compiles. Keep this order in step with the
        // AppComponent constructor parameters.
        return new AppComponent(viewModelScopes, networkModule, sessionModule, storageModule, reportModule, analyticsModule, dailyReportsModule, dataModule, uiModule, settingsModule, syncModule, cacheModule, mapModule, fileModule, workerModule, notificationModule, appModule);
    }
}
