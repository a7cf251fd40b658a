/*
 * Request parameters for the read and unread call; getUrl looks up "mail_read_unread" whatever
 * isReplyFlow is, and the fields name the target mail and project.
 */
package com.oracle.aconex.domain.mail.dtos;

import com.oracle.aconex.data.utils.UrlProvider;

public final class MailReadParams implements ImailParams {
    private String mailId = "";
    /**
     * read defaults to the string "unread" and mailId to "", so a request built without setters
     * carries those values; projectId has no default and stays null.
     */
    private String read = "unread";
    private String projectId;

    @Override
    public String getUrl(UrlProvider urlProvider, boolean isReplyFlow) {
        return urlProvider.getURL("mail_read_unread");
    }

    public final String getMailId() {
        return this.mailId;
    }

    public final void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public final String getRead() {
        return this.read;
    }

    public final void setRead(String read) {
        this.read = read;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
