/*
 * Mutable holder for the error display state of a mail form: banner texts and visibility flags, an
 * attachment error, a link built from separate text, URL and anchor values, two maps of field
 * entries keyed by string, and a click callback for the error icon. Every member is a plain getter
 * or setter with no checks. Keeping a flag consistent with its text, such as
 * shouldShowUpdateFormBanner with mailShouldFormUpdateBannerText, is left to callers.
 */
package com.oracle.aconex.domain.mail.dtos;

import kotlin.Unit;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class MailErrorFormRestrictedFieldErrorUpdateDto {
    private String attachmentError;
    /**
     * Set separately from attachmentError; nothing here clears the text when this flag goes false.
     */
    private boolean attachmentHasError;
    private String fixHighlightedFieldsBannerErrorText;
    /**
     * Starts as an empty map so a fresh instance can be read and filled without a null check;
     * getFormFieldsMap hands out this same map, not a copy, so entries a caller puts into it
     * change this object.
     */
    private HashMap<String, MailTypeViewMap> formFieldsMap = new HashMap<>();
    private String mailShouldFormUpdateBannerText;
    private String moreAboutThisATag;
    private String moreAboutThisText;
    private String moreAboutThisUrl;
    /**
     * Kotlin zero-argument callback returning Unit; it is null until setOnClickOfErrorIcon is
     * called, so callers must check before invoking it.
     */
    private Function0<Unit> onClickOfErrorIcon;
    /**
     * Behaves like formFieldsMap: starts empty, is shared by reference through its getter, and is
     * replaced wholesale, possibly by null, through its setter.
     */
    private HashMap<String, MailTypeViewMap> restrictedFieldsMap = new HashMap<>();
    private boolean shouldShowFixHighlightedFieldBanner;
    private boolean shouldShowUpdateFormBanner;

    public final String getAttachmentError() {
        return this.attachmentError;
    }

    public final boolean getAttachmentHasError() {
        return this.attachmentHasError;
    }

    public final String getFixHighlightedFieldsBannerErrorText() {
        return this.fixHighlightedFieldsBannerErrorText;
    }

    public final HashMap<String, MailTypeViewMap> getFormFieldsMap() {
        return this.formFieldsMap;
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

    public final Function0<Unit> getOnClickOfErrorIcon() {
        return this.onClickOfErrorIcon;
    }

    public final HashMap<String, MailTypeViewMap> getRestrictedFieldsMap() {
        return this.restrictedFieldsMap;
    }

    public final boolean getShouldShowFixHighlightedFieldBanner() {
        return this.shouldShowFixHighlightedFieldBanner;
    }

    public final boolean getShouldShowUpdateFormBanner() {
        return this.shouldShowUpdateFormBanner;
    }

    public final void setAttachmentError(String attachmentError) {
        this.attachmentError = attachmentError;
    }

    public final void setAttachmentHasError(boolean attachmentHasError) {
        this.attachmentHasError = attachmentHasError;
    }

    public final void setFixHighlightedFieldsBannerErrorText(String fixHighlightedFieldsBannerErrorText) {
        this.fixHighlightedFieldsBannerErrorText = fixHighlightedFieldsBannerErrorText;
    }

    public final void setFormFieldsMap(HashMap<String, MailTypeViewMap> formFieldsMap) {
        this.formFieldsMap = formFieldsMap;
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

    public final void setOnClickOfErrorIcon(Function0<Unit> onClickOfErrorIcon) {
        this.onClickOfErrorIcon = onClickOfErrorIcon;
    }

    public final void setRestrictedFieldsMap(HashMap<String, MailTypeViewMap> restrictedFieldsMap) {
        this.restrictedFieldsMap = restrictedFieldsMap;
    }

    public final void setShouldShowFixHighlightedFieldBanner(boolean shouldShowFixHighlightedFieldBanner) {
        this.shouldShowFixHighlightedFieldBanner = shouldShowFixHighlightedFieldBanner;
    }

    public final void setShouldShowUpdateFormBanner(boolean shouldShowUpdateFormBanner) {
        this.shouldShowUpdateFormBanner = shouldShowUpdateFormBanner;
    }
}
