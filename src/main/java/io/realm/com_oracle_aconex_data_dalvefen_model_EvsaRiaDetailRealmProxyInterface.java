/*
 * Lists nineteen getters and then nineteen setters for an EvsaRiaDetail's fields, both groups in
 * the same alphabetical order. The fields mix links to other objects (area, creator, organization,
 * project, updater), two lists, boxed numbers and flags, and Strings.
 */
package io.realm;

import account.model.Area;
import com.oracle.aconex.data.dalvefen.model.EvsariaCreatedBy;
import com.oracle.aconex.data.dalvefen.model.EvsariaOrganization;
import com.oracle.aconex.data.dalvefen.model.EvsariaProject;
import com.oracle.aconex.data.dalvefen.model.EvsariaUpdatedBy;
import java.util.Date;

/**
 * Accessors that EvsaRiaDetail implements for its stored fields.
 */
public interface com_oracle_aconex_data_dalvefen_model_EvsaRiaDetailRealmProxyInterface {
    Area realmGet$area();
    /**
     * attachmentCount is a boxed Integer, so it can be null as well as a count, and a caller must
     * check it before unboxing.
     */
    Integer realmGet$attachmentCount();
    /**
     * createdAt and updatedAt are Strings while dueDate is a java.util.Date, so the two kinds
     * cannot be compared or sorted the same way.
     */
    String realmGet$createdAt();
    EvsariaCreatedBy realmGet$createdBy();
    Date realmGet$dueDate();
    String realmGet$id();
    String realmGet$number();
    EvsariaOrganization realmGet$organization();
    /**
     * percentCompleted is a String, not a number, so any arithmetic on it needs parsing first.
     */
    String realmGet$percentCompleted();
    /**
     * permissions and sharedOrgs use the raw RealmList type, so the interface does not fix their
     * element type.
     */
    RealmList realmGet$permissions();
    EvsariaProject realmGet$project();
    /**
     * readOnly and shared are Boolean wrappers and may be null as well as true or false.
     */
    Boolean realmGet$readOnly();
    Boolean realmGet$shared();
    RealmList realmGet$sharedOrgs();
    String realmGet$status();
    String realmGet$templateTitle();
    String realmGet$title();
    String realmGet$updatedAt();
    EvsariaUpdatedBy realmGet$updatedBy();
    void realmSet$area(Area area);
    void realmSet$attachmentCount(Integer attachmentCount);
    void realmSet$createdAt(String createdAt);
    void realmSet$createdBy(EvsariaCreatedBy createdBy);
    void realmSet$dueDate(Date dueDate);
    void realmSet$id(String id);
    void realmSet$number(String number);
    void realmSet$organization(EvsariaOrganization organization);
    void realmSet$percentCompleted(String percentCompleted);
    void realmSet$permissions(RealmList permissions);
    void realmSet$project(EvsariaProject project);
    void realmSet$readOnly(Boolean readOnly);
    void realmSet$shared(Boolean shared);
    void realmSet$sharedOrgs(RealmList sharedOrgs);
    void realmSet$status(String status);
    void realmSet$templateTitle(String templateTitle);
    void realmSet$title(String title);
    void realmSet$updatedAt(String updatedAt);
    void realmSet$updatedBy(EvsariaUpdatedBy updatedBy);
}
