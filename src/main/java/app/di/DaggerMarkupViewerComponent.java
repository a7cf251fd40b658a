/*
 * Wires the markup viewer fragment from one application component. The constructor builds the
 * provider chain once, and inject hands it to the fragment. The builder must receive the
 * application component before build, because the constructor reads it at once. The view model
 * provider is memoized, while the callback holder below is rebuilt on each get.
 */
package app.di;

import android.app.Application;

import app.di24.DataProviderSwitch;
import app.markup2.CallbackHolder;
import app.markup2.MarkupViewerFragment;
import app.markup2.MarkupViewerTasksImpl;
import app.markup2.MarkupViewerViewModel;
import app.modules.ModuleSet;
import app.viewmodel4.ViewModelFactory;
import attachment.dialog.AppComponent;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The markup viewer screen's graph: its view model, built by the data provider switch's markup branch from the
 * application and the markup tasks over the application component's document task and current context, and the
 * preference manager and file utilities the screen takes.
 */
public final class DaggerMarkupViewerComponent {
    /**
     * Kept so inject can read the preference manager at injection time rather than at
     * construction.
     */
    public final AppComponent appComponent;
    public final Provider markupViewerViewModelProvider;

    private DaggerMarkupViewerComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // The method reference binds this appComponent now but calls getApplication only when the
        // provider is read.
        Provider<Application> application = appComponent::getApplication;
        // Each get builds a fresh tasks implementation over the document task and current context
        // as they are at that call.
        Provider<CallbackHolder> callbackHolder = () -> new CallbackHolder(
                new MarkupViewerTasksImpl(appComponent.getDocumentTask(), appComponent.getCurrentContext()));
        // DoubleCheck creates the view model once, on the first get, and returns that same
        // instance for this component's lifetime.
        this.markupViewerViewModelProvider = DoubleCheck.provider(
                new DataProviderSwitch(new ModuleSet(9), application, callbackHolder, 9));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(MarkupViewerFragment fragment) {
        // inject makes a new factory on each call, but each one wraps the same memoized provider.
        fragment.setViewModelFactory(new ViewModelFactory(
                ImmutableMap.of(MarkupViewerViewModel.class, markupViewerViewModelProvider)));
        // Throws if the application component returns null here, so a missing binding fails at
        // injection and not later inside the fragment.
        fragment.setAconexSharedPreferenceManager(
                Preconditions.checkNotNullFromComponent(appComponent.getAconexSharedPreferenceManager()));
    }

    public static final class Builder {
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public DaggerMarkupViewerComponent build() {
            // Throws when appComponent was never set, so build never constructs a component with a
            // null parent.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMarkupViewerComponent(appComponent);
        }
    }
}
