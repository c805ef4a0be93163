/*
 * Part of the stand-in for the app's REST server (see StubServer): the endpoints of MessageApi
 * (the signed-in user's messages: list, detail, read, dismiss, action log) and NotificationApi
 * (the devices that receive the user's push notifications).
 */
package stubserver;

import static stubserver.StubServer.SIGNED_IN;
import static stubserver.StubServer.array;
import static stubserver.StubServer.bool;
import static stubserver.StubServer.error;
import static stubserver.StubServer.list;
import static stubserver.StubServer.notFound;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.require;
import static stubserver.StubServer.route;
import static stubserver.StubServer.str;
import static stubserver.StubServer.wire;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.stream.Collectors;

final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register() {
        route("GET", "messages", SIGNED_IN, c -> ok(list(store().where("messages", "_account_key", str(c.account, "account_key")).stream()
                .filter(m -> !bool(m, "_dismissed")).sorted((a, b) -> str(b, "date").compareTo(str(a, "date")))
                .collect(Collectors.toList()), MessageRoutes::messageWire)));
        route("GET", "messages/{message_key}", SIGNED_IN, c -> ok(messageWire(message(c))));
        route("PATCH", "messages/{message_key}/read", SIGNED_IN, c -> {
            message(c).addProperty("is_read", true);
            return null;
        });
        route("PATCH", "messages/{message_key}/dismiss", SIGNED_IN, c -> {
            message(c).addProperty("_dismissed", true);
            return null;
        });
        route("POST", "messages/{message_key}/actionlog", SIGNED_IN, c -> {
            JsonObject request = c.json();
            require(request, "action");
            request.addProperty("date", LocalDateTime.now().toString());
            array(message(c), "_log").add(request);
            return null;
        });

        route("POST", "notifications/devices", SIGNED_IN, c -> {
            JsonObject request = c.json();
            require(request, "token");
            // The same token subscribed again keeps its device.
            JsonObject device = store().where("devices", "_account_key", str(c.account, "account_key")).stream()
                    .filter(d -> str(request, "token").equals(str(d, "token"))).findFirst().orElse(null);
            if (device == null) {
                device = store().add("devices", request);
                device.addProperty("device_key", store().newKey("device"));
                device.add("_account_key", c.account.get("account_key"));
            }
            JsonObject body = new JsonObject();
            body.add("device_key", device.get("device_key"));
            return ok(body);
        });
        route("PUT", "notifications/devices/{device_key}", SIGNED_IN, c -> {
            JsonObject request = c.json();
            require(request, "token");
            device(c).add("token", request.get("token"));
            return null;
        });
        route("DELETE", "notifications/devices/{device_key}", SIGNED_IN, c -> {
            store().all("devices").remove(device(c));
            return null;
        });
    }

    private static Store store() {
        return StubServer.store;
    }

    private static JsonObject message(StubServer.Call c) {
        JsonObject message = store().find("messages", "message_key", c.path("message_key"));
        if (message == null || bool(message, "_dismissed") || !str(c.account, "account_key").equals(str(message, "_account_key"))) {
            throw notFound("The message " + c.path("message_key"));
        }
        return message;
    }

    /** The message with the patient, pharmacy and prescription it names, as they stand now. */
    private static JsonObject messageWire(JsonObject message) {
        JsonObject wire = wire(message);
        JsonObject linked = new JsonObject();
        JsonObject patient = store().find("patients", "patient_key", str(message, "_patient_key"));
        if (patient != null) linked.add("patient", store().patientWire(patient));
        JsonObject pharmacy = store().find("pharmacies", "pharmacy_key", str(message, "_pharmacy_key"));
        if (pharmacy != null) linked.add("pharmacy", wire(pharmacy));
        JsonObject prescription = store().find("prescriptions", "prescription_key", str(message, "_prescription_key"));
        if (prescription != null) linked.add("prescription", wire(prescription));
        wire.add("linked_object", linked);
        return wire;
    }

    /** The caller's device; an unknown one answers 404.3, which the app's unsubscribe takes as done. */
    private static JsonObject device(StubServer.Call c) {
        JsonObject device = store().find("devices", "device_key", c.path("device_key"));
        if (device == null || !str(c.account, "account_key").equals(str(device, "_account_key"))) {
            throw error(404, "404.3", "The device " + c.path("device_key") + " is not subscribed.");
        }
        return device;
    }
}
