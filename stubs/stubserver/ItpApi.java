// Stands in for the app's backend server (stubs/stubserver): the inspection and test plans (ITPs) of a project of the
// local replacement server, read from the project's records.itps for a member of it. JSON names are those of the app's
// ItpListResponse, Itp, ItpSection, ItpMetaDataResponse and SectionActivitiesResponse (data.itp.itpModels): an ITP
// record holds its sections, each with its activities; the list sends the sections with their summaries, the section
// call sends the section's activities a page at a time. An activity's attachments (ItpActivityAttachment) are kept
// on its record ("attachments"); the files uploaded for them are kept in memory for their file links.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static stubserver.State.array;
import static stubserver.State.str;

final class ItpApi {
    /** The ITP statuses the app's filter and status summary know. */
    private static final String[] STATUSES = {"NOT_STARTED", "IN_PROGRESS", "SUBMITTED", "READYTOSUBMIT", "CLOSED"};

    private final State state;
    /** The uploaded files' bytes and content types by attachment id. */
    private final Map<String, Object[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    ItpApi(State state) {
        this.state = state;
    }

    void register(Http.Router router) {
        router.add("GET", "/mobile/rest/projects/{projectId}/itps", this::list)
                .add("GET", "/mobile/rest/projects/{projectId}/metadata/itps", this::metadata)
                .add("GET", "/mobile/rest/projects/{projectId}/itps/{itpId}/sections/{sectionId}/activities", this::activities)
                .add("PUT", "/mobile/rest/projects/{projectId}/itps/{itpId}", this::changeItpStatus)
                .add("GET", "/mobile/rest/projects/{projectId}/itps/{itpId}/activities/{activityId}", this::activity)
                .add("PUT", "/mobile/rest/projects/{projectId}/itps/{itpId}/activities/{activityId}", this::changeActivityStatus)
                .add("GET", "/mobile/rest/projects/{projectId}/itps/{itpId}/activities/{activityId}/records", this::records)
                .add("POST", "/mobile/rest/projects/{projectId}/itps/{itpId}/activities/{activityId}/records/checklist", this::recordChecklist)
                .add("GET", "/mobile/rest/projects/{projectId}/checklists/templates/{templateId}", this::template)
                .add("GET", "/mobile/rest/projects/{projectId}/itps/{itpId}/activities/{activityId}/attachments", this::attachments)
                .add("POST", "/test-plans-api/projects/{projectId}/test-plans/{itpId}/activity/{activityId}/attachments/{attachmentId}", this::uploadFile)
                .add("POST", "/mobile/rest/projects/{projectId}/itps/{itpId}/activities/{activityId}/attachments/{attachmentId}", this::attachDocument)
                .add("GET", "/test-plans-api/projects/{projectId}/test-plans/{itpId}/activity/{activityId}/attachments/{attachmentId}", this::attachmentFileLink)
                .add("GET", "/test-plans-api/projects/{projectId}/test-plans/{itpId}/activity/{activityId}/attachments/{attachmentId}/file", this::attachmentFile);
    }


    /**
     * GET .../itps: ItpListResponse of the project's ITPs in the area (areaId or area_id; with the areas under it unless
     * include_child_areas is false), filtered by status, manager, type and keyword (in the name or number), sorted by
     * sort_by (number, status, created_on) and order_by, a page at a time (page_number from 1, page_size).
     */
    private Http.Reply list(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement e : inArea(project, call)) {
            JsonObject itp = e.getAsJsonObject();
            Set<String> statuses = listParam(call.query("status"));
            Set<String> managers = listParam(call.query("manager"));
            Set<String> types = listParam(call.query("type"));
            JsonObject manager = object(itp, "manager");
            JsonObject type = object(itp, "type");
            if ((statuses != null && !statuses.contains(norm(str(itp, "status"))))
                    || (managers != null && !managers.contains(norm(str(manager, "assigneeId")))
                    && !managers.contains(norm(str(manager, "assigneeId") + str(manager, "type"))))
                    || (types != null && !types.contains(norm(str(type, "id"))))
                    || !(contains(str(itp, "name"), call.query("keyword")) || contains(str(itp, "number"), call.query("keyword")))) {
                continue;
            }
            matching.add(itp);
        }
        sort(matching, call.query("sort_by"), call.query("order_by"));

        int pageSize = Math.max(1, parseInt(call.query("page_size"), 25));
        int page = Math.max(1, parseInt(call.query("page_number"), 1));
        JsonArray onPage = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(matching.size(), page * pageSize); i++) {
            onPage.add(listed(matching.get(i)));
        }
        JsonObject out = new JsonObject();
        out.add("itps", onPage);
        out.addProperty("pageNumber", page);
        out.addProperty("resultsOnPage", onPage.size());
        out.addProperty("totalPages", (matching.size() + pageSize - 1) / pageSize);
        out.addProperty("totalResults", matching.size());
        return Http.ok(out);
    }

    /**
     * GET .../metadata/itps: ItpMetaDataResponse, the count of the area's ITPs in each status, the project's ITP
     * types and the potential managers (the project's members and their organizations).
     */
    private Http.Reply metadata(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String status : STATUSES) {
            counts.put(status, 0);
        }
        for (JsonElement e : inArea(project, call)) {
            String status = str(e.getAsJsonObject(), "status");
            if (status != null) {
                counts.merge(status.toUpperCase(Locale.ROOT), 1, Integer::sum);
            }
        }
        JsonArray summary = new JsonArray();
        counts.forEach((status, count) -> {
            JsonObject one = new JsonObject();
            one.addProperty("status", status);
            one.addProperty("count", String.valueOf(count));
            summary.add(one);
        });

        JsonArray users = new JsonArray();
        JsonArray organizations = new JsonArray();
        Set<String> orgIds = new HashSet<>();
        for (JsonElement m : array(project, "members")) {
            JsonObject user = state.users.get(str(m.getAsJsonObject(), "userId"));
            if (user == null) {
                continue;
            }
            JsonObject one = new JsonObject();
            one.addProperty("id", str(user, "userId"));
            one.addProperty("firstName", str(user, "firstName"));
            one.addProperty("lastName", str(user, "lastName"));
            JsonObject organization = state.organizations.get(str(user, "organizationId"));
            if (organization != null) {
                one.add("organization", organization.deepCopy());
                if (orgIds.add(str(organization, "id"))) {
                    organizations.add(organization.deepCopy());
                }
            }
            users.add(one);
        }
        JsonObject managers = new JsonObject();
        managers.add("users", users);
        managers.add("organizations", organizations);

        JsonObject out = new JsonObject();
        out.add("statusSummary", summary);
        out.add("itpTypes", array(project, "itpTypes").deepCopy());
        out.add("potentialManagers", managers);
        return Http.ok(out);
    }

    /**
     * GET .../itps/{itpId}/sections/{sectionId}/activities: SectionActivitiesResponse, the section's activities a page
     * at a time (page_number from 1, page_size); 404 for an unknown ITP or section.
     */
    private Http.Reply activities(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonObject itp = null;
        for (JsonElement e : state.records(project, "itps")) {
            if (call.param("itpId").equals(str(e.getAsJsonObject(), "id"))) {
                itp = e.getAsJsonObject();
            }
        }
        if (itp == null) {
            throw Http.fail(404, "ITP_NOT_FOUND", "No ITP " + call.param("itpId") + " in this project.");
        }
        JsonObject section = null;
        for (JsonElement e : array(itp, "sections")) {
            if (call.param("sectionId").equals(str(e.getAsJsonObject(), "id"))) {
                section = e.getAsJsonObject();
            }
        }
        if (section == null) {
            throw Http.fail(404, "SECTION_NOT_FOUND", "No section " + call.param("sectionId") + " in this ITP.");
        }
        JsonArray all = array(section, "activities");
        int pageSize = Math.max(1, parseInt(call.query("page_size"), 25));
        int page = Math.max(1, parseInt(call.query("page_number"), 1));
        JsonArray onPage = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
            JsonObject activity = all.get(i).getAsJsonObject().deepCopy();
            activity.addProperty("sectionId", str(section, "id"));
            onPage.add(activity);
        }
        JsonObject out = new JsonObject();
        out.add("activities", onPage);
        out.addProperty("pageNumber", page);
        out.addProperty("resultsOnPage", onPage.size());
        out.addProperty("totalPages", (all.size() + pageSize - 1) / pageSize);
        out.addProperty("totalResults", all.size());
        return Http.ok(out);
    }

    /** The project's ITP of the path; 404 ITP_NOT_FOUND when there is none. */
    private JsonObject itp(JsonObject project, Http.Call call) {
        for (JsonElement e : state.records(project, "itps")) {
            if (call.param("itpId").equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw Http.fail(404, "ITP_NOT_FOUND", "No ITP " + call.param("itpId") + " in this project.");
    }

    /** The ITP's activity of the path and its section; 404 ACTIVITY_NOT_FOUND when there is none. */
    private static JsonObject[] activityOf(JsonObject itp, Http.Call call) {
        for (JsonElement s : array(itp, "sections")) {
            for (JsonElement a : array(s.getAsJsonObject(), "activities")) {
                if (call.param("activityId").equals(str(a.getAsJsonObject(), "activityId"))) {
                    return new JsonObject[]{a.getAsJsonObject(), s.getAsJsonObject()};
                }
            }
        }
        throw Http.fail(404, "ACTIVITY_NOT_FOUND", "No activity " + call.param("activityId") + " in this ITP.");
    }

    /** The activity as the app's ItpActivity: the record with its section's id. */
    private static JsonObject activityOut(JsonObject[] found) {
        JsonObject activity = found[0].deepCopy();
        activity.addProperty("sectionId", str(found[1], "id"));
        return activity;
    }

    /** GET .../itps/{itpId}/activities/{activityId}: the ItpActivity; 404 for an unknown ITP or activity. */
    private Http.Reply activity(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        synchronized (state) {
            return Http.ok(activityOut(activityOf(itp(project, call), call)));
        }
    }

    /**
     * PUT .../itps/{itpId}/activities/{activityId} {action}: start (not started to in progress), complete (in progress
     * to complete) or reopen (complete to in progress); the section's summary counts follow, and starting an activity
     * of a plan not yet started puts the plan in progress. 400 INVALID_ACTION for an action the activity's status does
     * not allow, 400 ITP_CLOSED for a closed plan. Answers the changed ItpActivity.
     */
    private Http.Reply changeActivityStatus(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        String action = str(call.json(), "action");
        synchronized (state) {
            JsonObject itp = itp(project, call);
            JsonObject[] found = activityOf(itp, call);
            if ("CLOSED".equalsIgnoreCase(str(itp, "status"))) {
                throw Http.fail(400, "ITP_CLOSED", "The ITP is closed; its activities can't change.");
            }
            String from = String.valueOf(str(found[0], "status")).toUpperCase(Locale.ROOT);
            String to = "start".equals(action) && "NOT_STARTED".equals(from) ? "IN_PROGRESS"
                    : "complete".equals(action) && "IN_PROGRESS".equals(from) ? "COMPLETE"
                    : "reopen".equals(action) && "COMPLETE".equals(from) ? "IN_PROGRESS" : null;
            if (to == null) {
                throw Http.fail(400, "INVALID_ACTION", "An activity in status " + from + " can't take the action " + action + ".");
            }
            found[0].addProperty("status", to);
            JsonObject summary = object(found[1], "summary");
            if (summary != null) {
                summary.addProperty(from, String.valueOf(parseInt(str(summary, from), 0) - 1));
                summary.addProperty(to, String.valueOf(parseInt(str(summary, to), 0) + 1));
            }
            if ("NOT_STARTED".equalsIgnoreCase(str(itp, "status"))) {
                itp.addProperty("status", "IN_PROGRESS");
            }
            itp.addProperty("updatedOn", java.time.Instant.now().toString());
            return Http.ok(activityOut(found));
        }
    }

    /**
     * GET .../itps/{itpId}/activities/{activityId}/records: Checklists, the project's checklists recorded on the
     * activity (their activityId), newest due date first; 404 for an unknown ITP or activity.
     */
    private Http.Reply records(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        List<JsonObject> found = new ArrayList<>();
        synchronized (state) {
            activityOf(itp(project, call), call);
            for (JsonElement e : state.records(project, "checklists")) {
                if (call.param("activityId").equals(str(e.getAsJsonObject(), "activityId"))) {
                    JsonObject checklist = e.getAsJsonObject().deepCopy();
                    JsonObject projectRef = new JsonObject();
                    projectRef.addProperty("projectId", str(project, "projectId"));
                    projectRef.addProperty("projectName", str(project, "projectName"));
                    projectRef.addProperty("projectShortName", str(project, "projectShortName"));
                    checklist.add("project", projectRef);
                    found.add(checklist);
                }
            }
        }
        found.sort((a, b) -> String.valueOf(str(b, "dueDate")).compareTo(String.valueOf(str(a, "dueDate"))));
        JsonArray checklists = new JsonArray();
        found.forEach(checklists::add);
        JsonObject out = new JsonObject();
        out.addProperty("count", checklists.size());
        out.addProperty("pageNumber", 1);
        out.addProperty("pageSize", checklists.size());
        out.addProperty("resultsOnPage", checklists.size());
        out.addProperty("totalResults", checklists.size());
        out.addProperty("totalPages", 1);
        out.add("checklists", checklists);
        return Http.ok(out);
    }

    /**
     * GET /mobile/rest/projects/{projectId}/checklists/templates/{templateId}: the project's published template as the
     * app's ChecklistTemplate (with its project), which an ITP activity's new record starts from; 404
     * TEMPLATE_NOT_FOUND for an unknown or unpublished template.
     */
    private Http.Reply template(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        for (JsonElement e : state.records(project, "checklistTemplates")) {
            JsonObject template = e.getAsJsonObject();
            if (call.param("templateId").equals(str(template, "id")) && State.bool(template, "isPublished", true)) {
                JsonObject out = template.deepCopy();
                JsonObject projectRef = new JsonObject();
                projectRef.addProperty("projectId", str(project, "projectId"));
                projectRef.addProperty("projectName", str(project, "projectName"));
                projectRef.addProperty("projectShortName", str(project, "projectShortName"));
                out.add("project", projectRef);
                return Http.ok(out);
            }
        }
        throw Http.fail(404, "TEMPLATE_NOT_FOUND", "No published template " + call.param("templateId") + " in this project.");
    }

    /**
     * POST .../itps/{itpId}/activities/{activityId}/records/checklist (the app's ITPChecklist: templateId, title,
     * areaId, description, dueDate, assignment): a new checklist of the project's published template, recorded on the
     * activity (its activityId and itpId), in the body's area (the ITP's area when none), created by the caller.
     * Answers the Checklist (201). 404 for an unknown ITP, activity, template or area; 400 ITP_CLOSED for a closed plan.
     */
    private Http.Reply recordChecklist(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonObject body = call.json();
        synchronized (state) {
            JsonObject itp = itp(project, call);
            activityOf(itp, call);
            if ("CLOSED".equalsIgnoreCase(str(itp, "status"))) {
                throw Http.fail(400, "ITP_CLOSED", "The ITP is closed; no records can be added.");
            }
            JsonObject template = null;
            for (JsonElement e : state.records(project, "checklistTemplates")) {
                if (String.valueOf(str(body, "templateId")).equals(str(e.getAsJsonObject(), "id"))
                        && State.bool(e.getAsJsonObject(), "isPublished", true)) {
                    template = e.getAsJsonObject();
                }
            }
            if (template == null) {
                throw Http.fail(404, "TEMPLATE_NOT_FOUND", "No published template " + str(body, "templateId") + " in this project.");
            }
            String areaId = str(body, "areaId") != null && !str(body, "areaId").isBlank() ? str(body, "areaId") : str(itp, "areaId");
            JsonObject area = areaId == null ? null : findArea(array(project, "areas"), areaId);
            if (area == null) {
                throw Http.fail(404, "AREA_NOT_FOUND", "No area " + areaId + " in this project.");
            }
            JsonObject records = project.getAsJsonObject("records");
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
            JsonObject user = state.users.get(session.userId);
            JsonObject creator = new JsonObject();
            creator.addProperty("id", session.userId);
            creator.addProperty("firstName", str(user, "firstName"));
            creator.addProperty("lastName", str(user, "lastName"));
            creator.addProperty("name", str(user, "firstName") + " " + str(user, "lastName"));
            JsonObject areaRef = new JsonObject();
            areaRef.addProperty("id", str(area, "id"));
            areaRef.addProperty("name", str(area, "name"));

            JsonObject record = new JsonObject();
            record.addProperty("id", String.valueOf(id + 1));
            record.addProperty("number", String.format(Locale.ROOT, "%s-CL-%04d", str(project, "projectShortName"), number + 1));
            record.addProperty("title", title != null && !title.isBlank() ? title.trim() : str(template, "title"));
            record.addProperty("status", "not_started");
            record.addProperty("templateId", str(template, "id"));
            record.addProperty("templateTitle", str(template, "title"));
            record.addProperty("percentCompleted", "0");
            record.add("version", template.get("version"));
            for (String key : List.of("description", "dueDate", "assignment")) {
                if (body.has(key) && !body.get(key).isJsonNull()) {
                    record.add(key, body.get(key).deepCopy());
                }
            }
            record.add("createdBy", creator);
            record.addProperty("createdAt", now);
            record.addProperty("updatedAt", now);
            record.add("area", areaRef);
            record.addProperty("activityId", call.param("activityId"));
            record.addProperty("itpId", call.param("itpId"));
            records.getAsJsonArray("checklists").add(record);

            JsonObject out = record.deepCopy();
            JsonObject projectRef = new JsonObject();
            projectRef.addProperty("projectId", str(project, "projectId"));
            projectRef.addProperty("projectName", str(project, "projectName"));
            projectRef.addProperty("projectShortName", str(project, "projectShortName"));
            out.add("project", projectRef);
            return Http.json(201, out);
        }
    }

    /**
     * PUT .../itps/{itpId} {action, reason}: start (not started to in progress), close (in progress to closed) or reopen
     * (closed to in progress; the app sends the reopen comment as reason). 400 INVALID_ACTION for an action the plan's
     * status does not allow. Answers the changed Itp as the list sends it.
     */
    private Http.Reply changeItpStatus(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        String action = str(call.json(), "action");
        synchronized (state) {
            JsonObject itp = itp(project, call);
            String from = String.valueOf(str(itp, "status")).toUpperCase(Locale.ROOT);
            String to = "start".equals(action) && "NOT_STARTED".equals(from) ? "IN_PROGRESS"
                    : "close".equals(action) && "IN_PROGRESS".equals(from) ? "CLOSED"
                    : "reopen".equals(action) && "CLOSED".equals(from) ? "IN_PROGRESS" : null;
            if (to == null) {
                throw Http.fail(400, "INVALID_ACTION", "An ITP in status " + from + " can't take the action " + action + ".");
            }
            itp.addProperty("status", to);
            itp.addProperty("updatedOn", java.time.Instant.now().toString());
            return Http.ok(listed(itp));
        }
    }

    /**
     * GET .../itps/{itpId}/activities/{activityId}/attachments: ItpActivityAttachmentResponse, the activity's attachments
     * (its records' attachments), newest first, a page at a time (page_number from 1, page_size); 404 for an unknown ITP
     * or activity.
     */
    private Http.Reply attachments(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        List<JsonObject> all = new ArrayList<>();
        synchronized (state) {
            for (JsonElement e : array(activityOf(itp(project, call), call)[0], "attachments")) {
                all.add(e.getAsJsonObject().deepCopy());
            }
        }
        all.sort((a, b) -> String.valueOf(str(b, "createdAt")).compareTo(String.valueOf(str(a, "createdAt"))));
        int pageSize = Math.max(1, parseInt(call.query("page_size"), 25));
        int page = Math.max(1, parseInt(call.query("page_number"), 1));
        JsonArray onPage = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
            onPage.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("projectId", str(project, "projectId"));
        out.add("attachments", onPage);
        out.addProperty("pageNumber", page);
        out.addProperty("resultsOnPage", onPage.size());
        out.addProperty("totalPages", (all.size() + pageSize - 1) / pageSize);
        out.addProperty("totalResults", all.size());
        return Http.ok(out);
    }

    /**
     * POST /test-plans-api/projects/{projectId}/test-plans/{itpId}/activity/{activityId}/attachments/{attachmentId}
     * (multipart: file, file_name, comment, file_size, attachment_type): the file attached to the activity under the
     * app's attachment id, its bytes kept for the file link; a media category for images and videos. Answers the
     * ItpActivityAttachment (201) with its file and thumbnail links; the caller's client token (the app sends it on this
     * path) authorizes it. 400 without a file part, 404 for an unknown ITP or
     * activity, 400 ITP_CLOSED for a closed plan, 409 ATTACHMENT_EXISTS for an id already used.
     */
    private Http.Reply uploadFile(Http.Call call) {
        State.Session session = AuthApi.requireClientToken(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        Map<String, Object[]> parts = multipart(call);
        Object[] file = parts.get("file");
        if (file == null) {
            throw Http.fail(400, "FIELD_ERROR", "The upload has no file part.");
        }
        String contentType = file[2] == null ? "application/octet-stream" : (String) file[2];
        String fileName = parts.containsKey("file_name") ? partText(parts, "file_name") : (String) file[1];
        JsonObject attachment = newAttachment(project, call, session, fileName, partText(parts, "comment"),
                ((byte[]) file[0]).length, parts.containsKey("attachment_type") ? partText(parts, "attachment_type") : "LOCAL");
        attachment.addProperty("contentType", contentType);
        attachment.addProperty("category", contentType.startsWith("image/") || contentType.startsWith("video/") ? "MEDIA" : "FILE");
        String base = "https://" + call.header("Host") + "/test-plans-api/projects/" + call.param("projectId") + "/test-plans/"
                + call.param("itpId") + "/activity/" + call.param("activityId") + "/attachments/" + call.param("attachmentId") + "/file";
        attachment.add("links", links(base, contentType.startsWith("image/") ? base : null));
        attachment.addProperty("fileLink", base.substring(0, base.length() - "/file".length()) + "/download");
        synchronized (state) {
            JsonObject itp = itp(project, call);
            attach(itp, activityOf(itp, call)[0], attachment);
            files.put(call.param("attachmentId"), new Object[]{file[0], contentType});
        }
        return Http.json(201, attachment.deepCopy());
    }

    /**
     * POST .../itps/{itpId}/activities/{activityId}/attachments/{attachmentId} (the app's ITPDocumentRequest: fileName,
     * fileSize, comment, documentId): a register document of the project attached to the activity under the app's
     * attachment id. Answers the ItpActivityAttachment (201). 404 for an unknown ITP, activity or document, 400
     * ITP_CLOSED for a closed plan, 409 ATTACHMENT_EXISTS for an id already used.
     */
    private Http.Reply attachDocument(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonObject body = call.json();
        String documentId = str(body, "documentId");
        JsonObject document = null;
        for (String kind : List.of("documents", "drawings")) {
            for (JsonElement e : state.records(project, kind)) {
                if (documentId != null && documentId.equals(str(e.getAsJsonObject(), "documentId"))) {
                    document = e.getAsJsonObject();
                }
            }
        }
        if (document == null) {
            throw Http.fail(404, "DOCUMENT_NOT_FOUND", "No document " + documentId + " in this project.");
        }
        String fileName = str(body, "fileName") != null && !str(body, "fileName").isBlank() ? str(body, "fileName") : str(document, "fileName");
        JsonObject attachment = newAttachment(project, call, session, fileName, str(body, "comment"),
                parseInt(str(body, "fileSize"), parseInt(str(document, "fileSize"), 0)), "DOCUMENTS");
        attachment.addProperty("documentId", documentId);
        attachment.addProperty("category", "FILE");
        synchronized (state) {
            JsonObject itp = itp(project, call);
            attach(itp, activityOf(itp, call)[0], attachment);
        }
        return Http.json(201, attachment.deepCopy());
    }

    /**
     * GET .../attachments/{attachmentId} (client token; an attachment's fileLink without its "/download"): the
     * AttachmentFileLink {href, method, rel} of the uploaded file; 404 for an attachment with no file here.
     */
    private Http.Reply attachmentFileLink(Http.Call call) {
        AuthApi.requireClientToken(state, call);
        if (!files.containsKey(call.param("attachmentId"))) {
            throw Http.fail(404, "ATTACHMENT_NOT_FOUND", "No file for attachment " + call.param("attachmentId") + ".");
        }
        JsonObject link = new JsonObject();
        link.addProperty("href", "https://" + call.header("Host") + "/test-plans-api/projects/" + call.param("projectId") + "/test-plans/"
                + call.param("itpId") + "/activity/" + call.param("activityId") + "/attachments/" + call.param("attachmentId") + "/file");
        link.addProperty("method", "GET");
        link.addProperty("rel", "file");
        return Http.ok(link);
    }

    /** GET .../attachments/{attachmentId}/file (client token): the uploaded file's bytes; 404 for an attachment with no file here. */
    private Http.Reply attachmentFile(Http.Call call) {
        AuthApi.requireClientToken(state, call);
        Object[] file = files.get(call.param("attachmentId"));
        if (file == null) {
            throw Http.fail(404, "ATTACHMENT_NOT_FOUND", "No file for attachment " + call.param("attachmentId") + ".");
        }
        return new Http.Reply(200, (String) file[1], (byte[]) file[0]);
    }

    /** A new attachment record of the path's activity, made by the caller now. */
    private JsonObject newAttachment(JsonObject project, Http.Call call, State.Session session, String fileName,
                                     String comment, long size, String attachmentType) {
        JsonObject user = state.users.get(session.userId);
        JsonObject creator = new JsonObject();
        creator.addProperty("id", session.userId);
        creator.addProperty("firstName", str(user, "firstName"));
        creator.addProperty("lastName", str(user, "lastName"));
        creator.addProperty("name", str(user, "firstName") + " " + str(user, "lastName"));
        JsonObject attachment = new JsonObject();
        attachment.addProperty("attachmentId", call.param("attachmentId"));
        attachment.addProperty("activityId", call.param("activityId"));
        attachment.addProperty("projectId", str(project, "projectId"));
        attachment.addProperty("fileName", fileName);
        attachment.addProperty("size", size);
        if (comment != null) {
            attachment.addProperty("comments", comment);
        }
        attachment.addProperty("attachmentType", attachmentType);
        attachment.addProperty("attachmentStatus", "ACTIVE");
        attachment.addProperty("avScanStatus", "CLEAN");
        attachment.addProperty("createdAt", java.time.Instant.now().toString());
        attachment.add("createdBy", creator);
        return attachment;
    }

    /** Adds the attachment to the activity's attachments: 400 ITP_CLOSED for a closed plan, 409 for an id already used. */
    private static void attach(JsonObject itp, JsonObject activity, JsonObject attachment) {
        if ("CLOSED".equalsIgnoreCase(str(itp, "status"))) {
            throw Http.fail(400, "ITP_CLOSED", "The ITP is closed; no attachments can be added.");
        }
        if (!activity.has("attachments")) {
            activity.add("attachments", new JsonArray());
        }
        for (JsonElement e : activity.getAsJsonArray("attachments")) {
            if (str(attachment, "attachmentId").equals(str(e.getAsJsonObject(), "attachmentId"))) {
                throw Http.fail(409, "ATTACHMENT_EXISTS", "The activity already has attachment " + str(attachment, "attachmentId") + ".");
            }
        }
        activity.getAsJsonArray("attachments").add(attachment);
        itp.addProperty("updatedOn", java.time.Instant.now().toString());
    }

    /** The attachment's ITPLinks: its file and, for an image, its thumbnail. */
    private static JsonArray links(String file, String thumbnail) {
        JsonArray links = new JsonArray();
        for (String[] link : new String[][]{{"file", file}, {"thumbnail", thumbnail}}) {
            if (link[1] != null) {
                JsonObject one = new JsonObject();
                one.addProperty("rel", link[0]);
                one.addProperty("href", link[1]);
                one.addProperty("method", "GET");
                links.add(one);
            }
        }
        return links;
    }

    /** A multipart/form-data body's parts by name: {bytes, file name, content type}; 400 for another body. */
    static Map<String, Object[]> multipart(Http.Call call) {
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0 || !type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            throw Http.fail(400, "FIELD_ERROR", "The request body is not multipart.");
        }
        String boundary = type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        byte[] body = call.bytes();
        byte[] delimiter = ("--" + boundary).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        Map<String, Object[]> parts = new LinkedHashMap<>();
        int from = indexOf(body, delimiter, 0);
        while (from >= 0) {
            int start = from + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, java.nio.charset.StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = null;
            String fileName = null;
            String contentType = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    java.util.regex.Matcher n = java.util.regex.Pattern.compile("\\bname=\"([^\"]*)\"").matcher(line);
                    name = n.find() ? n.group(1) : null;
                    java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(line);
                    fileName = f.find() ? f.group(1) : null;
                } else if (lower.startsWith("content-type:")) {
                    contentType = line.substring(13).trim();
                }
            }
            if (name != null) {
                parts.put(name, new Object[]{content, fileName, contentType});
            }
            from = next;
        }
        return parts;
    }

    private static String partText(Map<String, Object[]> parts, String name) {
        Object[] part = parts.get(name);
        return part == null ? null : new String((byte[]) part[0], java.nio.charset.StandardCharsets.UTF_8);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The project's ITPs in the query's area (areaId or area_id) and, unless include_child_areas=false, below it. */
    private JsonArray inArea(JsonObject project, Http.Call call) {
        String areaId = call.query("areaId") != null ? call.query("areaId") : call.query("area_id");
        if (areaId == null || areaId.isEmpty() || "null".equals(areaId)) {
            return state.records(project, "itps");
        }
        Set<String> areas = new HashSet<>();
        JsonObject area = findArea(array(project, "areas"), areaId);
        if (area != null) {
            if ("false".equalsIgnoreCase(call.query("include_child_areas"))) {
                areas.add(areaId);
            } else {
                collect(area, areas);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : state.records(project, "itps")) {
            if (areas.contains(str(e.getAsJsonObject(), "areaId"))) {
                out.add(e);
            }
        }
        return out;
    }

    /** The ITP as the list sends it: its sections with their summaries, without their activities. */
    private static JsonObject listed(JsonObject record) {
        JsonObject itp = record.deepCopy();
        JsonArray sections = new JsonArray();
        for (JsonElement e : array(record, "sections")) {
            JsonObject section = e.getAsJsonObject().deepCopy();
            section.remove("activities");
            sections.add(section);
        }
        itp.add("sections", sections);
        return itp;
    }

    private static void sort(List<JsonObject> itps, String sortBy, String orderBy) {
        String key = "number".equals(sortBy) ? "number" : "status".equals(sortBy) ? "status"
                : "created_on".equals(sortBy) ? "createdOn" : null;
        if (key == null) {
            return;
        }
        Comparator<JsonObject> order = Comparator.comparing(o -> String.valueOf(str(o, key)));
        itps.sort("desc".equalsIgnoreCase(orderBy) ? order.reversed() : order);
    }

    private static JsonObject object(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    private static JsonObject findArea(JsonArray tree, String areaId) {
        for (JsonElement e : tree) {
            JsonObject area = e.getAsJsonObject();
            if (areaId.equals(str(area, "id"))) {
                return area;
            }
            JsonObject below = findArea(array(area, "children"), areaId);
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

    /** "not_started,closed" -> {notstarted, closed}; null when absent or blank. */
    private static Set<String> listParam(String value) {
        if (value == null || value.isBlank() || "null".equals(value)) {
            return null;
        }
        Set<String> out = new HashSet<>();
        Arrays.stream(value.split(",")).map(ItpApi::norm).filter(s -> !s.isEmpty()).forEach(out::add);
        return out.isEmpty() ? null : out;
    }

    private static String norm(String value) {
        return value == null ? "" : value.replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.ROOT);
    }

    private static boolean contains(String value, String text) {
        return text == null || text.isBlank()
                || (value != null && value.toLowerCase(Locale.ROOT).contains(text.trim().toLowerCase(Locale.ROOT)));
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
