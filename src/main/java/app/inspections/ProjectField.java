/*
 * Names seven project fields, each paired with a fixed lowercase key that getValue returns; for
 * example, PROJ_ORG gives "project_organization".
 */
package app.inspections;

public enum ProjectField {
    PROJECT_NAME("project_name"),
    PROJECT_LOCATION("project_location"),
    CREATED_BY("created_by"),
    PROJ_ORG("project_organization"),
    CREATED_BY_ORG("created_by_org"),
    LAST_UPDATED_BY("last_updated_by"),
    LAST_UPDATED_BY_ORG("last_updated_by_org");

    private final String field;

    ProjectField(String str) {
        this.field = str;
    }

    public final String getValue() {
        return this.field;
    }
}
