/*
 * Groups compose events into three abstract branches, FormEvent, DraftEvent and SubmitEvent, each
 * with its own final leaf classes. A receiver can branch first on the group and then on the leaf
 * type. Leaves are immutable holders with public final fields, and payload-free leaves either
 * expose a shared INSTANCE or have none. Leaf names repeat across branches, such as Discard, Save
 * and Show, so references must keep the enclosing class to pick the right one.
 */
package mail.ui.state;

import com.oracle.aconex.domain.mail.dtos.MailDto;
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto;

import java.util.ArrayList;
import java.util.List;

public abstract class MailComposeEvent {

    public static abstract class FormEvent extends MailComposeEvent {

        public static final class Items extends FormEvent {
            /**
             * items is stored by reference, and editable applies to the whole list, not to each
             * entry.
             */
            public final List<MailDto> items;
            public final boolean editable;

            public Items(List<MailDto> items, boolean editable) {
                this.items = items;
                this.editable = editable;
            }
        }

        public static final class Close extends FormEvent {
        }

        public static final class Open extends FormEvent {

            /**
             * Open and Edit offer a shared INSTANCE, but their implicit public constructors let
             * other instances exist. Matching should therefore be by type rather than by identity
             * with INSTANCE.
             */
            public static final Open INSTANCE = new Open();
        }


        public static final class Edit extends FormEvent {

            public static final Edit INSTANCE = new Edit();
        }

        public static final class Preview2 extends FormEvent {

            public static final Preview2 INSTANCE = new Preview2();
        }

        public static final class ClearForm extends FormEvent {
        }

        public static final class ResetForm extends FormEvent {
        }

        public static final class Show extends FormEvent {
        }

        public static final class Hide extends FormEvent {
        }

        public static final class Reopen extends FormEvent {
        }

        public static final class SelectField extends FormEvent {
            public final String field;

            public SelectField(String field) {
                this.field = field;
            }
        }

        public static final class Attach extends FormEvent {
        }

        public static final class Label extends FormEvent {
            public final String text;

            public Label(String text) {
                this.text = text;
            }
        }

        public static final class Focus extends FormEvent {
            public final String field;

            public Focus(String field) {
                this.field = field;
            }
        }

        public static final class BlankText extends FormEvent {
            /**
             * text is fixed to null by its initializer, so every BlankText carries no text and
             * readers must cope with null.
             */
            public final String text = null;

            public BlankText() {
            }
        }

        public static final class Count extends FormEvent {
            public final int count;

            public Count(int count) {
                this.count = count;
            }
        }

        public static final class Visible extends FormEvent {
            public final boolean visible;

            public Visible(boolean visible) {
                this.visible = visible;
            }
        }

        public static final class UpdateField extends FormEvent {
            public final String field;
            public final boolean valid;
            public final int position;

            /**
             * The parameters come as field, position, valid, while the fields are declared as
             * field, valid, position. The int and the boolean differ in type, so a swap fails to
             * compile.
             */
            public UpdateField(String field, int position, boolean valid) {
                this.field = field;
                this.valid = valid;
                this.position = position;
            }
        }

        public static final class Preview extends FormEvent {
        }

        public static final class Delete extends FormEvent {
        }

        public static final class Discard extends FormEvent {
        }

        /**
         * FormEvent.Save and DraftEvent.Save are distinct types, and only the draft one has an
         * INSTANCE.
         */
        public static final class Save extends FormEvent {
        }

        public static final class Edit2 extends FormEvent {
            public static final Edit2 INSTANCE = new Edit2();
        }
    }

    public static abstract class DraftEvent extends MailComposeEvent {

        public static final class CancelDraft extends DraftEvent {
            public static final CancelDraft INSTANCE = new CancelDraft();
        }

        /**
         * This Discard has no INSTANCE, unlike CancelDraft and Save beside it, so a new one is
         * constructed for each use.
         */
        public static final class Discard extends DraftEvent {
        }

        public static final class Save extends DraftEvent {

            public static final Save INSTANCE = new Save();
        }
    }

    public static abstract class SubmitEvent extends MailComposeEvent {

        public static final class Submit extends SubmitEvent {
            public static final Submit INSTANCE = new Submit();
        }

        public static final class Title extends SubmitEvent {
            public final String title;

            public Title(String title) {
                this.title = title;
            }
        }

        public static final class Toggle extends SubmitEvent {
            public final boolean enabled;

            public Toggle(boolean enabled) {
                this.enabled = enabled;
            }
        }

        public static final class Failed extends SubmitEvent {
        }

        public static final class Sent extends SubmitEvent {
        }

        public static final class Sending extends SubmitEvent {
        }

        public static final class Blank extends SubmitEvent {
            /**
             * As with BlankText, text is a constant null set by its initializer, and Blank has
             * only the implicit constructor.
             */
            public final String text = null;
        }

        public static final class Loading extends SubmitEvent {
        }

        public static final class Load extends SubmitEvent {
            public static final Load INSTANCE = new Load();
        }

        public static final class Reset extends SubmitEvent {
            public static final Reset INSTANCE = new Reset();
        }

        public static final class MetaLoaded extends SubmitEvent {
            public final MailMetaDataDto metadata;

            public MetaLoaded(MailMetaDataDto metadata) {
                this.metadata = metadata;
            }
        }

        public static final class Attached extends SubmitEvent {
            /**
             * mails is typed as ArrayList rather than List, so producers must supply that class.
             * count is stored separately and nothing checks it against mails.size().
             */
            public final ArrayList<MailDto> mails;
            public final int count;

            public Attached(ArrayList<MailDto> mails, int count) {
                this.mails = mails;
                this.count = count;
            }
        }

        public static final class Cancelled extends SubmitEvent {
        }

        public static final class Submitted extends SubmitEvent {
        }


        public static final class Validate extends SubmitEvent {
            public final String field;
            public final boolean valid;

            /**
             * Validate takes field and valid in field order. FormEvent.UpdateField, by contrast,
             * puts a position between them.
             */
            public Validate(String field, boolean valid) {
                this.field = field;
                this.valid = valid;
            }
        }

        public static final class DiscardSubmit extends SubmitEvent {
            public static final DiscardSubmit INSTANCE = new DiscardSubmit();
        }

        public static final class Retry extends SubmitEvent {
        }

        public static final class Toast extends SubmitEvent {
            public static final Toast INSTANCE = new Toast();
        }

        public static final class Show extends SubmitEvent {
            /**
             * SubmitEvent.Show carries a visible flag, while FormEvent.Show carries nothing, and
             * the two are unrelated types.
             */
            public final boolean visible;

            public Show(boolean visible) {
                this.visible = visible;
            }
        }

        public static final class Loading1 extends SubmitEvent {
        }

        public static final class Temp extends SubmitEvent {
        }

        public static final class Attaching extends SubmitEvent {
        }

        public static final class Previewing extends SubmitEvent {
            public static final Previewing INSTANCE = new Previewing();
        }

        public static final class ZoomInViewAll extends SubmitEvent {
        }

        public static final class HideToolbar extends SubmitEvent {
            public final int count;
            public final boolean refreshViewpager;
            public final String updatedId;

            /**
             * updatedId is not checked, so null passes through alongside the count and the refresh
             * flag.
             */
            public HideToolbar(int count, boolean refreshViewpager, String updatedId) {
                this.count = count;
                this.refreshViewpager = refreshViewpager;
                this.updatedId = updatedId;
            }
        }

        public static final class MailActionSuccess extends SubmitEvent {
            public final boolean requireAction;
            public final boolean reload;

            /**
             * Both parameters are boolean, so requireAction and reload can be swapped at a call
             * site without a compile error.
             */
            public MailActionSuccess(boolean requireAction, boolean reload) {
                this.requireAction = requireAction;
                this.reload = reload;
            }
        }
    }
}
