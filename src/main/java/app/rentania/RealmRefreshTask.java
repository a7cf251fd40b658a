package app.rentania;

import io.realm.Realm;

import java.util.HashMap;

import app.inspection2.InspectionRepository;

import app.issues.query.IssuesRepository;

import app.pin.queue.PinJob;

/**
 * type selects the action taken in c(). Type 0 is the one deleteAllRealmData uses.
 */
public final class RealmRefreshTask implements Realm.Transaction, androidx.media3.common.util.ListenerSet.a_2 {
    public final int type;

    public RealmRefreshTask(int type) {
        this.type = type;
    }

    /**
     * callback and dispatcher are not kept. Only type affects behaviour.
     */
    public RealmRefreshTask(androidx.media3.exoplayer.analytics.AnalyticsListener.a_2 callback, r1.c_2 dispatcher, int type) {
        this.type = type;
    }

    @Override
    public void c(Realm realm) {
        switch (type) {
            case 0:
                realm.e();
                return;
            case 1:
                {
                    // Reading this static field makes the JVM initialise InspectionRepository
                    // before the refresh runs.
                    HashMap<String, String> cachedIds = InspectionRepository.cachedIds;
                    realm.e.refresh();
                    return;
                }
            case 2:
                {
                    // Same class-initialisation effect as case 1, this time for IssuesRepository.
                    HashMap<String, String> issueCache = IssuesRepository.issueCache;
                    realm.e.refresh();
                    return;
                }
            case 3:
                {
                    HashMap<String, String> issueCache = IssuesRepository.issueCache;
                    realm.e.refresh();
                    return;
                }
            case 4:
                {
                    HashMap<String, String> issueCache = IssuesRepository.issueCache;
                    realm.e.refresh();
                    return;
                }
            case 5:
                realm.e.refresh();
                return;
            default:
                {
                    int initialLabel = PinJob.INITIAL_LABEL;
                    realm.e.refresh();
                    return;
                }
        }
    }

    @Override
    public void invoke(Object o) {
        switch (type) {
            case 0:
                ((androidx.media3.exoplayer.analytics.AnalyticsListener) o).getClass();

                return;

            default:
                ((androidx.media3.exoplayer.analytics.AnalyticsListener) o).getClass();

                return;
        }
    }
}
