/*
 * Carries what is needed to change one mail's read state from a list: the mail's position, the
 * mail itself, an unread id, a string of read ids and a first-item flag.
 */
package com.oracle.aconex.domain.mail.dtos;

public class MailReadParamDto {
    private int index;
    private MailDto mailObj;
    private String unreadMailId;
    private String readMailIds;
    private boolean isFirstItem;

    /**
     * index starts at -1, which is outside the valid list range of 0 and up, so callers can tell
     * that no position has been set; every other field starts null or false.
     */
    public MailReadParamDto() {
        this.index = -1;
    }


    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final MailDto getMailObj() {
        return this.mailObj;
    }

    public final void setMailObj(MailDto mailObj) {
        this.mailObj = mailObj;
    }

    public final String getUnreadMailId() {
        return this.unreadMailId;
    }

    public final void setUnreadMailId(String unreadMailId) {
        this.unreadMailId = unreadMailId;
    }

    public final String getReadMailIds() {
        return this.readMailIds;
    }

    public final void setReadMailIds(String readMailIds) {
        this.readMailIds = readMailIds;
    }

    public final boolean isFirstItem() {
        return this.isFirstItem;
    }

    public final void setFirstItem(boolean isFirstItem) {
        this.isFirstItem = isFirstItem;
    }
}
