/*
 * A Realm-stored record keyed by projectId that holds a date and an enabled flag, read and written
 * through the generated proxy accessor interface.
 */
package app.model;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_model_ProjectRecordRealmProxyInterface;

import java.util.Date;

public class ProjectRecord extends RealmObject implements app_model_ProjectRecordRealmProxyInterface {
    @PrimaryKey
    public String projectId;
    public Date date;
    public boolean enabled;

    /**
     * A Realm-generated proxy subclass gets its object context injected here; a plain instance
     * skips this and stays unmanaged.
     */
    public ProjectRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The soft-upgrade alert accessors read and write enabled, and the alert-time accessors read
     * and write date.
     */
    @Override
    public boolean realmGet$shouldShowSoftUpgradeAlert() {
        return enabled;
    }

    @Override
    public void realmSet$softAlertShownTime(Date date) {
        this.date = date;
    }

    @Override
    public Date realmGet$softAlertShownTime() {
        return date;
    }

    @Override
    public void realmSet$shouldShowSoftUpgradeAlert(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String realmGet$projectId() {
        return this.projectId;
    }

    @Override
    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }
}
