/*
 * Request parameters for the reply call, holding a project id, a mail id and a draft flag. getUrl
 * always looks up "mail_reply_endpoint", so draft and non-draft requests share one key and
 * isReplyFlow has no effect. isDraft stays false until setDraft is called.
 */
package com.oracle.aconex.domain.mail.dtos;

import com.oracle.aconex.data.utils.UrlProvider;

public final class MailReplyParams implements ImailParams {
    private String projectId;

    private String mailId;

    private boolean isDraft;
    public final String getProjectId() {
        return this.projectId;
    }

    public final void setProjectId(String value) {
        this.projectId = value;
    }

    public final String getMailId() {
        return this.mailId;
    }

    public final void setMailId(String value) {
        this.mailId = value;
    }

    @Override
    public String getUrl(UrlProvider urlProvider, boolean isReplyFlow) {
        return urlProvider.getURL("mail_reply_endpoint");
    }

    public final boolean isDraft() {
        return isDraft;
    }

    public final void setDraft(boolean draft) {
        isDraft = draft;
    }
}
