package com.oracle.aconex.data.dailyReports.repository;

import io.realm.Realm;
import io.realm.g1_2;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import flow.FlowEmitter;

/*Common Class for Realm Listener*/
public final class DRListChangeListener implements
        g1_2 {


    public final List feature;
    public final Realm realm;
    public final FlowEmitter result;

    /**
     * feature, realm and result are fixed here and passed on unchanged with every change
     * notification.
     */
    public DRListChangeListener(ArrayList feature, Realm realm, FlowEmitter result) {

        this.feature = feature;
        this.realm = realm;
        this.result = result;

    }


    @Override
    public final void a(Object obj, io.realm.internal.q_2 it) {
        // The cast assumes the notification delivers an RealmResults. Results and change set are forwarded
        // as they arrive.
        RealmResults realmResults = (RealmResults) obj;
        DRLocalRealmDataSource$drListUpdates$drListFlow$1.onResultsChanged(feature, realm, result, realmResults, it);
    }
}
