/*
 * Realm object and Gson model grouping a name, a projectId and a list of Discipline values. The
 * constructor seeds projectId with a random lowercase UUID, which a projectId key in the JSON or a
 * call to setProjectId replaces. Accessors route through realmGet$ and realmSet$ so a managed
 * proxy can serve the stored values.
 */
package com.oracle.aconex.data.projects.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oracle.aconex.data.utils.CommonUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_projects_model_DisciplinesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Disciplines extends RealmObject implements com_oracle_aconex_data_projects_model_DisciplinesRealmProxyInterface {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("projectId")
    private String projectId;
    /**
     * A Realm list of Discipline objects; it stays null when the JSON lacks the key.
     */
    @Expose
    @SerializedName("value")
    private RealmList<Discipline> value;

    public Disciplines() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs before Gson fills the fields, because Gson builds the object through this
        // no-argument constructor; a parsed projectId then overwrites the random one.
        realmSet$projectId(CommonUtils.Companion.getRandomUUIDInLowerCase());
    }

    public final String getName() {
        return realmGet$name();
    }

    public final void setName(String name) {
        realmSet$name(name);
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    public final void setProjectId(String projectId) {
        realmSet$projectId(projectId);
    }

    public final RealmList<Discipline> getValue() {
        return realmGet$value();
    }

    public final void setValue(RealmList<Discipline> value) {
        realmSet$value(value);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$projectId() {
        return projectId;
    }

    @Override
    public RealmList realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public void realmSet$value(RealmList value) {
        this.value = value;
    }
}
