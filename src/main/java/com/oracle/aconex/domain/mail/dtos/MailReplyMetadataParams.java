/*
 * Request parameters for reply metadata: a mail id and a project id, both null until set, with
 * getUrl returning the UrlProvider entry "mail_reply_metadata_endpoint" whatever isReplyFlow is.
 */
package com.oracle.aconex.domain.mail.dtos;

import com.oracle.aconex.data.utils.UrlProvider;

public final class MailReplyMetadataParams implements ImailParams {
    private String mailId;
    private String projectId;

    public final String getMailId() {
        return mailId;
    }
    public final void setMailId(String value) {
        mailId = value;
    }

    public final String getProjectId() {
        return projectId;
    }

    public final void setProjectId(String value) {
        projectId = value;
    }

    @Override
    public String getUrl(UrlProvider urlProvider, boolean isReplyFlow) {
        return urlProvider.getURL("mail_reply_metadata_endpoint");
    }
}
