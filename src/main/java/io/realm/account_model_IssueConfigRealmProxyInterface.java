/*
 * Getter and setter pairs for a project's issue settings: assignee options, areas, issue types,
 * custom fields, two lists of suggestion text, a data source type and the project id.
 */
package io.realm;

import account.model.Area;
import account.model.AssigneeOptions;
import account.model.CustomField;
import com.oracle.aconex.data.issues.issuesmodel.IssueType;

/**
 * Accessors that IssueConfig implements for its stored fields.
 */
public interface account_model_IssueConfigRealmProxyInterface {
    void realmSet$potentialAssignees(AssigneeOptions potentialAssignees);
    AssigneeOptions realmGet$potentialAssignees();
    void realmSet$areas(RealmList<Area> areas);
    RealmList<Area> realmGet$areas();
    /**
     * The description suggestions, like the location suggestions below, are kept as plain string
     * lists rather than linked objects.
     */
    void realmSet$issueDescSuggestions(RealmList<String> issueDescSuggestions);
    RealmList<String> realmGet$issueDescSuggestions();
    RealmList<IssueType> realmGet$issueTypes();
    void realmSet$issueTypes(RealmList<IssueType> issueTypes);
    void realmSet$issueLocationDescSuggestions(RealmList<String> issueLocationDescSuggestions);
    RealmList<String> realmGet$issueLocationDescSuggestions();
    RealmList<CustomField> realmGet$customFields();
    void realmSet$customFields(RealmList<CustomField> customFields);
    /**
     * The data source type is a primitive int, so unlike the list and object fields it never reads
     * as null.
     */
    int realmGet$dataSourceType();
    void realmSet$dataSourceType(int dataSourceType);
    String realmGet$projectId();
    void realmSet$projectId(String projectId);
}
