package co.renrorio.mckesson.data.api;

import java.net.URI;

/**
 * The REST server's base URL, which also serves the pages the app opens (flyers, licences,
 * concern posters, history images): the system property "api.base.url" when set (runs and tests
 * point it at the stub server, e.g. "http://127.0.0.1:8080/api/3.2/"), else the given server.
 */
public final class ApiUrls {

    public static final String PROPERTY = "api.base.url";

    public static final String DEFAULT = "https://services.api.example/api/3.2/";

    private ApiUrls() {
    }

    /**
     * Ends with "/", as Retrofit requires: relative paths resolve under it.
     */
    public static String base() {
        return System.getProperty(PROPERTY, DEFAULT);
    }

    /**
     * The scheme and host of the base URL, without its path: "https://services.api.example".
     */
    public static String host() {
        URI uri = URI.create(base());
        return uri.getScheme() + "://" + uri.getRawAuthority();
    }
}
