package io.realm;

import model.ChecklistItemRealmObject;
import model.ChecklistRealmObject;
import model.PinRealmObject;

/**
 * Each getter pairs with the setter below it. The three list-valued pairs take and return v1_2
 * collections of model objects.
 */
public interface nt {
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public v1_2<ChecklistItemRealmObject> h();
    public void g(v1_2<ChecklistItemRealmObject> value);
    public v1_2<PinRealmObject> O();
    public void y(v1_2<PinRealmObject> value);
    public v1_2<ChecklistRealmObject> R();
    public void n(v1_2<ChecklistRealmObject> value);
}
