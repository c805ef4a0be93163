/*
 * Part of the stand-in for the app's REST server (see StubServer): the endpoints of
 * PrescriptionApi (a patient's prescriptions at a pharmacy, the custom list's create/update/
 * delete, refills, fills from a photo, refill schedules, service history) and AccountApi's action
 * log (with the photo of a fill as its image).
 */
package stubserver;

import static stubserver.StubServer.SIGNED_IN;
import static stubserver.StubServer.array;
import static stubserver.StubServer.bad;
import static stubserver.StubServer.list;
import static stubserver.StubServer.merge;
import static stubserver.StubServer.notFound;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.require;
import static stubserver.StubServer.route;
import static stubserver.StubServer.str;
import static stubserver.StubServer.wire;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class PrescriptionRoutes {

    private static final String BASE = "patients/{patient_key}/pharmacies/{pharmacy_key}/";
    private static final String[] PRESCRIPTION_FIELDS = {"product_name", "description", "dosage", "physician", "prescribed_quantity"};

    private PrescriptionRoutes() {
    }

    static void register() {
        route("GET", BASE + "prescriptions", SIGNED_IN, c -> ok(list(prescriptions(c), PrescriptionRoutes::prescriptionWire)));
        route("GET", BASE + "prescriptions/{prescription_key}", SIGNED_IN, c -> ok(prescriptionWire(prescription(c, c.path("prescription_key")))));
        route("POST", BASE + "prescriptions", SIGNED_IN, c -> {
            prescriptions(c);
            JsonObject request = c.json();
            require(request, "product_name");
            JsonObject prescription = new JsonObject();
            prescription.addProperty("prescription_key", store().newKey("prescription"));
            merge(request, prescription, PRESCRIPTION_FIELDS);
            prescription.addProperty("renewals", 0);
            prescription.addProperty("left_renewals", 0);
            prescription.addProperty("state", "active");
            prescription.addProperty("_patient_key", c.path("patient_key"));
            prescription.addProperty("_pharmacy_key", c.path("pharmacy_key"));
            return ok(prescriptionWire(store().add("prescriptions", prescription)));
        });
        route("PATCH", BASE + "prescriptions/{prescription_key}", SIGNED_IN, c -> {
            JsonObject prescription = prescription(c, c.path("prescription_key"));
            merge(c.json(), prescription, PRESCRIPTION_FIELDS);
            return ok(prescriptionWire(prescription));
        });
        route("DELETE", BASE + "prescriptions/{prescription_key}", SIGNED_IN, c -> {
            store().all("prescriptions").remove(prescription(c, c.path("prescription_key")));
            return null;
        });
        route("GET", BASE + "prescriptions/{prescription_key}/history", SIGNED_IN, c -> {
            prescription(c, c.path("prescription_key"));
            return ok(list(store().where("prescription_history", "prescription_key", c.path("prescription_key")), StubServer::wire));
        });
        route("POST", BASE + "prescriptions/refill", SIGNED_IN, PrescriptionRoutes::refill);
        route("POST", BASE + "prescriptions/fill", SIGNED_IN, PrescriptionRoutes::fill);
        route("POST", BASE + "schedules", SIGNED_IN, c -> {
            prescriptions(c);
            JsonObject schedule = new JsonObject();
            schedule.addProperty("schedule_key", store().newKey("schedule"));
            schedule.addProperty("_patient_key", c.path("patient_key"));
            schedule.addProperty("_pharmacy_key", c.path("pharmacy_key"));
            return ok(saveSchedule(c, store().add("schedules", schedule)));
        });
        route("PATCH", BASE + "schedules/{schedule_key}", SIGNED_IN, c -> ok(saveSchedule(c, schedule(c))));
        route("DELETE", BASE + "schedules/{schedule_key}", SIGNED_IN, c -> {
            JsonObject schedule = schedule(c);
            store().all("schedules").remove(schedule);
            store().all("prescriptions").forEach(p -> {
                if (schedule.get("schedule_key").equals(p.get("_schedule_key"))) p.remove("_schedule_key");
            });
            return null;
        });

        route("GET", BASE + "actionlog", SIGNED_IN, c -> ok(list(actions(c), StubServer::wire)));
        route("GET", BASE + "actionlog/{action_key}", SIGNED_IN, c -> ok(wire(action(c))));
        route("GET", BASE + "actionlog/{action_key}/image", SIGNED_IN, c -> {
            JsonObject action = action(c);
            if (!action.has("_image")) throw notFound("The image of " + c.path("action_key"));
            byte[] image = Base64.getDecoder().decode(str(action, "_image"));
            return StubServer.Reply.of(image[0] == (byte) 0x89 ? "image/png" : "image/jpeg", image);
        });
    }

    private static Store store() {
        return StubServer.store;
    }

    /** The patient's prescriptions at the pharmacy (the custom list where they are not linked). */
    private static List<JsonObject> prescriptions(StubServer.Call c) {
        store().linkedPharmacy(store().patient(c.account, c.path("patient_key")), c.path("pharmacy_key"));
        return store().where("prescriptions", "_patient_key", c.path("patient_key")).stream()
                .filter(p -> c.path("pharmacy_key").equals(str(p, "_pharmacy_key"))).collect(Collectors.toList());
    }

    private static JsonObject prescription(StubServer.Call c, String prescriptionKey) {
        return prescriptions(c).stream().filter(p -> prescriptionKey.equals(str(p, "prescription_key"))).findFirst()
                .orElseThrow(() -> notFound("The prescription " + prescriptionKey));
    }

    private static JsonObject prescriptionWire(JsonObject prescription) {
        JsonObject wire = wire(prescription);
        JsonObject schedule = store().find("schedules", "schedule_key", str(prescription, "_schedule_key"));
        if (schedule != null) wire.add("schedule", wire(schedule));
        return wire;
    }

    /**
     * Each prescription named uses one renewal (a linked one needs one left), gets today's service in
     * its history, and the whole refill one entry in the action log.
     */
    private static Object refill(StubServer.Call c) {
        JsonObject request = c.json();
        JsonArray keys = array(request, "prescription_keys");
        if (keys.size() == 0) throw bad("No prescription to refill.");
        JsonObject renewal = renewal(request);
        String status = str(store().linkedPharmacy(store().patient(c.account, c.path("patient_key")), c.path("pharmacy_key")), "status");
        List<JsonObject> prescriptions = new ArrayList<>();
        for (JsonElement key : keys) {
            JsonObject prescription = prescription(c, key.getAsString());
            if ("linked".equals(status) && prescription.get("left_renewals").getAsInt() < 1) {
                throw bad("No renewal is left for " + str(prescription, "product_name") + ".");
            }
            prescriptions.add(prescription);
        }
        JsonArray names = new JsonArray();
        for (JsonObject prescription : prescriptions) {
            if ("linked".equals(status)) prescription.addProperty("left_renewals", prescription.get("left_renewals").getAsInt() - 1);
            prescription.addProperty("last_service_date", LocalDate.now().toString());
            JsonObject service = new JsonObject();
            merge(prescription, service, "prescription_key", "product_name", "dosage");
            service.add("quantity", prescription.get("prescribed_quantity"));
            service.addProperty("service_date", LocalDate.now().toString());
            service.add("method", renewal.get("method"));
            service.add("_amount", prescription.get("_price"));
            service.addProperty("_patient_key", c.path("patient_key"));
            service.addProperty("_pharmacy_key", c.path("pharmacy_key"));
            store().add("prescription_history", service);
            names.add(str(prescription, "product_name"));
        }
        PharmacyRoutes.order(c, "refill", request);
        logAction(c, "refill", names, renewal, null, null);
        return null;
    }

    /** A new prescription from its photo: the order and an action-log entry whose image is the photo. */
    private static Object fill(StubServer.Call c) {
        Map<String, byte[]> parts = c.parts();
        if (!parts.containsKey("request")) throw bad("The part \"request\" is missing.");
        byte[] photo = parts.entrySet().stream().filter(e -> !e.getKey().equals("request")).map(Map.Entry::getValue).findFirst()
                .orElseThrow(() -> bad("The photo of the prescription is missing."));
        if (photo.length == 0) throw bad("The photo of the prescription is empty.");
        JsonObject request = JsonParser.parseString(new String(parts.get("request"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject renewal = renewal(request);
        PharmacyRoutes.order(c, "fill", request);
        logAction(c, "fill", new JsonArray(), renewal, request.get("birth_date"), Base64.getEncoder().encodeToString(photo));
        return null;
    }

    /** How the order reaches the patient: a pickup time, or a delivery address and window. */
    private static JsonObject renewal(JsonObject request) {
        JsonObject renewal = request.getAsJsonObject("renewal");
        if (renewal == null) throw bad("renewal is required.");
        if ("pickup".equals(str(renewal, "method"))) {
            require(renewal, "pickup");
        } else if ("delivery".equals(str(renewal, "method"))) {
            require(renewal, "delivery_start", "delivery_end");
            if (renewal.getAsJsonObject("delivery_address") == null) throw bad("delivery_address is required.");
        } else {
            throw bad("renewal.method must be pickup or delivery.");
        }
        return renewal;
    }

    private static void logAction(StubServer.Call c, String type, JsonArray names, JsonObject renewal, JsonElement birthDate, String image) {
        JsonObject data = new JsonObject();
        data.add("prescriptions", names);
        data.add("phone", renewal.get("phone"));
        if (birthDate != null) data.add("birth_date", birthDate);
        data.add("comment", renewal.get("instructions"));
        data.add("mode", renewal.get("method"));
        merge(renewal, data, "pickup", "delivery_start", "delivery_end");
        JsonObject action = new JsonObject();
        action.addProperty("action_key", store().newKey("action"));
        action.addProperty("action", type);
        action.addProperty("date", LocalDateTime.now().withNano(0).toString());
        action.addProperty("items", names.size() == 0 ? 1 : names.size());
        action.add("history_data", data);
        action.addProperty("_patient_key", c.path("patient_key"));
        action.addProperty("_pharmacy_key", c.path("pharmacy_key"));
        if (image != null) action.addProperty("_image", image);
        store().add("actions", action);
    }

    /** The patient's action log at the pharmacy, newest first. */
    private static List<JsonObject> actions(StubServer.Call c) {
        store().linkedPharmacy(store().patient(c.account, c.path("patient_key")), c.path("pharmacy_key"));
        return store().where("actions", "_patient_key", c.path("patient_key")).stream()
                .filter(a -> c.path("pharmacy_key").equals(str(a, "_pharmacy_key")))
                .sorted((a, b) -> str(b, "date").compareTo(str(a, "date"))).collect(Collectors.toList());
    }

    private static JsonObject action(StubServer.Call c) {
        return actions(c).stream().filter(a -> c.path("action_key").equals(str(a, "action_key"))).findFirst()
                .orElseThrow(() -> notFound("The action " + c.path("action_key")));
    }

    /** A date-time as the app sends it, without the offset an answer may carry. */
    private static String localDateTime(String text) {
        return text.length() > 19 ? text.substring(0, 19) : text;
    }

    private static JsonObject schedule(StubServer.Call c) {
        prescriptions(c);
        JsonObject schedule = store().find("schedules", "schedule_key", c.path("schedule_key"));
        if (schedule == null || !c.path("patient_key").equals(str(schedule, "_patient_key"))
                || !c.path("pharmacy_key").equals(str(schedule, "_pharmacy_key"))) {
            throw notFound("The schedule " + c.path("schedule_key"));
        }
        return schedule;
    }

    /**
     * Takes the request's schedule and prescriptions: its dates start at the first item's date, or
     * tomorrow at its hour, and repeat by its frequency for its recurrences.
     */
    private static JsonObject saveSchedule(StubServer.Call c, JsonObject schedule) {
        JsonObject request = c.json();
        JsonObject given = request.getAsJsonObject("schedule");
        if (given == null) throw bad("schedule is required.");
        require(given, "action", "frequency");
        List<JsonObject> prescriptions = new ArrayList<>();
        for (JsonElement key : array(request, "prescription_keys")) prescriptions.add(prescription(c, key.getAsString()));
        // An update that names none keeps the schedule's own.
        if (prescriptions.isEmpty()) prescriptions.addAll(store().where("prescriptions", "_schedule_key", str(schedule, "schedule_key")));
        if (prescriptions.isEmpty()) throw bad("A schedule needs at least one prescription.");
        merge(given, schedule, "action", "frequency", "frequency_config", "hour", "recurrences", "method", "push_enabled");
        int hour = given.has("hour") ? given.get("hour").getAsInt() : 9;
        JsonArray givenItems = array(given, "items");
        LocalDateTime next = givenItems.size() > 0 && str(givenItems.get(0).getAsJsonObject(), "start_date") != null
                ? LocalDateTime.parse(localDateTime(str(givenItems.get(0).getAsJsonObject(), "start_date")))
                : LocalDate.now().plusDays(1).atTime(hour, 0);
        String frequency = str(given, "frequency");
        int count = frequency.equals("never") ? 1 : Math.max(1, given.has("recurrences") ? given.get("recurrences").getAsInt() : 1);
        JsonArray items = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("start_date", next.toString());
            item.addProperty("status", "pending");
            items.add(item);
            next = frequency.equals("every_week") ? next.plusWeeks(1) : frequency.equals("every_month") ? next.plusMonths(1)
                    : next.plusDays(Math.max(1, given.has("frequency_config") ? given.get("frequency_config").getAsInt() : 1));
        }
        schedule.add("items", items);
        store().all("prescriptions").forEach(p -> {
            if (schedule.get("schedule_key").equals(p.get("_schedule_key"))) p.remove("_schedule_key");
        });
        prescriptions.forEach(p -> p.add("_schedule_key", schedule.get("schedule_key")));
        return wire(schedule);
    }
}
