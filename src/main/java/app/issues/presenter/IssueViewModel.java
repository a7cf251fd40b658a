/*
 * Android view model tied to the Application that keeps an IssueRemoteSource given at construction
 * and a mutable loadingFlag, which starts false and is changed nowhere here.
 */
package app.issues.presenter;

import android.app.Application;

import app.issues2.IssueRemoteSource;

public final class IssueViewModel extends androidx.lifecycle.AndroidViewModel {
        public final IssueRemoteSource issueRepository;
    public boolean loadingFlag;

    // Sets up the IssueViewModel with the repository
    public IssueViewModel(Application application, IssueRemoteSource issueRemoteSource) {
        super(application);
        this.issueRepository = issueRemoteSource;
    }
}
