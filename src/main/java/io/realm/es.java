/*
 * Declares paired accessors for a persisted record's fields, each read by a realmGet$ method and
 * written by its matching realmSet$ method. The fields cover plain strings, references to other
 * model objects, a date, boxed flags and counts, and two lists of strings.
 */
package io.realm;

import com.oracle.aconex.data.dalvefen.model.EvsariaCreatedBy;
import com.oracle.aconex.data.dalvefen.model.EvsariaOrganization;
import com.oracle.aconex.data.dalvefen.model.EvsariaProject;
import com.oracle.aconex.data.dalvefen.model.EvsariaUpdatedBy;

import java.util.Date;

public interface es {
    public String realmGet$id();
    public void realmSet$id(String id);
    public EvsariaProject realmGet$project();
    public void realmSet$project(EvsariaProject project);
    public String realmGet$number();
    public void realmSet$number(String number);
    public String realmGet$title();
    public void realmSet$title(String title);
    public EvsariaCreatedBy realmGet$createdBy();
    public void realmSet$createdBy(EvsariaCreatedBy evsariaCreatedBy);
    public EvsariaUpdatedBy realmGet$updatedBy();
    public void realmSet$updatedBy(EvsariaUpdatedBy evsariaUpdatedBy);
    /**
     * The created and updated times are held as strings, unlike dueDate, which is a Date.
     */
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String date);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String date);
    public String realmGet$status();
    public void realmSet$status(String status);
    public account.model.Area realmGet$area();
    public void realmSet$area(account.model.Area area);
    public Date realmGet$dueDate();
    public void realmSet$dueDate(Date date);
    /**
     * Percent completed is a string, not a number.
     */
    public String realmGet$percentCompleted();
    public void realmSet$percentCompleted(String percentCompleted);
    public EvsariaOrganization realmGet$organization();
    public void realmSet$organization(EvsariaOrganization organization);
    public String realmGet$templateTitle();
    public void realmSet$templateTitle(String data);
    /**
     * readOnly, attachmentCount and shared are boxed types, so their getters may return null and
     * callers must check before unboxing.
     */
    public Boolean realmGet$readOnly();
    public void realmSet$readOnly(Boolean data);
    public Integer realmGet$attachmentCount();
    public void realmSet$attachmentCount(Integer data);
    /**
     * permissions and sharedOrgs are lists of strings rather than single values.
     */
    public RealmList<String> realmGet$permissions();
    public void realmSet$permissions(RealmList<String> data);
    public Boolean realmGet$shared();
    public void realmSet$shared(Boolean data);
    public RealmList<String> realmGet$sharedOrgs();
    public void realmSet$sharedOrgs(RealmList<String> data);
}
