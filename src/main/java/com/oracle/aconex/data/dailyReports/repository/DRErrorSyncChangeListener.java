package com.oracle.aconex.data.dailyReports.repository;

import io.realm.Realm;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;

/*Common Class for Realm Listener*/
public final class DRErrorSyncChangeListener implements
        OrderedRealmCollectionChangeListener {


    public final List pendingTaskList;
    public final Realm realm;
    public final ProducerScope emitter;

    /**
     * pendingTaskList, realm and emitter are fixed here and handed on unchanged each time the
     * watched results change.
     */
    public DRErrorSyncChangeListener(ArrayList pendingTaskList, Realm realm, ProducerScope emitter) {

        this.pendingTaskList = pendingTaskList;
        this.realm = realm;
        this.emitter = emitter;

    }


    @Override
    public final void onChange(Object obj, io.realm.OrderedCollectionChangeSet it) {
        // The cast assumes the notification delivers an RealmResults. Each change is forwarded directly,
        // with no filtering here.
        RealmResults realmResults = (RealmResults) obj;
        DRListUpdateSender.send(pendingTaskList, realm, emitter, realmResults);
    }
}
