package app.pdf;

/**
 * One instance; convert joins its three parts into one string, the way the other string helpers of
 * app.error.DocumentHelper (its only user) join theirs.
 */
public final class AssigneeSelectionDialog {
    private static final AssigneeSelectionDialog instance = new AssigneeSelectionDialog();

    private AssigneeSelectionDialog() {
    }

    public static AssigneeSelectionDialog getInstance() {
        return instance;
    }

    public static String convert(String str, int number, String str2) {
        return str + number + str2;
    }
}
