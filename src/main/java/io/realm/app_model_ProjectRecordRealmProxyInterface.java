/*
 * Getter and setter pairs for a project's soft upgrade alert: whether it should be shown and the
 * time it was shown.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors that ProjectRecord implements for its stored fields.
 */
public interface app_model_ProjectRecordRealmProxyInterface {
    /**
     * The show flag is a primitive boolean and never reads as null; the shown time is a Date that
     * may.
     */
    boolean realmGet$shouldShowSoftUpgradeAlert();
    void realmSet$softAlertShownTime(Date date);
    Date realmGet$softAlertShownTime();
    void realmSet$shouldShowSoftUpgradeAlert(boolean enabled);
    String realmGet$projectId();
    void realmSet$projectId(String projectId);
}
