// Stands in for the app's backend server (stubs/stubserver): the issues of a project of the local replacement server,
// read from the project's records.issues for a member of the project. JSON names are those of the app's IssueList and
// Issue (data.issues.issuesmodel): an issue record is sent with its area's and type's names and its assignee filled in.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static stubserver.State.array;
import static stubserver.State.str;

final class IssueApi {
    /** Issues on one page of the list (page_number counts from 1). */
    private static final int PAGE_SIZE = 25;
    /** The statuses of an issue, as the app names them. */
    private static final List<String> STATUSES = List.of("Open", "ReadyToInspect", "WorkDone", "InDispute", "Closed");

    private final State state;

    /** The running server, whose base URL the attachment links of the issues answered carry; null: links as stored. */
    private final StubServer server;

    IssueApi(State state) {
        this(state, null);
    }

    IssueApi(State state, StubServer server) {
        this.state = state;
        this.server = server;
    }

    void register(Http.Router router) {
        // the app sends an empty area segment while no location is selected: the whole project
        router.add("GET", "/mobile/rest/issues/{projectId}", this::list)
                .add("GET", "/mobile/rest/issues/{projectId}/{areaId}", this::list)
                .add("GET", "/mobile/rest/issues/{projectId}/{areaId}/{issueId}", this::one)
                .add("POST", "/mobile/rest/issues/{projectId}/areas/{areaId}/create", this::create)
                .add("PUT", "/mobile/rest/issues/{projectId}/areas/{areaId}/issue/{issueId}", this::update)
                .add("GET", "/mobile/rest/projects/{projectId}/issues/{issueId}/comments", this::comments)
                .add("POST", "/mobile/rest/projects/{projectId}/issues/{issueId}/comments", this::addComments)
                .add("POST", "/field-management/api/projects/{projectId}/areas/{areaId}/issues/export/pdf", this::exportPdf)
                .add("POST", "/field/api/{projectId}/issues/{issueId}/attachments", this::uploadAttachment)
                .add("GET", "/field/api/{projectId}/issues/{issueId}/attachments/{attachmentId}", this::attachmentFile);
    }

    /**
     * POST /field-management/api/projects/{projectId}/areas/{areaId}/issues/export/pdf (a call outside /mobile, signed
     * with the client token): the issues of the area and the areas under it as a one-page PDF report: the project's
     * short name and the area's path, then each issue's number, description and status, in number order, only those
     * holding the keyword (in the number or description) when one is given, each followed by its comments when
     * include_comments is true. 404 for an area the project does not have.
     */
    private Http.Reply exportPdf(Http.Call call) throws java.io.IOException {
        State.Session session = AuthApi.requireClientToken(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        String areaId = call.param("areaId");
        if (findArea(array(project, "areas"), areaId) == null) {
            throw Http.fail(404, "AREA_NOT_FOUND", "No area " + areaId + " in this project.");
        }
        Set<String> areas = areaSubtree(array(project, "areas"), areaId);
        List<String> lines = new ArrayList<>();
        lines.add(str(project, "projectShortName") + " issues: " + areaPath(array(project, "areas"), areaId));
        List<JsonObject> matching = new ArrayList<>();
        synchronized (state) {
            for (JsonElement e : state.records(project, "issues")) {
                JsonObject issue = e.getAsJsonObject();
                if (areas.contains(str(issue, "areaId"))
                        && (contains(str(issue, "issueNumber"), call.query("keyword")) || contains(str(issue, "description"), call.query("keyword")))) {
                    matching.add(issue);
                }
            }
        }
        matching.sort(java.util.Comparator.comparingInt(i -> parseInt(str(i, "issueNumber"), 0)));
        for (JsonObject issue : matching) {
            lines.add("Issue " + str(issue, "issueNumber") + ": " + str(issue, "description") + " (" + str(issue, "status") + ")");
            for (JsonElement c : "true".equals(call.query("include_comments")) ? state.records(project, "issueComments") : new JsonArray()) {
                if (str(issue, "id").equals(str(c.getAsJsonObject(), "issueId"))) {
                    lines.add("  Comment: " + str(c.getAsJsonObject(), "content"));
                }
            }
        }
        return new Http.Reply(200, "application/pdf", PunchListApi.pdf(lines));
    }


    /**
     * GET /mobile/rest/issues/{projectId}[/{areaId}]: IssueList of the project's issues in the area and the areas under
     * it, filtered by status, assigned_to_user, assigned_to (organization), created_by, due_by (a "from-to" range of
     * yyyyMMdd days, either end open) and search_query / keyword (in the number or description), sorted by sort_by
     * (captured_on: newest first; assigned_to: the assignee's name; areas: the location's path; else the issue
     * number), a page at a time (page_number from 1).
     */
    private Http.Reply list(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        String areaId = call.param("areaId");
        Set<String> areas = areaId == null || areaId.isEmpty() ? null : areaSubtree(array(project, "areas"), areaId);
        Set<String> statuses = listParam(call.query("status"));
        String text = call.query("search_query") != null ? call.query("search_query") : call.query("keyword");

        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement e : state.records(project, "issues")) {
            JsonObject issue = e.getAsJsonObject();
            if ((areas != null && !areas.contains(str(issue, "areaId")))
                    || (statuses != null && !statuses.contains(norm(str(issue, "status"))))
                    || !equalsIfGiven(str(issue, "assignedToUserId"), call.query("assigned_to_user"))
                    || !equalsIfGiven(str(issue, "assignedToOrganizationId"), call.query("assigned_to"))
                    || !equalsIfGiven(createdBy(issue), call.query("created_by"))
                    || !dueWithin(str(issue, "dueDate"), call.query("due_by"))
                    || !(contains(str(issue, "issueNumber"), text) || contains(str(issue, "description"), text))) {
                continue;
            }
            matching.add(issueFor(project, issue, session.userId));
        }
        sort(matching, call.query("sort_by"), array(project, "areas"));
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

    /** Orders the list's issues by the app's sort_by, the issue number breaking ties. */
    private void sort(List<JsonObject> issues, String sortBy, JsonArray areas) {
        java.util.Comparator<JsonObject> byNumber = java.util.Comparator.comparingInt(i -> parseInt(str(i, "issueNumber"), 0));
        java.util.Comparator<JsonObject> order;
        if ("captured_on".equals(sortBy)) {
            order = java.util.Comparator.comparing((JsonObject i) -> String.valueOf(str(i.getAsJsonObject("metaData"), "createdAt")))
                    .reversed();
        } else if ("assigned_to".equals(sortBy)) {
            order = java.util.Comparator.comparing((JsonObject i) -> i.has("assignedToUser")
                    ? String.valueOf(str(i.getAsJsonObject("assignedToUser"), "name")).toLowerCase(Locale.ROOT)
                    : i.has("assignedToOrg") ? String.valueOf(str(i.getAsJsonObject("assignedToOrg"), "name")).toLowerCase(Locale.ROOT) : "~");
        } else if ("areas".equals(sortBy)) {
            order = java.util.Comparator.comparing((JsonObject i) -> areaPath(areas, str(i, "areaId")).toLowerCase(Locale.ROOT));
        } else {
            order = byNumber;
        }
        issues.sort(order.thenComparing(byNumber));
    }

    /** "Level 1 / Lobby": the names of the area's ancestors and its own; "" for an area the tree lacks. */
    private static String areaPath(JsonArray tree, String areaId) {
        for (JsonElement e : tree) {
            JsonObject area = e.getAsJsonObject();
            if (areaId != null && areaId.equals(str(area, "id"))) {
                return String.valueOf(str(area, "name"));
            }
            String below = areaPath(array(area, "children"), areaId);
            if (!below.isEmpty()) {
                return str(area, "name") + " / " + below;
            }
        }
        return "";
    }

    /** GET /mobile/rest/issues/{projectId}/{areaId}/{issueId}: the Issue; 404 when the project has no such issue. */
    private Http.Reply one(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        for (JsonElement e : state.records(project, "issues")) {
            if (call.param("issueId").equals(str(e.getAsJsonObject(), "id"))) {
                return Http.ok(issueFor(project, e.getAsJsonObject(), session.userId));
            }
        }
        throw Http.fail(404, "ISSUE_NOT_FOUND", "No issue " + call.param("issueId") + " in this project.");
    }

    /**
     * POST /mobile/rest/issues/{projectId}/areas/{areaId}/create: a new issue of the project in the area from the app's
     * upload form of an Issue (issueTypeId, description, locationDetail, dueDate, status, assignedToUser / assignedToOrg
     * or their ids); the server gives it its id and the project's next issue number, "Open" unless a status is sent, and
     * records the caller as its creator. 400 without an issue type, 404 for an area the project does not have.
     */
    private Http.Reply create(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonObject body = call.json();
        String areaId = call.param("areaId").isEmpty() ? str(body, "areaId") : call.param("areaId");
        if (findArea(array(project, "areas"), areaId) == null) {
            throw Http.fail(404, "AREA_NOT_FOUND", "No area " + areaId + " in this project.");
        }
        if (str(body, "issueTypeId") == null) {
            throw Http.fail(400, "FIELD_ERROR", "An issue needs an issue type.");
        }
        synchronized (state) {
            return Http.ok(issueFor(project, newIssue(project, areaId, body, session.userId), session.userId));
        }
    }

    /**
     * A new issue of the project in the area (one the project has) from the app's upload form of an Issue, kept in the
     * project's records.issues: its id, the project's next number, "Open" unless a status is sent, the caller as its
     * creator. Answers the stored record.
     */
    JsonObject newIssue(JsonObject project, String areaId, JsonObject body, String userId) {
        synchronized (state) {
            JsonObject records = project.has("records") ? project.getAsJsonObject("records") : new JsonObject();
            project.add("records", records);
            if (!records.has("issues")) {
                records.add("issues", new JsonArray());
            }
            JsonArray issues = records.getAsJsonArray("issues");
            int number = 0;
            long id = 6000;
            for (JsonObject p : state.projects.values()) {
                for (JsonElement e : state.records(p, "issues")) {
                    id = Math.max(id, parseInt(str(e.getAsJsonObject(), "id"), 0));
                }
            }
            for (JsonElement e : issues) {
                number = Math.max(number, parseInt(str(e.getAsJsonObject(), "issueNumber"), 0));
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", String.valueOf(id + 1));
            record.addProperty("issueNumber", String.valueOf(number + 1));
            record.addProperty("projectId", str(project, "projectId"));
            record.addProperty("areaId", areaId);
            record.addProperty("status", str(body, "status") != null ? str(body, "status") : "Open");
            apply(body, record);
            String now = java.time.Instant.now().toString();
            JsonObject metaData = new JsonObject();
            metaData.addProperty("issueId", str(record, "id"));
            metaData.addProperty("createdAt", now);
            JsonObject createdBy = new JsonObject();
            createdBy.addProperty("id", userId);
            metaData.add("createdBy", createdBy);
            metaData.addProperty("updatedAt", now);
            record.add("metaData", metaData);
            issues.add(record);
            return record;
        }
    }

    /**
     * PUT /mobile/rest/issues/{projectId}/areas/{areaId}/issue/{issueId}: the issue with the fields the upload form sends
     * (status, issue type, description, location detail, due date, assignee) changed; the area of the path becomes its
     * area. 404 when the project has no such issue.
     */
    private Http.Reply update(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonObject body = call.json();
        synchronized (state) {
            for (JsonElement e : state.records(project, "issues")) {
                JsonObject record = e.getAsJsonObject();
                if (!call.param("issueId").equals(str(record, "id"))) {
                    continue;
                }
                if (!call.param("areaId").isEmpty() && findArea(array(project, "areas"), call.param("areaId")) != null) {
                    record.addProperty("areaId", call.param("areaId"));
                }
                String status = str(body, "status");
                if (status != null && !status.equals(str(record, "status"))) {
                    if (!permissions(record, session.userId).contains("changeStatusTo" + status)) {
                        throw Http.fail(403, "PERMISSION_DENIED", "You may not change this issue's status to " + status + ".");
                    }
                    record.addProperty("status", status);
                    if (body.has("comment") && body.get("comment").isJsonObject()) {
                        JsonObject comment = body.getAsJsonObject("comment").deepCopy();
                        JsonObject author = new JsonObject();
                        author.addProperty("id", session.userId);
                        comment.add("author", author);
                        record.add("comment", comment);
                    }
                }
                apply(body, record);
                if (record.has("metaData") && record.get("metaData").isJsonObject()) {
                    record.getAsJsonObject("metaData").addProperty("updatedAt", java.time.Instant.now().toString());
                }
                return Http.ok(issueFor(project, record, session.userId));
            }
        }
        throw Http.fail(404, "ISSUE_NOT_FOUND", "No issue " + call.param("issueId") + " in this project.");
    }

    /**
     * GET /mobile/rest/projects/{projectId}/issues/{issueId}/comments: the app's Comments of the issue, from the project's
     * records.issueComments (issueId, participantId, id, content, capturedAt, authorId): one conversation per participant
     * organization, its comments oldest first with their authors filled in, and the participants. 404 for no such issue.
     */
    private Http.Reply comments(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        String issueId = issueIdIn(project, call.param("issueId"));
        JsonObject out = new JsonObject();
        JsonArray conversations = new JsonArray();
        JsonArray participants = new JsonArray();
        java.util.Map<String, JsonObject> byParticipant = new java.util.LinkedHashMap<>();
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : state.records(project, "issueComments")) {
            if (issueId.equals(str(e.getAsJsonObject(), "issueId"))) {
                records.add(e.getAsJsonObject());
            }
        }
        records.sort(java.util.Comparator.comparing(c -> String.valueOf(str(c, "capturedAt"))));
        for (JsonObject record : records) {
            String participantId = str(record, "participantId");
            JsonObject conversation = byParticipant.get(participantId);
            if (conversation == null) {
                JsonObject organization = state.organizations.get(participantId);
                JsonObject participant = organization != null ? organization.deepCopy() : new JsonObject();
                participant.addProperty("id", participantId);
                participants.add(participant);
                conversation = new JsonObject();
                conversation.addProperty("active", true);
                conversation.addProperty("canAddComments", participantId != null
                        && participantId.equals(str(state.users.get(session.userId), "organizationId")));
                conversation.add("participant", participant.deepCopy());
                conversation.add("comments", new JsonArray());
                byParticipant.put(participantId, conversation);
                conversations.add(conversation);
            }
            JsonObject comment = new JsonObject();
            for (String key : new String[] {"id", "content", "capturedAt", "participantId"}) {
                if (record.has(key)) {
                    comment.add(key, record.get(key).deepCopy());
                }
            }
            JsonObject user = state.users.get(str(record, "authorId"));
            if (user != null) {
                JsonObject author = state.publicUser(user);
                author.addProperty("id", str(user, "userId"));
                comment.add("author", author);
            }
            conversation.getAsJsonArray("comments").add(comment);
            conversation.addProperty("count", conversation.getAsJsonArray("comments").size());
        }
        out.add("conversations", conversations);
        out.add("participants", participants);
        return Http.ok(out);
    }

    /**
     * POST /mobile/rest/projects/{projectId}/issues/{issueId}/comments: the CommentRequestBody's comments
     * ({"addComments": [...]}, each under the client's id) added to the issue's records.issueComments by the caller, in
     * the conversation of the participant each names (the caller's organization when none); a comment whose id the
     * issue already has is not added twice. Answers a CommentRequestBody of the sent comments, each with its id, the
     * client's capture time and its status (201 added, 200 already held). 400 for an empty comment, 404 for no such issue.
     */
    private Http.Reply addComments(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        String issueId = issueIdIn(project, call.param("issueId"));
        JsonObject body = call.json();
        JsonArray added = new JsonArray();
        synchronized (state) {
            JsonObject records = project.has("records") ? project.getAsJsonObject("records") : new JsonObject();
            project.add("records", records);
            if (!records.has("issueComments")) {
                records.add("issueComments", new JsonArray());
            }
            JsonArray stored = records.getAsJsonArray("issueComments");
            for (JsonElement e : array(body, "addComments")) {
                JsonObject comment = e.getAsJsonObject();
                String content = str(comment, "content");
                if (content == null || content.isBlank()) {
                    throw Http.fail(400, "FIELD_ERROR", "A comment needs content.");
                }
                String id = str(comment, "id") != null ? str(comment, "id") : java.util.UUID.randomUUID().toString();
                boolean known = false;
                for (JsonElement s : stored) {
                    known |= issueId.equals(str(s.getAsJsonObject(), "issueId")) && id.equals(str(s.getAsJsonObject(), "id"));
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("id", id);
                answer.addProperty("content", content);
                if (comment.has("clientCapturedAt")) {
                    answer.add("clientCapturedAt", comment.get("clientCapturedAt").deepCopy());
                }
                answer.addProperty("status", known ? 200 : 201);
                added.add(answer);
                if (known) {
                    continue;
                }
                JsonObject record = new JsonObject();
                record.addProperty("issueId", issueId);
                record.addProperty("participantId", str(comment, "participantId") != null ? str(comment, "participantId")
                        : str(state.users.get(session.userId), "organizationId"));
                record.addProperty("id", id);
                record.addProperty("content", content);
                record.add("capturedAt", comment.has("capturedAt") ? comment.get("capturedAt").deepCopy()
                        : new com.google.gson.JsonPrimitive(java.time.Instant.now().toString()));
                record.addProperty("authorId", session.userId);
                stored.add(record);
            }
        }
        JsonObject out = new JsonObject();
        out.add("addComments", added);
        return Http.ok(out);
    }

    /** The files of the issues' attachments, by attachment id, as uploaded. */
    private final java.util.Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * POST /field/api/{projectId}/issues/{issueId}/attachments (multipart, signed with the client token): the "file"
     * part (its file name, its bytes) and the "comment" part become an attachment of the issue, kept in the issue
     * record's "attachments" as the app's PhotosItem names them (type from the part, else from the file name), by the
     * caller, at the issue's status. Answers IssueImageUploadResponse; 404 for an issue the project lacks, 400 without
     * a file.
     */
    private Http.Reply uploadAttachment(Http.Call call) {
        State.Session session = AuthApi.requireClientToken(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        String issueId = issueIdIn(project, call.param("issueId"));
        java.util.Map<String, Object[]> parts = ItpApi.multipart(call);
        if (!parts.containsKey("file") || parts.get("file")[1] == null) {
            throw Http.fail(400, "FIELD_ERROR", "An attachment needs a file.");
        }
        byte[] file = (byte[]) parts.get("file")[0];
        String fileName = (String) parts.get("file")[1];
        String type = (String) parts.get("file")[2];
        if (type == null || type.contains("*")) {
            type = java.net.URLConnection.guessContentTypeFromName(fileName);
        }
        String comment = parts.containsKey("comment") ? new String((byte[]) parts.get("comment")[0], java.nio.charset.StandardCharsets.UTF_8) : "";
        String attachmentId = java.util.UUID.randomUUID().toString();
        String link = "/field/api/" + call.param("projectId") + "/issues/" + issueId + "/attachments/" + attachmentId;
        String now = java.time.Instant.now().toString();
        JsonObject user = state.users.get(session.userId);
        JsonObject by = new JsonObject();
        by.addProperty("id", session.userId);
        by.addProperty("name", str(state.publicUser(user), "name"));
        by.addProperty("firstName", str(user, "firstName"));
        by.addProperty("lastName", str(user, "lastName"));
        JsonObject attachment = new JsonObject();
        synchronized (state) {
            for (JsonElement e : state.records(project, "issues")) {
                JsonObject record = e.getAsJsonObject();
                if (!issueId.equals(str(record, "id"))) {
                    continue;
                }
                attachment.addProperty("attachmentId", attachmentId);
                attachment.addProperty("name", fileName);
                attachment.addProperty("size", file.length);
                attachment.addProperty("comment", comment);
                attachment.addProperty("type", type);
                attachment.addProperty("linkFull", link);
                attachment.addProperty("linkThumbnail", link);
                attachment.addProperty("issueStatus", str(record, "status"));
                attachment.addProperty("capturedAt", now);
                attachment.addProperty("updatedAt", now);
                attachment.add("capturedBy", by);
                if (!record.has("attachments")) {
                    record.add("attachments", new JsonArray());
                }
                record.getAsJsonArray("attachments").add(attachment);
            }
        }
        files.put(attachmentId, file);
        JsonObject out = new JsonObject();
        out.addProperty("AttachmentId", attachmentId);
        out.addProperty("AttachmentName", fileName);
        out.addProperty("AttachmentSize", String.valueOf(file.length));
        out.addProperty("AttachmentComment", comment);
        out.addProperty("AttachmentUrl", link);
        out.addProperty("ThumbnailUrl", link);
        out.addProperty("ContentType", type);
        out.addProperty("IssueId", issueId);
        out.addProperty("IssueStatus", str(attachment, "issueStatus"));
        out.addProperty("CreatedOn", now);
        out.addProperty("LastModifiedOn", now);
        out.add("CreatedBy", by);
        return Http.ok(out);
    }

    /**
     * GET /field/api/{projectId}/issues/{issueId}/attachments/{attachmentId} (client token): the uploaded file; while
     * the attachment record's "avScanStatus" is SCAN_IN_PROGRESS the server's virus scan still runs (409
     * SCAN_IN_PROGRESS), an INFECTED one is quarantined (422 FILE_QUARANTINED); 404 for an attachment without a file.
     */
    private Http.Reply attachmentFile(Http.Call call) {
        State.Session session = AuthApi.requireClientToken(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        String issueId = issueIdIn(project, call.param("issueId"));
        synchronized (state) {
            for (JsonElement e : state.records(project, "issues")) {
                if (issueId.equals(str(e.getAsJsonObject(), "id"))) {
                    for (JsonElement a : array(e.getAsJsonObject(), "attachments")) {
                        JsonObject attachment = a.getAsJsonObject();
                        if (!call.param("attachmentId").equals(str(attachment, "attachmentId"))) {
                            continue;
                        }
                        if ("SCAN_IN_PROGRESS".equals(str(attachment, "avScanStatus"))) {
                            throw Http.fail(409, "SCAN_IN_PROGRESS", "The attachment's virus scan has not finished.");
                        }
                        if ("INFECTED".equals(str(attachment, "avScanStatus"))) {
                            throw Http.fail(422, "FILE_QUARANTINED", "The attachment is quarantined: a virus was found.");
                        }
                        if (files.containsKey(str(attachment, "attachmentId"))) {
                            return new Http.Reply(200, str(attachment, "type"), files.get(str(attachment, "attachmentId")));
                        }
                    }
                }
            }
        }
        throw Http.fail(404, "ATTACHMENT_NOT_FOUND", "No attachment " + call.param("attachmentId") + " on this issue.");
    }

    /** The id of the project's issue of that id; 404 when the project has none. */
    private String issueIdIn(JsonObject project, String issueId) {
        for (JsonElement e : state.records(project, "issues")) {
            if (issueId.equals(str(e.getAsJsonObject(), "id"))) {
                return issueId;
            }
        }
        throw Http.fail(404, "ISSUE_NOT_FOUND", "No issue " + issueId + " in this project.");
    }

    /** The issue record as the app's issue lists show it (another feature's list of issues). */
    JsonObject listed(JsonObject project, JsonObject record, String userId) {
        return issueFor(project, record, userId);
    }

    /** Copies the editable fields the upload form carries onto the record (ids from the user and org objects too). */
    static void apply(JsonObject body, JsonObject record) {
        for (String key : new String[] {"issueTypeId", "description", "locationDetail", "dueDate"}) {
            if (body.has(key)) {
                record.add(key, body.get(key).deepCopy());
            }
        }
        String user = str(body, "assignedToUserId") != null ? str(body, "assignedToUserId")
                : body.has("assignedToUser") && body.get("assignedToUser").isJsonObject() ? str(body.getAsJsonObject("assignedToUser"), "id") : null;
        String organization = str(body, "assignedToOrganizationId") != null ? str(body, "assignedToOrganizationId")
                : body.has("assignedToOrg") && body.get("assignedToOrg").isJsonObject() ? str(body.getAsJsonObject("assignedToOrg"), "id") : null;
        if (user != null) {
            record.addProperty("assignedToUserId", user);
        }
        if (organization != null) {
            record.addProperty("assignedToOrganizationId", organization);
        }
    }

    /**
     * What the user may do with the issue (the app's IssueEditPermission names): its creator edits its fields, its
     * assignee and its status, and may move it to any other status; its assignee may change the status of an open
     * issue to work done or in dispute; anyone else only views it.
     */
    private static List<String> permissions(JsonObject record, String userId) {
        List<String> out = new ArrayList<>();
        String status = str(record, "status");
        if (userId != null && userId.equals(createdBy(record))) {
            out.addAll(List.of("editStatus", "editMetadata", "editAssignedTo"));
            for (String to : STATUSES) {
                if (!to.equals(status)) {
                    out.add("changeStatusTo" + to);
                }
            }
        } else if (userId != null && userId.equals(str(record, "assignedToUserId")) && "Open".equals(status)) {
            out.addAll(List.of("editStatus", "changeStatusToWorkDone", "changeStatusToInDispute"));
        }
        return out;
    }

    /** The record as the app's Issue for the user: with its area's and type's names, its assignee, its organization
     * and the user's permissions on it. */
    /** The Issue JSON of a record for the caller, as this class answers it (for other lists that hold issues). */
    JsonObject issueOf(JsonObject project, JsonObject record, String userId) {
        return issueFor(project, record, userId);
    }

    private JsonObject issueFor(JsonObject project, JsonObject record, String userId) {
        JsonObject issue = record.deepCopy();
        // its attachments' files are on this server
        for (JsonElement a : array(issue, "attachments")) {
            for (String link : new String[] {"linkFull", "linkThumbnail"}) {
                String value = str(a.getAsJsonObject(), link);
                if (server != null && value != null && value.startsWith("/")) {
                    a.getAsJsonObject().addProperty(link, server.baseUrl() + value);
                }
            }
        }
        // an issue of the project, not one shared into it, unless its record says so
        if (!issue.has("shared")) {
            issue.addProperty("shared", false);
        }
        JsonArray permissions = new JsonArray();
        permissions(record, userId).forEach(permissions::add);
        issue.add("permissions", permissions);
        JsonObject area = findArea(array(project, "areas"), str(record, "areaId"));
        if (area != null) {
            issue.addProperty("areaName", str(area, "name"));
        }
        for (JsonElement type : array(project, "issueTypes")) {
            if (str(type.getAsJsonObject(), "id") != null && str(type.getAsJsonObject(), "id").equals(str(record, "issueTypeId"))) {
                issue.addProperty("issueTypeName", str(type.getAsJsonObject(), "name"));
            }
        }
        JsonObject user = state.users.get(str(record, "assignedToUserId"));
        if (user != null) {
            JsonObject publicUser = state.publicUser(user);
            JsonObject assignee = new JsonObject();
            assignee.addProperty("id", str(user, "userId"));
            assignee.addProperty("name", str(publicUser, "name"));
            assignee.addProperty("firstName", str(user, "firstName"));
            assignee.addProperty("lastName", str(user, "lastName"));
            if (publicUser.has("organization")) {
                assignee.add("organization", publicUser.get("organization"));
            }
            issue.add("assignedToUser", assignee);
        }
        JsonObject organization = state.organizations.get(str(record, "assignedToOrganizationId"));
        if (organization != null) {
            issue.add("assignedToOrg", organization.deepCopy());
        }
        return issue;
    }

    private static String createdBy(JsonObject issue) {
        JsonObject metaData = issue.has("metaData") && issue.get("metaData").isJsonObject() ? issue.getAsJsonObject("metaData") : null;
        JsonObject user = metaData != null && metaData.has("createdBy") && metaData.get("createdBy").isJsonObject()
                ? metaData.getAsJsonObject("createdBy") : null;
        return str(user, "id");
    }

    static JsonObject findArea(JsonArray tree, String areaId) {
        for (JsonElement e : tree) {
            JsonObject area = e.getAsJsonObject();
            if (areaId != null && areaId.equals(str(area, "id"))) {
                return area;
            }
            JsonObject below = findArea(array(area, "children"), areaId);
            if (below != null) {
                return below;
            }
        }
        return null;
    }

    /** The area and the ids of all areas under it; an id that names no area of the project matches nothing. */
    private static Set<String> areaSubtree(JsonArray tree, String areaId) {
        Set<String> ids = new HashSet<>();
        JsonObject area = findArea(tree, areaId);
        if (area != null) {
            collect(area, ids);
        }
        return ids;
    }

    private static void collect(JsonObject area, Set<String> ids) {
        ids.add(str(area, "id"));
        for (JsonElement child : array(area, "children")) {
            collect(child.getAsJsonObject(), ids);
        }
    }

    /** "Open,WorkDone" -> {open, workdone}; null when absent or blank. */
    private static Set<String> listParam(String value) {
        if (value == null || value.isBlank()) {
            return null;
        }
        Set<String> out = new HashSet<>();
        Arrays.stream(value.split(",")).map(IssueApi::norm).filter(s -> !s.isEmpty()).forEach(out::add);
        return out.isEmpty() ? null : out;
    }

    private static String norm(String status) {
        return status == null ? "" : status.replaceAll("[^A-Za-z]", "").toLowerCase(Locale.ROOT);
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

    private static boolean equalsIfGiven(String value, String filter) {
        return filter == null || filter.isBlank() || filter.equals(value);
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
