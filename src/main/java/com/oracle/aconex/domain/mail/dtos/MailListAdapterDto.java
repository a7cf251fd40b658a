/*
 * Holds the changing state behind a paged mail list. That state covers the loaded mails, the
 * paging counters, the loading and connectivity flags, the selected mailbox function and mail, and
 * a string-to-string status map. Callers read values through the get methods and write them
 * through the matching update methods of IMailListAdapterDto. Nothing checks or links the values,
 * so the caller must keep the page number, total pages and list contents consistent. The two lists
 * stay the same instances for the object's whole life and are refilled in place, while the status
 * map and the single-value fields are replaced by reference.
 */
package com.oracle.aconex.domain.mail.dtos;

import kotlin.collections.MapsKt;

import com.oracle.aconex.data.projects.model.DefaultFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MailListAdapterDto implements IMailListAdapterDto {
    private int totalPages;
    /**
     * Page numbering starts at 1 while totalPages starts at 0, so a fresh instance reports page 1
     * of 0 until updateTotalPages is called.
     */
    private int pageNumer = 1;
    private boolean isMailListLoading;
    private boolean isFromAttachment;
    /**
     * getMailList returns this list itself, so a caller holding that reference sees every later
     * updateMailList and removeItemFromMailList change.
     */
    private ArrayList<MailDto> mailList = new ArrayList<>();
    private boolean isOnline = true;
    private ArrayList<String> mailAttachmentArray = new ArrayList<>();
    private DefaultFunction selectedDefaultFunction = DefaultFunction.InboxMail;
    /**
     * Stays null until updateUserId runs; getUserId turns that null into an empty string.
     */
    private String userId;
    private String selectedMailId = "";
    /**
     * Starts as the shared empty map, not a copy. updateMailStatusMap replaces the
     * reference rather than the contents.
     */
    private Map<String, String> mailStatusMap = MapsKt.emptyMap();
    /**
     * hasProgressRow and shouldFetchMore both start true, so a fresh list reports a progress row
     * and allows fetching more until told otherwise.
     */
    private boolean hasProgressRow = true;
    private String mailBoxType = "";
    private String source = "";
    private boolean shouldFetchMore = true;


    @Override
    public List<MailDto> getMailList() {
        return this.mailList;
    }

    @Override
    public int getTotalPages() {
        return this.totalPages;
    }

    @Override
    public int getPageNumber() {
        return this.pageNumer;
    }

    @Override
    public boolean getIsMailListLoading() {
        return this.isMailListLoading;
    }

    @Override
    public boolean getHasProgressRow() {
        return this.hasProgressRow;
    }

    @Override
    public boolean getIsFromAttachment() {
        return this.isFromAttachment;
    }

    @Override
    public boolean getIsOnline() {
        return this.isOnline;
    }

    @Override
    public ArrayList<String> getMailAttachmentArray() {
        return this.mailAttachmentArray;
    }

    @Override
    public DefaultFunction getSelectedDefaultFunction() {
        return this.selectedDefaultFunction;
    }

    @Override
    public String getUserId() {
        // Null becomes "" so callers can compare or concatenate without a null check; an id set to
        // "" and one never set look the same here.
        return this.userId != null ? this.userId : "";
    }

    @Override
    public String getSelectedMailId() {
        return this.selectedMailId;
    }

    @Override
    public Map<String, String> getMailStatusMap() {
        return this.mailStatusMap;
    }

    @Override
    public String getMailBoxType() {
        return this.mailBoxType;
    }

    @Override
    public String getSource() {
        return this.source;
    }

    @Override
    public boolean getShoudFetchMore() {
        return this.shouldFetchMore;
    }

    @Override
    public void updateTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    @Override
    public void updateCurrentPageNumber(int pageNumber) {
        this.pageNumer = pageNumber;
    }

    @Override
    public void updateMailList(List<? extends MailDto> mailList) {
        // The list is cleared before copying, so the argument must not be the list returned by
        // getMailList, or the result ends up empty; a null argument makes addAll throw
        // NullPointerException.
        this.mailList.clear();
        this.mailList.addAll(mailList);
    }

    @Override
    public void updateIsMailListLoading(boolean status) {
        this.isMailListLoading = status;
    }

    @Override
    public void updateHasProgressRow(boolean status) {
        this.hasProgressRow = status;
    }

    @Override
    public void updateIsFromAttachment(boolean status) {
        this.isFromAttachment = status;
    }

    @Override
    public void updateIsOnline(boolean status) {
        this.isOnline = status;
    }

    @Override
    public void updateMailAttachmentArray(ArrayList<String> list) {
        // Refills the existing list in place rather than replacing it, so references taken from
        // getMailAttachmentArray stay current; the same-list caution from updateMailList applies
        // here.
        if (this.mailAttachmentArray != null) {
            this.mailAttachmentArray.clear();
        }
        if (this.mailAttachmentArray != null) {
            this.mailAttachmentArray.addAll(list);
        }
    }

    @Override
    public void updateSelectedDefaultFunction(DefaultFunction type) {
        this.selectedDefaultFunction = type;
    }

    @Override
    public void updateUserId(String value) {
        this.userId = value;
    }

    @Override
    public void updateSelectedMailId(String id) {
        this.selectedMailId = id;
    }

    @Override
    public void updateMailStatusMap(Map<String, String> data) {
        // Stores the caller's map as given, so later changes the caller makes to it show through
        // getMailStatusMap.
        this.mailStatusMap = data;
    }

    @Override
    public void updateMailBoxType(String value) {
        this.mailBoxType = value;
    }

    @Override
    public void removeItemFromMailList(int index) {
        // ArrayList.remove(int) shifts later items down by one and throws
        // IndexOutOfBoundsException outside 0 to size minus 1; removing index 1 from three mails
        // leaves the old third mail at index 1.
        this.mailList.remove(index);
    }

    @Override
    public void updateSource(String source) {
        this.source = source;
    }

    @Override
    public void updateShoudFetchMore(boolean value) {
        this.shouldFetchMore = value;
    }
}
