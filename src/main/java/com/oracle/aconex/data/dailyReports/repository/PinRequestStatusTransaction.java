package com.oracle.aconex.data.dailyReports.repository;

import com.oracle.aconex.data.utils.queue.IRequest;
import com.oracle.aconex.data.utils.queue.PinRequest;
import com.oracle.aconex.data.utils.queue.QueueRequestData;
import app.checklist.queue2.PinQueueHelper;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.AbstractCollection;

/*Common Class for Realm Transaction*/
public final class PinRequestStatusTransaction implements io.realm.Realm.Transaction {


    public final int status;
    public final Object token;
    public final Object key1;
    public final Object key2;
    public final int switching_field;


    /**
     * For branch 0 the three keys must be String ids. Otherwise token must be a Realm, key1 an
     * IRequest and key2 a PinQueueHelper, or the casts throw.
     */
    public PinRequestStatusTransaction(Object token, Object key1, Object key2, int status, int switching_field) {

        this.switching_field = switching_field;
        this.token = token;
        this.key1 = key1;
        this.key2=key2;
        this.status = status;


    }


    @Override
    public final void execute(io.realm.Realm it) {

        /*Switching based on calling object*/
        int switch_status = this.switching_field;
        int statusFromCall = this.status;
        Object key2Obj=this.key2;
        Object key1Obj=this.key1;
        Object key0Obj=this.token;
        switch (switch_status) {


            // from DRLocalDataSource
            case 0:
                DRLocalRealmDataSource.Companion.updateDailyReportAttachmentDownloadStatusLambda((String) key0Obj,(String) key1Obj,(String) key2Obj,statusFromCall, it);
                return;

             default: {
                 // From here on, queries run on the Realm passed as token rather than on it.
                 Realm realm=(Realm)key0Obj ;
                 IRequest iRequest=(IRequest)key1Obj;
                 PinQueueHelper pinQueueHelper=(PinQueueHelper) key2Obj;

                 // First, if there is a current entry in the database for this request then update its pin requests.
                 RealmQuery<QueueRequestData> query = realm.where(QueueRequestData.class);
                 // The id compared is the fixed string shown, so the same QueueRequestData row is
                 // found whatever request is passed.
                 query.equalTo("id", "Request_Id", Case.SENSITIVE);

                 QueueRequestData queueRequestDataToUpdate = query.findFirst();

                 // Only PinRequest inputs are handled. Any other IRequest leaves the database
                 // unchanged.
                 if (queueRequestDataToUpdate != null && iRequest instanceof PinRequest) {
                     queueRequestDataToUpdate = realm.copyFromRealm(queueRequestDataToUpdate);

                     if (queueRequestDataToUpdate != null && queueRequestDataToUpdate.getPinRequestList() != null) {
                         AbstractCollection<?> pinRequestList = queueRequestDataToUpdate.getPinRequestList();
                         Boolean hasPinRequests = pinRequestList != null ? !pinRequestList.isEmpty() : null;

                         // An empty pin list means there is nothing to match, so no status
                         // changes.
                         if (hasPinRequests) {
                             PinRequest pinRequest = (PinRequest) iRequest;
                             // The queue request data already exists and has pin requests in it...get the matching pin request...if it lives on a queue request data
                             // Update status for queue pin request
                             boolean doesRequestExistInDb = PinRequest.Companion.doesRequestExistInDb(pinRequest, queueRequestDataToUpdate);

                             // Two copies get the new status: the matching entry inside the queue
                             // request's list, and the PinRequest row found by pinId. Each is set
                             // on its own, so one can change without the other.
                             if (doesRequestExistInDb) {
                                 PinRequest matchingPinRequest = PinQueueHelper.Companion.findMatchingPinRequest(pinRequest, queueRequestDataToUpdate);
                                 PinRequest matchingPinRequest1 = (matchingPinRequest == null) ? null : matchingPinRequest;
                                 if (matchingPinRequest1 != null) {
                                     matchingPinRequest1.setPinRequestStatus(statusFromCall);
                                 }
                                 // ...and also update the pin request stored in the db
                                 RealmQuery<PinRequest> pinRequestQuery = realm.where(PinRequest.class);
                                 pinRequestQuery.equalTo("pinId", pinRequest.getPinId(), Case.SENSITIVE);

                                 PinRequest mPinRequest = pinRequestQuery.findFirst();
                                 // A pinId with no stored row still leaves the list entry updated.
                                 if (mPinRequest != null) {
                                     mPinRequest.setPinRequestStatus(statusFromCall);
                                      // Only the row found by pinId is passed to realm.copyToRealmOrUpdate. The list
                                      // entry is changed in place.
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
