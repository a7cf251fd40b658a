package io.realm;

import com.oracle.aconex.data.documents.model.DocumentFilterValuesResponse;

/**
 * sortType and sortDirection are boxed Integers and may be null. The response list is a v1_2
 * collection.
 */
public interface o8_2 {
    public v1_2<DocumentFilterValuesResponse> realmGet$documentFilterValuesResponse();
    public void realmSet$documentFilterValuesResponse(v1_2<DocumentFilterValuesResponse> value);
    public Integer realmGet$sortType();
    public void realmSet$sortType(Integer value);
    public Integer realmGet$sortDirection();
    public void realmSet$sortDirection(Integer value);
    public String realmGet$sortIdentifier();
    public void realmSet$sortIdentifier(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
}
