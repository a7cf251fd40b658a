/*
 * Carries the project id for a draft-deletion request and resolves its endpoint by asking the
 * given UrlProvider for one fixed key.
 */
package com.oracle.aconex.domain.mail.dtos;

import com.oracle.aconex.data.utils.UrlProvider;

public final class MailDeleteDraftParams implements ImailParams {
    private String projectId;

    public final String getProjectId() {
        return this.projectId;
    }

    /**
     * env is not read, so the same key is looked up whatever flag is passed.
     */
    @Override
    public String getUrl(UrlProvider urlProvider, boolean env) {
        return urlProvider.getURL("id_mail_draft_delete");
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
