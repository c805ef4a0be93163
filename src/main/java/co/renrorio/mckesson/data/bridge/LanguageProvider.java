package co.renrorio.mckesson.data.bridge;

import java.util.Locale;

/**
 * The language the app talks to the servers in: French on a French device, English otherwise (as
 * MckessonApiInterceptor's Accept-Language).
 */
public class LanguageProvider {

    public enum Language {
        ENGLISH("en"),
        FRENCH("fr");

        private final String code;

        Language(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public LanguageProvider() {
    }

    public Language getLanguage() {
        return Locale.getDefault().getLanguage().equals(new Locale("fr").getLanguage()) ? Language.FRENCH : Language.ENGLISH;
    }
}
