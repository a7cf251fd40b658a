/*
 * Holds one saved set of mail-list filter criteria as a Realm record, keyed by a string that
 * updatePrimaryKey builds from a user id, a mailbox id and a project id. The constructor gives
 * every single-object criterion and every list a new instance and sets source to from_mail_list.
 * After that, the getters and setters read or replace whole child objects and lists.
 * isSoltaLioParamsEmpty walks the criteria in a fixed order, mail type first and the four field
 * lists last, and returns false as soon as it finds one set. The mailBox, projectId and source
 * fields play no part in that check.
 */
package com.oracle.aconex.data.mail.models.filterandsort;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Collection;
import java.util.Date;

/**
 * Filter state for the mail list, persisted in Realm. Each criterion lives in its own child object
 * or list, and isSoltaLioParamsEmpty reads these to decide whether any filter is active.
 */
public class SoltaLioParams extends RealmObject {

    /**
     * Realm keeps this value unique among stored records of this class; updatePrimaryKey derives
     * it, while setPrimaryKey stores whatever string is passed.
     */
    @PrimaryKey
    private String primaryKey;
    /**
     * Stored as given by the setters; neither field is read by isSoltaLioParamsEmpty, and
     * updatePrimaryKey takes its ids as arguments rather than reading these fields.
     */
    private String mailBox;
    private String projectId;

    /**
     * Multi-value custom and restricted field selections; these two lists, like the two
     * single-value lists below, are read only at the very end of isSoltaLioParamsEmpty, after
     * every other criterion has been found unset.
     */
    private RealmList<MailSelectedCustomFields> filterCustomFields;
    private RealmList<MailSelectedProjectFields> filterRestrictedFields;

    private MailSelectedMailType filterMailType;
    /**
     * Four attribute slots of the same type; the emptiness check treats a non-empty selected
     * attribute list in any one of them as an active filter.
     */
    private MailSelectedAttributes filterSelectedAttribute1;
    private MailSelectedAttributes filterSelectedAttribute2;
    private MailSelectedAttributes filterSelectedAttribute3;
    private MailSelectedAttributes filterSelectedAttribute4;
    private MailSelectedReasonForIssue filterSelectedResonForIssue;
    private MailSelectedStatus filterSelectedStatus;
    /**
     * For these three date criteria the emptiness check reads only the selected start date.
     */
    private MailSelectedSentDate filterSelectedSentDate;
    private MailSelectedDueDate filterSeletedDueDate;
    private MailSelectedClosedOutDate filterSelectedClosedOutDate;

    /**
     * Free-text criteria; the emptiness check counts a value as set when it has at least one
     * character, so a single space already makes the filter active.
     */
    private MailSelectedSingleValueMailNumber filterSelectedMailNumber;
    private MailSelectedSingleValueMailReferenceNo filterSelectedMailReferenceNumber;
    private MailSelectedSingleValueSubject filterSelectedSubject;
    private MailSelectedSingleValueBody filterSelectedBody;

    /**
     * Lists of single-value custom and restricted fields; the emptiness check counts each as unset
     * when it is null or has no entries, whatever the entries hold.
     */
    private RealmList<MailSelectedCustomSingleValueField> filterSelectedCustomSingleValueField;
    private RealmList<MailSelectedRestrictedSingleValueField> filterSelectedRestrictedSingleValueField;

    /**
     * Given the default from_mail_list by the constructor; no method in this class reads it.
     */
    private String source;

    /**
     * Each child object and list starts as a new instance, so the getters return non-null values
     * on a freshly built object until a setter stores null. The null checks in
     * isSoltaLioParamsEmpty cover that later case. Whether a new object counts as empty depends on
     * what the child types report by default. primaryKey, mailBox and projectId stay null until
     * set.
     */
    public SoltaLioParams() {
        filterMailType = new MailSelectedMailType();

        filterSelectedResonForIssue = new MailSelectedReasonForIssue();

        filterSelectedStatus = new MailSelectedStatus();

        filterSelectedSentDate = new MailSelectedSentDate();

        filterSeletedDueDate = new MailSelectedDueDate();

        filterSelectedClosedOutDate = new MailSelectedClosedOutDate();

        filterSelectedMailNumber = new MailSelectedSingleValueMailNumber();

        filterSelectedMailReferenceNumber = new MailSelectedSingleValueMailReferenceNo();

        filterSelectedSubject = new MailSelectedSingleValueSubject();

        filterSelectedBody = new MailSelectedSingleValueBody();

        filterSelectedAttribute1 = new MailSelectedAttributes();
        filterSelectedAttribute2 = new MailSelectedAttributes();
        filterSelectedAttribute3 = new MailSelectedAttributes();
        filterSelectedAttribute4 = new MailSelectedAttributes();

        filterSelectedCustomSingleValueField = new RealmList<>();
        filterSelectedRestrictedSingleValueField = new RealmList<>();

        filterCustomFields = new RealmList<>();
        filterRestrictedFields = new RealmList<>();

        source = "from_mail_list";
    }

    public final RealmList<MailSelectedCustomFields> getFilterCustomFields() {
        return filterCustomFields;
    }

    /**
     * Replaces the whole list; a null list is accepted here, and the final step of
     * isSoltaLioParamsEmpty treats it the same as an empty one.
     */
    public final void setFilterCustomFields(RealmList<MailSelectedCustomFields> filterCustomFields) {
        this.filterCustomFields = filterCustomFields;
    }

    public final RealmList<MailSelectedProjectFields> getFilterRestrictedFields() {
        return filterRestrictedFields;
    }

    public final void setFilterRestrictedFields(RealmList<MailSelectedProjectFields> filterRestrictedFields) {
        this.filterRestrictedFields = filterRestrictedFields;
    }

    public final MailSelectedMailType getFilterMailType() {
        return filterMailType;
    }

    /**
     * Storing null here makes the emptiness check skip mail types, as if none were chosen.
     */
    public final void setFilterMailType(MailSelectedMailType filterMailType) {
        this.filterMailType = filterMailType;
    }

    public final MailSelectedAttributes getFilterSelectedAttribute1() {
        return filterSelectedAttribute1;
    }

    /**
     * Storing null in any of the four attribute slots makes the emptiness check skip that slot and
     * go on to the next.
     */
    public final void setFilterSelectedAttribute1(MailSelectedAttributes filterSelectedAttribute1) {
        this.filterSelectedAttribute1 = filterSelectedAttribute1;
    }

    public final MailSelectedAttributes getFilterSelectedAttribute2() {
        return filterSelectedAttribute2;
    }

    public final void setFilterSelectedAttribute2(MailSelectedAttributes filterSelectedAttribute2) {
        this.filterSelectedAttribute2 = filterSelectedAttribute2;
    }

    public final MailSelectedAttributes getFilterSelectedAttribute3() {
        return filterSelectedAttribute3;
    }

    public final void setFilterSelectedAttribute3(MailSelectedAttributes filterSelectedAttribute3) {
        this.filterSelectedAttribute3 = filterSelectedAttribute3;
    }

    public final MailSelectedAttributes getFilterSelectedAttribute4() {
        return filterSelectedAttribute4;
    }

    public final void setFilterSelectedAttribute4(MailSelectedAttributes filterSelectedAttribute4) {
        this.filterSelectedAttribute4 = filterSelectedAttribute4;
    }

    public final MailSelectedReasonForIssue getFilterSelectedResonForIssue() {
        return filterSelectedResonForIssue;
    }

    public final void setFilterSelectedResonForIssue(MailSelectedReasonForIssue filterSelectedResonForIssue) {
        this.filterSelectedResonForIssue = filterSelectedResonForIssue;
    }

    public final MailSelectedStatus getFilterSelectedStatus() {
        return filterSelectedStatus;
    }

    public final void setFilterSelectedStatus(MailSelectedStatus filterSelectedStatus) {
        this.filterSelectedStatus = filterSelectedStatus;
    }

    public final MailSelectedSentDate getFilterSelectedSentDate() {
        return filterSelectedSentDate;
    }

    /**
     * Storing null in any of the three date criteria makes the emptiness check treat that date as
     * having no start date.
     */
    public final void setFilterSelectedSentDate(MailSelectedSentDate filterSelectedSentDate) {
        this.filterSelectedSentDate = filterSelectedSentDate;
    }

    public final MailSelectedDueDate getFilterSeletedDueDate() {
        return filterSeletedDueDate;
    }

    public final void setFilterSeletedDueDate(MailSelectedDueDate filterSeletedDueDate) {
        this.filterSeletedDueDate = filterSeletedDueDate;
    }

    public final MailSelectedClosedOutDate getFilterSelectedClosedOutDate() {
        return filterSelectedClosedOutDate;
    }

    public final void setFilterSelectedClosedOutDate(MailSelectedClosedOutDate filterSelectedClosedOutDate) {
        this.filterSelectedClosedOutDate = filterSelectedClosedOutDate;
    }

    public final MailSelectedSingleValueMailNumber getFilterSelectedMailNumber() {
        return filterSelectedMailNumber;
    }

    /**
     * Storing null in any of the four free-text criteria makes the emptiness check treat that text
     * as blank.
     */
    public final void setFilterSelectedMailNumber(MailSelectedSingleValueMailNumber filterSelectedMailNumber) {
        this.filterSelectedMailNumber = filterSelectedMailNumber;
    }

    public final MailSelectedSingleValueMailReferenceNo getFilterSelectedMailReferenceNumber() {
        return filterSelectedMailReferenceNumber;
    }

    public final void setFilterSelectedMailReferenceNumber(MailSelectedSingleValueMailReferenceNo filterSelectedMailReferenceNumber) {
        this.filterSelectedMailReferenceNumber = filterSelectedMailReferenceNumber;
    }

    public final MailSelectedSingleValueSubject getFilterSelectedSubject() {
        return filterSelectedSubject;
    }

    public final void setFilterSelectedSubject(MailSelectedSingleValueSubject filterSelectedSubject) {
        this.filterSelectedSubject = filterSelectedSubject;
    }

    public final MailSelectedSingleValueBody getFilterSelectedBody() {
        return filterSelectedBody;
    }

    public final void setFilterSelectedBody(MailSelectedSingleValueBody filterSelectedBody) {
        this.filterSelectedBody = filterSelectedBody;
    }

    public final RealmList<MailSelectedCustomSingleValueField> getFilterSelectedCustomSingleValueField() {
        return filterSelectedCustomSingleValueField;
    }

    /**
     * Like the other list setters, this accepts null, which the final step of
     * isSoltaLioParamsEmpty counts as unset.
     */
    public final void setFilterSelectedCustomSingleValueField(RealmList<MailSelectedCustomSingleValueField> filterSelectedCustomSingleValueField) {
        this.filterSelectedCustomSingleValueField = filterSelectedCustomSingleValueField;
    }

    public final RealmList<MailSelectedRestrictedSingleValueField> getFilterSelectedRestrictedSingleValueField() {
        return filterSelectedRestrictedSingleValueField;
    }

    public final void setFilterSelectedRestrictedSingleValueField(RealmList<MailSelectedRestrictedSingleValueField> filterSelectedRestrictedSingleValueField) {
        this.filterSelectedRestrictedSingleValueField = filterSelectedRestrictedSingleValueField;
    }

    public final String getMailBox() {
        return mailBox;
    }

    public final void setMailBox(String mailBox) {
        this.mailBox = mailBox;
    }

    public final String getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Stores the key exactly as given, without the four-dash joined format that updatePrimaryKey
     * produces.
     */
    public final void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public final String getProjectId() {
        return projectId;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public final String getSource() {
        return source;
    }

    /**
     * Overwrites the constructor's from_mail_list default; nothing here checks the value.
     */
    public final void setSource(String source) {
        this.source = source;
    }

    /**
     * Joins the three ids with four-dash separators: for example u1, m2 and p3 give
     * u1----m2----p3. A null argument is appended as the text null. Only primaryKey is rewritten;
     * the projectId and mailBox fields keep their values.
     */
    public final void updatePrimaryKey(String mailUserId, String mailBoxId, String projectId) {
        this.primaryKey = mailUserId + "----" + mailBoxId + "----" + projectId;
    }

    /**
     * Sets the same field as setProjectId and leaves primaryKey alone, so a key built earlier by
     * updatePrimaryKey still carries the project id it was built with.
     */
    public final void updateProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * True both for null and for a collection with no entries, so a list that a setter replaced
     * with null counts the same as one that was emptied.
     */
    private static boolean isListUnset(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** Returns true when no filter criterion is set. */
    public final boolean isSoltaLioParamsEmpty() {
        // Each flag starts false and becomes true when its criterion holds a value, and any flag
        // that turns true leads to a false result from the matching else below.
        boolean isSoltaLioTypeEmpty = false;
        boolean isSoltaLioAttributeEmpty = false;
        boolean isSoltaLioReasonForIssueEmpty = false;
        boolean isSoltaLioStatusEmpty = false;
        boolean isSoltaLioDateEmpty = false;
        boolean isSoltaLioMailBoxEmpty = false;

        MailSelectedMailType mailSelectedMailType = getFilterMailType();
        if (mailSelectedMailType != null) {
            Collection<?> mailTypeList = mailSelectedMailType.getMailTypes();
            // A mail type list with at least one entry sets the flag; the method then skips every
            // later check and returns false from the outermost else.
            isSoltaLioTypeEmpty = mailTypeList != null && !mailTypeList.isEmpty();
        }

        if (!isSoltaLioTypeEmpty) {
            MailSelectedAttributes mailSelectedAttribute1 = getFilterSelectedAttribute1();
            if (mailSelectedAttribute1 != null) {
                Collection<?> attributeList = mailSelectedAttribute1.getSelectedAttributeList();
                isSoltaLioAttributeEmpty = attributeList != null && !attributeList.isEmpty();
            }

            // The four attributes share isSoltaLioAttributeEmpty. Each attribute is read only
            // while the earlier ones are unset, so after this block the flag is true if any one of
            // the four has a non-empty list.
            if (!isSoltaLioAttributeEmpty) {
                MailSelectedAttributes mailSelectedAttribute2 = getFilterSelectedAttribute2();
                if (mailSelectedAttribute2 != null) {
                    Collection<?> attributeList = mailSelectedAttribute2.getSelectedAttributeList();
                    isSoltaLioAttributeEmpty = attributeList != null && !attributeList.isEmpty();
                }

                if (!isSoltaLioAttributeEmpty) {
                    MailSelectedAttributes mailSelectedAttribute3 = getFilterSelectedAttribute3();
                    if (mailSelectedAttribute3 != null) {
                        Collection<?> attributeList = mailSelectedAttribute3.getSelectedAttributeList();
                        isSoltaLioAttributeEmpty = attributeList != null && !attributeList.isEmpty();
                    }

                    if (!isSoltaLioAttributeEmpty) {
                        MailSelectedAttributes mailSelectedAttribute4 = getFilterSelectedAttribute4();
                        if (mailSelectedAttribute4 != null) {
                            Collection<?> attributeList = mailSelectedAttribute4.getSelectedAttributeList();
                            isSoltaLioAttributeEmpty = attributeList != null && !attributeList.isEmpty();
                        }
                    }
                }
            }

            // Reached whether or not an attribute was found. For example, with no mail types and
            // only attribute 3 holding one entry, the flag is true here, so the method returns
            // false from the matching else without reading reason for issue, status or any later
            // criterion.
            if (!isSoltaLioAttributeEmpty) {
                MailSelectedReasonForIssue mailSelectedReasonForIssue = getFilterSelectedResonForIssue();
                if (mailSelectedReasonForIssue != null) {
                    Collection<?> reasonForIssueList = mailSelectedReasonForIssue.getSelectedReasonForIssueList();
                    // A null reason-for-issue object or a null or empty list leaves the flag false
                    // and lets the chain continue to status.
                    isSoltaLioReasonForIssueEmpty = reasonForIssueList != null && !reasonForIssueList.isEmpty();
                }

                if (!isSoltaLioReasonForIssueEmpty) {
                    MailSelectedStatus mailSelectedStatus = getFilterSelectedStatus();
                    if (mailSelectedStatus != null) {
                        Collection<?> statusList = mailSelectedStatus.getSelectedStatusList();
                        // Same rule as reason for issue: only a status list with at least one
                        // entry stops the chain.
                        isSoltaLioStatusEmpty = statusList != null && !statusList.isEmpty();
                    }

                    if (!isSoltaLioStatusEmpty) {
                        MailSelectedSentDate mailSelectedSentDate = getFilterSelectedSentDate();
                        if (mailSelectedSentDate != null) {
                            Date sentDate = mailSelectedSentDate.getSelectedStartDate();
                            // A non-null start date counts as set whatever else the sent-date
                            // object holds; a null start date leaves the flag false.
                            isSoltaLioDateEmpty = sentDate != null;
                        }

                        // The sent, due and closed-out dates share isSoltaLioDateEmpty, so the
                        // first one with a start date ends the chain.
                        if (!isSoltaLioDateEmpty) {
                            MailSelectedDueDate mailSelectedDueDate = getFilterSeletedDueDate();
                            if (mailSelectedDueDate != null) {
                                Date dueDate = mailSelectedDueDate.getSelectedStartDate();
                                isSoltaLioDateEmpty = dueDate != null;
                            }

                            if (!isSoltaLioDateEmpty) {
                                MailSelectedClosedOutDate mailSelectedClosedOutDate = getFilterSelectedClosedOutDate();
                                if (mailSelectedClosedOutDate != null) {
                                    Date closedDate = mailSelectedClosedOutDate.getSelectedStartDate();
                                    isSoltaLioDateEmpty = closedDate != null;
                                }
                                // Getting past this test means mail type, the four attributes,
                                // reason for issue, status and all three dates were unset.
                                if (!isSoltaLioDateEmpty) {

                                    // Mail number, reference number, subject and body share
                                    // isSoltaLioMailBoxEmpty and are checked in that order.
                                    MailSelectedSingleValueMailNumber mailSelectedSingleValueMailNumber = getFilterSelectedMailNumber();
                                    if (mailSelectedSingleValueMailNumber != null) {
                                        CharSequence mailNo = mailSelectedSingleValueMailNumber.getFilterSelectedMailNumberValue();
                                        // Length is taken from the CharSequence, so an empty
                                        // string counts as unset, while any text of one or more
                                        // characters counts as set, whitespace included.
                                        isSoltaLioMailBoxEmpty = mailNo != null && mailNo.length() > 0;
                                    }

                                    if (!isSoltaLioMailBoxEmpty) {
                                        MailSelectedSingleValueMailReferenceNo mailSelectedSingleValueMailReferenceNo = getFilterSelectedMailReferenceNumber();
                                        if (mailSelectedSingleValueMailReferenceNo != null) {
                                            CharSequence mailRefNo = mailSelectedSingleValueMailReferenceNo.getFilterSelectedMailReferenceNumberValue();
                                            // The reference number follows the same length rule
                                            // and is read only when the mail number was blank or
                                            // null.
                                            isSoltaLioMailBoxEmpty = mailRefNo != null && mailRefNo.length() > 0;
                                        }

                                        if (!isSoltaLioMailBoxEmpty) {
                                            MailSelectedSingleValueSubject mailSelectedSingleValueSubject = getFilterSelectedSubject();
                                            if (mailSelectedSingleValueSubject != null) {
                                                CharSequence mailSubject = mailSelectedSingleValueSubject.getFilterSelectedMailSubjectValue();
                                                // The subject is read only when both numbers were
                                                // blank; a non-empty subject ends the chain with
                                                // false.
                                                isSoltaLioMailBoxEmpty = mailSubject != null && mailSubject.length() > 0;
                                            }

                                            if (!isSoltaLioMailBoxEmpty) {
                                                MailSelectedSingleValueBody mailSelectedSingleValueBody = getFilterSelectedBody();
                                                if (mailSelectedSingleValueBody != null) {
                                                    CharSequence mailBody = mailSelectedSingleValueBody.getFilterSelectedMailBodyValue();
                                                    isSoltaLioMailBoxEmpty = mailBody != null && mailBody.length() > 0;
                                                }
                                                // This point is reached only when every earlier
                                                // criterion was unset, so the result now rests on
                                                // the body and the custom and restricted field
                                                // lists. It is true when the body value is null or
                                                // has no characters and each of those lists is null
                                                // or empty.
                                                return !isSoltaLioMailBoxEmpty
                                                        && isListUnset(getFilterCustomFields())
                                                        && isListUnset(getFilterRestrictedFields())
                                                        && isListUnset(getFilterSelectedCustomSingleValueField())
                                                        && isListUnset(getFilterSelectedRestrictedSingleValueField());
                                            } else {
                                                // Each else from here outward returns false for the
                                                // criterion whose flag stopped the chain at that
                                                // depth: subject, then reference number, then mail
                                                // number, and so on back to mail type.
                                                return false;
                                            }
                                        } else {
                                            return false;
                                        }

                                    } else {
                                        return false;
                                    }

                                } else {
                                    return false;
                                }

                            } else {
                                return false;
                            }

                        } else {
                            return false;
                        }

                    } else {
                        return false;
                    }
                } else {
                    return false;
                }

            } else {
                return false;
            }
        } else {
            // Reached only when the mail type list had at least one entry, so none of the other
            // criteria is read.
            return false;
        }
    }
}
