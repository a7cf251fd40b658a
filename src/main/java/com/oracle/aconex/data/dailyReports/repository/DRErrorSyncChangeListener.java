package com.oracle.aconex.data.dailyReports.repository;

import io.realm.Realm;
import io.realm.g1_2;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import flow.FlowEmitter;

/*Common Class for Realm Listener*/
public final class DRErrorSyncChangeListener implements
        g1_2 {


    public final List pendingTaskList;
    public final Realm realm;
    public final FlowEmitter emitter;

    /**
     * pendingTaskList, realm and emitter are fixed here and handed on unchanged each time the
     * watched results change.
     */
    public DRErrorSyncChangeListener(ArrayList pendingTaskList, Realm realm, FlowEmitter emitter) {

        this.pendingTaskList = pendingTaskList;
        this.realm = realm;
        this.emitter = emitter;

    }


    @Override
    public final void a(Object obj, io.realm.internal.q_2 it) {
        // The cast assumes the notification delivers an RealmResults. Each change is forwarded directly,
        // with no filtering here.
        RealmResults realmResults = (RealmResults) obj;
        DRLocalRealmDataSource$subscribeToDRListUpdatesForErrorAndAwaitingSyncUpdates$1.onRealmUpdate(pendingTaskList, realm, emitter, realmResults, it);
    }
}
