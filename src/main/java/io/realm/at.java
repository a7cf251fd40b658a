/*
 * Declares get and set pairs for a record's descriptive strings, dates, boxed counts and flags,
 * its linked people, project and organization, and lists of permissions, issues and organization
 * ids. The interface keeps no state and imposes no call order.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.Issue;
import com.oracle.aconex.data.dalvefen.model.EvsariaCreatedBy;
import com.oracle.aconex.data.dalvefen.model.EvsariaOrganization;
import com.oracle.aconex.data.dalvefen.model.EvsariaProject;
import com.oracle.aconex.data.dalvefen.model.EvsariaUpdatedBy;

import java.util.Date;

/**
 * Accessor pairs for a record that links to evsaria creator, updater, project and organization
 * objects. Each field has one realmGet$ and one realmSet$ with the same type.
 */
public interface at {
    /**
     * primaryKey and id are separate Strings; nothing here ties them together, so setting id
     * leaves primaryKey unchanged.
     */
    public String realmGet$primaryKey();
    public String realmGet$id();
    /**
     * createdAt is a String while dueDate and updatedAt are Dates, so the two kinds of timestamp
     * need different handling when compared.
     */
    public String realmGet$createdAt();
    public String realmGet$number();
    public String realmGet$type();
    public String realmGet$status();
    public String realmGet$description();
    /**
     * Boxed, so a null percentCompleted differs from 0.
     */
    public Integer realmGet$percentCompleted();
    public String realmGet$title();
    public Date realmGet$dueDate();
    public Date realmGet$updatedAt();
    public EvsariaCreatedBy realmGet$createdBy();
    public EvsariaUpdatedBy realmGet$updatedBy();
    public EvsariaProject realmGet$project();
    public EvsariaOrganization realmGet$organization();
    public Integer realmGet$attachmentCount();
    public Boolean realmGet$shared();
    public Boolean realmGet$readOnly();
    /**
     * Permissions are a list of Strings, so testing for one means searching the list for that
     * string.
     */
    public RealmList<String> realmGet$permissions();
    public Boolean realmGet$canAssign();
    public Boolean realmGet$canUnassign();
    public boolean realmGet$isNewEvsaria();
    /**
     * issues holds linked Issue objects while issueIdList holds String ids; they are set
     * separately, and nothing here keeps them in step.
     */
    public RealmList<Issue> realmGet$issues();
    public RealmList<String> realmGet$issueIdList();
    /**
     * A primitive long, so a record never reached by search reads 0, not null.
     */
    public long realmGet$lastAccessedViaSearch();
    public Integer realmGet$syncStatus();
    public RealmList<String> realmGet$sharedOrgs();
    public String realmGet$evsaRiaJsonString();

    public void realmSet$primaryKey(String value);
    public void realmSet$id(String value);
    public void realmSet$createdAt(String value);
    public void realmSet$number(String value);
    public void realmSet$type(String value);
    public void realmSet$status(String value);
    public void realmSet$description(String value);
    public void realmSet$percentCompleted(Integer value);
    public void realmSet$title(String value);
    public void realmSet$dueDate(Date value);
    public void realmSet$updatedAt(Date value);
    public void realmSet$createdBy(EvsariaCreatedBy value);
    public void realmSet$updatedBy(EvsariaUpdatedBy value);
    public void realmSet$project(EvsariaProject value);
    public void realmSet$organization(EvsariaOrganization value);
    public void realmSet$attachmentCount(Integer value);
    public void realmSet$shared(Boolean value);
    public void realmSet$readOnly(Boolean value);
    public void realmSet$permissions(RealmList<String> value);
    public void realmSet$canAssign(Boolean value);
    public void realmSet$canUnassign(Boolean value);
    public void realmSet$isNewEvsaria(boolean value);
    public void realmSet$issues(RealmList<Issue> value);
    public void realmSet$issueIdList(RealmList<String> value);
    public void realmSet$lastAccessedViaSearch(long value);
    public void realmSet$syncStatus(Integer value);
    public void realmSet$sharedOrgs(RealmList<String> value);
    public void realmSet$evsaRiaJsonString(String value);
}
