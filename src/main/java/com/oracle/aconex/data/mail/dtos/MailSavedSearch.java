/*
 * Holds one saved mail search as a Realm object: filter criteria (string and integer code lists,
 * three date filters, a project-field block, text fields), paging and sort settings, and the
 * identifiers its key is built from. Each public getter and setter delegates to a matching
 * realmGet$ or realmSet$ method. On a plain instance those methods just read or write the field,
 * and a Realm proxy subclass can override them to reach stored data. primaryKey stays null until
 * setPrimaryKey or updatePrimaryKey runs. updatePrimaryKey fills projectId, sectionId and
 * searchId, builds the key from them, then passes the same identifiers and the new key to each
 * non-null date field and to the project-field block.
 */
package com.oracle.aconex.data.mail.dtos;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_mail_dtos_MailSavedSearchRealmProxyInterface;

public class MailSavedSearch extends RealmObject implements com_oracle_aconex_data_mail_dtos_MailSavedSearchRealmProxyInterface
{
 /**
  * Four string lists for attribute filters. On an unmanaged instance, like every RealmList field
  * here, each stays null until set, and its getter returns that null rather than an empty list.
  */
 private RealmList<String> attribute1;
 private RealmList<String> attribute2;
 private RealmList<String> attribute3;
 private RealmList<String> attribute4;
 /**
  * The three date filters share the MailSSDateValueField type. updatePrimaryKey updates
  * closedOutDate, sentDate and responseRequiredDate in turn, giving each its own label.
  */
 private MailSSDateValueField closedOutDate;
 private String comments;
 /**
  * correspondenceType, reasonForIssue and toStatusId hold integer codes, while statusList holds
  * strings.
  */
 private RealmList<Integer> correspondenceType;
 /**
  * Annotated as the Realm primary key. updatePrimaryKey sets it to projectId, sectionId and
  * searchId joined by four dashes.
  */
 @PrimaryKey
 private String primaryKey;
 private String projectId;
 private String sectionId;
 private String searchId;
 private String searchName;
 private MailSSDateValueField sentDate;
 private RealmList<String> statusList;
 private String confidential;
 private String mailBox;
 private String mailNo;
 /**
  * Paging values are boxed Integer, so null means unset, and unboxing a null one into an int
  * throws NullPointerException.
  */
 private Integer pageNo;
 private Integer pageSize;
 /**
  * Single nested object, not a list. updatePrimaryKey passes it the same identifiers and key as
  * the date fields, but no label.
  */
 private MailProjectFields projectFields;
 private RealmList<Integer> reasonForIssue;
 private String recipient;
 private String referenceNumber;
 private MailSSDateValueField responseRequiredDate;
 private String searchQuery;
 private String sortBy;
 private String sortDirection;
 private String subject;
 private RealmList<Integer> toStatusId;
 public MailSavedSearch(){
  super();
  // Only an instance of a Realm proxy subclass passes this test and has its object context
  // injected. An object built with new stays unmanaged and keeps its values in the fields above.
  if (this instanceof RealmObjectProxy) {
   ((RealmObjectProxy) this).realm$injectObjectContext();
  }
 }
 /**
  * Accessors go through realmGet$/realmSet$ rather than the field, so on a proxy instance a read
  * or write reaches the stored record instead of the Java field.
  */
 public final RealmList<String> getAttribute1() {
  return realmGet$attribute1();
 }
 public final void setAttribute1(RealmList<String> attribute1)
 {
  realmSet$attribute1(attribute1);
 }
 
 public final RealmList<String> getAttribute2() {
  return realmGet$attribute2();
 }
 public final void setAttribute2(RealmList<String> attribute2)
 {
  realmSet$attribute2(attribute2);
 }
 
 public final RealmList<String> getAttribute3() {
  return realmGet$attribute3();
 }
 public final void setAttribute3(RealmList<String> attribute3)
 {
  realmSet$attribute3(attribute3);
 }
 
 public final RealmList<String> getAttribute4() {
  return realmGet$attribute4();
 }
 public final void setAttribute4(RealmList<String> attribute4)
 {
  realmSet$attribute4(attribute4);
 }
 
 public final MailSSDateValueField getClosedOutDate() {
  return realmGet$closedOutDate();
 }
 public final void setClosedOutDate(MailSSDateValueField closedOutDate)
 {
  realmSet$closedOutDate(closedOutDate);
 }
 
 public final String getComments() {
  return realmGet$comments();
 }
 public final void setComments(String comments)
 {
  realmSet$comments(comments);
 }
 
 public final RealmList<Integer> getCorrespondenceType() {
  return realmGet$correspondenceType();
 }
 public final void setCorrespondenceType(RealmList<Integer> correspondenceType)
 {
  realmSet$correspondenceType(correspondenceType);
 }
 
 public final String getPrimaryKey() {
  return realmGet$primaryKey();
 }
 public final void setPrimaryKey(String primaryKey)
 {
  realmSet$primaryKey(primaryKey);
 }
 
 public final String getProjectId() {
  return realmGet$projectId();
 }
 public final void setProjectId(String projectId)
 {
  realmSet$projectId(projectId);
 }
 
 public final String getSectionId() {
  return realmGet$sectionId();
 }
 public final void setSectionId(String sectionId)
 {
  realmSet$sectionId(sectionId);
 }
 
 public final String getSearchId() {
  return realmGet$searchId();
 }
 public final void setSearchId(String searchId)
 {
  realmSet$searchId(searchId);
 }
 
 public final String getSearchName() {
  return realmGet$searchName();
 }
 public final void setSearchName(String searchName)
 {
  realmSet$searchName(searchName);
 }
 
 public final MailSSDateValueField getSentDate() {
  return realmGet$sentDate();
 }
 public final void setSentDate(MailSSDateValueField sentDate)
 {
  realmSet$sentDate(sentDate);
 }
 
 public final RealmList<String> getStatusList() {
  return realmGet$statusList();
 }
 public final void setStatusList(RealmList<String> statusList)
 {
  realmSet$statusList(statusList);
 }
 
 public final String getConfidential() {
  return realmGet$confidential();
 }
 public final void setConfidential(String confidential)
 {
  realmSet$confidential(confidential);
 }
 
 public final String getMailBox() {
  return realmGet$mailBox();
 }
 public final void setMailBox(String mailBox)
 {
  realmSet$mailBox(mailBox);
 }
 
 public final String getMailNo() {
  return realmGet$mailNo();
 }
 public final void setMailNo(String mailNo)
 {
  realmSet$mailNo(mailNo);
 }
 
 public final Integer getPageNo() {
  return realmGet$pageNo();
 }
 public final void setPageNo(Integer pageNo)
 {
  realmSet$pageNo(pageNo);
 }
 
 public final Integer getPageSize() {
  return realmGet$pageSize();
 }
 public final void setPageSize(Integer pageSize)
 {
  realmSet$pageSize(pageSize);
 }
 
 public final MailProjectFields getProjectFields() {
  return realmGet$projectFields();
 }
 public final void setProjectFields(MailProjectFields projectFields)
 {
  realmSet$projectFields(projectFields);
 }
 
 public final RealmList<Integer> getReasonForIssue() {
  return realmGet$reasonForIssue();
 }
 public final void setReasonForIssue(RealmList<Integer> reasonForIssue)
 {
  realmSet$reasonForIssue(reasonForIssue);
 }
 
 public final String getRecipient() {
  return realmGet$recipient();
 }
 public final void setRecipient(String recipient)
 {
  realmSet$recipient(recipient);
 }
 
 public final String getReferenceNumber() {
  return realmGet$referenceNumber();
 }
 public final void setReferenceNumber(String referenceNumber)
 {
  realmSet$referenceNumber(referenceNumber);
 }
 
 public final MailSSDateValueField getResponseRequiredDate() {
  return realmGet$responseRequiredDate();
 }
 public final void setResponseRequiredDate(MailSSDateValueField responseRequiredDate)
 {
  realmSet$responseRequiredDate(responseRequiredDate);
 }
 
 public final String getSearchQuery() {
  return realmGet$searchQuery();
 }
 public final void setSearchQuery(String searchQuery)
 {
  realmSet$searchQuery(searchQuery);
 }
 
 public final String getSortBy() {
  return realmGet$sortBy();
 }
 public final void setSortBy(String sortBy)
 {
  realmSet$sortBy(sortBy);
 }
 
 public final String getSortDirection() {
  return realmGet$sortDirection();
 }
 public final void setSortDirection(String sortDirection)
 {
  realmSet$sortDirection(sortDirection);
 }
 
 public final String getSubject() {
  return realmGet$subject();
 }
 public final void setSubject(String subject)
 {
  realmSet$subject(subject);
 }
 
 public final RealmList<Integer> getToStatusId() {
  return realmGet$toStatusId();
 }
 public final void setToStatusId(RealmList<Integer> toStatusId)
 {
  realmSet$toStatusId(toStatusId);
 }
 
 /**
  * The realmSet$/realmGet$ pairs below implement the proxy interface for an unmanaged instance:
  * each just assigns or returns its field. List parameters are raw RealmList here, while the
  * public setters above fix the element type.
  */
 @Override
 public void realmSet$attribute1(RealmList value) {
  this.attribute1 = value;
 }
 @Override
 public RealmList realmGet$attribute1() {
  return this.attribute1;
 }
 
 @Override
 public void realmSet$attribute2(RealmList value) {
  this.attribute2 = value;
 }
 @Override
 public RealmList realmGet$attribute2() {
  return this.attribute2;
 }
 
 @Override
 public void realmSet$attribute3(RealmList value) {
  this.attribute3 = value;
 }
 @Override
 public RealmList realmGet$attribute3() {
  return this.attribute3;
 }
 
 @Override
 public void realmSet$attribute4(RealmList value) {
   this.attribute4 = value;
 }
 @Override
 public RealmList realmGet$attribute4() {
  return this.attribute4;
 }
 
 /**
  * Replacing a date field after updatePrimaryKey has run leaves the new object with whatever key
  * values it already had, so updatePrimaryKey has to run again to key it.
  */
 @Override
 public void realmSet$closedOutDate(MailSSDateValueField value) {
  this.closedOutDate = value;
 }
 @Override
 public MailSSDateValueField realmGet$closedOutDate() {
  return this.closedOutDate;
 }
 
 @Override
 public void realmSet$comments(String value) {
  this.comments = value;
 }
 @Override
 public String realmGet$comments() {
  return this.comments;
 }
 
 @Override
 public void realmSet$correspondenceType(RealmList value) {
  this.correspondenceType = value;
 }
 @Override
 public RealmList realmGet$correspondenceType() {
  return this.correspondenceType;
 }
 
 @Override
 public void realmSet$primaryKey(String value) {
  this.primaryKey = value;
 }
 @Override
 public String realmGet$primaryKey() {
  return this.primaryKey;
 }
 
 @Override
 public void realmSet$projectId(String value) {
  this.projectId = value;
 }
 @Override
 public String realmGet$projectId()
 {
  return this.projectId;
 }
 
 @Override
 public void realmSet$sectionId(String value) {
  this.sectionId = value;
 }
 @Override
 public String realmGet$sectionId() {
  return this.sectionId;
 }
 
 @Override
 public void realmSet$searchId(String value) {
  this.searchId = value;
 }
 @Override
 public String realmGet$searchId() {
  return this.searchId;
 }
 
 @Override
 public void realmSet$searchName(String value) {
  this.searchName = value;
 }
 @Override
 public String realmGet$searchName() {
  return this.searchName;
 }
 
 @Override
 public void realmSet$sentDate(MailSSDateValueField value) {
  this.sentDate = value;
 }
 @Override
 public MailSSDateValueField realmGet$sentDate() {
  return this.sentDate;
 }
 
 @Override
 public void realmSet$statusList(RealmList value) {
  this.statusList = value;
 }
 @Override
 public RealmList realmGet$statusList() {
  return this.statusList;
 }
 
 // Builds the composite key and propagates it to the nested date and project field values.
 public final void updatePrimaryKey(String projectId,String sectionId,String searchId)
  {
   // The three identifiers are stored first because the key built below reads sectionId and
   // searchId back through their getters.
   realmSet$projectId(projectId);
   realmSet$sectionId(sectionId);
   realmSet$searchId(searchId);
   // Example: projectId "P1", sectionId "P1----A" and searchId "7" give "P1----P1----A----7".
   // String concatenation writes a null argument as the text "null".
   realmSet$primaryKey(projectId + "----" + realmGet$sectionId() + "----" + realmGet$searchId());
   // Children are updated only after the key exists, because each one receives
   // realmGet$primaryKey(). A null child is skipped, so a search without a sent-date filter is
   // still keyed.
   MailSSDateValueField sentDate = realmGet$sentDate();
   if (sentDate != null)
    sentDate.updatePrimaryKey(projectId,sectionId,searchId, realmGet$primaryKey(),"sentdate");
   // The three date calls pass the same first four arguments and differ only in the label string.
   MailSSDateValueField responseRequiredDate = realmGet$responseRequiredDate();
   if (responseRequiredDate != null)
    responseRequiredDate.updatePrimaryKey(projectId,sectionId,searchId, realmGet$primaryKey(),"responsedate");
   MailSSDateValueField closedOutDate = realmGet$closedOutDate();
   if (closedOutDate != null)
    closedOutDate.updatePrimaryKey(projectId,sectionId,searchId, realmGet$primaryKey(),"closedoutdate");
   // The project-field block gets the same four values as the date fields but no label.
   MailProjectFields projectField = realmGet$projectFields();
   if (projectField != null)
    projectField.updatePrimaryKey(projectId,sectionId,searchId,realmGet$primaryKey());
  }
 @Override
 public void realmSet$confidential(String value) {
  this.confidential = value;
 }
 @Override
 public String realmGet$confidential(){
  return  this.confidential;
 }
 
 @Override
 public void realmSet$mailBox(String value) {
  this.mailBox = value;
 }
 @Override
 public String realmGet$mailBox() {
  return this.mailBox;
 }
 
 @Override
 public void realmSet$mailNo(String value) {
  this.mailNo = value;
 }
 @Override
 public String realmGet$mailNo() {
  return this.mailNo;
 }
 
 @Override
 public void realmSet$pageNo(Integer value) {
  this.pageNo = value;
 }
 @Override
 public Integer realmGet$pageNo() {
  return this.pageNo;
 }
 
 @Override
 public void realmSet$pageSize(Integer value) {
  this.pageSize = value;
 }
 @Override
 public Integer realmGet$pageSize() {
  return this.pageSize;
 }
 
 /**
  * Like the date fields, a project-field block set after updatePrimaryKey keeps its own key values
  * until updatePrimaryKey runs again.
  */
 @Override
 public void realmSet$projectFields(MailProjectFields value) {
  this.projectFields = value;
 }
 
 @Override
 public MailProjectFields realmGet$projectFields() {
  return this.projectFields;
 }
 
 @Override
 public void realmSet$reasonForIssue(RealmList value) {
  this.reasonForIssue = value;
 }
 @Override
 public RealmList realmGet$reasonForIssue() {
  return this.reasonForIssue;
 }
 
 @Override
 public void realmSet$recipient(String value) {
  this.recipient = value;
 }
 @Override
 public String realmGet$recipient(){return this.recipient;}
 
 @Override
 public void realmSet$referenceNumber(String value) {
  this.referenceNumber = value;
 }
 @Override
 public String realmGet$referenceNumber() {
  return this.referenceNumber;
 }
 
 @Override
 public void realmSet$responseRequiredDate(MailSSDateValueField value) {
  this.responseRequiredDate = value;
 }
 @Override
 public MailSSDateValueField realmGet$responseRequiredDate() {
  return this.responseRequiredDate;
 }
 
 @Override
 public void realmSet$searchQuery(String value) {
  this.searchQuery = value;
 }
 @Override
 public String realmGet$searchQuery() {
  return this.searchQuery;
 }
 
 @Override
 public void realmSet$sortBy(String value) {
  this.sortBy = value;
 }
 @Override
 public String realmGet$sortBy() {
  return this.sortBy;
 }
 
 @Override
 public void realmSet$sortDirection(String value) {
  this.sortDirection = value;
 }
 @Override
 public String realmGet$sortDirection() {
  return this.sortDirection;
 }
 
 @Override
 public void realmSet$subject(String value) {
  this.subject = value;
 }
 @Override
 public String realmGet$subject() {
  return this.subject;
 }
 
 @Override
 public void realmSet$toStatusId(RealmList value) {
  this.toStatusId = value;
 }
 @Override
 public RealmList realmGet$toStatusId() {
  return this.toStatusId;
 }
}
