/*
 * Feeds Realm change notifications into a coroutine producer: each change to the watched stored
 * issues, once loaded, is mapped to domain issues and offered to the given scope.
 */
package app.issues2;

import app.issues.mapping.IssueMapper;
import io.realm.RealmResults;
import io.realm.RealmChangeListener;

public final class IssuesRealmCallback implements RealmChangeListener<RealmResults<com.oracle.aconex.data.issues.issuesmodel.Issue>> {
    public final kotlinx.coroutines.channels.ProducerScope listener;

    public IssuesRealmCallback(kotlinx.coroutines.channels.ProducerScope emitter) {
        this.listener = emitter;
    }

    // Emits the mapped issues once the Realm results are loaded.
    @Override
    public final void onChange(RealmResults<com.oracle.aconex.data.issues.issuesmodel.Issue> obj) {
        kotlinx.coroutines.channels.SendChannel emitter = this.listener;
        RealmResults<com.oracle.aconex.data.issues.issuesmodel.Issue> results = obj;
        try {
            // Nothing is emitted until the results are loaded.
            if (results.isLoaded()) {
                IssueMapper issueMapper = new IssueMapper();
                // offer does not suspend, which suits a callback that cannot wait; when the
                // channel cannot take the list at once, it returns false and the list is not sent.
                emitter.offer(IssueMapper.toDomainIssues(results));
            }
        } catch (Exception e) {
            // Exceptions from mapping or sending end here and do not propagate out of onChange.
            e.getMessage();
        }
    }
}
