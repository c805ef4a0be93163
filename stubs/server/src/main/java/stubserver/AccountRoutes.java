/*
 * Part of the stand-in for the app's REST server (see StubServer): the endpoints of AccountApi
 * (register, e-mail taken, the password-grant login and its session tokens, terms, opt-ins,
 * password change and reset, security question, preferred pharmacy, delete), PatientApi (family
 * members) and OnboardingApi (the birth-date challenge that links a new account to the patient's
 * records at a pharmacy).
 */
package stubserver;

import static stubserver.StubServer.ANONYMOUS;
import static stubserver.StubServer.SIGNED_IN;
import static stubserver.StubServer.array;
import static stubserver.StubServer.bad;
import static stubserver.StubServer.bool;
import static stubserver.StubServer.error;
import static stubserver.StubServer.list;
import static stubserver.StubServer.merge;
import static stubserver.StubServer.notFound;
import static stubserver.StubServer.oauth;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.require;
import static stubserver.StubServer.route;
import static stubserver.StubServer.str;
import static stubserver.StubServer.wire;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.Map;
import java.util.UUID;

/**
 * Each endpoint is a lambda or private method that StubServer.route installs under an HTTP method,
 * a path and a sign-in rule. Each one reads the call's JSON body, form, query, path parameters or
 * headers, and then changes the JsonObject rows of the shared StubServer.store in place. Fields
 * whose names begin with "_" hold server-side state, such as passwords, codes, family keys and
 * pharmacy links. Registration creates the account, its main patient and sometimes a link request.
 * Login adds a session row, and the challenge uses up the link request and copies the pharmacy
 * record's data and prescriptions to the patient.
 */
final class AccountRoutes {

    /**
     * The only patient fields a client body may write through merge, so a request cannot overwrite
     * patient_key, tracking_id or the "_" fields.
     */
    private static final String[] PATIENT_FIELDS = {"nickname", "first_name", "last_name", "badge_color", "birth_date",
            "address", "city", "province", "postal_code", "phone"};
    /**
     * The source of the six-digit codes built by mail.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register() {
        route("POST", "account", ANONYMOUS, AccountRoutes::registerAccount);
        // 2xx when an account has this e-mail, 404 when it is free (a HEAD answer has no body).
        route("HEAD", "account/email_taken", ANONYMOUS, c -> {
            if (store().accountByEmail(c.query("email")) == null) throw notFound("An account with this e-mail");
            return null;
        });
        route("POST", "account/login", ANONYMOUS, AccountRoutes::login);
        route("GET", "account", SIGNED_IN, c -> {
            JsonObject body = new JsonObject();
            body.add("account", wire(c.account));
            body.add("patient", store().patientWire(store().mainPatient(c.account)));
            return ok(body);
        });
        route("PATCH", "account", SIGNED_IN, c -> {
            JsonObject request = c.json();
            // The patient fields go to the account's main patient, while the opt-ins go on the
            // account itself.
            merge(request, store().mainPatient(c.account), PATIENT_FIELDS);
            // The "optin" element is stored exactly as sent, unlike the optin_communications
            // endpoint, which stores it through bool.
            if (request.has("optin")) c.account.add("optin", request.get("optin"));
            if (request.has("optin_reward_program")) setRewardProgram(c.account, bool(request, "optin_reward_program"));
            return null;
        });
        route("PATCH", "account/optin_communications", SIGNED_IN, c -> {
            c.account.addProperty("optin", bool(c.json(), "optin"));
            return null;
        });
        route("PATCH", "account/optin_loyalty", SIGNED_IN, c -> {
            setRewardProgram(c.account, bool(c.json(), "optin"));
            return null;
        });
        route("PATCH", "account/terms", SIGNED_IN, c -> {
            // The acceptance time is stored as an ISO-8601 string.
            c.account.addProperty("_terms_accepted_at", Instant.now().toString());
            return null;
        });
        route("PATCH", "account/change_password", SIGNED_IN, c -> {
            JsonObject request = c.json();
            require(request, "password", "new_password");
            // The current password must match the stored one exactly before the new one replaces
            // it.
            if (!str(request, "password").equals(str(c.account, "_password"))) throw bad("The current password is incorrect.");
            c.account.addProperty("_password", str(request, "new_password"));
            return null;
        });
        route("GET", "account/send_confirmation", SIGNED_IN, c -> {
            // Each call replaces any earlier code, so only the latest code mailed is valid.
            c.account.addProperty("_confirmation_code", mail(c.account, "confirmation code"));
            return null;
        });
        route("PATCH", "account/validate", SIGNED_IN, c -> {
            String code = str(c.json(), "code");
            // A missing code is rejected as well. The code is removed after success, so it cannot
            // be used a second time.
            if (code == null || !code.equals(str(c.account, "_confirmation_code"))) throw bad("The confirmation code is not valid.");
            c.account.addProperty("email_confirmed", true);
            c.account.remove("_confirmation_code");
            return null;
        });
        route("POST", "account/forgot_password", ANONYMOUS, c -> {
            // The same answer whether or not the address has an account, as a mail would go out.
            JsonObject account = store().accountByEmail(str(c.json(), "email"));
            if (account != null) account.addProperty("_reset_code", mail(account, "password reset code"));
            return null;
        });
        route("PATCH", "account/reset_password", ANONYMOUS, c -> {
            JsonObject request = c.json();
            require(request, "email", "code", "password");
            JsonObject account = store().accountByEmail(str(request, "email"));
            // An unknown e-mail and a wrong code get the same 400. The code is removed once it has
            // been used.
            if (account == null || !str(request, "code").equals(str(account, "_reset_code"))) throw bad("The reset code is not valid.");
            account.addProperty("_password", str(request, "password"));
            account.remove("_reset_code");
            return null;
        });
        // Gives the full question object for the key stored on the account.
        route("GET", "account/security_question", SIGNED_IN, c -> ok(securityQuestion(str(c.account, "_question_key"))));
        route("PATCH", "account/security_question", SIGNED_IN, c -> {
            JsonObject answer = c.json();
            require(answer, "question_key", "answer");
            // Called only for its check: an unknown key throws 404 before the account is touched.
            securityQuestion(str(answer, "question_key"));
            c.account.addProperty("_question_key", str(answer, "question_key"));
            c.account.addProperty("_answer", str(answer, "answer"));
            return null;
        });
        route("POST", "account/validate_security_question", SIGNED_IN, c -> {
            JsonObject answer = c.json();
            // Keys are compared exactly, and answers are compared trimmed and ignoring case. For
            // example, a stored " Rex" and a sent "rex " give true. String.valueOf turns a missing
            // answer into "null" instead of throwing.
            return ok(str(c.account, "_question_key").equals(str(answer, "question_key"))
                    && str(c.account, "_answer").trim().equalsIgnoreCase(String.valueOf(str(answer, "answer")).trim()));
        });
        route("PATCH", "account/set_preferred_pharmacy", SIGNED_IN, c -> {
            store().setPreferred(store().mainPatient(c.account), str(c.json(), "pharmacy_key"));
            return null;
        });
        route("DELETE", "account/PatientUser/{account_key}", SIGNED_IN, c -> {
            // Only the caller's own key is accepted, and any other key gets the same 404 as an
            // unknown one.
            if (!c.path("account_key").equals(str(c.account, "account_key"))) throw notFound("The account " + c.path("account_key"));
            deleteAccount(c.account);
            return null;
        });

        // Lists the family members only; the main patient is left out.
        route("GET", "patients", SIGNED_IN, c -> ok(list(family(c.account), p -> store().patientWire(p))));
        route("POST", "patients", SIGNED_IN, c -> {
            JsonObject request = c.json();
            require(request, "first_name", "last_name");
            JsonObject patient = new JsonObject();
            patient.addProperty("patient_key", store().newKey("patient"));
            patient.addProperty("tracking_id", store().newKey("T"));
            // The server-made keys are set first, and merge cannot replace them because they are
            // not among PATIENT_FIELDS.
            merge(request, patient, PATIENT_FIELDS);
            patient.add("_pharmacies", new JsonArray());
            store().add("patients", patient);
            array(c.account, "_family").add(str(patient, "patient_key"));
            return ok(store().patientWire(patient));
        });
        route("PATCH", "patients/{patient_key}", SIGNED_IN, c -> {
            merge(c.json(), store().patient(c.account, c.path("patient_key")), PATIENT_FIELDS);
            return null;
        });
        route("DELETE", "patients/{patient_key}", SIGNED_IN, c -> {
            // Only family members can be deleted: the main patient is not in family(), so deleting
            // it gives 404.
            JsonObject patient = family(c.account).stream().filter(p -> c.path("patient_key").equals(str(p, "patient_key")))
                    .findFirst().orElseThrow(() -> notFound("The family member " + c.path("patient_key")));
            // Drops the key from the account's list and then the row itself.
            array(c.account, "_family").remove(patient.get("patient_key"));
            store().all("patients").remove(patient);
            return null;
        });
        route("PATCH", "patients/{patient_key}/set_preferred_pharmacy", SIGNED_IN, c -> {
            store().setPreferred(store().patient(c.account, c.path("patient_key")), str(c.json(), "pharmacy_key"));
            return null;
        });

        route("POST", "onboarding/link_account_requests/{link_account_request_key}/challenge", SIGNED_IN, AccountRoutes::answerChallenge);
    }

    private static Store store() {
        return StubServer.store;
    }

    /**
     * Assumes the first patient returned by patientsOf is the account's own. Every other patient
     * is family. The result is a subList view of that list, and an empty list would make subList
     * throw.
     */
    private static java.util.List<JsonObject> family(JsonObject account) {
        java.util.List<JsonObject> patients = store().patientsOf(account);
        return patients.subList(1, patients.size());
    }

    /** Creates the account and its patient; when a pharmacy has records of this person, a link request. */
    private static Object registerAccount(StubServer.Call c) {
        JsonObject request = c.json();
        require(request, "email", "first_name", "last_name", "password");
        String email = str(request, "email").trim();
        // The e-mail is trimmed before the duplicate check and before it is stored.
        if (store().accountByEmail(email) != null) throw error(409, "409", "The e-mail address " + email + " is already taken.");
        JsonArray questions = request.getAsJsonArray("questions");
        // Only the first question in the array is used; the others are ignored.
        if (questions == null || questions.size() == 0) throw error(400, "400", "The request is invalid.", "A security question is required.");
        JsonObject answer = questions.get(0).getAsJsonObject();
        require(answer, "question_key", "answer");
        // An unknown question key throws 404 here, before any row is stored.
        securityQuestion(str(answer, "question_key"));

        JsonObject patient = new JsonObject();
        patient.addProperty("patient_key", store().newKey("patient"));
        patient.addProperty("tracking_id", store().newKey("T"));
        // At registration the patient receives only the names from the request.
        merge(request, patient, "first_name", "last_name");
        patient.add("_pharmacies", new JsonArray());
        JsonObject account = new JsonObject();
        account.addProperty("account_key", store().newKey("account"));
        account.addProperty("email", email);
        account.addProperty("email_confirmed", false);
        account.addProperty("phone_number_confirmed", false);
        account.addProperty("banner", c.header("X-Banner"));
        account.addProperty("optin", bool(request, "optin"));
        account.addProperty("optin_reward_program", false);
        account.addProperty("_password", str(request, "password"));
        account.addProperty("_question_key", str(answer, "question_key"));
        account.addProperty("_answer", str(answer, "answer"));
        account.addProperty("_patient_key", str(patient, "patient_key"));
        account.add("_family", new JsonArray());
        // The rows are stored only after every check has passed, so a rejected registration leaves
        // nothing behind.
        store().add("patients", patient);
        store().add("accounts", account);

        JsonObject response = new JsonObject();
        response.addProperty("patient_key", str(patient, "patient_key"));
        // Finds the first unclaimed record that matches by e-mail ignoring case, or else by both
        // first and last name ignoring case, since && binds tighter than ||. For example, a record
        // with another e-mail but the same "Ann" and "Lee" still matches.
        JsonObject record = store().all("records").stream().filter(r -> !bool(r, "_claimed")
                && (email.equalsIgnoreCase(str(r, "email")) || str(request, "first_name").trim().equalsIgnoreCase(str(r, "first_name"))
                && str(request, "last_name").trim().equalsIgnoreCase(str(r, "last_name")))).findFirst().orElse(null);
        if (record != null) {
            JsonObject link = new JsonObject();
            link.addProperty("link_account_request_key", store().newKey("link"));
            link.addProperty("_account_key", str(account, "account_key"));
            // The number of wrong birth dates allowed before the request closes.
            link.addProperty("_retries_left", 3);
            link.add("_record", record);
            store().add("link_requests", link);
            JsonObject entry = new JsonObject();
            entry.add("pharmacy_key", record.get("pharmacy_key"));
            // The pharmacy stays "pending" until the challenge succeeds and answerChallenge sets
            // it to "linked".
            entry.addProperty("status", "pending");
            entry.addProperty("is_preferred", false);
            array(patient, "_pharmacies").add(entry);
            response.add("link_account_request_key", link.get("link_account_request_key"));
            response.add("pharmacy_key", record.get("pharmacy_key"));
        }
        return ok(response);
    }

    /** The password grant: a session whose token the other endpoints take as "Bearer <token>". */
    private static Object login(StubServer.Call c) {
        Map<String, String> form = c.form();
        if (!"password".equals(form.get("grant_type"))) throw oauth("unsupported_grant_type", "Only the password grant is supported.");
        JsonObject account = store().accountByEmail(form.get("username"));
        if (account == null || !str(account, "_password").equals(form.get("password"))) {
            // A wrong password raises access_failed_count, starting from 1, and a successful login
            // resets it to 0. An unknown user name changes nothing, but gets the same error.
            if (account != null) account.addProperty("access_failed_count", account.has("access_failed_count") ? account.get("access_failed_count").getAsInt() + 1 : 1);
            throw oauth("invalid_grant", "The user name or password is incorrect.");
        }
        account.addProperty("access_failed_count", 0);
        Instant issued = Instant.now();
        Instant expires = issued.plus(StubServer.sessionLifetime);
        JsonObject row = new JsonObject();
        // The token is a random UUID written as 32 hex digits without dashes.
        row.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        row.addProperty("account_key", str(account, "account_key"));
        row.addProperty("expires", expires.toString());
        store().add("sessions", row);
        JsonObject session = new JsonObject();
        session.add("access_token", row.get("token"));
        session.addProperty("token_type", "bearer");
        // The lifetime is given in milliseconds.
        session.addProperty("expires_in", StubServer.sessionLifetime.toMillis());
        session.addProperty(".issued", issued.toString());
        session.addProperty(".expires", expires.toString());
        session.addProperty("patient_key", str(account, "_patient_key"));
        // The session object is returned directly, not wrapped in ok().
        return session;
    }

    /**
     * The birth date the pharmacy has for the patient links the account to its records there:
     * 404.10 for a request that no longer stands, 404.3 when the pharmacy links no account online.
     */
    private static Object answerChallenge(StubServer.Call c) {
        JsonObject link = store().find("link_requests", "link_account_request_key", c.path("link_account_request_key"));
        // The request is also closed once _retries_left reaches 0, either because the tries are
        // used up or because the answer was right.
        if (link == null || !str(link, "_account_key").equals(str(c.account, "account_key")) || link.get("_retries_left").getAsInt() == 0) {
            throw error(404, "404.10", "There is no open link request " + c.path("link_account_request_key") + ".");
        }
        JsonObject record = link.getAsJsonObject("_record");
        JsonObject pharmacy = store().pharmacy(str(record, "pharmacy_key"));
        // An unengaged pharmacy answers 404.3 without using up a try.
        if (!bool(pharmacy, "is_engaged")) throw error(404, "404.3", str(pharmacy, "name") + " does not link accounts online.");
        String answer = str(c.json(), "answer");
        // The birth date must match the stored string exactly, and a missing answer counts as
        // wrong.
        boolean correct = str(record, "birth_date").equals(answer);
        // Worked example: with 3 tries left, a wrong answer stores and returns 2. A right answer
        // stores 0, which closes the request, but returns the unchanged 3.
        int retriesLeft = correct ? link.get("_retries_left").getAsInt() : link.get("_retries_left").getAsInt() - 1;
        link.addProperty("_retries_left", correct ? 0 : retriesLeft);
        if (correct) {
            JsonObject patient = store().mainPatient(c.account);
            // The pharmacy's details for the patient replace those on the main patient.
            merge(record, patient, "birth_date", "address", "city", "province", "postal_code", "phone");
            store().patientPharmacy(patient, str(record, "pharmacy_key")).addProperty("status", "linked");
            for (JsonElement prescription : array(record, "prescriptions")) {
                // Each prescription is copied so the stored row does not share its object with the
                // record. The copy is tagged with the patient and the pharmacy.
                JsonObject row = prescription.getAsJsonObject().deepCopy();
                row.add("_patient_key", patient.get("patient_key"));
                row.add("_pharmacy_key", record.get("pharmacy_key"));
                store().add("prescriptions", row);
            }
            // A claimed record is skipped by the match in registerAccount.
            record.addProperty("_claimed", true);
        }
        JsonObject response = new JsonObject();
        response.addProperty("is_correct", correct);
        response.addProperty("retries_left", retriesLeft);
        return ok(response);
    }

    /**
     * A linear search of the content's questions. Every entry must have a question_key, and 404 is
     * thrown when none matches.
     */
    private static JsonObject securityQuestion(String questionKey) {
        for (JsonElement question : store().content.getAsJsonArray("security_questions")) {
            if (question.getAsJsonObject().get("question_key").getAsString().equals(questionKey)) return question.getAsJsonObject();
        }
        throw notFound("The security question " + questionKey);
    }

    private static void setRewardProgram(JsonObject account, boolean optIn) {
        // The date is set only on a change from off to on. Turning the option off keeps the
        // earlier date.
        if (optIn && !bool(account, "optin_reward_program")) account.addProperty("optin_reward_program_date_utc", Instant.now().toString());
        account.addProperty("optin_reward_program", optIn);
    }

    /** A code that a mail would carry; here the server's output shows it. */
    private static String mail(JsonObject account, String what) {
        // The code is zero-padded to six digits, so 4217 becomes "004217".
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        System.out.println("Mail to " + str(account, "email") + ": your " + what + " is " + code);
        return code;
    }

    private static void deleteAccount(JsonObject account) {
        String key = str(account, "account_key");
        // Removes the main patient and every family member.
        for (JsonObject patient : store().patientsOf(account)) store().all("patients").remove(patient);
        store().all("accounts").remove(account);
        // Removes each row that names the account under either account_key or _account_key.
        for (String table : new String[]{"sessions", "devices", "messages", "link_requests"}) {
            store().all(table).removeIf(row -> key.equals(str(row, "account_key")) || key.equals(str(row, "_account_key")));
        }
        // Cards are kept but are no longer tied to the deleted account.
        store().all("cards").forEach(card -> {
            if (key.equals(str(card, "_account_key"))) card.remove("_account_key");
        });
    }
}
