/*
 * Checks the EMAIL, PASSWORD, POSTAL_CODE and PHONE patterns of ValidationPatterns against texts
 * that should and should not match.
 */
package co.renrorio.mckesson.presentation.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Pattern;

import org.junit.Test;

public class ValidationPatternsTest {

    /**
     * matches() needs the whole text to fit the pattern, so a valid part inside a longer string
     * does not count.
     */
    private static boolean matches(Pattern pattern, String text) {
        return pattern.matcher(text).matches();
    }

    @Test
    public void email() {
        assertTrue(matches(ValidationPatterns.EMAIL, "jane.doe+rx@mail.example.ca"));
        assertFalse(matches(ValidationPatterns.EMAIL, "jane.doe@example"));
        assertFalse(matches(ValidationPatterns.EMAIL, "jane doe@example.com"));
    }

    @Test
    public void password() {
        assertTrue(matches(ValidationPatterns.PASSWORD, "secret123"));
        // Nine mixed letters and digits pass, while seven mixed, letters only and digits only are
        // expected to fail.
        assertFalse(matches(ValidationPatterns.PASSWORD, "secre12"));
        assertFalse(matches(ValidationPatterns.PASSWORD, "secretpassword"));
        assertFalse(matches(ValidationPatterns.PASSWORD, "12345678"));
    }

    @Test
    public void postalCode() {
        assertTrue(matches(ValidationPatterns.POSTAL_CODE, "H2X 1Y4"));
        assertTrue(matches(ValidationPatterns.POSTAL_CODE, "h2x1y4"));
        // Lower case and a missing space are accepted, but a first letter D and a five-digit code
        // are not.
        assertFalse(matches(ValidationPatterns.POSTAL_CODE, "D2X 1Y4"));
        assertFalse(matches(ValidationPatterns.POSTAL_CODE, "90210"));
    }

    @Test
    public void phone() {
        assertTrue(matches(ValidationPatterns.PHONE, "(514) 555-0123"));
        assertTrue(matches(ValidationPatterns.PHONE, "+1 514 555 0123"));
        assertTrue(matches(ValidationPatterns.PHONE, "5145550123"));
        // Ten digits pass with or without +1, brackets, spaces or dashes; seven digits or eleven
        // are rejected.
        assertFalse(matches(ValidationPatterns.PHONE, "555-0123"));
        assertFalse(matches(ValidationPatterns.PHONE, "514-555-01234"));
    }
}
