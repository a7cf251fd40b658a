/*
 * Reports which reply actions apply, as two independent flags for reply and reply all; both are
 * false until set, so a fresh instance reports neither.
 */
package com.oracle.aconex.domain.mail.dtos;

public final class MailReplyFetchCallBackDto {
    private boolean shouldDisplayReply;
    private boolean shouldDisplayReplyAll;

    public final boolean getShouldDisplayReply() {
        return this.shouldDisplayReply;
    }

    public final void setShouldDisplayReply(boolean shouldDisplayReply) {
        this.shouldDisplayReply = shouldDisplayReply;
    }

    public final boolean getShouldDisplayReplyAll() {
        return this.shouldDisplayReplyAll;
    }

    public final void setShouldDisplayReplyAll(boolean shouldDisplayReplyAll) {
        this.shouldDisplayReplyAll = shouldDisplayReplyAll;
    }


}
