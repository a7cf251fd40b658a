package com.oracle.aconex;

import android.content.Intent;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.dailyreports.util.WeatherTimeComparator;
import app.dailyreports2.DailyReportsHeaderFragment;
import app.dailyreports2.WeatherUpdateFragment;
import app.dialog.AlertDialogFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oracle.aconex.dailyReports.ui.DRListActivity;
import com.oracle.aconex.dailyReports.ui.DailyReportCopyFromActivity;
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment;
import com.oracle.aconex.dailyReports.ui.DailyReportStatusFragment;
import com.oracle.aconex.dailyReports.ui.DailyReportUnpublishedListActivity;
import com.oracle.aconex.dailyReports.ui.DailyReportsDetailActivity;
import com.oracle.aconex.dailyReports.ui.DailyReportsFilterActivity;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto;
import com.oracle.aconex.homescreen.HomeScreenActivity;

import dailyreports.ui.WorkforceDetailFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

import static com.oracle.aconex.HomeScreen.rowOf;
import static com.oracle.aconex.HomeScreen.texts;
import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The project's daily reports: listed from the home tile's screen and opened on their detail screen. */
@RunWith(RobolectricTestRunner.class)
public class DailyReportsTest {
    /** The newest seed report's date in the data file; the test moves the seed reports so that it falls on today. */
    private static final LocalDate SEED_TODAY = LocalDate.of(2026, 12, 15);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, dataOfToday()).trustInThisJvm();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** The data file with its daily reports moved by whole days, the newest to today (the list shows the last 7 days). */
    private static Path dataOfToday() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(StubServer.DEFAULT_DATA), StandardCharsets.UTF_8))
                .getAsJsonObject();
        long shift = ChronoUnit.DAYS.between(SEED_TODAY, LocalDate.now());
        for (JsonElement project : data.getAsJsonArray("projects")) {
            JsonObject records = project.getAsJsonObject().getAsJsonObject("records");
            if (records != null && records.has("dailyReports")) {
                for (JsonElement report : records.getAsJsonArray("dailyReports")) {
                    JsonObject r = report.getAsJsonObject();
                    r.addProperty("dailyReportDate", LocalDate.parse(r.get("dailyReportDate").getAsString(), DAY).plusDays(shift).format(DAY));
                }
            }
        }
        Path file = Files.createTempFile("daily-reports-data", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Each test's queued work runs on its own Application's WorkManager, which hears when the device goes offline. */
    @org.junit.Before
    public void workManagerOfThisApplication() throws ReflectiveOperationException {
        HomeScreen.workManagerOfThisApplication();
    }

    /**
     * The FileProvider's roots are this test's Application's folders: the provider keeps the roots it read first for
     * the process, and Robolectric keeps that static between the tests of a class while each test's Application has
     * folders of its own (a photo taken on the files tab after an earlier test's was refused its camera file's uri).
     */
    @org.junit.Before
    public void fileProviderRootsOfThisApplication() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        synchronized (cache.get(null)) {
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        }
    }

    /** The list screens a test opened; each is closed after its test, as the user leaves it (its refresh sources go with it). */
    private final List<org.robolectric.android.controller.ActivityController<DRListActivity>> lists = new java.util.ArrayList<>();

    private DRListActivity listOf(Intent open) {
        lists.add(Robolectric.buildActivity(DRListActivity.class, open).setup());
        return lists.get(lists.size() - 1).get();
    }

    @After
    public void closeLists() {
        lists.forEach(list -> list.pause().stop().destroy());
    }

    private static String shown(LocalDate day) {
        return new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(java.sql.Date.valueOf(day));
    }

    /**
     * North Tower's daily reports tile opens the list of the project's reports of the last seven days from the
     * server, with their status; a tapped report opens on its detail screen.
     */
    @Test
    public void dailyReportListShowsTheWeeksReportsAndATappedReportOpens() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent open = HomeScreen.openModule(server, "NT", R.string.menu_daily_reports);
        assertEquals(DRListActivity.class.getName(), open.getComponent().getClassName());
        DRListActivity list = listOf(open);
        LocalDate today = LocalDate.now();
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = list.findViewById(R.id.drItemList);
            return r != null && texts(r).contains(shown(today)) ? r : null;
        });
        List<String> shown = texts(rows);
        assertTrue(shown.toString(), shown.contains(shown(today.minusDays(1))));
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.dr_status_in_progress)));
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.dr_submitted)));
        assertFalse(shown.toString(), shown.contains(shown(today.minusDays(14))));

        Intent detail = tapToOpen(rows, shown(today.minusDays(1)));
        assertEquals(DailyReportsDetailActivity.class.getName(), detail.getComponent().getClassName());

        DailyReportsDetailActivity report = Robolectric.buildActivity(DailyReportsDetailActivity.class, detail).setup().get();
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            return r != null && texts(r).contains("Labour on site") ? r : null;
        });
        List<String> summary = texts(sections);
        assertTrue(summary.toString(), summary.stream().anyMatch(t -> t.startsWith("Weather")));
        assertTrue(summary.toString(), summary.contains(app.getString(R.string.dr_submitted)));
        String title = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(java.sql.Date.valueOf(today.minusDays(1)));
        assertTrue(texts(report.getWindow().getDecorView()).toString(), texts(report.getWindow().getDecorView()).contains(title));
    }

    /**
     * Once the list has loaded, its filter item opens the filter screen; with only submitted ticked (not started
     * and in progress cleared) and Done, the stored filter comes back to the list, which shows only submitted reports.
     */
    @Test
    public void aStatusFilterListsOnlyReportsOfThatStatus() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreen.online();
        DRListActivity list = listOf(HomeScreen.openModule(server, "NT", R.string.menu_daily_reports));
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = list.findViewById(R.id.drItemList);
            return r != null && texts(r).contains(app.getString(R.string.dr_status_in_progress)) ? r : null;
        });
        Toolbar bar = HomeScreen.toolbarWith(list.getWindow().getDecorView(), R.id.action_filter);
        waitFor(() -> bar.getMenu().findItem(R.id.action_filter).isEnabled() ? bar : null);
        shadowOf(list).clearNextStartedActivities();
        assertTrue(bar.getMenu().performIdentifierAction(R.id.action_filter, 0));
        Intent filtering = waitFor(() -> shadowOf(list).getNextStartedActivity());
        assertEquals(DailyReportsFilterActivity.class.getName(), filtering.getComponent().getClassName());

        DailyReportsFilterActivity filter = Robolectric.buildActivity(DailyReportsFilterActivity.class, filtering).setup().visible().get();
        waitFor(() -> filter.getFilterFragment().getViewModel() != null && filter.getFilterFragment().getViewModel().currentFilters() != null ? filter : null);
        filter.findViewById(R.id.not_started_status_container).performClick();
        filter.findViewById(R.id.in_progress_status_container).performClick();
        filter.findViewById(R.id.done_button).performClick();
        waitFor(() -> shadowOf(filter).getResultIntent());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(filter).getResultCode());

        shadowOf(list).receiveResult(filtering, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        List<String> shown = waitFor(() -> {
            List<String> t = texts(rows);
            return !t.contains(app.getString(R.string.dr_status_in_progress)) && t.contains(app.getString(R.string.dr_submitted)) ? t : null;
        });
        assertFalse(shown.toString(), shown.contains(app.getString(R.string.dr_not_started)));
    }

    /**
     * A day of the week without a report opens as not started with the sections of the project's template; Done
     * starts its report from the template, and the server holds it in progress with those sections.
     */
    @Test
    public void aDayWithoutReportIsStartedFromTheTemplate() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreen.online();
        Intent open = HomeScreen.openModule(server, "NT", R.string.menu_daily_reports);
        DRListActivity list = listOf(open);
        LocalDate day = LocalDate.now().minusDays(2);
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = list.findViewById(R.id.drItemList);
            return r != null && texts(r).contains(shown(day)) ? r : null;
        });
        assertTrue(texts(rowOf(rows, shown(day))).toString(), texts(rowOf(rows, shown(day))).contains(app.getString(R.string.dr_not_started)));

        Intent detail = tapToOpen(rows, shown(day));
        DailyReportsDetailActivity report = Robolectric.buildActivity(DailyReportsDetailActivity.class, detail).setup().get();
        waitFor(() -> texts(report.getWindow().getDecorView()).contains("Labour on site") ? report : null);
        assertTrue(report.getToolbar().getMenu().performIdentifierAction(R.id.action_done, 0));

        String date = day.format(DAY);
        JsonObject made = waitFor(() -> {
            for (JsonElement r : server.records("2001", "dailyReports")) {
                if (date.equals(r.getAsJsonObject().get("dailyReportDate").getAsString())) {
                    return r.getAsJsonObject();
                }
            }
            return null;
        });
        assertEquals("in_progress", made.get("status").getAsString());
        assertEquals("9502", made.get("templateId").getAsString());
        List<String> sections = new java.util.ArrayList<>();
        for (JsonElement group : made.getAsJsonArray("groups")) {
            sections.add(group.getAsJsonObject().get("description").getAsString());
        }
        assertEquals(List.of("Weather", "Labour on site", "Workforce", "Schedule delays"), sections);
    }

    /**
     * A report in progress of three days ago, swiped to submit on the list, is submitted on the server through
     * the upload queue; the list then refreshes and shows the report, once, as submitted.
     */
    @Test
    public void aReportSwipedToSubmitIsSubmittedOnTheServer() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreen.online();
        Intent open = HomeScreen.openModule(server, "NT", R.string.menu_daily_reports);
        DRListActivity list = listOf(open);
        String day = shown(LocalDate.now().minusDays(3));
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = list.findViewById(R.id.drItemList);
            return r != null && texts(r).contains(day) ? r : null;
        });
        settled(list);
        View row = rowOf(rows, day);
        ItemTouchHelper.Callback swipe = swipeOf(rows);
        swipe.onSwiped(rows.getChildViewHolder(row), ItemTouchHelper.LEFT);

        String status = waitFor(() -> {
            for (JsonElement r : server.records("2001", "dailyReports")) {
                JsonObject report = r.getAsJsonObject();
                if (report.get("id").getAsString().equals("9604") && report.get("status").getAsString().equals("submitted")) {
                    return "submitted";
                }
            }
            return null;
        });
        assertEquals("submitted", status);

        List<String> listed = waitFor(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                List<String> shownRow = texts(rows.getChildAt(i));
                if (shownRow.contains(day) && shownRow.contains(app.getString(R.string.dr_submitted))) {
                    return texts(rows);
                }
            }
            return null;
        });
        assertEquals(listed.toString(), 1, listed.stream().filter(day::equals).count());
    }

    /**
     * A report row of the list dragged to the left and let go short of a swipe slides back: each step the swipe's
     * recover animation draws (no longer active) moves the row.
     */
    @Test
    public void aReportRowLetGoShortOfASwipeSlidesBack() throws Exception {
        HomeScreen.online();
        DRListActivity list = listOf(HomeScreen.openModule(server, "NT", R.string.menu_daily_reports));
        String day = shown(LocalDate.now().minusDays(3));
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = list.findViewById(R.id.drItemList);
            return r != null && texts(r).contains(day) ? r : null;
        });
        settled(list);
        RecyclerView.ViewHolder row = rows.getChildViewHolder(rowOf(rows, day));
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(rows.getWidth() + 1, 400, android.graphics.Bitmap.Config.ARGB_8888));
        swipeOf(rows).onChildDraw(canvas, rows, row, -300f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        assertEquals(-300f, row.itemView.getTranslationX(), 0f);
        swipeOf(rows).onChildDraw(canvas, rows, row, -100f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, false);
        assertEquals(-100f, row.itemView.getTranslationX(), 0f);
    }

    /**
     * In the report in progress of four days ago, Copy from opens the copy screen; the day of two weeks ago picked
     * there shows that report's sections, and Done brings them back into the report, whose Done then saves it: the
     * server holds the copied workforce entry in the report's own Workforce table.
     */
    @Test
    public void sectionsCopiedFromAnotherDaysReportAndSavedReachTheServer() throws Exception {
        HomeScreen.online();
        DailyReportsDetailActivity report = openReport(LocalDate.now().minusDays(4));
        Toolbar toolbar = waitFor(() -> {
            MenuItem copy = report.getToolbar().getMenu().findItem(R.id.action_copy_from);
            return copy != null && copy.isVisible() && texts(report.getWindow().getDecorView()).contains("Labour on site") ? report.getToolbar() : null;
        });
        shadowOf(report).clearNextStartedActivities();
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_copy_from, 0));
        Intent copyFrom = waitFor(() -> shadowOf(report).getNextStartedActivity());
        DailyReportCopyFromActivity copy = Robolectric.buildActivity(DailyReportCopyFromActivity.class, copyFrom).setup().get();
        waitFor(() -> copy.findViewById(R.id.loader).getVisibility() == View.GONE ? copy : null);
        copy.findViewById(R.id.drSelectedDateValue).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        LocalDate day = LocalDate.now().minusDays(14);
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        View done = waitFor(() -> {
            RecyclerView groups = copy.findViewById(R.id.dailyReportSectionsRecyclerView);
            View d = copy.findViewById(R.id.done_button);
            return texts(groups).contains("Workforce") && d.getVisibility() == View.VISIBLE && d.isEnabled() ? d : null;
        });
        done.performClick();
        assertTrue(copy.isFinishing());
        shadowOf(report).receiveResult(copyFrom, shadowOf(copy).getResultCode(), shadowOf(copy).getResultIntent());

        waitFor(() -> shownIn(report) instanceof DailyReportDetailFragment && ((DailyReportDetailFragment) shownIn(report)).getCopiedReportId() == null
                && report.getToolbar().getMenu().findItem(R.id.action_done) != null ? report : null);
        assertTrue(report.getToolbar().getMenu().performIdentifierAction(R.id.action_done, 0));
        JsonObject row = waitFor(() -> {
            for (JsonElement r : server.records("2001", "dailyReports")) {
                JsonObject record = r.getAsJsonObject();
                if (record.get("id").getAsString().equals("9606")) {
                    return rowOfTable(record, "9633", "WORKFORCE_ORGANIZATION", "Crane Hire Co");
                }
            }
            return null;
        });
        assertEquals("3", cellOf(row, "WORKFORCE_PEOPLE"));
    }

    /**
     * A submitted report of five days ago, reopened from its status row (In progress, confirmed, Done), is back
     * in progress on the server.
     */
    @Test
    public void aSubmittedReportReopenedFromItsStatusIsInProgressOnTheServer() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreen.online();
        DailyReportsDetailActivity report = openReport(LocalDate.now().minusDays(5));
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            return r != null && texts(r).contains(app.getString(R.string.dr_submitted)) ? r : null;
        });
        rowOf(sections, app.getString(R.string.dr_submitted)).performClick();
        DailyReportStatusFragment status = waitFor(() -> {
            for (Fragment f : report.getSupportFragmentManager().getFragments()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof DailyReportStatusFragment && child.getView() != null) {
                        return (DailyReportStatusFragment) child;
                    }
                }
            }
            return null;
        });
        RecyclerView choices = status.getView().findViewById(R.id.drStatusRecyclerView);
        rowOf(choices, app.getString(R.string.dr_status_in_progress)).performClick();
        AlertDialogFragment confirm = waitFor(() -> (AlertDialogFragment) status.getParentFragmentManager().findFragmentByTag("Permissions Denied"));
        waitFor(() -> confirm.getView() != null ? confirm : null).getView().findViewById(R.id.btn_ok).performClick();
        assertTrue(status.getView().<androidx.appcompat.widget.Toolbar>findViewById(R.id.toolbar).getMenu().performIdentifierAction(R.id.action_done, 0));

        String now = waitFor(() -> {
            for (JsonElement r : server.records("2001", "dailyReports")) {
                JsonObject record = r.getAsJsonObject();
                if (record.get("id").getAsString().equals("9605") && record.get("status").getAsString().equals("in_progress")) {
                    return "in_progress";
                }
            }
            return null;
        });
        assertEquals("in_progress", now);
    }

    /**
     * In a report in progress of four days ago, the weather entry of 07:00 opened from the Weather section
     * and its temperature raised from 12 to 13 (entry Done, section Done), then the report's Done saves the report:
     * the server holds 13 for that entry.
     */
    @Test
    public void aWeatherEntryEditedAndTheReportSavedReachesTheServer() throws Exception {
        HomeScreen.online();
        DailyReportsDetailActivity report = openReport(LocalDate.now().minusDays(4));
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            return r != null && texts(r).contains("Labour on site") ? r : null;
        });
        rowOf(sections, texts(sections).stream().filter(t -> t.startsWith("Weather")).findFirst().get()).performClick();
        DailyReportsHeaderFragment weather = waitFor(() -> shownIn(report) instanceof DailyReportsHeaderFragment
                ? (DailyReportsHeaderFragment) shownIn(report) : null);
        RecyclerView entries = waitFor(() -> {
            RecyclerView r = weather.getView().findViewById(R.id.recycler);
            return r != null && r.getChildCount() > 0 ? r : null;
        });
        entries.getChildAt(0).performClick();
        WeatherUpdateFragment entry = waitFor(() -> shownIn(report) instanceof WeatherUpdateFragment
                ? (WeatherUpdateFragment) shownIn(report) : null);
        View temperature = waitFor(() -> {
            RecyclerView r = entry.getView().findViewById(R.id.recycler_view);
            for (int i = 0; r != null && i < r.getChildCount(); i++) {
                if (texts(r.getChildAt(i)).contains("Temperature") && texts(r.getChildAt(i)).contains("12")) {
                    return r.getChildAt(i);
                }
            }
            if (r != null) {
                HomeScreen.scrollOn(r);
            }
            return null;
        });
        temperature.findViewById(R.id.item_detail_plus_minus_description_plus_button).performClick();
        waitFor(() -> texts(temperature).contains("13") ? temperature : null);
        Toolbar entryBar = entry.getView().findViewById(R.id.daily_reports_module_detail_toolbar);
        assertTrue(entryBar.getMenu().performIdentifierAction(R.id.action_done, 0));
        waitFor(() -> shownIn(report) == weather && weather.getView() != null ? weather : null);
        Toolbar sectionBar = waitFor(() -> {
            Toolbar t = weather.getView().findViewById(R.id.daily_reports_module_detail_toolbar);
            MenuItem done = t == null ? null : t.getMenu().findItem(R.id.action_done);
            return done != null && done.isVisible() ? t : null;
        });
        assertTrue(sectionBar.getMenu().performIdentifierAction(R.id.action_done, 0));
        report.onBackPressed();
        waitFor(() -> shownIn(report) instanceof DailyReportDetailFragment && shownIn(report).getView() != null ? report : null);
        assertTrue(report.getToolbar().getMenu().performIdentifierAction(R.id.action_done, 0));

        String saved = waitFor(() -> {
            for (JsonElement r : server.records("2001", "dailyReports")) {
                JsonObject record = r.getAsJsonObject();
                if (record.get("id").getAsString().equals("9606")) {
                    String value = cellOf(record, "9661", "WEATHER_TEMPERATURE");
                    return "13".equals(value) ? value : null;
                }
            }
            return null;
        });
        assertEquals("13", saved);
    }

    /** Weather entries sorted by their time, latest first: an entry whose time is not set yet goes after the timed ones. */
    @Test
    public void weatherEntriesWithoutATimeSortAfterTheTimedOnes() {
        DailyReportsRowsDto morning = weatherEntry("T8:30:00");
        DailyReportsRowsDto noTime = weatherEntry(null);
        DailyReportsRowsDto afternoon = weatherEntry("T14:0:00");
        List<DailyReportsRowsDto> entries =
                new java.util.ArrayList<>(List.of(morning, noTime, afternoon));
        entries.sort(new WeatherTimeComparator());
        assertEquals(List.of(afternoon, morning, noTime), entries);
    }

    private static DailyReportsRowsDto weatherEntry(String time) {
        DailyReportsRowDto cell = new DailyReportsRowDto();
        cell.setCode("WEATHER_TIME");
        cell.setValue(time);
        DailyReportsRowsDto entry = new DailyReportsRowsDto();
        entry.setRows(new java.util.ArrayList<>(List.of(cell)));
        return entry;
    }

    /** In the Equipment section, create entry chosen in the section's options dialog opens the new entry form. */
    @Test
    public void theEquipmentOptionsDialogsCreateEntryOpensTheEntryForm() throws Exception {
        HomeScreen.online();
        DailyReportsDetailActivity report = openReport(LocalDate.now().minusDays(6));
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            if (r != null && !texts(r).contains("Equipment")) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains("Equipment") ? r : null;
        });
        rowOf(sections, "Equipment").performClick();
        app.dailyreports.equipment.EquipmentDetailFragment equipment = waitFor(() ->
                shownIn(report) instanceof app.dailyreports.equipment.EquipmentDetailFragment && shownIn(report).getView() != null
                        ? (app.dailyreports.equipment.EquipmentDetailFragment) shownIn(report) : null);
        new app.dailyreports.equipment.ExpandClickListener(true, equipment, false)
                .onClick(equipment.getView().findViewById(R.id.add_fab_button));
        chooseOption(report, 0);
        waitFor(() -> shownIn(report) instanceof app.dailyreports.equipment.DailyReportCreationFragment ? true : null);
    }

    /** In the Weather section, create entry chosen in the section's options dialog opens the new entry form. */
    @Test
    public void theWeatherOptionsDialogsCreateEntryOpensTheEntryForm() throws Exception {
        HomeScreen.online();
        DailyReportsDetailActivity report = openReport(LocalDate.now().minusDays(4));
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            return r != null && texts(r).contains("Labour on site") ? r : null;
        });
        rowOf(sections, texts(sections).stream().filter(t -> t.startsWith("Weather")).findFirst().get()).performClick();
        DailyReportsHeaderFragment weather = waitFor(() -> shownIn(report) instanceof DailyReportsHeaderFragment
                ? (DailyReportsHeaderFragment) shownIn(report) : null);
        waitFor(() -> {
            RecyclerView r = weather.getView().findViewById(R.id.recycler);
            return r != null && r.getChildCount() > 0 ? r : null;
        });
        new app.dailyreports2.ActionClickListener(true, weather, false, 0)
                .onClick(weather.getView().findViewById(R.id.add_fab_button));
        chooseOption(report, 0);
        waitFor(() -> shownIn(report) instanceof app.dailyreports2.DailyReportCreationFragment ? true : null);
    }

    /** In the Schedule delays section, create entry chosen in the section's options dialog opens the new entry form. */
    @Test
    public void theScheduleDelaysOptionsDialogsCreateEntryOpensTheEntryForm() throws Exception {
        HomeScreen.online();
        DailyReportsDetailActivity report = openReport(LocalDate.now());
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            if (r != null && !texts(r).contains("Schedule delays")) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains("Schedule delays") ? r : null;
        });
        rowOf(sections, "Schedule delays").performClick();
        app.dailyreports.dialog.ScheduleDelaysFragment delays = waitFor(() -> shownIn(report) instanceof app.dailyreports.dialog.ScheduleDelaysFragment
                && shownIn(report).getView() != null && texts(shownIn(report).getView()).contains("Rain")
                ? (app.dailyreports.dialog.ScheduleDelaysFragment) shownIn(report) : null);
        showOptions(report, new app.dailyreports.dialog.ReportCallback(delays, false));
        chooseOption(report, 0);
        waitFor(() -> shownIn(report) instanceof app.dailyreports.dialog.DailyReportEntryFragment ? true : null);
    }

    /** In the Workforce section, create entry chosen in the section's options dialog opens the new entry form. */
    @Test
    public void theWorkforceOptionsDialogsCreateEntryOpensTheEntryForm() throws Exception {
        HomeScreen.online();
        DailyReportsDetailActivity report = openReport(LocalDate.now());
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            if (r != null && !texts(r).contains("Workforce")) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains("Workforce") ? r : null;
        });
        rowOf(sections, "Workforce").performClick();
        WorkforceDetailFragment workforce = waitFor(() -> shownIn(report) instanceof WorkforceDetailFragment
                && shownIn(report).getView() != null ? (WorkforceDetailFragment) shownIn(report) : null);
        showOptions(report, new dailyreports.ui.ActionCallback(workforce, false));
        chooseOption(report, 0);
        waitFor(() -> shownIn(report) instanceof dailyreports.ui.DailyReportsCreationFragment ? true : null);
    }

    /** Shows the section's options dialog with the section's callback, as its add button does for an item. */
    private static void showOptions(DailyReportsDetailActivity report, app.dailyreports.ui.AttachPerSectionOptionsDialogFragment.OptionsListener callback) {
        app.dailyreports.ui.AttachPerSectionOptionsDialogFragment.Factory.create(callback).show(report.getSupportFragmentManager(),
                app.dailyreports.ui.AttachPerSectionOptionsDialogFragment.class.getSimpleName());
    }

    /** Taps the row of the section's options dialog (0 create entry, 1 add attachments). */
    private static void chooseOption(DailyReportsDetailActivity report, int row) throws InterruptedException {
        androidx.fragment.app.DialogFragment options = waitFor(() -> (androidx.fragment.app.DialogFragment) report.getSupportFragmentManager()
                .findFragmentByTag(app.dailyreports.ui.AttachPerSectionOptionsDialogFragment.class.getSimpleName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.ListView choices = ((android.app.AlertDialog) options.getDialog()).getListView();
        choices.performItemClick(choices.getChildAt(row), row, row);
    }

    /**
     * In today's report in progress, a workforce entry (organization, 6 people, 48 hours) added from
     * the Workforce section shows in the section's summary; entry Done, section Done, then the report's Done: the
     * server holds the entry in the report's Workforce section.
     */
    @Test
    public void aWorkforceEntryRecordedAndTheReportSavedReachesTheServer() throws Exception {
        HomeScreen.online();
        int[] before = workforceOnServer();
        DailyReportsDetailActivity report = openReport(LocalDate.now());
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            if (r != null && !texts(r).contains("Workforce")) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains("Workforce") ? r : null;
        });
        rowOf(sections, "Workforce").performClick();
        WorkforceDetailFragment workforce = waitFor(() -> shownIn(report) instanceof WorkforceDetailFragment
                && shownIn(report).getView() != null ? (WorkforceDetailFragment) shownIn(report) : null);
        workforce.getView().findViewById(R.id.addEntryLayout).performClick();
        Fragment entry = waitFor(() -> shownIn(report) != workforce && shownIn(report) != null && shownIn(report).getView() != null
                ? shownIn(report) : null);
        RecyclerView form = waitFor(() -> {
            RecyclerView r = entry.getView().findViewById(R.id.itemList);
            return r != null && texts(r).contains("Total hours") ? r : null;
        });
        type(rowOf(form, "Organization *").findViewById(R.id.item_new_text_description_text_view), "Northbuild Contractors");
        type(rowOf(form, "People *").findViewById(R.id.item_new_plus_minus_description_text_view), "6");
        type(rowOf(form, "Total hours").findViewById(R.id.item_new_plus_minus_description_text_view), "48");
        Toolbar entryBar = entry.getView().findViewById(R.id.daily_reports_module_detail_toolbar);
        assertTrue(entryBar.getMenu().performIdentifierAction(R.id.action_done, 0));

        WorkforceDetailFragment section = waitFor(() -> shownIn(report) instanceof WorkforceDetailFragment
                && shownIn(report).getView() != null ? (WorkforceDetailFragment) shownIn(report) : null);
        View summary = waitFor(() -> {
            View v = section.getView().findViewById(R.id.summaryLayout);
            return texts(v).contains("48") ? v : null;
        });
        assertEquals(String.valueOf(before[0] + 6), ((android.widget.TextView) summary.findViewById(R.id.peopleValue)).getText().toString());
        assertEquals(String.valueOf(before[1] + 1), ((android.widget.TextView) summary.findViewById(R.id.organizationsValue)).getText().toString());
        Toolbar sectionBar = section.getView().findViewById(R.id.daily_reports_workforce_detail_toolbar);
        assertTrue(sectionBar.getMenu().performIdentifierAction(R.id.action_done, 0));
        report.onBackPressed();
        waitFor(() -> shownIn(report) instanceof DailyReportDetailFragment && shownIn(report).getView() != null ? report : null);
        assertTrue(report.getToolbar().getMenu().performIdentifierAction(R.id.action_done, 0));
        JsonObject row = waitFor(() -> {
            for (JsonElement r : server.records("2001", "dailyReports")) {
                JsonObject record = r.getAsJsonObject();
                if (record.get("id").getAsString().equals("9601")) {
                    return rowOfTable(record, "9635", "WORKFORCE_ORGANIZATION", "Northbuild Contractors");
                }
            }
            return null;
        });
        java.util.Map<String, String> cells = new java.util.HashMap<>();
        for (JsonElement cell : row.getAsJsonArray("rowItems")) {
            cells.put(cell.getAsJsonObject().get("code").getAsString(), cell.getAsJsonObject().get("value").getAsString());
        }
        assertEquals("6", cells.get("WORKFORCE_PEOPLE"));
        assertEquals("48", cells.get("WORKFORCE_TOTAL_HOURS"));
    }

    /**
     * A report in progress of six days ago, swiped to submit while the device is offline, waits on the device as
     * pending submission; the home page's sync bar opens the unsaved records, whose daily reports row (one record)
     * opens the unpublished reports list, which shows that report pending submission.
     */
    @Test
    public void aReportSubmittedOfflineIsListedAsUnpublished() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        HomeScreen.online();
        DRListActivity list = listOf(HomeScreen.openModule(server, "NT", R.string.menu_daily_reports));
        String day = shown(LocalDate.now().minusDays(6));
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = list.findViewById(R.id.drItemList);
            if (r != null && !texts(r).contains(day)) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains(day) ? r : null;
        });
        settled(list);
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.Network lost = connectivity.getActiveNetwork();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(lost);
        }
        swipeOf(rows).onSwiped(rows.getChildViewHolder(rowOf(rows, day)), ItemTouchHelper.LEFT);
        String pending = app.getString(R.string.pending_submission);
        waitFor(() -> texts(rowOf(rows, day)).contains(pending) ? rows : null);

        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, new Intent(app, HomeScreenActivity.class))
                .setup().get();
        RecyclerView modules = HomeScreen.unsavedRecordsFromTheSyncBar(home);
        View dailyReports = rowOf(modules, app.getString(R.string.daily_reports));
        assertTrue(texts(dailyReports).toString(), texts(dailyReports).contains("1"));
        shadowOf(app).clearNextStartedActivities();
        dailyReports.findViewById(R.id.unsaved_record_module_name).performClick();
        Intent open = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(DailyReportUnpublishedListActivity.class.getName(), open.getComponent().getClassName());

        DailyReportUnpublishedListActivity unpublished = Robolectric.buildActivity(DailyReportUnpublishedListActivity.class, open)
                .setup().get();
        RecyclerView waiting = waitFor(() -> {
            RecyclerView r = unpublished.findViewById(R.id.unpublishedDrListRecyclerview);
            return r != null && texts(r).contains(day) ? r : null;
        });
        assertTrue(texts(waiting).toString(), texts(rowOf(waiting, day)).contains(pending));
        assertEquals(texts(waiting).toString(), 1, texts(waiting).stream().filter(day::equals).count());
    }

    /**
     * In a report in progress of six days ago, an equipment entry (tower crane, 2, runtime 7) added from the
     * Equipment section's new entry form is handed to the section: entry Done shows it as the section's new row,
     * and the section's summary counts it; the section's Done and the report's Done: the server holds it in the
     * report's equipment table.
     */
    @Test
    public void anEquipmentEntryAddedAndTheReportSavedReachesTheServer() throws Exception {
        HomeScreen.online();
        DailyReportsDetailActivity report = openReport(LocalDate.now().minusDays(6));
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            if (r != null && !texts(r).contains("Equipment")) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains("Equipment") ? r : null;
        });
        rowOf(sections, "Equipment").performClick();
        app.dailyreports.equipment.EquipmentDetailFragment equipment = waitFor(() ->
                shownIn(report) instanceof app.dailyreports.equipment.EquipmentDetailFragment && shownIn(report).getView() != null
                        ? (app.dailyreports.equipment.EquipmentDetailFragment) shownIn(report) : null);
        waitFor(() -> equipment.getView().findViewById(R.id.create_new_entry).isShown() ? equipment : null)
                .getView().findViewById(R.id.create_new_entry).performClick();
        Fragment entry = waitFor(() -> shownIn(report) != equipment && shownIn(report) != null && shownIn(report).getView() != null
                ? shownIn(report) : null);
        RecyclerView form = waitFor(() -> {
            RecyclerView r = entry.getView().findViewById(R.id.itemList);
            return r != null && texts(r).contains("Runtime") ? r : null;
        });
        type(rowOf(form, "Equipment *").findViewById(R.id.item_new_text_description_text_view), "Tower crane");
        type(rowOf(form, "Quantity *").findViewById(R.id.item_new_plus_minus_description_text_view), "2");
        type(rowOf(form, "Runtime").findViewById(R.id.item_new_plus_minus_description_text_view), "7");
        Toolbar entryBar = entry.getView().findViewById(R.id.daily_reports_module_detail_toolbar);
        assertTrue(entryBar.getMenu().performIdentifierAction(R.id.action_done, 0));

        View summary = waitFor(() -> shownIn(report) == equipment && texts(equipment.getView()).contains("Tower crane")
                ? equipment.getView() : null);
        assertEquals("2", ((android.widget.TextView) summary.findViewById(R.id.quantityValue)).getText().toString());
        assertEquals("7", ((android.widget.TextView) summary.findViewById(R.id.runtimeValue)).getText().toString());
        Toolbar sectionBar = waitFor(() -> {
            Toolbar bar = equipment.getDailyReportsDetailHeaderRecyclerviewLayoutBinding().toolbar.toolbar;
            MenuItem done = bar.getMenu().findItem(R.id.action_done);
            return done != null && done.isVisible() && done.isEnabled() ? bar : null;
        });
        assertTrue(sectionBar.getMenu().performIdentifierAction(R.id.action_done, 0));
        report.onBackPressed();
        waitFor(() -> shownIn(report) instanceof DailyReportDetailFragment && shownIn(report).getView() != null ? report : null);
        assertTrue(report.getToolbar().getMenu().performIdentifierAction(R.id.action_done, 0));
        waitFor(() -> {
            for (JsonElement r : server.records("2001", "dailyReports")) {
                JsonObject record = r.getAsJsonObject();
                if (record.get("id").getAsString().equals("9607")) {
                    return rowOfTable(record, "9637", "EQUIPMENT_TYPE", "Tower crane");
                }
            }
            return null;
        });
    }

    /**
     * In today's report in progress, whose saved workforce entry added its organization to the user's
     * organizations, a material delivery added from the Material deliveries section's new entry form: the vendor
     * row's search offers the organizations, part of a name typed there offers only the matching one, which is
     * picked and taken with the search's Done; once the required material is typed, the form's Done
     * is enabled; entry Done counts the delivery in the section's summary; the section's Done and the report's Done:
     * the server holds it, with its vendor, in the report's material table.
     */
    @Test
    public void aMaterialDeliveryAddedAndTheReportSavedReachesTheServer() throws Exception {
        HomeScreen.online();
        DailyReportsDetailActivity report = openReport(LocalDate.now());
        recordWorkforceAndSave(report, "Keystone Hauliers");
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            if (r != null && !texts(r).contains("Material deliveries")) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains("Material deliveries") ? r : null;
        });
        rowOf(sections, "Material deliveries").performClick();
        dailyreports.torbebex.DailyReportsMaterialDetailFragment material = waitFor(() ->
                shownIn(report) instanceof dailyreports.torbebex.DailyReportsMaterialDetailFragment && shownIn(report).getView() != null
                        ? (dailyreports.torbebex.DailyReportsMaterialDetailFragment) shownIn(report) : null);
        waitFor(() -> material.getView().findViewById(R.id.create_new_entry).isShown() ? material : null)
                .getView().findViewById(R.id.create_new_entry).performClick();
        Fragment entry = waitFor(() -> shownIn(report) instanceof dailyreports.torbebex.DailyReportEntryFragment
                && shownIn(report).getView() != null ? shownIn(report) : null);
        RecyclerView form = waitFor(() -> {
            RecyclerView r = entry.getView().findViewById(R.id.itemList);
            return r != null && texts(r).contains("Material *") ? r : null;
        });
        Toolbar entryBar = entry.getView().findViewById(R.id.daily_reports_module_detail_toolbar);
        rowOf(form, "Vendor").performClick();
        app.autocomplete.AutocompleteDialogFragment vendors = waitFor(() -> {
            for (Fragment f : report.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.autocomplete.AutocompleteDialogFragment && f.getView() != null) {
                    return (app.autocomplete.AutocompleteDialogFragment) f;
                }
            }
            return null;
        });
        RecyclerView offered = vendors.getView().findViewById(R.id.suggestionsList);
        assertTrue(texts(offered).toString(), texts(offered).contains("Northbuild Contractors"));
        type(vendors.getView().findViewById(R.id.suggestionsTextInputEditText), "hauli");
        waitFor(() -> texts(offered).contains(report.getString(R.string.suggestions)) ? offered : null);
        assertEquals(java.util.Arrays.asList(report.getString(R.string.suggestions), "Keystone Hauliers"), texts(offered));
        rowOf(offered, "Keystone Hauliers").performClick();
        assertTrue(((Toolbar) vendors.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_done, 0));
        type(rowOf(form, "Material *").findViewById(R.id.item_detail_comments_text_input_edit_text), "Gravel");
        waitFor(() -> entryBar.getMenu().findItem(R.id.action_done) != null && entryBar.getMenu().findItem(R.id.action_done).isEnabled()
                ? entryBar : null);
        assertTrue(entryBar.getMenu().performIdentifierAction(R.id.action_done, 0));

        waitFor(() -> shownIn(report) == material && material.getView() != null
                && "1".equals(((android.widget.TextView) material.getView().findViewById(R.id.deliveries_count)).getText().toString()) ? material : null);
        Toolbar sectionBar = material.getView().findViewById(R.id.daily_reports_module_detail_toolbar);
        waitFor(() -> {
            MenuItem done = sectionBar.getMenu().findItem(R.id.action_done);
            return done != null && done.isVisible() ? sectionBar : null;
        });
        assertTrue(sectionBar.getMenu().performIdentifierAction(R.id.action_done, 0));
        report.onBackPressed();
        waitFor(() -> shownIn(report) instanceof DailyReportDetailFragment && shownIn(report).getView() != null ? report : null);
        assertTrue(report.getToolbar().getMenu().performIdentifierAction(R.id.action_done, 0));
        JsonObject row = waitFor(() -> {
            for (JsonElement r : server.records("2001", "dailyReports")) {
                JsonObject record = r.getAsJsonObject();
                if (record.get("id").getAsString().equals("9601")) {
                    return rowOfTable(record, "9638", "MATERIAL_TYPE", "Gravel");
                }
            }
            return null;
        });
        assertEquals(row.toString(), "Keystone Hauliers", cellOf(row, "MATERIAL_VENDOR"));
    }

    /**
     * In today's report in progress, the Schedule delays section lists the report's Rain delay; tapping it opens
     * its delay form with the row's values, and new hours typed into its focused hours field (which shows its +/- buttons)
     * stay there and enable the form's Done (a lone decimal point typed there first is left as it is by the + button);
     * the form's Done hands
     * the edited delay to the section, whose summary counts the new hours and whose Done is offered; the section's
     * Done and the report's Done: the server holds the new hours in the delay's row.
     */
    @Test
    public void aScheduleDelayEditedAndTheReportSavedReachesTheServer() throws Exception {
        HomeScreen.online();
        DailyReportsDetailActivity report = openReport(LocalDate.now());
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            if (r != null && !texts(r).contains("Schedule delays")) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains("Schedule delays") ? r : null;
        });
        rowOf(sections, "Schedule delays").performClick();
        Fragment delays = waitFor(() -> shownIn(report) instanceof app.dailyreports.dialog.ScheduleDelaysFragment
                && shownIn(report).getView() != null && texts(shownIn(report).getView()).contains("Rain") ? shownIn(report) : null);
        rowOf(delays.getView().findViewById(R.id.recyclerView), "Rain").performClick();
        Fragment form = waitFor(() -> shownIn(report) instanceof app.dailyreports.dialog.DailyReportsUpdateFragment
                && shownIn(report).getView() != null && texts(shownIn(report).getView()).contains("Hours") ? shownIn(report) : null);
        RecyclerView rows = form.getView().findViewById(R.id.recycler_view);
        assertTrue(texts(rowOf(rows, "Hours")).toString(), texts(rowOf(rows, "Hours")).contains("2"));
        Toolbar formBar = form.getView().findViewById(R.id.daily_reports_module_detail_toolbar);
        assertFalse(formBar.getMenu().findItem(R.id.action_done).isVisible());
        // the hours field takes the focus: its row is drawn again with its +/- buttons, and the user types the new
        // hours into the focused field
        rowOf(rows, "Hours").findViewById(R.id.item_detail_plus_minus_description_edit_text).requestFocus();
        View hours = waitFor(() -> {
            View row = rowOf(rows, "Hours");
            return row.findViewById(R.id.item_detail_plus_minus_description_plus_button).isShown() ? row : null;
        }).findViewById(R.id.item_detail_plus_minus_description_edit_text);
        assertTrue(hours.isFocused());
        // a lone decimal point typed first: its + button leaves it as it is
        type(hours, ".");
        rowOf(rows, "Hours").findViewById(R.id.item_detail_plus_minus_description_plus_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(".", ((android.widget.EditText) rowOf(rows, "Hours").findViewById(R.id.item_detail_plus_minus_description_edit_text)).getText().toString());
        type(hours, "5");
        assertEquals("5", ((android.widget.EditText) rowOf(rows, "Hours").findViewById(R.id.item_detail_plus_minus_description_edit_text)).getText().toString());
        waitFor(() -> formBar.getMenu().findItem(R.id.action_done).isVisible() && formBar.getMenu().findItem(R.id.action_done).isEnabled()
                ? formBar : null);
        assertTrue(formBar.getMenu().performIdentifierAction(R.id.action_done, 0));
        // the form's Done finishes the report screen (see README); Robolectric leaves it open, and the form is left
        report.getSupportFragmentManager().popBackStackImmediate();
        Fragment section = waitFor(() -> shownIn(report) instanceof app.dailyreports.dialog.ScheduleDelaysFragment
                && shownIn(report).getView() != null ? shownIn(report) : null);
        waitFor(() -> "5".equals(((android.widget.TextView) section.getView().findViewById(R.id.timeValue)).getText().toString())
                ? section : null);
        Toolbar sectionBar = section.getView().findViewById(R.id.daily_reports_module_detail_toolbar);
        waitFor(() -> {
            MenuItem done = sectionBar.getMenu().findItem(R.id.action_done);
            return done != null && done.isVisible() && done.isEnabled() ? sectionBar : null;
        });
        assertTrue(sectionBar.getMenu().performIdentifierAction(R.id.action_done, 0));
        report.onBackPressed();
        waitFor(() -> shownIn(report) instanceof DailyReportDetailFragment && shownIn(report).getView() != null ? report : null);
        assertTrue(report.getToolbar().getMenu().performIdentifierAction(R.id.action_done, 0));
        waitFor(() -> {
            for (JsonElement r : server.records("2001", "dailyReports")) {
                JsonObject record = r.getAsJsonObject();
                if (record.get("id").getAsString().equals("9601")) {
                    return "5".equals(cellOf(record, "9669", "DELAY_HOURS")) ? record : null;
                }
            }
            return null;
        });
    }

    /**
     * In today's report in progress, a safety incident added from the Safety incidents section's new entry form
     * (comments typed, which enables its Done); entry Done returns to the section; the section's Done returns to the
     * report, and the report's Done: the server holds the incident in the report's safety table.
     */
    @Test
    public void aSafetyIncidentAddedAndTheReportSavedReachesTheServer() throws Exception {
        HomeScreen.online();
        DailyReportsDetailActivity report = openReport(LocalDate.now());
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            if (r != null && !texts(r).contains("Safety incidents")) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains("Safety incidents") ? r : null;
        });
        rowOf(sections, "Safety incidents").performClick();
        app.issues.ui2.DailyReportDetailFragment safety = waitFor(() -> shownIn(report) instanceof app.issues.ui2.DailyReportDetailFragment
                && shownIn(report).getView() != null ? (app.issues.ui2.DailyReportDetailFragment) shownIn(report) : null);
        waitFor(() -> safety.getView().findViewById(R.id.create_new_entry).isShown() ? safety : null)
                .getView().findViewById(R.id.create_new_entry).performClick();
        Fragment entry = waitFor(() -> shownIn(report) instanceof app.issues.ui2.DailyReportsCreationFragment
                && shownIn(report).getView() != null ? shownIn(report) : null);
        RecyclerView form = waitFor(() -> {
            RecyclerView r = entry.getView().findViewById(R.id.itemList);
            return r != null && texts(r).contains("Comments *") ? r : null;
        });
        Toolbar entryBar = entry.getView().findViewById(R.id.daily_reports_module_detail_toolbar);
        type(rowOf(form, "Comments *").findViewById(R.id.item_new_text_description_text_view), "Slip on wet formwork, no injury");
        waitFor(() -> entryBar.getMenu().findItem(R.id.action_done) != null && entryBar.getMenu().findItem(R.id.action_done).isEnabled()
                ? entryBar : null);
        assertTrue(entryBar.getMenu().performIdentifierAction(R.id.action_done, 0));
        waitFor(() -> shownIn(report) == safety && safety.getView() != null ? safety : null);
        Toolbar sectionBar = safety.getView().findViewById(R.id.daily_reports_module_empty_detail_toolbar);
        waitFor(() -> {
            MenuItem done = sectionBar.getMenu().findItem(R.id.action_done);
            return done != null && done.isVisible() && done.isEnabled() ? sectionBar : null;
        });
        // the section's Done hands the section to the report's shared model and goes back to the report itself
        assertTrue(sectionBar.getMenu().performIdentifierAction(R.id.action_done, 0));
        waitFor(() -> shownIn(report) instanceof DailyReportDetailFragment && shownIn(report).getView() != null ? report : null);
        assertTrue(report.getToolbar().getMenu().performIdentifierAction(R.id.action_done, 0));
        waitFor(() -> {
            for (JsonElement r : server.records("2001", "dailyReports")) {
                JsonObject record = r.getAsJsonObject();
                if (record.get("id").getAsString().equals("9601")) {
                    return rowOfTable(record, "9640", "SAFETY_COMMENTS", "Slip on wet formwork, no injury");
                }
            }
            return null;
        });
    }

    /**
     * In today's report in progress, the Visitors section's add button offers to create an entry; the new visitor
     * form shows the section's columns, a name typed enables its Done, and its Done adds the visitor to the section
     * (the form stays open and its close button returns to the section); the section lists and counts the visitor and
     * offers its Done; the section's Done and the report's Done: the server holds the visitor in the report's table.
     */
    @Test
    public void aVisitorAddedAndTheReportSavedReachesTheServer() throws Exception {
        HomeScreen.online();
        DailyReportsDetailActivity report = openReport(LocalDate.now());
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            if (r != null && !texts(r).contains("Visitors")) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains("Visitors") ? r : null;
        });
        rowOf(sections, "Visitors").performClick();
        Fragment visitors = waitFor(() -> shownIn(report) instanceof app.dailyreports3.DailyReportVisitorDetailFragment
                && shownIn(report).getView() != null ? shownIn(report) : null);
        visitors.getView().findViewById(R.id.primary_button).performClick();
        androidx.fragment.app.DialogFragment options = waitFor(() -> (androidx.fragment.app.DialogFragment) report.getSupportFragmentManager()
                .findFragmentByTag(app.dailyreports.ui.AttachPerSectionOptionsDialogFragment.class.getSimpleName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.ListView choices = ((android.app.AlertDialog) options.getDialog()).getListView();
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        Fragment entry = waitFor(() -> shownIn(report) instanceof app.dailyreports3.DailyReportCreationFragment
                && shownIn(report).getView() != null ? shownIn(report) : null);
        RecyclerView form = waitFor(() -> {
            RecyclerView r = entry.getView().findViewById(R.id.itemList);
            return r != null && texts(r).contains("Name *") ? r : null;
        });
        Toolbar entryBar = entry.getView().findViewById(R.id.daily_reports_module_detail_toolbar);
        assertFalse(entryBar.getMenu().findItem(R.id.action_done).isEnabled());
        type(rowOf(form, "Name *").findViewById(R.id.item_new_text_area_description_text_view), "Dana Inspector");
        waitFor(() -> entryBar.getMenu().findItem(R.id.action_done).isEnabled() ? entryBar : null);
        assertTrue(entryBar.getMenu().performIdentifierAction(R.id.action_done, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the form's close button
        report.onBackPressed();
        Fragment section = waitFor(() -> shownIn(report) instanceof app.dailyreports3.DailyReportVisitorDetailFragment
                && shownIn(report).getView() != null && texts(shownIn(report).getView()).contains("Dana Inspector") ? shownIn(report) : null);
        assertEquals("1", ((android.widget.TextView) section.getView().findViewById(R.id.visitors_count)).getText().toString());
        Toolbar sectionBar = section.getView().findViewById(R.id.toolbar);
        waitFor(() -> {
            MenuItem done = sectionBar.getMenu().findItem(R.id.action_done);
            return done != null && done.isVisible() && done.isEnabled() ? sectionBar : null;
        });
        // the section's Done hands the section to the report's shared model and goes back to the report
        assertTrue(sectionBar.getMenu().performIdentifierAction(R.id.action_done, 0));
        waitFor(() -> shownIn(report) instanceof DailyReportDetailFragment && shownIn(report).getView() != null ? report : null);
        assertTrue(report.getToolbar().getMenu().performIdentifierAction(R.id.action_done, 0));
        JsonObject row = waitFor(() -> {
            for (JsonElement r : server.records("2001", "dailyReports")) {
                JsonObject record = r.getAsJsonObject();
                if (record.get("id").getAsString().equals("9601")) {
                    return rowOfTable(record, "9642", "VISITORS_NAME", "Dana Inspector");
                }
            }
            return null;
        });
        // each cell reaches the server with its column position
        for (JsonElement cell : row.getAsJsonArray("rowItems")) {
            assertTrue(row.toString(), cell.getAsJsonObject().has("cellIndex"));
        }
    }

    /**
     * The visitors section's attachments of today's report list the photo the server holds; the tapped photo opens
     * full screen, its file fetched from the server and handed to the viewer.
     */
    @Test
    public void aReportPhotoOpensFullScreenWithItsFileFetchedFromTheServer() throws Exception {
        HomeScreen.online();
        String download = "/mobile/rest/projects/2001/dailyReports/9601/attachments/9701/download";
        int served = server.served("GET", download);
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity tab = openVisitorsAttachments();
        RecyclerView photos = waitFor(() -> {
            RecyclerView r = tab.findViewById(R.id.drMediaRv);
            return r != null && r.getChildCount() == 1 ? r : null;
        });
        shadowOf(app).clearNextStartedActivities();
        photos.getChildAt(0).performClick();
        Intent open = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(com.oracle.aconex.dailyReports.photos.DRImageDetailActivity.class.getName(), open.getComponent().getClassName());
        com.oracle.aconex.dailyReports.photos.DRImageDetailActivity detail = Robolectric.buildActivity(
                com.oracle.aconex.dailyReports.photos.DRImageDetailActivity.class, open).setup().get();
        Fragment pages = detail.getSupportFragmentManager().findFragmentById(R.id.image_fragment_container);
        Fragment viewer = waitFor(() -> {
            for (Fragment page : pages.getChildFragmentManager().getFragments()) {
                Fragment v = page.getChildFragmentManager().findFragmentById(R.id.fl_attachments_container);
                if (v != null) {
                    return v;
                }
            }
            return null;
        });
        java.io.File downloaded = new java.io.File(((android.net.Uri) viewer.requireArguments().getParcelable("file_uri")).getPath());
        assertTrue(server.served("GET", download) > served);
        assertEquals("Visitor sign-in board photo", new String(Files.readAllBytes(downloaded.toPath()), StandardCharsets.UTF_8));
        // a photo the server already holds is not marked up (only a photo not yet sent is)
        assertFalse(HomeScreen.toolbarWith(detail.getWindow().getDecorView(), R.id.action_markup_apply).getMenu()
                .findItem(R.id.action_markup_apply).isVisible());
    }

    /**
     * A photo chosen from the device on today's visitors photos opens in the photo markup screen and, saved there,
     * is kept for the report; opened full screen, the photo not yet sent offers its markup, which opens the markup
     * screen on the photo's file; the rectangle drawn there is drawn into the photo, and the attachments screen hands
     * its section the marked-up photo with its unmarked copy.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = com.soldebex.pdf.ShadowPDFViewCtrl.class)
    public void aPhotoNotYetSentOpensFullScreenWithItsMarkup() throws Exception {
        HomeScreen.online();
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "jpg", jpeg);
        android.net.Uri picked = IssueEditingTest.DeviceFiles.add("gate-visitors.jpg", jpeg.toByteArray());
        com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity tab = openVisitorsAttachments();
        RecyclerView photos = waitFor(() -> {
            RecyclerView r = tab.findViewById(R.id.drMediaRv);
            return r != null && r.getChildCount() == 1 ? r : null;
        });
        // the photos tab's add button, "choose photo or video", the notifications permission granted, the device's photo
        tab.findViewById(R.id.attach_file).performClick();
        app.dailyreports.ui.AttachmentOptionsDialog ways = waitFor(() -> {
            Fragment f = tab.getSupportFragmentManager().findFragmentByTag("AttachmentOptionsDialog");
            return f instanceof app.dailyreports.ui.AttachmentOptionsDialog && ((app.dailyreports.ui.AttachmentOptionsDialog) f).getDialog() != null
                    ? (app.dailyreports.ui.AttachmentOptionsDialog) f : null;
        });
        android.widget.ListView wayList = ((android.app.AlertDialog) ways.getDialog()).getListView();
        View choose = wayList.getAdapter().getView(1, null, wayList);
        assertTrue(texts(choose).toString(), texts(choose).contains(tab.getString(R.string.choose_photo_or_video)));
        shadowOf(tab).clearNextStartedActivities();
        wayList.performItemClick(choose, 1, 1);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = waitFor(() -> shadowOf(tab).getLastRequestedPermission());
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, android.content.pm.PackageManager.PERMISSION_GRANTED);
        tab.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = waitFor(() -> shadowOf(tab).getNextStartedActivityForResult());
        shadowOf(tab).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(picked));
        // the markup screen, left with its Done
        org.robolectric.shadows.ShadowActivity.IntentForResult markup = waitFor(() -> shadowOf(tab).getNextStartedActivityForResult());
        assertEquals(com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity.class.getName(), markup.intent.getComponent().getClassName());
        com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity screen = Robolectric
                .buildActivity(com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity.class, markup.intent).setup().get();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest storage = waitFor(() -> shadowOf(screen).getLastRequestedPermission());
        screen.onRequestPermissionsResult(storage.requestCode, storage.requestedPermissions,
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        waitFor(() -> screen.getAnnotationHandler() != null && screen.getAnnotationHandler().toolManager != null ? screen : null);
        HomeScreen.toolbarWith(screen.getWindow().getDecorView(), R.id.action_done).getMenu().performIdentifierAction(R.id.action_done, 0);
        waitFor(() -> screen.isFinishing() ? screen : null);
        shadowOf(tab).receiveResult(markup.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // listed beside the server's photo, kept for the report awaiting its upload
        waitFor(() -> photos.getChildCount() == 2 ? photos : null);
        java.util.List<com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto> listed =
                ((app.ui.clicks.DrObraLorAdapter) photos.getAdapter()).getItems();
        int position = "9701".equals(listed.get(0).getAttachmentId()) ? 1 : 0;
        assertEquals(com.oracle.aconex.data.utils.queue.SyncStatus.AWAITING_SYNC, listed.get(position).getSyncStatus());
        String kept = listed.get(position).getFilePath();
        // opened full screen, its markup is offered and opens the markup screen on the photo
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        photos.getChildAt(position).performClick();
        Intent open = waitFor(() -> shadowOf(app).getNextStartedActivity());
        com.oracle.aconex.dailyReports.photos.DRImageDetailActivity detail = Robolectric.buildActivity(
                com.oracle.aconex.dailyReports.photos.DRImageDetailActivity.class, open).setup().get();
        Toolbar bar = waitFor(() -> {
            Toolbar t = HomeScreen.toolbarWith(detail.getWindow().getDecorView(), R.id.action_markup_apply);
            return t != null && t.getMenu().findItem(R.id.action_markup_apply).isVisible() ? t : null;
        });
        shadowOf(detail).clearNextStartedActivities();
        bar.getMenu().performIdentifierAction(R.id.action_markup_apply, 0);
        org.robolectric.shadows.ShadowActivity.IntentForResult again = waitFor(() -> shadowOf(detail).getNextStartedActivityForResult());
        assertEquals(com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity.class.getName(), again.intent.getComponent().getClassName());
        assertEquals(kept, again.intent.getStringExtra("markup_file"));
        // a rectangle drawn from (8, 8) to (56, 40) and saved is drawn into the kept photo, and the screen closes
        com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity marking = Robolectric
                .buildActivity(com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity.class, again.intent).setup().get();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest camera = waitFor(() -> shadowOf(marking).getLastRequestedPermission());
        marking.onRequestPermissionsResult(camera.requestCode, camera.requestedPermissions,
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        com.soldebex.pdf.tools.ToolManager tools = waitFor(() -> marking.getAnnotationHandler() != null
                ? marking.getAnnotationHandler().toolManager : null);
        tools.setTool(tools.createTool(com.soldebex.pdf.tools.ToolManager.ToolMode.RECT_CREATE, tools.getTool()));
        tools.onDown(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 8, 8, 0));
        tools.onUp(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, 56, 40, 0), null);
        HomeScreen.toolbarWith(marking.getWindow().getDecorView(), R.id.action_done).getMenu().performIdentifierAction(R.id.action_done, 0);
        waitFor(() -> marking.isFinishing() ? marking : null);
        shadowOf(detail).receiveResult(again.intent, shadowOf(marking).getResultCode(), shadowOf(marking).getResultIntent());
        java.awt.image.BufferedImage marked = javax.imageio.ImageIO.read(new java.io.File(kept));
        int edge = 0;
        for (int x = 5; x < 12; x++) {
            edge = Math.max(edge, new java.awt.Color(marked.getRGB(x, 24)).getRed());
        }
        assertTrue(edge + " " + new java.awt.Color(marked.getRGB(32, 24)), edge > 96 && new java.awt.Color(marked.getRGB(32, 24)).getRed() < 32);
        // back from the full-screen screen and then from the attachments screen, whose answer tells the section the photo
        // is marked up, with its unmarked copy kept beside it
        detail.onBackPressed();
        shadowOf(tab).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        tab.onBackPressed();
        Intent answer = shadowOf(tab).getResultIntent();
        assertTrue(answer.getBooleanExtra("is_Photo_Marked_up", false));
        assertEquals(kept, answer.getStringExtra("Photo_Markup_backUp_Path"));
        java.awt.image.BufferedImage original = javax.imageio.ImageIO.read(new java.io.File(answer.getStringExtra("Photo_Markup_original_Path")));
        assertTrue(new java.awt.Color(original.getRGB(8, 24)).getRed() < 32);
    }

    /** Opens today's report, its visitors section and the section's attachments screen, as the user taps them. */
    private com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity openVisitorsAttachments() throws Exception {
        DailyReportsDetailActivity report = openReport(LocalDate.now());
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            if (r != null && !texts(r).contains("Visitors")) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains("Visitors") ? r : null;
        });
        rowOf(sections, "Visitors").performClick();
        Fragment visitors = waitFor(() -> shownIn(report) instanceof app.dailyreports3.DailyReportVisitorDetailFragment
                && shownIn(report).getView() != null ? shownIn(report) : null);
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        visitors.getView().findViewById(R.id.attachments_view).performClick();
        Intent started = waitFor(() -> shadowOf(app).getNextStartedActivity());
        return Robolectric.buildActivity(com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity.class, started)
                .setup().get();
    }

    /** Types the text into a form's field as a user does: the field takes the focus, then the text. */
    private static void type(View field, String text) {
        field.requestFocus();
        ((android.widget.EditText) field).setText(text);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The row of a report's table that has a cell of that code and value; null when none. */
    private static JsonObject rowOfTable(JsonObject report, String tableId, String code, String value) {
        for (JsonElement group : report.getAsJsonArray("groups")) {
            JsonElement tables = group.getAsJsonObject().get("tables");
            for (int t = 0; tables != null && tables.isJsonArray() && t < tables.getAsJsonArray().size(); t++) {
                JsonObject table = tables.getAsJsonArray().get(t).getAsJsonObject();
                if (!tableId.equals(table.get("id").getAsString())) {
                    continue;
                }
                for (JsonElement row : arrayOf(table, "rows")) {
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

    /** The fragment the detail screen shows in its container. */
    private static Fragment shownIn(DailyReportsDetailActivity report) {
        return report.getSupportFragmentManager().findFragmentById(R.id.item_detail_container);
    }

    /** The value of a report's table row cell of that code. */
    private static String cellOf(JsonObject report, String rowId, String code) {
        for (JsonElement group : report.getAsJsonArray("groups")) {
            JsonElement tables = group.getAsJsonObject().get("tables");
            for (int t = 0; tables != null && tables.isJsonArray() && t < tables.getAsJsonArray().size(); t++) {
                for (JsonElement row : arrayOf(tables.getAsJsonArray().get(t).getAsJsonObject(), "rows")) {
                    if (rowId.equals(row.getAsJsonObject().get("id").getAsString())) {
                        for (JsonElement cell : row.getAsJsonObject().getAsJsonArray("rowItems")) {
                            if (code.equals(cell.getAsJsonObject().get("code").getAsString())) {
                                return cell.getAsJsonObject().get("value").getAsString();
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /** Opens the list from the home screen and the report of that day on its detail screen. */
    private DailyReportsDetailActivity openReport(LocalDate day) throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent open = HomeScreen.openModule(server, "NT", R.string.menu_daily_reports);
        DRListActivity list = listOf(open);
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = list.findViewById(R.id.drItemList);
            if (r != null && !texts(r).contains(shown(day))) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains(shown(day)) ? r : null;
        });
        Intent detail = tapToOpen(rows, shown(day));
        return Robolectric.buildActivity(DailyReportsDetailActivity.class, detail).setup().get();
    }

    /**
     * Waits until the open list has fetched what it fetches on opening (the server was asked for no reports for 2 s):
     * a page fetched before a change made on the device and stored after it would hide that change.
     */
    private static void settled(DRListActivity list) throws InterruptedException {
        String fetch = "/mobile/rest/projects/2001/dailyReports/filter";
        long[] since = {System.currentTimeMillis(), server.served("GET", fetch)};
        waitFor(() -> {
            if (server.served("GET", fetch) != since[1]) {
                since[0] = System.currentTimeMillis();
                since[1] = server.served("GET", fetch);
            }
            return System.currentTimeMillis() - since[0] > 2000 ? list : null;
        });
    }

    /**
     * Taps the day's row until the screen it opens is started: the list posts its states to the screen with
     * postValue, so a reload's page that lands together with the tap's open state replaces it, and the user taps again.
     */
    private static Intent tapToOpen(RecyclerView rows, String day) throws InterruptedException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        int[] polls = {0};
        return waitFor(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started == null && polls[0]++ % 20 == 0) {
                rowOf(rows, day).performClick();
            }
            return started;
        });
    }

    /** The swipe handling the list attached to its rows (the list's ItemTouchHelper). */
    private static ItemTouchHelper.Callback swipeOf(RecyclerView rows) throws Exception {
        for (int i = 0; i < rows.getItemDecorationCount(); i++) {
            if (rows.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                java.lang.reflect.Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                return (ItemTouchHelper.Callback) callback.get(rows.getItemDecorationAt(i));
            }
        }
        throw new AssertionError("the list has no swipe handling");
    }

    /**
     * Records a workforce entry of that organization (2 people) in the open report, then the section's Done and the
     * report's Done, and waits until the server holds it and the report is synced on the device.
     */
    private static void recordWorkforceAndSave(DailyReportsDetailActivity report, String organization) throws Exception {
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            return r != null && texts(r).contains("Workforce") ? r : null;
        });
        rowOf(sections, "Workforce").performClick();
        WorkforceDetailFragment workforce = waitFor(() -> shownIn(report) instanceof WorkforceDetailFragment
                && shownIn(report).getView() != null ? (WorkforceDetailFragment) shownIn(report) : null);
        workforce.getView().findViewById(R.id.addEntryLayout).performClick();
        Fragment entry = waitFor(() -> shownIn(report) != workforce && shownIn(report) != null && shownIn(report).getView() != null
                ? shownIn(report) : null);
        RecyclerView form = waitFor(() -> {
            RecyclerView r = entry.getView().findViewById(R.id.itemList);
            return r != null && texts(r).contains("Total hours") ? r : null;
        });
        type(rowOf(form, "Organization *").findViewById(R.id.item_new_text_description_text_view), organization);
        type(rowOf(form, "People *").findViewById(R.id.item_new_plus_minus_description_text_view), "2");
        assertTrue(((Toolbar) entry.getView().findViewById(R.id.daily_reports_module_detail_toolbar)).getMenu()
                .performIdentifierAction(R.id.action_done, 0));
        WorkforceDetailFragment section = waitFor(() -> shownIn(report) instanceof WorkforceDetailFragment
                && shownIn(report).getView() != null ? (WorkforceDetailFragment) shownIn(report) : null);
        assertTrue(((Toolbar) section.getView().findViewById(R.id.daily_reports_workforce_detail_toolbar)).getMenu()
                .performIdentifierAction(R.id.action_done, 0));
        report.onBackPressed();
        waitFor(() -> shownIn(report) instanceof DailyReportDetailFragment && shownIn(report).getView() != null ? report : null);
        assertTrue(report.getToolbar().getMenu().performIdentifierAction(R.id.action_done, 0));
        waitFor(() -> {
            for (JsonElement r : server.records("2001", "dailyReports")) {
                JsonObject record = r.getAsJsonObject();
                if (record.get("id").getAsString().equals("9601")) {
                    return rowOfTable(record, "9635", "WORKFORCE_ORGANIZATION", organization);
                }
            }
            return null;
        });
        // the report is synced once its queued work has ended: the update's work then has stored the server's answer
        // in place of the report (a report edited while it is being replaced saves under no id)
        waitFor(() -> {
            try {
                for (androidx.work.WorkInfo work : androidx.work.WorkManager.getInstance(report)
                        .getWorkInfosByTag("DR_PRE_9601").get()) {
                    if (!work.getState().isFinished()) {
                        return null;
                    }
                }
                return report;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The people and the organizations of today's report's workforce on the server (another test may have added some). */
    private static int[] workforceOnServer() {
        int people = 0;
        java.util.Set<String> organizations = new java.util.HashSet<>();
        for (JsonElement r : server.records("2001", "dailyReports")) {
            JsonObject record = r.getAsJsonObject();
            if (!record.get("id").getAsString().equals("9601")) {
                continue;
            }
            for (JsonElement group : record.getAsJsonArray("groups")) {
                for (JsonElement table : arrayOf(group.getAsJsonObject(), "tables")) {
                    if (!"9635".equals(table.getAsJsonObject().get("id").getAsString())) {
                        continue;
                    }
                    for (JsonElement row : arrayOf(table.getAsJsonObject(), "rows")) {
                        people += Integer.parseInt(cellOf(row.getAsJsonObject(), "WORKFORCE_PEOPLE"));
                        organizations.add(cellOf(row.getAsJsonObject(), "WORKFORCE_ORGANIZATION"));
                    }
                }
            }
        }
        return new int[] {people, organizations.size()};
    }

    /** The JSON array under that key; empty when none. */
    /** The server's attachment of that id on the report's item; null when it has none. */
    private static JsonObject itemAttachment(String reportId, String itemId, String attachmentId) {
        for (JsonElement r : server.records("2001", "dailyReports")) {
            for (JsonElement group : reportId.equals(r.getAsJsonObject().get("id").getAsString()) ? arrayOf(r.getAsJsonObject(), "groups") : new com.google.gson.JsonArray()) {
                for (JsonElement item : arrayOf(group.getAsJsonObject(), "items")) {
                    for (JsonElement a : itemId.equals(item.getAsJsonObject().get("id").getAsString()) ? arrayOf(item.getAsJsonObject(), "attachments") : new com.google.gson.JsonArray()) {
                        if (attachmentId.equals(a.getAsJsonObject().get("attachmentId").getAsString())) {
                            return a.getAsJsonObject();
                        }
                    }
                }
            }
        }
        return null;
    }

    private static com.google.gson.JsonArray arrayOf(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new com.google.gson.JsonArray();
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

    /**
     * A submitted report of five days ago offers Export on its detail screen; Export opens the export screen,
     * which loads the PDF the server makes of the report (its template title and date, status and owner) and keeps it
     * on the device.
     */
    @Test
    public void aSubmittedReportIsExportedAsPdf() throws Exception {
        HomeScreen.online();
        DailyReportsDetailActivity report = openReport(LocalDate.now().minusDays(5));
        Toolbar toolbar = waitFor(() -> {
            MenuItem export = report.getToolbar().getMenu().findItem(R.id.action_export);
            return export != null && export.isVisible() && export.isEnabled() ? report.getToolbar() : null;
        });
        shadowOf(report).clearNextStartedActivities();
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_export, 0));
        Intent export = waitFor(() -> shadowOf(report).getNextStartedActivity());
        assertEquals(com.oracle.aconex.dailyReports.ui.DailyReportsExportActivity.class.getName(), export.getComponent().getClassName());
        Robolectric.buildActivity(com.oracle.aconex.dailyReports.ui.DailyReportsExportActivity.class, export).setup();

        String name = RuntimeEnvironment.getApplication().getString(R.string.dr_export_name);
        java.io.File dataDir = RuntimeEnvironment.getApplication().getFilesDir().getParentFile();
        java.io.File pdf = waitFor(() -> {
            try (java.util.stream.Stream<Path> files = Files.walk(dataDir.toPath())) {
                return files.filter(f -> f.getFileName().toString().contains(name) && f.toFile().length() > 0)
                        .map(Path::toFile).findFirst().orElse(null);
            } catch (java.io.IOException | java.io.UncheckedIOException e) {
                return null;
            }
        });
        try (org.apache.pdfbox.pdmodel.PDDocument document = org.apache.pdfbox.pdmodel.PDDocument.load(pdf)) {
            String text = new org.apache.pdfbox.text.PDFTextStripper().getText(document);
            String day = LocalDate.now().minusDays(5).format(DAY);
            assertTrue(text, text.contains("Daily site report " + day) && text.contains("Status: submitted, owner Alice Archer"));
        }
    }

    /**
     * In today's report in progress, the Visitors section's add button offers to add attachments, which opens the
     * report's attachments screen with the ways to add one; on its files tab "files", the notifications permission
     * granted, opens the system's document picker, whose answer (a text file of the device) is copied into the app,
     * listed on the tab and kept for the report under its file name; back returns OK to the section, which takes the
     * file into its attachments item (Done offered); the section's Done and the report's Done send it in that item, and the
     * upload queued with the save sends the file's bytes to the server.
     */
    @Test
    public void aFileFromTheDeviceIsAttachedFromASectionsAttachmentsScreen() throws Exception {
        HomeScreen.online();
        android.net.Uri picked = IssueEditingTest.DeviceFiles.add("visitor-log.txt", "Visitor log of the site gate");
        DailyReportsDetailActivity report = openReport(LocalDate.now());
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            if (r != null && !texts(r).contains("Visitors")) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains("Visitors") ? r : null;
        });
        rowOf(sections, "Visitors").performClick();
        Fragment visitors = waitFor(() -> shownIn(report) instanceof app.dailyreports3.DailyReportVisitorDetailFragment
                && shownIn(report).getView() != null ? shownIn(report) : null);
        // the seed's photo (and a photo an earlier test kept) is listed in the item already
        int before = Integer.parseInt(waitFor(() -> {
            String listed = ((android.widget.TextView) visitors.getView().findViewById(R.id.attachments_count)).getText().toString();
            return listed.isEmpty() ? null : listed;
        }));
        visitors.getView().findViewById(R.id.primary_button).performClick();
        androidx.fragment.app.DialogFragment options = waitFor(() -> (androidx.fragment.app.DialogFragment) report.getSupportFragmentManager()
                .findFragmentByTag(app.dailyreports.ui.AttachPerSectionOptionsDialogFragment.class.getSimpleName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(report).clearNextStartedActivities();
        android.widget.ListView choices = ((android.app.AlertDialog) options.getDialog()).getListView();
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = waitFor(() -> shadowOf(report).getNextStartedActivityForResult());
        assertEquals(com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity.class.getName(),
                opened.intent.getComponent().getClassName());
        com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity attachments = Robolectric
                .buildActivity(com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity.class, opened.intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the files tab; the ways to add are offered at once, as the report has no attachment yet
        ((com.google.android.material.tabs.TabLayout) attachments.findViewById(R.id.dr_attachment_tabs)).getTabAt(1).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        if (attachments.getSupportFragmentManager().findFragmentByTag("AttachmentOptionsDialog") == null) {
            attachments.findViewById(R.id.attach_file).performClick();
        }
        app.dailyreports.ui.AttachmentOptionsDialog ways = waitFor(() -> {
            Fragment f = attachments.getSupportFragmentManager().findFragmentByTag("AttachmentOptionsDialog");
            return f instanceof app.dailyreports.ui.AttachmentOptionsDialog && ((app.dailyreports.ui.AttachmentOptionsDialog) f).getDialog() != null
                    ? (app.dailyreports.ui.AttachmentOptionsDialog) f : null;
        });
        android.widget.ListView wayList = ((android.app.AlertDialog) ways.getDialog()).getListView();
        View files = wayList.getAdapter().getView(2, null, wayList);
        assertTrue(texts(files).toString(), texts(files).contains(attachments.getString(R.string.files)));
        shadowOf(attachments).clearNextStartedActivities();
        wayList.performItemClick(files, 2, 2);
        // the notifications permission asked before the picker, granted
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = waitFor(() -> shadowOf(attachments).getLastRequestedPermission());
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, android.content.pm.PackageManager.PERMISSION_GRANTED);
        shadowOf(attachments).clearNextStartedActivities();
        attachments.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = waitFor(() -> shadowOf(attachments).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(attachments).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(picked));
        waitFor(() -> {
            Fragment f = attachments.getSupportFragmentManager().findFragmentById(R.id.container);
            return f != null && f.getView() != null && texts(f.getView()).contains("visitor-log.txt") ? f : null;
        });
        // kept for the report as a document of the user's, awaiting its upload; back hands the screen's intent to the section
        com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto kept =
                app.dailyreports.util.AttachmentCache.getAttachments(opened.intent.getStringExtra("dr_item_id")).stream()
                        .filter(a -> "visitor-log.txt".equals(a.getUserProvidedFileName())).findFirst().orElseThrow();
        assertEquals("Visitor log of the site gate", new String(Files.readAllBytes(java.nio.file.Paths.get(kept.getFilePath())), StandardCharsets.UTF_8));
        assertEquals(com.oracle.aconex.data.utils.queue.SyncStatus.AWAITING_SYNC, kept.getSyncStatus());
        attachments.onBackPressed();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(attachments).getResultCode());
        // the section takes the file into its attachments item; its Done and the report's Done send it with the report
        shadowOf(report).receiveResult(opened.intent, shadowOf(attachments).getResultCode(), shadowOf(attachments).getResultIntent());
        Toolbar sectionBar = visitors.getView().findViewById(R.id.toolbar);
        waitFor(() -> {
            MenuItem done = sectionBar.getMenu().findItem(R.id.action_done);
            return done != null && done.isVisible() && done.isEnabled() ? sectionBar : null;
        });
        assertEquals(String.valueOf(before + 1), ((android.widget.TextView) visitors.getView().findViewById(R.id.attachments_count)).getText().toString());
        assertTrue(sectionBar.getMenu().performIdentifierAction(R.id.action_done, 0));
        waitFor(() -> shownIn(report) instanceof DailyReportDetailFragment && shownIn(report).getView() != null ? report : null);
        assertTrue(report.getToolbar().getMenu().performIdentifierAction(R.id.action_done, 0));
        String sent = waitFor(() -> {
            JsonObject a = itemAttachment("9601", "9643", kept.getAttachmentId());
            return a != null ? a.get("filename").getAsString() : null;
        });
        assertEquals("visitor-log.txt", sent);
        // the photo upload queued with the save sends the file, whose bytes the server keeps on the item's attachment
        String held = waitFor(() -> {
            JsonObject a = itemAttachment("9601", "9643", kept.getAttachmentId());
            return a != null && a.has("file")
                    ? new String(java.util.Base64.getDecoder().decode(a.get("file").getAsString()), StandardCharsets.UTF_8) : null;
        });
        assertEquals("Visitor log of the site gate", held);
    }

    /**
     * On the attachments screen's photos tab, "take photo or video" asks for the camera (declined here) and "files"
     * opens the system's document picker; on its files tab, "take photo or video" asks for the camera too.
     */
    @Test
    public void theAttachmentWaysTakeAPhotoWithTheCameraAndPickAFile() throws Exception {
        HomeScreen.online();
        com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity tab = openVisitorsAttachments();
        waitFor(() -> tab.findViewById(R.id.drMediaRv));
        org.robolectric.shadows.ShadowActivity.PermissionsRequest camera = chooseWay(tab, 0, R.string.take_photo_or_video, null);
        assertTrue(java.util.Arrays.toString(camera.requestedPermissions),
                java.util.Arrays.asList(camera.requestedPermissions).contains(android.Manifest.permission.CAMERA));
        int[] answers = new int[camera.requestedPermissions.length];
        java.util.Arrays.fill(answers, android.content.pm.PackageManager.PERMISSION_DENIED);
        tab.onRequestPermissionsResult(camera.requestCode, camera.requestedPermissions, answers);
        shadowOf(tab).clearNextStartedActivities();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = chooseWay(tab, 2, R.string.files, camera);
        assertFalse(java.util.Arrays.asList(asked.requestedPermissions).contains(android.Manifest.permission.CAMERA));
        answers = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(answers, android.content.pm.PackageManager.PERMISSION_GRANTED);
        tab.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        // the picker (the screen started the permission request's own screen before it)
        Intent picker = waitFor(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(tab).getNextStartedActivityForResult();
            while (started != null && !Intent.ACTION_GET_CONTENT.equals(started.intent.getAction())) {
                started = shadowOf(tab).getNextStartedActivityForResult();
            }
            return started != null ? started.intent : null;
        });
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // the files tab
        ((com.google.android.material.tabs.TabLayout) tab.findViewById(R.id.dr_attachment_tabs)).getTabAt(1).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        camera = chooseWay(tab, 0, R.string.take_photo_or_video, asked);
        assertTrue(java.util.Arrays.toString(camera.requestedPermissions),
                java.util.Arrays.asList(camera.requestedPermissions).contains(android.Manifest.permission.CAMERA));
    }

    /**
     * On the attachments screen's files tab, "take photo or video", the permissions granted and location on, starts the
     * camera with the file the photo is to be written to (EXTRA_OUTPUT); the camera writes it and answers OK without a
     * data uri, as it does for a photo, and the photo is listed on the files tab.
     */
    @Test
    public void aPhotoTakenOnTheFilesTabIsWrittenWhereTheCameraWasToldAndListed() throws Exception {
        HomeScreen.online();
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity tab = openVisitorsAttachments();
        waitFor(() -> tab.findViewById(R.id.drMediaRv));
        ((com.google.android.material.tabs.TabLayout) tab.findViewById(R.id.dr_attachment_tabs)).getTabAt(1).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView files = waitFor(() -> tab.findViewById(R.id.fileRecyclerView));
        int listed = files.getAdapter().getItemCount();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest camera = chooseWay(tab, 0, R.string.take_photo_or_video, null);
        int[] granted = new int[camera.requestedPermissions.length];
        java.util.Arrays.fill(granted, android.content.pm.PackageManager.PERMISSION_GRANTED);
        shadowOf(tab).clearNextStartedActivities();
        tab.onRequestPermissionsResult(camera.requestCode, camera.requestedPermissions, granted);
        org.robolectric.shadows.ShadowActivity.IntentForResult chooser = waitFor(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(tab).getNextStartedActivityForResult();
            while (started != null && !Intent.ACTION_CHOOSER.equals(started.intent.getAction())) {
                started = shadowOf(tab).getNextStartedActivityForResult();
            }
            return started;
        });
        Intent capture = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        android.net.Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        assertTrue(String.valueOf(output), output != null && (app.getPackageName() + ".provider").equals(output.getAuthority()));
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(image, "jpg", new java.io.File(app.getFilesDir(), output.getLastPathSegment()));
        shadowOf(tab).receiveResult(chooser.intent, android.app.Activity.RESULT_OK, new Intent());
        waitFor(() -> files.getAdapter().getItemCount() == listed + 1 ? files : null);
    }

    /** Taps the attachments screen's add button and the way at that row (checked by its label); the permissions it asks next. */
    private static org.robolectric.shadows.ShadowActivity.PermissionsRequest chooseWay(
            com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity tab, int row, int label,
            org.robolectric.shadows.ShadowActivity.PermissionsRequest before) throws Exception {
        if (tab.getSupportFragmentManager().findFragmentByTag("AttachmentOptionsDialog") == null) {
            tab.findViewById(R.id.attach_file).performClick();
        }
        app.dailyreports.ui.AttachmentOptionsDialog ways = waitFor(() -> {
            Fragment f = tab.getSupportFragmentManager().findFragmentByTag("AttachmentOptionsDialog");
            return f instanceof app.dailyreports.ui.AttachmentOptionsDialog && ((app.dailyreports.ui.AttachmentOptionsDialog) f).getDialog() != null
                    ? (app.dailyreports.ui.AttachmentOptionsDialog) f : null;
        });
        android.widget.ListView wayList = ((android.app.AlertDialog) ways.getDialog()).getListView();
        View way = wayList.getAdapter().getView(row, null, wayList);
        assertTrue(texts(way).toString(), texts(way).contains(tab.getString(label)));
        wayList.performItemClick(way, row, row);
        return waitFor(() -> {
            org.robolectric.shadows.ShadowActivity.PermissionsRequest last = shadowOf(tab).getLastRequestedPermission();
            return last != before ? last : null;
        });
    }

    /**
     * The PDF of yesterday's submitted report, sent to mail from the export screen, opens the mail composer with the PDF as
     * its attachment; the send icon sends the mail: the server holds it, sent by alice, with the message.
     */
    @Test
    public void anExportedReportSentToMailOpensTheComposerWithThePdfAttached() throws Exception {
        HomeScreen.online();
        DailyReportsDetailActivity report = openReport(LocalDate.now().minusDays(1));
        Toolbar toolbar = waitFor(() -> {
            MenuItem export = report.getToolbar().getMenu().findItem(R.id.action_export);
            return export != null && export.isVisible() && export.isEnabled() ? report.getToolbar() : null;
        });
        shadowOf(report).clearNextStartedActivities();
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_export, 0));
        Intent export = waitFor(() -> shadowOf(report).getNextStartedActivity());
        com.oracle.aconex.dailyReports.ui.DailyReportsExportActivity exported =
                Robolectric.buildActivity(com.oracle.aconex.dailyReports.ui.DailyReportsExportActivity.class, export).setup().get();
        int[] polls = {0};
        Intent composeIntent = waitFor(() -> {
            Intent started = shadowOf(exported).getNextStartedActivity();
            Toolbar bar = toolbarWithMail(exported.getWindow().getDecorView());
            if (started == null && bar != null && polls[0]++ % 20 == 0) {
                bar.getMenu().performIdentifierAction(R.id.action_share_to_mail, 0);
            }
            return started;
        });
        assertEquals(com.oracle.aconex.mail.activities.SolvaTroActivity.class.getName(), composeIntent.getComponent().getClassName());
        com.oracle.aconex.mail.activities.SolvaTroActivity compose =
                Robolectric.buildActivity(com.oracle.aconex.mail.activities.SolvaTroActivity.class, composeIntent).setup().get();
        String attachedOne = RuntimeEnvironment.getApplication().getString(R.string.create_mail_attachment) + " (1)";
        android.widget.EditText message = waitFor(() -> {
            android.widget.EditText m = compose.findViewById(R.id.mail_create_mail_body_message);
            return m != null && m.isShown() && texts(compose.getWindow().getDecorView()).contains(attachedOne) ? m : null;
        });
        MailTest.typeMessage(message, "The site report of the day, as submitted.");
        compose.findViewById(R.id.send_icon).performClick();
        JsonObject sent = waitFor(() -> {
            for (JsonElement m : server.records("2001", "mails")) {
                JsonObject mail = m.getAsJsonObject();
                if (mail.has("mailData") && mail.get("mailData").getAsString().startsWith("The site report of the day")) {
                    return mail;
                }
            }
            return null;
        });
        assertEquals("1001", sent.getAsJsonObject("senderDetails").get("userId").getAsString());
        JsonObject file = sent.getAsJsonArray("localFileAttachments").get(0).getAsJsonObject();
        try (org.apache.pdfbox.pdmodel.PDDocument document = org.apache.pdfbox.pdmodel.PDDocument.load(
                java.util.Base64.getMimeDecoder().decode(file.get("fileString").getAsString()))) {
            String text = new org.apache.pdfbox.text.PDFTextStripper().getText(document);
            assertTrue(file.get("fileName").getAsString(), text.contains("Daily site report " + LocalDate.now().minusDays(1).format(DAY)));
        }
    }

    /** The toolbar in the view that offers Share to mail; null when none. */
    private static Toolbar toolbarWithMail(View view) {
        if (view instanceof Toolbar && ((Toolbar) view).getMenu().findItem(R.id.action_share_to_mail) != null) {
            return (Toolbar) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            Toolbar found = toolbarWithMail(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A file attached to a section of yesterday's report opens from the section's attachments row and its files
     * tab: the file is fetched from the server through the attachment's link, and the toolbar's properties show it.
     */
    @Test
    public void aReportsFileAttachmentOpensWithItsFileAndProperties() throws Exception {
        HomeScreen.online();
        DailyReportsDetailActivity report = openReport(LocalDate.now().minusDays(1));
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            return r != null && texts(r).contains("Visitors") ? r : null;
        });
        rowOf(sections, "Visitors").performClick();
        Fragment visitors = waitFor(() -> shownIn(report) instanceof app.dailyreports3.DailyReportVisitorDetailFragment
                && shownIn(report).getView() != null ? shownIn(report) : null);
        waitFor(() -> "1".equals(((android.widget.TextView) visitors.getView().findViewById(R.id.attachments_count)).getText().toString()) ? visitors : null);
        shadowOf(report).clearNextStartedActivities();
        visitors.getView().findViewById(R.id.attachments_view).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = waitFor(() -> shadowOf(report).getNextStartedActivityForResult());
        com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity attachments = Robolectric
                .buildActivity(com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity.class, opened.intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((com.google.android.material.tabs.TabLayout) attachments.findViewById(R.id.dr_attachment_tabs)).getTabAt(1).select();
        RecyclerView files = waitFor(() -> {
            RecyclerView r = attachments.findViewById(R.id.fileRecyclerView);
            return r != null && texts(r).contains("site-induction.txt") ? r : null;
        });
        shadowOf(attachments).clearNextStartedActivities();
        rowOf(files, "site-induction.txt").performClick();
        Intent detail = waitFor(() -> shadowOf(attachments).getNextStartedActivity());
        com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailActivity shown = Robolectric
                .buildActivity(com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailActivity.class, detail).setup().get();
        com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailFragment file = waitFor(() -> {
            Fragment f = shown.getSupportFragmentManager().findFragmentById(R.id.list_fragment_container);
            return f instanceof com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailFragment
                    && ((com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailFragment) f).getPresenter().filePath != null
                    ? (com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailFragment) f : null;
        });
        assertEquals("Site induction record of the gate visit",
                new String(Files.readAllBytes(java.nio.file.Paths.get(file.getPresenter().filePath)), StandardCharsets.UTF_8));
        // the properties item is added once the file is fetched; it is tapped until its sheet shows
        int[] polls = {0};
        Fragment properties = waitFor(() -> {
            Fragment f = shown.getSupportFragmentManager().findFragmentByTag("DRAttachmentPropertiesFragment");
            if (f == null && file.getToolbar().getMenu().findItem(R.id.action_attachment_property) != null && polls[0]++ % 50 == 0) {
                file.getToolbar().getMenu().performIdentifierAction(R.id.action_attachment_property, 0);
            }
            return f != null && f.getView() != null ? f : null;
        });
        assertTrue(texts(properties.getView()).toString(), texts(properties.getView()).containsAll(
                java.util.Arrays.asList("site-induction.txt", "Alice Archer - Northbuild")));
    }

    /**
     * A PDF attached to a section of the report of four days ago opens from the section's attachments row and
     * files tab in the detail screen's document viewer, which shows the file fetched from the server.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = com.soldebex.pdf.ShadowPDFViewCtrl.class)
    public void aReportsPdfAttachmentOpensInTheViewerWithItsFile() throws Exception {
        HomeScreen.online();
        DailyReportsDetailActivity report = openReport(LocalDate.now().minusDays(4));
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            if (r != null && !texts(r).contains("Visitors")) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains("Visitors") ? r : null;
        });
        rowOf(sections, "Visitors").performClick();
        Fragment visitors = waitFor(() -> shownIn(report) instanceof app.dailyreports3.DailyReportVisitorDetailFragment
                && shownIn(report).getView() != null ? shownIn(report) : null);
        waitFor(() -> "1".equals(((android.widget.TextView) visitors.getView().findViewById(R.id.attachments_count)).getText().toString()) ? visitors : null);
        shadowOf(report).clearNextStartedActivities();
        visitors.getView().findViewById(R.id.attachments_view).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = waitFor(() -> shadowOf(report).getNextStartedActivityForResult());
        com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity attachments = Robolectric
                .buildActivity(com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity.class, opened.intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((com.google.android.material.tabs.TabLayout) attachments.findViewById(R.id.dr_attachment_tabs)).getTabAt(1).select();
        RecyclerView files = waitFor(() -> {
            RecyclerView r = attachments.findViewById(R.id.fileRecyclerView);
            return r != null && texts(r).contains("gate-permit.pdf") ? r : null;
        });
        shadowOf(attachments).clearNextStartedActivities();
        rowOf(files, "gate-permit.pdf").performClick();
        Intent detail = waitFor(() -> shadowOf(attachments).getNextStartedActivity());
        com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailActivity shown = Robolectric
                .buildActivity(com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailActivity.class, detail).setup().get();
        com.soldebex.pdf.PDFViewCtrl viewer = waitFor(() -> {
            Fragment f = shown.getSupportFragmentManager().findFragmentById(R.id.list_fragment_container);
            if (!(f instanceof com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailFragment)) {
                return null;
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof com.soldebex.pdf.controls.m1_2 && child.getView() instanceof com.soldebex.pdf.PDFViewCtrl) {
                    return (com.soldebex.pdf.PDFViewCtrl) child.getView();
                }
            }
            return null;
        });
        assertTrue(new org.apache.pdfbox.text.PDFTextStripper().getText(viewer.getDoc().document).contains("Gate permit of the visit"));
    }

    /**
     * A video on a section of an earlier report is fetched from the server when its row is tapped on the section's
     * attachments screen (the media tab, its download work); with the report opened again, the row offers play, which
     * opens the downloaded file in the player screen, whose player is prepared with it.
     */
    @Test
    public void aReportsVideoIsDownloadedAndOpensInThePlayer() throws Exception {
        HomeScreen.online();
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        LocalDate day = LocalDate.now().minusDays(5);
        RecyclerView media = mediaOfVisitors(openReport(day));
        media.getChildAt(0).performClick();
        waitFor(() -> {
            try {
                List<androidx.work.WorkInfo> runs = androidx.work.WorkManager.getInstance(app)
                        .getWorkInfosByTag("DAILY_REPORT_MEDIA_DOWNLOAD_REQUEST").get();
                return !runs.isEmpty() && runs.get(0).getState() == androidx.work.WorkInfo.State.SUCCEEDED ? true : null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // the open attachments screen's row shows the downloaded video, with its play button
        View play = waitFor(() -> media.getChildAt(0) != null
                && media.getChildAt(0).findViewById(R.id.dr_play_button).getVisibility() == View.VISIBLE
                && ((app.ui.clicks.DrObraLorAdapter) media.getAdapter()).getItems().get(0).getFilePath() != null
                ? media.getChildAt(0).findViewById(R.id.dr_play_button) : null);
        android.app.Activity attachments = (android.app.Activity) media.getContext();
        shadowOf(attachments).clearNextStartedActivities();
        play.performClick();
        Intent player = waitFor(() -> shadowOf(attachments).getNextStartedActivity());
        byte[] file = Files.readAllBytes(java.nio.file.Paths.get(player.getStringExtra("dr_video_file_path_key")));
        // the seed's file: a 124-byte sound clip
        assertEquals(124, file.length);
        assertTrue(new String(file, StandardCharsets.US_ASCII).startsWith("RIFF"));
        org.robolectric.android.controller.ActivityController<com.oracle.aconex.dailyReports.ui.attachment.DrMediaPlayerActivity> opened =
                Robolectric.buildActivity(com.oracle.aconex.dailyReports.ui.attachment.DrMediaPlayerActivity.class, player).setup();
        com.oracle.aconex.dailyReports.ui.attachment.DrMediaPlayerActivity screen = opened.get();
        // the player is built by a FlagEvent that finds the file's uri; the fragment's BundleEvent (onViewCreated) takes the
        // file in on Dispatchers.Default, while the FlagEvents of onViewStateRestored and onResume run in the same main
        // thread pass, mostly before it ends (the first commit's order): the user then leaves the screen and comes back
        com.oracle.aconex.dailyReports.ui.attachment.DRMediaPlayerFragment shown = waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentById(R.id.dr_video_player_fragment_container);
            if (!(f instanceof com.oracle.aconex.dailyReports.ui.attachment.DRMediaPlayerFragment) || f.getView() == null) {
                return null;
            }
            com.oracle.aconex.dailyReports.ui.attachment.DRMediaPlayerFragment fragment = (com.oracle.aconex.dailyReports.ui.attachment.DRMediaPlayerFragment) f;
            app.mediaerror.State state = fragment.getDrMediaPlayerViewModel().getState().getValue();
            return fragment.getPlayer() != null || state != null && state.selection != null && state.selection.enabled ? fragment : null;
        });
        if (shown.getPlayer() == null) {
            opened.pause().resume();
        }
        androidx.media3.exoplayer.ExoPlayer prepared = waitFor(() -> shown.getPlayer());
        assertTrue(texts(shown.getView()).toString(), texts(shown.getView()).contains("gate-walkthrough.wav"));
        // prepared with the downloaded file (its content uri) and asked to play
        String name = new java.io.File(player.getStringExtra("dr_video_file_path_key")).getName();
        assertTrue(prepared.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/" + name));
        assertTrue(prepared.getPlaybackState() != androidx.media3.common.Player.STATE_IDLE && prepared.getPlayWhenReady());
    }

    /** The media tab of the attachments screen of the open report's Visitors section. */
    private static RecyclerView mediaOfVisitors(DailyReportsDetailActivity report) throws Exception {
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            if (r != null && !texts(r).contains("Visitors")) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains("Visitors") ? r : null;
        });
        rowOf(sections, "Visitors").performClick();
        Fragment visitors = waitFor(() -> shownIn(report) instanceof app.dailyreports3.DailyReportVisitorDetailFragment
                && shownIn(report).getView() != null ? shownIn(report) : null);
        waitFor(() -> "1".equals(((android.widget.TextView) visitors.getView().findViewById(R.id.attachments_count)).getText().toString()) ? visitors : null);
        shadowOf(report).clearNextStartedActivities();
        visitors.getView().findViewById(R.id.attachments_view).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = waitFor(() -> shadowOf(report).getNextStartedActivityForResult());
        com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity attachments = Robolectric
                .buildActivity(com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity.class, opened.intent).setup().get();
        return waitFor(() -> {
            RecyclerView r = attachments.findViewById(R.id.drMediaRv);
            return r != null && r.getChildCount() == 1 ? r : null;
        });
    }

    /**
     * A visitor row of the report in progress of four days ago opens the visitor edit screen with the row's
     * values; in edit mode a new name typed there offers its Done, which lists the visitor under the new name in the
     * section; the section's Done and the report's Done: the server holds the visitor's row with the new name.
     */
    @Test
    public void aVisitorEditedAndTheReportSavedReachesTheServer() throws Exception {
        HomeScreen.online();
        DailyReportsDetailActivity report = openReport(LocalDate.now().minusDays(4));
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            if (r != null && !texts(r).contains("Visitors")) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains("Visitors") ? r : null;
        });
        rowOf(sections, "Visitors").performClick();
        Fragment visitors = waitFor(() -> shownIn(report) instanceof app.dailyreports3.DailyReportVisitorDetailFragment
                && shownIn(report).getView() != null ? shownIn(report) : null);
        android.view.ViewGroup listed = waitFor(() -> {
            android.view.ViewGroup v = visitors.getView().findViewById(R.id.visitors_list);
            return texts(v).toString().contains("Sam Surveyor") ? v : null;
        });
        listed.getChildAt(0).performClick();
        Fragment edit = waitFor(() -> shownIn(report) instanceof app.dailyreports3.DailyReportsModuleUpdateFragment
                && shownIn(report).getView() != null ? shownIn(report) : null);
        RecyclerView form = waitFor(() -> {
            RecyclerView r = HomeScreen.listIn(edit.getView());
            return r != null && texts(r).contains("Sam Surveyor") ? r : null;
        });
        assertTrue(texts(form).toString(), texts(form).contains("Level 3 walk-through"));
        Toolbar editBar = edit.getView().findViewById(R.id.daily_reports_module_detail_toolbar);
        edit.getView().findViewById(R.id.editModeView).performClick();
        android.widget.EditText name = waitFor(() -> {
            android.widget.EditText e = rowOf(form, "Sam Surveyor").findViewById(R.id.item_detail_text_area_description_edit_text);
            return e.isEnabled() ? e : null;
        });
        type(name, "Sam Surveyor-Lee");
        waitFor(() -> editBar.getMenu().findItem(R.id.action_done).isVisible() && editBar.getMenu().findItem(R.id.action_done).isEnabled() ? editBar : null);
        assertTrue(editBar.getMenu().performIdentifierAction(R.id.action_done, 0));
        Fragment section = waitFor(() -> shownIn(report) instanceof app.dailyreports3.DailyReportVisitorDetailFragment
                && shownIn(report).getView() != null && texts(shownIn(report).getView()).contains("Sam Surveyor-Lee") ? shownIn(report) : null);
        Toolbar sectionBar = section.getView().findViewById(R.id.toolbar);
        waitFor(() -> {
            MenuItem done = sectionBar.getMenu().findItem(R.id.action_done);
            return done != null && done.isVisible() && done.isEnabled() ? sectionBar : null;
        });
        assertTrue(sectionBar.getMenu().performIdentifierAction(R.id.action_done, 0));
        waitFor(() -> shownIn(report) instanceof DailyReportDetailFragment && shownIn(report).getView() != null ? report : null);
        assertTrue(report.getToolbar().getMenu().performIdentifierAction(R.id.action_done, 0));
        JsonObject row = waitFor(() -> {
            for (JsonElement r : server.records("2001", "dailyReports")) {
                JsonObject record = r.getAsJsonObject();
                if (record.get("id").getAsString().equals("9606")) {
                    return rowOfTable(record, "9782", "VISITORS_NAME", "Sam Surveyor-Lee");
                }
            }
            return null;
        });
        assertEquals(row.toString(), "9783", row.get("id").getAsString());
        assertEquals(row.toString(), "Level 3 walk-through", cellOf(row, "VISITORS_COMMENTS"));
    }

    /**
     * A visitor row of yesterday's submitted report opens the visitor edit screen with the row's values, but the
     * report is locked: its edit view leaves the row read-only and offers no Done.
     */
    @Test
    public void aSubmittedReportsVisitorStaysReadOnlyInItsEditScreen() throws Exception {
        HomeScreen.online();
        DailyReportsDetailActivity report = openReport(LocalDate.now().minusDays(1));
        RecyclerView sections = waitFor(() -> {
            RecyclerView r = report.findViewById(R.id.drDetailsRv);
            if (r != null && !texts(r).contains("Visitors")) {
                HomeScreen.scrollOn(r);
            }
            return r != null && texts(r).contains("Visitors") ? r : null;
        });
        rowOf(sections, "Visitors").performClick();
        Fragment visitors = waitFor(() -> shownIn(report) instanceof app.dailyreports3.DailyReportVisitorDetailFragment
                && shownIn(report).getView() != null ? shownIn(report) : null);
        android.view.ViewGroup listed = waitFor(() -> {
            android.view.ViewGroup v = visitors.getView().findViewById(R.id.visitors_list);
            return texts(v).toString().contains("Pat Planner") ? v : null;
        });
        listed.getChildAt(0).performClick();
        Fragment edit = waitFor(() -> shownIn(report) instanceof app.dailyreports3.DailyReportsModuleUpdateFragment
                && shownIn(report).getView() != null ? shownIn(report) : null);
        RecyclerView form = waitFor(() -> {
            RecyclerView r = HomeScreen.listIn(edit.getView());
            return r != null && texts(r).contains("Pat Planner") ? r : null;
        });
        edit.getView().findViewById(R.id.editModeView).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(rowOf(form, "Pat Planner").findViewById(R.id.item_detail_text_area_description_edit_text).isEnabled());
        assertFalse(((Toolbar) edit.getView().findViewById(R.id.daily_reports_module_detail_toolbar)).getMenu().findItem(R.id.action_done).isVisible());
    }
}
