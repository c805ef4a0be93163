/*
 * Part of the stand-in for the app's REST server (see StubServer): the endpoints of PharmacyApi
 * (search by distance from a point and by banner, details, a patient's pharmacies, delivery
 * windows, preparation time, tax receipts, medsync requests, shopping catalog and lists) and the
 * pages the app opens outside Retrofit (flyer, licence, concern poster, images), all made from the
 * state and the request.
 */
package stubserver;

import static stubserver.StubServer.ANONYMOUS;
import static stubserver.StubServer.SIGNED_IN;
import static stubserver.StubServer.array;
import static stubserver.StubServer.bad;
import static stubserver.StubServer.bool;
import static stubserver.StubServer.error;
import static stubserver.StubServer.list;
import static stubserver.StubServer.notFound;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.require;
import static stubserver.StubServer.route;
import static stubserver.StubServer.str;
import static stubserver.StubServer.wire;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

final class PharmacyRoutes {

    private PharmacyRoutes() {
    }

    static void register() {
        route("GET", "pharmacies", ANONYMOUS, PharmacyRoutes::search);
        route("GET", "pharmacies/{pharmacy_key}", ANONYMOUS, c -> ok(wire(store().pharmacy(c.path("pharmacy_key")))));
        route("GET", "patients/{patient_key}/pharmacies", SIGNED_IN, c ->
                ok(list(entries(store().patient(c.account, c.path("patient_key"))), e -> store().patientPharmacyWire(e))));
        route("GET", "pharmacies/{pharmacy_key}/delivery_schedule", SIGNED_IN, PharmacyRoutes::deliverySchedule);
        route("GET", "pharmacies/{pharmacy_key}/preparation_time", SIGNED_IN, c -> {
            // The pharmacy's own time, plus a quarter hour per order it took today.
            JsonObject pharmacy = store().pharmacy(c.path("pharmacy_key"));
            long ordersToday = store().where("orders", "_pharmacy_key", c.path("pharmacy_key")).stream()
                    .filter(o -> LocalDateTime.parse(str(o, "_date")).toLocalDate().equals(LocalDate.now())).count();
            JsonObject body = new JsonObject();
            body.addProperty("minutes", pharmacy.get("_preparation_minutes").getAsLong() + 15 * ordersToday);
            return ok(body);
        });
        route("GET", "patients/{patient_key}/pharmacies/{pharmacy_key}/tax_receipt", SIGNED_IN, PharmacyRoutes::taxReceipt);
        route("POST", "patients/{patient_key}/pharmacies/{pharmacy_key}/medsync", SIGNED_IN, c -> {
            JsonObject request = c.json();
            require(request, "first_name", "last_name", "email", "phone");
            order(c, "medsync", request);
            return null;
        });
        route("GET", "pharmacies/{pharmacy_key}/shopping_categories", SIGNED_IN, c ->
                ok(array(store().pharmacy(c.path("pharmacy_key")), "_shopping_categories")));
        route("POST", "patients/{patient_key}/pharmacies/{pharmacy_key}/shopping_list", SIGNED_IN, PharmacyRoutes::shoppingList);

        route("GET", "flipp/index", ANONYMOUS, PharmacyRoutes::flyer);
        route("GET", "pharmacies/{pharmacy_key}/patient_concern_poster", ANONYMOUS, c -> {
            JsonObject p = store().pharmacy(c.path("pharmacy_key"));
            if (!bool(p, "has_patient_concern_poster")) throw notFound("The concern poster of " + str(p, "name"));
            return StubServer.Reply.of("application/pdf", pdf("Your concerns matter", List.of(
                    "If you have a concern about the care you received at " + str(p, "name") + ",",
                    "please speak to the pharmacist-owner, " + str(p, "owner_name") + ".",
                    "", str(p, "address") + ", " + str(p, "city") + " " + str(p, "province") + " " + str(p, "postal_code"),
                    "Phone: " + str(p, "phone_number") + "   E-mail: " + str(p, "email"),
                    "", "You may also contact the pharmacy regulatory authority of " + str(p, "province") + ".")));
        });
        route("GET", "pharmacies/{pharmacy_key}/pharmacy_accreditation", ANONYMOUS, c -> {
            JsonObject p = store().pharmacy(c.path("pharmacy_key"));
            if (!bool(p, "has_pharmacy_accreditation")) throw notFound("The accreditation of " + str(p, "name"));
            return StubServer.Reply.html("Pharmacy licence", "<p>" + str(p, "name") + " (pharmacy no. " + str(p, "number")
                    + ") is accredited to operate as a community pharmacy in " + str(p, "province") + ".</p><p>Pharmacist-owner: "
                    + str(p, "owner_name") + "</p><p>" + str(p, "address") + ", " + str(p, "city") + "</p>");
        });
        route("GET", "images/{name}", ANONYMOUS, c -> StubServer.Reply.of("image/png", image(c.path("name"))));
    }

    private static Store store() {
        return StubServer.store;
    }

    private static List<JsonObject> entries(JsonObject patient) {
        List<JsonObject> entries = new ArrayList<>();
        array(patient, "_pharmacies").forEach(e -> entries.add(e.getAsJsonObject()));
        return entries;
    }

    /** Pharmacies of the banner (all for none or "A"), nearest first from the point when one is given. */
    private static Object search(StubServer.Call c) {
        String banner = c.query("banner");
        Double latitude = c.query("latitude") == null ? null : Double.valueOf(c.query("latitude"));
        Double longitude = c.query("longitude") == null ? null : Double.valueOf(c.query("longitude"));
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject p : store().all("pharmacies")) {
            if (banner != null && !banner.isEmpty() && !banner.equals("A") && !banner.equalsIgnoreCase(str(p, "banner"))) continue;
            JsonObject result = new JsonObject();
            for (String field : new String[]{"pharmacy_key", "name", "banner", "latitude", "longitude"}) result.add(field, p.get(field));
            result.addProperty("address", str(p, "address") + ", " + str(p, "city"));
            if (latitude != null && longitude != null) {
                result.addProperty("distance_in_kilometers", distance(latitude, longitude, p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble()));
            }
            results.add(result);
        }
        if (latitude != null && longitude != null) results.sort(Comparator.comparingDouble(r -> r.get("distance_in_kilometers").getAsDouble()));
        return ok(list(results, r -> r));
    }

    /** Great-circle distance in kilometres, rounded to 0.1. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }

    /** The pharmacy's weekly delivery hours, as the windows of the coming seven days not yet over. */
    private static Object deliverySchedule(StubServer.Call c) {
        JsonObject pharmacy = store().pharmacy(c.path("pharmacy_key"));
        JsonArray windows = new JsonArray();
        for (int day = 0; day < 7; day++) {
            LocalDate date = LocalDate.now().plusDays(day);
            for (JsonElement element : array(pharmacy, "_delivery_hours")) {
                JsonObject hours = element.getAsJsonObject();
                if (DayOfWeek.valueOf(str(hours, "day")) != date.getDayOfWeek()) continue;
                LocalDateTime start = date.atTime(LocalTime.parse(str(hours, "start_time")));
                LocalDateTime end = date.atTime(LocalTime.parse(str(hours, "end_time")));
                if (end.isBefore(LocalDateTime.now())) continue;
                JsonObject window = hours.deepCopy();
                window.addProperty("start_date", start.toString());
                window.addProperty("end_date", end.toString());
                windows.add(window);
            }
        }
        return ok(windows);
    }

    private static LocalDate date(String text, String name) {
        if (text == null) throw bad(name + " is required.");
        try {
            return LocalDate.parse(text.replace('/', '-').substring(0, Math.min(10, text.length())));
        } catch (RuntimeException e) {
            throw bad(name + " must be a date (yyyy-MM-dd): " + text);
        }
    }

    /** A PDF of the patient's services at the pharmacy between the two dates, with their amounts. */
    private static Object taxReceipt(StubServer.Call c) {
        JsonObject patient = store().patient(c.account, c.path("patient_key"));
        JsonObject pharmacy = store().pharmacy(c.path("pharmacy_key"));
        store().linkedPharmacy(patient, c.path("pharmacy_key"));
        LocalDate start = date(c.query("start_date"), "start_date");
        LocalDate end = date(c.query("end_date"), "end_date");
        if (end.isBefore(start)) throw bad("end_date is before start_date.");
        List<JsonObject> services = store().where("prescription_history", "_patient_key", c.path("patient_key")).stream()
                .filter(h -> c.path("pharmacy_key").equals(str(h, "_pharmacy_key")))
                .filter(h -> !LocalDate.parse(str(h, "service_date")).isBefore(start) && !LocalDate.parse(str(h, "service_date")).isAfter(end))
                .sorted(Comparator.comparing(h -> str(h, "service_date"))).collect(Collectors.toList());
        if (services.isEmpty()) throw error(404, "404", "There is no tax receipt for this period: no service between " + start + " and " + end + ".");
        List<String> lines = new ArrayList<>(List.of(str(pharmacy, "name") + ", " + str(pharmacy, "address") + ", " + str(pharmacy, "city"),
                "Patient: " + str(patient, "first_name") + " " + str(patient, "last_name"), "Period: " + start + " to " + end, ""));
        double total = 0;
        for (JsonObject service : services) {
            double amount = service.has("_amount") ? service.get("_amount").getAsDouble() : 0;
            total += amount;
            lines.add(String.format("%s  %s %s  x%s  $%.2f", str(service, "service_date"), str(service, "product_name"),
                    String.valueOf(str(service, "dosage")), str(service, "quantity"), amount));
        }
        lines.add("");
        lines.add(String.format("Total paid: $%.2f", total));
        return StubServer.Reply.of("application/pdf", pdf("Tax receipt", lines));
    }

    private static Object shoppingList(StubServer.Call c) {
        JsonObject pharmacy = store().pharmacy(c.path("pharmacy_key"));
        if (!bool(pharmacy, "has_shopping_list")) throw bad(str(pharmacy, "name") + " takes no shopping list.");
        JsonObject request = c.json();
        require(request, "phone");
        List<String> catalog = new ArrayList<>();
        for (JsonElement category : array(pharmacy, "_shopping_categories")) {
            for (JsonElement product : array(category.getAsJsonObject(), "products")) catalog.add(str(product.getAsJsonObject(), "pharmacy_product_id"));
        }
        JsonArray products = array(request, "products");
        if (products.size() == 0 && (str(request, "notes") == null || str(request, "notes").isEmpty())) throw bad("The shopping list is empty.");
        for (JsonElement element : products) {
            JsonObject product = element.getAsJsonObject();
            String id = str(product, "pharmacy_product_id");
            if (id != null && !catalog.contains(id)) throw notFound("The product " + id);
            if (str(product, "quantity") == null || Integer.parseInt(str(product, "quantity")) < 1) throw bad("Each product needs a quantity of at least 1.");
        }
        order(c, "shopping_list", request);
        return null;
    }

    /** Records an order of the patient at the pharmacy (refill, fill, medsync, shopping list). */
    static JsonObject order(StubServer.Call c, String type, JsonObject request) {
        JsonObject patient = store().patient(c.account, c.path("patient_key"));
        store().linkedPharmacy(patient, c.path("pharmacy_key"));
        JsonObject order = request.deepCopy();
        order.addProperty("_type", type);
        order.addProperty("_patient_key", c.path("patient_key"));
        order.addProperty("_pharmacy_key", c.path("pharmacy_key"));
        order.addProperty("_date", LocalDateTime.now().toString());
        return store().add("orders", order);
    }

    /** The weekly flyer of the pharmacy of this banner and number: its catalog's products on sale. */
    private static Object flyer(StubServer.Call c) {
        JsonObject pharmacy = store().all("pharmacies").stream().filter(p -> String.valueOf(c.query("banner")).equalsIgnoreCase(str(p, "banner"))
                && String.valueOf(c.query("pharmacynumber")).equals(str(p, "number"))).findFirst()
                .orElseThrow(() -> notFound("The pharmacy " + c.query("banner") + " " + c.query("pharmacynumber")));
        boolean french = String.valueOf(c.query("culture")).startsWith("fr");
        StringBuilder items = new StringBuilder();
        for (JsonElement category : array(pharmacy, "_shopping_categories")) {
            for (JsonElement element : array(category.getAsJsonObject(), "products")) {
                JsonObject product = element.getAsJsonObject();
                JsonObject price = product.getAsJsonObject("price");
                if (price == null || !price.has("sale_price")) continue;
                items.append("<li>").append(str(product.getAsJsonObject("info"), "name")).append(": $").append(str(price, "sale_price"))
                        .append(french ? " (prix courant $" : " (regular $").append(str(price, "price")).append(")</li>");
            }
        }
        return StubServer.Reply.html((french ? "Circulaire - " : "Flyer - ") + str(pharmacy, "name"),
                items.length() == 0 ? (french ? "<p>Aucune aubaine cette semaine.</p>" : "<p>No specials this week.</p>") : "<ul>" + items + "</ul>");
    }

    /** A one-page PDF: a title and lines of text. */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 800 Td (" + pdfText(title) + ") Tj /F1 11 Tf 14 TL 0 -10 Td");
        for (String line : lines) text.append(" (").append(pdfText(line)).append(") '");
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String pdfText(String text) {
        return String.valueOf(text).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replaceAll("[^\\x20-\\xff]", "?");
    }

    /** A plain square in a colour of its own for each name. */
    private static byte[] image(String name) throws java.io.IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f)));
        graphics.fillRect(0, 0, 96, 96);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
