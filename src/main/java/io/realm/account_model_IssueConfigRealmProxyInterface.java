package io.realm;

import account.model.Area;
import account.model.AssigneeOptions;
import account.model.CustomField;
import com.oracle.aconex.data.issues.issuesmodel.IssueType;

/**
 * Accessors that IssueConfig implements for its stored fields.
 */
public interface account_model_IssueConfigRealmProxyInterface {
    void C(AssigneeOptions potentialAssignees);
    AssigneeOptions w();
    void E(RealmList<Area> areas);
    RealmList<Area> i();
    void W(RealmList<String> issueDescSuggestions);
    RealmList<String> z();
    RealmList<IssueType> G();
    void N(RealmList<IssueType> issueTypes);
    void c(RealmList<String> issueLocationDescSuggestions);
    RealmList<String> B();
    RealmList<CustomField> realmGet$customFields();
    void realmSet$customFields(RealmList<CustomField> customFields);
    int realmGet$dataSourceType();
    void realmSet$dataSourceType(int dataSourceType);
    String realmGet$projectId();
    void realmSet$projectId(String projectId);
}
