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
        router.add("POST", "/mobile/rest/projects/{projectId}/dailyReports", this::create);
        router.add("PUT", "/mobile/rest/projects/{projectId}/dailyReports", this::update);
        router.add("GET", "/checklists/projects/{projectId}/daily-reports/{dailyReportId}", this::export);
        router.add("GET", "/mobile/rest/projects/{projectId}/dailyReports/{dailyReportId}/attachments/{attachmentId}/download", this::attachmentFile);
        router.add("GET", "/mobile/rest/projects/{projectId}/dailyReports/{dailyReportId}/attachments/{attachmentId}", this::attachmentLink);
        router.add("GET", "/mobile/rest/projects/{projectId}/dailyReports/{dailyReportId}/attachments/{attachmentId}/file", this::attachmentFile);
        router.add("POST", "/checklists/checklists/{dailyReportId}/items/{itemId}/attachments/{attachmentId}", this::uploadSectionFile);
    }

    /**
     * POST /checklists/checklists/{dailyReportId}/items/{itemId}/attachments/{attachmentId} (multipart: file; client
     * token), a checklist item's upload path: the file of the report's section item's attachment of that id (added to
     * the item when the report's save did not carry it): its name, size and category, and its bytes ("file", base64) for
     * the attachment's download. 400 without a file part, 404 ITEM_NOT_FOUND; null (the checklists' route) when no
     * report of the caller's projects has that id.
     */
    private Http.Reply uploadSectionFile(Http.Call call) {
        State.Session session = AuthApi.requireClientToken(state, call);
        synchronized (state) {
            JsonObject report = null;
            for (JsonObject project : state.projectsOf(session.userId)) {
                for (JsonElement e : state.records(project, "dailyReports")) {
                    if (call.param("dailyReportId").equals(str(e.getAsJsonObject(), "id"))) {
                        report = e.getAsJsonObject();
                    }
                }
            }
            if (report == null) {
                return null;
            }
            Object[] file = ItpApi.multipart(call).get("file");
            if (file == null) {
                throw Http.fail(400, "FIELD_ERROR", "The upload has no file part.");
            }
            for (JsonElement g : State.array(report, "groups")) {
                for (JsonElement i : State.array(g.getAsJsonObject(), "items")) {
                    JsonObject item = i.getAsJsonObject();
                    if (!call.param("itemId").equals(str(item, "id"))) {
                        continue;
                    }
                    if (!item.has("attachments") || !item.get("attachments").isJsonArray()) {
                        item.add("attachments", new JsonArray());
                    }
                    JsonObject attachment = null;
                    for (JsonElement a : item.getAsJsonArray("attachments")) {
                        if (call.param("attachmentId").equals(str(a.getAsJsonObject(), "attachmentId"))) {
                            attachment = a.getAsJsonObject();
                        }
                    }
                    if (attachment == null) {
                        attachment = new JsonObject();
                        attachment.addProperty("attachmentId", call.param("attachmentId"));
                        item.getAsJsonArray("attachments").add(attachment);
                    }
                    String type = file[2] == null || ((String) file[2]).contains("*")
                            ? java.net.URLConnection.guessContentTypeFromName((String) file[1]) : (String) file[2];
                    attachment.addProperty("filename", (String) file[1]);
                    attachment.addProperty("size", String.valueOf(((byte[]) file[0]).length));
                    attachment.addProperty("category", type != null && type.startsWith("image/") ? "image" : "document");
                    attachment.addProperty("file", java.util.Base64.getEncoder().encodeToString((byte[]) file[0]));
                    return Http.ok(new JsonObject());
                }
            }
        }
        throw Http.fail(404, "ITEM_NOT_FOUND", "No item " + call.param("itemId") + " on daily report " + call.param("dailyReportId") + ".");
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
        if (statuses == null || statuses.contains("not_started")) {
            matching.addAll(notStarted(project, from, to));
        }
        matching.sort(Comparator.comparing((JsonObject r) -> str(r, "dailyReportDate"), Comparator.nullsLast(Comparator.reverseOrder())));

        int size = Math.max(1, parseInt(call.query("page_size"), DEFAULT_PAGE_SIZE));
        int page = Math.max(1, parseInt(call.query("page_number"), 1));
        JsonArray onPage = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
            onPage.add(withFileLinks(withProject(matching.get(i), project), call));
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

    /**
     * POST .../dailyReports: a DailyReportCreateRequest starts the report of its day (the date part of createdAt), in
     * progress, created by the caller, of the request's template (template.templateId/templateTitle), with the
     * request's id (a new one when it has none), description and sections (groups); the new DailyReport. 400 without
     * a date or template, 409 when that day has a report already.
     */
    private Http.Reply create(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = project(call, session);
        JsonObject body = call.json();
        String createdAt = str(body, "createdAt");
        JsonObject template = body.has("template") && body.get("template").isJsonObject() ? body.getAsJsonObject("template") : null;
        if (createdAt == null || createdAt.length() < 10 || template == null || str(template, "templateId") == null) {
            throw Http.fail(400, "FIELD_ERROR", "A daily report needs its date (createdAt) and template.");
        }
        String date = createdAt.substring(0, 10).replace("-", "");
        synchronized (state) {
            for (JsonElement e : state.records(project, "dailyReports")) {
                if (date.equals(str(e.getAsJsonObject(), "dailyReportDate"))) {
                    throw Http.fail(409, "DAILY_REPORT_EXISTS", "The daily report of " + date + " is started already.");
                }
            }
            JsonObject user = state.users.get(session.userId);
            JsonObject publicUser = state.publicUser(user);
            JsonObject createdBy = new JsonObject();
            createdBy.addProperty("id", session.userId);
            createdBy.addProperty("name", str(publicUser, "name"));
            createdBy.addProperty("firstName", str(user, "firstName"));
            createdBy.addProperty("lastName", str(user, "lastName"));
            if (publicUser.has("organization")) {
                createdBy.add("organization", publicUser.get("organization"));
            }
            String now = java.time.Instant.now().toString();
            JsonObject report = new JsonObject();
            String id = str(body, "id");
            report.addProperty("id", id != null && !id.isBlank() ? id : java.util.UUID.randomUUID().toString());
            report.addProperty("dailyReportDate", date);
            report.addProperty("status", "in_progress");
            report.addProperty("type", str(body, "type"));
            report.addProperty("templateId", str(template, "templateId"));
            report.addProperty("templateTitle", str(template, "templateTitle"));
            report.addProperty("description", str(body, "description"));
            report.addProperty("attachmentCount", 0);
            report.addProperty("createdAt", now);
            report.addProperty("updatedAt", now);
            report.add("createdBy", createdBy);
            report.add("groups", body.has("groups") && body.get("groups").isJsonArray() ? body.getAsJsonArray("groups").deepCopy() : new JsonArray());
            state.records(project, "dailyReports").add(report);
            return Http.json(201, withProject(report, project));
        }
    }

    /**
     * PUT .../dailyReports: a DailyReportUpdateRequest (id, groups, attachments) saves the sections it carries into the
     * report in progress of that id: each group replaces the report's group of the same id (a new id is added), and
     * the request's attachments are added to the report's; the changed DailyReport. 400 without an id, 404 for an
     * unknown report, 409 when the report is not in progress.
     */
    private Http.Reply update(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = project(call, session);
        JsonObject body = call.json();
        String id = str(body, "id");
        if (id == null || id.isBlank()) {
            throw Http.fail(400, "FIELD_ERROR", "A daily report update needs the report's id.");
        }
        JsonObject report = report(project, id);
        synchronized (state) {
            if (!"in_progress".equals(str(report, "status"))) {
                throw Http.fail(409, "INVALID_STATUS", "The daily report is " + str(report, "status") + ".");
            }
            JsonArray groups = report.has("groups") && report.get("groups").isJsonArray() ? report.getAsJsonArray("groups") : new JsonArray();
            for (JsonElement g : State.array(body, "groups")) {
                JsonObject group = g.getAsJsonObject();
                boolean replaced = false;
                for (int i = 0; i < groups.size(); i++) {
                    if (str(group, "id") != null && str(group, "id").equals(str(groups.get(i).getAsJsonObject(), "id"))) {
                        groups.set(i, keepFiles(group.deepCopy(), groups.get(i).getAsJsonObject()));
                        replaced = true;
                    }
                }
                if (!replaced) {
                    groups.add(group.deepCopy());
                }
            }
            report.add("groups", groups);
            JsonArray attachments = report.has("attachments") && report.get("attachments").isJsonArray() ? report.getAsJsonArray("attachments") : new JsonArray();
            for (JsonElement a : State.array(body, "attachments")) {
                attachments.add(a.deepCopy());
            }
            report.add("attachments", attachments);
            report.addProperty("attachmentCount", attachments.size());
            report.addProperty("updatedAt", java.time.Instant.now().toString());
            return Http.ok(withFileLinks(withProject(report, project), call));
        }
    }

    /** The saved group with the files (text, "content") its items' attachments had in the group it replaces. */
    private static JsonObject keepFiles(JsonObject group, JsonObject old) {
        for (JsonElement item : State.array(group, "items")) {
            for (JsonElement a : State.array(item.getAsJsonObject(), "attachments")) {
                for (JsonElement oldItem : State.array(old, "items")) {
                    for (JsonElement o : State.array(oldItem.getAsJsonObject(), "attachments")) {
                        for (String kept : new String[] {"content", "file"}) {
                            if (o.getAsJsonObject().has(kept)
                                    && java.util.Objects.equals(str(o.getAsJsonObject(), "attachmentId"), str(a.getAsJsonObject(), "attachmentId"))) {
                                a.getAsJsonObject().add(kept, o.getAsJsonObject().get(kept));
                            }
                        }
                    }
                }
            }
        }
        return group;
    }

    /**
     * The days from start_date to end_date (yyyyMMdd, both given, at most 62 days) that have no report: a not started
     * DailyReport of each, without id, creation time or sections (the app lays it out from the template), naming the
     * project's published template (its id, title and type).
     */
    private List<JsonObject> notStarted(JsonObject project, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject templates = project.has("dailyReportTemplates") ? project.getAsJsonObject("dailyReportTemplates") : null;
        JsonObject template = null;
        if (templates != null) {
            for (JsonElement t : State.array(templates, "templates")) {
                if (bool(t.getAsJsonObject(), "isPublished", false)) {
                    template = t.getAsJsonObject();
                }
            }
        }
        if (template == null || from == null || to == null || from.isBlank() || to.isBlank()) {
            return out;
        }
        Set<String> reported = new HashSet<>();
        for (JsonElement e : state.records(project, "dailyReports")) {
            reported.add(str(e.getAsJsonObject(), "dailyReportDate"));
        }
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.BASIC_ISO_DATE;
        java.time.LocalDate first = java.time.LocalDate.parse(from.trim(), day);
        java.time.LocalDate last = java.time.LocalDate.parse(to.trim(), day);
        for (java.time.LocalDate d = first; !d.isAfter(last) && !d.isAfter(first.plusDays(61)); d = d.plusDays(1)) {
            String date = d.format(day);
            if (reported.contains(date)) {
                continue;
            }
            JsonObject report = new JsonObject();
            report.addProperty("dailyReportDate", date);
            report.addProperty("status", "not_started");
            report.addProperty("type", str(templates, "dailyReportType"));
            report.addProperty("templateId", str(template, "id"));
            report.addProperty("templateTitle", str(template, "title"));
            report.addProperty("attachmentCount", 0);
            report.add("groups", new JsonArray());
            out.add(report);
        }
        return out;
    }

    /**
     * GET /checklists/projects/{projectId}/daily-reports/{dailyReportId}?format=pdf (offset_from_utc; client token): the
     * report as a one-page PDF: its template title and date, status, owner and description, then each section's
     * description with its items (description: value) and its table rows (their cell values). 400 FIELD_ERROR for
     * another format, 404 DAILY_REPORT_NOT_FOUND.
     */
    private Http.Reply export(Http.Call call) throws java.io.IOException {
        State.Session session = AuthApi.requireClientToken(state, call);
        if (!"pdf".equalsIgnoreCase(call.query("format"))) {
            throw Http.fail(400, "FIELD_ERROR", "Only a pdf export is made.");
        }
        List<String> lines = new ArrayList<>();
        synchronized (state) {
            JsonObject report = report(project(call, session), call.param("dailyReportId"));
            JsonObject owner = report.has("reportOwner") && report.get("reportOwner").isJsonObject() ? report.getAsJsonObject("reportOwner") : null;
            lines.add(str(report, "templateTitle") + " " + str(report, "dailyReportDate"));
            lines.add("Status: " + str(report, "status") + ", owner " + (owner == null ? "" : str(owner, "name")));
            lines.add(str(report, "description") == null ? "" : str(report, "description"));
            for (JsonElement g : State.array(report, "groups")) {
                lines.add(str(g.getAsJsonObject(), "description"));
                for (JsonElement item : State.array(g.getAsJsonObject(), "items")) {
                    String value = str(item.getAsJsonObject(), "value");
                    lines.add("  " + str(item.getAsJsonObject(), "description") + ": " + (value == null ? "" : value));
                }
                for (JsonElement table : State.array(g.getAsJsonObject(), "tables")) {
                    for (JsonElement row : State.array(table.getAsJsonObject(), "rows")) {
                        List<String> cells = new ArrayList<>();
                        State.array(row.getAsJsonObject(), "rowItems").forEach(c -> cells.add(str(c.getAsJsonObject(), "value")));
                        lines.add("  " + String.join(", ", cells));
                    }
                }
            }
        }
        return new Http.Reply(200, "application/pdf", PunchListApi.pdf(lines));
    }

    /**
     * GET .../dailyReports/{dailyReportId}/attachments/{attachmentId} (the attachment's fileLink without "/download"):
     * the AttachmentFileLink {href, method, rel} of its file (the path with "/file"); 404 for an attachment with no file.
     */
    private Http.Reply attachmentLink(Http.Call call) throws java.io.IOException {
        attachmentFile(call);
        JsonObject link = new JsonObject();
        link.addProperty("href", "https://" + call.header("Host") + call.exchange.getRequestURI().getRawPath() + "/file");
        link.addProperty("method", "GET");
        link.addProperty("rel", "file");
        return Http.ok(link);
    }

    /**
     * GET .../dailyReports/{dailyReportId}/attachments/{attachmentId}/download (or .../file, the link's file): the file
     * of an attachment of one of the report's section items (its text, "content", as a one-page PDF of it for a .pdf
     * name); 404 DAILY_REPORT_NOT_FOUND, ATTACHMENT_NOT_FOUND.
     */
    private Http.Reply attachmentFile(Http.Call call) throws java.io.IOException {
        State.Session session = AuthApi.requireAccess(state, call);
        synchronized (state) {
            JsonObject report = report(project(call, session), call.param("dailyReportId"));
            for (JsonElement g : State.array(report, "groups")) {
                for (JsonElement item : State.array(g.getAsJsonObject(), "items")) {
                    for (JsonElement a : State.array(item.getAsJsonObject(), "attachments")) {
                        if (call.param("attachmentId").equals(str(a.getAsJsonObject(), "attachmentId"))) {
                            if (a.getAsJsonObject().has("file")) {
                                return new Http.Reply(200, "application/octet-stream", java.util.Base64.getDecoder().decode(str(a.getAsJsonObject(), "file")));
                            }
                            String content = str(a.getAsJsonObject(), "content");
                            if (String.valueOf(str(a.getAsJsonObject(), "filename")).endsWith(".pdf")) {
                                return new Http.Reply(200, "application/pdf", PunchListApi.pdf(List.of(String.valueOf(content))));
                            }
                            return new Http.Reply(200, "application/octet-stream",
                                    (content == null ? "" : content).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                        }
                    }
                }
            }
        }
        throw Http.fail(404, "ATTACHMENT_NOT_FOUND", "No attachment " + call.param("attachmentId") + ".");
    }

    /** The report as sent: each section item's attachment with its file link on this server, without its file's text. */
    private static JsonObject withFileLinks(JsonObject report, Http.Call call) {
        for (JsonElement g : State.array(report, "groups")) {
            for (JsonElement item : State.array(g.getAsJsonObject(), "items")) {
                for (JsonElement a : State.array(item.getAsJsonObject(), "attachments")) {
                    JsonObject attachment = a.getAsJsonObject();
                    attachment.remove("content");
                    attachment.remove("file");
                    attachment.addProperty("fileLink", "https://" + call.header("Host") + "/mobile/rest/projects/" + call.param("projectId")
                            + "/dailyReports/" + str(report, "id") + "/attachments/" + str(attachment, "attachmentId") + "/download");
                }
            }
        }
        return report;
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
