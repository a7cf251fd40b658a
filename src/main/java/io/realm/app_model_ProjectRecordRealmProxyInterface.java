package io.realm;

import java.util.Date;

/**
 * Accessors that ProjectRecord implements for its stored fields.
 */
public interface app_model_ProjectRecordRealmProxyInterface {
    boolean I();
    void K(Date date);
    Date e();
    void q(boolean enabled);
    String realmGet$projectId();
    void realmSet$projectId(String projectId);
}
