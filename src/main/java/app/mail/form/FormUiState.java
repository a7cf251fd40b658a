/*
 * Defines the states and events the mail form emits, each as a nested final subclass of one
 * abstract base whose public final fields carry the values a consumer reads. Consumers tell
 * variants apart only by concrete class. Constructors store every reference argument as passed, so
 * lists and mutable holders such as ViewState, TextState, SelectState and ListState are shared
 * with the sender rather than copied. Three constructors take an int mask whose set bits replace
 * arguments with defaults: null, false, empty strings or new empty lists.
 */
package app.mail.form;

import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto;
import com.oracle.aconex.domain.mail.dtos.DirectoryDto;
import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto;
import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto;
import com.oracle.aconex.domain.mail.dtos.MailErrorFormRestrictedFieldErrorUpdateDto;
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldSelectionDto;
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto;
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;
import com.oracle.aconex.domain.mail.dtos.MailTypeViewMap;
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto;
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto;
import com.oracle.aconex.domain.mail.dtos.SelectedRecipientsDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.mail3.FormStateHolder;
import app.mail3.SolvaTroDraft;

/**
 * The base declares no members or discriminator. Every variant below extends it directly, so the
 * concrete class is the only thing that identifies an event.
 */
public abstract class FormUiState {
    public static final class FlagChanged extends FormUiState {
        public final boolean flag;

        public FlagChanged(boolean flag) {
            this.flag = flag;
        }
    }

    public static final class Dismissed extends FormUiState {
        /**
         * The variant carries no data, so one shared INSTANCE can stand for every dismissal
         * instead of a new object each time.
         */
        public static final FormUiState.Dismissed INSTANCE = new FormUiState.Dismissed();
    }

    public static final class Loaded extends FormUiState {
        public final MailComposeState header;
        public final ViewState body;

        /**
         * Both holders are stored by reference, so later changes to the MailComposeState or
         * ViewState show through this event.
         */
        public Loaded(MailComposeState header, ViewState body) {
            this.header = header;
            this.body = body;
        }
    }

    public static final class Submitted extends FormUiState {
        public final MailFormInit form;
        public final List<SolvaTroDraft> items;
        public final boolean isDraft;
        public final boolean notify;

        /**
         * Accepts an ArrayList but exposes it through the List-typed items field. The list itself
         * is kept, so changes the sender makes afterwards are visible here.
         */
        public Submitted(MailFormInit form, ArrayList<SolvaTroDraft> items, boolean isDraft, boolean notify) {
            this.form = form;
            this.items = items;
            this.isDraft = isDraft;
            this.notify = notify;
        }
    }

    public static final class Selected extends FormUiState {
        public final boolean selected;
        public final String label;
        public final String code;
        public final boolean enabled;

        // Bit 2 of defaultsMask leaves label at its default (null).
        public Selected(boolean selected, String label, boolean enabled, int defaultsMask) {
            // Only the bit with value 2 is tested. For example, mask 3 also nulls label, while
            // mask 1 or 0 keeps the passed label.
            String labelValue = (defaultsMask & 2) != 0 ? null : label;
            this.selected = selected;
            this.label = labelValue;
            // No argument feeds code, so it is null on every Selected instance.
            this.code = null;
            this.enabled = enabled;
        }
    }

    public static final class Filtered extends FormUiState {
        public final MailTypeViewMap mailType;
        public final String keyword;

        public Filtered(MailTypeViewMap mailType, String keyword) {
            this.mailType = mailType;
            this.keyword = keyword;
        }
    }

    /**
     * Restricted and RestrictedSelected share the error update and selection pair; only this one
     * adds the boxed flag and the two draft lists.
     */
    public static final class Restricted extends FormUiState {
        public final MailErrorFormRestrictedFieldErrorUpdateDto errorUpdate;
        public final Boolean restricted;
        public final MailFormRestrictedFieldSelectionDto selection;
        public final ArrayList<SolvaTroDraft> addedItems;
        public final ArrayList<SolvaTroDraft> removedItems;

        // Bits set in defaultsMask replace the matching arguments with their defaults.
        public Restricted(MailErrorFormRestrictedFieldErrorUpdateDto errorUpdate, Boolean restricted,
                MailFormRestrictedFieldSelectionDto selection, ArrayList<SolvaTroDraft> addedItems,
                ArrayList<SolvaTroDraft> removedItems, int defaultsMask) {
            // Bits 8 and 0x10 swap the draft lists for new empty lists rather than null. For
            // example, mask 0x18 replaces both lists, while restricted and selection keep the
            // passed values.
            ArrayList<SolvaTroDraft> added = (defaultsMask & 8) != 0 ? new ArrayList<>() : addedItems;
            ArrayList<SolvaTroDraft> removed = (defaultsMask & 0x10) != 0 ? new ArrayList<>() : removedItems;
            // Bits 2 and 4 null out restricted and selection. errorUpdate has no bit and always
            // comes from the argument, and bit 1 is never tested.
            Boolean restrictedValue = (defaultsMask & 2) != 0 ? null : restricted;
            MailFormRestrictedFieldSelectionDto selectionValue = (defaultsMask & 4) != 0 ? null : selection;
            this.errorUpdate = errorUpdate;
            this.restricted = restrictedValue;
            this.selection = selectionValue;
            this.addedItems = added;
            this.removedItems = removed;
        }

        // Not meant to be called; always fails.
        public Restricted() {
            throw null;
        }
    }

    /**
     * Has no defaults mask: both fields arrive exactly as passed.
     */
    public static final class RestrictedSelected extends FormUiState {
        public final MailErrorFormRestrictedFieldErrorUpdateDto errorUpdate;
        public final MailFormRestrictedFieldSelectionDto selection;

        public RestrictedSelected(MailErrorFormRestrictedFieldErrorUpdateDto errorUpdate,
                MailFormRestrictedFieldSelectionDto selection) {
            this.errorUpdate = errorUpdate;
            this.selection = selection;
        }
    }

    /**
     * Has the same shape as Pair2 and as Submitted without its two flags: a MailFormInit and a
     * drafts list, both kept by reference.
     */
    public static final class Directory2 extends FormUiState {
        public final MailFormInit source;
        public final List<SolvaTroDraft> entries;

        public Directory2(MailFormInit source, ArrayList<SolvaTroDraft> entries) {
            this.source = source;
            this.entries = entries;
        }
    }

    /**
     * Carries no data. Unlike Dismissed it has no shared instance, so callers create it with new.
     */
    public static final class Cleared extends FormUiState {}

    /**
     * The largest snapshot variant. index is an Integer and may be null, unlike the int index of
     * Attachments. No argument is null-checked.
     */
    public static final class Attached extends FormUiState {
        public final FormState form;
        public final MailComposeState mailType;
        public final boolean isEditable;
        public final SolvaTroFormDto.AttributesValueDto attributes;
        public final boolean isRequired;
        public final TextState source;
        public final ArrayList<SolvaTroDraft> attachments;
        public final ArrayList<SolvaTroDraft> removed;
        public final SolvaTroDraft item;
        public final Integer index;

        public Attached(FormState form, MailComposeState mailType, boolean isEditable,
                SolvaTroFormDto.AttributesValueDto attributes, boolean isRequired, TextState source,
                ArrayList<SolvaTroDraft> attachments, ArrayList<SolvaTroDraft> removed, SolvaTroDraft item,
                Integer index) {
            this.form = form;
            this.mailType = mailType;
            this.isEditable = isEditable;
            this.attributes = attributes;
            this.isRequired = isRequired;
            this.source = source;
            this.attachments = attachments;
            this.removed = removed;
            this.item = item;
            this.index = index;
        }
    }

    /**
     * Holds the three attachment lists in the same order as AttachmentState's fields, together
     * with an int index, a TextState and an enabled flag.
     */
    public static final class Attachments extends FormUiState {
        public final int index;
        public final ArrayList<RegisteredDocumentAttachmentDto> registered;
        public final ArrayList<MailAttachmentDto> mail;
        public final ArrayList<DeviceFilesDto> device;
        public final TextState source;
        public final boolean enabled;

        public Attachments(int index, ArrayList<RegisteredDocumentAttachmentDto> registered,
                ArrayList<MailAttachmentDto> mail, ArrayList<DeviceFilesDto> device, TextState source,
                boolean enabled) {
            this.index = index;
            this.registered = registered;
            this.mail = mail;
            this.device = device;
            this.source = source;
            this.enabled = enabled;
        }
    }

    public static final class Navigate extends FormUiState {
        public final ViewState form;
        public final SelectState type;
        public final TextState source;
        public final Integer index;
        public final boolean flagA;
        public final boolean flagB;

        /**
         * No index parameter exists, so index is null on every Navigate. flagA and flagB pass
         * through unchanged.
         */
        public Navigate(ViewState form, SelectState type, TextState source, boolean flagA, boolean flagB) {
            this.form = form;
            this.type = type;
            this.source = source;
            this.index = null;
            this.flagA = flagA;
            this.flagB = flagB;
        }
    }

    public static final class Toggled extends FormUiState {
        public final ListState item;
        public final boolean first;
        public final boolean second;
        public final boolean third;
        public final boolean fourth;

        /**
         * The four booleans are stored in argument order, first to fourth. Nothing but position
         * ties each one to its meaning, so call sites must keep that order.
         */
        public Toggled(ListState item, boolean first, boolean second, boolean third, boolean fourth) {
            this.item = item;
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }
    }

    public static final class Configured extends FormUiState {
        public final FormStateHolder config;
        public final boolean enabled;
        public final boolean multi;
        public final boolean required;

        public Configured(FormStateHolder config, boolean enabled, boolean multi, boolean required) {
            this.config = config;
            this.enabled = enabled;
            this.multi = multi;
            this.required = required;
        }
    }

    /**
     * Holds the same three lists as Attachments, but in device, mail, registered order, which is
     * also the constructor's parameter order, plus the chosen select value.
     */
    public static final class Attachments2 extends FormUiState {
        public final ArrayList<DeviceFilesDto> device;
        public final ArrayList<MailAttachmentDto> mail;
        public final ArrayList<RegisteredDocumentAttachmentDto> registered;
        public final MailSelectValueDto select;

        public Attachments2(ArrayList<DeviceFilesDto> device, ArrayList<MailAttachmentDto> mail,
                ArrayList<RegisteredDocumentAttachmentDto> registered, MailSelectValueDto select) {
            this.device = device;
            this.mail = mail;
            this.registered = registered;
            this.select = select;
        }
    }

    public static final class Selection extends FormUiState {
        public final MailSelectValueDto select;
        public final List<MailMultiValueFieldDto> multiValues;

        public Selection(MailSelectValueDto select, List<MailMultiValueFieldDto> multiValues) {
            this.select = select;
            this.multiValues = multiValues;
        }
    }

    /**
     * Bundles the navigation info from the form DTO with the current recipients, both stored as
     * passed.
     */
    public static final class NavigateProjectDirectory extends FormUiState {
        public final SolvaTroFormDto.InfoToNavigateProjDirScreen info;
        public final SelectedRecipientsDto recipients;

        public NavigateProjectDirectory(SolvaTroFormDto.InfoToNavigateProjDirScreen info,
                SelectedRecipientsDto recipients) {
            this.info = info;
            this.recipients = recipients;
        }
    }

    public static final class Mapped extends FormUiState {
        /**
         * Each list holds string-keyed MailTypeViewMap entries. The two lists stay separate and
         * are stored by reference.
         */
        public final List<Map.Entry<String, MailTypeViewMap>> first;
        public final List<Map.Entry<String, MailTypeViewMap>> second;

        public Mapped(ArrayList<Map.Entry<String, MailTypeViewMap>> first,
                ArrayList<Map.Entry<String, MailTypeViewMap>> second) {
            this.first = first;
            this.second = second;
        }
    }

    /**
     * FlagChanged, Flagged and Flag have identical shapes and differ only by class.
     */
    public static final class Flagged extends FormUiState {
        public final boolean flag;

        public Flagged(boolean flag) {
            this.flag = flag;
        }
    }

    public static final class ListChanged extends FormUiState {
        public final List<SolvaTroDraft> items;

        public ListChanged(List<SolvaTroDraft> items) {
            this.items = items;
        }
    }

    public static final class Pair2 extends FormUiState {
        public final MailFormInit source;
        public final List<SolvaTroDraft> items;

        public Pair2(MailFormInit source, ArrayList<SolvaTroDraft> items) {
            this.source = source;
            this.items = items;
        }
    }

    public static final class SelectValues extends FormUiState {
        public final List<MailSelectValueDto> values;
        public final ArrayList<MailSelectValueDto> selected;

        /**
         * Parameters arrive as (selected, values), the reverse of the field declaration order.
         * Swapped arguments would still compile, because both are lists of MailSelectValueDto.
         */
        public SelectValues(ArrayList<MailSelectValueDto> selected, ArrayList<MailSelectValueDto> values) {
            this.values = values;
            this.selected = selected;
        }
    }

    public static final class TypeView extends FormUiState {
        public final MailTypeViewMap mailType;
        public final String text;

        public TypeView(MailTypeViewMap mailType, String text) {
            this.mailType = mailType;
            this.text = text;
        }
    }

    public static final class Recipients2 extends FormUiState {
        public final SelectedRecipientsDto recipients;

        public Recipients2(SelectedRecipientsDto recipients) {
            this.recipients = recipients;
        }
    }

    public static final class Defaults extends FormUiState {
        public final boolean flag;
        public final MailComposeState source;

        /**
         * Takes no arguments: flag is fixed to true and source to null on every instance.
         */
        public Defaults() {
            this.flag = true;
            this.source = null;
        }
    }

    public static final class Flags extends FormUiState {
        public final boolean flagA;
        public final MailComposeState source;
        public final boolean flagB;
        public final SolvaTroFormDto.AttributesValueDto attributes;
        public final FormState config;
        public final Boolean flagC;

        /**
         * Only the two primitive flags come from arguments. source, attributes, config and the
         * boxed flagC are always null, so readers must check them before use.
         */
        public Flags(boolean flagA, boolean flagB) {
            this.flagA = flagA;
            this.source = null;
            this.flagB = flagB;
            this.attributes = null;
            this.config = null;
            this.flagC = null;
        }
    }

    public static final class Triple extends FormUiState {
        public final boolean flagA;
        public final boolean flagB;
        public final boolean flagC;

        public Triple(boolean flagA, boolean flagB, boolean flagC) {
            this.flagA = flagA;
            this.flagB = flagB;
            this.flagC = flagC;
        }
    }

    public static final class Wrapped extends FormUiState {
        public final SelectState flag;

        public Wrapped(SelectState flag) {
            this.flag = flag;
        }
    }

    public static final class TextFlagged extends FormUiState {
        public final String text;
        public final boolean flagA;
        public final boolean flagB;

        public TextFlagged(String text, boolean flagA, boolean flagB) {
            this.text = text;
            this.flagA = flagA;
            this.flagB = flagB;
        }
    }

    public static final class TextPair extends FormUiState {
        public final String text;
        public final boolean flagA;
        public final boolean flagB;
        public final String title;
        public final String subtitle;

        /**
         * Argument order is text, title, subtitle, then the two flags. Because title and subtitle
         * are adjacent String parameters, a swap compiles silently.
         */
        public TextPair(String text, String title, String subtitle, boolean flagA, boolean flagB) {
            this.text = text;
            this.flagA = flagA;
            this.flagB = flagB;
            this.title = title;
            this.subtitle = subtitle;
        }
    }

    /**
     * Carries no data, like Cleared, and is told apart from it only by class.
     */
    public static final class Empty extends FormUiState {}

    public static final class Timed extends FormUiState {
        public final String title;
        public final String subtitle;
        public final long timestamp;

        /**
         * timestamp comes first among the arguments though it is declared last. It is stored as a
         * raw long with no conversion.
         */
        public Timed(long timestamp, String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
            this.timestamp = timestamp;
        }
    }

    public static final class SelectLists extends FormUiState {
        public final ArrayList<MailSelectValueDto> selected;
        public final List<MailSelectValueDto> values;

        /**
         * Holds the same pair of lists as SelectValues, but here the parameter order matches the
         * fields, and values may be any List, not only an ArrayList.
         */
        public SelectLists(ArrayList<MailSelectValueDto> selected, List<MailSelectValueDto> values) {
            this.selected = selected;
            this.values = values;
        }
    }

    public static final class Options extends FormUiState {
        public final TextState source;
        public final MailComposeState config;
        public final boolean flagA;
        public final String text1;
        public final String text2;
        public final boolean flagB;

        // Bits set in defaultsMask replace the matching arguments with their defaults.
        public Options(TextState source, MailComposeState config, boolean flagA, String text1, String text2,
                boolean flagB, int defaultsMask) {
            // Bit 1 is never tested, so source always comes from the argument. For example, mask
            // 0x06 gives a null config and flagA false, while text1, text2 and flagB keep the
            // passed values.
            MailComposeState configValue = (defaultsMask & 2) != 0 ? null : config;
            boolean flagAValue = (defaultsMask & 4) != 0 ? false : flagA;
            // Bits 8 and 0x10 default the texts to empty strings rather than null, unlike config.
            String text1Value = (defaultsMask & 8) != 0 ? "" : text1;
            String text2Value = (defaultsMask & 0x10) != 0 ? "" : text2;
            boolean flagBValue = (defaultsMask & 0x20) != 0 ? false : flagB;
            this.source = source;
            this.config = configValue;
            this.flagA = flagAValue;
            this.text1 = text1Value;
            this.text2 = text2Value;
            this.flagB = flagBValue;
        }
    }

    public static final class Directories extends FormUiState {
        public final List<DirectoryDto> first;
        public final List<DirectoryDto> second;
        public final List<DirectoryDto> third;
        public final boolean flag;

        /**
         * Stores three directory lists in argument order plus a flag. DirectoryTriple holds the
         * same three lists without the flag.
         */
        public Directories(ArrayList<DirectoryDto> first, ArrayList<DirectoryDto> second,
                ArrayList<DirectoryDto> third, boolean flag) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.flag = flag;
        }
    }

    public static final class DirectoryTriple extends FormUiState {
        public final List<DirectoryDto> first;
        public final List<DirectoryDto> second;
        public final List<DirectoryDto> third;

        public DirectoryTriple(ArrayList<DirectoryDto> first, ArrayList<DirectoryDto> second,
                ArrayList<DirectoryDto> third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }

    public static final class ProjectDirectory2 extends FormUiState {
        public final boolean flag;
        public final ProjectDirectoryDto directory;

        /**
         * directory comes first in the parameters though flag is declared first. Both are stored
         * as given.
         */
        public ProjectDirectory2(ProjectDirectoryDto directory, boolean flag) {
            this.flag = flag;
            this.directory = directory;
        }
    }

    public static final class Flag extends FormUiState {
        public final boolean flag;

        public Flag(boolean flag) {
            this.flag = flag;
        }
    }

    public static final class AttributesChanged extends FormUiState {
        public final SolvaTroFormDto.AttributesValueDto attributes;

        public AttributesChanged(SolvaTroFormDto.AttributesValueDto attributes) {
            this.attributes = attributes;
        }
    }

    public static final class MailTypeListRequested extends FormUiState {
        public final List<MailSelectValueDto> mailTypes;
        public final MailSelectValueDto selected;
        public final String title;

        /**
         * selected is passed apart from mailTypes. Nothing here checks that it is non-null or one
         * of the list's elements.
         */
        public MailTypeListRequested(List<MailSelectValueDto> mailTypes, MailSelectValueDto selected, String title) {
            this.mailTypes = mailTypes;
            this.selected = selected;
            this.title = title;
        }
    }

    public static final class MailTypeChanged extends FormUiState {
        public final String name;
        public final boolean isEditMode;
        public final String typeId;

        /**
         * name and typeId are both Strings, separated in the parameter list by the boolean, and
         * are stored without validation.
         */
        public MailTypeChanged(String name, boolean isEditMode, String typeId) {
            this.name = name;
            this.isEditMode = isEditMode;
            this.typeId = typeId;
        }
    }

    public static final class CheckedValuesUpdated extends FormUiState {
        public final MailMultiValueFieldDto field;
        public final List<MailSelectValueDto> values;

        /**
         * Pairs the multi-value field with its checked values. The list is kept by reference.
         */
        public CheckedValuesUpdated(MailMultiValueFieldDto field, List<MailSelectValueDto> values) {
            this.field = field;
            this.values = values;
        }
    }
}
