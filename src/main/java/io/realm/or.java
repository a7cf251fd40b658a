/*
 * Declares Realm accessors for a pin placed at x and y on an entity version and tied to a record.
 * The record appears both as ids (recordId and recordType) and as a linked Issue object. The pin
 * also keeps a sync status, its original form as a JSON string and an error message.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.Issue;

public interface or {
    public String realmGet$pinId();
    public void realmSet$pinId(String id);
    /**
     * x and y are boxed Float values, so a pin may have no stored position, and nothing here
     * bounds their range.
     */
    public Float realmGet$x();
    public void realmSet$x(Float x);
    public Float realmGet$y();
    public void realmSet$y(Float y);
    public String realmGet$entityVersionId();
    public void realmSet$entityVersionId(String entityVersionId);
    public String realmGet$entityId();
    public void realmSet$entityId(String entityId);
    public String realmGet$entityType();
    public void realmSet$entityType(String type);

    public String realmGet$recordId();
    public void realmSet$recordId(String recordId);

    public Boolean realmGet$isNewPin();
    public void realmSet$isNewPin(Boolean b);

    public Issue realmGet$record();
    public void realmSet$record(Issue issue);

    /**
     * The pin has two identifiers: the String pinId and this boxed Integer id, which can be null.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer id);
    public String realmGet$projectId();
    public void realmSet$projectId(String projectId);
    public String realmGet$recordType();
    public void realmSet$recordType(String recordType);

    /**
     * syncStatus is a boxed Integer here, so, unlike a primitive int status, it can be null when
     * never set.
     */
    public Integer realmGet$syncStatus();
    public void realmSet$syncStatus(Integer integer);

    public String realmGet$originalPinAsJson();
    public void realmSet$originalPinAsJson(String json);

    public String realmGet$errorMessage();
    public void realmSet$errorMessage(String error);
}
