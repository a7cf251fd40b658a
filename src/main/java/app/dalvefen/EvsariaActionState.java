package app.dalvefen;

import com.oracle.aconex.domain.dalveFen.model.EvsariaDetailDto;
import com.oracle.aconex.domain.dalveFen.model.EvsariaDto;

import app.issues.dto.OrganizationDto;

import java.util.ArrayList;
import java.util.List;

/**
 * States and events for evsaria screens. Idle, EvsaRiaRefreshEvent and DetailClosed are
 * singletons; the other data-less types are not.
 */
public abstract class EvsariaActionState {

    public static final class Idle extends EvsariaActionState {

        public static final Idle INSTANCE = new Idle();
    }

    /**
     * Dismissed has no shared instance, so each use is a new object and identity checks will not
     * match.
     */
    public static final class Dismissed extends EvsariaActionState {
    }

    public abstract static class EvsariaActionEvent extends EvsariaActionState {

        public static final class EvsaRiaProgressEvent extends EvsariaActionEvent {

            public final boolean inProgress;

            public EvsaRiaProgressEvent(boolean inProgress) {
                this.inProgress = inProgress;
            }
        }

        /**
         * closed and flags travel together; flags may be null since nothing here checks.
         */
        public static final class EvsaRiaCloseEvent extends EvsariaActionEvent {

            public final boolean closed;

            public final EvsariaFlags flags;

            public EvsaRiaCloseEvent(boolean closed, EvsariaFlags flags) {
                this.closed = closed;
                this.flags = flags;
            }
        }

        public static final class EvsaRiaCriteriaListEvent extends EvsariaActionEvent {

            public final ArrayList<EvsariaView.Criteria> criteriaList;

            public EvsaRiaCriteriaListEvent(ArrayList<EvsariaView.Criteria> criteriaList) {
                this.criteriaList = criteriaList;
            }
        }

        public static final class EvsaRiaDetailLoadedEvent extends EvsariaActionEvent {

            public final EvsariaDetailDto detail;

            public EvsaRiaDetailLoadedEvent(EvsariaDetailDto detail) {
                this.detail = detail;
            }
        }

        public static final class EvsaRiaEmptyEvent extends EvsariaActionEvent {
        }

        public static final class EvsaRiaErrorEvent extends EvsariaActionEvent {

            public final String message;

            public EvsaRiaErrorEvent(String message) {
                this.message = message;
            }
        }

        public static final class EvsaRiaFieldEvent extends EvsariaActionEvent {

            public final EvsariaView.Criteria criteria;

            public EvsaRiaFieldEvent(EvsariaView.Criteria criteria) {
                this.criteria = criteria;
            }
        }

        public static final class EvsaRiaLoadedEvent extends EvsariaActionEvent {

            public final EvsariaFlags flags;

            public EvsaRiaLoadedEvent(EvsariaFlags flags) {
                this.flags = flags;
            }
        }

        /** The evsaria is open again: the status label with its background and text style. */
        public static final class EvsaRiaOpenedEvent extends EvsariaActionEvent {

            public final String statusText;

            public final int background;

            public final int textAppearance;

            public EvsaRiaOpenedEvent(String statusText, int background, int textAppearance) {
                this.statusText = statusText;
                this.background = background;
                this.textAppearance = textAppearance;
            }
        }

        /**
         * The loaded evsaria with whether it may be edited and its status label; background and
         * textAppearance are -1 when the label has no resource of its own.
         */
        public static final class EvsaRiaStateEvent extends EvsariaActionEvent {

            public final EvsariaDto evsaria;

            public final boolean editable;

            public final String statusText;

            public final int background;

            public final int textAppearance;

            public EvsaRiaStateEvent(EvsariaDto evsaria, boolean editable, String statusText, int background, int textAppearance) {
                this.evsaria = evsaria;
                this.editable = editable;
                this.statusText = statusText;
                this.background = background;
                this.textAppearance = textAppearance;
            }
        }

        public static final class EvsaRiaOrganizationsEvent extends EvsariaActionEvent {

            public final List<OrganizationDto> organizations;

            /**
             * A raw ArrayList is stored as List<OrganizationDto>. Its elements are not checked, so
             * a wrong element type fails only when read.
             */
            public EvsaRiaOrganizationsEvent(ArrayList organizations) {
                this.organizations = organizations;
            }
        }

        public static final class EvsaRiaRefreshEvent extends EvsariaActionEvent {

            public static final EvsaRiaRefreshEvent INSTANCE = new EvsaRiaRefreshEvent();
        }

        /** The event the screen starts with, before anything happened. */
        public static final class Default extends EvsariaActionEvent {

            public static final Default INSTANCE = new Default();
        }

        /** Asks the list to leave evsaria edit mode, or first to confirm discarding the edits. */
        public static final class EvsaRiaToastEvent extends EvsariaActionEvent {

            public final boolean showDialog;

            public EvsaRiaToastEvent(boolean showDialog) {
                this.showDialog = showDialog;
            }
        }

        public static final class EvsaRiaTitleEvent extends EvsariaActionEvent {

            public final String title;

            public EvsaRiaTitleEvent(String title) {
                this.title = title;
            }
        }

        /** The loaded detail whose title, sharing and shared organizations fill the shared-with row. */
        public static final class EvsaRiaDetailEvent extends EvsariaActionEvent {

            public final EvsariaDetailDto detail;

            public EvsaRiaDetailEvent(EvsariaDetailDto detail) {
                this.detail = detail;
            }
        }

        public static final class EvsaRiaClosedEvent extends EvsariaActionEvent {
        }

        public static final class Reset extends EvsariaActionEvent {

            public final boolean reset;

            public Reset(boolean reset) {
                this.reset = reset;
            }
        }

        public static final class ListLoaded extends EvsariaActionEvent {

            public final List<EvsariaView.Criteria> criteria;

            public ListLoaded(List<EvsariaView.Criteria> criteria) {
                this.criteria = criteria;
            }
        }

        public static final class DetailLoaded extends EvsariaActionEvent {

            public final EvsariaDetailDto detail;

            public DetailLoaded(EvsariaDetailDto detail) {
                this.detail = detail;
            }
        }

        /**
         * key is always null; the only constructor sets position and index to -1, selected to
         * false and evsaria to null.
         */
        public static final class EvsaRiaSelectionEvent extends EvsariaActionEvent {

            public final String key = null;

            public final int position;

            public final boolean selected;

            public final int index;

            public final EvsariaDto evsaria;

            public EvsaRiaSelectionEvent() {
                this.position = -1;
                this.selected = false;
                this.index = -1;
                this.evsaria = null;
            }
        }
    }

    /** The evsaria's detail was loaded and stored on the edit screen. */
    public static final class DetailLoaded extends EvsariaActionState {
    }

    /** The detail picker: nothing yet, or the evsaria ready with its status label and place. */
    public abstract static class EvsariaDetailState extends EvsariaActionState {

        public static final class Default extends EvsariaDetailState {

            public static final Default INSTANCE = new Default();
        }

        public static final class Ready extends EvsariaDetailState {

            public final String statusLabel;

            public final int position;

            public final boolean shared;

            public final int index;

            public final EvsariaDto evsaria;

            public final List<String> sharedOrgs;

            public final EvsariaDto closedEvsaria;

            public Ready(String statusLabel, int position, boolean shared, int index, EvsariaDto evsaria) {
                this(statusLabel, position, shared, index, evsaria, null, null);
            }

            /** The closed form also carries the shared organizations and the closed evsaria. */
            public Ready(String statusLabel, int position, boolean shared, int index, EvsariaDto evsaria,
                         List<String> sharedOrgs, EvsariaDto closedEvsaria) {
                this.statusLabel = statusLabel;
                this.position = position;
                this.shared = shared;
                this.index = index;
                this.evsaria = evsaria;
                this.sharedOrgs = sharedOrgs;
                this.closedEvsaria = closedEvsaria;
            }
        }
    }

    public abstract static class EvsariaDetailAction extends EvsariaActionState {

        public static final class DetailClosed extends EvsariaDetailAction {

            public static final DetailClosed INSTANCE = new DetailClosed();
        }

        public static final class DetailRequested extends EvsariaDetailAction {

            public final String key;

            public final int position;

            public final boolean selected;

            public final int index;

            public final EvsariaDto evsaria;

            /**
             * Mask 127 sets every bit, so all fields take their defaults: key null, position -1,
             * selected false, index -1, evsaria null.
             */
            public DetailRequested() {
                this(null, 0, false, 0, null, 127);
            }

            public DetailRequested(String key, int position, boolean selected, int index, EvsariaDto evsaria) {
                this.key = key;
                this.position = position;
                this.selected = selected;
                this.index = index;
                this.evsaria = evsaria;
            }

            // Bits set in mask replace the matching argument with its default value.
            public DetailRequested(String key, int position, boolean selected, int index, EvsariaDto evsaria, int mask) {
                // Mask bits read: 1 key, 2 position to -1, 4 selected to false, 0x10 index to -1,
                // 0x40 evsaria to null. Bits 8 and 0x20 are ignored. Mask 0x12, for example,
                // resets only position and index.
                this((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? -1 : position, (mask & 4) != 0 ? false : selected,
                        (mask & 0x10) == 0 ? index : -1, (mask & 0x40) != 0 ? null : evsaria);
            }
        }
    }
}
