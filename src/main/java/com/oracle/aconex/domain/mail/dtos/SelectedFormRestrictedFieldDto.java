/*
 * Groups a restricted form field with the value selected for it and the error state for that
 * field.
 */
package com.oracle.aconex.domain.mail.dtos;

public final class SelectedFormRestrictedFieldDto {

    /**
     * Unlike the other two fields, this one starts null until set.
     */
    private MailFormRestrictedFieldsDto mailFormRestrictedFieldDto;
    /**
     * The select-value and error holders are created up front, so their getters return an object
     * without a prior set; a setter may still replace either, including with null.
     */
    private MailSelectValueDto mailSelectValueDto = new MailSelectValueDto();
    private MailFormRestrictedFieldErrorDto mailFormRestrictedFieldErrorDto = new MailFormRestrictedFieldErrorDto();


    public final MailFormRestrictedFieldsDto getMailFormRestrictedFieldDto() {
        return mailFormRestrictedFieldDto;
    }

    public final MailFormRestrictedFieldErrorDto getMailFormRestrictedFieldErrorDto() {
        return mailFormRestrictedFieldErrorDto;
    }

    public final MailSelectValueDto getMailSelectValueDto() {
        return mailSelectValueDto;
    }

    public final void setMailFormRestrictedFieldDto(MailFormRestrictedFieldsDto mailFormRestrictedFieldDto) {
        this.mailFormRestrictedFieldDto = mailFormRestrictedFieldDto;
    }

    public final void setMailFormRestrictedFieldErrorDto(MailFormRestrictedFieldErrorDto mailFormRestrictedFieldErrorDto) {
        this.mailFormRestrictedFieldErrorDto = mailFormRestrictedFieldErrorDto;
    }

    public final void setMailSelectValueDto(MailSelectValueDto mailSelectValueDto) {
        this.mailSelectValueDto = mailSelectValueDto;
    }
}
