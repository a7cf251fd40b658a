/*
 * Declares accessor pairs for a name, a project id and a RealmList of Discipline models.
 */
package io.realm;

import com.oracle.aconex.data.projects.model.Discipline;

public interface ur {
    String realmGet$name();
    RealmList<Discipline> realmGet$value();
    void realmSet$name(String name);
    void realmSet$value(RealmList<Discipline> value);

    String realmGet$projectId();
    void realmSet$projectId(String projectId);
}
