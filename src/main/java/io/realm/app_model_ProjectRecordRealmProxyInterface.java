package io.realm;

import java.util.Date;

/**
 * Accessors that ProjectRecord implements for its stored fields.
 */
public interface app_model_ProjectRecordRealmProxyInterface {
    boolean realmGet$enabled();
    void realmSet$date(Date date);
    Date realmGet$date();
    void realmSet$enabled(boolean enabled);
    String realmGet$projectId();
    void realmSet$projectId(String projectId);
}
