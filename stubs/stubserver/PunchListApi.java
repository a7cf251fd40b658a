// Stands in for the app's backend server (stubs/stubserver): the punch lists of a project of the local replacement
// server, kept in the project's records.dalvefen. JSON names are those of the app's Dalvefen (count, pageNumber,
// pageSize, dalvefen, totalPages, totalResults) and Evsaria (id, number, title, status, project, createdBy,
// organization, createdAt, updatedAt, permissions, ...). A record's issueIds (server side only, not sent) names the
// project's issues (records.issues) on the punch list.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static stubserver.State.bool;
import static stubserver.State.str;

final class PunchListApi {
    /** Punch lists on one page (the app sends no page size). */
    private static final int PAGE_SIZE = 25;

    private final State state;

    PunchListApi(State state) {
        this.state = state;
    }

    void register(Http.Router router) {
        router.add("GET", "/mobile/rest/projects/{projectId}/dalvefen", this::list)
                .add("POST", "/mobile/rest/projects/{projectId}/dalvefen", this::create)
                .add("GET", "/mobile/rest/projects/{projectId}/dalvefen/{evsariaId}/issues", this::issues)
                .add("POST", "/mobile/rest/projects/{projectId}/dalvefen/{evsariaId}/issues", this::addIssue)
                .add("DELETE", "/mobile/rest/projects/{projectId}/dalvefen/{evsariaId}/issues", this::removeIssues)
                .add("POST", "/mobile/rest/projects/{projectId}/dalvefen/issues/move", this::moveIssues)
                .add("GET", "/mobile/rest/projects/{projectId}/dalvefen/{evsariaId}", this::detail)
                .add("PUT", "/mobile/rest/projects/{projectId}/dalvefen/{evsariaId}", this::update)
                .add("POST", "/field-management/api/projects/{projectId}/dalvefen/{evsariaId}/export", this::export)
                .add("POST", "/field-management/api/projects/{projectId}/dalvefen/{evsariaId}/issues/export/{exportFormat}", this::exportIssues);
    }

    /** The project of the path, for a member who may view punch lists: 404, 403 otherwise. */
    private JsonObject project(Http.Call call, State.Session session) {
        JsonObject project = state.projects.get(call.param("projectId"));
        if (project == null) {
            throw Http.fail(404, "PROJECT_NOT_FOUND", "No project " + call.param("projectId") + ".");
        }
        if (state.membership(project, session.userId) == null) {
            throw Http.fail(403, "PROJECT_ACCESS_DENIED", "You are not a member of this project.");
        }
        if (!bool(state.permissions(project, session.userId), "viewDalvefen", false)) {
            throw Http.fail(403, "PERMISSION_DENIED", "You may not view punch lists in this project.");
        }
        return project;
    }

    /** The punch list of the path in the project: 404 EVSARIA_NOT_FOUND when there is none. */
    private JsonObject punchList(JsonObject project, String id) {
        for (JsonElement e : state.records(project, "dalvefen")) {
            if (id != null && id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw Http.fail(404, "EVSARIA_NOT_FOUND", "No punch list " + id + " in this project.");
    }

    /** The record as the app's Evsaria: its project named, the server-side issue ids left out. */
    private static JsonObject evsaria(JsonObject project, JsonObject record) {
        JsonObject out = record.deepCopy();
        out.remove("issueIds");
        JsonObject ofProject = new JsonObject();
        ofProject.addProperty("projectId", str(project, "projectId"));
        ofProject.addProperty("projectName", str(project, "projectName"));
        ofProject.addProperty("projectShortName", str(project, "projectShortName"));
        out.add("project", ofProject);
        return out;
    }

    /**
     * GET .../dalvefen: Dalvefen, the project's punch lists with the status when given and whose title or number holds
     * search_keyword when given, last updated first, a page at a time (page_number from 1).
     */
    private Http.Reply list(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = project(call, session);
        String status = call.query("status");
        String keyword = call.query("search_keyword");
        String needle = keyword == null || keyword.isBlank() ? null : keyword.trim().toLowerCase(Locale.ROOT);

        List<JsonObject> matching = new ArrayList<>();
        synchronized (state) {
            for (JsonElement e : state.records(project, "dalvefen")) {
                JsonObject record = e.getAsJsonObject();
                if ((status != null && !status.isBlank() && !status.equalsIgnoreCase(str(record, "status")))
                        || (needle != null && !contains(str(record, "title"), needle) && !contains(str(record, "number"), needle))) {
                    continue;
                }
                matching.add(record);
            }
        }
        matching.sort(Comparator.comparing((JsonObject r) -> str(r, "updatedAt"), Comparator.nullsLast(Comparator.reverseOrder())));

        int page = Math.max(1, parseInt(call.query("page_number"), 1));
        JsonArray onPage = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            onPage.add(evsaria(project, matching.get(i)));
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", onPage.size());
        out.addProperty("pageNumber", page);
        out.addProperty("pageSize", PAGE_SIZE);
        out.add("dalvefen", onPage);
        out.addProperty("totalPages", (matching.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        out.addProperty("totalResults", matching.size());
        return Http.ok(out);
    }

    /** GET .../dalvefen/{evsariaId}: the punch list. */
    private Http.Reply detail(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = project(call, session);
        synchronized (state) {
            return Http.ok(evsaria(project, punchList(project, call.param("evsariaId"))));
        }
    }

    /**
     * POST .../dalvefen (CreateEvsaRiaApiRequest: id, title, status, dueDate, project, organization, area): a new punch
     * list of the caller, who must be allowed to create punch lists, for the organization of the request (the
     * caller's own when it names none), under the id the app made for it (a new one when it sends none or one in use)
     * and with the project's next number. Answers the EvsaRiaDetail. 400 FIELD_ERROR without a title.
     */
    private Http.Reply create(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = project(call, session);
        if (!bool(state.permissions(project, session.userId), "createDalvefen", false)) {
            throw Http.fail(403, "PERMISSION_DENIED", "You may not create punch lists in this project.");
        }
        JsonObject body = call.json();
        String title = str(body, "title");
        if (title == null || title.isBlank()) {
            throw Http.fail(400, "FIELD_ERROR", "A punch list needs a title.");
        }
        synchronized (state) {
            JsonObject records = project.has("records") ? project.getAsJsonObject("records") : new JsonObject();
            project.add("records", records);
            if (!records.has("dalvefen")) {
                records.add("dalvefen", new JsonArray());
            }
            JsonArray punchLists = records.getAsJsonArray("dalvefen");
            // the id the app made for it (it files the punch list's queued work under that id), a new one when none
            String asked = str(body, "id");
            long id = 8800;
            for (JsonObject p : state.projects.values()) {
                for (JsonElement e : state.records(p, "dalvefen")) {
                    id = Math.max(id, parseInt(str(e.getAsJsonObject(), "id"), 0));
                    if (asked != null && asked.equals(str(e.getAsJsonObject(), "id"))) {
                        asked = null;
                    }
                }
            }
            int number = 0;
            for (JsonElement e : punchLists) {
                String n = str(e.getAsJsonObject(), "number");
                number = Math.max(number, n == null ? 0 : parseInt(n.replaceAll("\\D", ""), 0));
            }
            JsonObject user = state.users.get(session.userId);
            JsonObject named = body.has("organization") && body.get("organization").isJsonObject()
                    ? state.organizations.get(str(body.getAsJsonObject("organization"), "id")) : null;
            JsonObject organization = named != null ? named : state.organizations.get(str(user, "organizationId"));
            String status = str(body, "status");
            String now = java.time.Instant.now().toString();

            JsonObject record = new JsonObject();
            record.addProperty("id", asked != null && !asked.isBlank() ? asked : String.valueOf(id + 1));
            record.addProperty("number", String.format(Locale.ROOT, "PL-%03d", number + 1));
            record.addProperty("title", title.trim());
            record.addProperty("status", "closed".equalsIgnoreCase(status) ? "Closed" : "Open");
            record.addProperty("type", "PUNCH_LIST");
            record.addProperty("shared", false);
            record.addProperty("readOnly", false);
            record.addProperty("percentCompleted", 0);
            record.addProperty("attachmentCount", 0);
            if (body.has("dueDate") && !body.get("dueDate").isJsonNull()) {
                record.add("dueDate", body.get("dueDate"));
            }
            if (body.has("area") && body.get("area").isJsonObject()) {
                record.add("area", body.getAsJsonObject("area").deepCopy());
            }
            record.addProperty("createdAt", now);
            record.addProperty("updatedAt", now);
            JsonObject createdBy = new JsonObject();
            createdBy.addProperty("id", session.userId);
            createdBy.addProperty("name", str(state.publicUser(user), "name"));
            if (state.organizations.get(str(user, "organizationId")) != null) {
                createdBy.add("organization", state.organizations.get(str(user, "organizationId")).deepCopy());
            }
            record.add("createdBy", createdBy);
            if (organization != null) {
                record.add("organization", organization.deepCopy());
            }
            JsonArray permissions = new JsonArray();
            for (String p : List.of("canEditTitle", "canEditStatus", "canEditDueDate", "canAddIssueToEvsaria", "canCloseEvsaria")) {
                permissions.add(p);
            }
            record.add("permissions", permissions);
            record.add("issueIds", new JsonArray());
            punchLists.add(record);
            return Http.ok(evsaria(project, record));
        }
    }

    /**
     * PUT .../dalvefen/{evsariaId} (EvsariaUpdateApiRequest: title, dueDate, status, toOrgs, removeOrgs): the punch list
     * with the fields the request sends changed, each as the punch list's permissions allow (canEditTitle, canEditDueDate,
     * canEditStatus; closing also canCloseEvsaria); status "Open" or "Closed"; an empty dueDate takes the due date off;
     * its sharedOrgs without removeOrgs and with toOrgs; its update time now. Answers the Evsaria. 400 FIELD_ERROR for a
     * blank title, another status or an organization the server does not have, 403 PERMISSION_DENIED for a field the
     * punch list does not let the caller change.
     */
    private Http.Reply update(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = project(call, session);
        JsonObject body = call.json();
        synchronized (state) {
            JsonObject record = punchList(project, call.param("evsariaId"));
            JsonArray allowed = State.array(record, "permissions");
            String title = str(body, "title");
            String status = str(body, "status");
            if (title != null && title.isBlank()) {
                throw Http.fail(400, "FIELD_ERROR", "A punch list needs a title.");
            }
            if (status != null && !status.equals("Open") && !status.equals("Closed")) {
                throw Http.fail(400, "FIELD_ERROR", "No punch list status " + status + ".");
            }
            boolean retitled = title != null && !title.trim().equals(str(record, "title"));
            // an empty due date (the app's cleared date) takes the punch list's due date off
            JsonElement due = "".equals(str(body, "dueDate")) ? null : body.get("dueDate");
            boolean redated = body.has("dueDate") && !java.util.Objects.equals(due, record.get("dueDate"));
            boolean restated = status != null && !status.equals(str(record, "status"));
            if ((retitled && !allowed.contains(new JsonPrimitive("canEditTitle")))
                    || (redated && !allowed.contains(new JsonPrimitive("canEditDueDate")))
                    || (restated && !allowed.contains(new JsonPrimitive("canEditStatus")))
                    || (restated && "Closed".equals(status) && !allowed.contains(new JsonPrimitive("canCloseEvsaria")))) {
                throw Http.fail(403, "PERMISSION_DENIED", "You may not make this change to the punch list.");
            }
            // the organisations it is shared with: removeOrgs taken off, toOrgs (organisations the server knows) put on
            JsonArray shared = State.array(record, "sharedOrgs").deepCopy();
            State.array(body, "removeOrgs").forEach(shared::remove);
            for (JsonElement org : State.array(body, "toOrgs")) {
                if (state.organizations.get(org.getAsString()) == null) {
                    throw Http.fail(400, "FIELD_ERROR", "No organization " + org.getAsString() + ".");
                }
                if (!shared.contains(org)) {
                    shared.add(org);
                }
            }
            record.add("sharedOrgs", shared);
            if (retitled) {
                record.addProperty("title", title.trim());
            }
            if (redated && due == null) {
                record.remove("dueDate");
            } else if (redated) {
                record.add("dueDate", due.deepCopy());
            }
            if (restated) {
                record.addProperty("status", status);
            }
            record.addProperty("updatedAt", java.time.Instant.now().toString());
            return Http.ok(evsaria(project, record));
        }
    }

    /**
     * GET .../dalvefen/{evsariaId}/issues: IssueList of the punch list's issues (the project's records.issues its
     * issueIds name), each as the issue list sends it, filtered by status (comma list, in the app's or the records' spelling) when given, a page at a time
     * (page_number from 1).
     */
    private Http.Reply issues(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = project(call, session);
        String status = call.query("status");
        // the app's status names ("open,readytoinspect") against the records' ("Open", "ReadyToInspect"), as the issue list does
        List<String> statuses = status == null || status.isBlank() ? null : Arrays.stream(status.split(",")).map(PunchListApi::norm).toList();
        JsonArray matching = new JsonArray();
        synchronized (state) {
            JsonArray ids = State.array(punchList(project, call.param("evsariaId")), "issueIds");
            IssueApi issueApi = new IssueApi(state);
            for (JsonElement e : state.records(project, "issues")) {
                JsonObject issue = e.getAsJsonObject();
                if (ids.contains(issue.get("id")) && (statuses == null || statuses.contains(norm(str(issue, "status"))))) {
                    matching.add(issueApi.issueOf(project, issue, session.userId));
                }
            }
        }
        int page = Math.max(1, parseInt(call.query("page_number"), 1));
        JsonArray onPage = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            onPage.add(matching.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("issues", onPage);
        out.addProperty("totalResults", matching.size());
        return Http.ok(out);
    }

    /**
     * POST .../dalvefen/{evsariaId}/issues (the app's upload form of an Issue; its area, when it names one, in area.id):
     * a new issue of the project (as the issue list's create makes it) put on the punch list, whose permissions must
     * allow adding issues. Answers the Issue. 400 without an issue type, 404 for an area the project does not have.
     */
    private Http.Reply addIssue(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = project(call, session);
        JsonObject body = call.json();
        String areaId = body.has("area") && body.get("area").isJsonObject() ? str(body.getAsJsonObject("area"), "id") : str(body, "areaId");
        if (str(body, "issueTypeId") == null) {
            throw Http.fail(400, "FIELD_ERROR", "An issue needs an issue type.");
        }
        synchronized (state) {
            JsonObject punchList = punchList(project, call.param("evsariaId"));
            if (!State.array(punchList, "permissions").contains(new JsonPrimitive("canAddIssueToEvsaria"))) {
                throw Http.fail(403, "PERMISSION_DENIED", "You may not add issues to this punch list.");
            }
            if (areaId != null && IssueApi.findArea(State.array(project, "areas"), areaId) == null) {
                throw Http.fail(404, "AREA_NOT_FOUND", "No area " + areaId + " in this project.");
            }
            IssueApi issueApi = new IssueApi(state);
            JsonObject record = issueApi.newIssue(project, areaId, body, session.userId);
            if (!punchList.has("issueIds")) {
                punchList.add("issueIds", new JsonArray());
            }
            punchList.getAsJsonArray("issueIds").add(str(record, "id"));
            punchList.addProperty("updatedAt", java.time.Instant.now().toString());
            return Http.ok(issueApi.issueOf(project, record, session.userId));
        }
    }

    /**
     * DELETE .../dalvefen/{evsariaId}/issues (RemoveIssueApiRequestResponse: issueIds): the named issues taken off the
     * punch list (they stay in the project); the punch list updated now. Answers the ids taken off (those that were on
     * it). 400 FIELD_ERROR without ids.
     */
    private Http.Reply removeIssues(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = project(call, session);
        JsonArray asked = State.array(call.json(), "issueIds");
        if (asked.isEmpty()) {
            throw Http.fail(400, "FIELD_ERROR", "Name the issues to take off the punch list.");
        }
        synchronized (state) {
            JsonObject punchList = punchList(project, call.param("evsariaId"));
            JsonArray removed = new JsonArray();
            for (JsonElement id : asked) {
                JsonPrimitive issueId = new JsonPrimitive(id.getAsString());
                if (State.array(punchList, "issueIds").remove(issueId)) {
                    removed.add(issueId);
                }
            }
            punchList.addProperty("updatedAt", java.time.Instant.now().toString());
            JsonObject out = new JsonObject();
            out.add("issueIds", removed);
            return Http.ok(out);
        }
    }

    /**
     * POST .../dalvefen/issues/move (EvsariaMoveIssueAPIRequestResponse: source {id, includeIds}, destination {id}): the
     * source punch list's issues named in includeIds moved to the destination punch list; both updated now. Answers the
     * source and the destination with its addedIssues (each Issue as the issue list sends it). 400 FIELD_ERROR without a
     * source, destination or ids, or to the same punch list.
     */
    private Http.Reply moveIssues(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = project(call, session);
        JsonObject body = call.json();
        JsonObject source = body.has("source") && body.get("source").isJsonObject() ? body.getAsJsonObject("source") : null;
        JsonObject destination = body.has("destination") && body.get("destination").isJsonObject() ? body.getAsJsonObject("destination") : null;
        JsonArray asked = State.array(source, "includeIds");
        if (source == null || destination == null || asked.isEmpty() || str(source, "id") == null
                || str(source, "id").equals(str(destination, "id"))) {
            throw Http.fail(400, "FIELD_ERROR", "Name the issues, the punch list they are on and another to move them to.");
        }
        synchronized (state) {
            JsonObject from = punchList(project, str(source, "id"));
            JsonObject to = punchList(project, str(destination, "id"));
            if (!to.has("issueIds")) {
                to.add("issueIds", new JsonArray());
            }
            JsonArray moved = new JsonArray();
            for (JsonElement id : asked) {
                JsonPrimitive issueId = new JsonPrimitive(id.getAsString());
                if (State.array(from, "issueIds").remove(issueId)) {
                    if (!to.getAsJsonArray("issueIds").contains(issueId)) {
                        to.getAsJsonArray("issueIds").add(issueId);
                    }
                    moved.add(issueId);
                }
            }
            String now = java.time.Instant.now().toString();
            from.addProperty("updatedAt", now);
            to.addProperty("updatedAt", now);
            IssueApi issueApi = new IssueApi(state);
            JsonArray addedIssues = new JsonArray();
            for (JsonElement e : state.records(project, "issues")) {
                if (moved.contains(e.getAsJsonObject().get("id"))) {
                    addedIssues.add(issueApi.issueOf(project, e.getAsJsonObject(), session.userId));
                }
            }
            JsonObject outSource = new JsonObject();
            outSource.addProperty("id", str(from, "id"));
            outSource.add("includeIds", moved);
            JsonObject outDestination = new JsonObject();
            outDestination.addProperty("id", str(to, "id"));
            outDestination.add("addedIssues", addedIssues);
            JsonObject out = new JsonObject();
            out.add("source", outSource);
            out.add("destination", outDestination);
            return Http.ok(out);
        }
    }

    /**
     * POST /field-management/api/projects/{projectId}/dalvefen/{evsariaId}/export (EvsariaExportRequest:
     * include_comments, offset_from_utc, report_name; a call outside /mobile, signed with the client token): the punch
     * list's report as a PDF made from the record: the report name, the punch list's number, title, status and due
     * date, then each of its issues (number, description, status), with the issue's comments when include_comments.
     */
    private Http.Reply export(Http.Call call) throws IOException {
        State.Session session = AuthApi.requireClientToken(state, call);
        JsonObject project = project(call, session);
        JsonObject body = call.json();
        boolean comments = bool(body, "include_comments", false);
        List<String> lines = new ArrayList<>();
        synchronized (state) {
            JsonObject record = punchList(project, call.param("evsariaId"));
            lines.add(str(body, "report_name") == null ? str(record, "title") : str(body, "report_name"));
            lines.add(str(record, "number") + " " + str(record, "title"));
            lines.add("Status: " + str(record, "status") + (str(record, "dueDate") == null ? "" : ", due " + str(record, "dueDate")));
            JsonArray ids = State.array(record, "issueIds");
            for (JsonElement e : state.records(project, "issues")) {
                JsonObject issue = e.getAsJsonObject();
                if (!ids.contains(issue.get("id"))) {
                    continue;
                }
                issueLines(project, issue, comments, lines);
            }
        }
        return new Http.Reply(200, "application/pdf", pdf(lines));
    }

    /**
     * POST .../dalvefen/{evsariaId}/issues/export/{exportFormat} (EvsariaIssueExportRequest: issue_ids,
     * include_comments, format, report_name; client token): the named issues of the punch list (those on it) in a
     * report. A pdf is made at once (200, a one-page PDF: the report name, the punch list's number and title, each
     * issue's number, description and status, with its comments when include_comments); another format is prepared
     * for later delivery (202, no body). 400 FIELD_ERROR without issue ids.
     */
    private Http.Reply exportIssues(Http.Call call) throws IOException {
        State.Session session = AuthApi.requireClientToken(state, call);
        JsonObject project = project(call, session);
        JsonObject body = call.json();
        JsonArray asked = State.array(body, "issue_ids");
        if (asked.isEmpty()) {
            throw Http.fail(400, "FIELD_ERROR", "Name the issues to export.");
        }
        boolean comments = bool(body, "include_comments", false);
        List<String> lines = new ArrayList<>();
        synchronized (state) {
            JsonObject record = punchList(project, call.param("evsariaId"));
            if (!"pdf".equalsIgnoreCase(call.param("exportFormat"))) {
                return new Http.Reply(202, "application/json", new byte[0]);
            }
            lines.add(str(body, "report_name") == null ? str(record, "title") : str(body, "report_name"));
            lines.add(str(record, "number") + " " + str(record, "title"));
            JsonArray ids = State.array(record, "issueIds");
            for (JsonElement e : state.records(project, "issues")) {
                JsonObject issue = e.getAsJsonObject();
                if (ids.contains(issue.get("id")) && asked.contains(issue.get("id"))) {
                    issueLines(project, issue, comments, lines);
                }
            }
        }
        return new Http.Reply(200, "application/pdf", pdf(lines));
    }

    /** An issue's line in a report, and its comments' lines when they are asked for. */
    private void issueLines(JsonObject project, JsonObject issue, boolean comments, List<String> lines) {
        lines.add("Issue " + str(issue, "issueNumber") + ": " + str(issue, "description") + " (" + str(issue, "status") + ")");
        if (comments) {
            for (JsonElement c : state.records(project, "issueComments")) {
                if (str(issue, "id").equals(str(c.getAsJsonObject(), "issueId"))) {
                    lines.add("  " + str(c.getAsJsonObject(), "content"));
                }
            }
        }
    }

    /** A one-page PDF of the lines. */
    static byte[] pdf(List<String> lines) throws IOException {
        try (PDDocument pdf = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage();
            pdf.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(pdf, page)) {
                text.beginText();
                text.setFont(PDType1Font.HELVETICA, 12);
                text.setLeading(16);
                text.newLineAtOffset(72, 720);
                for (String line : lines) {
                    text.showText(line);
                    text.newLine();
                }
                text.endText();
            }
            pdf.save(out);
            return out.toByteArray();
        }
    }

    private static String norm(String status) {
        return status == null ? "" : status.replaceAll("[^A-Za-z]", "").toLowerCase(Locale.ROOT);
    }

    private static boolean contains(String value, String needle) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(needle);
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
