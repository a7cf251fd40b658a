/*
 * Holds one custom single-value filter: a text value, or a start and end date, with the date type
 * and header chosen for it. It is tagged with a mailbox, field identifier, data type, primary key
 * and an integer type identifier. SoltaLioParamsDto keeps a list of these, and any entry in that
 * list makes its emptiness check return false, whatever the entry's values are.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort;

public final class MailSelectMailCustomSingleValueFieldDto
{
    private String dataType;

    private String filterSelectedSingleFieldValue;

    private String filterSelectedStartDate;

    private String filterSelectedEndDate;

    private String mailBox;

    private String mailMetaDataTypeSingleFieldIdentifier;

    private String primaryKey;

    private String selectedDateType;

    private String selectedDateHeader;

    /**
     * Defaults to 0 until setTypeIdentifier runs, and nothing else in this class reads it.
     */
    private int typeIdentifier;

    {
        // The instance initializer runs before any constructor body, so the five filter strings
        // start as empty text rather than null. dataType, mailBox, the identifier and primaryKey
        // still start null. An empty string here means nothing is chosen, but the setters can
        // store null again.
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

    public final String getMailMetaDataTypeSingleFieldIdentifier()
    {
        return mailMetaDataTypeSingleFieldIdentifier;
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

    public final int getTypeIdentifier()
    {
        return typeIdentifier;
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

    /**
     * Dates are kept as plain strings with no parsing or checking here, so an end date earlier
     * than the start date is stored as given.
     */
    public final void setFilterSelectedStartDate(String filterSelectedStartDate)
    {
        this.filterSelectedStartDate = filterSelectedStartDate;
    }

    public final void setMailBox(String mailBox)
    {
        this.mailBox = mailBox;
    }

    public final void setMailMetaDataTypeSingleFieldIdentifier(String mailMetaDataTypeSingleFieldIdentifier)
    {
        this.mailMetaDataTypeSingleFieldIdentifier = mailMetaDataTypeSingleFieldIdentifier;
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

    public final void setTypeIdentifier(int typeIdentifier)
    {
        this.typeIdentifier = typeIdentifier;
    }
}
