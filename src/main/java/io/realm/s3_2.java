/*
 * Accessor contract for a checklist assignment record, covering its identifiers and note, a
 * display position and a removal flag, and references to user, organization and project objects.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistAssigneeOrganization;
import com.oracle.aconex.data.inspection.model.ChecklistAssigneeUser;
import com.oracle.aconex.data.projects.model.InspectionProject;

public interface s3_2 {
    ChecklistAssigneeUser realmGet$assignedBy();

    Integer realmGet$displayIndex();

    /**
     * This is a primitive boolean, so it is never null, unlike the boxed Integer displayIndex,
     * which may be.
     */
    boolean realmGet$hasAssignmentRemoved();

    String realmGet$id();

    /**
     * nextId is held as a plain String rather than as an object reference.
     */
    String realmGet$nextId();

    String realmGet$note();

    ChecklistAssigneeOrganization realmGet$organization();

    InspectionProject realmGet$project();

    ChecklistAssigneeUser realmGet$user();

    void realmSet$assignedBy(ChecklistAssigneeUser checklistAssigneeUser);

    void realmSet$displayIndex(Integer displayIndex);

    void realmSet$hasAssignmentRemoved(boolean hasAssignmentRemoved);

    void realmSet$id(String id);

    void realmSet$nextId(String nextId);

    void realmSet$note(String note);

    void realmSet$organization(ChecklistAssigneeOrganization checklistAssigneeOrganization);

    void realmSet$project(InspectionProject inspectionProject);

    void realmSet$user(ChecklistAssigneeUser checklistAssigneeUser);
}
