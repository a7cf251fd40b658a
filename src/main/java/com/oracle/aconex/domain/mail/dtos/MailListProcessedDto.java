/*
 * Pairs a fetched MailsDto with two flags that tell whether it came from a filter or a search, so
 * one consumer can handle both paths; the flags are independent, both start false, and mailsDto
 * stays null until set.
 */
package com.oracle.aconex.domain.mail.dtos;

public class MailListProcessedDto {
    private MailsDto mailsDto;
    private boolean isFromFilter;
    private boolean isFromSearch;

    public final MailsDto getMailsDto() {
        return this.mailsDto;
    }

    public final boolean isFromFilter() {
        return this.isFromFilter;
    }

    public final boolean isFromSearch() {
        return this.isFromSearch;
    }

    public final void setFromFilter(boolean isFromFilter) {
        this.isFromFilter = isFromFilter;
    }

    public final void setFromSearch(boolean isFromSearch) {
        this.isFromSearch = isFromSearch;
    }

    public final void setMailsDto(MailsDto mailsDto) {
        this.mailsDto = mailsDto;
    }
}
