package gateways;

import app.currentcontext.CurrentContext;
import app.issues.query.IssuesRepository;
import app.issues2.InspectionIssuesTask;
import app.issues2.IssueFetcher;

import dagger.internal.Provider;

// Provider of the application component's issue task gateway
public final class IssueGatewayFactory implements Provider {

    public final Object module;

    public final Provider firstDependency;
    public final Provider secondDependency;
    public final Provider thirdDependency;

    // id of the binding within the component
    public final int id;

    public IssueGatewayFactory(Object module, Provider firstDependency, Provider secondDependency, Provider thirdDependency, int id) {
        this.module = module;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.id = id;
    }

    /**
     * Builds a new task on each call from the issues repository, the current context and the issue fetcher, in
     * the order the component passes them.
     */
    @Override
    public final Object get() {
        IssuesRepository issuesRepository = (IssuesRepository) firstDependency.get();
        CurrentContext currentContext = (CurrentContext) secondDependency.get();
        IssueFetcher issueFetcher = (IssueFetcher) thirdDependency.get();
        // Throws NullPointerException when module is null.
        module.getClass();
        return new InspectionIssuesTask(issuesRepository, currentContext, issueFetcher);
    }
}
