/*
 * Declares Realm getters for an Area, a long id and a project id String, plus setters for the area
 * and the project id.
 */
package io.realm;

import account.model.Area;

public interface account_model_IssueDraftRealmProxyInterface {
    Area realmGet$area();

    long realmGet$id();

    String realmGet$projectId();

    void realmSet$area(Area value);

    void d(long value);

    void realmSet$projectId(String value);
}
