package co.renrorio.mckesson.presentation.view.widgets.element;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Round badge of a person (a letter on the person's colour) or of a pharmacy (a logo).
 */
public class Badge extends AppCompatTextView {

  private String hexCode = "#9E9E9E";

  public Badge(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);
    setTextColor(Color.WHITE);
    setTypeface(getTypeface(), Typeface.BOLD);
    showColor();
  }

  /**
   * Shows the letter on the current colour.
   */
  public void setBadge(char letter) {
    setText(String.valueOf(letter).trim());
    showColor();
  }

  /**
   * Shows the letter on the colour ("#RRGGBB").
   */
  public void setBadge(char letter, String colorHex) {
    setColor(colorHex);
    setBadge(letter);
  }

  /**
   * Shows the first letter of the name (nothing for an empty one) on the colour.
   */
  public void setBadge(String name, String colorHex) {
    setColor(colorHex);
    setBadge(name);
  }

  /**
   * Shows the first letter of the name (nothing for an empty one) on the current colour.
   */
  public void setBadge(String name) {
    setText(name == null || name.trim().isEmpty()
        ? "" : name.trim().substring(0, 1).toUpperCase(Locale.getDefault()));
    showColor();
  }

  /**
   * Shows the image (a logo) in place of a letter.
   */
  public void setBadge(@DrawableRes int drawable) {
    setText("");
    setBackgroundResource(drawable);
  }

  /**
   * @return the colour of the badge, "#RRGGBB".
   */
  public String getHexCode() {
    return hexCode;
  }

  private void setColor(String colorHex) {
    if (colorHex != null && !colorHex.isEmpty()) hexCode = colorHex;
  }

  private void showColor() {
    GradientDrawable circle = new GradientDrawable();
    circle.setShape(GradientDrawable.OVAL);
    circle.setColor(Color.parseColor(hexCode));
    setBackground(circle);
  }
}
