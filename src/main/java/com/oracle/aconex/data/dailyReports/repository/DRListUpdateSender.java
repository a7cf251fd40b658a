package com.oracle.aconex.data.dailyReports.repository;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import kotlinx.coroutines.channels.SendChannel;

/**
 * What the daily report list flows do on each change of their watched results: refill the list
 * with unmanaged copies and send it.
 */
final class DRListUpdateSender {

    private DRListUpdateSender() {
    }

    static void send(List list, Realm realm, SendChannel emitter, RealmResults results) {
        list.clear();
        // Unmanaged copies stay readable after the realm is closed.
        list.addAll(realm.copyFromRealm(results));
        // Like trySend, offer never suspends; a value the channel cannot take is dropped.
        emitter.offer(list);
    }
}
