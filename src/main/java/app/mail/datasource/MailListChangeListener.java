/*
 * Turns Realm change notifications on the mail query results into a Count state on the data
 * source, wrapped in a Holder.
 */
package app.mail.datasource;

import com.oracle.aconex.data.mail.models.Mail;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

public final class MailListChangeListener implements OrderedRealmCollectionChangeListener<RealmResults<Mail>> {
    public final MailListObservableDataSource dataSource;

    public MailListChangeListener(MailListObservableDataSource mailListObservableDataSource) {
        this.dataSource = mailListObservableDataSource;
    }

    @Override
    public final void onChange(RealmResults<Mail> results, OrderedCollectionChangeSet changeSet) {
        MailListObservableDataSource mailListObservableDataSource = this.dataSource;
        // Publishes only when the data source's DTO asks for it and there is at least one result.
        // For 12 results the state becomes Count(12); for none, nothing is set.
        if (mailListObservableDataSource.getDataDto().getShouldPublishResponse() && results.size() > 0) {
            PublishState.Count count = new PublishState.Count(results.size());
            Holder holder = new Holder<>(count);
            mailListObservableDataSource.getState().setValue(holder);
        }
    }
}
