package attachment.dialog;

import androidx.lifecycle.ViewModel;
import app.issues.ui.IssuesListAdapter;
import app.viewmodel4.ViewModelFactory;
import com.google.common.collect.ImmutableMap;
import com.oracle.aconex.dashboard.inspections.LineItemIssueListFragment;
import com.oracle.aconex.dashboard.inspections.LineItemIssueViewModel;
import dagger.internal.Preconditions;

/**
 * The line-item issue list screen's graph: the factory of its view model, its issue list
 * adapter and its base fragment's network monitor, all from the application component.
 */
public final class DaggerLineItemIssueListComponent {
    private final AppComponent appComponent;

    private DaggerLineItemIssueListComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(LineItemIssueListFragment fragment) {
        javax.inject.Provider<ViewModel> lineItemIssueViewModelProvider = () -> new LineItemIssueViewModel(
                appComponent.getApplication(), appComponent.getIssueTaskGateway(), appComponent.getNetworkMonitor());
        fragment.viewModelFactory = new ViewModelFactory(ImmutableMap.of(LineItemIssueViewModel.class, lineItemIssueViewModelProvider));
        fragment.issueListAdapter = new IssuesListAdapter(appComponent.getApplication());
        // the base fragment's network monitor, which the list's result handler, refresh and paging read
        fragment.setNetworkChecker(appComponent.getNetworkMonitor());
    }

    public static final class Builder {
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerLineItemIssueListComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLineItemIssueListComponent(appComponent);
        }
    }
}
