/*
 * Declares one navigation call taking a target from the nested Screen enum plus a keepScroll flag;
 * implementations decide how both are applied.
 */
package app.common;

public interface Navigator {
    /**
     * Navigates to the given screen.
     */
    void navigateTo(Screen screen, boolean keepScroll);

    enum Screen {
        DRAWING_LIST,
        INSPECTION_LIST,
         INSPECTION_FORM,
        DOCUMENT_LIST,
        MODEL_LIST,
        ISSUES_LIST,
        ABOUT,
        EULA,
        MAIL_LIST,
        DAILY_REPORTS_LIST,
        DALVEFEN_LIST,
        EVSARIA_EDIT,
        ITP_LIST,
        ITP_TEMPLATE_LIST,
        ITP_DETAILS;

        private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
