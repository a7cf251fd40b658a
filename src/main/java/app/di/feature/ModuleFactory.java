/*
 * Builds one of ten objects from a module, chosen by kind. Each case first casts the module to the
 * type that kind expects, then calls getClass on it, then creates a fresh no-argument instance,
 * except kind 7, which hands back a shared static handler. The module never feeds into the result;
 * it only has to be present and of the right type.
 */
package app.di.feature;

import app.document.filter.DocumentSortAdapter;
import app.document.filter.SearchSelectAdapter;
import app.dashboard.documents.ActivityHolder;
import app.dashboard.documents.QueueResponseHandler;
import app.document.viewmodel.SupersedeAdapter;
import app.issues.ui.ExportOptionsScreen;
import dailyreports.wiring.HiddenFlag;
import app.inspections.InspectionListStore;
import app.inspections.TemplateStore;
import kotlinx.coroutines.CoroutineModule;
import soltalio.FilterParamsAdapter;
import app.models.listeners.ModelDetailActivityProvider;
import app.di22.AppModule;
import app.callbacks.FileExtensions;
import app.callbacks.KeyboardUtils;
import app.callbacks.ViewFinder;
import util.AppUtils;

public final class ModuleFactory implements dagger.internal.Provider {
    public final int kind;
    public final Object module;

    public ModuleFactory(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        // Kinds 0 to 8 each have a case; a caller pairing a kind with the wrong module type gets a
        // ClassCastException, and a null module gets a NullPointerException from getClass.
        switch (kind) {
            case 0:
                ((FilterOptions) module).getClass();
                return new DocumentSortAdapter();
            case 1:
                ((FileExtensions) module).getClass();
                return new InspectionListStore();
            case 2:
                ((CoroutineModule) module).getClass();
                return new TemplateStore();
            case 3:
                // the export options' module, as ServiceFactory passes it
                ((app.callbacks.AppUtils) module).getClass();
                return new ExportOptionsScreen();
            case 4:
                // the upload form's module, as MainComponent passes it
                ((app.callbacks.ActivityNavigator) module).getClass();
                return new SupersedeAdapter();
            case 5:
                ((HiddenFlag) module).getClass();
                return new SearchSelectAdapter();
            case 6:
                ((FileExtensions) module).getClass();
                return new ActivityHolder();
            case 7: {
                ((AppUtils) module).getClass();
                // Every kind-7 call returns whatever object the static field holds, after passing
                // it to ViewFinder.requireProvidedValue, rather than a new object.
                QueueResponseHandler handler = QueueResponseHandler.instance;
                ViewFinder.requireProvidedValue(handler);
                return handler;
            }
            case 8:
                ((AppModule) module).getClass();
                return new FilterParamsAdapter();
            // Any kind outside 0 to 8, negatives included, lands here.
            default:
                ((ViewFinder) module).getClass();
                return new ModelDetailActivityProvider();
        }
    }
}
