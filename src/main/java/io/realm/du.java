/*
 * Accessor contract for a model with a projectId string and two int properties, submitted and
 * submissionRequired.
 */
package io.realm;

public interface du {
    /* Project */
    String realmGet$projectId();
    void realmSet$projectId(String value);

    /* submitted */
    int realmGet$submitted();
    void realmSet$submitted(int value);
    /* required */
    int realmGet$submissionRequired();
    void realmSet$submissionRequired(int value);
}
