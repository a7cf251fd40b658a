/*
 * Identifies one mail to publish and carries two list-position flags, isFirstItem and
 * shouldMoveToFirstItem, both false until set.
 */
package com.oracle.aconex.domain.mail.dtos;

public final class PublishMailDto {

    private String mailId;
    /**
     * The isFirstItem flag is read through isFirstItem() and written through setFirstItem(), the
     * bean style for a boolean.
     */
    private boolean isFirstItem, shouldMoveToFirstItem;


    public final String getMailId() {
        return mailId;
    }

    public final boolean getShouldMoveToFirstItem() {
        return shouldMoveToFirstItem;
    }

    public final boolean isFirstItem() {
        return isFirstItem;
    }

    public final void setFirstItem(boolean isFirstItem) {
        this.isFirstItem = isFirstItem;
    }

    public final void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public final void setShouldMoveToFirstItem(boolean shouldMoveToFirstItem) {
        this.shouldMoveToFirstItem = shouldMoveToFirstItem;
    }
}
