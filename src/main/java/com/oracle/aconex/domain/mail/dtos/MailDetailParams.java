/*
 * Holds the mail, project and user ids plus an online flag for a mail detail request, and maps to
 * its endpoint through the UrlProvider with one fixed key, ignoring env.
 */
package com.oracle.aconex.domain.mail.dtos;

import com.oracle.aconex.data.utils.UrlProvider;

public final class MailDetailParams implements ImailParams {
    private String mailId;
    /**
     * Boxed Boolean, null until setOnline is called; isOnline() returns it unchanged, so a caller
     * that unboxes it to boolean while it is unset gets a NullPointerException.
     */
    private Boolean isOnline;
    private String projectId;
    private String userId;

    public final String getMailId() {
        return this.mailId;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    @Override
    public String getUrl(UrlProvider urlProvider, boolean env) {
        return urlProvider.getURL("mail_detail_end_point");
    }

    public final String getUserId() {
        return this.userId;
    }

    public final Boolean isOnline() {
        return this.isOnline;
    }

    public final void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public final void setOnline(Boolean isOnline) {
        this.isOnline = isOnline;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
