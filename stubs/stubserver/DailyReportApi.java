// Stands in for the app's backend server (stubs/stubserver): the daily reports of a project of the local replacement
// server, read from the project's records.dailyReports for a member who may view daily reports. JSON names are those
// of the app's DailyReports (startDate, endDate, dailyReports, pageNumber, pageSize, totalPages) and DailyReport
// (id, dailyReportDate as yyyyMMdd, status, templateId, templateTitle, type, reportOwner, createdBy, groups, ...).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.State.bool;
import static stubserver.State.str;

final class DailyReportApi {
    /** Reports on one page when the app sends no page size. */
    private static final int DEFAULT_PAGE_SIZE = 30;

    private final State state;

    DailyReportApi(State state) {
        this.state = state;
    }

    void register(Http.Router router) {
        router.add("GET", "/mobile/rest/projects/{projectId}/dailyReports/filter", this::filter);
        router.add("PUT", "/mobile/rest/projects/{projectId}/dailyReports/{dailyReportId}", this::changeStatus);
    }

    /** The project of the path, for a member who may view daily reports: 404, 403 otherwise. */
    private JsonObject project(Http.Call call, State.Session session) {
        JsonObject project = state.projects.get(call.param("projectId"));
        if (project == null) {
            throw Http.fail(404, "PROJECT_NOT_FOUND", "No project " + call.param("projectId") + ".");
        }
        if (state.membership(project, session.userId) == null) {
            throw Http.fail(403, "PROJECT_ACCESS_DENIED", "You are not a member of this project.");
        }
        if (!bool(state.permissions(project, session.userId), "viewDailyReports", false)) {
            throw Http.fail(403, "PERMISSION_DENIED", "You may not view daily reports in this project.");
        }
        return project;
    }

    /**
     * GET .../dailyReports/filter: DailyReports of the project dated from start_date to end_date (yyyyMMdd, either end
     * open when absent), with a status in status (comma list) and an owner in report_owner (comma list) when given,
     * newest first, a page at a time (page_number from 1, page_size).
     */
    private Http.Reply filter(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = project(call, session);
        String from = call.query("start_date");
        String to = call.query("end_date");
        Set<String> statuses = listParam(call.query("status"));
        Set<String> owners = listParam(call.query("report_owner"));

        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement e : state.records(project, "dailyReports")) {
            JsonObject report = e.getAsJsonObject();
            String date = str(report, "dailyReportDate");
            JsonObject owner = report.has("reportOwner") && report.get("reportOwner").isJsonObject()
                    ? report.getAsJsonObject("reportOwner") : null;
            if ((from != null && !from.isBlank() && (date == null || date.compareTo(from) < 0))
                    || (to != null && !to.isBlank() && (date == null || date.compareTo(to) > 0))
                    || (statuses != null && !statuses.contains(str(report, "status")))
                    || (owners != null && !owners.contains(str(owner, "id")))) {
                continue;
            }
            matching.add(report);
        }
        matching.sort(Comparator.comparing((JsonObject r) -> str(r, "dailyReportDate"), Comparator.nullsLast(Comparator.reverseOrder())));

        int size = Math.max(1, parseInt(call.query("page_size"), DEFAULT_PAGE_SIZE));
        int page = Math.max(1, parseInt(call.query("page_number"), 1));
        JsonArray onPage = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
            onPage.add(withProject(matching.get(i), project));
        }
        JsonObject out = new JsonObject();
        out.addProperty("startDate", from);
        out.addProperty("endDate", to);
        out.add("dailyReports", onPage);
        out.addProperty("pageNumber", page);
        out.addProperty("pageSize", size);
        out.addProperty("totalPages", (matching.size() + size - 1) / size);
        return Http.ok(out);
    }

    /**
     * PUT .../dailyReports/{dailyReportId}?status=submit|open|not_required: the report's status change (submitted,
     * back in progress, not required), with the time of the change; the changed DailyReport. 404 for an unknown
     * report, 400 for another status, 409 when the report is not in the status the change starts from.
     */
    private Http.Reply changeStatus(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = project(call, session);
        JsonObject report = report(project, call.param("dailyReportId"));
        String change = call.query("status");
        String from;
        String to;
        if ("submit".equals(change)) {
            from = "in_progress";
            to = "submitted";
        } else if ("open".equals(change)) {
            from = "submitted";
            to = "in_progress";
        } else if ("not_required".equals(change)) {
            from = null;
            to = "not_required";
        } else {
            throw Http.fail(400, "FIELD_ERROR", "Unknown status change " + change + ".");
        }
        synchronized (state) {
            if (from != null && !from.equals(str(report, "status"))) {
                throw Http.fail(409, "INVALID_STATUS", "The daily report is " + str(report, "status") + ".");
            }
            report.addProperty("status", to);
            String at = call.query("status_updated_at");
            report.addProperty("updatedAt", at != null && !at.isBlank() ? at : java.time.Instant.now().toString());
            return Http.ok(withProject(report, project));
        }
    }

    /** The project's daily report of that id; 404 otherwise. */
    private JsonObject report(JsonObject project, String id) {
        for (JsonElement e : state.records(project, "dailyReports")) {
            if (e.getAsJsonObject().has("id") && str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw Http.fail(404, "DAILY_REPORT_NOT_FOUND", "No daily report " + id + ".");
    }

    /** A copy of the report with its project's id and names, as the app's DailyReport carries them. */
    private static JsonObject withProject(JsonObject report, JsonObject project) {
        JsonObject out = report.deepCopy();
        JsonObject ofProject = new JsonObject();
        ofProject.addProperty("projectId", str(project, "projectId"));
        ofProject.addProperty("projectName", str(project, "projectName"));
        ofProject.addProperty("projectShortName", str(project, "projectShortName"));
        out.add("project", ofProject);
        return out;
    }

    /** "a,b" -> {a, b}; null when absent or blank. */
    private static Set<String> listParam(String value) {
        if (value == null || value.isBlank()) {
            return null;
        }
        Set<String> out = new HashSet<>(Arrays.asList(value.split(",")));
        out.remove("");
        return out.isEmpty() ? null : out;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
