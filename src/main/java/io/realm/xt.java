/*
 * Declares getter and setter pairs for six fields: five int counters and the String projectId,
 * with each realmGet$ reader matched by a realmSet$ writer of the same type.
 */
package io.realm;

public interface xt {
    int realmGet$approvalWaiting();
    int realmGet$responseOutstanding();
    int realmGet$responseOverdue();
    String realmGet$projectId();
    int realmGet$unreadCc();
    int realmGet$unreadTo();
    void realmSet$approvalWaiting(int value);
    void realmSet$responseOutstanding(int value);
    void realmSet$responseOverdue(int value);
    void realmSet$projectId(String value);
    void realmSet$unreadCc(int value);
    void realmSet$unreadTo(int value);
}
