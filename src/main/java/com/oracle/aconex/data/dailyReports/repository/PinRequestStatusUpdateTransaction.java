/*
 * Realm transaction with two modes, chosen by the constructor used. The String constructor sets
 * selector 0 and passes the id, the stored Realm, the status and the list to
 * DRLocalRealmDataSource.fetchDrAttachmentsWithDrIdSyncStatusLambda. The PinRequest constructor
 * sets selector 1 and reads the QueueRequestData whose id is "Request_Id", then detaches a copy.
 * If that copy's pin request list is non-empty and holds a matching request, it sets the given
 * status on the match and on the stored PinRequest with the same pinId.
 */
package com.oracle.aconex.data.dailyReports.repository;

import com.oracle.aconex.data.utils.queue.PinRequest;
import com.oracle.aconex.data.utils.queue.QueueRequestData;
import app.checklist.queue2.PinQueueHelper;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.AbstractCollection;
import java.util.ArrayList;

/*Common Class for Realm Transaction*/
public final class PinRequestStatusUpdateTransaction implements io.realm.Realm.Transaction {



    public final int status;
    /**
     * Holds the String id in mode 0 and the PinQueueHelper in mode 1. Item likewise holds the
     * ArrayList or the PinRequest, so the casts in execute depend on which constructor ran.
     */
    public final Object invoiceTemplate;
    public final Object item;
    /**
     * In mode 1 every query and write goes through this stored Realm, not the Realm passed to
     * execute.
     */
    public final Realm realm;
    public final int switching_field;


    public PinRequestStatusUpdateTransaction(String token, Realm realm, int status, ArrayList updateList) {

        // Selector 0 is set here and 1 by the other constructor, so no other value reaches the
        // switch.
        this.switching_field = 0;
        this.invoiceTemplate = token;
        this.realm = realm;
        this.status = status;
        this.item = updateList;

    }
    public PinRequestStatusUpdateTransaction(Realm realm, PinQueueHelper pinQueueHelper, PinRequest iRequest, int status) {

        this.switching_field = 1;
        this.realm = realm;
        this.invoiceTemplate = pinQueueHelper;
        this.item = iRequest;
        this.status = status;

    }

    @Override
    public final void execute(io.realm.Realm it) {

        /*Switching based on calling object*/
        int switching_field = this.switching_field;
        int statusUpdate = this.status;
        Realm realm = this.realm;
        Object item = this.item;
        Object invoiceTemplate = this.invoiceTemplate;
        switch (switching_field) {


            // from DRLocalDataSource
            case 0:
                DRLocalRealmDataSource.Companion.fetchDrAttachmentsWithDrIdSyncStatusLambda((String) invoiceTemplate, realm, statusUpdate, (ArrayList) item, it);
                return;
             default: {
                 PinQueueHelper pinQueueHelper = (PinQueueHelper) invoiceTemplate;
                 PinRequest iRequest = (PinRequest) item;
                 // First, if there is a current entry in the database for this request then update its pin requests.
                 RealmQuery<QueueRequestData> query = realm.where(QueueRequestData.class);
                 query.equalTo("id", "Request_Id", Case.SENSITIVE);

                 QueueRequestData queueRequestDataToUpdate = query.findFirst();

                 if (queueRequestDataToUpdate != null) {
                     // copyFromRealm gives an unmanaged copy, so the existence check and the match
                     // below look at that copy. The stored row is reached separately through the
                     // pinId query.
                     queueRequestDataToUpdate = realm.copyFromRealm(queueRequestDataToUpdate);

                     if (queueRequestDataToUpdate != null && queueRequestDataToUpdate.getPinRequestList() != null) {
                         AbstractCollection<?> pinRequestList = queueRequestDataToUpdate.getPinRequestList();
                         Boolean hasPinRequests = pinRequestList != null ? !pinRequestList.isEmpty() : null;

                         if (hasPinRequests) {
                             PinRequest pinRequest = iRequest;
                             // The queue request data already exists and has pin requests in it...get the matching pin request...if it lives on a queue request data
                             // Update status for queue pin request
                             boolean doesRequestExistInDb = PinRequest.Companion.doesRequestExistInDb(pinRequest, queueRequestDataToUpdate);

                             // Example: with status 2, a request whose pinId is in the copied list
                             // and also stored as a PinRequest has both set to 2. If no stored row
                             // has that pinId, only the copy changes.
                             if (doesRequestExistInDb) {
                                 PinRequest matchingPinRequest = PinQueueHelper.Companion.findMatchingPinRequest(pinRequest, queueRequestDataToUpdate);
                                 PinRequest matchingPinRequest1 = matchingPinRequest != null ? matchingPinRequest:null;
                                 if (matchingPinRequest1 != null) {
                                     matchingPinRequest1.setPinRequestStatus(statusUpdate);
                                 }
                                 // ...and also update the pin request stored in the db
                                 RealmQuery<PinRequest> pinRequestQuery = realm.where(PinRequest.class);
                                 // The pinId match is case-sensitive, and findFirst takes only the
                                 // first row when several share it.
                                 pinRequestQuery.equalTo("pinId", pinRequest.getPinId(), Case.SENSITIVE);

                                 PinRequest mPinRequest = pinRequestQuery.findFirst();



                                 if (mPinRequest != null) {
                                     mPinRequest.setPinRequestStatus(statusUpdate);

                                 }

                                 // Only the standalone row is passed to realm.copyToRealmOrUpdate.
                                 if (mPinRequest != null) {
                                     realm.copyToRealmOrUpdate(mPinRequest);
                                 }

                             }
                         }
                     }
                 }
             }
        }

    }
}
