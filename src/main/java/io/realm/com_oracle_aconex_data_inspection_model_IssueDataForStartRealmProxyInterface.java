/*
 * Getter and setter pairs for a string id, a boxed Boolean isNewIssue that may be null, and a
 * linked Issue object.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.Issue;

public interface com_oracle_aconex_data_inspection_model_IssueDataForStartRealmProxyInterface {
    public String realmGet$id();
    public Boolean realmGet$isNewIssue();
    public Issue realmGet$issue();
    public void realmSet$id(String value);
    public void realmSet$isNewIssue(Boolean value);
    public void realmSet$issue(Issue value);
}
