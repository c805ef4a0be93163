/*
 * Part of the stand-in for the app's REST server (see StubServer): the endpoints of ContentApi
 * (terms of use, privacy policy, loyalty program terms, FAQ, security questions, the drug list and
 * a drug's brands in one strength and form), from the seed's "content".
 */
package stubserver;

import static stubserver.StubServer.ANONYMOUS;
import static stubserver.StubServer.array;
import static stubserver.StubServer.notFound;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.route;
import static stubserver.StubServer.str;
import static stubserver.StubServer.wire;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ContentRoutes {

    private ContentRoutes() {
    }

    static void register() {
        for (String policy : new String[]{"terms_of_use", "privacy_policy", "loyalty_program_terms"}) {
            route("GET", "content/" + policy, ANONYMOUS, c -> ok(content().getAsJsonObject("policies").getAsJsonObject(policy)));
        }
        route("GET", "content/faq", ANONYMOUS, c -> ok(content().get("faq")));
        route("GET", "content/security_questions", ANONYMOUS, c -> ok(content().get("security_questions")));
        route("GET", "content/drugs", ANONYMOUS, c -> {
            JsonArray drugs = new JsonArray();
            for (JsonElement drug : content().getAsJsonArray("drugs")) drugs.add(wire(drug.getAsJsonObject()));
            return ok(drugs);
        });
        route("GET", "content/drugs/{drug_id}/details", ANONYMOUS, c -> {
            JsonObject drug = null;
            for (JsonElement element : content().getAsJsonArray("drugs")) {
                if (c.path("drug_id").equals(str(element.getAsJsonObject(), "id"))) drug = element.getAsJsonObject();
            }
            if (drug == null) throw notFound("The drug " + c.path("drug_id"));
            JsonObject commonName = drug.getAsJsonObject("common_name");
            if (!String.valueOf(c.query("common_name_id")).equals(str(commonName, "id"))) throw notFound("The common name " + c.query("common_name_id"));
            boolean formKnown = false;
            for (JsonElement format : array(commonName, "content_formats")) {
                formKnown |= String.valueOf(c.query("content_format_id")).equals(str(format.getAsJsonObject(), "id"));
            }
            if (!formKnown) throw notFound("The strength and form " + c.query("content_format_id"));
            JsonArray brands = new JsonArray();
            for (JsonElement brand : array(drug, "_brands")) {
                if (c.query("content_format_id").equals(str(brand.getAsJsonObject(), "_content_format_id"))) brands.add(wire(brand.getAsJsonObject()));
            }
            return ok(brands);
        });
    }

    private static JsonObject content() {
        return StubServer.store.content;
    }
}
