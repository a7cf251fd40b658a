// Stands in for the app's backend server (stubs/stubserver): the project's checklists (inspections) of an area, and
// the checklist metadata (the project's templates by category) of the local replacement server, read from the
// project's records.checklists and records.checklistTemplates, and a checklist as a PDF. JSON names are those of the app's Checklists,
// Checklist, CheckListTemplateResponse, ChecklistTemplateCategory and ChecklistTemplate; the files of its items'
// attachments (LorleTiaResponse); a PDF-form template's source file.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static stubserver.State.array;
import static stubserver.State.str;

final class ChecklistApi {
    private static final int DEFAULT_PAGE_SIZE = 25;

    private final State state;

    ChecklistApi(State state) {
        this.state = state;
    }

    void register(Http.Router router) {
        router.add("GET", "/mobile/rest/checklists/project/{projectId}/area/{areaId}", this::checklists)
                .add("GET", "/mobile/rest/checklists/project/{projectId}/area/{areaId}/checklists/{checklistId}", this::checklist)
                .add("GET", "/mobile/rest/projects/{projectId}/areas/{areaId}/metadata/checklists", this::metadata)
                .add("POST", "/mobile/rest/projects/{projectId}/areas/{areaId}/checklists", this::start)
                .add("PUT", "/mobile/rest/projects/{projectId}/areas/{areaId}/checklists", this::edit)
                .add("GET", "/checklists/checklists/{checklistId}", this::export)
                .add("POST", "/checklists/checklists/{checklistId}/items/{itemId}/attachments/{attachmentId}", this::uploadItemFile)
                .add("GET", "/mobile/rest/projects/{projectId}/checklists/{checklistId}/attachments", this::attachments)
                .add("GET", "/checklists/checklists/{checklistId}/attachments/{attachmentId}", this::fileLink)
                .add("GET", "/checklists/checklists/{checklistId}/attachments/{attachmentId}/file", this::attachmentFile)
                .add("GET", "/checklists/checklists/{checklistId}/items/{itemId}/attachments/{attachmentId}", this::fileLink)
                .add("GET", "/checklists/checklists/{checklistId}/items/{itemId}/attachments/{attachmentId}/file", this::itemFile)
                .add("GET", "/mobile/rest/checklists/projects/{projectId}/items/{itemId}/issues", this::itemIssues)
                .add("GET", "/mobile/rest/projects/{projectId}/checklists/templates/{templateId}/file", this::templateFile);
    }


    /**
     * GET /mobile/rest/checklists/project/{projectId}/area/{areaId}: Checklists, the project's checklists in the area
     * and the areas under it, newest due date first, a page at a time (page_number from 1, page_size), filtered by
     * status (comma list: Open = not closed, not_started, in_progress, Closed), created_by, assigned_to_user and due_date
     * (a "from-to" range of yyyyMMdd days, either end open) when given, and search_keyword (in the title or number). The caller
     * signs the call as every /mobile call (the Bearer access token that AuthInterceptor sends for these URLs).
     */
    private Http.Reply checklists(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        Set<String> areas = areaSubtree(array(project, "areas"), call.param("areaId"));
        if (areas == null) {
            throw Http.fail(404, "AREA_NOT_FOUND", "No area " + call.param("areaId") + " in this project.");
        }
        Set<String> statuses = split(call.query("status"));
        String createdBy = call.query("created_by");
        String assignee = call.query("assigned_to_user");
        String due = call.query("due_date");
        String keyword = call.query("search_keyword");
        boolean mayEdit = State.bool(state.permissions(project, session.userId), "grantedEditChecklists", false);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.records(project, "checklists")) {
            JsonObject checklist = e.getAsJsonObject();
            JsonObject area = checklist.has("area") && checklist.get("area").isJsonObject() ? checklist.getAsJsonObject("area") : null;
            JsonObject creator = checklist.has("createdBy") && checklist.get("createdBy").isJsonObject() ? checklist.getAsJsonObject("createdBy") : null;
            if (!areas.contains(str(area, "id")) || !statusMatches(str(checklist, "status"), statuses)
                    || (createdBy != null && !createdBy.equals(str(creator, "id")))
                    || (assignee != null && !assignee.isEmpty() && !ProjectApi.assignedTo(checklist, assignee))
                    || !dueWithin(str(checklist, "dueDate"), due)
                    || !(holds(str(checklist, "title"), keyword) || holds(str(checklist, "number"), keyword))) {
                continue;
            }
            JsonObject out = withAssignees(withPermissions(checklist.deepCopy(), mayEdit));
            JsonObject projectRef = new JsonObject();
            projectRef.addProperty("projectId", str(project, "projectId"));
            projectRef.addProperty("projectName", str(project, "projectName"));
            projectRef.addProperty("projectShortName", str(project, "projectShortName"));
            out.add("project", projectRef);
            found.add(out);
        }
        found.sort((a, b) -> String.valueOf(str(b, "dueDate")).compareTo(String.valueOf(str(a, "dueDate"))));

        int pageSize = Math.max(1, parseInt(call.query("page_size"), DEFAULT_PAGE_SIZE));
        int page = Math.max(1, parseInt(call.query("page_number"), 1));
        JsonArray onPage = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(found.size(), page * pageSize); i++) {
            onPage.add(found.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", onPage.size());
        out.addProperty("pageNumber", page);
        out.addProperty("pageSize", pageSize);
        out.addProperty("resultsOnPage", onPage.size());
        out.addProperty("totalResults", found.size());
        out.addProperty("totalPages", (found.size() + pageSize - 1) / pageSize);
        out.add("checklists", onPage);
        return Http.ok(out);
    }

    /**
     * GET /mobile/rest/checklists/project/{projectId}/area/{areaId}/checklists/{checklistId}: the project's checklist
     * (Checklist, as the list sends it, with its items and permissions); 404 for an area not in the project,
     * CHECKLIST_NOT_FOUND for an id not in the project.
     */
    private Http.Reply checklist(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        if (area(array(project, "areas"), call.param("areaId")) == null) {
            throw Http.fail(404, "AREA_NOT_FOUND", "No area " + call.param("areaId") + " in this project.");
        }
        boolean mayEdit = State.bool(state.permissions(project, session.userId), "grantedEditChecklists", false);
        synchronized (state) {
            for (JsonElement e : state.records(project, "checklists")) {
                if (call.param("checklistId").equals(str(e.getAsJsonObject(), "id"))) {
                    JsonObject out = withAssignees(withPermissions(e.getAsJsonObject().deepCopy(), mayEdit));
                    JsonObject projectRef = new JsonObject();
                    projectRef.addProperty("projectId", str(project, "projectId"));
                    projectRef.addProperty("projectName", str(project, "projectName"));
                    projectRef.addProperty("projectShortName", str(project, "projectShortName"));
                    out.add("project", projectRef);
                    return Http.ok(out);
                }
            }
        }
        throw Http.fail(404, "CHECKLIST_NOT_FOUND", "No checklist " + call.param("checklistId") + " in this project.");
    }

    /**
     * GET /mobile/rest/projects/{projectId}/areas/{areaId}/metadata/checklists: CheckListTemplateResponse, the project's
     * published templates grouped by their category (templates: [{id, name, items}]) and the id and title of every
     * template for the list's filter (filterTemplates).
     */
    private Http.Reply metadata(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        Map<String, JsonObject> categories = new LinkedHashMap<>();
        JsonArray filterTemplates = new JsonArray();
        for (JsonElement e : state.records(project, "checklistTemplates")) {
            JsonObject template = e.getAsJsonObject();
            if (!State.bool(template, "isPublished", true)) {
                continue;
            }
            JsonObject item = template.deepCopy();
            JsonObject projectRef = new JsonObject();
            projectRef.addProperty("projectId", str(project, "projectId"));
            projectRef.addProperty("projectName", str(project, "projectName"));
            projectRef.addProperty("projectShortName", str(project, "projectShortName"));
            item.add("project", projectRef);
            JsonObject category = template.has("category") ? template.getAsJsonObject("category") : new JsonObject();
            String key = String.valueOf(str(category, "id"));
            JsonObject group = categories.get(key);
            if (group == null) {
                group = new JsonObject();
                group.add("id", category.get("id"));
                group.addProperty("name", str(category, "name"));
                group.add("items", new JsonArray());
                categories.put(key, group);
            }
            group.getAsJsonArray("items").add(item);
            JsonObject filter = new JsonObject();
            filter.addProperty("id", str(template, "id"));
            filter.addProperty("title", str(template, "title"));
            filterTemplates.add(filter);
        }
        JsonArray templates = new JsonArray();
        categories.values().forEach(templates::add);
        JsonObject out = new JsonObject();
        out.add("templates", templates);
        out.add("filterTemplates", filterTemplates);
        return Http.ok(out);
    }

    /**
     * POST /mobile/rest/projects/{projectId}/areas/{areaId}/checklists (ChecklistTemplateRequestForStart): a new
     * checklist started from one of the project's published templates (template.templateId, else id) in the area of
     * the path, by the caller, who must be allowed to edit checklists; titled as the request (the template's title when
     * it has none), not started, with the project's next number, the request's items, groups, due date and assignment (and a PDF form's isPdfForm and filled formData).
     * Kept in the project's records.checklists; answers the Checklist. 404 for an area not in the project or an unknown
     * template, 403 PERMISSION_DENIED without grantedEditChecklists.
     */
    private Http.Reply start(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonObject area = editableArea(call, session, project, "start");
        JsonObject body = call.json();
        JsonObject asked = body.has("template") && body.get("template").isJsonObject() ? body.getAsJsonObject("template") : null;
        String templateId = str(asked, "templateId") != null ? str(asked, "templateId") : str(body, "id");
        JsonObject template = null;
        for (JsonElement e : state.records(project, "checklistTemplates")) {
            if (templateId != null && templateId.equals(str(e.getAsJsonObject(), "id")) && State.bool(e.getAsJsonObject(), "isPublished", true)) {
                template = e.getAsJsonObject();
            }
        }
        if (template == null) {
            throw Http.fail(404, "TEMPLATE_NOT_FOUND", "No published template " + templateId + " in this project.");
        }
        synchronized (state) {
            JsonObject records = project.has("records") ? project.getAsJsonObject("records") : new JsonObject();
            project.add("records", records);
            if (!records.has("checklists")) {
                records.add("checklists", new JsonArray());
            }
            long id = 7000;
            for (JsonObject p : state.projects.values()) {
                for (JsonElement e : state.records(p, "checklists")) {
                    id = Math.max(id, parseInt(str(e.getAsJsonObject(), "id"), 0));
                }
            }
            int number = 0;
            for (JsonElement e : records.getAsJsonArray("checklists")) {
                String n = str(e.getAsJsonObject(), "number");
                number = Math.max(number, n == null ? 0 : parseInt(n.replaceAll("\\D", ""), 0));
            }
            String title = str(body, "title");
            String now = java.time.Instant.now().toString();

            JsonObject record = new JsonObject();
            record.addProperty("id", String.valueOf(id + 1));
            record.addProperty("number", String.format(Locale.ROOT, "%s-CL-%04d", str(project, "projectShortName"), number + 1));
            record.addProperty("title", title != null && !title.isBlank() ? title.trim() : str(template, "title"));
            record.addProperty("status", "not_started");
            record.addProperty("templateId", str(template, "id"));
            record.addProperty("templateTitle", str(template, "title"));
            record.addProperty("percentCompleted", "0");
            record.add("version", template.get("version"));
            if (body.has("dueDate") && !body.get("dueDate").isJsonNull()) {
                record.add("dueDate", body.get("dueDate"));
            }
            record.add("createdBy", person(session.userId));
            record.addProperty("createdAt", now);
            record.addProperty("updatedAt", now);
            record.add("area", areaRef(area));
            for (String key : List.of("assignment", "assignments", "items", "groups", "isPdfForm", "formData")) {
                if (body.has(key) && !body.get(key).isJsonNull()) {
                    record.add(key, body.get(key).deepCopy());
                }
            }
            records.getAsJsonArray("checklists").add(record);

            return Http.json(201, withAssignees(answer(project, record)));
        }
    }

    /**
     * PUT /mobile/rest/projects/{projectId}/areas/{areaId}/checklists (the edited Checklist, as the app's upload queue
     * sends it): the project's checklist of the body's id takes the body's title, status, due date, assignment,
     * items and groups (the answers), and the area of the path; the share of answered items becomes its
     * percentCompleted; updated by the caller, who must be allowed to edit checklists. Answers the Checklist. 404
     * CHECKLIST_NOT_FOUND for an id not in the project, 404 for an area not in the project, 403 PERMISSION_DENIED
     * without grantedEditChecklists.
     */
    private Http.Reply edit(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonObject area = editableArea(call, session, project, "edit");
        JsonObject body = call.json();
        synchronized (state) {
            JsonObject record = null;
            for (JsonElement e : state.records(project, "checklists")) {
                if (str(body, "id") != null && str(body, "id").equals(str(e.getAsJsonObject(), "id"))) {
                    record = e.getAsJsonObject();
                }
            }
            if (record == null) {
                throw Http.fail(404, "CHECKLIST_NOT_FOUND", "No checklist " + str(body, "id") + " in this project.");
            }
            for (String key : List.of("title", "status", "dueDate", "assignment", "assignments", "items", "groups")) {
                if (body.has(key) && !body.get(key).isJsonNull()) {
                    record.add(key, body.get(key).deepCopy());
                }
            }
            if (body.has("assignments") && !body.has("assignment")) {
                // the assignments sent (the current one first, the replaced one marked removed) stand for the one
                record.remove("assignment");
            }
            IssueApi issueApi = new IssueApi(state);
            for (Map.Entry<JsonObject, String> raised : raisedIssues(body).entrySet()) {
                String areaId = IssueApi.findArea(array(project, "areas"), str(raised.getKey(), "areaId")) != null
                        ? str(raised.getKey(), "areaId") : str(area, "id");
                JsonObject issue = issueApi.newIssue(project, areaId, raised.getKey(), session.userId);
                issue.addProperty("checklistId", str(record, "id"));
                issue.addProperty("checklistItemId", raised.getValue());
            }
            int total = 0;
            int answered = 0;
            List<JsonElement> items = new ArrayList<>();
            array(record, "items").forEach(items::add);
            array(record, "groups").forEach(g -> array(g.getAsJsonObject(), "items").forEach(items::add));
            for (JsonElement item : items) {
                item.getAsJsonObject().add("issues", itemIssuesCount(project, str(record, "id"), str(item.getAsJsonObject(), "id")));
                item.getAsJsonObject().remove("permissions");
                total++;
                String value = str(item.getAsJsonObject(), "responseValue");
                answered += value != null && !value.isBlank() ? 1 : 0;
            }
            record.addProperty("percentCompleted", String.valueOf(total == 0 ? 0 : answered * 100 / total));
            record.add("area", areaRef(area));
            record.add("updatedBy", person(session.userId));
            record.addProperty("updatedAt", java.time.Instant.now().toString());

            return Http.ok(withAssignees(answer(project, record)));
        }
    }

    /**
     * The issues a checklist save raises on its items, each with its item's id: the items' issues flagged new
     * (isNewIssue) and the new issues of the save's attachments (each naming its item by id), each issue once.
     */
    private static Map<JsonObject, String> raisedIssues(JsonObject body) {
        Map<JsonObject, String> raised = new LinkedHashMap<>();
        List<JsonElement> items = new ArrayList<>();
        array(body, "items").forEach(items::add);
        array(body, "groups").forEach(g -> array(g.getAsJsonObject(), "items").forEach(items::add));
        for (JsonElement item : items) {
            JsonObject issues = item.getAsJsonObject().has("issues") && item.getAsJsonObject().get("issues").isJsonObject()
                    ? item.getAsJsonObject().getAsJsonObject("issues") : null;
            for (JsonElement issue : array(issues, "issues")) {
                if (State.bool(issue.getAsJsonObject(), "isNewIssue", false)) {
                    raised.put(issue.getAsJsonObject(), str(item.getAsJsonObject(), "id"));
                }
            }
        }
        JsonObject attachments = body.has("attachments") && body.get("attachments").isJsonObject() ? body.getAsJsonObject("attachments") : null;
        for (JsonElement entry : array(attachments, "issues")) {
            JsonObject issue = entry.getAsJsonObject().has("issue") && entry.getAsJsonObject().get("issue").isJsonObject()
                    ? entry.getAsJsonObject().getAsJsonObject("issue") : null;
            if (issue != null && State.bool(entry.getAsJsonObject(), "isNewIssue", false) && !raised.containsKey(issue)) {
                raised.put(issue, str(entry.getAsJsonObject(), "id"));
            }
        }
        return raised;
    }

    /** An item's issues block as the Checklist sends it: how many of the project's issues were raised on the item. */
    private JsonObject itemIssuesCount(JsonObject project, String checklistId, String itemId) {
        int count = 0;
        for (JsonElement e : state.records(project, "issues")) {
            count += checklistId.equals(str(e.getAsJsonObject(), "checklistId")) && itemId != null
                    && itemId.equals(str(e.getAsJsonObject(), "checklistItemId")) ? 1 : 0;
        }
        JsonObject issues = new JsonObject();
        issues.addProperty("totalResults", count);
        issues.add("issues", new JsonArray());
        return issues;
    }

    /**
     * GET /mobile/rest/checklists/projects/{projectId}/items/{itemId}/issues?p=/field-management/api/projects/{projectId}/
     * areas/{areaId}/checklists/{checklistId}/items/{itemId}/issues: IssueList of the project's issues raised on the
     * checklist's item (the checklist's id from the path in p), in number order, 25 a page (page_number from 1).
     */
    private Http.Reply itemIssues(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        java.util.regex.Matcher path = java.util.regex.Pattern.compile("/checklists/([^/]+)/items/").matcher(String.valueOf(call.query("p")));
        String checklistId = path.find() ? path.group(1) : null;
        IssueApi issueApi = new IssueApi(state);
        List<JsonObject> found = new ArrayList<>();
        synchronized (state) {
            for (JsonElement e : state.records(project, "issues")) {
                JsonObject issue = e.getAsJsonObject();
                if (checklistId != null && checklistId.equals(str(issue, "checklistId"))
                        && call.param("itemId").equals(str(issue, "checklistItemId"))) {
                    found.add(issueApi.listed(project, issue, session.userId));
                }
            }
        }
        found.sort(java.util.Comparator.comparingInt(i -> Integer.parseInt(str(i, "issueNumber"))));
        int page = Math.max(1, call.query("page_number") == null ? 1 : Integer.parseInt(call.query("page_number")));
        JsonArray onPage = new JsonArray();
        for (int i = (page - 1) * DEFAULT_PAGE_SIZE; i < Math.min(found.size(), page * DEFAULT_PAGE_SIZE); i++) {
            onPage.add(found.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("issues", onPage);
        out.addProperty("totalResults", found.size());
        return Http.ok(out);
    }

    /**
     * GET /checklists/checklists/{checklistId}?format=pdf: the checklist, found in the caller's projects, as
     * a one-page PDF: its number and title, status, location and due date, and each item's description with its
     * answer (client token). 400 FIELD_ERROR for another format, 404 CHECKLIST_NOT_FOUND for an id in none of the
     * caller's projects.
     */
    private Http.Reply export(Http.Call call) throws java.io.IOException {
        State.Session session = AuthApi.requireClientToken(state, call);
        if (!"pdf".equalsIgnoreCase(call.query("format"))) {
            throw Http.fail(400, "FIELD_ERROR", "Only a pdf export is made.");
        }
        List<String> lines = new ArrayList<>();
        synchronized (state) {
            for (JsonObject project : state.projectsOf(session.userId)) {
                for (JsonElement e : state.records(project, "checklists")) {
                    JsonObject record = e.getAsJsonObject();
                    if (!call.param("checklistId").equals(str(record, "id"))) {
                        continue;
                    }
                    lines.add(str(record, "number") + " " + str(record, "title"));
                    lines.add("Status: " + str(record, "status") + (str(record, "dueDate") == null ? "" : ", due " + str(record, "dueDate")));
                    JsonObject area = record.has("area") && record.get("area").isJsonObject() ? record.getAsJsonObject("area") : null;
                    lines.add("Location: " + (area == null ? "" : str(area, "name")));
                    List<JsonElement> items = new ArrayList<>();
                    array(record, "items").forEach(items::add);
                    array(record, "groups").forEach(g -> array(g.getAsJsonObject(), "items").forEach(items::add));
                    for (JsonElement item : items) {
                        String answer = str(item.getAsJsonObject(), "responseValue");
                        lines.add(str(item.getAsJsonObject(), "description") + ": " + (answer == null ? "" : answer));
                    }
                    return new Http.Reply(200, "application/pdf", PunchListApi.pdf(lines));
                }
            }
        }
        throw Http.fail(404, "CHECKLIST_NOT_FOUND", "No checklist " + call.param("checklistId") + " in your projects.");
    }

    /**
     * GET /mobile/rest/projects/{projectId}/checklists/{checklistId}/attachments: LorleTiaList, the checklist's own
     * attachments (the record's "checklistAttachments"; a Checklist's "attachments" are the new issues of a save), each with its file link on this server (its path with "/download").
     * 404 CHECKLIST_NOT_FOUND for a checklist the project lacks.
     */
    private Http.Reply attachments(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        synchronized (state) {
            JsonArray out = new JsonArray();
            for (JsonElement a : array(checklistOf(project, call.param("checklistId")), "checklistAttachments")) {
                JsonObject attachment = a.getAsJsonObject().deepCopy();
                attachment.remove("content");
                attachment.addProperty("checklistId", call.param("checklistId"));
                attachment.addProperty("fileLink", "https://" + call.header("Host") + "/checklists/checklists/"
                        + call.param("checklistId") + "/attachments/" + str(attachment, "attachmentId") + "/download");
                out.add(attachment);
            }
            JsonObject list = new JsonObject();
            list.add("attachments", out);
            return Http.ok(list);
        }
    }

    /** The project's checklist of the id; 404 CHECKLIST_NOT_FOUND. */
    private JsonObject checklistOf(JsonObject project, String checklistId) {
        for (JsonElement e : state.records(project, "checklists")) {
            if (checklistId.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw Http.fail(404, "CHECKLIST_NOT_FOUND", "No checklist " + checklistId + " in this project.");
    }

    /**
     * GET /checklists/checklists/{checklistId}/attachments/{attachmentId}/file (client token): the file of the
     * checklist's own attachment (its text, "content"), the checklist in the caller's projects; 409 SCAN_IN_PROGRESS while
     * the attachment's "avScanStatus" is SCAN_IN_PROGRESS, 422 FILE_QUARANTINED when INFECTED; 404 ATTACHMENT_NOT_FOUND.
     */
    private Http.Reply attachmentFile(Http.Call call) {
        State.Session session = AuthApi.requireClientToken(state, call);
        synchronized (state) {
            for (JsonObject project : state.projectsOf(session.userId)) {
                for (JsonElement e : state.records(project, "checklists")) {
                    if (!call.param("checklistId").equals(str(e.getAsJsonObject(), "id"))) {
                        continue;
                    }
                    for (JsonElement a : array(e.getAsJsonObject(), "checklistAttachments")) {
                        if (!call.param("attachmentId").equals(str(a.getAsJsonObject(), "attachmentId"))) {
                            continue;
                        }
                        if ("SCAN_IN_PROGRESS".equals(str(a.getAsJsonObject(), "avScanStatus"))) {
                            throw Http.fail(409, "SCAN_IN_PROGRESS", "The attachment's virus scan has not finished.");
                        }
                        if ("INFECTED".equals(str(a.getAsJsonObject(), "avScanStatus"))) {
                            throw Http.fail(422, "FILE_QUARANTINED", "The attachment is quarantined: a virus was found.");
                        }
                        if (str(a.getAsJsonObject(), "content") != null) {
                            return new Http.Reply(200, "text/plain", str(a.getAsJsonObject(), "content").getBytes(java.nio.charset.StandardCharsets.UTF_8));
                        }
                    }
                }
            }
        }
        throw Http.fail(404, "ATTACHMENT_NOT_FOUND", "No file for attachment " + call.param("attachmentId") + ".");
    }

    /** The files of the checklists' item attachments, by attachment id, as uploaded: {bytes, content type}. */
    private final Map<String, Object[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * POST /checklists/checklists/{checklistId}/items/{itemId}/attachments/{attachmentId} (multipart: file, comment;
     * client token): the file of the item's attachment of that id (added to the item's attachments when the save did
     * not send it), found in the caller's projects; the attachment takes the file's name, size, category and file link
     * (the upload's path with "/download", which the app reads without it for the file's link), and the comment when
     * one is sent. Answers the LorleTiaResponse (its file link the upload's path). 400 without a file part, 404
     * CHECKLIST_NOT_FOUND for a checklist in none of the caller's projects, ITEM_NOT_FOUND for an item it lacks.
     */
    private Http.Reply uploadItemFile(Http.Call call) {
        State.Session session = AuthApi.requireClientToken(state, call);
        Map<String, Object[]> parts = ItpApi.multipart(call);
        Object[] file = parts.get("file");
        if (file == null) {
            throw Http.fail(400, "FIELD_ERROR", "The upload has no file part.");
        }
        String type = file[2] == null || ((String) file[2]).contains("*")
                ? java.net.URLConnection.guessContentTypeFromName((String) file[1]) : (String) file[2];
        String comment = parts.containsKey("comment") ? new String((byte[]) parts.get("comment")[0], java.nio.charset.StandardCharsets.UTF_8) : "";
        String link = "https://" + call.header("Host") + "/checklists/checklists/" + call.param("checklistId") + "/items/"
                + call.param("itemId") + "/attachments/" + call.param("attachmentId");
        String now = java.time.Instant.now().toString();
        synchronized (state) {
            JsonObject item = itemOf(session, call);
            if (!item.has("attachments") || !item.get("attachments").isJsonArray()) {
                item.add("attachments", new JsonArray());
            }
            JsonObject attachment = null;
            for (JsonElement e : item.getAsJsonArray("attachments")) {
                if (call.param("attachmentId").equals(str(e.getAsJsonObject(), "attachmentId"))) {
                    attachment = e.getAsJsonObject();
                }
            }
            if (attachment == null) {
                attachment = new JsonObject();
                attachment.addProperty("attachmentId", call.param("attachmentId"));
                attachment.addProperty("checklistId", call.param("checklistId"));
                item.getAsJsonArray("attachments").add(attachment);
            }
            attachment.addProperty("filename", (String) file[1]);
            attachment.addProperty("size", String.valueOf(((byte[]) file[0]).length));
            attachment.addProperty("category", type != null && type.startsWith("image/") ? "image" : "document");
            attachment.addProperty("fileLink", link + "/download");
            if (!comment.isEmpty()) {
                attachment.addProperty("comment", comment);
            }
            files.put(call.param("attachmentId"), new Object[]{file[0], type == null ? "application/octet-stream" : type});

            JsonObject user = state.users.get(session.userId);
            JsonObject org = state.organizations.get(str(user, "organizationId"));
            JsonObject organization = new JsonObject();
            organization.addProperty("id", str(user, "organizationId"));
            organization.addProperty("name", org == null ? null : str(org, "name"));
            organization.addProperty("trading_name", org == null ? null : str(org, "tradingName"));
            JsonObject by = new JsonObject();
            by.addProperty("id", session.userId);
            by.addProperty("first_name", str(user, "firstName"));
            by.addProperty("last_name", str(user, "lastName"));
            by.addProperty("position", str(user, "position"));
            by.add("organization", organization);
            JsonArray links = new JsonArray();
            for (String rel : type != null && type.startsWith("image/") ? List.of("file", "thumbnail") : List.of("file")) {
                JsonObject one = new JsonObject();
                one.addProperty("rel", rel);
                one.addProperty("href", link);
                one.addProperty("method", "GET");
                links.add(one);
            }
            JsonObject out = new JsonObject();
            out.add("_links", links);
            out.add("createdBy", by);
            out.addProperty("createdOn", now);
            out.addProperty("file_id", call.param("attachmentId"));
            out.addProperty("file_name", (String) file[1]);
            out.addProperty("id", call.param("attachmentId"));
            out.add("lastModifiedBy", organization);
            out.addProperty("lastModifiedOn", now);
            out.addProperty("path", link);
            out.addProperty("comments", comment);
            out.addProperty("category", str(attachment, "category"));
            out.addProperty("size", ((byte[]) file[0]).length);
            out.addProperty("attachmentType", "LOCAL");
            return Http.ok(out);
        }
    }

    /**
     * GET /checklists/checklists/{checklistId}/attachments/{attachmentId} and .../items/{itemId}/attachments/{attachmentId}
     * (client token): the AttachmentFileLink {href, method, rel} of the checklist's own or the item's uploaded file (the
     * path with "/file"); 404 for an attachment with no file here.
     */
    private Http.Reply fileLink(Http.Call call) {
        if (call.param("itemId") == null) {
            attachmentFile(call);
        } else {
            itemFile(call);
        }
        JsonObject link = new JsonObject();
        link.addProperty("href", "https://" + call.header("Host") + call.exchange.getRequestURI().getRawPath() + "/file");
        link.addProperty("method", "GET");
        link.addProperty("rel", "file");
        return Http.ok(link);
    }

    /** GET .../items/{itemId}/attachments/{attachmentId}/file (client token): the uploaded file; 404 for none. */
    private Http.Reply itemFile(Http.Call call) {
        State.Session session = AuthApi.requireClientToken(state, call);
        synchronized (state) {
            itemOf(session, call);
        }
        Object[] file = files.get(call.param("attachmentId"));
        if (file == null) {
            throw Http.fail(404, "ATTACHMENT_NOT_FOUND", "No file for attachment " + call.param("attachmentId") + ".");
        }
        return new Http.Reply(200, (String) file[1], (byte[]) file[0]);
    }

    /** The path's item (in the checklist's items or its groups') of the path's checklist in the caller's projects. */
    private JsonObject itemOf(State.Session session, Http.Call call) {
        for (JsonObject project : state.projectsOf(session.userId)) {
            for (JsonElement e : state.records(project, "checklists")) {
                JsonObject record = e.getAsJsonObject();
                if (!call.param("checklistId").equals(str(record, "id"))) {
                    continue;
                }
                List<JsonElement> items = new ArrayList<>();
                array(record, "items").forEach(items::add);
                array(record, "groups").forEach(g -> array(g.getAsJsonObject(), "items").forEach(items::add));
                for (JsonElement item : items) {
                    if (call.param("itemId").equals(str(item.getAsJsonObject(), "id"))) {
                        return item.getAsJsonObject();
                    }
                }
                throw Http.fail(404, "ITEM_NOT_FOUND", "No item " + call.param("itemId") + " on checklist " + call.param("checklistId") + ".");
            }
        }
        throw Http.fail(404, "CHECKLIST_NOT_FOUND", "No checklist " + call.param("checklistId") + " in your projects.");
    }

    /**
     * The checklist as sent: its assignments (else its one assignment) as the app's ChecklistAssignee list, each user
     * with their names from the directory, numbered in order when the record does not number them.
     */
    private JsonObject withAssignees(JsonObject out) {
        JsonArray assignments = array(out, "assignments").deepCopy();
        if (assignments.isEmpty() && out.has("assignment") && out.get("assignment").isJsonObject()) {
            assignments.add(out.getAsJsonObject("assignment").deepCopy());
        }
        int order = 1;
        for (JsonElement e : assignments) {
            JsonObject assignment = e.getAsJsonObject();
            if (!assignment.has("displayOrder")) {
                assignment.addProperty("displayOrder", order);
            }
            order++;
            JsonObject user = assignment.has("user") && assignment.get("user").isJsonObject() ? assignment.getAsJsonObject("user") : null;
            JsonObject known = user == null ? null : state.users.get(str(user, "id"));
            if (known != null) {
                user.addProperty("firstName", str(known, "firstName"));
                user.addProperty("lastName", str(known, "lastName"));
                user.addProperty("name", str(known, "firstName") + " " + str(known, "lastName"));
            }
        }
        out.add("assignments", assignments);
        return out;
    }

    /** The area of the path for a caller who may edit the project's checklists: 403 PERMISSION_DENIED, 404 otherwise. */
    private JsonObject editableArea(Http.Call call, State.Session session, JsonObject project, String verb) {
        if (!State.bool(state.permissions(project, session.userId), "grantedEditChecklists", false)) {
            throw Http.fail(403, "PERMISSION_DENIED", "You may not " + verb + " checklists in this project.");
        }
        JsonObject area = area(array(project, "areas"), call.param("areaId"));
        if (area == null) {
            throw Http.fail(404, "AREA_NOT_FOUND", "No area " + call.param("areaId") + " in this project.");
        }
        return area;
    }

    /** A user as a checklist names its creator or last editor. */
    private JsonObject person(String userId) {
        JsonObject user = state.users.get(userId);
        JsonObject out = new JsonObject();
        out.addProperty("id", userId);
        out.addProperty("firstName", str(user, "firstName"));
        out.addProperty("lastName", str(user, "lastName"));
        out.addProperty("name", str(user, "firstName") + " " + str(user, "lastName"));
        return out;
    }

    /** An area as a checklist names it. */
    private static JsonObject areaRef(JsonObject area) {
        JsonObject out = new JsonObject();
        out.addProperty("id", str(area, "id"));
        out.addProperty("name", str(area, "name"));
        return out;
    }

    /** A checklist as the start and edit calls answer it: a copy with its permissions for an editor and its project. */
    private static JsonObject answer(JsonObject project, JsonObject record) {
        JsonObject out = withPermissions(record.deepCopy(), true);
        JsonObject projectRef = new JsonObject();
        projectRef.addProperty("projectId", str(project, "projectId"));
        projectRef.addProperty("projectName", str(project, "projectName"));
        projectRef.addProperty("projectShortName", str(project, "projectShortName"));
        out.add("project", projectRef);
        return out;
    }

    /** The checklist's and its items' permissions (the app's names) for a caller who may or may not edit checklists. */
    private static JsonObject withPermissions(JsonObject checklist, boolean mayEdit) {
        if (checklist.has("permissions")) {
            return checklist;
        }
        JsonArray own = new JsonArray();
        if (mayEdit) {
            List.of("canEditTitle", "canEditStatus", "canEditLocation", "canEditDueDate", "canAssign", "canUnassign").forEach(own::add);
        }
        checklist.add("permissions", own);
        List<JsonElement> items = new ArrayList<>();
        array(checklist, "items").forEach(items::add);
        array(checklist, "groups").forEach(g -> array(g.getAsJsonObject(), "items").forEach(items::add));
        for (JsonElement item : items) {
            JsonArray granted = new JsonArray();
            if (mayEdit) {
                List.of("canEditResponse", "canEditItemComment", "canAddItemPhoto", "canAddItemIssue").forEach(granted::add);
            }
            if (!item.getAsJsonObject().has("permissions")) {
                item.getAsJsonObject().add("permissions", granted);
            }
        }
        return checklist;
    }

    /** The area of the id in the project's area tree; null when there is none. */
    private static JsonObject area(JsonArray tree, String areaId) {
        for (JsonElement e : tree) {
            JsonObject area = e.getAsJsonObject();
            if (areaId.equals(str(area, "id"))) {
                return area;
            }
            JsonObject below = area(array(area, "children"), areaId);
            if (below != null) {
                return below;
            }
        }
        return null;
    }

    private static boolean statusMatches(String status, Set<String> wanted) {
        if (wanted.isEmpty()) {
            return true;
        }
        String s = status == null ? "" : status.toLowerCase(Locale.ROOT);
        boolean closed = s.equals("closed");
        return wanted.contains(s) || (wanted.contains("open") && !closed);
    }

    /** Whether a due date (yyyy-MM-dd...) lies in the range "from-to" (yyyyMMdd, inclusive, either end may be empty). */
    private static boolean dueWithin(String dueDate, String range) {
        if (range == null || !range.contains("-")) {
            return true;
        }
        if (dueDate == null || dueDate.length() < 10) {
            return false;
        }
        String day = dueDate.substring(0, 10).replace("-", "");
        String from = range.substring(0, range.indexOf('-'));
        String to = range.substring(range.indexOf('-') + 1);
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    /** Whether the text holds the search words (case aside); true when none are given. */
    private static boolean holds(String text, String words) {
        return words == null || words.isBlank()
                || (text != null && text.toLowerCase(Locale.ROOT).contains(words.trim().toLowerCase(Locale.ROOT)));
    }

    private static Set<String> split(String list) {
        Set<String> out = new HashSet<>();
        if (list != null) {
            for (String part : list.split(",")) {
                if (!part.isBlank()) {
                    out.add(part.trim().toLowerCase(Locale.ROOT));
                }
            }
        }
        return out;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The area and the ids of all areas under it; null when the project has no such area. */
    private static Set<String> areaSubtree(JsonArray tree, String areaId) {
        for (JsonElement e : tree) {
            JsonObject area = e.getAsJsonObject();
            if (areaId.equals(str(area, "id"))) {
                Set<String> ids = new HashSet<>();
                collect(area, ids);
                return ids;
            }
            Set<String> below = areaSubtree(array(area, "children"), areaId);
            if (below != null) {
                return below;
            }
        }
        return null;
    }

    private static void collect(JsonObject area, Set<String> ids) {
        ids.add(str(area, "id"));
        for (JsonElement child : array(area, "children")) {
            collect(child.getAsJsonObject(), ids);
        }
    }

    /**
     * GET /mobile/rest/projects/{projectId}/checklists/templates/{templateId}/file: the source file of the project's
     * published PDF-form template, made from the record: one page with its title and an empty text field for each field
     * its formData (XFDF) names; 404 TEMPLATE_NOT_FOUND for an unknown template or one that is no PDF form.
     */
    private Http.Reply templateFile(Http.Call call) throws java.io.IOException {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        for (JsonElement e : state.records(project, "checklistTemplates")) {
            JsonObject template = e.getAsJsonObject();
            if (call.param("templateId").equals(str(template, "id")) && State.bool(template, "isPdfForm", false)) {
                try (org.apache.pdfbox.pdmodel.PDDocument pdf = org.apache.pdfbox.pdmodel.PDDocument.load(
                        PunchListApi.pdf(List.of(String.valueOf(str(template, "title")))));
                     java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream()) {
                    org.apache.pdfbox.pdmodel.PDPage page = pdf.getPage(0);
                    org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm form = new org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm(pdf);
                    pdf.getDocumentCatalog().setAcroForm(form);
                    org.apache.pdfbox.pdmodel.PDResources resources = new org.apache.pdfbox.pdmodel.PDResources();
                    resources.put(org.apache.pdfbox.cos.COSName.getPDFName("Helv"), org.apache.pdfbox.pdmodel.font.PDType1Font.HELVETICA);
                    form.setDefaultResources(resources);
                    form.setDefaultAppearance("/Helv 12 Tf 0 g");
                    float y = 660;
                    java.util.regex.Matcher name = java.util.regex.Pattern.compile("<field name=\"([^\"]+)\"")
                            .matcher(String.valueOf(str(template, "formData")));
                    while (name.find()) {
                        org.apache.pdfbox.pdmodel.interactive.form.PDTextField field = new org.apache.pdfbox.pdmodel.interactive.form.PDTextField(form);
                        field.setPartialName(name.group(1));
                        org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget widget = field.getWidgets().get(0);
                        widget.setRectangle(new org.apache.pdfbox.pdmodel.common.PDRectangle(72, y, 300, 20));
                        widget.setPage(page);
                        page.getAnnotations().add(widget);
                        form.getFields().add(field);
                        y -= 30;
                    }
                    pdf.save(out);
                    return new Http.Reply(200, "application/pdf", out.toByteArray());
                }
            }
        }
        throw Http.fail(404, "TEMPLATE_NOT_FOUND", "No PDF-form template " + call.param("templateId") + " in this project.");
    }
}
