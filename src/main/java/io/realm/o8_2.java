package io.realm;

import com.oracle.aconex.data.documents.model.DocumentFilterValuesResponse;

/**
 * sortType and sortDirection are boxed Integers and may be null. The response list is a RealmList
 * collection.
 */
public interface o8_2 {
    public RealmList<DocumentFilterValuesResponse> realmGet$documentFilterValuesResponse();
    public void realmSet$documentFilterValuesResponse(RealmList<DocumentFilterValuesResponse> value);
    public Integer realmGet$sortType();
    public void realmSet$sortType(Integer value);
    public Integer realmGet$sortDirection();
    public void realmSet$sortDirection(Integer value);
    public String realmGet$sortIdentifier();
    public void realmSet$sortIdentifier(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
}
