package co.renrorio.mckesson.presentation.validation;

import java.util.regex.Pattern;

/**
 * Formats of the fields that the forms check (whole input must match).
 */
final class ValidationPatterns {

  private ValidationPatterns() {
  }

  static final Pattern EMAIL =
      Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");

  /**
   * A ten-digit North American number, with or without a leading 1, brackets, spaces, dots or
   * dashes: "514-555-0123", "(514) 555 0123", "+1 514 555 0123".
   */
  static final Pattern PHONE =
      Pattern.compile("(\\+?1[-. ]?)?(\\(\\d{3}\\)|\\d{3})[-. ]?\\d{3}[-. ]?\\d{4}");

  /**
   * A Canadian postal code, with or without the middle space: "H2X 1Y4", "h2x1y4".
   */
  static final Pattern POSTAL_CODE =
      Pattern.compile("[ABCEGHJ-NPRSTVXY]\\d[ABCEGHJ-NPRSTV-Z] ?\\d[ABCEGHJ-NPRSTV-Z]\\d",
          Pattern.CASE_INSENSITIVE);

  /**
   * At least 8 characters, with at least one letter and one digit.
   */
  static final Pattern PASSWORD = Pattern.compile("(?=.*[A-Za-z])(?=.*\\d).{8,}");
}
