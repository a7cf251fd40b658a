package com.oracle.aconex.data.dailyReports.repository;

import io.realm.Realm;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;

/*Common Class for Realm Listener*/
public final class DRListChangeListener implements
        OrderedRealmCollectionChangeListener {


    public final List feature;
    public final Realm realm;
    public final ProducerScope result;

    /**
     * feature, realm and result are fixed here and passed on unchanged with every change
     * notification.
     */
    public DRListChangeListener(ArrayList feature, Realm realm, ProducerScope result) {

        this.feature = feature;
        this.realm = realm;
        this.result = result;

    }


    @Override
    public final void onChange(Object obj, io.realm.OrderedCollectionChangeSet it) {
        // The cast assumes the notification delivers an RealmResults. The results are forwarded as
        // they arrive; the change set is not read.
        RealmResults realmResults = (RealmResults) obj;
        DRListUpdateSender.send(feature, realm, result, realmResults);
    }
}
