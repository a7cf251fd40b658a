package com.oracle.aconex.domain.mail.dtos;

import java.util.Objects;

/**
 * The mail metadata of a project: the creation schema (fields of a new mail) and the search schema
 * (fields to filter and sort by).
 */
public class MailMetaDataDto {
    private MailCreationSchemaDto creationSchemaDto;
    private MailSearchSchemaDto searchSchemaDto;

    public final MailCreationSchemaDto getCreationSchemaDto() {
        return this.creationSchemaDto;
    }

    public final void setCreationSchemaDto(MailCreationSchemaDto creationSchemaDto) {
        this.creationSchemaDto = creationSchemaDto;
    }

    public final MailSearchSchemaDto getSearchSchemaDto() {
        return this.searchSchemaDto;
    }

    public final void setSearchSchemaDto(MailSearchSchemaDto searchSchemaDto) {
        this.searchSchemaDto = searchSchemaDto;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MailMetaDataDto)) return false;
        MailMetaDataDto that = (MailMetaDataDto) other;
        return Objects.equals(creationSchemaDto, that.creationSchemaDto)
                && Objects.equals(searchSchemaDto, that.searchSchemaDto);
    }

    @Override
    public int hashCode() {
        return Objects.hash(creationSchemaDto, searchSchemaDto);
    }
}
