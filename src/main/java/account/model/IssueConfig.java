/*
 * Holds the issue settings for one project, keyed by projectId: potential assignees, the area
 * tree, description and location suggestions, issue types and custom fields, all read by Gson from
 * the annotated JSON keys. projectId, pendingSync and dataSourceType carry no Gson annotations and
 * are set locally. The constructor sets every reference to null and marks the source as the server
 * before Realm or Gson fills anything in.
 */
package account.model;

import com.oracle.aconex.data.issues.issuesmodel.IssueType;
import com.oracle.aconex.data.utils.DataSourceType;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.account_model_IssueConfigRealmProxyInterface;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class IssueConfig extends RealmObject implements account_model_IssueConfigRealmProxyInterface {

    @Expose
    @SerializedName(value = "potentialAssignees")
    public AssigneeOptions potentialAssignees;

    /**
     * Top-level areas only; deeper levels hang off each Area's children list.
     */
    @Expose
    @SerializedName(value = "areas")
    public RealmList<Area> areas;

    @Expose
    @SerializedName(value = "issueDescSuggestions")
    private RealmList<String> issueDescSuggestions;

    @Expose
    @SerializedName(value = "issueTypes")
    public RealmList<IssueType> issueTypes;

    @Expose
    @SerializedName(value = "issueLocationDescSuggestions")
    private RealmList<String> issueLocationDescSuggestions;

    @Expose
    @SerializedName(value = "customFields")
    public RealmList<CustomField> customFields;

    /**
     * Realm keeps at most one IssueConfig per projectId value; nothing in this class sets it to
     * anything other than null.
     */
    @PrimaryKey
    public String projectId;

    public boolean pendingSync;

    /**
     * Holds the ordinal of a DataSourceType constant, so reordering that enum's constants would
     * change what stored values mean.
     */
    public int dataSourceType;

    public IssueConfig() {
        // Delegates, so both constructors give the same defaults.
        this(null);
    }

    public IssueConfig(Object o) {
        super();
        realmSet$potentialAssignees(null);
        realmSet$areas(null);
        realmSet$issueDescSuggestions(null);
        realmSet$issueTypes(null);
        realmSet$issueLocationDescSuggestions(null);
        realmSet$customFields(null);
        realmSet$projectId(null);
        // New configs start out marked as coming from the server.
        realmSet$dataSourceType(DataSourceType.SERVER.ordinal());
        // pendingSync has no realmGet/realmSet pair here, so the constructor sets the field
        // itself.
        pendingSync = false;
    }

    @Override
    public void realmSet$potentialAssignees(AssigneeOptions potentialAssignees) {
        this.potentialAssignees = potentialAssignees;
    }

    @Override
    public AssigneeOptions realmGet$potentialAssignees() {
        return potentialAssignees;
    }

    @Override
    public void realmSet$areas(RealmList<Area> areas) {
        this.areas = areas;
    }

    @Override
    public RealmList<Area> realmGet$areas() {
        return areas;
    }

    @Override
    public void realmSet$issueDescSuggestions(RealmList<String> issueDescSuggestions) {
        this.issueDescSuggestions = issueDescSuggestions;
    }

    @Override
    public RealmList<String> realmGet$issueDescSuggestions() {
        return issueDescSuggestions;
    }

    @Override
    public RealmList<IssueType> realmGet$issueTypes() {
        return issueTypes;
    }

    @Override
    public void realmSet$issueTypes(RealmList<IssueType> issueTypes) {
        this.issueTypes = issueTypes;
    }

    @Override
    public void realmSet$issueLocationDescSuggestions(RealmList<String> issueLocationDescSuggestions) {
        this.issueLocationDescSuggestions = issueLocationDescSuggestions;
    }

    @Override
    public RealmList<String> realmGet$issueLocationDescSuggestions() {
        return issueLocationDescSuggestions;
    }

    @Override
    public RealmList<CustomField> realmGet$customFields() {
        return customFields;
    }

    @Override
    public void realmSet$customFields(RealmList<CustomField> customFields) {
        this.customFields = customFields;
    }

    @Override
    public int realmGet$dataSourceType() {
        return dataSourceType;
    }

    @Override
    public void realmSet$dataSourceType(int dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    @Override
    public String realmGet$projectId() {
        return projectId;
    }

    @Override
    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }

}
