/*
 * Stands in for the organiser API server, which can't be had here. It serves the endpoints the app
 * calls, each a POST {baseurl}/{path} with a JSON body, on localhost. Every answer is the envelope
 * the app reads (status, message, data, and flag/updateMessage on event/list and event/info), with
 * the JSON names of the app's Gson models. State lives in memory, seeded from stubs/server/seed.json
 * (system property server.seed). The log, with the OTPs that a mail would carry, goes to stdout.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;
import javax.imageio.ImageIO;

public class StandInServer {
    private final HttpServer http;
    private final JsonObject appUpdate, pageSize;
    private final JsonArray accounts, events, stages, tickets, forms, attendees, sessions, sessionAttendees,
            sessionLogs, filters;
    /** access token -> account, and email (lower case) -> OTP. */
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Last lastUpdatedAtMilli handed out: each change gets a later, unique one, so the cursor paging never ties. */
    private long lastStamp;
    private int nextId = 1000;

    private StandInServer(JsonObject seed, int port) throws IOException {
        appUpdate = seed.getAsJsonObject("appUpdate");
        pageSize = seed.getAsJsonObject("pageSize");
        accounts = seed.getAsJsonArray("accounts");
        events = seed.getAsJsonArray("events");
        stages = seed.getAsJsonArray("stages");
        tickets = seed.getAsJsonArray("tickets");
        forms = seed.getAsJsonArray("forms");
        attendees = seed.getAsJsonArray("attendees");
        sessions = seed.getAsJsonArray("sessions");
        sessionAttendees = seed.getAsJsonArray("sessionAttendees");
        sessionLogs = seed.getAsJsonArray("sessionCheckInLogs");
        filters = seed.getAsJsonArray("filters");
        for (JsonArray rows : new JsonArray[]{attendees, sessionAttendees}) {
            for (JsonObject row : objects(rows)) {
                lastStamp = Math.max(lastStamp, num(row, "lastUpdatedAtMilli"));
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts the server on localhost at the given port, seeded afresh from the seed file. */
    public static StandInServer start(int port) {
        String seedPath = System.getProperty("server.seed", "stubs/server/seed.json");
        try {
            JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(seedPath))).getAsJsonObject();
            StandInServer server = new StandInServer(seed, port);
            server.http.start();
            log("listening on http://localhost:" + port + "/ (seed " + seedPath + ")");
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        log("stopped");
    }

    /** The OTP that the last mail to this email carried, or null (read by the tests). */
    public synchronized String otpFor(String email) {
        return otps.get(email.toLowerCase());
    }

    /** A copy of the check-in stages of an event (read by the tests). */
    public synchronized List<JsonObject> stagesOf(String eventId) {
        return where(stages, "event_id", eventId).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** A copy of the attendees of an event with this email (read by the tests). */
    public synchronized List<JsonObject> attendeesWithEmail(String eventId, String email) {
        return where(attendees, "event_id", eventId).stream().filter(a -> str(a, "email").equalsIgnoreCase(email))
                .map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** A copy of the stored session check-ins of one session registration, oldest first (read by the tests). */
    public synchronized List<JsonObject> sessionCheckInsOf(String registerId) {
        return where(sessionLogs, "checkInId", registerId).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("app.port", 18080));
    }

    private static void log(String line) {
        System.out.println("[stand-in server] " + line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("images/")) {
                image(exchange, path);
                return;
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String answer = null;
            if ("POST".equals(exchange.getRequestMethod())) {
                synchronized (this) {
                    JsonObject reply = route(path, body, exchange.getRequestHeaders().getFirst("accesstoken"));
                    if (reply != null) {
                        answer = reply.toString();
                        log("POST " + path + " -> " + reply.get("status").getAsString() + " " + reply.get("message").getAsString());
                    }
                }
            }
            if (answer == null) {
                log(exchange.getRequestMethod() + " " + path + " -> 404 no such endpoint");
                send(exchange, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace(System.out);
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** images/{logo|banner}/{organiser}/{size}/{file}: a plain block of colour for each logo or banner an event names. */
    private void image(HttpExchange exchange, String path) throws IOException {
        String[] part = path.split("/");
        boolean known = false;
        if (part.length == 5) {
            for (JsonObject event : objects(events)) {
                known |= part[4].equals(str(event, part[1].equals("logo") ? "event_logo" : "event_banner"));
            }
        }
        log("GET " + path + " -> " + (known ? 200 : 404));
        if (!known) {
            send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
            return;
        }
        boolean logo = part[1].equals("logo");
        BufferedImage picture = new BufferedImage(logo ? 150 : 500, logo ? 150 : 250, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(logo ? new Color(0x1E88E5) : new Color(0x00897B));
        g.fillRect(0, 0, picture.getWidth(), picture.getHeight());
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private JsonObject route(String path, JsonObject body, String headerToken) {
        switch (path) {
            case "login": return login(body);
            case "forgot/password": return forgotPassword(body);
            case "set/password": return setPassword(body);
            default: break;
        }
        JsonObject user = tokens.get(headerToken == null ? "" : headerToken);
        if (user == null) {
            user = tokens.get(str(body, "access_token"));
        }
        if (user == null) {
            return reply("401", "Your session has expired. Please log in again.", null);
        }
        switch (path) {
            case "logout": return logout(body, headerToken);
            case "event/list": return eventList(body, user);
            case "event/info": return eventInfo(body, user);
            case "checkin/list": return stageList(body, user);
            case "checkin/add": return stageAdd(body, user);
            case "checkin/edit": return stageEdit(body, user);
            case "attendee/list": return attendeeList(body, user);
            case "attendee/checkinlogs": return attendeeLogs(body, user);
            case "attendee/note": return attendeeNote(body, user);
            case "sync/user": return syncUsers(body, user);
            case "sync/checkin": return syncCheckIns(body);
            case "session/list": return sessionList(body, user);
            case "session/attendeelist": return sessionAttendeeList(body, user);
            case "sync/sessioncheckin": return syncSessionCheckIns(body);
            case "session/checkinlogs": return sessionLogs(body, user);
            case "filter/list": return filterList(body, user);
            case "filter/add": return filterAdd(body, user);
            case "filter/edit": return filterEdit(body, user);
            default: return null;
        }
    }

    // ---- account ----

    private JsonObject login(JsonObject body) {
        JsonObject account = account(str(body, "email"));
        if (account == null) {
            return reply("404", "No account is registered with this email.", null);
        }
        if (!str(account, "password").equals(str(body, "password"))) {
            return reply("400", "The password is incorrect.", null);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        JsonObject user = account.deepCopy();
        user.remove("password");
        user.addProperty("accessToken", token);
        JsonObject data = new JsonObject();
        data.add("userData", user);
        return reply("200", "Logged in successfully.", data);
    }

    private JsonObject logout(JsonObject body, String headerToken) {
        tokens.remove(headerToken == null ? "" : headerToken);
        tokens.remove(str(body, "access_token"));
        return reply("200", "Logged out successfully.", null);
    }

    private JsonObject forgotPassword(JsonObject body) {
        JsonObject account = account(str(body, "email"));
        if (account == null) {
            return reply("404", "This email is not registered with us.", null);
        }
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(str(account, "email").toLowerCase(), otp);
        log("MAIL to " + str(account, "email") + ": Your verification code to reset your password is " + otp);
        return reply("200", "A verification code has been sent to " + str(account, "email") + ".", null);
    }

    /** With is_confirm "YES" it only checks the OTP; without, it also sets the password and spends the OTP. */
    private JsonObject setPassword(JsonObject body) {
        JsonObject account = account(str(body, "email"));
        if (account == null) {
            return reply("404", "This email is not registered with us.", null);
        }
        String email = str(account, "email").toLowerCase();
        if (!str(body, "otp").equals(otps.get(email))) {
            return reply("400", "The verification code is invalid.", null);
        }
        if ("YES".equalsIgnoreCase(str(body, "is_confirm"))) {
            return reply("200", "Verification code confirmed.", null);
        }
        if (str(body, "password").isEmpty()) {
            return reply("400", "Please enter a new password.", null);
        }
        account.addProperty("password", str(body, "password"));
        otps.remove(email);
        return reply("200", "Your password has been changed. Please log in.", null);
    }

    private JsonObject account(String email) {
        for (JsonObject account : objects(accounts)) {
            if (str(account, "email").equalsIgnoreCase(email.trim())) {
                return account;
            }
        }
        return null;
    }

    // ---- events and stages ----

    private JsonObject eventList(JsonObject body, JsonObject user) {
        String search = str(body, "input").trim().toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject event : objects(events)) {
            if (str(event, "organiser_id").equals(str(user, "userId")) && event.get("is_deactive").getAsInt() == 0
                    && str(event, "name").toLowerCase().contains(search)) {
                JsonObject row = event.deepCopy();
                row.remove("canAddAttendee");
                row.remove("stageWriteAccess");
                row.addProperty("totalAttendee", "" + attendeesOf(str(event, "id"), false));
                row.addProperty("checkIncount", "" + attendeesOf(str(event, "id"), true));
                rows.add(row);
            }
        }
        return withUpdate(reply("200", "Events found.", page(rows, body, "events", "eventList")), body);
    }

    /** The active attendees of an event, or only those checked in at least once. */
    private long attendeesOf(String eventId, boolean checkedIn) {
        return objects(attendees).stream().filter(a -> str(a, "event_id").equals(eventId) && str(a, "isActive").equals("YES")
                && (!checkedIn || num(a, "checkInCount") > 0)).count();
    }

    private JsonObject eventInfo(JsonObject body, JsonObject user) {
        JsonObject event = event(body), error = eventError(event, user);
        if (error != null) {
            return error;
        }
        String id = str(event, "id");
        JsonObject data = new JsonObject();
        data.addProperty("canAddAttendee", str(event, "canAddAttendee"));
        data.addProperty("stageWriteAccess", str(event, "stageWriteAccess"));
        data.add("checkInStageList", array(where(stages, "event_id", id)));
        data.add("ticketList", array(where(tickets, "eventId", id)));
        data.add("formList", array(where(forms, "eventId", id)));
        return withUpdate(reply("200", "Event details.", data), body);
    }

    private JsonObject stageList(JsonObject body, JsonObject user) {
        JsonObject event = event(body), error = eventError(event, user);
        if (error != null) {
            return error;
        }
        JsonObject data = new JsonObject();
        data.add("checkInStageList", array(where(stages, "event_id", str(event, "id"))));
        return reply("200", "Check-in stages.", data);
    }

    private JsonObject stageAdd(JsonObject body, JsonObject user) {
        JsonObject event = event(body), error = eventError(event, user);
        if (error != null) {
            return error;
        }
        if (str(body, "checkInName").trim().isEmpty()) {
            return reply("400", "Please enter a stage name.", null);
        }
        String now = stamp();
        JsonObject stage = new JsonObject();
        stage.addProperty("_id", newId("s"));
        stage.addProperty("event_id", str(event, "id"));
        stage.addProperty("organiser_id", str(event, "organiser_id"));
        stage.addProperty("name", str(body, "checkInName").trim());
        stage.addProperty("title", str(body, "smsTitle"));
        stage.addProperty("isActive", "YES");
        stage.addProperty("isSms", body.has("isSms") ? str(body, "isSms") : "NO");
        stage.addProperty("checkInSms", str(body, "checkInSms"));
        stage.addProperty("localCreatedAt", now);
        stage.addProperty("updateTimeMilli", now);
        stages.add(stage);
        return reply("200", "Stage created.", one("checkInStageList", stage));
    }

    /** Changes the fields the body carries. */
    private JsonObject stageEdit(JsonObject body, JsonObject user) {
        JsonObject event = event(body), error = eventError(event, user);
        if (error != null) {
            return error;
        }
        JsonObject stage = null;
        for (JsonObject row : where(stages, "event_id", str(event, "id"))) {
            if (str(row, "_id").equals(str(body, "checkPointId"))) {
                stage = row;
            }
        }
        if (stage == null) {
            return reply("404", "Stage not found.", null);
        }
        if (!str(body, "checkInName").trim().isEmpty()) {
            stage.addProperty("name", str(body, "checkInName").trim());
        }
        for (String[] field : new String[][]{{"isActive", "isActive"}, {"isSms", "isSms"}, {"smsTitle", "title"}, {"checkInSms", "checkInSms"}}) {
            if (body.has(field[0])) {
                stage.addProperty(field[1], str(body, field[0]));
            }
        }
        stage.addProperty("updateTimeMilli", stamp());
        return reply("200", "Stage updated.", one("checkInStageList", stage));
    }

    // ---- attendees and their check-ins ----

    private JsonObject attendeeList(JsonObject body, JsonObject user) {
        JsonObject event = event(body), error = eventError(event, user);
        if (error != null) {
            return error;
        }
        return reply("200", "Attendees.", cursorPage(where(attendees, "event_id", str(event, "id")), body, "attendeeList"));
    }

    private JsonObject attendee(JsonObject event, String id) {
        for (JsonObject attendee : where(attendees, "event_id", str(event, "id"))) {
            if (str(attendee, "_id").equals(id)) {
                return attendee;
            }
        }
        return null;
    }

    /** An attendee's check-ins, newest first, each with the event it belongs to. */
    private JsonObject attendeeLogs(JsonObject body, JsonObject user) {
        JsonObject event = event(body), error = eventError(event, user);
        if (error != null) {
            return error;
        }
        JsonObject attendee = attendee(event, str(body, "attendeeId"));
        if (attendee == null) {
            return reply("404", "Attendee not found.", null);
        }
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject point : objects(attendee.getAsJsonArray("checkInPoints"))) {
            JsonObject log = point.deepCopy();
            log.addProperty("event_id", str(event, "id"));
            log.addProperty("organiser_id", str(event, "organiser_id"));
            log.addProperty("__v", 0);
            logs.add(log);
        }
        return reply("200", "Check-in logs.", page(logs, body, "logs", "checkInLogList"));
    }

    private JsonObject attendeeNote(JsonObject body, JsonObject user) {
        JsonObject event = event(body), error = eventError(event, user);
        if (error != null) {
            return error;
        }
        JsonObject attendee = attendee(event, str(body, "attendeeId"));
        if (attendee == null) {
            return reply("404", "Attendee not found.", null);
        }
        attendee.addProperty("note", str(body, "note"));
        attendee.addProperty("lastUpdatedAtMilli", stamp());
        for (JsonObject registration : where(sessionAttendees, "_id", str(attendee, "_id"))) {
            registration.addProperty("note", str(body, "note"));
            registration.addProperty("lastUpdatedAtMilli", stamp());
        }
        return reply("200", "Note saved.", null);
    }

    /**
     * Adds or updates attendees registered on the device, matched by device_attendee_id, so a batch sent
     * again changes nothing (the app sends its own ones on every sync). One with no email, an email another active attendee of the event has, or an
     * unknown or inactive event is sent back in attendeeListError.
     */
    private JsonObject syncUsers(JsonObject body, JsonObject user) {
        JsonArray done = new JsonArray(), rejected = new JsonArray();
        for (JsonObject row : objects(body.getAsJsonArray("attendeeList"))) {
            String deviceId = str(row, "device_attendee_id");
            JsonObject event = find(events, "id", str(row, "event_id"));
            JsonObject existing = find(attendees, "device_attendee_id", deviceId), attendee = existing;
            boolean clash = where(attendees, "event_id", str(row, "event_id")).stream().anyMatch(other -> other != existing
                    && str(other, "isActive").equals("YES") && str(other, "email").equalsIgnoreCase(str(row, "email").trim()));
            if (deviceId.isEmpty() || eventError(event, user) != null || str(row, "email").trim().isEmpty() || clash) {
                JsonObject error = new JsonObject();
                error.addProperty("device_attendee_id", deviceId);
                error.addProperty("isSync", "0");
                rejected.add(error);
                continue;
            }
            if (attendee == null) {
                attendee = new JsonObject();
                attendee.addProperty("_id", newId("a"));
                attendee.addProperty("device_attendee_id", deviceId);
                attendee.addProperty("user_id", newId("usr"));
                attendee.addProperty("event_id", str(event, "id"));
                attendee.addProperty("organiser_id", str(event, "organiser_id"));
                attendee.addProperty("form_id", "");
                attendee.addProperty("ticket_id", "");
                attendee.addProperty("order_no", "");
                attendee.addProperty("note", "");
                attendee.addProperty("source", "APP/WEBAPP");
                attendee.addProperty("checkInCount", 0);
                attendee.addProperty("lastCheckInAtMilli", "");
                attendee.add("checkInPoints", new JsonArray());
                attendees.add(attendee);
            }
            JsonObject before = attendee.deepCopy();
            for (String field : new String[]{"firstName", "lastName", "email", "designation", "organisation_name", "phone",
                    "phone_code", "note", "isActive", "source"}) {
                if (!str(row, field).isEmpty()) {
                    attendee.addProperty(field, str(row, field).trim());
                }
            }
            attendee.addProperty("userName", (str(attendee, "firstName") + " " + str(attendee, "lastName")).trim());
            if (str(attendee, "isActive").isEmpty()) {
                attendee.addProperty("isActive", "YES");
            }
            attendee.addProperty("isSync", "1");
            if (existing == null || !attendee.equals(before)) {
                attendee.addProperty("lastUpdatedAtMilli", stamp());
            }
            done.add(attendee);
        }
        JsonObject data = new JsonObject();
        data.add("attendeeList", done);
        data.add("attendeeListError", rejected);
        return reply("200", "Attendees synced.", data);
    }

    /**
     * Stores check-ins made on the device against the attendee whose _id is checkInUserId, once per
     * device_checkIn_id. A CHECKIN raises the attendee's checkInCount.
     */
    private JsonObject syncCheckIns(JsonObject body) {
        JsonArray done = new JsonArray();
        for (JsonObject row : objects(body.getAsJsonArray("checkInPoints"))) {
            JsonObject attendee = find(attendees, "_id", str(row, "checkInUserId"));
            if (attendee == null || str(row, "device_checkIn_id").isEmpty()) {
                continue;
            }
            JsonArray points = attendee.getAsJsonArray("checkInPoints");
            JsonObject point = find(points, "device_checkIn_id", str(row, "device_checkIn_id"));
            if (point == null) {
                point = row.deepCopy();
                point.addProperty("_id", newId("c"));
                point.addProperty("device_attendee_id", str(attendee, "device_attendee_id"));
                point.addProperty("isSync", "1");
                if (num(point, "createdAtMilli") == 0) {
                    point.addProperty("createdAtMilli", "" + System.currentTimeMillis());
                }
                List<JsonObject> sorted = objects(points);
                sorted.add(point);
                sorted.sort(Comparator.comparingLong((JsonObject p) -> num(p, "createdAtMilli")).reversed());
                attendee.add("checkInPoints", array(sorted));
                if (str(point, "checkedInType").equalsIgnoreCase("CHECKIN")) {
                    attendee.addProperty("checkInCount", num(attendee, "checkInCount") + 1);
                }
                attendee.addProperty("lastCheckInAtMilli", str(attendee.getAsJsonArray("checkInPoints").get(0).getAsJsonObject(), "createdAtMilli"));
                attendee.addProperty("lastUpdatedAtMilli", stamp());
            }
            done.add(point);
        }
        JsonObject data = new JsonObject();
        data.add("checkInPoints", done);
        return reply("200", "Check-ins synced.", data);
    }

    // ---- sessions ----

    private JsonObject sessionList(JsonObject body, JsonObject user) {
        JsonObject event = event(body), error = eventError(event, user);
        if (error != null) {
            return error;
        }
        String search = str(body, "input").trim().toLowerCase();
        List<JsonObject> rows = where(sessions, "eventId", str(event, "id")).stream()
                .filter(s -> str(s, "name").toLowerCase().contains(search)).collect(Collectors.toList());
        return reply("200", "Sessions.", page(rows, body, "sessions", "sessionList"));
    }

    private JsonObject sessionAttendeeList(JsonObject body, JsonObject user) {
        JsonObject event = event(body), error = eventError(event, user);
        if (error != null) {
            return error;
        }
        JsonObject session = find(sessions, "id", str(body, "agenda_id"));
        if (session == null || !str(session, "eventId").equals(str(event, "id"))) {
            return reply("404", "Session not found.", null);
        }
        return reply("200", "Session attendees.", cursorPage(where(sessionAttendees, "agendaId", str(session, "id")), body,
                "sessionAttendeeList"));
    }

    /** Stores session check-ins once per id against the registration whose register_id is checkInId. */
    private JsonObject syncSessionCheckIns(JsonObject body) {
        JsonArray done = new JsonArray();
        for (JsonObject row : objects(body.getAsJsonArray("attendeeCheckInList"))) {
            JsonObject registration = find(sessionAttendees, "register_id", str(row, "checkInId"));
            if (registration == null) {
                continue;
            }
            if (find(sessionLogs, "id", str(row, "id")) == null) {
                JsonObject log = row.deepCopy();
                log.remove("isSync");
                log.addProperty("userId", str(registration, "_id"));
                if (num(log, "createdAtMilli") == 0) {
                    log.addProperty("createdAtMilli", "" + System.currentTimeMillis());
                }
                log.addProperty("createdAt", Instant.ofEpochMilli(num(log, "createdAtMilli")).toString());
                sessionLogs.add(log);
                registration.addProperty("checkedInType", str(log, "checkedInType"));
                registration.addProperty("isCheckIn", "YES");
                registration.addProperty("lastCheckInAtMilli", str(log, "createdAtMilli"));
                registration.addProperty("lastUpdatedAtMilli", stamp());
            }
            JsonObject synced = new JsonObject();
            synced.addProperty("registerId", str(registration, "register_id"));
            done.add(synced);
        }
        JsonObject data = new JsonObject();
        data.add("attendeeCheckIn", done);
        data.add("checkInPoints", new JsonArray());
        return reply("200", "Session check-ins synced.", data);
    }

    /** The check-ins of one session registration (attendeeId is its register_id), newest first. */
    private JsonObject sessionLogs(JsonObject body, JsonObject user) {
        JsonObject event = event(body), error = eventError(event, user);
        if (error != null) {
            return error;
        }
        List<JsonObject> logs = where(sessionLogs, "checkInId", str(body, "attendeeId")).stream()
                .filter(l -> str(l, "eventId").equals(str(event, "id")))
                .sorted(Comparator.comparingLong((JsonObject l) -> num(l, "createdAtMilli")).reversed())
                .collect(Collectors.toList());
        return reply("200", "Session check-in logs.", page(logs, body, "logs", "sessionCheckInLogList"));
    }

    // ---- saved attendee filters (the app's older api stack) ----

    private JsonObject filterList(JsonObject body, JsonObject user) {
        JsonObject event = event(body), error = eventError(event, user);
        if (error != null) {
            return error;
        }
        String search = str(body, "input").trim().toLowerCase();
        JsonObject data = new JsonObject();
        data.add("filters", array(where(filters, "event_id", str(event, "id")).stream()
                .filter(f -> str(f, "name").toLowerCase().contains(search)).collect(Collectors.toList())));
        return reply("200", "Filters.", data);
    }

    private JsonObject filterAdd(JsonObject body, JsonObject user) {
        JsonObject event = event(body), error = eventError(event, user);
        if (error != null) {
            return error;
        }
        JsonArray conditions = conditions(event, str(body, "conditions"));
        if (str(body, "name").trim().isEmpty() || conditions == null) {
            return reply("400", "Please give the filter a name and valid conditions.", null);
        }
        JsonObject filter = new JsonObject();
        filter.addProperty("_id", newId("fl"));
        filter.addProperty("event_id", str(event, "id"));
        filter.addProperty("name", str(body, "name").trim());
        filter.addProperty("isActive", body.has("isActive") ? str(body, "isActive") : "YES");
        filter.addProperty("organiser", str(user, "userId"));
        filter.addProperty("localUpdatedAt", stamp());
        filter.add("conditions", conditions);
        filters.add(filter);
        JsonObject data = new JsonObject();
        data.add("filter", filter);
        return reply("200", "Filter saved.", data);
    }

    private JsonObject filterEdit(JsonObject body, JsonObject user) {
        JsonObject event = event(body), error = eventError(event, user);
        if (error != null) {
            return error;
        }
        JsonObject filter = null;
        for (JsonObject row : where(filters, "event_id", str(event, "id"))) {
            if (str(row, "_id").equals(str(body, "filter_id"))) {
                filter = row;
            }
        }
        if (filter == null) {
            return reply("404", "Filter not found.", null);
        }
        JsonArray conditions = body.has("conditions") ? conditions(event, str(body, "conditions")) : filter.getAsJsonArray("conditions");
        if (conditions == null) {
            return reply("400", "The conditions are not valid.", null);
        }
        if (!str(body, "name").trim().isEmpty()) {
            filter.addProperty("name", str(body, "name").trim());
        }
        if (body.has("isActive")) {
            filter.addProperty("isActive", str(body, "isActive"));
        }
        filter.add("conditions", conditions);
        filter.addProperty("localUpdatedAt", stamp());
        JsonObject data = new JsonObject();
        data.add("updatedFilter", filter);
        return reply("200", "Filter updated.", data);
    }

    /** The conditions JSON array the app sends as text, each with the name of its stage ("" for none); null when it is not an array. */
    private JsonArray conditions(JsonObject event, String text) {
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
        if (!parsed.isJsonArray()) {
            return null;
        }
        for (JsonObject condition : objects(parsed.getAsJsonArray())) {
            condition.addProperty("checkInName", "");
            for (JsonObject stage : where(stages, "event_id", str(event, "id"))) {
                if (str(stage, "_id").equals(str(condition, "checkIn"))) {
                    condition.addProperty("checkInName", str(stage, "name"));
                }
            }
        }
        return parsed.getAsJsonArray();
    }

    // ---- shared ----

    private JsonObject event(JsonObject body) {
        return find(events, "id", str(body, "event_id"));
    }

    /**
     * Null when the user may work on the event. Otherwise the answer: "404" for an event that is not
     * theirs, "410" for one no longer active (with the ids of its stages in data.ids).
     */
    private JsonObject eventError(JsonObject event, JsonObject user) {
        if (event == null || !str(event, "organiser_id").equals(str(user, "userId"))) {
            return reply("404", "Event not found.", null);
        }
        if (event.get("is_deactive").getAsInt() != 0) {
            JsonObject data = new JsonObject();
            data.add("ids", array(where(stages, "event_id", str(event, "id"))));
            return reply("410", "This event is no longer active.", data);
        }
        return null;
    }

    /** The update prompt: flag 2 below the minimum version, 1 below the latest, else 0 and no message. */
    private JsonObject withUpdate(JsonObject reply, JsonObject body) {
        String version = str(body, "app_version");
        int flag = olderThan(version, str(appUpdate, "minimumVersion")) ? 2 : olderThan(version, str(appUpdate, "latestVersion")) ? 1 : 0;
        reply.addProperty("flag", flag);
        if (flag > 0) {
            JsonObject message = new JsonObject();
            for (String field : new String[]{"title", "message", "buttonTitle", "link"}) {
                message.addProperty(field, str(appUpdate, field));
            }
            reply.add("updateMessage", message);
        }
        return reply;
    }

    /** Compares dotted version numbers part by part; an unreadable version counts as current. */
    private static boolean olderThan(String version, String other) {
        try {
            String[] a = version.split("\\."), b = other.split("\\.");
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
                if (x != y) {
                    return x < y;
                }
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return false;
    }

    /** One page (currentPage, 0-based) of rows, with totalPages, totalCount and currentPage. */
    private JsonObject page(List<JsonObject> rows, JsonObject body, String sizeKey, String listKey) {
        int size = pageSize.get(sizeKey).getAsInt();
        int page = Math.max(0, body.has("currentPage") ? body.get("currentPage").getAsInt() : 0);
        int from = Math.min(page * size, rows.size());
        JsonObject data = new JsonObject();
        data.add(listKey, array(rows.subList(from, Math.min(from + size, rows.size()))));
        data.addProperty("totalPages", (rows.size() + size - 1) / size);
        data.addProperty("totalCount", "" + rows.size());
        data.addProperty("currentPage", "" + page);
        return data;
    }

    /**
     * One page of rows sorted by lastUpdatedAtMilli, from the timeStamp cursor on (inclusive; "" is from
     * the start), with totalAttendee, the count of all rows.
     */
    private JsonObject cursorPage(List<JsonObject> rows, JsonObject body, String listKey) {
        long from;
        try {
            from = str(body, "timeStamp").isEmpty() ? Long.MIN_VALUE : Long.parseLong(str(body, "timeStamp"));
        } catch (NumberFormatException e) {
            from = Long.MIN_VALUE;
        }
        long cursor = from;
        JsonObject data = new JsonObject();
        data.addProperty("totalAttendee", rows.size());
        data.add(listKey, array(rows.stream().filter(r -> num(r, "lastUpdatedAtMilli") >= cursor)
                .sorted(Comparator.comparingLong(r -> num(r, "lastUpdatedAtMilli")))
                .limit(pageSize.get("attendees").getAsInt()).collect(Collectors.toList())));
        return data;
    }

    private String stamp() {
        lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
        return "" + lastStamp;
    }

    private String newId(String prefix) {
        return prefix + (++nextId);
    }

    private static JsonObject reply(String status, String message, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static JsonObject one(String listKey, JsonObject row) {
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(row);
        data.add(listKey, list);
        return data;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject o, String key) {
        try {
            return Long.parseLong(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<JsonObject> objects(JsonArray rows) {
        return rows == null ? new ArrayList<>() : StreamSupport.stream(rows.spliterator(), false)
                .filter(JsonElement::isJsonObject).map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private static List<JsonObject> where(JsonArray rows, String key, String value) {
        return objects(rows).stream().filter(r -> str(r, key).equals(value)).collect(Collectors.toList());
    }

    private static JsonObject find(JsonArray rows, String key, String value) {
        return where(rows, key, value).stream().findFirst().orElse(null);
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
