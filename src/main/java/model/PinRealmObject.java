/*
 * Stores a pin in Realm as a unique pinId and one more string, read and written through the pt
 * accessors.
 */
package model;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pt;

public class PinRealmObject extends RealmObject implements pt {
    /**
     * Realm keeps pinId unique within this class's table.
     */
    @PrimaryKey
    public String pinId;
    public String name;

    public PinRealmObject() {
        // Only a proxy subclass binds to its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * realmGet$childId and realmSet$childId read and write name.
     */
    @Override
    public String realmGet$childId() {
        return name;
    }

    @Override
    public void realmSet$childId(String pinLabel) {
        this.name = pinLabel;
    }

    @Override
    public String realmGet$pinId() {
        return pinId;
    }

    @Override
    public void realmSet$pinId(String id) {
        this.pinId = id;
    }
}
