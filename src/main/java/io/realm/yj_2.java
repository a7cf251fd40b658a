/*
 * Declares realmGet$/realmSet$ accessor pairs for an itpModels record. It holds String ids for
 * itself, its project and its area, plus name, number, status and progress strings. It also has
 * linked type, creator and updater objects, created and updated dates, a list of sections, a list
 * of permission strings, and two ItpManager links for manager and approver.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.CreatedBy;
import com.oracle.aconex.data.itp.itpModels.ItpManager;
import com.oracle.aconex.data.itp.itpModels.ItpSection;
import com.oracle.aconex.data.itp.itpModels.ItpType;
import com.oracle.aconex.data.itp.itpModels.ItpUpdatedBy;

import java.util.Date;

public interface yj_2
{
    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$projectId();

    public void realmSet$projectId(String value);

    public String realmGet$areaId();

    public void realmSet$areaId(String value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$number();

    public void realmSet$number(String value);

    public String realmGet$status();

    public void realmSet$status(String value);

    /**
     * progress is a String rather than a number, so any arithmetic on it needs a parse step first.
     */
    public String realmGet$progress();

    public void realmSet$progress(String value);

    public ItpType realmGet$type();

    public void realmSet$type(ItpType value);

    /**
     * The creator is typed CreatedBy from the inspection model, while the updater uses
     * ItpUpdatedBy, so the two are different classes.
     */
    public CreatedBy realmGet$createdBy();

    public void realmSet$createdBy(CreatedBy value);

    public Date realmGet$createdOn();

    public void realmSet$createdOn(Date value);

    public ItpUpdatedBy realmGet$updatedBy();

    public void realmSet$updatedBy(ItpUpdatedBy value);

    public Date realmGet$updatedOn();

    public void realmSet$updatedOn(Date value);

    public RealmList<ItpSection> realmGet$sections();

    public void realmSet$sections(RealmList<ItpSection> value);

    public RealmList<String> realmGet$permissions();

    public void realmSet$permissions(RealmList<String> value);

    /**
     * manager and approver share the ItpManager type, so passing one where the other belongs still
     * compiles.
     */
    public ItpManager realmGet$manager();

    public void realmSet$manager(ItpManager value);

    public ItpManager realmGet$approver();

    public void realmSet$approver(ItpManager value);
}
