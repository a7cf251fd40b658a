/*
 * Contract for queued ITP requests: an identifier, a sync status, a timestamp, a target ITP id and
 * a request type.
 */
package com.oracle.aconex.data.itp.itpModels;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest;

public interface ItpRequest extends IAconexQueueRequest {

    /**
     * Kinds of queued ITP request, with UNIDENTIFIED as the catch-all kind.
     */
    enum ItpRequestType {
        ITP_EDIT,
        STATUS_UPDATE,
        FILE_ATTACHMENT,
        DOCUMENTS_ATTACHMENT,
        UNIDENTIFIED;
    }
    String getRequestIdentifier();

     Integer getSyncStatus();

    void setSyncStatus(Integer status);

     Long getTimeStamp();

    void setTimeStamp(Long timestamp);

     String getItpId();

    void setItpId(String ItpId);

     /**
      * The type is exchanged as an Integer, and nothing here ties that value to ItpRequestType.
      */
     Integer getRequestType();

    void setRequestType(Integer requestType );

    void setRequestIdentifier(String requestIdentifier);
}
