/*
 * Holds the free-text body filter together with the mailbox, identifier and primary key it belongs
 * to. SoltaLioParamsDto reads only the body value and treats any length of 1 or more as an active
 * filter, so a single space already counts as set.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort;

public final class MailSelectedBodyDto
{
    private String filterSelectedBodyValue;

    /**
     * mailBox, the identifier and primaryKey start null and are stored as given. The emptiness
     * check never reads them.
     */
    private String mailBox;

    private String mailMetaDataTypeBodyIdentifier;

    private String primaryKey;

    {
        // Starting as "" lets isSoltaLioParamsEmpty call length() on a new instance. Only an
        // empty value counts as unset.
        this.filterSelectedBodyValue = "";
    }

    public final String getFilterSelectedBodyValue()
    {
        return filterSelectedBodyValue;
    }

    public final String getMailBox()
    {
        return mailBox;
    }

    public final String getMailMetaDataTypeBodyIdentifier()
    {
        return mailMetaDataTypeBodyIdentifier;
    }

    public final String getPrimaryKey()
    {
        return primaryKey;
    }

    /**
     * Passing null makes isSoltaLioParamsEmpty throw NullPointerException.
     */
    public final void setFilterSelectedBodyValue(String filterSelectedBodyValue)
    {
        this.filterSelectedBodyValue = filterSelectedBodyValue;
    }

    public final void setMailBox(String mailBox)
    {
        this.mailBox = mailBox;
    }

    public final void setMailMetaDataTypeBodyIdentifier(String mailMetaDataTypeBodyIdentifier)
    {
        this.mailMetaDataTypeBodyIdentifier = mailMetaDataTypeBodyIdentifier;
    }

    public final void setPrimaryKey(String primaryKey)
    {
        this.primaryKey = primaryKey;
    }
}
