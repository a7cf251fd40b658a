/*
 * Realm accessor pairs that tie an attachment id to project, area and issue ids, all held as
 * Strings.
 */
package io.realm;

public interface sf_2 {

    String realmGet$attachmentId();
    void realmSet$attachmentId(String attachmentId);

    String realmGet$projectId();
    void realmSet$projectId(String projectId);

    String realmGet$areaId();
    void realmSet$areaId(String areaId);

    String realmGet$issueId();
    void realmSet$issueId(String issueId);
}
