/*
 * Getter and setter contract for the areaId, projectId, itpId and itpActivityId string fields.
 */
package io.realm;

public interface pu {
    String realmGet$areaId();

    void realmSet$areaId(String areaId);

    String realmGet$projectId();

    void realmSet$projectId(String projectId);

    String realmGet$itpId();

    void realmSet$itpId(String questionnaireId);

    String realmGet$itpActivityId();

    void realmSet$itpActivityId(String questionnaireActivityId);
}
