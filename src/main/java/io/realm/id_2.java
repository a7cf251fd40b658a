package io.realm;

import com.oracle.aconex.data.inspection.model.ChecklistInsideUpdate;
import com.oracle.aconex.data.inspection.model.ItemForStartChecklistRequest;

/**
 * The checklist, item and type fields are set independently; nothing here requires any of them to
 * be present.
 */
public interface id_2 {
    ChecklistInsideUpdate realmGet$checklist();

    ItemForStartChecklistRequest realmGet$item();

    String realmGet$type();

    void realmSet$checklist(ChecklistInsideUpdate value);

    void realmSet$item(ItemForStartChecklistRequest value);

    void realmSet$type(String value);
}
