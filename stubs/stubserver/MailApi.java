// Stands in for the app's backend server (stubs/stubserver): the project's mail of the local replacement server, read
// from the project's records.mails for the signed-in user. JSON names are those of the app's Mails (currentPage,
// mails, pageSize, totalPages, totalResults) and Mail / MailDetail (mailId, mailNo, subject, sentDate, senderDetails,
// recipients, ...).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static stubserver.State.array;
import static stubserver.State.bool;
import static stubserver.State.str;

final class MailApi {
    private final State state;

    MailApi(State state) {
        this.state = state;
    }

    void register(Http.Router router) {
        // the saved searches first: their path would otherwise be taken for a mailbox
        router.add("GET", "/mobile/rest/projects/{projectId}/mails/savedSearch", this::savedSearches)
                .add("GET", "/mobile/rest/projects/{projectId}/mails/{type}", this::mailbox)
                .add("POST", "/mobile/rest/projects/{projectId}/mails/filter/{mailBoxType}", this::filteredMailbox)
                .add("GET", "/mobile/rest/projects/{projectId}/mail/{mailId}", this::mail)
                .add("GET", "/mobile/rest/projects/{projectId}/mails/{mailId}/detailsThread", this::detailsThread)
                .add("GET", "/mobile/rest/projects/{projectId}/mails/{mailId}/status", this::status)
                .add("GET", "/mobile/rest/projects/{projectId}/mails/{mailId}/attachments/{attachmentId}", this::attachment)
                .add("POST", "/mobile/rest/projects/{projectId}/mails", this::create)
                .add("DELETE", "/mobile/rest/projects/{projectId}/mails/drafts", this::deleteDrafts)
                .add("GET", "/mobile/rest/projects/{projectId}/mails/{mailId}/schemas/reply", call -> schema(call, "replySchema"))
                .add("GET", "/mobile/rest/projects/{projectId}/mails/{mailId}/schemas/forward", call -> schema(call, "forwardSchema"))
                .add("POST", "/mobile/rest/projects/{projectId}/mails/{mailId}/reply", call -> answer(call, true))
                .add("POST", "/mobile/rest/projects/{projectId}/mails/{mailId}/forward", call -> answer(call, false));
    }


    /**
     * GET .../mails/{type}: Mails, the caller's mailbox a page at a time. inbox: mail addressed to the caller (to, cc,
     * bcc); sentbox: mail the caller sent; allbox: both; draftbox: the caller's drafts (drafts are in no other box).
     * search_query matches subject or mail number; sort sentDate (the default) with sort_direction asc or desc (the
     * default); page_number from 1, page_size (default 25).
     */
    private Http.Reply mailbox(Http.Call call) {
        return mailbox(call, call.param("type"), new JsonObject());
    }

    /**
     * POST .../mails/filter/{mailBoxType} (servers from 22.10): the mailbox as GET .../mails/{type} answers it (the box in
     * capitals, ALLBOX ...), narrowed by the body's SoltaLioAPIRequest: subject and mailNo (contained, any case).
     */
    private Http.Reply filteredMailbox(Http.Call call) {
        return mailbox(call, call.param("mailBoxType").toLowerCase(Locale.ROOT), call.json());
    }

    private Http.Reply mailbox(Http.Call call, String type, JsonObject filter) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        if (!List.of("inbox", "sentbox", "allbox", "draftbox").contains(type)) {
            throw Http.fail(400, "FIELD_ERROR", "Unknown mailbox " + type + ".");
        }
        String search = call.query("search_query");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.records(project, "mails")) {
            JsonObject m = e.getAsJsonObject();
            boolean sent = session.userId.equals(str(m.has("senderDetails") ? m.getAsJsonObject("senderDetails") : null, "userId"));
            boolean draft = bool(m, "draft", false);
            boolean inBox;
            switch (type) {
                case "inbox":
                    inBox = !draft && addressedTo(m, session.userId);
                    break;
                case "sentbox":
                    inBox = !draft && sent;
                    break;
                case "draftbox":
                    inBox = draft && sent;
                    break;
                default:
                    inBox = !draft && (sent || addressedTo(m, session.userId));
            }
            if (inBox && matches(m, search) && contains(m, "subject", str(filter, "subject")) && contains(m, "mailNo", str(filter, "mailNo"))) {
                found.add(m);
            }
        }
        Comparator<JsonObject> bySentDate = Comparator.comparing(m -> String.valueOf(str(m, "sentDate")));
        found.sort("asc".equalsIgnoreCase(call.query("sort_direction")) ? bySentDate : bySentDate.reversed());

        int pageSize = Math.max(1, parseInt(call.query("page_size"), 25));
        int page = Math.max(1, parseInt(call.query("page_number"), 1));
        JsonArray mails = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(found.size(), page * pageSize); i++) {
            JsonObject m = withLinks(call, project, withPeople(found.get(i)));
            m.addProperty("mailBoxType", type);
            mails.add(m);
        }
        JsonObject out = new JsonObject();
        out.addProperty("currentPage", String.valueOf(page));
        out.addProperty("pageSize", String.valueOf(pageSize));
        out.addProperty("totalPages", Math.max(1, (found.size() + pageSize - 1) / pageSize));
        out.addProperty("totalResults", String.valueOf(found.size()));
        out.add("mails", mails);
        return Http.ok(out);
    }

    /**
     * GET .../mails/savedSearch: MailSavedSearchResponse, the project's saved mail searches (records.mailSearches, each a
     * MailSavedSearch with its "group") the caller may run, in four groups ({id, label, type, searches}): the caller's own
     * ("owner"), the caller's organization's ("organizationId"), the project's and the standard ones.
     */
    private Http.Reply savedSearches(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonObject user = state.users.get(session.userId);
        String organizationId = user == null ? null : str(user, "organizationId");
        JsonArray mine = new JsonArray();
        JsonArray organization = new JsonArray();
        JsonArray projectWide = new JsonArray();
        JsonArray standard = new JsonArray();
        for (JsonElement e : state.records(project, "mailSearches")) {
            JsonObject search = e.getAsJsonObject().deepCopy();
            String group = String.valueOf(str(search, "group"));
            String owner = str(search, "owner");
            String searchOrganization = str(search, "organizationId");
            search.remove("group");
            search.remove("owner");
            search.remove("organizationId");
            if (group.equals("user") && session.userId.equals(owner)) {
                mine.add(search);
            } else if (group.equals("org") && organizationId != null && organizationId.equals(searchOrganization)) {
                organization.add(search);
            } else if (group.equals("project")) {
                projectWide.add(search);
            } else if (group.equals("standard")) {
                standard.add(search);
            }
        }
        JsonObject out = new JsonObject();
        out.add("userSearches", DocumentSearchApi.group("user", "My Searches", 1, mine));
        out.add("orgWideSearches", DocumentSearchApi.group("org", "My Organization's Searches", 2, organization));
        out.add("projectWideSearches", DocumentSearchApi.group("project", "My Project's Searches", 3, projectWide));
        out.add("standardSearches", DocumentSearchApi.group("standard", "Standard Searches", 4, standard));
        return Http.ok(out);
    }

    /** GET .../mail/{mailId}: the mail, for its sender or a recipient; 404 otherwise. */
    private Http.Reply mail(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        for (JsonElement e : state.records(project, "mails")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject sender = m.has("senderDetails") ? m.getAsJsonObject("senderDetails") : null;
            if (call.param("mailId").equals(str(m, "mailId"))
                    && (session.userId.equals(str(sender, "userId")) || addressedTo(m, session.userId))) {
                return Http.ok(withLinks(call, project, withPeople(m)));
            }
        }
        throw Http.fail(404, "MAIL_NOT_FOUND", "No mail " + call.param("mailId") + ".");
    }

    /**
     * GET .../mails/{mailId}/detailsThread: MailThreadsResponse, the mail (mailDetails, with its body in mailData) and
     * its thread (mailThreads: threadId and the thread's mails the caller may see, oldest first; a mail without a
     * threadId is a thread of its own), for its sender or a recipient; 404 otherwise. A draft's mailDetails names its box
     * (mailBoxType draftbox).
     */
    private Http.Reply detailsThread(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonObject mail = null;
        for (JsonElement e : state.records(project, "mails")) {
            JsonObject m = e.getAsJsonObject();
            if (call.param("mailId").equals(str(m, "mailId")) && visibleTo(m, session.userId)) {
                mail = m;
            }
        }
        if (mail == null) {
            throw Http.fail(404, "MAIL_NOT_FOUND", "No mail " + call.param("mailId") + ".");
        }
        String threadId = str(mail, "threadId") != null ? str(mail, "threadId") : str(mail, "mailId");
        List<JsonObject> thread = new ArrayList<>();
        for (JsonElement e : state.records(project, "mails")) {
            JsonObject m = e.getAsJsonObject();
            String mThread = str(m, "threadId") != null ? str(m, "threadId") : str(m, "mailId");
            if (threadId.equals(mThread) && visibleTo(m, session.userId)) {
                thread.add(m);
            }
        }
        thread.sort(Comparator.comparing(m -> String.valueOf(str(m, "sentDate"))));
        JsonArray mails = new JsonArray();
        for (JsonObject m : thread) {
            JsonObject t = withLinks(call, project, withPeople(m));
            t.addProperty("threadId", threadId);
            mails.add(t);
        }
        JsonObject details = withLinks(call, project, withPeople(mail));
        details.addProperty("threadId", threadId);
        if (bool(mail, "draft", false)) {
            // a draft is only in its sender's draft box
            details.addProperty("mailBoxType", "draftbox");
        }
        JsonObject threads = new JsonObject();
        threads.addProperty("threadId", threadId);
        threads.add("mail", mails);
        JsonObject out = new JsonObject();
        out.add("mailDetails", details);
        out.add("mailThreads", threads);
        return Http.ok(out);
    }

    /**
     * GET .../mails/{mailId}/attachments/{attachmentId}: the file of a mail's attachment, for the mail's sender or a
     * recipient: a file attachment's (localFileAttachments) content, as a one-page PDF of that text for a .pdf file
     * name, else as the text; a project document's (registeredDocumentAttachments) file as the register serves it;
     * 404 otherwise.
     */
    private Http.Reply attachment(Http.Call call) throws java.io.IOException {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonObject mail = visibleMail(project, call.param("mailId"), session.userId);
        for (String kind : List.of("localFileAttachments", "registeredDocumentAttachments")) {
            for (JsonElement a : array(mail, kind)) {
                if (call.param("attachmentId").equals(str(a.getAsJsonObject(), "attachmentId"))) {
                    JsonObject document = document(project, a.getAsJsonObject());
                    boolean pdf = document != null || String.valueOf(str(a.getAsJsonObject(), "fileName")).endsWith(".pdf");
                    return new Http.Reply(200, pdf ? "application/pdf" : "text/plain", file(a.getAsJsonObject(), document));
                }
            }
        }
        throw Http.fail(404, "ATTACHMENT_NOT_FOUND", "No attachment " + call.param("attachmentId") + ".");
    }

    /** The project's register document (records.documents) that a registered document attachment names, or null. */
    private JsonObject document(JsonObject project, JsonObject attachment) {
        for (String kind : List.of("documents", "drawings")) {
            for (JsonElement d : state.records(project, kind)) {
                if (attachment.has("documentId") && str(attachment, "documentId").equals(str(d.getAsJsonObject(), "documentId"))) {
                    return d.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static byte[] file(JsonObject attachment, JsonObject document) throws java.io.IOException {
        if (document != null) {
            return DrawingApi.pdf(document);
        }
        if (attachment.has("fileString")) {
            return java.util.Base64.getMimeDecoder().decode(str(attachment, "fileString"));
        }
        String content = String.valueOf(str(attachment, "content"));
        return String.valueOf(str(attachment, "fileName")).endsWith(".pdf")
                ? PunchListApi.pdf(List.of(content)) : content.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * A mail as sent: its attachments with their fileSize and downloadUrl (this server's
     * .../mails/{mailId}/attachments/{attachmentId}), file attachments without their content, and registered document
     * attachments with their document's number, title, revision, status and file name.
     */
    private JsonObject withLinks(Http.Call call, JsonObject project, JsonObject mail) {
        for (String kind : List.of("localFileAttachments", "registeredDocumentAttachments")) {
            for (JsonElement a : array(mail, kind)) {
                JsonObject attachment = a.getAsJsonObject();
                JsonObject document = document(project, attachment);
                if (document != null) {
                    attachment.addProperty("documentNo", str(document, "documentNumber"));
                    attachment.addProperty("title", str(document, "title"));
                    attachment.addProperty("revision", str(document, "revision"));
                    attachment.addProperty("status", str(document, "documentStatus"));
                    attachment.addProperty("fileName", str(document, "fileName"));
                    attachment.addProperty("confidential", bool(document, "confidential", false));
                }
                try {
                    attachment.addProperty("fileSize", file(attachment, document).length);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                attachment.addProperty("downloadUrl", "https://" + call.header("Host") + "/mobile/rest/projects/"
                        + call.param("projectId") + "/mails/" + str(mail, "mailId") + "/attachments/" + str(attachment, "attachmentId"));
                attachment.remove("content");
                attachment.remove("fileString");
            }
        }
        return mail;
    }

    /**
     * GET .../mails/{mailId}/status?new_status=read|unread: sets the mail's read flag (isReadByMe) for the caller, its
     * sender or a recipient, and returns the mail (MailDetail); 400 for another status, 404 when the caller may not see it.
     */
    private Http.Reply status(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        String status = call.query("new_status");
        if (!"read".equals(status) && !"unread".equals(status)) {
            throw Http.fail(400, "FIELD_ERROR", "Unknown status " + status + ".");
        }
        synchronized (state) {
            for (JsonElement e : state.records(project, "mails")) {
                JsonObject m = e.getAsJsonObject();
                if (call.param("mailId").equals(str(m, "mailId")) && visibleTo(m, session.userId)) {
                    m.addProperty("isReadByMe", "read".equals(status));
                    return Http.ok(withLinks(call, project, withPeople(m)));
                }
            }
        }
        throw Http.fail(404, "MAIL_NOT_FOUND", "No mail " + call.param("mailId") + ".");
    }

    /**
     * POST .../mails (is_draft=true for a draft): CreateMailAPIRequest (mailSubject, mailBody, mailTypeId, toUserId,
     * ccUserId, bccUserId, fileAttachments) from the caller; the new mail is stored (its files as file attachments, whose
     * download is the file sent) with the next mail id and number (a draft takes no
     * number and stays in the caller's draft box) and returned (MailDetail).
     */
    private Http.Reply create(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        return Http.ok(withPeople(store(call, session, project, null)));
    }

    /**
     * GET .../mails/{mailId}/schemas/reply|forward: MailReplyMetaData (replySchema) / MailForwardMetaData (forwardSchema),
     * the schema of the answering mail: the project's mail creation schema, or the mail record's own replySchema /
     * forwardSchema where it has one, for a mail the caller may see; 404 for
     * another mail, 400 FIELD_ERROR for a draft (a draft is not answered).
     */
    private Http.Reply schema(Http.Call call, String name) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonObject mail = visibleMail(project, call.param("mailId"), session.userId);
        if (bool(mail, "draft", false)) {
            throw Http.fail(400, "FIELD_ERROR", "A draft is not answered.");
        }
        JsonObject metadata = project.has("mailMetadata") ? project.getAsJsonObject("mailMetadata") : new JsonObject();
        JsonObject out = new JsonObject();
        out.add(name, mail.has(name) ? mail.getAsJsonObject(name).deepCopy()
                : metadata.has("creationSchema") ? metadata.getAsJsonObject("creationSchema").deepCopy() : new JsonObject());
        return Http.ok(out);
    }

    /**
     * POST .../mails/{mailId}/reply|forward (is_draft=true for a draft): CreateMailAPIRequest from the caller, stored the way
     * POST .../mails stores a new mail; a reply joins the answered mail's thread (threadId), a forward starts its own.
     * 404 for a mail the caller may not see, 400 FIELD_ERROR for a draft.
     */
    private Http.Reply answer(Http.Call call, boolean reply) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonObject answered = visibleMail(project, call.param("mailId"), session.userId);
        if (bool(answered, "draft", false)) {
            throw Http.fail(400, "FIELD_ERROR", "A draft is not answered.");
        }
        String thread = str(answered, "threadId") != null ? str(answered, "threadId") : str(answered, "mailId");
        return Http.ok(withPeople(store(call, session, project, reply ? thread : null)));
    }

    private JsonObject visibleMail(JsonObject project, String mailId, String userId) {
        for (JsonElement e : state.records(project, "mails")) {
            JsonObject m = e.getAsJsonObject();
            if (mailId.equals(str(m, "mailId")) && visibleTo(m, userId)) {
                return m;
            }
        }
        throw Http.fail(404, "MAIL_NOT_FOUND", "No mail " + mailId + ".");
    }

    /** Stores the request's mail from the caller (in the thread, if any) with the next id and number, and returns it. */
    private JsonObject store(Http.Call call, State.Session session, JsonObject project, String threadId) {
        JsonObject body = call.json();
        boolean draft = "true".equals(call.query("is_draft"));
        refuseLongSubject(project, body);
        synchronized (state) {
            JsonArray mails = state.records(project, "mails");
            int id = 0;
            int number = 0;
            String prefix = null;
            for (JsonElement e : mails) {
                JsonObject m = e.getAsJsonObject();
                id = Math.max(id, parseInt(str(m, "mailId"), 0));
                String mailNo = str(m, "mailNo");
                if (mailNo != null && mailNo.lastIndexOf('-') > 0) {
                    prefix = mailNo.substring(0, mailNo.lastIndexOf('-') + 1);
                    number = Math.max(number, parseInt(mailNo.substring(mailNo.lastIndexOf('-') + 1), 0));
                }
            }
            JsonObject mail = new JsonObject();
            mail.addProperty("mailId", String.valueOf(id + 1));
            if (!draft) {
                mail.addProperty("mailNo", (prefix == null ? "" : prefix) + String.format(Locale.ROOT, "%06d", number + 1));
            }
            mail.addProperty("subject", str(body, "mailSubject"));
            mail.addProperty("mailData", str(body, "mailBody"));
            mail.addProperty("mailTypeId", str(body, "mailTypeId"));
            mail.addProperty("isReadByMe", true);
            mail.addProperty("sentDate", java.time.Instant.now().toString());
            JsonObject sender = new JsonObject();
            sender.addProperty("userId", session.userId);
            mail.add("senderDetails", sender);
            JsonObject recipients = new JsonObject();
            for (String kind : List.of("to", "cc", "bcc")) {
                JsonArray people = new JsonArray();
                for (JsonElement userId : array(body, kind + "UserId")) {
                    JsonObject person = new JsonObject();
                    person.addProperty("userId", userId.getAsString());
                    people.add(person);
                }
                recipients.add(kind, people);
            }
            mail.add("recipients", recipients);
            // the request's files (fileAttachments: fileName, fileString in Base64) as the mail's file attachments
            JsonArray files = new JsonArray();
            for (JsonElement f : array(body, "fileAttachments")) {
                JsonObject file = new JsonObject();
                file.addProperty("attachmentId", (id + 1) + "-" + (files.size() + 1));
                file.addProperty("fileName", str(f.getAsJsonObject(), "fileName"));
                file.addProperty("fileString", str(f.getAsJsonObject(), "fileString"));
                files.add(file);
            }
            if (!files.isEmpty()) {
                mail.add("localFileAttachments", files);
            }
            // the request's project documents and drawings (documentAttachments: document ids) as the mail's registered
            // document attachments, and its attached mails (mailAttachments: mail ids) as its mail attachments
            JsonArray documents = new JsonArray();
            for (JsonElement d : array(body, "documentAttachments")) {
                JsonObject document = new JsonObject();
                document.addProperty("attachmentId", (id + 1) + "-d" + (documents.size() + 1));
                document.addProperty("documentId", d.getAsString());
                documents.add(document);
            }
            if (!documents.isEmpty()) {
                mail.add("registeredDocumentAttachments", documents);
            }
            JsonArray attached = new JsonArray();
            for (JsonElement m : array(body, "mailAttachments")) {
                JsonObject attachedMail = new JsonObject();
                attachedMail.addProperty("mailId", m.getAsString());
                attached.add(attachedMail);
            }
            if (!attached.isEmpty()) {
                mail.add("mailAttachments", attached);
            }
            mail.addProperty("draft", draft);
            if (threadId != null) {
                mail.addProperty("threadId", threadId);
            }
            mails.add(mail);
            return mail;
        }
    }

    /**
     * The project's mail creation schema may give its Subject field (MailSubject) a maxLength: a longer subject is
     * refused, 400 FIELD_ERROR whose errorFields hold the MailSubject field with the message.
     */
    private static void refuseLongSubject(JsonObject project, JsonObject body) {
        JsonObject metadata = project.has("mailMetadata") ? project.getAsJsonObject("mailMetadata") : new JsonObject();
        JsonObject schema = metadata.has("creationSchema") ? metadata.getAsJsonObject("creationSchema") : new JsonObject();
        String subject = str(body, "mailSubject");
        for (JsonElement f : array(schema, "singleValueFields")) {
            JsonObject field = f.getAsJsonObject();
            if ("MailSubject".equals(str(field, "identifier")) && field.has("maxLength") && subject != null
                    && subject.length() > field.get("maxLength").getAsInt()) {
                String message = "The subject is longer than " + field.get("maxLength").getAsInt() + " characters.";
                JsonObject error = new JsonObject();
                error.addProperty("name", "MailSubject");
                error.addProperty("code", "FIELD_TOO_LONG");
                error.addProperty("message", message);
                JsonArray fields = new JsonArray();
                fields.add(error);
                throw Http.fail(400, "FIELD_ERROR", message, fields);
            }
        }
    }

    /**
     * DELETE .../mails/drafts (MailDraftDeleteApiRequest: mailIdsList): each of the caller's own drafts named is removed;
     * MailDraftDeleteApiResponse: draftDeleteResults, each {mailId, deleteStatus} "Deleted", or "NotDeleted" for an id that is
     * no draft of the caller's; 400 FIELD_ERROR without ids.
     */
    private Http.Reply deleteDrafts(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonArray ids = array(call.json(), "mailIdsList");
        if (ids.isEmpty()) {
            throw Http.fail(400, "FIELD_ERROR", "No drafts named.");
        }
        JsonArray results = new JsonArray();
        synchronized (state) {
            JsonArray mails = state.records(project, "mails");
            for (JsonElement id : ids) {
                String deleted = "NotDeleted";
                for (int i = 0; i < mails.size(); i++) {
                    JsonObject m = mails.get(i).getAsJsonObject();
                    JsonObject sender = m.has("senderDetails") ? m.getAsJsonObject("senderDetails") : null;
                    if (id.getAsString().equals(str(m, "mailId")) && bool(m, "draft", false)
                            && session.userId.equals(str(sender, "userId"))) {
                        mails.remove(i);
                        deleted = "Deleted";
                        break;
                    }
                }
                JsonObject result = new JsonObject();
                result.addProperty("mailId", id.getAsString());
                result.addProperty("deleteStatus", deleted);
                results.add(result);
            }
        }
        JsonObject out = new JsonObject();
        out.add("draftDeleteResults", results);
        return Http.ok(out);
    }

    private static boolean visibleTo(JsonObject mail, String userId) {
        JsonObject sender = mail.has("senderDetails") ? mail.getAsJsonObject("senderDetails") : null;
        return userId.equals(str(sender, "userId")) || addressedTo(mail, userId);
    }

    /** A copy of the mail whose sender and recipients carry the names and organisations of their users. */
    private JsonObject withPeople(JsonObject mail) {
        JsonObject out = mail.deepCopy();
        out.remove("draft");
        if (out.has("senderDetails")) {
            fillPerson(out.getAsJsonObject("senderDetails"));
        }
        JsonObject recipients = out.has("recipients") ? out.getAsJsonObject("recipients") : null;
        for (String kind : List.of("to", "cc", "bcc")) {
            for (JsonElement r : array(recipients, kind)) {
                fillPerson(r.getAsJsonObject());
                r.getAsJsonObject().addProperty("distributionType", kind.toUpperCase(Locale.ROOT));
            }
        }
        return out;
    }

    private void fillPerson(JsonObject person) {
        JsonObject user = state.users.get(str(person, "userId"));
        if (user == null) {
            return;
        }
        JsonObject publicUser = state.publicUser(user);
        for (String key : List.of("firstName", "lastName", "name", "organizationId", "organizationName")) {
            if (!person.has(key) && publicUser.has(key)) {
                person.add(key, publicUser.get(key));
            }
        }
    }

    private static boolean addressedTo(JsonObject mail, String userId) {
        JsonObject recipients = mail.has("recipients") ? mail.getAsJsonObject("recipients") : null;
        for (String kind : List.of("to", "cc", "bcc")) {
            for (JsonElement r : array(recipients, kind)) {
                if (userId.equals(str(r.getAsJsonObject(), "userId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean matches(JsonObject mail, String search) {
        if (search == null || search.isBlank()) {
            return true;
        }
        String needle = search.trim().toLowerCase(Locale.ROOT);
        for (String key : List.of("subject", "mailNo")) {
            String value = str(mail, key);
            if (value != null && value.toLowerCase(Locale.ROOT).contains(needle)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(JsonObject mail, String key, String part) {
        String value = str(mail, key);
        return part == null || part.isBlank()
                || value != null && value.toLowerCase(Locale.ROOT).contains(part.trim().toLowerCase(Locale.ROOT));
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
