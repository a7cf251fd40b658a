// Stands in for the app's backend server (stubs/stubserver): where an issue is pinned on a drawing. An issue's pin is
// a record of the project's records.pins ({pinId, issueId, documentId, x, y}); the answer is the app's
// BffIssuePinThumbnail: the pin and the drawing's register fields from records.drawings, with previewLink a signed link
// (the app fetches it without authorization) to a small PNG of the drawing: its number at the top and the pin drawn as
// a dot at the pin's x and y (fractions of the width and height).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

import static stubserver.State.str;

final class PinApi {
    private final State state;
    private final StubServer server;
    /** The signed preview links handed out: key -> {pin, drawing}. */
    private final Map<String, JsonObject[]> previews = new ConcurrentHashMap<>();

    PinApi(State state, StubServer server) {
        this.state = state;
        this.server = server;
    }

    void register(Http.Router router) {
        router.add("GET", "/mobile/rest/pins/project/{projectId}/issue/{issueId}", this::pinOfIssue)
                .add("GET", "/mobile/rest/pins/{projectId}/entities/{trackingId}", this::pinsOfDrawing)
                .add("GET", "/previews/pins/{key}", this::preview)
                .add("POST", "/mobile/rest/pins", this::create)
                .add("PUT", "/mobile/rest/pins/{pinId}", this::update);
    }

    /**
     * GET /mobile/rest/pins/project/{projectId}/issue/{issueId}: the issue's pin with its drawing's number, title,
     * revision and discipline; 404 for an issue with no pin or a pin on a drawing the project does not have.
     */
    private Http.Reply pinOfIssue(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        String projectId = str(project, "projectId");
        synchronized (state) {
            for (JsonElement e : state.records(project, "pins")) {
                JsonObject pin = e.getAsJsonObject();
                if (!call.param("issueId").equals(str(pin, "issueId"))) {
                    continue;
                }
                for (JsonElement d : state.records(project, "drawings")) {
                    JsonObject drawing = d.getAsJsonObject();
                    if (!str(pin, "documentId").equals(str(drawing, "documentId"))) {
                        continue;
                    }
                    JsonObject out = new JsonObject();
                    out.addProperty("id", str(pin, "pinId"));
                    out.addProperty("pinId", str(pin, "pinId"));
                    out.add("x", pin.get("x"));
                    out.add("y", pin.get("y"));
                    for (String field : new String[] {"documentId", "trackingId", "documentNumber", "title", "revision",
                            "discipline"}) {
                        out.addProperty(field, str(drawing, field));
                    }
                    String key = UUID.randomUUID().toString();
                    previews.put(key, new JsonObject[] {pin.deepCopy(), drawing.deepCopy()});
                    out.addProperty("documentLink", server.baseUrl() + "/mobile/rest/projects/" + projectId + "/drawings/"
                            + str(drawing, "documentId") + "/file");
                    out.addProperty("previewLink", server.baseUrl() + "/previews/pins/" + key);
                    return Http.ok(out);
                }
            }
        }
        throw Http.fail(404, "PIN_NOT_FOUND", "Issue " + call.param("issueId") + " is not pinned on a drawing.");
    }

    /**
     * GET /mobile/rest/pins/{projectId}/entities/{trackingId}: the app's PinList of the pins on the drawing of that
     * tracking id (its records.drawings entry of any revision the pins name), each as the app's Pin: the drawing's
     * tracking id as entityId, the pinned issue's id as recordId and the issue itself, as the issues list sends it, as
     * record.
     */
    private Http.Reply pinsOfDrawing(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        String trackingId = call.param("trackingId");
        JsonArray pins = new JsonArray();
        synchronized (state) {
            java.util.Set<String> revisions = new java.util.HashSet<>();
            for (JsonElement d : state.records(project, "drawings")) {
                if (trackingId.equals(str(d.getAsJsonObject(), "trackingId"))) {
                    revisions.add(str(d.getAsJsonObject(), "documentId"));
                }
            }
            for (JsonElement e : state.records(project, "pins")) {
                JsonObject pin = e.getAsJsonObject();
                if (!revisions.contains(str(pin, "documentId")) && !trackingId.equals(str(pin, "trackingId"))) {
                    continue;
                }
                for (JsonElement i : state.records(project, "issues")) {
                    if (str(pin, "issueId").equals(str(i.getAsJsonObject(), "id"))) {
                        pins.add(appPin(pin, trackingId, new IssueApi(state).issueOf(project, i.getAsJsonObject(), session.userId)));
                    }
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("pins", pins);
        return Http.ok(out);
    }

    /**
     * POST /mobile/rest/pins: a new pin from the app's Pin: its record, an issue's upload form with the project id, is
     * created as a new issue of that project in its area (as the issue create does), and the pin is kept in the
     * project's records.pins on the drawing revision of entityVersionId at x, y; answers the app's Pin with the
     * server's pin and issue ids. 404 for a project or drawing the caller does not have, 400 without an issue type.
     */
    private Http.Reply create(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject body = call.json();
        JsonObject record = body.has("record") && body.get("record").isJsonObject() ? body.getAsJsonObject("record") : new JsonObject();
        JsonObject project = state.projects.get(String.valueOf(str(record, "projectId")));
        if (project == null || state.membership(project, session.userId) == null) {
            throw Http.fail(404, "PROJECT_NOT_FOUND", "No project " + str(record, "projectId") + ".");
        }
        synchronized (state) {
            String trackingId = null;
            for (JsonElement d : state.records(project, "drawings")) {
                if (str(d.getAsJsonObject(), "documentId").equals(str(body, "entityVersionId"))) {
                    trackingId = str(d.getAsJsonObject(), "trackingId");
                }
            }
            if (trackingId == null) {
                throw Http.fail(404, "DOCUMENT_NOT_FOUND", "No drawing " + str(body, "entityVersionId") + " in this project.");
            }
            if (str(record, "issueTypeId") == null) {
                throw Http.fail(400, "FIELD_ERROR", "An issue needs an issue type.");
            }
            IssueApi issues = new IssueApi(state, server);
            JsonObject issue = issues.newIssue(project, str(record, "areaId"), record, session.userId);
            long id = 9800;
            for (JsonObject p : state.projects.values()) {
                for (JsonElement e : state.records(p, "pins")) {
                    String pinId = str(e.getAsJsonObject(), "pinId");
                    id = Math.max(id, pinId.matches("[0-9]+") ? Long.parseLong(pinId) : 0);
                }
            }
            JsonObject pin = new JsonObject();
            pin.addProperty("pinId", String.valueOf(id + 1));
            pin.addProperty("issueId", str(issue, "id"));
            pin.addProperty("documentId", str(body, "entityVersionId"));
            pin.add("x", body.get("x"));
            pin.add("y", body.get("y"));
            state.records(project, "pins").add(pin);
            return Http.ok(appPin(pin, trackingId, issues.issueOf(project, issue, session.userId)));
        }
    }

    /**
     * PUT /mobile/rest/pins/{pinId}: the pin moved to the x, y of the app's Pin, and its issue's editable fields
     * changed from the record (as the issue update does); answers the app's Pin. 404 for a pin of no project of the
     * caller.
     */
    private Http.Reply update(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject body = call.json();
        synchronized (state) {
            for (JsonObject project : state.projectsOf(session.userId)) {
                for (JsonElement e : state.records(project, "pins")) {
                    JsonObject pin = e.getAsJsonObject();
                    if (!call.param("pinId").equals(str(pin, "pinId"))) {
                        continue;
                    }
                    pin.add("x", body.get("x"));
                    pin.add("y", body.get("y"));
                    IssueApi issues = new IssueApi(state, server);
                    for (JsonElement i : state.records(project, "issues")) {
                        if (!str(pin, "issueId").equals(str(i.getAsJsonObject(), "id"))) {
                            continue;
                        }
                        if (body.has("record") && body.get("record").isJsonObject()) {
                            IssueApi.apply(body.getAsJsonObject("record"), i.getAsJsonObject());
                        }
                        String trackingId = str(body, "entityId");
                        return Http.ok(appPin(pin, trackingId, issues.issueOf(project, i.getAsJsonObject(), session.userId)));
                    }
                }
            }
        }
        throw Http.fail(404, "PIN_NOT_FOUND", "No pin " + call.param("pinId") + ".");
    }

    /** A pin record as the app's Pin, on the drawing of the tracking id, with its issue. */
    private static JsonObject appPin(JsonObject pin, String trackingId, JsonObject issue) {
        JsonObject out = new JsonObject();
        if (str(pin, "pinId").matches("[0-9]+")) {
            out.addProperty("id", Integer.parseInt(str(pin, "pinId")));
        }
        out.addProperty("pinId", str(pin, "pinId"));
        out.addProperty("entityId", trackingId);
        out.addProperty("entityVersionId", str(pin, "documentId"));
        out.add("x", pin.get("x"));
        out.add("y", pin.get("y"));
        out.addProperty("recordId", str(pin, "issueId"));
        out.add("record", issue);
        return out;
    }

    /** GET /previews/pins/{key} (signed link, no authorization): a 160x120 PNG of the drawing with its pin; 404 for an unknown key. */
    private Http.Reply preview(Http.Call call) throws IOException {
        JsonObject[] signed = previews.get(call.param("key"));
        if (signed == null) {
            throw Http.fail(404, "PREVIEW_NOT_FOUND", "No preview " + call.param("key") + ".");
        }
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 160, 120);
        g.setColor(Color.BLACK);
        g.drawString(str(signed[1], "documentNumber"), 4, 14);
        g.setColor(Color.RED);
        g.fillOval(Math.round(signed[0].get("x").getAsFloat() * 160) - 4, Math.round(signed[0].get("y").getAsFloat() * 120) - 4, 8, 8);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Http.Reply(200, "image/png", out.toByteArray());
    }
}
