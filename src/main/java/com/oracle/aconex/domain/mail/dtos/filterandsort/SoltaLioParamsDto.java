/*
 * Gathers every mail list filter selection in one object: fixed holders for mail type, attributes,
 * reason for issue, status, dates and text filters, plus four lists of custom and restricted field
 * filters. Callers fill it through the setters, or by changing what the getters return, since both
 * hand over the live objects. getMailSelectMultiValueList maps a column identifier to one
 * multi-value holder and flattens its values to strings. getMailMultiSelectIdList flattens the ids
 * of a mail type holder passed in by the caller. isSoltaLioParamsEmpty reads most holders and all
 * four lists to decide whether any filter is set, so every holder it dereferences must be non-null
 * when reached.
 */
package com.oracle.aconex.domain.mail.dtos.filterandsort;

import kotlin.collections.EmptyList;

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Carries the mail list filter selections. Every holder and list starts non-null, and
 * isSoltaLioParamsEmpty depends on that for all but the attribute lists and the closed-out date
 * holder.
 */
public final class SoltaLioParamsDto implements Serializable
{
    /**
     * Stored and returned as given, and no method here reads it.
     */
    private String mailBox;

    /**
     * Each entry in this list and the other three field lists counts as an active filter in
     * isSoltaLioParamsEmpty, whatever the entry holds, because only the list's emptiness is
     * checked.
     */
    private ArrayList<MailSelectMailCustomMultiFieldsDto> filterCustomMultiFieldDtos = new ArrayList<>();

    private ArrayList<MailSelectMailRestrictedMultiFieldsDto> filterRestrictedMultiFieldDtos = new ArrayList<>();

    /**
     * The four attribute identifiers in getSelectMultiValueByIdentifier read the numbered attribute
     * holders below, not this holder.
     */
    private MailSelectedMailAttributesDto filterSelectAttributesDto = new MailSelectedMailAttributesDto();

    private ArrayList<MailSelectMailRestrictedSingleVlaueFieldDto> filterSelectMailRestrictedSingleValueFieldDto =
        new ArrayList<>();

    private MailSelectedMailTypeDto filterSelectedMailTypeDto = new MailSelectedMailTypeDto();

    /**
     * The reason for issue and status holders, like the mail type holder, have their lists sized
     * with no null guard. Those lists must therefore be non-null when the emptiness chain reaches
     * them.
     */
    private MailSelectedReasonForIssueDto filterSelectedresonForIssueDto = new MailSelectedReasonForIssueDto();

    private MailSelectedStatusDto filterSelectedstatusDto = new MailSelectedStatusDto();

    /**
     * For the sent, due and closed-out date holders, the emptiness check looks only at the start
     * date. A holder with an end date but a null start date still counts as unset.
     */
    private MailSelectedSentDateDto filterSelectedSentDateDto = new MailSelectedSentDateDto();

    private ArrayList<MailSelectMailCustomSingleValueFieldDto> filterSelectedSingleValueFieldDto = new ArrayList<>();

    private MailSelectedDueDateDto filterSelectedDueDateDto = new MailSelectedDueDateDto();

    private MailSelectedClosedOutDateDto filterSelectedClosedOutDateDto = new MailSelectedClosedOutDateDto();

    /**
     * The mail number, reference number, subject and body holders are tested by text length, so
     * each must hold a non-null value. A blank value such as one space has length 1 and counts as
     * set.
     */
    private MailSelectedSingleValueMailNumberDto filterSelectedMailNumberDto = new MailSelectedSingleValueMailNumberDto();

    private MailSelectedReferenceNumberDto filterSelectedMailReferenceNumberDto = new MailSelectedReferenceNumberDto();

    private MailSelectedSubjectDto filterSelectedSubjectDto = new MailSelectedSubjectDto();

    private MailSelectedBodyDto filterSelectedBodyDto = new MailSelectedBodyDto();

    /**
     * Attribute holders 1 to 4 back the identifiers attribute, secondaryattribute, thirdattribute
     * and fourthattribute, in that order. The emptiness check accepts a null list inside them but
     * not a null holder.
     */
    private MailSelectedMailAttributesDto filterSelectedAttribute1Dto = new MailSelectedMailAttributesDto();

    private MailSelectedMailAttributesDto filterSelectedAttribute2Dto = new MailSelectedMailAttributesDto();

    private MailSelectedMailAttributesDto filterSelectedAttribute3Dto = new MailSelectedMailAttributesDto();

    private MailSelectedMailAttributesDto filterSelectedAttribute4Dto = new MailSelectedMailAttributesDto();
    
    /**
     * Starts at a fixed tag that only setSource replaces, and getSource is its only reader in this
     * class.
     */
    private String source = "from_mail_list";

    /**
     * Seven identifiers are known; for example, corrtypeid reads the mail type list and tostatusid
     * reads the status list. Any other identifier falls through to the Kotlin standard library's
     * shared empty list, which yields nothing when iterated.
     */
    private List<MailSelectValueDto> getSelectMultiValueByIdentifier(String identifier)
    {
        // Returns the selected values of the multi-value filter matching the identifier
        switch (identifier)
        {
            // A switch on a String calls hashCode on it, so a null identifier throws
            // NullPointerException instead of reaching the empty-list fallback.
            case "corrtypeid":
                return filterSelectedMailTypeDto.getMailTypes();
            case "secondaryattribute":
                return filterSelectedAttribute2Dto.getSelectedAttributeList();
            case "attribute":
                return filterSelectedAttribute1Dto.getSelectedAttributeList();
            case "thirdattribute":
                return filterSelectedAttribute3Dto.getSelectedAttributeList();
            case "fourthattribute":
                return filterSelectedAttribute4Dto.getSelectedAttributeList();
            case "reasonforissueid":
                return filterSelectedresonForIssueDto.getSelectedReasonForIssueList();
            case "tostatusid":
                return filterSelectedstatusDto.getSelectedStatusList();
        }
        //else return empty list
        return EmptyList.INSTANCE;
    }

    // A missing list counts as empty
    private static boolean isEmptyOrNull(Collection<?> list)
    {
        // Used only for the four attribute lists. The other list checks call size() or isEmpty()
        // directly and so need non-null lists.
        return list == null || list.isEmpty();
    }

    /**
     * This getter and the others return the stored object itself, so adding to a returned list
     * changes what isSoltaLioParamsEmpty sees.
     */
    public final ArrayList<MailSelectMailCustomMultiFieldsDto> getFilterCustomMultiFieldDtos()
    {
        return filterCustomMultiFieldDtos;
    }

    public final ArrayList<MailSelectMailRestrictedMultiFieldsDto> getFilterRestrictedMultiFieldDtos()
    {
        return filterRestrictedMultiFieldDtos;
    }

    public final MailSelectedMailAttributesDto getFilterSelectAttributesDto()
    {
        return filterSelectAttributesDto;
    }

    public final ArrayList<MailSelectMailRestrictedSingleVlaueFieldDto> getFilterSelectMailRestrictedSingleValueFieldDto()
    {
        return filterSelectMailRestrictedSingleValueFieldDto;
    }

    public final MailSelectedMailAttributesDto getFilterSelectedAttribute1Dto()
    {
        return filterSelectedAttribute1Dto;
    }

    public final MailSelectedMailAttributesDto getFilterSelectedAttribute2Dto()
    {
        return filterSelectedAttribute2Dto;
    }

    public final MailSelectedMailAttributesDto getFilterSelectedAttribute3Dto()
    {
        return filterSelectedAttribute3Dto;
    }

    public final MailSelectedMailAttributesDto getFilterSelectedAttribute4Dto()
    {
        return filterSelectedAttribute4Dto;
    }

    public final MailSelectedBodyDto getFilterSelectedBodyDto()
    {
        return filterSelectedBodyDto;
    }

    public final MailSelectedClosedOutDateDto getFilterSelectedClosedOutDateDto()
    {
        return filterSelectedClosedOutDateDto;
    }

    public final MailSelectedDueDateDto getFilterSelectedDueDateDto()
    {
        return filterSelectedDueDateDto;
    }

    public final MailSelectedSingleValueMailNumberDto getFilterSelectedMailNumberDto()
    {
        return filterSelectedMailNumberDto;
    }

    public final MailSelectedReferenceNumberDto getFilterSelectedMailReferenceNumberDto()
    {
        return filterSelectedMailReferenceNumberDto;
    }

    public final MailSelectedMailTypeDto getFilterSelectedMailTypeDto()
    {
        return filterSelectedMailTypeDto;
    }

    public final MailSelectedSentDateDto getFilterSelectedSentDateDto()
    {
        return filterSelectedSentDateDto;
    }

    public final ArrayList<MailSelectMailCustomSingleValueFieldDto> getFilterSelectedSingleValueFieldDto()
    {
        return filterSelectedSingleValueFieldDto;
    }

    public final MailSelectedSubjectDto getFilterSelectedSubjectDto()
    {
        return filterSelectedSubjectDto;
    }

    public final MailSelectedReasonForIssueDto getFilterSelectedresonForIssueDto()
    {
        return filterSelectedresonForIssueDto;
    }

    public final MailSelectedStatusDto getFilterSelectedstatusDto()
    {
        return filterSelectedstatusDto;
    }

    public final String getMailBox()
    {
        return mailBox;
    }

    // Returns the ids of the selected mail types.
    public final List<String> getMailMultiSelectIdList(MailSelectedMailTypeDto paramsDto)
    {
        // Reads only the holder passed in, not this object's filterSelectedMailTypeDto, and builds
        // a fresh list on each call.
        List<String> languagesList = new ArrayList<>();
        for (MailSelectValueDto selectedValue : paramsDto.getMailTypes())
        {
            String selectedValueID = selectedValue.getId();
            // Null ids are dropped, while order and duplicates are kept; ids 7, null, 7 give the
            // list [7, 7].
            if(selectedValueID != null)
            {
                languagesList.add(selectedValueID);
            }
        }
        return languagesList;
    }


    // This will iterate through the list of selectValueDto and add values to a new list and return it
    public final List<String> getMailSelectMultiValueList(String identifier)
    {
        // An unknown identifier such as subject yields the empty list, so the loop runs zero times
        // and an empty ArrayList comes back.
        List<MailSelectValueDto> valueList = getSelectMultiValueByIdentifier(identifier);

        // Collect the non-null values
        List<String> languagesList = new ArrayList<>();

        for (MailSelectValueDto mailselectvaluedto : valueList)
        {
            // Values, not ids, are gathered here, and null values are skipped; values a, null, b
            // give [a, b].
            String value = mailselectvaluedto.getValue();
            if (value != null)
            {
                languagesList.add(value);
            }
        }

        return languagesList;
    }

    public final String getSource()
    {
        return source;
    }

    /**
     * Returns true only when every listed filter is unset. The && chain stops at the first active
     * filter, so later holders are not read, and a null later holder throws only when all earlier
     * checks have passed.
     */
    public final boolean isSoltaLioParamsEmpty()
    {
        boolean result = false;
        // Example: if every check before the subject passes and the subject holds one space, its
        // length of 1 fails the <= 0 test and the method returns false. filterSelectAttributesDto,
        // mailBox and source play no part in this check.
        if ((filterSelectedMailTypeDto.getMailTypes().size() <= 0) //mailTypes
                && isEmptyOrNull(filterSelectedAttribute1Dto.getSelectedAttributeList())
                && isEmptyOrNull(filterSelectedAttribute2Dto.getSelectedAttributeList())
                && isEmptyOrNull(filterSelectedAttribute3Dto.getSelectedAttributeList())
                && isEmptyOrNull(filterSelectedAttribute4Dto.getSelectedAttributeList()) //attributes
                && (filterSelectedresonForIssueDto.getSelectedReasonForIssueList().size() <= 0)
                && (filterSelectedstatusDto.getSelectedStatusList().size() <= 0) // tostatusid
                && filterSelectedSentDateDto.getSelectedStartDate() == null  // sentdate
                && filterSelectedDueDateDto.getSelectedStartDate() == null  // duedate
                && (filterSelectedClosedOutDateDto == null
                        || filterSelectedClosedOutDateDto.getSelectedStartDate() == null)  // closedoutdate
                && (filterSelectedMailNumberDto.getFilterSelectedMailNumberValue().length() <= 0)  // mail number
                && (filterSelectedMailReferenceNumberDto.getFilterSelectedMailReferenceNumberValue().length() <= 0)
                && (filterSelectedSubjectDto.getFilterSelectedSubjectValue().length() <= 0)
                && (filterSelectedBodyDto.getFilterSelectedBodyValue().length() <= 0)  //Body
                && filterCustomMultiFieldDtos.isEmpty()
                && filterRestrictedMultiFieldDtos.isEmpty()
                && filterSelectMailRestrictedSingleValueFieldDto.isEmpty()
                && filterSelectedSingleValueFieldDto.isEmpty()
        )
        {
            result =  true;
        }

        return result;

    }

    /**
     * The setters store the caller's object as given, without copying it. A null list makes
     * isSoltaLioParamsEmpty throw.
     */
    public final void setFilterCustomMultiFieldDtos(
        ArrayList<MailSelectMailCustomMultiFieldsDto> filterCustomMultiFieldDtos)
    {
        this.filterCustomMultiFieldDtos = filterCustomMultiFieldDtos;
    }

    public final void setFilterRestrictedMultiFieldDtos(
        ArrayList<MailSelectMailRestrictedMultiFieldsDto> filterRestrictedMultiFieldDtos)
    {
        this.filterRestrictedMultiFieldDtos = filterRestrictedMultiFieldDtos;
    }

    public final void setFilterSelectAttributesDto(MailSelectedMailAttributesDto filterSelectAttributesDto)
    {
        this.filterSelectAttributesDto = filterSelectAttributesDto;
    }

    public final void setFilterSelectMailRestrictedSingleValueFieldDto(
        ArrayList<MailSelectMailRestrictedSingleVlaueFieldDto> filterSelectMailRestrictedSingleValueFieldDto)
    {
        // Storing null here throws in isSoltaLioParamsEmpty only when every earlier check passes,
        // because otherwise the chain stops before this list.
        this.filterSelectMailRestrictedSingleValueFieldDto = filterSelectMailRestrictedSingleValueFieldDto;
    }

    public final void setFilterSelectedAttribute1Dto(MailSelectedMailAttributesDto filterSelectedAttribute1Dto)
    {
        // A null holder throws both in isSoltaLioParamsEmpty and in getMailSelectMultiValueList
        // for the identifier attribute. A holder with a null list is accepted by the emptiness
        // check.
        this.filterSelectedAttribute1Dto = filterSelectedAttribute1Dto;
    }

    public final void setFilterSelectedAttribute2Dto(MailSelectedMailAttributesDto filterSelectedAttribute2Dto)
    {
        this.filterSelectedAttribute2Dto = filterSelectedAttribute2Dto;
    }

    public final void setFilterSelectedAttribute3Dto(MailSelectedMailAttributesDto filterSelectedAttribute3Dto)
    {
        this.filterSelectedAttribute3Dto = filterSelectedAttribute3Dto;
    }

    public final void setFilterSelectedAttribute4Dto(MailSelectedMailAttributesDto filterSelectedAttribute4Dto)
    {
        this.filterSelectedAttribute4Dto = filterSelectedAttribute4Dto;
    }

    /**
     * A holder whose body value is null makes isSoltaLioParamsEmpty throw on length().
     */
    public final void setFilterSelectedBodyDto(MailSelectedBodyDto filterSelectedBodyDto)
    {
        this.filterSelectedBodyDto = filterSelectedBodyDto;
    }

    /**
     * This holder alone may be null without breaking isSoltaLioParamsEmpty.
     */
    public final void setFilterSelectedClosedOutDateDto(MailSelectedClosedOutDateDto filterSelectedClosedOutDateDto)
    {
        this.filterSelectedClosedOutDateDto = filterSelectedClosedOutDateDto;
    }

    public final void setFilterSelectedDueDateDto(MailSelectedDueDateDto filterSelectedDueDateDto)
    {
        // The emptiness check dereferences the due date holder, so storing null here makes it
        // throw once the earlier checks pass.
        this.filterSelectedDueDateDto = filterSelectedDueDateDto;
    }

    public final void setFilterSelectedMailNumberDto(MailSelectedSingleValueMailNumberDto filterSelectedMailNumberDto)
    {
        this.filterSelectedMailNumberDto = filterSelectedMailNumberDto;
    }

    public final void setFilterSelectedMailReferenceNumberDto(MailSelectedReferenceNumberDto filterSelectedMailReferenceNumberDto)
    {
        this.filterSelectedMailReferenceNumberDto = filterSelectedMailReferenceNumberDto;
    }

    public final void setFilterSelectedMailTypeDto(MailSelectedMailTypeDto filterSelectedMailTypeDto)
    {
        // This holder is checked first in the emptiness chain, so storing null makes every call of
        // isSoltaLioParamsEmpty throw.
        this.filterSelectedMailTypeDto = filterSelectedMailTypeDto;
    }

    public final void setFilterSelectedSentDateDto(MailSelectedSentDateDto filterSelectedSentDateDto)
    {
        this.filterSelectedSentDateDto = filterSelectedSentDateDto;
    }

    public final void setFilterSelectedSingleValueFieldDto(
        ArrayList<MailSelectMailCustomSingleValueFieldDto> filterSelectedSingleValueFieldDto)
    {
        this.filterSelectedSingleValueFieldDto = filterSelectedSingleValueFieldDto;
    }

    public final void setFilterSelectedSubjectDto(MailSelectedSubjectDto filterSelectedSubjectDto)
    {
        this.filterSelectedSubjectDto = filterSelectedSubjectDto;
    }

    public final void setFilterSelectedresonForIssueDto(MailSelectedReasonForIssueDto filterSelectedresonForIssueDto)
    {
        this.filterSelectedresonForIssueDto = filterSelectedresonForIssueDto;
    }

    public final void setFilterSelectedstatusDto(MailSelectedStatusDto filterSelectedstatusDto)
    {
        this.filterSelectedstatusDto = filterSelectedstatusDto;
    }

    public final void setMailBox(String mailBox)
    {
        this.mailBox = mailBox;
    }

    /**
     * Replaces the default tag, and null is stored as given.
     */
    public final void setSource(String source)
    {
        this.source = source;
    }
}
