/*
 * Declares Realm accessor pairs for String id, type and reportOwner fields, plus RealmLists of
 * DRGroup and DRAttachments.
 */
package io.realm;

import com.oracle.aconex.data.dailyReports.model.DRGroup;
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments;

public interface e6_2 {
    String realmGet$id();

    void realmSet$id(String id);

    String realmGet$type();

    void realmSet$type(String value);

    RealmList<DRGroup> realmGet$groups();

    void realmSet$groups(RealmList<DRGroup> value);

    String realmGet$reportOwner();

    /**
     * The parameter named userId is the new reportOwner value.
     */
    void realmSet$reportOwner(String userId);

    RealmList<DRAttachments> realmGet$attachments();

    void realmSet$attachments(RealmList<DRAttachments> attachments);
}
