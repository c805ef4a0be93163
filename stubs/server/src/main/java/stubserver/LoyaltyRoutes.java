/*
 * Part of the stand-in for the app's REST server (see StubServer): the endpoints of LoyaltyApi
 * (the signed-in user's loyalty card: summary, profile, add and remove, transaction history,
 * vouchers). Cards are known by their 12-digit number (11 digits and a check digit).
 */
package stubserver;

import static stubserver.StubServer.SIGNED_IN;
import static stubserver.StubServer.array;
import static stubserver.StubServer.bad;
import static stubserver.StubServer.error;
import static stubserver.StubServer.list;
import static stubserver.StubServer.notFound;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.route;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class LoyaltyRoutes {

    private LoyaltyRoutes() {
    }

    static void register() {
        route("GET", "loyalty/summary", SIGNED_IN, c -> {
            JsonObject card = cardOf(c.account);
            if (card == null) throw notFound("A loyalty card of this account");
            JsonObject body = profile(card);
            JsonArray vouchers = new JsonArray();
            for (JsonElement voucher : array(card, "_vouchers")) {
                if (voucher.getAsJsonObject().get("balance").getAsInt() > 0 && LocalDateTime.parse(
                        str(voucher.getAsJsonObject(), "expiration_datetime").substring(0, 19)).isAfter(LocalDateTime.now())) {
                    vouchers.add(voucher);
                }
            }
            body.add("vouchers", vouchers);
            JsonArray rewards = new JsonArray();
            for (JsonElement reward : store().content.getAsJsonArray("rewards")) {
                if (!LocalDate.parse(str(reward.getAsJsonObject().getAsJsonObject("reward_details"), "end_date").substring(0, 10)).isBefore(LocalDate.now())) {
                    rewards.add(reward);
                }
            }
            body.add("rewards", rewards);
            return ok(body);
        });
        route("GET", "loyalty/pharmacies/{pharmacy_key}/profile", SIGNED_IN, c -> {
            store().pharmacy(c.path("pharmacy_key"));
            JsonObject card = cardOf(c.account);
            return ok(card == null ? new JsonObject() : profile(card));
        });
        route("POST", "loyalty/pharmacies/{pharmacy_key}/cards", SIGNED_IN, c -> {
            store().pharmacy(c.path("pharmacy_key"));
            String number = fullNumber(str(c.json(), "card_number"));
            JsonObject card = store().find("cards", "number", number);
            String accountKey = str(c.account, "account_key");
            if (card != null && card.has("_account_key") && !accountKey.equals(str(card, "_account_key"))) {
                throw error(409, "409", "The card " + number + " belongs to another account.");
            }
            if (card == null) {
                // A card the pharmacy just handed out: new to the program, with no points yet.
                card = new JsonObject();
                card.addProperty("card_key", store().newKey("card"));
                card.addProperty("number", number);
                card.addProperty("_balance", 0);
                store().add("cards", card);
            }
            JsonObject previous = cardOf(c.account);
            if (previous != null) previous.remove("_account_key");
            card.addProperty("_account_key", accountKey);
            return ok(profile(card));
        });
        route("DELETE", "loyalty/cards/{card_key}", SIGNED_IN, c -> {
            JsonObject card = cardOf(c.account);
            if (card == null || !c.path("card_key").equals(str(card, "card_key"))) throw notFound("The card " + c.path("card_key"));
            card.remove("_account_key");
            JsonObject body = new JsonObject();
            body.add("card_key", card.get("card_key"));
            return body;
        });
        route("GET", "loyalty/pharmacies/{pharmacy_key}/cards/{loyalty_card_key}/transactions", SIGNED_IN, c -> {
            store().pharmacy(c.path("pharmacy_key"));
            JsonObject card = cardOf(c.account);
            if (card == null || !c.path("loyalty_card_key").equals(str(card, "card_key"))) throw notFound("The card " + c.path("loyalty_card_key"));
            List<JsonObject> transactions = new ArrayList<>();
            array(card, "_transactions").forEach(t -> transactions.add(t.getAsJsonObject()));
            transactions.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
            return ok(list(transactions, t -> {
                JsonObject wire = StubServer.wire(t);
                wire.add("pharmacy", StubServer.wire(store().pharmacy(str(t, "_pharmacy_key"))));
                return wire;
            }));
        });
        route("GET", "loyalty/cards/{card_number}/vouchers/{voucher_code}", SIGNED_IN, c -> {
            JsonObject card = cardOf(c.account);
            if (card == null || !fullNumber(c.path("card_number")).equals(str(card, "number"))) throw notFound("The card " + c.path("card_number"));
            for (JsonElement voucher : array(card, "_vouchers")) {
                if (c.path("voucher_code").equals(str(voucher.getAsJsonObject(), "voucher_code"))) return ok(voucher);
            }
            throw notFound("The voucher " + c.path("voucher_code"));
        });
    }

    private static Store store() {
        return StubServer.store;
    }

    private static JsonObject cardOf(JsonObject account) {
        return store().find("cards", "_account_key", str(account, "account_key"));
    }

    private static JsonObject profile(JsonObject card) {
        JsonObject body = new JsonObject();
        JsonObject wire = new JsonObject();
        wire.add("card_key", card.get("card_key"));
        wire.add("number", card.get("number"));
        body.add("card", wire);
        JsonObject points = new JsonObject();
        points.add("balance", card.get("_balance"));
        body.add("points", points);
        return body;
    }

    /** The card's 12-digit number: 11 digits get their check digit; a 12th must be the right one. */
    static String fullNumber(String number) {
        if (number == null || !number.matches("\\d{11,12}")) throw bad("A card number has 11 or 12 digits.");
        int sum = 0;
        for (int i = 0; i < 11; i++) sum += (number.charAt(i) - '0') * (i % 2 == 0 ? 3 : 1);
        String full = number.substring(0, 11) + (10 - sum % 10) % 10;
        if (number.length() == 12 && !number.equals(full)) throw bad("The card number " + number + " is not valid.");
        return full;
    }
}
