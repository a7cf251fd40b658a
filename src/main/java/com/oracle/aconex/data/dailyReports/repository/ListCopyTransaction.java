/*
 * Realm transaction that writes a list of Realm objects in one of three ways, chosen by an integer
 * selector. 0 passes the list to DRLocalRealmDataSource.storeDrAttachmentsLambda. 1 copies its
 * elements into a new unmanaged RealmList and inserts or updates that list. Any other value
 * inserts or updates the given list directly.
 */
package com.oracle.aconex.data.dailyReports.repository;

import com.oracle.aconex.queue.aconexqueue.workers.issue.ChecklistWorker;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashSet;
import java.util.List;

/*Common Class for Realm Transaction*/
public final class ListCopyTransaction implements io.realm.Realm.Transaction {


    public final int switching_field;
    public final List signature;


    public ListCopyTransaction(int switching_field, List signature) {

        this.switching_field = switching_field;
        this.signature = signature;

    }


    @Override
    public final void execute(Realm it) {

        /*Switching based on calling object*/
        int mailId = this.switching_field;
        List mailIdObj = this.signature;
        switch (mailId) {

            case 0:
                DRLocalRealmDataSource.Companion.storeDrAttachmentsLambda(mailIdObj, it);
                return;
            case 1:
                // The elements are copied into a fresh RealmList, so the caller's list object
                // itself is not modified.
                RealmList modifiedList = new RealmList<>();
                modifiedList.addAll(mailIdObj);
                it.insertOrUpdate(modifiedList);
                return;

            default: {
                HashSet<String> ids = ChecklistWorker.idSet;
                it.insertOrUpdate(mailIdObj);

            }
        }

    }
}
