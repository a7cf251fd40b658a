package io.realm;

import account.model.Area;

public interface ib_2 {
    Area realmGet$area();

    /**
     * Primitive long, so id never reads as null here.
     */
    long realmGet$id();

    String realmGet$projectId();

    void realmSet$area(Area value);

    void d(long value);

    void realmSet$projectId(String value);
}
