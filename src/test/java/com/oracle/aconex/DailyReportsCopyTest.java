package com.oracle.aconex;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oracle.aconex.dailyReports.ui.DRListActivity;
import com.oracle.aconex.dailyReports.ui.DailyReportCopyFromActivity;
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment;
import com.oracle.aconex.dailyReports.ui.DailyReportsDetailActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer;

import static com.oracle.aconex.HomeScreen.texts;
import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A daily report's sections copied to today's report (the detail screen's Copy to). */
@RunWith(RobolectricTestRunner.class)
public class DailyReportsCopyTest {
    /** The newest seed report's date in the data file; the test moves the seed reports so that it falls on today. */
    private static final LocalDate SEED_TODAY = LocalDate.of(2026, 12, 15);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    /** The submitted seed report with a workforce entry (Crane Hire Co, 3 people), moved here to two days ago. */
    private static final String SUBMITTED_WITH_WORKFORCE = "9603";

    /** The owner the test gives each seed report that has none (their creator): the copy screen and the look-up of today's report ask for the report's owner's reports. */
    private static final JsonObject OWNER = JsonParser.parseString("{\"id\": \"1001\", \"name\": \"Alice Archer\", \"username\": \"alice\"}")
            .getAsJsonObject();

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, dataOfToday()).trustInThisJvm();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /**
     * The data file with its daily reports moved by whole days, the newest to today, each with its owner; the submitted
     * report with a workforce entry falls on two days ago (a day with no other report), so the week's list shows it.
     */
    private static Path dataOfToday() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(StubServer.DEFAULT_DATA), StandardCharsets.UTF_8))
                .getAsJsonObject();
        long shift = ChronoUnit.DAYS.between(SEED_TODAY, LocalDate.now());
        for (JsonElement project : data.getAsJsonArray("projects")) {
            JsonObject records = project.getAsJsonObject().getAsJsonObject("records");
            if (records != null && records.has("dailyReports")) {
                for (JsonElement report : records.getAsJsonArray("dailyReports")) {
                    JsonObject r = report.getAsJsonObject();
                    LocalDate day = SUBMITTED_WITH_WORKFORCE.equals(r.get("id").getAsString()) ? SEED_TODAY.minusDays(2)
                            : LocalDate.parse(r.get("dailyReportDate").getAsString(), DAY);
                    r.addProperty("dailyReportDate", day.plusDays(shift).format(DAY));
                    if (!r.has("reportOwner")) {
                        r.add("reportOwner", OWNER);
                    }
                }
            }
        }
        Path file = Files.createTempFile("daily-reports-copy-data", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @org.junit.Before
    public void workManagerOfThisApplication() throws ReflectiveOperationException {
        HomeScreen.workManagerOfThisApplication();
    }

    /** The list screens a test opened; each is closed after its test, as the user leaves it. */
    private final List<org.robolectric.android.controller.ActivityController<DRListActivity>> lists = new java.util.ArrayList<>();

    @After
    public void closeLists() {
        lists.forEach(list -> list.pause().stop().destroy());
    }

    /**
     * Copy to: the submitted report of two days ago offers Copy to; the copy screen shows that report's sections
     * and its Done brings them to today's report in progress, which the detail screen then opens with the copied
     * workforce entry; the report's Done saves it: the server holds the entry in today's Workforce table.
     */
    @Test
    public void sectionsCopiedToTodaysReportAndSavedReachTheServer() throws Exception {
        assertEquals("9601", copyToTodayAndSave());
        JsonObject row = waitFor(() -> rowOfTable(todaysReportOnServer(), "9635", "WORKFORCE_ORGANIZATION", "Crane Hire Co"));
        assertEquals("3", cellOf(row, "WORKFORCE_PEOPLE"));
    }

    /**
     * Copy to a day not started: with no report of today on the server (today's seed report is moved a week back
     * for the test), the copied sections go into today's report made from the template, and its Done creates the
     * report on the server with the copied workforce entry.
     */
    @Test
    public void sectionsCopiedToADayNotStartedCreateItsReportOnTheServer() throws Exception {
        String today = LocalDate.now().format(DAY);
        server.setRecordField("2001", "dailyReports", "9601", "dailyReportDate", LocalDate.now().minusDays(7).format(DAY));
        try {
            String created = copyToTodayAndSave();
            JsonObject row = waitFor(() -> {
                JsonObject report = todaysReportOnServer();
                return report != null && created.equals(report.get("id").getAsString())
                        ? rowOfTable(report, null, "WORKFORCE_ORGANIZATION", "Crane Hire Co") : null;
            });
            assertEquals("3", cellOf(row, "WORKFORCE_PEOPLE"));
        } finally {
            server.removeRecords("2001", "dailyReports", "dailyReportDate", today);
            server.setRecordField("2001", "dailyReports", "9601", "dailyReportDate", today);
        }
    }

    /**
     * Opens the submitted report of two days ago, copies its sections to today with its Copy to, waits for today's
     * report to show with them and saves it with the report's Done; answers the report id the screen saved.
     */
    private String copyToTodayAndSave() throws Exception {
        HomeScreen.online();
        DailyReportsDetailActivity report = openReport(LocalDate.now().minusDays(2));
        waitFor(() -> {
            MenuItem copyTo = report.getToolbar().getMenu().findItem(R.id.action_copy_to);
            return copyTo != null && copyTo.isVisible() ? copyTo : null;
        });
        shadowOf(report).clearNextStartedActivities();
        assertTrue(report.getToolbar().getMenu().performIdentifierAction(R.id.action_copy_to, 0));
        Intent copyTo = waitFor(() -> shadowOf(report).getNextStartedActivity());
        DailyReportCopyFromActivity copy = Robolectric.buildActivity(DailyReportCopyFromActivity.class, copyTo).setup().get();
        View done = waitFor(() -> {
            RecyclerView groups = copy.findViewById(R.id.dailyReportSectionsRecyclerView);
            View d = copy.findViewById(R.id.done_button);
            return texts(groups).contains("Workforce") && d.getVisibility() == View.VISIBLE && d.isEnabled() ? d : null;
        });
        done.performClick();
        assertTrue(copy.isFinishing());
        shadowOf(report).receiveResult(copyTo, shadowOf(copy).getResultCode(), shadowOf(copy).getResultIntent());

        String today = LocalDate.now().format(DAY);
        DailyReportDetailFragment detail = waitFor(() -> {
            DailyReportDetailFragment f = (DailyReportDetailFragment) report.getSupportFragmentManager()
                    .findFragmentById(R.id.item_detail_container);
            return f.getDailyReport() != null && today.equals(f.getDailyReport().getDailyReportDate()) && f.getCopiedReportId() == null
                    && report.getToolbar().getMenu().findItem(R.id.action_done) != null ? f : null;
        });
        String saved = detail.getReportId();
        assertTrue(report.getToolbar().getMenu().performIdentifierAction(R.id.action_done, 0));
        return saved;
    }

    /** Today's report on the server; null when there is none. */
    private static JsonObject todaysReportOnServer() {
        for (JsonElement r : server.records("2001", "dailyReports")) {
            if (LocalDate.now().format(DAY).equals(r.getAsJsonObject().get("dailyReportDate").getAsString())) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    private static String shown(LocalDate day) {
        return new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(java.sql.Date.valueOf(day));
    }

    /** Opens the list from the home screen and the report of that day on its detail screen. */
    private DailyReportsDetailActivity openReport(LocalDate day) throws Exception {
        Intent open = HomeScreen.openModule(server, "NT", R.string.menu_daily_reports);
        lists.add(Robolectric.buildActivity(DRListActivity.class, open).setup());
        DRListActivity list = lists.get(lists.size() - 1).get();
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = list.findViewById(R.id.drItemList);
            return r != null && texts(r).contains(shown(day)) ? r : null;
        });
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        int[] polls = {0};
        Intent detail = waitFor(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started == null && polls[0]++ % 20 == 0) {
                HomeScreen.rowOf(rows, shown(day)).performClick();
            }
            return started;
        });
        return Robolectric.buildActivity(DailyReportsDetailActivity.class, detail).setup().get();
    }

    /** The row of a report's table (any table for a null id) that has a cell of that code and value; null when none. */
    private static JsonObject rowOfTable(JsonObject report, String tableId, String code, String value) {
        for (JsonElement group : report == null ? new com.google.gson.JsonArray() : report.getAsJsonArray("groups")) {
            JsonElement tables = group.getAsJsonObject().get("tables");
            for (int t = 0; tables != null && tables.isJsonArray() && t < tables.getAsJsonArray().size(); t++) {
                JsonObject table = tables.getAsJsonArray().get(t).getAsJsonObject();
                if (tableId != null && !tableId.equals(table.get("id").getAsString()) || !table.has("rows")) {
                    continue;
                }
                for (JsonElement row : table.getAsJsonArray("rows")) {
                    for (JsonElement cell : row.getAsJsonObject().getAsJsonArray("rowItems")) {
                        if (code.equals(cell.getAsJsonObject().get("code").getAsString())
                                && value.equals(cell.getAsJsonObject().get("value").getAsString())) {
                            return row.getAsJsonObject();
                        }
                    }
                }
            }
        }
        return null;
    }

    /** The value of the cell of that code in a table row; null when none. */
    private static String cellOf(JsonObject row, String code) {
        for (JsonElement cell : row.getAsJsonArray("rowItems")) {
            if (code.equals(cell.getAsJsonObject().get("code").getAsString())) {
                return cell.getAsJsonObject().get("value").getAsString();
            }
        }
        return null;
    }
}
