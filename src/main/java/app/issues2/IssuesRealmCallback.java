package app.issues2;

import app.issues.mapping.IssueMapper;
import io.realm.RealmResults;
import io.realm.s1_2;

public final class IssuesRealmCallback implements s1_2 {
    public final kotlinx.coroutines.channels.ProducerScope listener;

    public IssuesRealmCallback(kotlinx.coroutines.channels.ProducerScope emitter) {
        this.listener = emitter;
    }

    // Emits the mapped issues once the Realm results are loaded.
    @Override
    public final void a(Object obj) {
        kotlinx.coroutines.channels.SendChannel emitter = this.listener;
        RealmResults results = (RealmResults) obj;
        try {
            // Nothing is emitted when h() returns false.
            if (results.h()) {
                IssueMapper issueMapper = new IssueMapper();
                emitter.v(issueMapper.toDomainIssues(results));
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
