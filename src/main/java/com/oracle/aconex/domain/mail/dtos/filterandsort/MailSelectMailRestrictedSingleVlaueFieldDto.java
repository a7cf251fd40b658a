/*
 * Holds one restricted single-value filter: either a text value or a start and end date, with the
 * chosen date type and header. It is tagged with a mailbox, restricted field identifier, data type
 * and primary key. SoltaLioParamsDto keeps a list of these, and the mere presence of an entry
 * there makes its emptiness check return false.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort;

public final class MailSelectMailRestrictedSingleVlaueFieldDto
{
    private String dataType;

    private String filterSelectedSingleFieldValue;

    /**
     * Both dates are plain strings with no parsing or ordering check, so any text, including an
     * end before the start, is kept as given.
     */
    private String filterSelectedStartDate;
    private String filterSelectedEndDate;

    private String mailBox;

    private String mailMetaDataTypeRestrictedSingleFieldIdentifier;

    private String primaryKey;

    private String selectedDateType;

    private String selectedDateHeader;

    {
        // This initializer runs before any constructor body, so the five filter strings start as
        // empty text while dataType, mailBox, the identifier and primaryKey start null. Empty text
        // means no choice has been made. The setters can still store null.
        this.filterSelectedSingleFieldValue = "";
        this.filterSelectedStartDate = "";
        this.filterSelectedEndDate = "";
        this.selectedDateType = "";
        this.selectedDateHeader = "";
    }

    public final String getDataType()
    {
        return dataType;
    }

    public final String getFilterSelectedEndDate()
    {
        return filterSelectedEndDate;
    }

    public final String getFilterSelectedSingleFieldValue()
    {
        return filterSelectedSingleFieldValue;
    }

    public final String getFilterSelectedStartDate()
    {
        return filterSelectedStartDate;
    }

    public final String getMailBox()
    {
        return mailBox;
    }

    public final String getMailMetaDataTypeRestrictedSingleFieldIdentifier()
    {
        return mailMetaDataTypeRestrictedSingleFieldIdentifier;
    }

    public final String getPrimaryKey()
    {
        return primaryKey;
    }

    public final String getSelectedDateHeader()
    {
        return selectedDateHeader;
    }

    public final String getSelectedDateType()
    {
        return selectedDateType;
    }

    public final void setDataType(String dataType)
    {
        this.dataType = dataType;
    }

    public final void setFilterSelectedEndDate(String filterSelectedEndDate)
    {
        this.filterSelectedEndDate = filterSelectedEndDate;
    }

    public final void setFilterSelectedSingleFieldValue(String filterSelectedSingleFieldValue)
    {
        this.filterSelectedSingleFieldValue = filterSelectedSingleFieldValue;
    }

    public final void setFilterSelectedStartDate(String filterSelectedStartDate)
    {
        this.filterSelectedStartDate = filterSelectedStartDate;
    }

    public final void setMailBox(String mailBox)
    {
        this.mailBox = mailBox;
    }

    public final void setMailMetaDataTypeRestrictedSingleFieldIdentifier(String mailMetaDataTypeRestrictedSingleFieldIdentifier)
    {
        this.mailMetaDataTypeRestrictedSingleFieldIdentifier = mailMetaDataTypeRestrictedSingleFieldIdentifier;
    }

    public final void setPrimaryKey(String primaryKey)
    {
        this.primaryKey = primaryKey;
    }

    public final void setSelectedDateHeader(String selectedDateHeader)
    {
        this.selectedDateHeader = selectedDateHeader;
    }

    public final void setSelectedDateType(String selectedDateType)
    {
        this.selectedDateType = selectedDateType;
    }
}
