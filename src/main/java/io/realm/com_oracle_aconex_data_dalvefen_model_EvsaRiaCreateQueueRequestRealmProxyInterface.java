/*
 * Declares twelve getters followed by twelve setters, one of each per field, through which an
 * EvsaRiaCreateQueueRequest's values are read and written. Area, Organization and Project are
 * links to other objects, dueDate is a Date, and the rest are Strings.
 */
package io.realm;

import account.model.Area;
import account.model.Organization;
import com.oracle.aconex.data.projects.model.Project;
import java.util.Date;

/**
 * Accessors that EvsaRiaCreateQueueRequest implements for its stored fields.
 */
public interface com_oracle_aconex_data_dalvefen_model_EvsaRiaCreateQueueRequestRealmProxyInterface {
    Area realmGet$area();
    Date realmGet$dueDate();
    String realmGet$id();
    Organization realmGet$organization();
    Project realmGet$project();
    /**
     * projectIdVal holds a project id as a plain String beside the project link, and no accessor
     * here keeps the two in step.
     */
    String realmGet$projectIdVal();
    String realmGet$evsaRiaId();
    String realmGet$status();
    String realmGet$tagValue();
    String realmGet$title();
    String realmGet$uniqueId();
    String realmGet$workRequestId();
    void realmSet$area(Area area);
    void realmSet$dueDate(Date dueDate);
    void realmSet$id(String id);
    void realmSet$organization(Organization organization);
    void realmSet$project(Project project);
    void realmSet$projectIdVal(String projectId);
    void realmSet$evsaRiaId(String evsaRiaId);
    void realmSet$status(String status);
    void realmSet$tagValue(String tag);
    void realmSet$title(String title);
    void realmSet$uniqueId(String uniqueId);
    void realmSet$workRequestId(String workRequestId);
}
