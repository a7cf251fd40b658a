/*
 * Copies an Area's id and name plus a label into final strings, turning each null into an empty
 * string.
 */
package app.issues.dto;

import account.model.Area;

public final class ProjectSummary {
    public final String id;
    public final String name;
    public final String label;

    public ProjectSummary(Area area, String label) {
        String areaId = area.realmGet$id();
        this.id = areaId == null ? "" : areaId;

        String areaName = area.realmGet$name();
        this.name = areaName == null ? "" : areaName;

        this.label = label == null ? "" : label;
    }
}
