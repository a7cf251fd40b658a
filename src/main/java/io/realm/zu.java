/*
 * Declares realmGet$/realmSet$ pairs for a RealmList of PhotoRequest, four string ids and three
 * Integer properties.
 */
package io.realm;

import com.oracle.aconex.data.utils.queue.PhotoRequest;

public interface zu {
    public RealmList<PhotoRequest> realmGet$photoList();
    public void realmSet$photoList(RealmList<PhotoRequest> value);
    public String realmGet$pinId();
    public void realmSet$pinId(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public String realmGet$oldIssueId();
    public void realmSet$oldIssueId(String value);
    public String realmGet$oldPinId();
    public void realmSet$oldPinId(String value);
    /**
     * These three use the boxed Integer type, so an implementation can store and return null,
     * which int cannot.
     */
    public Integer realmGet$requestType();
    public void realmSet$requestType(Integer value);
    public Integer realmGet$pinRequestStatus();
    public void realmSet$pinRequestStatus(Integer value);
    public Integer realmGet$pinAPIStatus();
    public void realmSet$pinAPIStatus(Integer value);
}
