/*
 * Enumerates module kinds, each holding a private int equal to its declaration position, 0 through
 * 9; Companion declares no members.
 */
package app.modules;

public enum ModuleType {
    DRAWING(0),
    ISSUE(1),
    INSPECTION(2),
    DOCUMENTS(3),
    MODELS(4),
    MAIL(5),
    RFI(6),
    DAILY_REPORTS(7),
    DALVEFEN(8),
    ITP(9);

    public static final Companion Companion = new Companion();
    private final int status;

    private ModuleType(int status) {
        this.status = status;
    }

    public static final class Companion {}
}
