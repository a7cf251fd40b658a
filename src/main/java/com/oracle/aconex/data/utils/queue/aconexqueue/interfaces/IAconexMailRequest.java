/*
 * Mail request contract: a settable request-type string plus a hook that deletes child records
 * from Realm.
 */
package com.oracle.aconex.data.utils.queue.aconexqueue.interfaces;

public interface IAconexMailRequest {

    void setMailRequestType(String mailRequestType);

    String getMailRequestType();

    void deleteChildrenFromRealm();

}
