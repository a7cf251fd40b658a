/*
 * Holds who an issue may be assigned to: users and organizations that Gson reads from the JSON
 * keys of the same names and that Realm keeps as lists.
 */
package account.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.account_model_AssigneeOptionsRealmProxyInterface;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class AssigneeOptions extends RealmObject implements account_model_AssigneeOptionsRealmProxyInterface {

    @Expose
    @SerializedName(value = "users")
    public RealmList<User2> users;

    @Expose
    @SerializedName(value = "organizations")
    public RealmList<Organization> organizations;

    /**
     * Realm needs a public no-argument constructor; both lists start null until they are set.
     */
    public AssigneeOptions() {
        super();
    }

    @Override
    public RealmList realmGet$organizations() {
        return organizations;
    }
    @Override
    public void realmSet$organizations(RealmList value) {
        this.organizations = value;
    }

    @Override
    public RealmList realmGet$users() {
        return users;
    }
    @Override
    public void realmSet$users(RealmList value) {
        this.users = value;
    }
}
