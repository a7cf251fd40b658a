/*
 * Sets up two memoized providers from an AppUtils and a parent component: screenProvider from
 * InstanceProvider over the AppUtils alone, and viewModelProvider from ServiceProviders over the
 * parent's DocumentTask. Each is wrapped in DoubleCheck, so its first get builds the instance and
 * later gets return that same one.
 */
package app.di23;

import androidx.lifecycle.ViewModel;

import app.callbacks.AppUtils;
import app.callbacks.ViewFinder;
import app.di19.AppComponent;
import app.di20.InstanceProvider;
import app.di24.ServiceProviders;
import app.document.background.DocumentPropertiesAdapter;
import app.documents.task.DocumentTask;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class ViewModelComponent {
    public final AppComponent component;

    public Provider<DocumentPropertiesAdapter> screenProvider;

    public Provider<ViewModel> viewModelProvider;

    public ViewModelComponent(final AppUtils viewModelFactoryParam, final AppComponent appComponentParam) {

        this.component = appComponentParam;
        initialize(viewModelFactoryParam, appComponentParam);

    }

    private void initialize(final AppUtils viewModelFactoryParam, final AppComponent appComponentParam) {
        this.screenProvider = DoubleCheck.provider(new InstanceProvider(viewModelFactoryParam, 5));
        this.viewModelProvider = DoubleCheck.provider(new ServiceProviders(viewModelFactoryParam, new CacheProvider(appComponentParam), 11));
    }

    /**
     * Fetches the parent's DocumentTask on each call and passes it through ViewFinder.checkNotNSI
     * before returning it.
     */
    public static final class CacheProvider implements Provider {
        public final AppComponent component;

        public CacheProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            DocumentTask documentTask = component.getDocumentTask();
            ViewFinder.checkNotNSI(documentTask);
            return documentTask;
        }
    }
}
