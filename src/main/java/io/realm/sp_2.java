/*
 * Declares the Realm accessor pairs for one saved mail filter-and-sort selection, identified by a
 * String primaryKey and scoped by projectId and mailBox. Single choices such as mail type, status,
 * the three dates and the four attribute slots are held as one object each. Restricted, custom and
 * single-value field selections are held as RealmList collections. Each getter pairs with a setter
 * of the same property name, and an implementing class must provide every pair so Realm can read
 * and write the stored values.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedAttributes;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedClosedOutDate;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomFields;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedCustomSingleValueField;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedDueDate;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedMailType;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedProjectFields;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedReasonForIssue;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedRestrictedSingleValueField;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSentDate;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueBody;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueMailNumber;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueMailReferenceNo;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedSingleValueSubject;
import com.oracle.aconex.data.mail.models.filterandsort.MailSelectedStatus;

public interface sp_2 {
    String realmGet$primaryKey();

    void realmSet$primaryKey(String str);

    String realmGet$projectId();

    void realmSet$projectId(String str);

    String realmGet$mailBox();

    void realmSet$mailBox(String str);

    MailSelectedMailType realmGet$filterMailType();

    void realmSet$filterMailType(MailSelectedMailType mailSelectedMailType);

    /**
     * Restricted project fields are a list, so several can be selected at once, unlike the
     * single-object properties around it.
     */
    RealmList<MailSelectedProjectFields> realmGet$filterRestrictedFields();

    void realmSet$filterRestrictedFields(RealmList<MailSelectedProjectFields> realmList);

    /**
     * The four attribute properties, numbered 1 to 4, each hold one MailSelectedAttributes object;
     * they are separate properties, not a list.
     */
    MailSelectedAttributes realmGet$filterSelectedAttribute1();

    void realmSet$filterSelectedAttribute1(MailSelectedAttributes mailSelectedAttributes);

    MailSelectedAttributes realmGet$filterSelectedAttribute2();

    void realmSet$filterSelectedAttribute2(MailSelectedAttributes mailSelectedAttributes);

    MailSelectedAttributes realmGet$filterSelectedAttribute3();

    void realmSet$filterSelectedAttribute3(MailSelectedAttributes mailSelectedAttributes);

    MailSelectedAttributes realmGet$filterSelectedAttribute4();

    void realmSet$filterSelectedAttribute4(MailSelectedAttributes mailSelectedAttributes);

    MailSelectedSentDate realmGet$filterSelectedSentDate();

    void realmSet$filterSelectedSentDate(MailSelectedSentDate mailSelectedSentDate);

    /**
     * The property is named filterSeletedDueDate, and any implementing class or query must use
     * that exact spelling.
     */
    MailSelectedDueDate realmGet$filterSeletedDueDate();

    void realmSet$filterSeletedDueDate(MailSelectedDueDate mailSelectedDueDate);

    MailSelectedClosedOutDate realmGet$filterSelectedClosedOutDate();

    void realmSet$filterSelectedClosedOutDate(MailSelectedClosedOutDate mailSelectedClosedOutDate);

    RealmList<MailSelectedCustomFields> realmGet$filterCustomFields();

    void realmSet$filterCustomFields(RealmList<MailSelectedCustomFields> realmList);

    MailSelectedStatus realmGet$filterSelectedStatus();

    void realmSet$filterSelectedStatus(MailSelectedStatus mailSelectedStatus);

    /**
     * Likewise, filterSelectedResonForIssue must be matched exactly as spelled here.
     */
    MailSelectedReasonForIssue realmGet$filterSelectedResonForIssue();

    void realmSet$filterSelectedResonForIssue(MailSelectedReasonForIssue mailSelectedReasonForIssue);

    /**
     * The reference number, mail number, subject and body filters that follow each hold a single
     * value object rather than a list.
     */
    MailSelectedSingleValueMailReferenceNo realmGet$filterSelectedMailReferenceNumber();

    void realmSet$filterSelectedMailReferenceNumber(MailSelectedSingleValueMailReferenceNo mailSelectedSingleValueMailReferenceNo);

    MailSelectedSingleValueMailNumber realmGet$filterSelectedMailNumber();

    void realmSet$filterSelectedMailNumber(MailSelectedSingleValueMailNumber mailSelectedSingleValueMailNumber);

    MailSelectedSingleValueSubject realmGet$filterSelectedSubject();

    void realmSet$filterSelectedSubject(MailSelectedSingleValueSubject mailSelectedSingleValueSubject);

    MailSelectedSingleValueBody realmGet$filterSelectedBody();

    void realmSet$filterSelectedBody(MailSelectedSingleValueBody mailSelectedSingleValueBody);

    /**
     * source is a plain String, with no filter type of its own.
     */
    String realmGet$source();

    void realmSet$source(String str);

    /**
     * Restricted and custom single-value fields are lists, so several such selections can be
     * stored together.
     */
    RealmList<MailSelectedRestrictedSingleValueField> realmGet$filterSelectedRestrictedSingleValueField();

    void realmSet$filterSelectedRestrictedSingleValueField(RealmList<MailSelectedRestrictedSingleValueField> realmList);

    RealmList<MailSelectedCustomSingleValueField> realmGet$filterSelectedCustomSingleValueField();

    void realmSet$filterSelectedCustomSingleValueField(RealmList<MailSelectedCustomSingleValueField> realmList);
}
