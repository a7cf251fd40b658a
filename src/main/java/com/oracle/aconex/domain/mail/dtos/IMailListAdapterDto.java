/*
 * Contract for the state a mail list adapter reads and changes: the mails shown, paging (current
 * page, total pages, whether more should be fetched), loading and progress-row flags, online
 * state, mailbox type, selection, and user id. Each getter pairs with an update method, so
 * implementations own the state and callers change it only through these calls.
 */
package com.oracle.aconex.domain.mail.dtos;

import com.oracle.aconex.data.projects.model.DefaultFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface IMailListAdapterDto {
   boolean getHasProgressRow();

   boolean getIsFromAttachment();

   boolean getIsMailListLoading();

   boolean getIsOnline();

   ArrayList<String> getMailAttachmentArray();

   String getMailBoxType();

   List<MailDto> getMailList();

   Map<String, String> getMailStatusMap();

   int getPageNumber();

   DefaultFunction getSelectedDefaultFunction();

   String getSelectedMailId();

   boolean getShoudFetchMore();

   String getSource();

   int getTotalPages();

   String getUserId();

   void removeItemFromMailList(int position);

   void updateCurrentPageNumber(int pageNumber);

   void updateHasProgressRow(boolean hasProgressRow);

   void updateIsFromAttachment(boolean isFromAttachment);

   void updateIsMailListLoading(boolean isMailListLoading);

   void updateIsOnline(boolean isOnline);

   void updateMailAttachmentArray(ArrayList<String> mailAttachmentArray);

   void updateMailBoxType(String mailBoxType);

   /**
    * Accepts a list of any MailDto subtype, while getMailList returns List<MailDto>.
    */
   void updateMailList(List<? extends MailDto> mailList);

   void updateMailStatusMap(Map<String, String> mailStatusMap);

   void updateSelectedDefaultFunction(DefaultFunction defaultFunction);

   void updateSelectedMailId(String mailId);

   void updateShoudFetchMore(boolean shouldFetchMore);

   void updateSource(String source);

   void updateTotalPages(int totalPages);

   void updateUserId(String userId);
}
