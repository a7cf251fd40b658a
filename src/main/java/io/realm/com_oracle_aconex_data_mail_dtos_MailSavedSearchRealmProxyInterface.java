/*
 * Declares the Realm accessor pairs for a saved mail search: one realmGet$ and one realmSet$
 * method per field, which a Realm-generated proxy implements so that reads and writes on the model
 * go through the database. The search criteria are held as plain strings, as lists of integers or
 * strings, as one linked project-fields object and as three date-criteria objects of a shared
 * type. Paging, sorting and naming fields sit alongside them.
 */
package io.realm;

import com.oracle.aconex.data.mail.dtos.MailProjectFields;
import com.oracle.aconex.data.mail.dtos.MailSSDateValueField;

public interface com_oracle_aconex_data_mail_dtos_MailSavedSearchRealmProxyInterface {
    public String realmGet$mailNo();

    public void realmSet$mailNo(String mailNo);

    public String realmGet$sortBy();

    public void realmSet$sortBy(String sortBy);

    public String realmGet$subject();

    public void realmSet$subject(String subject);

    public String realmGet$recipient();

    public void realmSet$recipient(String recipient);

    public String realmGet$comments();

    public void realmSet$comments(String comments);

    public String realmGet$primaryKey();

    public void realmSet$primaryKey(String primaryKey);

    /**
     * The reason-for-issue, status-id and correspondence-type filters are lists of Integer ids,
     * while statusList holds String values. The two status forms are separate fields, so setting
     * one leaves the other unchanged.
     */
    public RealmList<Integer> realmGet$reasonForIssue();

    public void realmSet$reasonForIssue(RealmList<Integer> reasonForissue);

    public RealmList<Integer> realmGet$toStatusId();

    public void realmSet$toStatusId(RealmList<Integer> toStatusId);

    /**
     * This is a single linked object rather than a list, so a search carries at most one
     * project-fields record.
     */
    public MailProjectFields realmGet$projectFields();

    public void realmSet$projectFields(MailProjectFields mailProjectFields);

    /**
     * Page number and page size are boxed Integer values, so either may be null when unset, and
     * unboxing a null into an int throws NullPointerException.
     */
    public Integer realmGet$pageNo();

    public void realmSet$pageNo(Integer pageNo);

    public String realmGet$mailBox();

    public void realmSet$mailBox(String mailBox);

    public Integer realmGet$pageSize();

    public void realmSet$pageSize(Integer pageSize);

    public RealmList<String> realmGet$statusList();

    public void realmSet$statusList(RealmList<String> statusList);

    public String realmGet$projectId();

    public void realmSet$projectId(String projectId);

    public String realmGet$sectionId();

    public void realmSet$sectionId(String sectionId);

    public RealmList<Integer> realmGet$correspondenceType();

    public void realmSet$correspondenceType(RealmList<Integer> correspondenceType);

    public String realmGet$referenceNumber();

    public void realmSet$referenceNumber(String referenceNumber);

    /**
     * Confidentiality is stored as a String rather than a Boolean, so callers compare text values
     * instead of testing a flag.
     */
    public String realmGet$confidential();

    public void realmSet$confidential(String confidential);

    public String realmGet$searchName();

    public void realmSet$searchName(String searchName);

    public String realmGet$searchId();

    public void realmSet$searchId(String searchId);

    public String realmGet$sortDirection();

    public void realmSet$sortDirection(String sortDirection);

    /**
     * The sent, closed-out and response-required dates all use the same value-field type, so one
     * shape of date criterion serves all three filters.
     */
    public MailSSDateValueField realmGet$sentDate();

    public void realmSet$sentDate(MailSSDateValueField sentDate);

    public MailSSDateValueField realmGet$closedOutDate();

    public void realmSet$closedOutDate(MailSSDateValueField closedOutDate);

    public MailSSDateValueField realmGet$responseRequiredDate();

    public void realmSet$responseRequiredDate(MailSSDateValueField responseRequiredDate);

    /**
     * The four attribute filters are parallel string lists with identical signatures, and each is
     * read and written independently.
     */
    public RealmList<String> realmGet$attribute1();

    public void realmSet$attribute1(RealmList<String> attribute1);

    public RealmList<String> realmGet$attribute2();

    public void realmSet$attribute2(RealmList<String> attribute2);

    public RealmList<String> realmGet$attribute3();

    public void realmSet$attribute3(RealmList<String> attribute3);

    public RealmList<String> realmGet$attribute4();

    public void realmSet$attribute4(RealmList<String> attribute4);

    /**
     * The free-text query is a separate field from searchName and searchId, so changing one does
     * not affect the others.
     */
    public String realmGet$searchQuery();

    public void realmSet$searchQuery(String searchQuery);
}
