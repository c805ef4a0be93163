/*
 * Part of the stand-in for the app's REST server (see StubServer): the in-memory state, tables of
 * JSON rows loaded from seed.json, and the look-ups the areas share (the caller's patients, a
 * pharmacy, a patient's pharmacies as the app reads them).
 */
package stubserver;

import static stubserver.StubServer.array;
import static stubserver.StubServer.error;
import static stubserver.StubServer.notFound;
import static stubserver.StubServer.str;
import static stubserver.StubServer.wire;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    JsonObject content;
    private int nextKey = 1000;

    static Store seeded() {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            Store store = new Store();
            store.content = seed.getAsJsonObject("content");
            seed.entrySet().stream().filter(e -> e.getValue().isJsonArray()).forEach(e -> {
                for (JsonElement row : e.getValue().getAsJsonArray()) store.add(e.getKey(), row.getAsJsonObject());
            });
            return store;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json can't be read", e);
        }
    }

    List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, name -> new ArrayList<>());
    }

    JsonObject add(String table, JsonObject row) {
        all(table).add(row);
        return row;
    }

    JsonObject find(String table, String field, String value) {
        return all(table).stream().filter(row -> value != null && value.equals(str(row, field))).findFirst().orElse(null);
    }

    List<JsonObject> where(String table, String field, String value) {
        return all(table).stream().filter(row -> value != null && value.equals(str(row, field))).collect(Collectors.toList());
    }

    String newKey(String prefix) {
        return prefix + "-" + nextKey++;
    }

    // Shared look-ups

    JsonObject accountByEmail(String email) {
        return all("accounts").stream().filter(a -> email != null && email.trim().equalsIgnoreCase(str(a, "email"))).findFirst().orElse(null);
    }

    JsonObject pharmacy(String pharmacyKey) {
        JsonObject pharmacy = find("pharmacies", "pharmacy_key", pharmacyKey);
        if (pharmacy == null) throw notFound("The pharmacy " + pharmacyKey);
        return pharmacy;
    }

    JsonObject mainPatient(JsonObject account) {
        return find("patients", "patient_key", str(account, "_patient_key"));
    }

    /** The account's own patient and its family members. */
    List<JsonObject> patientsOf(JsonObject account) {
        List<JsonObject> patients = new ArrayList<>();
        patients.add(mainPatient(account));
        for (JsonElement key : array(account, "_family")) patients.add(find("patients", "patient_key", key.getAsString()));
        return patients;
    }

    /** One of the caller's patients; another account's patient is as unknown as a made-up key. */
    JsonObject patient(JsonObject account, String patientKey) {
        return patientsOf(account).stream().filter(p -> patientKey.equals(str(p, "patient_key"))).findFirst()
                .orElseThrow(() -> notFound("The patient " + patientKey));
    }

    /** The patient's entry for the pharmacy ({pharmacy_key, status, is_preferred}), or null. */
    JsonObject patientPharmacy(JsonObject patient, String pharmacyKey) {
        for (JsonElement entry : array(patient, "_pharmacies")) {
            if (pharmacyKey.equals(str(entry.getAsJsonObject(), "pharmacy_key"))) return entry.getAsJsonObject();
        }
        return null;
    }

    /**
     * The patient's entry for the pharmacy, which the prescriptions, history and orders there need:
     * 404.3 when the patient has nothing at this pharmacy, 404.10 while its link is a request.
     */
    JsonObject linkedPharmacy(JsonObject patient, String pharmacyKey) {
        pharmacy(pharmacyKey);
        JsonObject entry = patientPharmacy(patient, pharmacyKey);
        if (entry == null) throw error(404, "404.3", "The patient is not linked to the pharmacy " + pharmacyKey + ".");
        if ("pending".equals(str(entry, "status"))) {
            throw error(404, "404.10", "The link to the pharmacy " + pharmacyKey + " is still a request.");
        }
        return entry;
    }

    /** Makes the pharmacy the patient's preferred one, adding it unlinked if the patient had none there. */
    void setPreferred(JsonObject patient, String pharmacyKey) {
        pharmacy(pharmacyKey);
        for (JsonElement entry : array(patient, "_pharmacies")) entry.getAsJsonObject().addProperty("is_preferred", false);
        JsonObject entry = patientPharmacy(patient, pharmacyKey);
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("pharmacy_key", pharmacyKey);
            entry.addProperty("status", "not_linked");
            array(patient, "_pharmacies").add(entry);
        }
        entry.addProperty("is_preferred", true);
    }

    /** A PatientPharmacy as the app reads it: {pharmacy, status, is_preferred}. */
    JsonObject patientPharmacyWire(JsonObject entry) {
        JsonObject wire = new JsonObject();
        wire.add("pharmacy", wire(pharmacy(str(entry, "pharmacy_key"))));
        wire.add("status", entry.get("status"));
        wire.add("is_preferred", entry.get("is_preferred"));
        return wire;
    }

    JsonObject patientWire(JsonObject patient) {
        JsonObject wire = wire(patient);
        JsonArray pharmacies = new JsonArray();
        for (JsonElement entry : array(patient, "_pharmacies")) pharmacies.add(patientPharmacyWire(entry.getAsJsonObject()));
        wire.add("patient_pharmacies", pharmacies);
        return wire;
    }
}
