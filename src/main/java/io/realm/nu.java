/*
 * Declares a getter and a setter for each property of a document record: two string ids, an int
 * download status and retry count, a long timestamp and a linked DocumentResponse object.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.DocumentResponse;

public interface nu {
    public String realmGet$documentId();
    public void realmSet$documentId(String value);
    public String realmGet$trackingId();
    public void realmSet$trackingId(String value);
    public int realmGet$downloadStatus();
    public void realmSet$downloadStatus(int value);
    public DocumentResponse realmGet$document();
    public void realmSet$document(DocumentResponse value);
    public long realmGet$timeStamp();
    public void realmSet$timeStamp(long value);
    public int realmGet$retryCount();
    public void realmSet$retryCount(int value);
}
