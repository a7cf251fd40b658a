/*
 * Declares Realm accessor pairs for a persisted record. It has string ids and status, a Date due
 * date, and single links to an Organization, an Area and a Project model.
 */
package io.realm;

import com.oracle.aconex.data.projects.model.Project;

import java.util.Date;

import account.model.Area;
import account.model.Organization;

public interface cs {
    String realmGet$id();
    void realmSet$id(String value);

    String realmGet$evsaRiaId();
    void realmSet$evsaRiaId(String value);

    String realmGet$uniqueId();
    void realmSet$uniqueId(String value);

    String realmGet$status();
    void realmSet$status(String value);

    String realmGet$title();
    void realmSet$title(String value);

    Date realmGet$dueDate();
    void realmSet$dueDate(Date value);

    /**
     * Each of these three is a link to one object of another Realm model, and may be null when
     * unset.
     */
    Organization realmGet$organization();
    void realmSet$organization(Organization value);

    Area realmGet$area();
    void realmSet$area(Area value);

    Project realmGet$project();
    void realmSet$project(Project value);

    String realmGet$workRequestId();
    void realmSet$workRequestId(String value);

    String realmGet$projectIdVal();
    void realmSet$projectIdVal(String value);

    String realmGet$tagValue();
    void realmSet$tagValue(String value);
}
