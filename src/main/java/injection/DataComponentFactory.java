package injection;

import androidx.lifecycle.ViewModelProvider;

import app.common.NetworkMonitor;
import app.di18.LoginTask;
import app.viewmodel4.ViewModelFactory;
import attachment.dialog.AppComponent;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import homescreen2.HomeScreenViewModel;
import injectionmodule.HomeScreenModule;
import tracking.ScreenViewTrackingTask;

/**
 * The home screen's graph: the home screen view model (one per component) and the tracking,
 * login and network tasks the screen takes from the application component.
 */
public final class DataComponentFactory {
    public final AppComponent appComponent;
    public final Provider<HomeScreenViewModel> homeScreenViewModelProvider;

    private DataComponentFactory(AppComponent appComponent, HomeScreenModule module) {
        this.appComponent = appComponent;
        this.homeScreenViewModelProvider = DoubleCheck.provider((Provider<HomeScreenViewModel>) HomeScreenViewModel::new);
    }

    public static Builder builder() {
        return new Builder();
    }

    public ScreenViewTrackingTask screenViewTrackingTask() {
        return Preconditions.checkNotNullFromComponent(appComponent.getScreenViewTrackingTask());
    }

    public LoginTask loginTask() {
        return Preconditions.checkNotNullFromComponent(appComponent.getLoginTask());
    }

    public NetworkMonitor networkChecker() {
        return Preconditions.checkNotNullFromComponent(appComponent.getNetworkMonitor());
    }

    public ViewModelProvider.Factory viewModelFactory() {
        return new ViewModelFactory(ImmutableMap.of(HomeScreenViewModel.class, homeScreenViewModelProvider));
    }

    public static final class Builder {
        private AppComponent appComponent;
        private HomeScreenModule module;

        public Builder appCompBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder workHandler(HomeScreenModule module) {
            this.module = module;
            return this;
        }

        public DataComponentFactory build() {
            if (module == null) {
                module = new HomeScreenModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DataComponentFactory(appComponent, module);
        }
    }
}
