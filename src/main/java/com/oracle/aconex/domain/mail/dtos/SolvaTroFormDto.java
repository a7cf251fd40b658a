/*
 * Gathers small mutable payload classes as static nested subclasses of one base that declares no
 * members, so any of them can be passed where a SolvaTroFormDto is expected and told apart by its
 * runtime type. Each subclass holds only fields with plain getters and setters and no checks, and
 * they share no state with one another. Defaults differ: some strings start empty, some nested
 * objects start as fresh instances, and the To field flag starts true in both classes that have
 * it.
 */
package com.oracle.aconex.domain.mail.dtos;

import kotlin.Pair;

public class SolvaTroFormDto {

    public static final class AssistiveTextDto extends SolvaTroFormDto {
        private boolean shouldShowAssistiveText;
        private boolean shouldShowHint;
        /**
         * Starts as an empty string rather than null, so callers can read or measure it before
         * setAssistiveText is called; both show flags start false.
         */
        private String assistiveText = "";

        public final String getAssistiveText() {
            return this.assistiveText;
        }

        public final boolean getShouldShowAssistiveText() {
            return this.shouldShowAssistiveText;
        }

        public final boolean getShouldShowHint() {
            return this.shouldShowHint;
        }

        public final void setAssistiveText(String assistiveText) {
            this.assistiveText = assistiveText;
        }

        public final void setShouldShowAssistiveText(boolean shouldShowAssistiveText) {
            this.shouldShowAssistiveText = shouldShowAssistiveText;
        }

        public final void setShouldShowHint(boolean shouldShowHint) {
            this.shouldShowHint = shouldShowHint;
        }
    }

    public static final class AttributesValueDto extends SolvaTroFormDto {

        /**
         * All four pairs start null; each pairs a String with a boxed Boolean, so the Boolean may
         * itself be null inside a non-null pair.
         */
        private Pair<String, Boolean> attributeFourVal;
        private Pair<String, Boolean> attributeOneVal;
        private Pair<String, Boolean> attributeThreeVal;
        private Pair<String, Boolean> attributeTwoVal;
        /**
         * Null until set; nothing here ties it to any of the four attribute pairs.
         */
        private MailMultiValueFieldDto selectedAttributeDto;

        public final Pair<String, Boolean> getAttributeFourVal() {
            return this.attributeFourVal;
        }

        public final Pair<String, Boolean> getAttributeOneVal() {
            return this.attributeOneVal;
        }

        public final Pair<String, Boolean> getAttributeThreeVal() {
            return this.attributeThreeVal;
        }

        public final Pair<String, Boolean> getAttributeTwoVal() {
            return this.attributeTwoVal;
        }

        public final MailMultiValueFieldDto getSelectedAttributeDto() {
            return this.selectedAttributeDto;
        }

        public final void setAttributeFourVal(Pair<String, Boolean> attributeFourVal) {
            this.attributeFourVal = attributeFourVal;
        }

        public final void setAttributeOneVal(Pair<String, Boolean> attributeOneVal) {
            this.attributeOneVal = attributeOneVal;
        }

        public final void setAttributeThreeVal(Pair<String, Boolean> attributeThreeVal) {
            this.attributeThreeVal = attributeThreeVal;
        }

        public final void setAttributeTwoVal(Pair<String, Boolean> attributeTwoVal) {
            this.attributeTwoVal = attributeTwoVal;
        }

        public final void setSelectedAttributeDto(MailMultiValueFieldDto mailMultiValueFieldDto) {
            this.selectedAttributeDto = mailMultiValueFieldDto;
        }
    }

    /**
     * Both ids start null and are set independently, so holding one does not imply the other.
     */
    public static final class FetchFormFieldsFromDbDto extends SolvaTroFormDto {
        private String projectId;
        private String selectedMailTypeId;

        public final String getProjectId() {
            return this.projectId;
        }

        public final String getSelectedMailTypeId() {
            return this.selectedMailTypeId;
        }

        public final void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public final void setSelectedMailTypeId(String selectedMailTypeId) {
            this.selectedMailTypeId = selectedMailTypeId;
        }
    }

    public static final class InfoToNavigateProjDirScreen extends SolvaTroFormDto {
        private boolean shouldShowToField;
        private String type = "";

        /**
         * Overrides the field's false default so a new instance shows the To field; type starts as
         * an empty string, not null.
         */
        public InfoToNavigateProjDirScreen() {
            this.shouldShowToField = true;
        }

        public final boolean getShouldShowToField() {
            return this.shouldShowToField;
        }

        public final String getType() {
            return this.type;
        }

        public final void setShouldShowToField(boolean shouldShowToField) {
            this.shouldShowToField = shouldShowToField;
        }

        public final void setType(String type) {
            this.type = type;
        }
    }

    public static final class MailTypeSelectionDto extends SolvaTroFormDto {
        private boolean isFromApi;
        private boolean isFromErrorFormUpdateFlow;
        /**
         * Starts as a fresh SelectedFormRestrictedFieldDto, so getMailTypeSelection returns a
         * non-null object on a new instance; the setter can replace it, including with null. Both
         * source flags start false.
         */
        private SelectedFormRestrictedFieldDto mailTypeSelection = new SelectedFormRestrictedFieldDto();

        public final SelectedFormRestrictedFieldDto getMailTypeSelection() {
            return this.mailTypeSelection;
        }

        public final boolean isFromApi() {
            return this.isFromApi;
        }

        public final boolean isFromErrorFormUpdateFlow() {
            return this.isFromErrorFormUpdateFlow;
        }

        public final void setFromApi(boolean isFromApi) {
            this.isFromApi = isFromApi;
        }

        public final void setFromErrorFormUpdateFlow(boolean isFromErrorFormUpdateFlow) {
            this.isFromErrorFormUpdateFlow = isFromErrorFormUpdateFlow;
        }

        public final void setMailTypeSelection(SelectedFormRestrictedFieldDto selectedFormRestrictedFieldDto) {
            this.mailTypeSelection = selectedFormRestrictedFieldDto;
        }
    }

    public static final class PopulateUiFromMailDetailDto extends SolvaTroFormDto {
        /**
         * Starts false; only setFromApiUpdate changes it.
         */
        private boolean isFromApiUpdate;

        public final boolean isFromApiUpdate() {
            return this.isFromApiUpdate;
        }

        public final void setFromApiUpdate(boolean isFromApiUpdate) {
            this.isFromApiUpdate = isFromApiUpdate;
        }
    }

    public static final class PreFillDetailsDto extends SolvaTroFormDto {
        /**
         * Starts as a new MailFormRestrictedFieldsDto, so getFields is non-null until setFields
         * replaces it; isFromApi and isFromManualMailTypeSelection both start false and are not
         * kept exclusive, so both can be true at once.
         */
        private MailFormRestrictedFieldsDto fields = new MailFormRestrictedFieldsDto();
        private boolean isFromApi;
        private boolean isFromManualMailTypeSelection;

        public final MailFormRestrictedFieldsDto getFields() {
            return this.fields;
        }

        public final boolean isFromApi() {
            return this.isFromApi;
        }

        public final boolean isFromManualMailTypeSelection() {
            return this.isFromManualMailTypeSelection;
        }

        public final void setFields(MailFormRestrictedFieldsDto mailFormRestrictedFieldsDto) {
            this.fields = mailFormRestrictedFieldsDto;
        }

        public final void setFromApi(boolean isFromApi) {
            this.isFromApi = isFromApi;
        }

        public final void setFromManualMailTypeSelection(boolean isFromManualMailTypeSelection) {
            this.isFromManualMailTypeSelection = isFromManualMailTypeSelection;
        }
    }

    public static final class UIStateOnForwardReplyPopulate extends SolvaTroFormDto {
        /**
         * Defaults to true through the field initialiser, matching the default that
         * InfoToNavigateProjDirScreen sets in its constructor.
         */
        private boolean shouldShowToField = true;

        public final boolean getShouldShowToField() {
            return this.shouldShowToField;
        }

        public final void setShouldShowToField(boolean shouldShowToField) {
            this.shouldShowToField = shouldShowToField;
        }
    }
}
