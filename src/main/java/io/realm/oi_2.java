/*
 * Declares Realm accessors for an ITP item. Its id, number, description, status, reference,
 * section, frequency, acceptance criteria and method are strings. It links single records for
 * added records and the assignee, and holds lists for recent templates, inspection templates,
 * linked documents, reviews and permissions. Each setter is declared before its getter, and each
 * pair shares a field name.
 */
package io.realm;

import com.oracle.aconex.data.documents.model.DocumentResponse;
import com.oracle.aconex.data.itp.itpModels.ItpAddedRecords;
import com.oracle.aconex.data.itp.itpModels.ItpAssignee;
import com.oracle.aconex.data.itp.itpModels.ItpChecklistTemplate;
import com.oracle.aconex.data.itp.itpModels.ItpRecentTemplate;
import com.oracle.aconex.data.itp.itpModels.ItpReview;

public interface oi_2 {
    void realmSet$itpId(String ItpId);
    String realmGet$itpId();

    /**
     * recordsToBeAdded is a single String, while addedRecords is a linked ItpAddedRecords object,
     * so the pending records and the added records are stored in different shapes.
     */
    void realmSet$recordsToBeAdded(String recordsToBeAdded);
    String realmGet$recordsToBeAdded();

    void realmSet$addedRecords(ItpAddedRecords addedRecords);
    ItpAddedRecords realmGet$addedRecords();

    /**
     * The recentTemplate field holds a whole list of ItpRecentTemplate records, and the setter
     * replaces that list.
     */
    void realmSet$recentTemplate(RealmList<ItpRecentTemplate> recentTemplates);
    RealmList<ItpRecentTemplate> realmGet$recentTemplate();

    void realmSet$inspectionTemplates(RealmList<ItpChecklistTemplate> inspectionTemplates);
    RealmList<ItpChecklistTemplate> realmGet$inspectionTemplates();

    void realmSet$linkedDocuments(RealmList<DocumentResponse> linkedDocuments);
    RealmList<DocumentResponse> realmGet$linkedDocuments();

    void realmSet$activityId(String activityId);
    String realmGet$activityId();

    void realmSet$description(String description);
    String realmGet$description();

    void realmSet$number(String number);
    String realmGet$number();

    void realmSet$reviews(RealmList<ItpReview> reviews);
    RealmList<ItpReview> realmGet$reviews();

    void realmSet$status(String status);
    String realmGet$status();

    void realmSet$reference(String reference);
    String realmGet$reference();

    void realmSet$sectionId(String sectionId);
    String realmGet$sectionId();

    void realmSet$frequency(String frequency);
    String realmGet$frequency();

    void realmSet$acceptanceCriteria(String acceptanceCriteria);
    String realmGet$acceptanceCriteria();

    void realmSet$method(String method);
    String realmGet$method();

    void realmSet$assignee(ItpAssignee assignee);
    ItpAssignee realmGet$assignee();

   /**
    * permissions is a list of plain strings, and the accessors do not check its contents, so any
    * permission rule is up to the callers.
    */
   void realmSet$permissions(RealmList<String> permissions);
          RealmList<String> realmGet$permissions();
}
