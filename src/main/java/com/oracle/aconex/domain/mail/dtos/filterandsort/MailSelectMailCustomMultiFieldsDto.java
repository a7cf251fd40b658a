/*
 * Holds one custom multi-select filter, meaning the mailbox, field identifier, data type and
 * primary key it applies to, plus the chosen values. SoltaLioParamsDto keeps a list of these and
 * treats any entry in that list as an active filter.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.util.ArrayList;
import java.util.List;

public final class MailSelectMailCustomMultiFieldsDto
{
    private String dataType;

    private String mailBox;

    private String mailMetaDataTypeIdentifier;

    private String primaryKey;

    /**
     * Starts as an empty list, so a new instance never returns null here. setSelectedList replaces
     * it with the caller's list as given, null included.
     */
    private List<MailSelectValueDto> selectedList = new ArrayList<>();

    public final String getDataType()
    {
        return dataType;
    }

    public final String getMailBox()
    {
        return mailBox;
    }

    public final String getMailMetaDataTypeIdentifier()
    {
        return mailMetaDataTypeIdentifier;
    }

    public final String getPrimaryKey()
    {
        return primaryKey;
    }

    public final List<MailSelectValueDto> getSelectedList()
    {
        return selectedList;
    }

    public final void setDataType(String dataType)
    {
        this.dataType = dataType;
    }

    public final void setMailBox(String mailBox)
    {
        this.mailBox = mailBox;
    }

    public final void setMailMetaDataTypeIdentifier(String mailMetaDataTypeIdentifier)
    {
        this.mailMetaDataTypeIdentifier = mailMetaDataTypeIdentifier;
    }

    public final void setPrimaryKey(String primaryKey)
    {
        this.primaryKey = primaryKey;
    }

    public final void setSelectedList(List<MailSelectValueDto> selectedList)
    {
        this.selectedList = selectedList;
    }
}
