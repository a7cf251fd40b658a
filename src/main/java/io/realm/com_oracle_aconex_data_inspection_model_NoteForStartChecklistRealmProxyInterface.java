/*
 * Declares one realmGet$/realmSet$ pair per stored field of a start-checklist note, which a Realm
 * proxy class implements to read and write the object's values.
 */
package io.realm;

import com.oracle.aconex.data.inspection.model.CreatedBy;
import com.oracle.aconex.data.inspection.model.RespondedBy;

public interface com_oracle_aconex_data_inspection_model_NoteForStartChecklistRealmProxyInterface {

    public String realmGet$createdAt();
    public void realmSet$createdAt(String createdAt);

    public CreatedBy realmGet$createdBy();
    public void realmSet$createdBy(CreatedBy createdBy);

    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String updatedAt);

    /**
     * updatedBy takes a RespondedBy, while createdBy takes a CreatedBy, so the two user fields use
     * different classes.
     */
    public RespondedBy realmGet$updatedBy();
    public void realmSet$updatedBy(RespondedBy updatedBy);

    public String realmGet$comment();
    public void realmSet$comment(String comment);

}
