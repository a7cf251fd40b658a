/*
 * UI events from evsaria fields share one base type. Detail, date, status and due events name the
 * field by its criteria, the toggle event carries two flags only, and DueDateSelected names the
 * evsaria by id and title instead of criteria.
 */
package app.dalvefen;

import java.util.Date;

/**
 * Evsaria UI events. Most carry the criteria they concern plus a string value; nothing here
 * checks either for null.
 */
public abstract class EvsariaUiEvent {

    public static final class EvsariaDetailEvent extends EvsariaUiEvent {

        public final EvsariaView.Criteria criteria;

        public final String value;

        public EvsariaDetailEvent(EvsariaView.Criteria criteria, String value) {
            this.criteria = criteria;
            this.value = value;
        }
    }

    /**
     * This has the same shape as EvsariaDetailEvent and EvsariaStatusEvent, so only the class
     * tells a receiver which kind of change it is.
     */
    public static final class EvsariaDateEvent extends EvsariaUiEvent {

        public final EvsariaView.Criteria criteria;

        public final String value;

        public EvsariaDateEvent(EvsariaView.Criteria criteria, String value) {
            this.criteria = criteria;
            this.value = value;
        }
    }

    public static final class EvsariaStatusEvent extends EvsariaUiEvent {

        public final EvsariaView.Criteria criteria;

        public final String value;

        public EvsariaStatusEvent(EvsariaView.Criteria criteria, String value) {
            this.criteria = criteria;
            this.value = value;
        }
    }

    /**
     * This is the only event here without criteria, and checked and enabled are set independently.
     */
    public static final class EvsariaToggleEvent extends EvsariaUiEvent {

        public final boolean checked;

        public final boolean enabled;

        public EvsariaToggleEvent(boolean checked, boolean enabled) {
            this.checked = checked;
            this.enabled = enabled;
        }
    }

    /**
     * It carries both the shown string and the Date, and nothing keeps the two consistent.
     */
    public static final class EvsariaDueEvent extends EvsariaUiEvent {

        public final EvsariaView.Criteria criteria;

        public final String value;

        public final Date date;

        public EvsariaDueEvent(EvsariaView.Criteria criteria, String value, Date date) {
            this.criteria = criteria;
            this.value = value;
            this.date = date;
        }
    }

    /**
     * A due date picked for the evsaria with this id and title; cleared is true when the date was
     * removed rather than picked.
     */
    public static final class DueDateSelected extends EvsariaUiEvent {

        public final String id;

        public final String name;

        public final Date date;

        public final boolean cleared;

        /**
         * The constructor does not tie date to cleared, so a date may be present even when cleared
         * is true.
         */
        public DueDateSelected(String id, String name, Date date, boolean cleared) {
            this.id = id;
            this.name = name;
            this.date = date;
            this.cleared = cleared;
        }
    }
}
