/*
 * Realm transaction that picks one write by an integer selector fixed at construction. Selectors 0
 * to 3 treat the stored object as a String id and pass it, with the transaction's Realm, to one of
 * four DRLocalRealmDataSource methods. Any other value treats the object as a RealmObject and
 * stores it through storeToLocalLambda.
 */
package com.oracle.aconex.data.dailyReports.repository;

import io.realm.RealmObject;

/*Common Class for Realm Transaction*/
public final class DRLocalRealmTransaction implements io.realm.Realm.Transaction {


    public final int switching_field;
    public final Object obs;


    public DRLocalRealmTransaction(Object toDelete, int switching_field) {

        this.switching_field = switching_field;
        this.obs = toDelete;

    }


    @Override
    public final void execute(io.realm.Realm it) {

        /*Switching based on calling object*/
        int switch_field = this.switching_field;
        Object toDelete = this.obs;
        // The stored object must match the selector. For example, new
        // DRLocalRealmTransaction("r1", 2) runs handleForId(it, "r1"), while a non-String object
        // with a selector from 0 to 3 throws ClassCastException at the cast.
        switch(switch_field) {


            // from DRLocalDataSource
            case 0:
                DRLocalRealmDataSource.applyForId(it, (String) toDelete);
                return;
            case 1:
                DRLocalRealmDataSource.executeForId(it, (String) toDelete);
                return;
            case 2:
                DRLocalRealmDataSource.handleForId(it, (String) toDelete);
                return;
            case 3:
                DRLocalRealmDataSource.processForId(it, (String) toDelete);
                return;
             default:
                 DRLocalRealmDataSource.Companion.storeToLocalLambda((RealmObject) toDelete, it);
                 return;

        }

    }
}
