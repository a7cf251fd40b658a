/*
 * Request parameters for loading a mail thread: mail id, project id, user id, a sync status string
 * and an online flag, with getUrl always returning the "mail_thread_end_point" entry whatever
 * isReplyFlow is.
 */
package com.oracle.aconex.domain.mail.dtos;

import com.oracle.aconex.data.utils.UrlProvider;

public final class MailThreadParams implements ImailParams {
    private String mailId;
    private String projectId;
    /**
     * A boxed Boolean rather than boolean, so it starts null and can hold three states; unboxing
     * the result of isOnline into a boolean throws NullPointerException while it is unset.
     */
    private Boolean isOnline;
    private String userId;
    private String syncStatus;


    public final String getMailId() {
        return this.mailId;
    }

    public final void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public final Boolean isOnline() {
        return this.isOnline;
    }

    public final void setOnline(Boolean isOnline) {
        this.isOnline = isOnline;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    
    public final String getSyncStatus() {
        return this.syncStatus;
    }

    public final void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }


    @Override
    public String getUrl(UrlProvider urlProvider, boolean isReplyFlow) {
        return urlProvider.getURL("mail_thread_end_point");
    }
}
