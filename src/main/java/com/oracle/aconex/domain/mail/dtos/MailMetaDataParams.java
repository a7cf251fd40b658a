/*
 * Request parameters for mail metadata: a project id, plus getUrl, which asks the UrlProvider for
 * the "mail_meta_data_end_point" entry and ignores isReplyFlow.
 */
package com.oracle.aconex.domain.mail.dtos;

import com.oracle.aconex.data.utils.UrlProvider;

public final class MailMetaDataParams implements ImailParams {
    private String projectId;

    @Override
    public String getUrl(UrlProvider urlProvider, boolean isReplyFlow) {
        return urlProvider.getURL("mail_meta_data_end_point");
    }


    public final String getProjectId() {
        return this.projectId;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
