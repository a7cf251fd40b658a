package io.realm;

import model.ChecklistItemRealmObject;
import model.ChecklistRealmObject;
import model.PinRealmObject;

/**
 * Each getter pairs with the setter below it. The three list-valued pairs take and return RealmList
 * collections of model objects.
 */
public interface nt {
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public RealmList<ChecklistItemRealmObject> h();
    public void g(RealmList<ChecklistItemRealmObject> value);
    public RealmList<PinRealmObject> O();
    public void y(RealmList<PinRealmObject> value);
    public RealmList<ChecklistRealmObject> R();
    public void n(RealmList<ChecklistRealmObject> value);
}
