/*
 * Realm transaction whose action is chosen by type: 0 deletes every object in the realm, and any
 * other value refreshes the shared realm.
 */
package app.rentania;

import io.realm.Realm;

import java.util.HashMap;

import app.inspection2.InspectionRepository;

import app.issues.query.IssuesRepository;

import app.pin.queue.PinJob;

/**
 * type selects the action taken in execute(). Type 0 is the one deleteAllRealmData uses.
 */
public final class RealmRefreshTask implements Realm.Transaction {
    /**
     * Fixed at construction, so an instance always takes the same branch.
     */
    public final int type;

    public RealmRefreshTask(int type) {
        this.type = type;
    }

    @Override
    public void execute(Realm realm) {
        // Cases 1 to 5 and default all end in the same refresh, so only type 0 changes any data.
        switch (type) {
            case 0:
                // Inside the transaction, deleteAll removes the objects of every model class, and
                // the deletion is committed once execute returns.
                realm.deleteAll();
                return;
            case 1:
                {
                    HashMap<String, String> cachedIds = InspectionRepository.cachedIds;
                    realm.sharedRealm.refresh();
                    return;
                }
            case 2:
                {
                    HashMap<String, String> issueCache = IssuesRepository.issueCache;
                    realm.sharedRealm.refresh();
                    return;
                }
            case 3:
                {
                    HashMap<String, String> issueCache = IssuesRepository.issueCache;
                    realm.sharedRealm.refresh();
                    return;
                }
            case 4:
                {
                    HashMap<String, String> issueCache = IssuesRepository.issueCache;
                    realm.sharedRealm.refresh();
                    return;
                }
            case 5:
                realm.sharedRealm.refresh();
                return;
            default:
                {
                    int initialLabel = PinJob.INITIAL_LABEL;
                    realm.sharedRealm.refresh();
                    return;
                }
        }
    }
}
