package app.mail.datasource;

import io.realm.g1_2;
import io.realm.h1_2;
import io.realm.RealmResults;
import io.realm.internal.q_2;

/**
 * Turns a change in the observed results into a Count state, sent on the first-page stream.
 */
public final class MailListChangeListener implements g1_2 {
    public final MailListObservableDataSource dataSource;

    public MailListChangeListener(MailListObservableDataSource mailListObservableDataSource) {
        this.dataSource = mailListObservableDataSource;
    }

    @Override
    public final void a(Object obj, q_2 changeSet) {
        h1_2 results = (RealmResults) obj;
        MailListObservableDataSource mailListObservableDataSource = this.dataSource;
        // Nothing is sent for an empty result set, or when the params say responses should not be
        // published.
        if (mailListObservableDataSource.params.getShouldPublishResponse() && results.size() > 0) {
            PublishState.Count count = new PublishState.Count(results.size());
            Holder holder = new Holder<>(count);
            mailListObservableDataSource.fetchFirstPage.h(holder);
        }
    }
}
