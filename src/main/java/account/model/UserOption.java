/*
 * Holds one user choice for a field specification: an id and a display name that Gson reads from
 * the keys id and displayName.
 */
package account.model;

import io.realm.RealmObject;
import io.realm.account_model_UserOptionRealmProxyInterface;
import com.google.gson.annotations.SerializedName;

public class UserOption extends RealmObject implements account_model_UserOptionRealmProxyInterface {

    @SerializedName(value = "id")
    private String optionId;

    @SerializedName(value = "displayName")
    private String displayName;

    public UserOption(){
        realmSet$displayName(null);
        realmSet$id(null);
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public String realmGet$id() {
        return optionId;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$id(String optionId) {
        this.optionId = optionId;
    }
}
