/*
 * Field validation helper bound to one view. Each public check computes a boolean, and when it
 * fails it invokes the supplied callback with the wrapped view so the caller can show the matching
 * error. The result is returned so several checks can be combined by the caller. The pattern-based
 * checks all go through matches.
 */
package co.renrorio.mckesson.presentation.validation;

import co.renrorio.mckesson.data.helper.Lists2;
import co.renrorio.mckesson.presentation.view.View;

import com.google.common.base.Strings;

import java.util.List;
import java.util.regex.Pattern;

public class Validator<V extends View> {

  public interface ValidateCallback<I> {
    void callback(I view);
  }

  private V view;

  public Validator(V view) {
    this.view = view;
  }

  public boolean required(String content, ValidateCallback<V> validateCallback) {
    boolean valid = required(content);
    // The callback runs only on failure, so a passing check has no side effect on the view.
    if (!valid) validateCallback.callback(view);
    return valid;
  }

  public <T> boolean required(List<T> collection, ValidateCallback<V> validateCallback) {
    boolean valid = required(collection);
    if (!valid) validateCallback.callback(view);
    return valid;
  }

  public boolean matches(String content, Pattern pattern, ValidateCallback<V> validateCallback) {
    boolean valid = validatePattern(content, pattern);
    if (!valid) validateCallback.callback(view);
    return valid;
  }

  private boolean required(String content) {
    return !Strings.isNullOrEmpty(content);
  }

  private <T> boolean required(List<T> collection) {
    return !Lists2.isNullOrEmpty(collection);
  }

  private boolean validatePattern(String content, Pattern pattern) {
    // matches() requires the whole string to fit the pattern, not just a substring; a null content
    // throws NullPointerException.
    return pattern.matcher(content).matches();
  }

  public boolean equal(String a, String b, ValidateCallback<V> validateCallback) {
    // A null a throws NullPointerException, while a null b simply yields false.
    boolean valid = a.equals(b);
    if (!valid) validateCallback.callback(view);
    return valid;
  }

  public boolean notEqual(String a, String b, ValidateCallback<V> validateCallback) {
    boolean valid = !a.equals(b);
    if (!valid) validateCallback.callback(view);
    return valid;
  }

  public boolean length(String content, int maxLength, ValidateCallback<V> validateCallback) {
    // Null or empty content always passes, so pair this with required when the field is mandatory;
    // with maxLength 5, "abcdef" (length 6) fails.
    boolean valid = Strings.isNullOrEmpty(content) || content.length() <= maxLength;
    if (!valid) validateCallback.callback(view);
    return valid;
  }

  public boolean email(String content, ValidateCallback<V> validateCallback) {
    // The email, phone, postal-code and password checks all delegate to matches with the
    // corresponding ValidationPatterns constant.
    return matches(content, ValidationPatterns.EMAIL, validateCallback);
  }

  public boolean phone(String content, ValidateCallback<V> validateCallback) {
    return matches(content, ValidationPatterns.PHONE, validateCallback);
  }
  public boolean postalCode(String content, ValidateCallback<V> validateCallback) {
    return matches(content, ValidationPatterns.POSTAL_CODE, validateCallback);
  }

  public boolean password(String content, ValidateCallback<V> validateCallback) {
    return matches(content, ValidationPatterns.PASSWORD, validateCallback);
  }
}
