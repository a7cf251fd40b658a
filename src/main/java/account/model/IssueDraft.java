/*
 * Keeps a locally stored issue draft for a project and a chosen area, keyed in Realm by its
 * creation time in milliseconds.
 */
package account.model;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.account_model_IssueDraftRealmProxyInterface;

public class IssueDraft extends RealmObject implements account_model_IssueDraftRealmProxyInterface {

    @PrimaryKey
    public long timestamp;

    public Area area;

    public String projectId;

    public IssueDraft(){
        super();
        // The clock is read once at construction, and d stores that value as the primary key,
        // which realmGet$id returns.
        long currentTimeMillis = System.currentTimeMillis();
        realmSet$projectId("");
        realmSet$area(null);
        d(currentTimeMillis);
    }

    @Override
    public void d(long timestamp){
        this.timestamp = timestamp;
    }

    @Override
    public Area realmGet$area() {
        return area;
    }

    @Override
    public long realmGet$id() {
        return timestamp;
    }

    @Override
    public String realmGet$projectId() {
        return projectId;
    }

    @Override
    public void realmSet$area(Area area) {
        this.area = area;
    }

    @Override
    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }
}
