/*
 * Contract for the paging and request state behind a mail list fetch: current page, page size,
 * totals, sort parameter, URL, request params and last error. It also carries flags for whether
 * the call has started and whether responses should be published.
 */
package com.oracle.aconex.domain.mail.dtos;

public interface IMailListObservableDataDto {
   int getCurrentPage();

   boolean getMailListCallInitialized();

   MailListErrorDto getMailListErrorDto();

   MailListParams getMailListParams();

   int getPageSize();

   boolean getShouldPublishResponse();

   String getSortParam();

   int getTotalPages();

   int getTotalResults();

   String getUrl();

   void incrementCurrentPage();

   void setMailListCallInitialized(boolean initialized);

   void setPublishResponse(boolean publishResponse);

   void setSortParam(String sortParam);

   void updateCurrentPage(int currentPage);

   void updateMailListErrorDto(MailListErrorDto mailListErrorDto);

   void updateMailListParams(MailListParams mailListParams);

   void updatePageSize(int pageSize);

   void updateTotalPages(int totalPages);

   void updateTotalResults(int totalResults);

   void updateUrl(String url);
}
