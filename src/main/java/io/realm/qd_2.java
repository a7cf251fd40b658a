/*
 * Declares the Realm accessor contract for an id and a description with a RealmList of
 * ItemForStartChecklistRequest items.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ItemForStartChecklistRequest;

public interface qd_2 {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public RealmList<ItemForStartChecklistRequest> realmGet$items();
    public void realmSet$items(RealmList<ItemForStartChecklistRequest> value);
}
