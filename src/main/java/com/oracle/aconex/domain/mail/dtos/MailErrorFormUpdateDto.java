/*
 * Holds the mutable state a mail form screen reads to show validation problems: per-field error
 * messages paired with has-error flags, two banners with their texts, a refresh callback, and the
 * current subject, recipients, date and confidentiality values. Every field is written only
 * through its own setter, and nothing here derives one field from another, so a caller that sets a
 * message must set its flag too. Four methods compute emptiness of text fields, treating null and
 * zero-length alike; every other member returns or stores one field directly.
 */
package com.oracle.aconex.domain.mail.dtos;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * A fresh instance has every reference field null and every flag false, except the two
 * response-required date fields initialised below, so it reports no errors until setters are
 * called.
 */
public final class MailErrorFormUpdateDto {
   /**
    * Each XError field holds text to show, and the matching XHasError flag says whether it
    * applies; the two are stored independently, e.g. setting attachmentError to a message leaves
    * attachmentHasError false until setAttachmentHasError(true) is also called.
    */
   private String attachmentError;
   private boolean attachmentHasError;
   private String attributeFourError;
   private boolean attributeFourHasError;
   private String attributeOneError;
   private boolean attributeOneHasError;
   /**
    * Separate from the four attribute flags below and not computed from them, so
    * attributeOneHasError can be true while this stays false unless a caller sets both.
    */
   private boolean attributeSectionHasError;
   private String attributeThreeError;
   private boolean attributeThreeHasError;
   private String attributeTwoError;
   private boolean attributeTwoHasError;
   private String bccRecipientsError;
   private boolean bccRecipientsHasError;
   private String ccRecipientsError;
   private boolean ccRecipientsHasError;
   private String confidentialError;
   private boolean confidentialHasError;
   /**
    * Paired with shouldShowFixHighlightedFieldBanner, but the flag and the text are set
    * separately, so a true flag with a null text is possible.
    */
   private String fixHighlightedFieldsBannerErrorText;
   /**
    * Read through isConfidential() and written through setConfidential(boolean); there is no
    * getIsConfidential.
    */
   private boolean isConfidential;
   /**
    * Only its emptiness is inspected in this class, by isMailDataEmpty.
    */
   private String mailData;
   /**
    * Paired with shouldShowUpdateFormBanner; isMailShouldFormUpdateBannerTextEmpty tests it for
    * null or zero length.
    */
   private String mailShouldFormUpdateBannerText;
   /**
    * These three strings are stored as given; nothing here combines them or checks that they
    * agree.
    */
   private String moreAboutThisATag;
   private String moreAboutThisText;
   private String moreAboutThisUrl;
   /**
    * Kotlin no-argument callback, run by calling invoke(); it stays null until setOnRefreshClick
    * is called, so callers must check for null before invoking it.
    */
   private Function0<Unit> onRefreshClick;
   private String reasonForIssueError;
   private boolean reasonForIssueHasError;
   private String reasonForIssueText;
   private String responseRequiredDateError;
   private boolean responseRequiredDateHasError;
   /**
    * Text form of the response-required date; isResponseRequiredDateEmpty looks only at this
    * string, never at responseRequiredDateInMiliSec.
    */
   private String responseRequiredDateString;
   private String responseRequiredError;
   private boolean responseRequiredHasError;
   private String responseRequiredText;
   /**
    * Held by reference, so later changes the caller makes to that MailDetailDto are seen through
    * this field as well.
    */
   private MailDetailDto selctedMailDetailDto;
   private SelectedRecipientsDto selectedRecipients;
   private boolean shouldShowFixHighlightedFieldBanner;
   private boolean shouldShowUpdateFormBanner;
   private String subject;
   private String subjectError;
   private boolean subjectHasError;
   private String toRecipientsError;
   private boolean toRecipientsHasError;
   /**
    * Starts at -1 rather than null, but it is a boxed Long, so
    * setResponseRequiredDateInMiliSec(null) can still make it null, and unboxing the getter's
    * result would then throw NullPointerException.
    */
   private Long responseRequiredDateInMiliSec = -1L;
   /**
    * Starts as an empty string, unlike the other text fields in this class, which start null.
    */
   private String responseRequiredDefaultDate = "";

   public final String getAttachmentError() {
      return this.attachmentError;
   }

   public final boolean getAttachmentHasError() {
      return this.attachmentHasError;
   }

   public final String getAttributeFourError() {
      return this.attributeFourError;
   }

   public final boolean getAttributeFourHasError() {
      return this.attributeFourHasError;
   }

   public final String getAttributeOneError() {
      return this.attributeOneError;
   }

   public final boolean getAttributeOneHasError() {
      return this.attributeOneHasError;
   }

   public final boolean getAttributeSectionHasError() {
      return this.attributeSectionHasError;
   }

   public final String getAttributeThreeError() {
      return this.attributeThreeError;
   }

   public final boolean getAttributeThreeHasError() {
      return this.attributeThreeHasError;
   }

   public final String getAttributeTwoError() {
      return this.attributeTwoError;
   }

   public final boolean getAttributeTwoHasError() {
      return this.attributeTwoHasError;
   }

   public final String getBccRecipientsError() {
      return this.bccRecipientsError;
   }

   public final boolean getBccRecipientsHasError() {
      return this.bccRecipientsHasError;
   }

   public final String getCcRecipientsError() {
      return this.ccRecipientsError;
   }

   public final boolean getCcRecipientsHasError() {
      return this.ccRecipientsHasError;
   }

   public final String getConfidentialError() {
      return this.confidentialError;
   }

   public final boolean getConfidentialHasError() {
      return this.confidentialHasError;
   }

   public final String getFixHighlightedFieldsBannerErrorText() {
      return this.fixHighlightedFieldsBannerErrorText;
   }

   public final String getMailData() {
      return this.mailData;
   }

   public final String getMailShouldFormUpdateBannerText() {
      return this.mailShouldFormUpdateBannerText;
   }

   public final String getMoreAboutThisATag() {
      return this.moreAboutThisATag;
   }

   public final String getMoreAboutThisText() {
      return this.moreAboutThisText;
   }

   public final String getMoreAboutThisUrl() {
      return this.moreAboutThisUrl;
   }

   /**
    * Returns the stored callback, or null if none has been set.
    */
   public final Function0<Unit> getOnRefreshClick() {
      return this.onRefreshClick;
   }

   public final String getReasonForIssueError() {
      return this.reasonForIssueError;
   }

   public final boolean getReasonForIssueHasError() {
      return this.reasonForIssueHasError;
   }

   public final String getReasonForIssueText() {
      return this.reasonForIssueText;
   }

   public final String getResponseRequiredDateError() {
      return this.responseRequiredDateError;
   }

   public final boolean getResponseRequiredDateHasError() {
      return this.responseRequiredDateHasError;
   }

   /**
    * Returns the boxed value, which is -1 on a fresh instance.
    */
   public final Long getResponseRequiredDateInMiliSec() {
      return this.responseRequiredDateInMiliSec;
   }

   public final String getResponseRequiredDateString() {
      return this.responseRequiredDateString;
   }

   public final String getResponseRequiredDefaultDate() {
      return this.responseRequiredDefaultDate;
   }

   public final String getResponseRequiredError() {
      return this.responseRequiredError;
   }

   public final boolean getResponseRequiredHasError() {
      return this.responseRequiredHasError;
   }

   public final String getResponseRequiredText() {
      return this.responseRequiredText;
   }

   public final MailDetailDto getSelctedMailDetailDto() {
      return this.selctedMailDetailDto;
   }

   public final SelectedRecipientsDto getSelectedRecipients() {
      return this.selectedRecipients;
   }

   public final boolean getShouldShowFixHighlightedFieldBanner() {
      return this.shouldShowFixHighlightedFieldBanner;
   }

   public final boolean getShouldShowUpdateFormBanner() {
      return this.shouldShowUpdateFormBanner;
   }

   public final String getSubject() {
      return this.subject;
   }

   public final String getSubjectError() {
      return this.subjectError;
   }

   public final boolean getSubjectHasError() {
      return this.subjectHasError;
   }

   public final String getToRecipientsError() {
      return this.toRecipientsError;
   }

   public final boolean getToRecipientsHasError() {
      return this.toRecipientsHasError;
   }

   /**
    * Reads the same field as getAttributeSectionHasError; the two always return the same value.
    */
   public final boolean isAttributeSectionHasError() {
      return this.attributeSectionHasError;
   }

   public final boolean isConfidential() {
      return this.isConfidential;
   }

   /**
    * True when mailData is null or has length 0; the text is not trimmed, e.g. "" gives true while
    * " " gives false.
    */
   public final boolean isMailDataEmpty() {
      CharSequence mailData = this.mailData;
      return mailData == null || mailData.length() == 0;
   }

   /**
    * Same null-or-zero-length rule as isMailDataEmpty, applied to mailShouldFormUpdateBannerText;
    * it does not consult shouldShowUpdateFormBanner.
    */
   public final boolean isMailShouldFormUpdateBannerTextEmpty() {
      CharSequence mailShouldFormUpdateBannerText = this.mailShouldFormUpdateBannerText;
      return mailShouldFormUpdateBannerText == null || mailShouldFormUpdateBannerText.length() == 0;
   }

   /**
    * Second reader of reasonForIssueHasError, returning the same value as
    * getReasonForIssueHasError.
    */
   public final boolean isReasonForIssueHasError() {
      return this.reasonForIssueHasError;
   }

   /**
    * Checks the date string only: a fresh instance returns true here even though
    * responseRequiredDateInMiliSec is -1 and responseRequiredDefaultDate is "".
    */
   public final boolean isResponseRequiredDateEmpty() {
      CharSequence responseRequiredDateString = this.responseRequiredDateString;
      return responseRequiredDateString == null || responseRequiredDateString.length() == 0;
   }

   /**
    * Null-or-zero-length test on subject, e.g. null and "" give true and "Re" gives false;
    * whitespace counts as content.
    */
   public final boolean isSubjectEmpty() {
      CharSequence subject = this.subject;
      return subject == null || subject.length() == 0;
   }

   /**
    * Does not change attachmentHasError; call setAttachmentHasError as well so message and flag
    * stay in step.
    */
   public final void setAttachmentError(String attachmentError) {
      this.attachmentError = attachmentError;
   }

   public final void setAttachmentHasError(boolean attachmentHasError) {
      this.attachmentHasError = attachmentHasError;
   }

   public final void setAttributeFourError(String attributeFourError) {
      this.attributeFourError = attributeFourError;
   }

   public final void setAttributeFourHasError(boolean attributeFourHasError) {
      this.attributeFourHasError = attributeFourHasError;
   }

   public final void setAttributeOneError(String attributeOneError) {
      this.attributeOneError = attributeOneError;
   }

   public final void setAttributeOneHasError(boolean attributeOneHasError) {
      this.attributeOneHasError = attributeOneHasError;
   }

   public final void setAttributeSectionHasError(boolean attributeSectionHasError) {
      this.attributeSectionHasError = attributeSectionHasError;
   }

   public final void setAttributeThreeError(String attributeThreeError) {
      this.attributeThreeError = attributeThreeError;
   }

   public final void setAttributeThreeHasError(boolean attributeThreeHasError) {
      this.attributeThreeHasError = attributeThreeHasError;
   }

   public final void setAttributeTwoError(String attributeTwoError) {
      this.attributeTwoError = attributeTwoError;
   }

   public final void setAttributeTwoHasError(boolean attributeTwoHasError) {
      this.attributeTwoHasError = attributeTwoHasError;
   }

   public final void setBccRecipientsError(String bccRecipientsError) {
      this.bccRecipientsError = bccRecipientsError;
   }

   public final void setBccRecipientsHasError(boolean bccRecipientsHasError) {
      this.bccRecipientsHasError = bccRecipientsHasError;
   }

   public final void setCcRecipientsError(String ccRecipientsError) {
      this.ccRecipientsError = ccRecipientsError;
   }

   public final void setCcRecipientsHasError(boolean ccRecipientsHasError) {
      this.ccRecipientsHasError = ccRecipientsHasError;
   }

   /**
    * Writes isConfidential; the setter drops the is prefix, and the value is read back through
    * isConfidential().
    */
   public final void setConfidential(boolean isConfidential) {
      this.isConfidential = isConfidential;
   }

   public final void setConfidentialError(String confidentialError) {
      this.confidentialError = confidentialError;
   }

   public final void setConfidentialHasError(boolean confidentialHasError) {
      this.confidentialHasError = confidentialHasError;
   }

   public final void setFixHighlightedFieldsBannerErrorText(String fixHighlightedFieldsBannerErrorText) {
      this.fixHighlightedFieldsBannerErrorText = fixHighlightedFieldsBannerErrorText;
   }

   public final void setMailData(String mailData) {
      this.mailData = mailData;
   }

   public final void setMailShouldFormUpdateBannerText(String mailShouldFormUpdateBannerText) {
      this.mailShouldFormUpdateBannerText = mailShouldFormUpdateBannerText;
   }

   public final void setMoreAboutThisATag(String moreAboutThisATag) {
      this.moreAboutThisATag = moreAboutThisATag;
   }

   public final void setMoreAboutThisText(String moreAboutThisText) {
      this.moreAboutThisText = moreAboutThisText;
   }

   public final void setMoreAboutThisUrl(String moreAboutThisUrl) {
      this.moreAboutThisUrl = moreAboutThisUrl;
   }

   /**
    * Accepts null, which clears any previously stored callback.
    */
   public final void setOnRefreshClick(Function0<Unit> onRefreshClick) {
      this.onRefreshClick = onRefreshClick;
   }

   public final void setReasonForIssueError(String reasonForIssueError) {
      this.reasonForIssueError = reasonForIssueError;
   }

   public final void setReasonForIssueHasError(boolean reasonForIssueHasError) {
      this.reasonForIssueHasError = reasonForIssueHasError;
   }

   public final void setReasonForIssueText(String reasonForIssueText) {
      this.reasonForIssueText = reasonForIssueText;
   }

   public final void setResponseRequiredDateError(String responseRequiredDateError) {
      this.responseRequiredDateError = responseRequiredDateError;
   }

   public final void setResponseRequiredDateHasError(boolean responseRequiredDateHasError) {
      this.responseRequiredDateHasError = responseRequiredDateHasError;
   }

   /**
    * Stores the boxed value as given, including null; nothing converts between it and
    * responseRequiredDateString, so callers keep both in step by setting each one.
    */
   public final void setResponseRequiredDateInMiliSec(Long responseRequiredDateInMiliSec) {
      this.responseRequiredDateInMiliSec = responseRequiredDateInMiliSec;
   }

   public final void setResponseRequiredDateString(String responseRequiredDateString) {
      this.responseRequiredDateString = responseRequiredDateString;
   }

   public final void setResponseRequiredDefaultDate(String responseRequiredDefaultDate) {
      this.responseRequiredDefaultDate = responseRequiredDefaultDate;
   }

   public final void setResponseRequiredError(String responseRequiredError) {
      this.responseRequiredError = responseRequiredError;
   }

   public final void setResponseRequiredHasError(boolean responseRequiredHasError) {
      this.responseRequiredHasError = responseRequiredHasError;
   }

   public final void setResponseRequiredText(String responseRequiredText) {
      this.responseRequiredText = responseRequiredText;
   }

   /**
    * Stores the reference without copying it.
    */
   public final void setSelctedMailDetailDto(MailDetailDto selctedMailDetailDto) {
      this.selctedMailDetailDto = selctedMailDetailDto;
   }

   public final void setSelectedRecipients(SelectedRecipientsDto selectedRecipients) {
      this.selectedRecipients = selectedRecipients;
   }

   /**
    * Does not touch fixHighlightedFieldsBannerErrorText; set the text separately.
    */
   public final void setShouldShowFixHighlightedFieldBanner(boolean shouldShowFixHighlightedFieldBanner) {
      this.shouldShowFixHighlightedFieldBanner = shouldShowFixHighlightedFieldBanner;
   }

   public final void setShouldShowUpdateFormBanner(boolean shouldShowUpdateFormBanner) {
      this.shouldShowUpdateFormBanner = shouldShowUpdateFormBanner;
   }

   public final void setSubject(String subject) {
      this.subject = subject;
   }

   public final void setSubjectError(String subjectError) {
      this.subjectError = subjectError;
   }

   public final void setSubjectHasError(boolean subjectHasError) {
      this.subjectHasError = subjectHasError;
   }

   public final void setToRecipientsError(String toRecipientsError) {
      this.toRecipientsError = toRecipientsError;
   }

   public final void setToRecipientsHasError(boolean toRecipientsHasError) {
      this.toRecipientsHasError = toRecipientsHasError;
   }
}
