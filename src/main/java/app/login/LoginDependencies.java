/*
 * An immutable holder that groups five collaborators passed in at construction and exposes them as
 * public final fields.
 */
package app.login;

import app.di18.LoginTask;
import app.di18.UserDataFetcher;
import app.issues2.IssueRemoteSource;
import fieldmetadata2.FieldMetaDataTask;
import inspections.InspectionListTask;

public final class LoginDependencies {
    /**
     * The field names do not match the types they hold; for example, settingsStore holds an
     * IssueRemoteSource.
     */
    public final UserDataFetcher sessionRepository;
    public final FieldMetaDataTask userRepository;
    public final InspectionListTask projectRepository;
    public final IssueRemoteSource settingsStore;
    public final LoginTask featureFlags;

    public LoginDependencies(UserDataFetcher userDataFetcher, FieldMetaDataTask fieldMetaDataTask, InspectionListTask summaryListRepository, IssueRemoteSource configRepository, LoginTask featureFlagsRepository) {
        this.sessionRepository = userDataFetcher;
        this.userRepository = fieldMetaDataTask;
        this.projectRepository = summaryListRepository;
        this.settingsStore = configRepository;
        this.featureFlags = featureFlagsRepository;
    }
}
