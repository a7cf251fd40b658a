package io.realm;

import account.model.Area;

public interface account_model_AreaRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * This list pair is named j and S, not in the realmGet$/realmSet$ form.
     */
    public RealmList<Area> j();
    public void S(RealmList<Area> items);
}
