/*
 * Getter and setter pairs for a stored area's id, its name and its list of child areas, which are
 * areas themselves.
 */
package io.realm;

import account.model.Area;

public interface account_model_AreaRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<Area> realmGet$children();
    public void realmSet$children(RealmList<Area> items);
}
