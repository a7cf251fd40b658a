/*
 * Action callbacks for daily report screens. Every method except refreshList takes a run of
 * positional String arguments plus one boolean flag, and none returns a value. Because the Strings
 * carry no distinct types, callers must pass them in the declared order and nothing checks that
 * order. Most methods put the flag last.
 */
package app.dailyreports;

import app.dailyreports.state.DailyReportsViewDataHolder;

public interface DailyReportActions {
    void openWorkforce(String first, String second, String third, String fourth, String fifth, String sixth, boolean flag);

    void openMaterialEntry(String first, String second, boolean flag);

    void openNewEntry(String first, String second, boolean flag);

    void copyReport(String first, String second, String third, boolean flag);

    void openMaterial(String first, String second, String third, String fourth, String fifth, String sixth, boolean flag);

    void openEquipment(String first, String second, String third, String fourth, String fifth, String sixth, boolean flag);

    /**
     * Here the flag comes before the final String, unlike most methods in this interface.
     */
    void showGroupForm(String first, String second, String third, boolean flag, String fourth);

    void refreshList();

    void rejectReport(String first, String second, boolean flag);

    void openWeather(String first, String second, String third, String fourth, String fifth, String sixth, boolean flag);

    void openSafetyIncidents(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, boolean flag);

    void sendEmail(String first, String second, String third, boolean flag);

    /**
     * A DailyReportsViewDataHolder comes second and the flag fifth, between Strings, so argument
     * order differs from the other open methods.
     */
    void openScheduleDelay(String first, DailyReportsViewDataHolder holder, String second, String third, boolean flag, String fourth, String fifth, String sixth);

    void submitReport(String first, String second, String third, String fourth, String fifth, String sixth, boolean flag);

    void openVisitors(String first, String second, String third, String fourth, String fifth, boolean flag);
}
