/*
 * Navigation and action messages for evsaria screens share one base type. The data-less messages
 * that have an INSTANCE can be compared by identity. The rest carry ids, criteria, dates, text or
 * arguments. Nested abstract groups Exit, Edit, EvsaRiaRequestKind and PendingAction let a
 * receiver match a whole family with one type check before reading the concrete class.
 */
package app.dalvefen;

import android.os.Bundle;

import app.issues.dto.OrganizationDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class EvsariaNavState {

    public static final class Close extends EvsariaNavState {

        public static final Close INSTANCE = new Close();
    }

    public static final class Dismiss extends EvsariaNavState {

        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class OpenEditor extends EvsariaNavState {

        public static final OpenEditor INSTANCE = new OpenEditor();
    }

    /**
     * This request bundles every value a field edit might need, and a receiver reads only those
     * that fit the criteria.
     */
    public static final class FieldUpdateRequest extends EvsariaNavState {

        public final String id;

        public final EvsariaView.Criteria criteria;

        public final Date date;

        public final boolean checked;

        public final String status;

        /**
         * The three id lists arrive as raw ArrayLists and are stored without copying or checking
         * that their elements are Strings.
         */
        public final ArrayList<String> ids;

        public final ArrayList<String> selectedIds;

        public final ArrayList<String> removedIds;

        public final String text;

        // Bits set in mask replace the matching argument with its default value.
        public FieldUpdateRequest(String id, EvsariaView.Criteria criteria, Date date, boolean checked, String status, ArrayList ids, ArrayList selectedIds, ArrayList removedIds, String text, int mask) {
            // Mask bits read: 4 date to null, 16 status to "Open", 32 ids to null, 64 selectedIds
            // to null, 128 removedIds to null, 256 text to "". Bits 1, 2 and 8 leave id, criteria
            // and checked as passed. Mask 0x114 (276), for example, clears the date, sets status
            // "Open" and text "", and keeps every list as given.
            date = (mask & 4) != 0 ? null : date;
            status = (mask & 16) != 0 ? "Open" : status;
            ids = (mask & 32) != 0 ? null : ids;
            selectedIds = (mask & 64) != 0 ? null : selectedIds;
            removedIds = (mask & 128) != 0 ? null : removedIds;
            text = (mask & 256) != 0 ? "" : text;
            this.id = id;
            this.criteria = criteria;
            this.date = date;
            this.checked = checked;
            this.status = status;
            this.ids = ids;
            this.selectedIds = selectedIds;
            this.removedIds = removedIds;
            this.text = text;
        }

        // Always throws; not meant to be called.
        public FieldUpdateRequest() {
            // Throwing a null reference raises a NullPointerException.
            throw null;
        }
    }

    public static final class LoadEvsariaAction extends EvsariaNavState {

        /**
         * The Bundle and organization list are kept as the caller's own objects.
         */
        public final Bundle arguments;

        public final List<OrganizationDto> organizations;

        public LoadEvsariaAction(Bundle arguments, List<OrganizationDto> organizations) {
            this.arguments = arguments;
            this.organizations = organizations;
        }
    }

    public static final class OpenEvsaria extends EvsariaNavState {

        public final String evsariaId;

        /**
         * The id is stored as given and may be null.
         */
        public OpenEvsaria(String evsariaId) {
            this.evsariaId = evsariaId;
        }
    }

    /**
     * The evsaria whose due date is being picked: its id and its title, which the picked date is
     * sent with.
     */
    public static final class Details extends EvsariaNavState {

        public final String id;

        public final String name;

        /**
         * id and name are stored together so that a picked date can be sent back with both.
         */
        public Details(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /**
     * Reloads the title of the evsaria with this id.
     */
    public static final class TitleUpdateRequest extends EvsariaNavState {

        public final String id;

        public TitleUpdateRequest(String id) {
            this.id = id;
        }
    }

    /**
     * Reloads the evsaria being edited.
     */
    public static final class ReloadRequest extends EvsariaNavState {

        public static final ReloadRequest INSTANCE = new ReloadRequest();
    }

    public static final class Save extends EvsariaNavState {

        public static final Save INSTANCE = new Save();
    }

    public abstract static class Exit extends EvsariaNavState {

        /**
         * The user confirmed leaving the edit screen.
         */
        public static final class Confirmed extends Exit {

            public static final Confirmed INSTANCE = new Confirmed();
        }
    }

    /**
     * Asks the screen to leave edit mode.
     */
    public static final class EvsariaNavActionState extends EvsariaNavState {

        public static final EvsariaNavActionState INSTANCE = new EvsariaNavActionState();
    }

    /**
     * Edits of the evsaria with evsariaId.
     */
    public abstract static class Edit extends EvsariaNavState {

        public final String evsariaId;

        /**
         * The subclasses add no fields, so only the concrete type tells a selection change, a
         * value change and a reset apart for the same id.
         */
        public Edit(String evsariaId) {
            this.evsariaId = evsariaId;
        }

        public static final class SelectionChangeAction extends Edit {

            public SelectionChangeAction(String evsariaId) {
                super(evsariaId);
            }
        }

        public static final class ValueChangeAction extends Edit {

            public ValueChangeAction(String evsariaId) {
                super(evsariaId);
            }
        }

        public static final class ResetAction extends Edit {

            public ResetAction(String evsariaId) {
                super(evsariaId);
            }
        }
    }

    public abstract static class EvsaRiaRequestKind extends EvsariaNavState {

        public static final class ClearRequest extends EvsaRiaRequestKind {

            public final String value;

            public final boolean enabled;

            public final boolean forced;

            /**
             * This constructor always sets forced to false, and no other constructor sets it.
             */
            public ClearRequest(String value, boolean enabled) {
                this.value = value;
                this.enabled = enabled;
                this.forced = false;
            }
        }

        /**
         * This carries no data and has no shared instance, so match it by type.
         */
        public static final class EmptyNavRequest extends EvsaRiaRequestKind {
        }

        public static final class OwnerRequest extends EvsaRiaRequestKind {

            public final String value;

            public OwnerRequest(String value) {
                this.value = value;
            }
        }

        public static final class EvsaRiaEditRequest extends EvsaRiaRequestKind {

            public final String value;

            public EvsaRiaEditRequest(String value) {
                this.value = value;
            }
        }

        public static final class ById extends EvsaRiaRequestKind {

            public final String evsariaId;

            public ById(String evsariaId) {
                this.evsariaId = evsariaId;
            }
        }

        public static final class ShareRequest extends EvsaRiaRequestKind {

            public final String value;

            public ShareRequest(String value) {
                this.value = value;
            }
        }

        /**
         * Although nested here, this extends EvsariaNavState directly, so it is not a
         * EvsaRiaRequestKind.
         */
        public static final class StatusChangeAction extends EvsariaNavState {

            public final String value;

            public final EvsariaView.EvsariaStatus status;

            public StatusChangeAction(String value, EvsariaView.EvsariaStatus status) {
                this.value = value;
                this.status = status;
            }
        }
    }

    public abstract static class PendingAction extends EvsariaNavState {

        /**
         * The int argument is not stored, and Initial passes 0.
         */
        public PendingAction(int i) {
        }

        public static final class Initial extends PendingAction {

            public Initial() {
                super(0);
            }
        }
    }
}
