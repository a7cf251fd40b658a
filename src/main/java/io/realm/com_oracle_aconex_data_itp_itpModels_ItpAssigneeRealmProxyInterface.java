/*
 * Holds an assignee's id, type and display name as Strings, plus a link to an ItpActivityDetails
 * object. The getter and setter share the spelling assigneenameWithOrg, so a rename must change
 * both.
 */
package io.realm;

/**
 * Accessors that ItpAssignee implements for its stored fields.
 */
public interface com_oracle_aconex_data_itp_itpModels_ItpAssigneeRealmProxyInterface {
    com.oracle.aconex.data.itp.itpModels.ItpActivityDetails realmGet$details();
    void realmSet$details(com.oracle.aconex.data.itp.itpModels.ItpActivityDetails details);
    String realmGet$assigneeId();
    String realmGet$assigneenameWithOrg();
    String realmGet$type();
    void realmSet$assigneeId(String assigneeId);
    void realmSet$assigneenameWithOrg(String assigneenameWithOrg);
    void realmSet$type(String type);
}
