/*
 * Stores one project area as a Realm object that Gson fills from the JSON keys id, name and
 * children, so areas nest into a tree through each node's children list. The getters and setters
 * go through the realmGet$/realmSet$ accessors that the Realm proxy interface declares, and these
 * read and write the fields directly.
 */
package account.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.account_model_AreaRealmProxyInterface;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Area extends RealmObject implements account_model_AreaRealmProxyInterface {

    @Expose
    @SerializedName(value = "id")
    public String areaId;

    @Expose
    @SerializedName(value = "name")
    public String areaName;

    public String description;

    public Area() {
        this.description = "";
    }

    @Expose
    @SerializedName(value = "children")
    public RealmList<Area> children;

    @Override
    public void realmSet$children(RealmList<Area> children) {
        this.children = children;
    }

    @Override
    public RealmList<Area> realmGet$children() {
        return children;
    }

    /**
     * With mask 9, 9 & 8 is 8, so the description is ""; with mask 1, 1 & 8 is 0 and it stays
     * null. Children are always null on this path.
     */
    public Area(String areaId, String areaName, int defaultsMask) {
        // bit 8 of the mask selects an empty description, otherwise none is set
        this(areaId, areaName, (defaultsMask & 8) != 0 ? "" : null, null);
    }

    public Area(String areaId, String areaName, String description, RealmList<Area> children) {
        this();
        realmSet$id(areaId);
        realmSet$name(areaName);
        realmSet$children(children);
        // Overwrites the "" that this() set, so passing null leaves the description null.
        this.description = description;
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String areaId) {
        realmSet$id(areaId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String areaName) {
        realmSet$name(areaName);
    }

    @Override
    public String realmGet$id() {
        return areaId;
    }

    @Override
    public void realmSet$id(String areaId) {
        this.areaId = areaId;
    }

    @Override
    public String realmGet$name() {
        return areaName;
    }

    @Override
    public void realmSet$name(String areaName) {
        this.areaName = areaName;
    }
}
